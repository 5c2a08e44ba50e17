// Stand-in for a minified class that VpnConnector.connect keeps across a suspension (compile only: connect does not suspend here).
package m3;

public final class e_2 {
}
