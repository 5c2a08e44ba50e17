// Stand-in for the Mobile Ads SDK's AdManagerAdRequest.Builder.
package managerads;

public final class ManagerRequestBuilder {
    public ManagerRequestBuilder(int kind) {
    }
}
