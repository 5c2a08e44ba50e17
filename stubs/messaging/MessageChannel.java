// Stand-in for an AdMob (Google Mobile Ads) internal class: a message channel with its receiver (compile-only).
package messaging;

public final class MessageChannel {
    public Receiver receiver;

    public interface Receiver {
        void deliver(String message);
    }
}
