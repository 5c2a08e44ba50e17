// Adapter: minified name of com.google.android.gms.tasks.Tasks (o = forResult), hands on to it.
package K;

import com.google.android.gms.tasks.Tasks;

import A3.r_2;

public final class h_2 {
    public static r_2 o(Object result) {
        return new r_2(Tasks.forResult(result));
    }
}
