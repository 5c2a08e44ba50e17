// Stand-in for the Mobile Ads SDK's AdRequest.
package adrequest;

public class AdRequestBase {
    public final Object requestData = new Object();
}
