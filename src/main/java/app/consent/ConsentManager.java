/*
 * Ties the main screen's ads to consent and premium state. attachActivity queues a consent-info
 * request on the consent worker and then, without waiting, calls updateAdsState. That method reads
 * the premium flag, logs a billing feature check, and either drops every cached ad and hides the
 * native ad or enables ads and starts loadAdRequest. The ad fields and adsEnabled are shared
 * state: the load methods pass this manager to their callback objects, and show, showRewarded and
 * requestConsentUpdate read the fields. showConsentForm and showPrivacyOptionsForm must run on the
 * main thread and throw otherwise.
 */
package app.consent;

import app.list.ServersAdapter;

import adexecutors.AdExecutors;

import adflags.FlagStore;

import adloaders.AppOpenLoader;

import adrequest.AdRequestBase;

import adtasks.AdLoadTask;
import adtasks.ConsentRequestTask;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.L_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ui.BaseActivity;
import base.BaseFragment;
import base.PremiumAwareActivity;

import billing.BillingConnection;
import billing.BillingLogs;
import billing.BillingResults;

import banner.BannerHandle;

import kotlin.jvm.functions.Function0;

import collections.Lists;

import com.brilelin.ovpn.Application;
import com.brilelin.ovpn.activities.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Dc;
import com.google.android.gms.internal.ads.H7_2;
import com.google.android.gms.internal.ads.H9;
import com.google.android.gms.internal.ads.J5_2;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.g7_2;
import com.google.android.gms.internal.ads.j7_2;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.play_billing.C0_2;
import com.google.android.gms.internal.play_billing.E0_2;
import com.google.android.gms.internal.play_billing.E_2;
import com.google.android.gms.internal.play_billing.M0_2;
import com.google.android.gms.internal.play_billing.z0_2;
import com.google.android.ump.UserMessagingPlatform;
import com.sogpt.pixvpn.R;

import compat.DialogParams;

import consentsdk.CachedProvider;
import consentsdk.ConsentComponent;
import consentsdk.ConsentEvents;
import consentsdk.ConsentInfo;
import consentsdk.ConsentStorage;
import consentsdk.ConsentWebForm;
import consentsdk.DelegateProvider;
import consentsdk.FormConfig;
import consentsdk.FormEventsProvider;
import consentsdk.FormFactory;
import consentsdk.FormLifecycleCallbacks;
import consentsdk.FormLoader;
import consentsdk.FormRunnable;
import consentsdk.FormViewProvider;
import consentsdk.FormWebView;
import consentsdk.MainThread;
import consentsdk.PreferenceUtils;

import crypto.StringDecryptor;

import databinding.ActivityMainBinding;
import databinding.MainBinding;

import dialogs.DialogBuilder;

import formproviders.FormProvider;

import initialization.InitStatus;

import app.main.MainFragment;
import app.main.RetryAction;
import app.main.ServersFragment;

import j$.util.Objects;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import logging.AppLog;

import managerads.ManagerAd;
import managerads.ManagerAdRequest;
import managerads.ManagerRequestBuilder;

import providers.InstanceProvider;

import results.BillingOutcome;

import ui.BannerHost;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

import windows.WindowCompatHelper;

public final class ConsentManager implements DefaultLifecycleObserver {
    public static volatile ConsentManager instance;
    public static final VpnConnector companion;
    public static final List testDeviceIds;
    public J5_2 adForm;
    public H9 adLoader;
    public Dc adManager;
    public ManagerAd consentRequest;
    /**
     * showConsentForm returns at once while this is null.
     */
    public ConsentWebForm consentForm;
    /**
     * While true, show() skips the ad even if one is loaded.
     */
    public boolean isFormLoading;
    /**
     * Start of the four-hour age window that requestConsentUpdate measures against adForm.
     */
    public long lastLoadTime;
    public long lastRequestTime;
    /**
     * Set by updateAdsState: false for premium users, true otherwise. show() and resume() do
     * nothing while it is false.
     */
    public boolean adsEnabled;
    public int retryCount;

    static {
        StringDecryptor.decrypt(5912022521165605466L);
        StringDecryptor.decrypt(5912022379431684698L);
        companion = new VpnConnector();
        // Three device IDs, decoded once when the class loads.
        testDeviceIds = Lists.listOf(new String[]{StringDecryptor.decrypt(5912022787453577818L), StringDecryptor.decrypt(5912022645719657050L), StringDecryptor.decrypt(5912023053741550170L)});
    }

