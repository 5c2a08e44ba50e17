/*
 * Shows the installed apps in a filterable list where each can be allowed or excluded. The layout
 * is inflated and checked in createBinding. onViewCreated then sets up the list, wires the two
 * bulk buttons and search text to the shared adapter, and starts a background coroutine to load
 * the apps. Typed search text reaches the adapter's filter through this fragment's TextWatcher
 * callbacks. updateCountLabel reads the adapter's current filtered list, so its total follows the
 * active search.
 */
package app.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.databinding.FragmentAllowedAppsBinding;
import app.list.ApplicationAdapter;
import com.brilelin.ovpn.activities.MainActivity;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.sogpt.pixvpn.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AllowedAppsFragment extends BaseFragment<MainActivity, FragmentAllowedAppsBinding> implements TextWatcher {
    public final String tag = "AllowedAppsFragment";
    /**
     * One adapter instance is created with the fragment and shared by the search filter, the count
     * label and the loader started in onViewCreated.
     */
    public final ApplicationAdapter adapter = new ApplicationAdapter(this);

    @Override // BaseFragment
    public final FragmentAllowedAppsBinding createBinding() {
        // The layout is inflated with no parent and without attaching, so the returned root
        // becomes the binding's root view.
        View viewInflate = requireActivity().getLayoutInflater().inflate(R.layout.fragment_allowed_apps, null, false);
        // missingId always holds the ID being looked up at that moment, so the exception below
        // names the first required view that was not found.
        int missingId = R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.container);
        if (constraintLayout != null) {
            missingId = R.id.disableAll;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.disableAll);
            if (appCompatButton != null) {
                missingId = R.id.enableAll;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.enableAll);
                if (appCompatButton2 != null) {
                    missingId = R.id.pbLoading;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.pbLoading);
                    if (progressBar != null) {
                        missingId = R.id.rvAppsList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvAppsList);
                        if (recyclerView != null) {
                            missingId = R.id.sActiveApps;
                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.sActiveApps);
                            if (textView != null) {
                                missingId = R.id.searchBar;
                                MaterialSearchBar materialSearchBar = (MaterialSearchBar) ViewBindings.findChildViewById(viewInflate, R.id.searchBar);
                                if (materialSearchBar != null) {
                                    missingId = R.id.separator;
                                    View separatorView = ViewBindings.findChildViewById(viewInflate, R.id.separator);
                                    if (separatorView != null) {
                                        missingId = R.id.tvLoading;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvLoading);
                                        if (textView2 != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // top-level element must be a LinearLayout or this
                                            // cast throws.
                                            return new FragmentAllowedAppsBinding((LinearLayout) viewInflate, constraintLayout, appCompatButton, appCompatButton2, progressBar, recyclerView, textView, materialSearchBar, separatorView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null; for example, a layout
        // without tvLoading fails here with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override // BaseFragment
    public final String getFragmentTag() {
        return this.tag;
    }

    @Override // BaseFragment
    public final int getTitleRes() {
        return R.string.allowed_apps;
    }

    /**
     * The label gets two values: the caller's active count and the size of the filtered list. For
     * example, 3 active apps and a filter leaving 20 rows gives the arguments (3, 20).
     */
    public final void updateCountLabel(int activeCount) {
        TextView textView = getBinding().sActiveApps;
        Object[] formatArgs = {Integer.valueOf(activeCount), Integer.valueOf(this.adapter.filteredApplications.size())};
        String label = getString(R.string.active_apps_count, formatArgs);
        textView.setText(label);
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change hands the whole current query to the adapter's filter, so the list is
        // refiltered on every keystroke. The before and after callbacks do nothing.
        this.adapter.filter.filter(s);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A fixed size lets RecyclerView skip relayout of itself when item contents change.
        getBinding().rvAppsList.setHasFixedSize(true);
        getBinding().rvAppsList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // Both bulk buttons use the same listener class; they differ only in the code passed, 0
        // for enableAll and 1 for disableAll.
        getBinding().enableAll.setOnClickListener(new AppSelectionClickListener(this, 0));
        getBinding().disableAll.setOnClickListener(new AppSelectionClickListener(this, 1));
        // Registering this fragment as the TextWatcher is what routes search input into
        // onTextChanged.
        getBinding().searchBar.F.addTextChangedListener(this);
        // The app loader runs in a newly created scope on the Default dispatcher, not in the view
        // lifecycle scope that FirstLoadFragment uses for its own loading.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstalledAppsLoader(this, null));
    }
}
