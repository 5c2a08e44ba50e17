// Adapter: minified name of androidx FragmentManagerImpl, see h0.
package androidx.fragment.app;

public final class i0_2 extends h0 {
    public i0_2(FragmentManager fm) {
        super(fm);
    }
}