    public static final VpnConnector Companion = companion;
    public MainActivity activity;
    /**
     * Overwritten by each appendBannerAd call with the newest banner view.
     */
    public BannerHandle banner;

    /**
     * On the main screen's creation: ads are initialised, consent is brought up to date (its form
     * shown when required) and the premium state is shown.
     */
    public final void attachActivity(MainActivity activity) {
        this.activity = activity;
        TestDeviceConfigurator.configureTestDevices(new InitStatus());
        // loadConsentForm only queues the request on the consent worker and returns, so
        // updateAdsState below runs before consent is known. The DeferredAction with code 0 is
        // handed to the request's success and failure callbacks.
        loadConsentForm(activity, new DeferredAction(this, activity, 0));
        updateAdsState(activity);
    }

    /**
     * The interstitial (connect, server change, some screen changes): shown when one is loaded.
     */
    public static final void show(MainActivity activity) {
        ConsentManager manager = VpnConnector.getVpnService();
        H9 ad = manager.adLoader;
        // All three must hold: adsEnabled is false until updateAdsState has run for a non-premium
        // user, no form may be loading, and an ad must be loaded. Otherwise the call silently does
        // nothing.
        if (manager.adsEnabled && !manager.isFormLoading && ad != null) {
            ad.b(activity);
        }
    }

    /**
     * The native ad on the main screen, for users who see ads.
     */
    public final void resume(MainActivity activity) {
        // Acts only when the activity's current fragment is a MainFragment whose binding has a
        // native ad view.
        if (adsEnabled && activity.currentFragment instanceof MainFragment) {
            TemplateView view = ((MainBinding) ((MainFragment) activity.currentFragment).getBinding()).nativeAdView;
            if (view != null) {
                view.setNativeAd(new Object());
                ViewUtils.show(view);
            }
        }
    }

    /**
     * The banner at the bottom of a screen; none for premium users.
     */
    public final void appendBannerAd(MainActivity activity, FrameLayout layout) {
        // Returns before touching the layout, so a banner added to this layout earlier stays in
        // it.
        if (BillingHolder.getInstance().isPremium) {
            return;
        }
        BannerHost view = new BannerHost(activity);
        view.setAdListener(new AdEventForwarder(this, view, layout));
        // Clearing first leaves exactly one banner in the layout however often this is called.
        layout.removeAllViews();
        layout.addView(view);
        // The listener is attached before loadAd, so events from this load reach AdEventForwarder.
        view.loadAd(buildAdRequest());
        banner = view;
    }

    /**
     * "More time" for free users: the rewarded ad; its reward, or a failed show at most every
     * 30 seconds, runs onReward.
     */
    public final void showRewarded(BaseActivity activity, RetryAction onReward) {
        AdRetryCallback callback = new AdRetryCallback(this, activity, onReward);
        Dc ad = adManager;
        // With no ad cached, the retry callback is called directly with a null error instead of
        // anything being shown.
        if (ad == null) {
            callback.onAdFailedToShow(null);
            return;
        }
        // The ad holds the same AdRetryCallback used in the no-ad case before show is called.
        ad.b.y = callback;
        ad.show(activity, new AdCallbacks(this, onReward));
    }

    public final ConsentState getState() {
        // Reads consent from UMP on the application context on every call; nothing is cached here.
        return new ConsentState(UserMessagingPlatform.getConsentInformation(Application.instance).canRequestAds());
    }

    public final BillingState getBillingState() {
        return new BillingState(BillingHolder.getInstance().isPremium);
    }

