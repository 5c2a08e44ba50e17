// Stand-in for the AdMob AdManagerAdRequest (compile-only).
package admanager;

import adview.AdRequestInfo;

public final class ManagerRequestInfo extends AdRequestInfo {
}
