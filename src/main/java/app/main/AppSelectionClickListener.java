/*
 * Handles the two bulk buttons of the allowed-apps screen: index 0 activates every app in the
 * adapter's filtered list, and any other index deactivates them. Each branch follows the same
 * steps. It updates the Application objects, keeps the adapter's activeCount in step, redraws the
 * list, writes the inactive package-name set back to preferences with apply(), and then pushes the
 * new count to the count listener. The stored set is copied into a new HashSet before it is
 * edited, and the edited copy is what gets written.
 */
package app.main;

import android.view.View;

import com.brilelin.ovpn.data.models.Application;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import app.consent.PrefsHelper;
import app.list.ApplicationAdapter;
import app.strings.StringDecryptor;

public final class AppSelectionClickListener implements View.OnClickListener {

    public final int index;
    public final AllowedAppsFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ApplicationAdapter adapter = owner.adapter;
                // Only the filtered list is changed, so apps hidden by the current filter keep
                // their state, and only the shown apps leave the stored inactive set.
                HashSet storedNames = new HashSet(PrefsHelper.getStoredStrings());
                Iterator appIterator = (adapter.filteredApplications)
                        .iterator();
                while (appIterator.hasNext()) {
                    Application shown = (Application) appIterator.next();
                    // Only apps that actually change state are counted. For example, with 5 shown
                    // apps of which 2 are inactive, activeCount rises by 2, and pressing the
                    // button again adds nothing.
                    if (!shown.isActive()) {
                        adapter.activeCount++;
                    }
                    shown.setActive(true);
                    storedNames.remove(shown.getPackageName());
                }
                adapter.notifyDataSetChanged();
                // Both branches write under the same decrypted key. The set saved here therefore
                // holds the inactive package names for both operations.
                PrefsHelper.getPreferences().edit()
                        .putStringSet(StringDecryptor.decrypt(5912022095963843162L), storedNames)
                        .apply();
                // apply() only queues the disk write, so the label is updated from the in-memory
                // count straight away.
                adapter.countChangeListener.updateCountLabel(adapter.activeCount);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ApplicationAdapter adapter2 = owner.adapter;
                // Adds the package names of the apps just deactivated to the stored set, so apps
                // hidden by the filter keep their state.
                HashSet inactivePackageNames = new HashSet(PrefsHelper.getStoredStrings());
                Iterator appIterator2 = (adapter2.filteredApplications)
                        .iterator();
                while (appIterator2.hasNext()) {
                    Application app = (Application) appIterator2.next();
                    if (app.isActive()) {
                        adapter2.activeCount--;
                    }
                    app.setActive(false);
                    String packageName = app.getPackageName();
                    // Set semantics make adding a name that is already stored a no-op, so repeated
                    // clicks do not grow the stored set.
                    inactivePackageNames.add(packageName);
                }
                adapter2.notifyDataSetChanged();
                String key2 = StringDecryptor.decrypt(5912022289237371482L);
                PrefsHelper.getPreferences().edit()
                        .putStringSet(StringDecryptor.decrypt(5912022095963843162L), inactivePackageNames)
                        .apply();
                // Only the shown apps that were active were taken off the count.
                adapter2.countChangeListener.updateCountLabel(adapter2.activeCount);
                return;
        }
    }

    public AppSelectionClickListener(AllowedAppsFragment owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }
}
