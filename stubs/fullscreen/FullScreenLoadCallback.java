// Stand-in for the Mobile Ads SDK's full-screen ad load callback.
package fullscreen;

public abstract class FullScreenLoadCallback extends ads.AdCallback {
}
