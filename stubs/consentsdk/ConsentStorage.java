// Stand-in for the UMP consent SDK's internal storage: its own preferences file.
package consentsdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public final class ConsentStorage {
    public final Context context;
    public final SharedPreferences preferences;
    public final HashSet<String> writtenKeys = new HashSet<>();

    public ConsentStorage(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("consent_sdk", 0);
    }
}
