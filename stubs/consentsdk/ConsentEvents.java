// Stand-in for the UMP consent SDK's internal event sink (records nothing).
package consentsdk;

public final class ConsentEvents {
}
