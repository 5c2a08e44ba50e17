/*
 * Inflates one application row and handles taps on its switch. A tap marks the app active or
 * inactive, keeps the adapter's activeCount and the fragment's label in step, and saves the set of
 * inactive package names to preferences. The holder finds its app through the adapter's
 * filteredApplications by adapter position, so it depends on the adapter that created it.
 */
package app.list;

import app.main.AllowedAppsFragment;
import base.BindingViewHolder;
import app.consent.PrefsHelper;
import databinding.ItemAppsUsingBinding;
import strings.StringDecoder;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilelin.ovpn.data.models.Application;
import com.sogpt.pixvpn.R;

import java.util.HashSet;

public final class ApplicationViewHolder extends BindingViewHolder<ItemAppsUsingBinding>
        implements View.OnClickListener {
    public final ApplicationAdapter adapter;

    public ApplicationViewHolder(ApplicationAdapter adapter, @NonNull ViewGroup parent) {
        super(inflateBinding(parent));
        this.adapter = adapter;
        binding.activate.setOnClickListener(this);
    }

    /**
     * Looks up the required children in order, and id always names the view being sought. The
     * exception therefore reports the first one missing, for example icon when activate is found
     * but icon is not.
     */
    private static ItemAppsUsingBinding inflateBinding(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_apps_using, parent, false);
        int id = R.id.activate;
        SwitchCompat activate = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.activate);
        if (activate != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                return new ItemAppsUsingBinding((ConstraintLayout) view, activate, icon);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        // A new HashSet is edited, so the set returned by PrefsHelper is never changed in place.
        HashSet<String> storedStrings = new HashSet<String>(PrefsHelper.getStoredStrings());
        int position = getAdapterPosition();
        Application app = adapter.filteredApplications.get(position);
        boolean isActive = ((SwitchCompat) v).isChecked();
        AllowedAppsFragment list = adapter.countChangeListener;
        // The set holds inactive packages: turning an app on removes its package and turning it
        // off adds it. With activeCount at 5, unchecking a switch makes it 4 and the label shows
        // 4.
        if (isActive) {
            app.setActive(true);
            storedStrings.remove(app.getPackageName());
            list.updateCountLabel(++(adapter.activeCount));
        } else {
            app.setActive(false);
            storedStrings.add(app.getPackageName());
            list.updateCountLabel(--(adapter.activeCount));
        }
        adapter.changed = true;
        StringDecoder.decode(5912022289237371482L);
        // Writes the whole edited set under the decoded key; apply stores the change
        // asynchronously.
        PrefsHelper.getPreferences().edit()
                .putStringSet(StringDecoder.decode(5912022095963843162L), storedStrings)
                .apply();
        // Rebinds the row so the switch shows app.isActive.
        adapter.notifyItemChanged(position);
    }
}
