package databinding;

import com.google.android.ads.nativetemplates.TemplateView;

/** fragment_main's binding as the consent code names it (see app.databinding.MainBinding). */
public abstract class MainBinding implements app.binding.Binding {
    public final TemplateView nativeAdView;

    public MainBinding(TemplateView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }
}
