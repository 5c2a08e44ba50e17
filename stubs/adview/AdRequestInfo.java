// Stand-in for the AdMob AdRequest (compile-only).
package adview;

public class AdRequestInfo {
    public Object data;
}
