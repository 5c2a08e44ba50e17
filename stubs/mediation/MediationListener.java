// Stand-in for the AdMob mediation banner listener interface (compile-only).
package mediation;

public interface MediationListener {
}
