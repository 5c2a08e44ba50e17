// Stand-in for the Mobile Ads SDK's OnUserEarnedRewardListener.
package ads;

import com.google.android.gms.internal.ads.ca;

public interface RewardListener {
    void onAdLoaded(ca reward);
}
