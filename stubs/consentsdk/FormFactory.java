// Stand-in for the UMP consent SDK's internal form factory.
package consentsdk;

public final class FormFactory {
    public final ConsentComponent component;

    public FormFactory(ConsentComponent component) {
        this.component = component;
    }
}
