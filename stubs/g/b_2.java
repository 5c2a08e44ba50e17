// Adapter: minified name of androidx.activity.result.ActivityResultCallback (j = onActivityResult).
package g;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void j(Object result);

    @Override
    default void onActivityResult(Object result) {
        j(result);
    }
}
