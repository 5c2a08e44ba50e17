/*
 * Holds the subscription screen. It has a spinner, two prompt texts and one button per plan
 * length: monthly, semesterly and yearly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.BindingBase;

/**
 * View binding for fragment_products.xml (the subscription screen).
 */
public final class ProductsBinding implements BindingBase {
    public final ConstraintLayout root;
    public final ProgressBar loading;
    public final AppCompatButton monthlyButton;
    public final AppCompatButton semesterlyButton;
    public final AppCompatTextView subscribePrompt;
    public final TextView subscriptionPrompt;
    public final AppCompatButton yearlyButton;

    /**
     * Parameters follow the layout's alphabetical id order, not the order the plans appear in.
     * Mixing up the three buttons would bind a plan to the wrong button.
     */
    public ProductsBinding(ConstraintLayout root, ProgressBar loading, AppCompatButton monthlyButton,
            AppCompatButton semesterlyButton, AppCompatTextView subscribePrompt, TextView subscriptionPrompt,
            AppCompatButton yearlyButton) {
        this.root = root;
        this.loading = loading;
        this.monthlyButton = monthlyButton;
        this.semesterlyButton = semesterlyButton;
        this.subscribePrompt = subscribePrompt;
        this.subscriptionPrompt = subscriptionPrompt;
        this.yearlyButton = yearlyButton;
    }

    /**
     * Returns the root ConstraintLayout typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
