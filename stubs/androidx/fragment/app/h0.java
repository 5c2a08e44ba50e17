// Adapter: minified name of androidx FragmentManager (members this code calls), hands on to it.
package androidx.fragment.app;

import android.os.Bundle;

public class h0 {
    public final FragmentManager fm;
    // FragmentManager's fragment store; here the same adapter (b looks up an active fragment).
    public final h0 c = this;

    public h0(FragmentManager fm) {
        this.fm = fm;
    }

    public final Fragment b(String who) {
        return fm.findActiveFragment(who);
    }

    public final Fragment D(String tag) {
        return fm.findFragmentByTag(tag);
    }

    public final void S(Fragment fragment, String key, Bundle bundle) {
        fm.putFragment(bundle, key, fragment);
    }

    public final void d0(RuntimeException e) {
        throw e;
    }
}
