package app.main;

import android.view.View;

import com.brilelin.ovpn.data.models.Application;

import java.util.HashSet;
import java.util.Iterator;

import app.checks.Checks;
import app.consent.PrefsHelper;
import app.list.ApplicationAdapter;
import app.strings.StringDecryptor;

/**
 * Index 0 marks every shown app active; any other value marks every shown app inactive.
 */
public final class AppSelectionClickListener implements View.OnClickListener {

    public final int index;
    public final AllowedAppsFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Checks.assertParam("this$0", owner);
                ApplicationAdapter adapter = owner.adapter;
                // Only the filtered list is changed, so apps hidden by the current filter keep
                // their state.
                Iterator appIterator = (adapter.filteredApplications)
                        .iterator();
                while (appIterator.hasNext()) {
                    ((Application) appIterator.next())
                            .setActive(true);
                }
                adapter.notifyDataSetChanged();
                // Writing a null string set removes the key from preferences.
                PrefsHelper.getPreferences().edit()
                        .putStringSet(StringDecryptor.decrypt(5912022095963843162L), null)
                        .apply();
                int activeCount = adapter.activeCount = adapter.applications.size();
                adapter.countChangeListener.updateCountLabel(activeCount);
                return;
            default:
                Checks.assertParam("this$0", owner);
                ApplicationAdapter adapter2 = owner.adapter;
                // Collects the package names of the apps just deactivated. Only these are stored,
                // replacing any earlier set under that key.
                HashSet inactivePackageNames = new HashSet();
                Iterator appIterator2 = (adapter2.filteredApplications)
                        .iterator();
                while (appIterator2.hasNext()) {
                    Application app = (Application) appIterator2.next();
                    app.setActive(false);
                    String packageName = app.getPackageName();
                    inactivePackageNames.add(packageName);
                }
                adapter2.notifyDataSetChanged();
                String key2 = StringDecryptor.decrypt(5912022289237371482L);
                PrefsHelper.getPreferences().edit()
                        .putStringSet(StringDecryptor.decrypt(5912022095963843162L), inactivePackageNames)
                        .apply();
                // Every shown app is now inactive, so the count and its label are set straight to
                // 0.
                adapter2.activeCount = 0;
                adapter2.countChangeListener.updateCountLabel(0);
                return;
        }
    }

    public AppSelectionClickListener(AllowedAppsFragment owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }
}
