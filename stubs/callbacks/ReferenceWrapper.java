// Stand-in for an AdMob (Google Mobile Ads) internal class: a callback around an AtomicReference (compile-only).
package callbacks;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceWrapper {
    public ReferenceWrapper(AtomicReference reference, int kind) {
    }
}
