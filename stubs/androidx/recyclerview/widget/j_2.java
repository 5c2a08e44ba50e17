// Adapter: minified name of androidx.recyclerview's DividerItemDecoration (vertical lists), hands on to it.
package androidx.recyclerview.widget;

import android.content.Context;

public final class j_2 extends DividerItemDecoration {
    public j_2(Context context) {
        super(context, VERTICAL);
    }
}
