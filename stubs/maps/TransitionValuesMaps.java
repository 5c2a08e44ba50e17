// Stand-in for androidx.transition TransitionValuesMaps (compile-only).
package maps;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import transition.TransitionValues;

/**
 * All four maps start null here; androidx creates each one empty.
 */
public final class TransitionValuesMaps {
    public ArrayMap<View, TransitionValues> viewValues;
    public SparseArray<View> idValues;
    public LongSparseArray<View> itemIdValues;
    public ArrayMap<String, View> nameValues;
}
