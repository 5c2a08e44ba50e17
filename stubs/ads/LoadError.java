// Stand-in for the Mobile Ads SDK's LoadAdError.
package ads;

public final class LoadError extends adsbase.ShowError {
    public LoadError(int code, String message) {
        super(code, message);
    }
}
