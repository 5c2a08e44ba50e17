/*
 * Shows a filterable list of applications in a RecyclerView, each row with an icon and a switch.
 * Rows are bound from filteredApplications. ApplicationViewHolder updates activeCount and changed
 * on each toggle and reports the new count to the fragment held here.
 */
package app.list;

import app.main.AllowedAppsFragment;
import databinding.ItemAppsUsingBinding;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelin.ovpn.data.models.Application;

import java.util.ArrayList;

public final class ApplicationAdapter extends RecyclerView.Adapter<ApplicationViewHolder> implements Filterable {
    public final AllowedAppsFragment countChangeListener;

    /**
     * Set to true by the view holder after any toggle; this adapter never resets it.
     */
    public boolean changed;
    /**
     * Number of active apps; the view holder raises or lowers it and passes the new value to
     * updateCountLabel.
     */
    public int activeCount;

    public ArrayList<Application> applications;
    public ArrayList<Application> filteredApplications;

    public final ApplicationFilter filter;

    public ApplicationAdapter(AllowedAppsFragment countChangeListener) {
        this.countChangeListener = countChangeListener;
        applications = new ArrayList<>();
        filteredApplications = new ArrayList<>();
        filter = new ApplicationFilter(this);
    }

    @NonNull
    @Override
    public ApplicationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApplicationViewHolder(this, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ApplicationViewHolder holder, int position) {
        // Positions index filteredApplications, not applications, so they agree with getItemCount.
        Application app = filteredApplications.get(position);
        ItemAppsUsingBinding binding = holder.binding;
        binding.icon.setImageDrawable(app.getIcon());
        binding.activate.setText(app.getName());
        // The checked state is set from the model on every bind, so a recycled row never keeps the
        // previous app's switch state.
        binding.activate.setChecked(app.isActive());
    }

    @Override
    public int getItemCount() {
        return filteredApplications.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
