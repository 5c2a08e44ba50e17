package app.base;

/**
 * The app's base fragment. Subclasses override one of the several spellings of the screen tag
 * and title; each spelling hands on to the next, so every one gives the same answer.
 */
public abstract class BaseFragment<A, B> extends base.BaseFragment<A, B> implements TitledFragment {
    @Override
    public int getTitleRes() {
        return getTitleResId();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public String getScreenName() {
        return getFragmentTag();
    }

    public String getFragmentTag() {
        return getTagName();
    }

    @Override
    public String getTagName() {
        return getScreenTag();
    }

    @Override
    public String getScreenTag() {
        return getScreenTitle();
    }

    public String getScreenTitle() {
        return getClass().getSimpleName();
    }

    // The fragment tag MainActivity adds a screen under.
    @Override
    public String toString() {
        return getScreenName();
    }
}
