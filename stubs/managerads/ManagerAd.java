// Stand-in for an Ad Manager ad object (never loaded here).
package managerads;

public final class ManagerAd {
}
