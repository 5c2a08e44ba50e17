/*
 * Holds every view of the main screen that the connection display updates. It includes the nested
 * InfoLayoutBinding for the address card. nativeAdView goes to the superclass rather than a field
 * here. The state runnable writes tvLog, the status images and infoLayout without checking for
 * null, so those must be present. It checks connect and info first.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/** Binding of fragment_main; connect, currentLocationLayout, info, the location views and nativeAdView may be null. */
public final class MainBinding extends databinding.MainBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton connect;
    public final RelativeLayout connectLayout;
    public final CardView currentLocationLayout;
    public final AppCompatImageButton info;
    /**
     * A nested binding, not a view. Callers reach the card's text views as infoLayout.newIp and
     * the like.
     */
    public final InfoLayoutBinding infoLayout;
    /**
     * The background gets a drawable resource and the foreground a tint when the connection comes
     * up.
     */
    public final AppCompatImageView ivStatusBackground;
    public final AppCompatImageView ivStatusForeground;
    public final AppCompatImageView locationFlag;
    public final TextView locationSubtitle;
    public final TextView locationTitle;
    public final AppCompatButton moreTime;
    public final TextView timeLeft;
    public final ProgressBar timeLeftProgress;
    public final TextView tvLog;

    /**
     * Parameters follow the layout's alphabetical id order. nativeAdView sits between moreTime and
     * timeLeft, and it is the only one not stored in this class.
     */
    public MainBinding(ConstraintLayout rootView, AppCompatButton connect, RelativeLayout connectLayout,
            CardView currentLocationLayout, AppCompatImageButton info, InfoLayoutBinding infoLayout,
            AppCompatImageView ivStatusBackground, AppCompatImageView ivStatusForeground, AppCompatImageView locationFlag,
            TextView locationSubtitle, TextView locationTitle, AppCompatButton moreTime, TemplateView nativeAdView,
            TextView timeLeft, ProgressBar timeLeftProgress, TextView tvLog) {
        // The super call must come before any field assignment.
        super(nativeAdView);
        this.rootView = rootView;
        this.connect = connect;
        this.connectLayout = connectLayout;
        this.currentLocationLayout = currentLocationLayout;
        this.info = info;
        this.infoLayout = infoLayout;
        this.ivStatusBackground = ivStatusBackground;
        this.ivStatusForeground = ivStatusForeground;
        this.locationFlag = locationFlag;
        this.locationSubtitle = locationSubtitle;
        this.locationTitle = locationTitle;
        this.moreTime = moreTime;
        this.timeLeft = timeLeft;
        this.timeLeftProgress = timeLeftProgress;
        this.tvLog = tvLog;
    }

    /**
     * The covariant return lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
