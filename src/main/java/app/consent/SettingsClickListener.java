/*
 * Handles a dialog button by its action code. 0 opens the system VPN settings, 1 hands the context
 * to ContextLauncher, 2 opens this app's details screen, and any other code finishes the activity
 * and every activity below it with the same task affinity.
 */
package app.consent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.sogpt.pixvpn.R;

import compat.CompatActivity;

import launchers.ContextLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Context context;

    public SettingsClickListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context;
        switch (action) {
            case 0:
                context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                try {
                    // Devices without a VPN settings screen get a short toast instead of a crash.
                    context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.no_app_event, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                ContextLauncher.launch(context);
                break;
            case 2:
                context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI selects this app's own details page.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                break;
            default:
                // Codes other than 0 to 2 require the stored context to be a CompatActivity.
                // ConsentManager passes code 3 with its activity for the close-app button.
                Activity activity = (CompatActivity) this.context;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                activity.finishAffinity();
        }
    }
}
