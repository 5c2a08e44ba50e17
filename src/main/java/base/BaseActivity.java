/*
 * Gives each screen its content from the binding the subclass creates in onCreate, and routes the
 * back key through onBackAction, which subclasses can override to change what back does.
 */
package base;

import android.os.Bundle;

import androidx.fragment.app.L_2;

import bindings.Binding;

/**
 * Activity whose content is the binding from createBinding; the back key goes to onBackAction.
 */
public abstract class BaseActivity extends L_2 {
    public Binding binding;
    public final app.locale.LocaleDelegate localeDelegate = new app.locale.LocaleDelegate();

    public abstract Binding createBinding();

    public final Binding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // createBinding runs only after super.onCreate, so getBinding returns null before this
        // point.
        binding = createBinding();
        setContentView(binding.getRoot());
    }

    @Override
    public final void onBackPressed() {
        onBackAction();
    }

    public void onBackAction() {
        super.onBackPressed();
    }
}
