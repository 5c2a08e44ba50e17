// Stand-in for the Mobile Ads SDK's AdManagerAdRequest.
package managerads;

public final class ManagerAdRequest extends adrequest.AdRequestBase {
    public ManagerAdRequest(ManagerRequestBuilder builder) {
    }
}
