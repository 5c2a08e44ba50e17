package databinding;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import bindings.Binding;

/** activity_main's binding as the consent code names it (see ActivityMainBinding). */
public abstract class MainActivityBinding implements Binding {
    public final Toolbar toolbar;
    public final NavigationView navView;

    public MainActivityBinding(Toolbar toolbar, NavigationView navView) {
        this.toolbar = toolbar;
        this.navView = navView;
    }
}
