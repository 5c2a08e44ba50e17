// Stand-in for the UMP consent SDK's internal description of an available form.
package consentsdk;

public final class FormConfig {
}
