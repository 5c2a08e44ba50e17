// Stand-in for the Mobile Ads SDK's RewardItem.
package com.google.android.gms.internal.ads;

public final class ca {
}
