// Adapter: minified name of NotificationCompat.Action's full constructor; builds the real Action
// (core 1.6.0 has no authenticationRequired, so that argument is not handed on).
package I;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public final class o_2 {
    public final NotificationCompat.Action action;

    public o_2(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, Q_2[] remoteInputs, Q_2[] dataOnlyInputs,
               boolean allowGeneratedReplies, int semanticAction, boolean showsUserInterface, boolean contextual, boolean authenticationRequired) {
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(icon, title, intent).addExtras(extras)
                .setAllowGeneratedReplies(allowGeneratedReplies).setSemanticAction(semanticAction)
                .setShowsUserInterface(showsUserInterface).setContextual(contextual);
        // Text inputs and data-only inputs go through the same addRemoteInput call. The real
        // Action.Builder sorts each one by its isDataOnly flag when it builds.
        for (Q_2[] inputs : new Q_2[][] {remoteInputs, dataOnlyInputs}) {
            for (int i = 0; inputs != null && i < inputs.length; i++) {
                builder.addRemoteInput(inputs[i].a);
            }
        }
        this.action = builder.build();
    }
}
