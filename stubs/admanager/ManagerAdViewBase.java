// Stand-in for the AdMob AdManagerAdView (compile-only).
package admanager;

import adview.AdViewBase;

public final class ManagerAdViewBase extends AdViewBase {
}
