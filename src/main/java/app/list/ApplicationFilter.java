/*
 * Narrows the adapter's full application list to those whose name contains the typed text,
 * ignoring case. Filter runs performFiltering on a worker thread and publishResults on the UI
 * thread, where the adapter's filtered list is swapped and its count label refreshed.
 */
package app.list;

import android.widget.Filter;

import com.brilelin.ovpn.data.models.Application;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filters the adapter's apps by name, case-insensitively; an empty text shows them all.
 */
public final class ApplicationFilter extends Filter {
    public final ApplicationAdapter adapter;

    public ApplicationFilter(ApplicationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Null becomes "", which every name contains, so all apps match; Locale.ROOT keeps
        // lowercasing independent of the device language.
        String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        ArrayList<Application> matches = new ArrayList<>();
        for (Application app : adapter.applications) {
            // For example "Ma" becomes "ma" and matches both "Maps" and "Gmail".
            if (app.getName().toLowerCase(Locale.ROOT).contains(text)) {
                matches.add(app);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredApplications = (ArrayList<Application>) results.values;
        adapter.notifyDataSetChanged();
        adapter.countChangeListener.updateCountLabel(adapter.activeCount);
    }
}
