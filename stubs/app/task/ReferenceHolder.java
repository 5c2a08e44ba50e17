// Stand-in for an AdMob (Google Mobile Ads) internal class: holds an AtomicReference (compile-only).
package app.task;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public AtomicReference reference;
}