    public static final void resetConsent(ConsentManager consentManager, BaseActivity activity) {
        consentManager.getClass();
        ConsentInfo consentInfo = android.support.v4.media.session.b_2.k(activity);
        // Resets local consent in order: the cached form, every preference key recorded as
        // written, the stored consent entries and the requested flag. It then asks again from
        // scratch.
        consentInfo.formCache.cachedForm.set(null);
        ConsentStorage storage = consentInfo.storage;
        HashSet writtenKeys = storage.writtenKeys;
        // The recorded keys are removed before the set is cleared; swapping these steps would
        // leave those keys behind.
        PreferenceUtils.removeKeys(storage.context, writtenKeys);
        writtenKeys.clear();
        storage.preferences.edit().remove("stored_info").remove("consent_status").remove("consent_type").remove("privacy_options_requirement_status").remove("is_pub_misconfigured").remove("written_values").apply();
        // Same lock that loadConsentForm and showConsentForm use for updateRequested. The reload
        // below sets the flag back to true.
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = false;
        }
        // The reload reuses loadConsentForm, with DeferredAction code 2 instead of the 0 passed
        // from attachActivity.
        consentManager.loadConsentForm(activity, new DeferredAction(consentManager, activity, 2));
    }

    public static final void loadAdForm(ConsentManager consentManager, BaseActivity activity) {
        consentManager.getClass();
        String adUnitId = StringDecryptor.decrypt(5912023715166513754L);
        AdRequestBase request = buildAdRequest();
        AdSuccessCallback callback = new AdSuccessCallback(consentManager, activity);
        Guard.checkNotNull("Context cannot be null.", activity);
        Guard.checkMainThread("#008 Must be called on the main UI thread.");
        j7_2.a(activity);
        // Both flags must be true for the load to run on the background executor. Otherwise an ad
        // of type Dc, the type adManager holds, loads directly on this main thread.
        if ((Boolean) H7_2.k.t()) {
            g7_2 flag = j7_2.ia;
            if ((Boolean) FlagStore.INSTANCE.flags.read(flag)) {
                AdExecutors.background.execute(new AdLoadTask(activity, adUnitId, request, callback, 7, false));
                return;
            }
        }
        new Dc(activity, adUnitId).c(request.requestData, callback);
    }

    public static ManagerAdRequest buildAdRequest() {
        // A fresh request on every call; each load method here builds its own.
        ManagerRequestBuilder builder = new ManagerRequestBuilder(5);
        ManagerAdRequest request = new ManagerAdRequest(builder);
        StringDecryptor.decrypt(5912025519052778074L);
        return request;
    }

    public final void showConsentForm(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(5912025557707483738L));
        if (consentForm == null) {
            return;
        }
        ConsentInfo consentInfo = android.support.v4.media.session.b_2.k(activity);
        boolean requested;
        synchronized (consentInfo.lock) {
            requested = consentInfo.updateRequested;
        }
        int consentStatus = 0;
        // The stored status is read only after loadConsentForm has marked an update as requested.
        // Before that it counts as 0 and nothing is shown.
        if (!requested) {
            consentStatus = 0;
        } else {
            consentStatus = consentInfo.storage.preferences.getInt("consent_status", 0);
        }
        // Status 2 shows the form. Status 3 shows a blocking dialog only when a stored preference
        // equals a fixed value. Any other status does nothing.
        if (consentStatus != 2) {
            if (consentStatus == 3) {
                PrefsHelper.INSTANCE.getClass();
                if (Intrinsics.areEqual(PrefsHelper.getPreferences().getString(StringDecryptor.decrypt(5912028615724198490L), null), StringDecryptor.decrypt(5912028521234917978L))) {
                    DeferredAction deferredAction = new DeferredAction(this, activity, 1);
                    DialogBuilder builder = new DialogBuilder(activity);
                    builder.setTitle(R.string.not_consented_title);
                    builder.setMessage(R.string.not_consented_message);
                    ((DialogParams) builder.params).cancelable = false;
                    // With cancelable false the user must pick a button. Reload runs
                    // DeferredAction code 1 through ActionClickListener's default branch; close
                    // calls finishAffinity through SettingsClickListener code 3.
                    builder.setPositiveButton(R.string.reload_form, new ActionClickListener(deferredAction, 5));
                    builder.setNegativeButton(R.string.close_app, new SettingsClickListener(activity, 3));
                    builder.show();
                }
            }
        } else {
            ConsentWebForm form = consentForm;
            if (form != null) {
                AdResultHandler adResultHandler = new AdResultHandler(this, activity);
                Handler handler = MainThread.handler;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // compareAndSet lets a given form be shown once. Every later call is reported
                    // to the handler as error 3, with a message chosen by privacyOptions.
                    if (!form.shown.compareAndSet(false, true)) {
                        adResultHandler.handleResult(new zzg(3, form.privacyOptions ? "Privacy options form is being loading. Please try again later." : "ConsentForm#show can only be invoked once.").a());
                    } else {
                        FormWebView webView = form.webView;
                        ConsentComponent component = webView.component;
                        Objects.requireNonNull(component);
                        webView.handler.post(new FormRunnable(component, 0));
                        FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, activity);
                        // Lifecycle callbacks are registered on the application and kept on the
                        // form, and the activity is placed in its holder, all before the dialog
                        // exists.
                        form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        form.lifecycleCallbacks.set(lifecycleCallbacks);
                        form.activityHolder.activity = activity;
                        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(form.webView);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window == null) {
                            adResultHandler.handleResult(new zzg(3, "Activity with null windows is passed in.").a());
                        } else {
                            // -1 is MATCH_PARENT for both sides, the ColorDrawable with 0 is fully
                            // transparent, and 16777216 is FLAG_HARDWARE_ACCELERATED, so the web
                            // view fills the window over the activity.
                            window.setLayout(-1, -1);
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            window.setFlags(16777216, 16777216);
                            // Draws edge to edge rather than inset by the system bars.
                            WindowCompatHelper.setDecorFitsSystemWindows(window, false);
                            // The dismiss listener is stored before show(). The dialog reference
                            // is saved only after show() returns, and the presented event is sent
                            // last.
                            form.dismissListener.set(adResultHandler);
                            dialog.show();
                            form.dialog = dialog;
                            form.webView.sendEvent("UMP_messagePresented", "");
                        }
                    }
                } else {
                    // Precondition: the show path must run on the main looper.
                    throw new IllegalStateException("Method must be call on main thread.");
                }
            }
        }
    }

    public final void updateAdsState(PremiumAwareActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(5912025304304413274L));
        // Despite its name, ads holds the premium flag: true means no ads.
        boolean ads = BillingHolder.companion.getBillingManager().isPremium;
        BillingConnection connection = BillingHolder.companion.getBillingManager().getConnection();
        BillingOutcome result;
        // When the connection isn't ready, NOT_READY is logged, as a failure unless its code is 0.
        if (!connection.isReady()) {
            result = BillingResults.NOT_READY;
            if (result.code != 0) {
                connection.logFailure(BillingLogs.failure(2, 5, result));
            } else {
                connection.logSuccess(BillingLogs.success(5));
            }
        } else {
            BillingOutcome okResult = BillingResults.OK;
            // When ready, the result reflects whether the connection reported the feature as
            // supported.
            result = connection.featureSupported ? BillingResults.FEATURE_ENABLED : BillingResults.FEATURE_DISABLED;
            if (result.code != 0) {
                int logCode = BillingLogs.code;
                z0_2 failureLog = null;
                // The payload is built step by step. If any step throws, the error is logged and a
                // null payload is still passed to logFailure.
                try {
                    E_2 logBuilder = z0_2.r();
                    E_2 reasonBuilder = E0_2.r();
                    int responseCode = result.code;
                    reasonBuilder.c();
                    E0_2.n((E0_2) reasonBuilder.z, responseCode);
                    String message = result.message;
                    reasonBuilder.c();
                    E0_2.o((E0_2) reasonBuilder.z, message);
                    reasonBuilder.c();
                    E0_2.q((E0_2) reasonBuilder.z, 9);
                    logBuilder.c();
                    z0_2.o((z0_2) logBuilder.z, (E0_2) reasonBuilder.a());
                    logBuilder.c();
                    z0_2.q((z0_2) logBuilder.z, 5);
                    E_2 detailsBuilder = M0_2.o();
                    detailsBuilder.c();
                    M0_2.n((M0_2) detailsBuilder.z, 2);
                    M0_2 details = (M0_2) detailsBuilder.a();
                    logBuilder.c();
                    z0_2.p((z0_2) logBuilder.z, details);
                    failureLog = (z0_2) logBuilder.a();
                } catch (Exception e) {
                    com.google.android.gms.internal.play_billing.p_2.f("BillingLogger", "Unable to create logging payload", e);
                }
                connection.logFailure(failureLog);
            } else {
                int logCode = BillingLogs.code;
                C0_2 successLog = null;
                // Same pattern for success: on an exception successLog stays null and is passed on
                // as is.
                try {
                    E_2 logBuilder = C0_2.p();
                    logBuilder.c();
                    C0_2.o((C0_2) logBuilder.z, 5);
                    E_2 detailsBuilder = M0_2.o();
                    detailsBuilder.c();
                    M0_2.n((M0_2) detailsBuilder.z, 2);
                    M0_2 details = (M0_2) detailsBuilder.a();
                    logBuilder.c();
                    C0_2.n((C0_2) logBuilder.z, details);
                    successLog = (C0_2) logBuilder.a();
                } catch (Exception e) {
                    com.google.android.gms.internal.play_billing.p_2.f("BillingLogger", "Unable to create logging payload", e);
                }
                connection.logSuccess(successLog);
            }
        }
        // This is 1 unless the result code is -2. For example, code -2 gives 0, and a non-premium
        // user then gets onPurchaseStateChanged(false) instead of the menu changes.
        int showPurchase = result.code != -2 ? 1 : 0;
        if (ads) {
            // Clearing every cached ad means show() skips and showRewarded reports a failed show,
            // while requestConsentUpdate will load again when called.
            adsEnabled = false;
            adForm = null;
            adLoader = null;
            adManager = null;
            // The cast to MainActivity means this branch needs the main screen; another
            // PremiumAwareActivity would throw ClassCastException.
            L_2 fragmentActivity = (MainActivity) activity;
            AppLog.tree.log(StringDecryptor.decrypt(5911969151901985370L));
            // Looks up the main fragment by tag; when it is absent, the native ad steps are
            // skipped.
            BaseFragment mainFragment = (MainFragment) fragmentActivity.r().D(StringDecryptor.decrypt(5911996055577127514L));
            if (mainFragment != null) {
                TemplateView templateView = ((MainBinding) mainFragment.getBinding()).nativeAdView;
                if (templateView != null) {
                    ViewUtils.hide(templateView);
                }
                // Any exception from destroying the native ad is swallowed, so the premium switch
                // still completes.
                try {
                    TemplateView templateView2 = ((MainBinding) mainFragment.getBinding()).nativeAdView;
                    if (templateView2 != null) {
                        templateView2.destroyNativeAd();
                    }
                } catch (Exception e2) {
                }
            }
            activity.onPurchaseStateChanged(true);
            AppLog.tree.log(StringDecryptor.decrypt(5911969452549696090L));
            // The server list adapter is notified only when the list is enabled and its fragment
            // is found, so its rows are rebound.
            if (Application.showServerList) {
                ServersFragment serversFragment = (ServersFragment) fragmentActivity.r().D(StringDecryptor.decrypt(5911977050346842714L));
                if (serversFragment != null) {
                    ((ServersAdapter) serversFragment.serversAdapter.getValue()).notifyDataSetChanged();
                }
            }
        } else {
            // Ads are enabled before loadAdRequest starts.
            adsEnabled = true;
            loadAdRequest(activity);
            if (showPurchase != 0) {
                // Same MainActivity cast requirement as the premium branch. The VIP item is hidden
                // and both purchase entries are shown.
                BaseActivity mainActivity = (MainActivity) activity;
                AppLog.tree.log(StringDecryptor.decrypt(5911974722474568282L));
                ((ActivityMainBinding) mainActivity.getBinding()).toolbar.getMenu().findItem(R.id.menu_vip).setVisible(false);
                ((ActivityMainBinding) mainActivity.getBinding()).toolbar.getMenu().findItem(R.id.menu_purchase).setVisible(true);
                ((ActivityMainBinding) mainActivity.getBinding()).navView.getMenu().findItem(R.id.nav_purchase).setVisible(true);
            } else {
                activity.onPurchaseStateChanged(false);
            }
        }
    }

    public final void requestConsentUpdate(Context context) {
        J5_2 currentAd = adForm;
        // Reload only when nothing is cached or the cached ad is at least four hours old.
        if ((currentAd == null) || (System.currentTimeMillis() - lastLoadTime >= 14400000)) {
            // When neither condition holds, the method returns without loading. An ad loaded
            // 14340000 ms ago is kept; at 14400000 ms it is reloaded. lastLoadTime is not updated
            // in this method.
            AdLoadCallback callback = new AdLoadCallback(this, context);
            String adUnitId = StringDecryptor.decrypt(5912025347254086234L);
            AdRequestBase request = buildAdRequest();
            Guard.checkNotNull("Context cannot be null.", context);
            Guard.checkMainThread("#008 Must be called on the main UI thread.");
            j7_2.a(context);
            if ((Boolean) H7_2.d.t()) {
                g7_2 flag = j7_2.ia;
                if ((Boolean) FlagStore.INSTANCE.flags.read(flag)) {
                    // As in the other loaders, two flags select a background AdLoadTask; otherwise
                    // AppOpenLoader loads on this thread.
                    AdExecutors.background.execute(new AdLoadTask(context, adUnitId, request, callback, 21, false));
                    return;
                }
            }
            new AppOpenLoader(context, adUnitId, request.requestData, 3, callback).load();
        }
    }

    public final void loadConsentForm(BaseActivity activity, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(5912025128210754138L));
        StringDecryptor.decrypt(5912025226995001946L);
        c0_2 builder = new c0_2(5);
        builder.z = false;
        ConsentInfo consentInfo = android.support.v4.media.session.b_2.k(activity);
        c0_2 params = new c0_2(builder);
        AdComponents cb = new AdComponents(consentInfo, this, activity, callback);
        AdCallbacks failureCb = new AdCallbacks(this, callback);
        // updateRequested is set before the task is queued, so showConsentForm starts reading the
        // stored status at once, even before the request finishes.
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = true;
        }
        ConsentComponent component = consentInfo.component;
        component.getClass();
        // The request runs on the component's worker executor. AdComponents and AdCallbacks both
        // carry the caller's callback.
        ConsentRequestTask task = new ConsentRequestTask(component, activity, params, cb, failureCb, 5, false);
        ((Executor) component.worker).execute(task);
    }

    public final void showPrivacyOptionsForm(BaseActivity activity, Function0 callback) {
        // Both callbacks are AdCallbacks wrapping the same callback, so success and failure lead
        // to the same follow-up.
        AdCallbacks successCb = new AdCallbacks(this, callback);
        AdCallbacks failureCb = new AdCallbacks(this, callback);
        FormLoader formLoader = (FormLoader) ((CachedProvider) ConsentComponent.from(activity).formLoaderProvider).get();
        formLoader.getClass();
        Handler handler = MainThread.handler;
        // Precondition: must run on the main looper, or it throws below.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            FormConfig formConfig = (FormConfig) formLoader.availableForm.get();
            // With no form config yet, the failure callback gets error 3 instead of an exception.
            if (formConfig == null) {
                failureCb.onAdFailedToLoad(new zzg(3, "No available form can be built.").a());
            } else {
                FormFactory formFactory = (FormFactory) formLoader.factoryProvider.get();
                formFactory.getClass();
                ConsentComponent component = formFactory.component;
                // The single webViewHolder is shared by the view, events and form providers.
                CachedProvider webViewHolder = CachedProvider.of(new DelegateProvider((InstanceProvider) component.appFactory));
                InstanceProvider configProvider = new InstanceProvider(formConfig);
                DelegateProvider formProvider = new DelegateProvider();
                FormViewProvider viewProvider = new FormViewProvider((InstanceProvider) component.appFactory, webViewHolder, (CachedProvider) component.infoProvider, (ConsentEvents) component.eventSink, formProvider, (CachedProvider) component.worker);
                FormEventsProvider eventsProvider = new FormEventsProvider(webViewHolder, viewProvider);
                CachedProvider cachedForm = CachedProvider.of(new FormProvider((InstanceProvider) component.appFactory, (CachedProvider) component.webViewProvider, webViewHolder, (CachedProvider) component.worker, configProvider, eventsProvider));
                // The delegate may be set only once. It closes the loop where viewProvider needs
                // formProvider before cachedForm exists.
                if (formProvider.delegate != null) {
                    throw new IllegalStateException();
                }
                formProvider.delegate = cachedForm;
                ((ConsentWebForm) formProvider.get()).load(successCb, failureCb);
            }
        } else {
            throw new IllegalStateException("Method must be call on main thread.");
        }
    }

    public final void loadAdRequest(BaseActivity activity) {
        AppLog.tree.log(StringDecryptor.decrypt(5912025609247091290L));
        String adUnitId = StringDecryptor.decrypt(5912025484693039706L);
        AdRequestBase request = buildAdRequest();
        AdInfoCallback callback = new AdInfoCallback(this, activity);
        Guard.checkNotNull("Context cannot be null.", activity);
        Guard.checkMainThread("#008 Must be called on the main UI thread.");
        j7_2.a(activity);
        // Loads the ad type that adLoader holds and show() displays. Two flags choose a background
        // AdLoadTask or a direct load on this thread.
        if ((Boolean) H7_2.i.t()) {
            g7_2 flag = j7_2.ia;
            if ((Boolean) FlagStore.INSTANCE.flags.read(flag)) {
                AdExecutors.background.execute(new AdLoadTask(activity, adUnitId, request, callback, 20, false));
                return;
            }
        }
        new H9(activity, adUnitId).c(request.requestData, callback);
    }

    /**
     * All lifecycle callbacks are empty, so the observer does nothing on any event.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
