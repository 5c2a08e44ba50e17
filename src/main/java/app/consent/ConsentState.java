package app.consent;

/**
 * A reading of the consent state: whether ads may be requested.
 */
public final class ConsentState {
    public final boolean granted;

    public ConsentState(boolean granted) {
        this.granted = granted;
    }
}
