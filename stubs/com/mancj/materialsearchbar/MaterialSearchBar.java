// Stand-in for the MaterialSearchBar view library (not served): a frame holding the search text field F.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class MaterialSearchBar extends FrameLayout {
    public final EditText F;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        F = new EditText(context);
        F.setSingleLine(true);
        F.setHint(android.R.string.search_go);
        addView(F, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
