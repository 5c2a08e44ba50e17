/*
 * Runs one of many small tasks chosen by the kind code given at construction, so a single Runnable
 * type can carry work for ad loading, WebView script injection, coroutine resumption and many
 * measurement steps. The untyped fields primary and secondary hold that task's two arguments, and
 * each branch casts them to the types it expects. A mismatch between kind and the stored objects
 * therefore surfaces only as a ClassCastException when run() executes, not when the task is built.
 * The largest branch, kind 8, completes startup of a MeasurementHost: it builds and initializes
 * the host's components, applies default consent and DMA settings, handles an app id change, and
 * then starts collection or logs missing setup. Most measurement branches assert they are on the
 * scheduler's worker thread, so those kinds have to be posted to that thread rather than run
 * directly.
 */
package app.task;

import adclient.AdRequestBuilder;
import adclient.ConfigRequest;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Rs;
import com.google.android.gms.internal.ads.hE;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.za;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

import measurement.AnalyticsEngine;
import measurement.AppInfo;
import measurement.AppMetadata;
import measurement.BundleTask;
import measurement.Component;
import measurement.Config;
import measurement.ConsentState;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.DelayedRunnable;
import measurement.DmaConsent;
import measurement.EngineRunnable;
import measurement.Flag;
import measurement.Flags;
import measurement.InitParams;
import measurement.Lifecycle;
import measurement.Logger;
import measurement.MeasurementHost;
import measurement.MeasurementUtils;
import measurement.PreferencesStore;
import measurement.PropertyRecord;
import measurement.QueuedTrigger;
import measurement.RecordProcessor;
import measurement.ReferrerConnector;
import measurement.RemoteService;
import measurement.Scheduler;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnector;
import measurement.ServiceHandler;
import measurement.ServiceRunnable;
import measurement.SessionTracker;
import measurement.Storage;
import measurement.TcfListener;
import measurement.TcfTask;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). It is final and fixed at construction, unlike primary and
     * secondary, which are public and can be assigned after the object exists.
     */
    public final int kind;
    /**
     * First argument of the task. Its required type depends on kind, for example the WebView for
     * kind 1, the InitParams for kind 8 or the AnalyticsEngine for kind 10.
     */
    public Object primary;
    /**
     * Second argument of the task, cast per kind like primary. Several branches take their main
     * object from here, such as the MeasurementHost in kind 8 and the ServiceClient in kind 16.
     */
    public Object secondary;

    /**
     * Leaves primary and secondary null, so the caller must assign them before run() for any kind;
     * every branch reads at least one of the two fields.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each case ends in its own return or throw, so no branch falls through into the next one.
        // Any kind value outside 0 to 18 reaches the default branch.
        switch (this.kind) {
            case 0: {
                // Kind 0: primary must be a ReferenceHolder whose reference is non-null;
                // requireNonNull makes a missing reference fail with a NullPointerException before
                // anything is built or dispatched.
                AtomicReference reference = ((ReferenceHolder) this.primary).reference;
                Objects.requireNonNull(reference);
                callbacks.ReferenceWrapper referenceWrapper = new callbacks.ReferenceWrapper(reference, 7);
                threading.ResultHandler resultHandler = new threading.ResultHandler(2);
                ((Dispatcher) this.secondary).dispatch(referenceWrapper, resultHandler);
                return;
            }
            case 1: {
                // Kind 1: primary is the view the script runs in and secondary is the script text,
                // which is evaluated without a result callback on either path below.
                WebView webView = (WebViewHolder) this.primary;
                String script = (String) this.secondary;
                boolean booleanValue;
                // Probes once whether evaluateJavascript works; otherwise a javascript: URL is loaded.
                synchronized (JsSupport.class) {
                    // The probe result is cached in a static field and read under the class lock,
                    // so the test script runs only while no answer is cached and concurrent
                    // callers wait for the same answer. An IllegalStateException from
                    // evaluateJavascript marks evaluation as unsupported.
                    if (JsSupport.evaluateSupported == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            JsSupport.evaluateSupported = Boolean.TRUE;
                        } catch (IllegalStateException unused) {
                            JsSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    booleanValue = JsSupport.evaluateSupported.booleanValue();
                }
                if (booleanValue) {
                    webView.evaluateJavascript(script, null);
                    return;
                } else {
                    // The fallback prefixes the script with the javascript: scheme, so a script of
                    // foo() is loaded as the URL javascript:foo(); this path gives no way to read
                    // a return value.
                    webView.loadUrl("javascript:".concat(script));
                    return;
                }
            }
            case 2:
                ((messaging.MessageChannel) this.secondary).receiver.deliver((String) this.primary);
                return;
            case 3:
                // Kind 3: resumes the Continuation in primary, after passing it through
                // Resumers.intercept, with a failure outcome that wraps the Throwable in
                // secondary.
                resumption.Resumers.intercept((Continuation) this.primary).resume(results.Outcomes.failure((Throwable) this.secondary));
                return;
            case 4: {
                // Kind 4: builds the ad request from the loader's context and the ConfigRequest,
                // then hands it to the loader's remote in one call.
                ConfigRequest configRequest = (ConfigRequest) this.secondary;
                adview.LoaderClient loader = (adview.LoaderClient) this.primary;
                // getClass() is called only for its side effect: a null primary throws a
                // NullPointerException here, before any request is built.
                loader.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loader.remote.loadAd(AdRequestBuilder.build(loader.context, configRequest));
                    return;
                } catch (RemoteException e) {
                    adlog.AdLog.error("Failed to load ad.", e);
                    return;
                }
            }
            case 5: {
                // Kind 5: loads the request data through the view's delegate. An
                // IllegalStateException is caught and handed, with the view's context and the
                // BaseAdView.loadAd label, to the call in the catch block instead of propagating.
                adview.AdViewBase adView = (adview.AdViewBase) this.primary;
                adview.AdRequestInfo request = (adview.AdRequestInfo) this.secondary;
                try {
                    adView.delegate.loadAd(request.data);
                    return;
                } catch (IllegalStateException e) {
                    Cb.a(adView.getContext()).c("BaseAdView.loadAd", e);
                    return;
                }
            }
            case 6:
                ((Component) this.primary).prepare();
                if (!threading.ThreadCheck.isMainThread()) {
                    // Reading and clearing scheduledAt before execute() consumes a pending run
                    // exactly once. If it was already 0, nothing executes and the task simply
                    // returns.
                    boolean scheduled = ((DelayedRunnable) this.secondary).scheduledAt != 0;
                    ((DelayedRunnable) this.secondary).scheduledAt = 0L;
                    if (scheduled) {
                        ((DelayedRunnable) this.secondary).execute();
                        return;
                    }
                    return;
                }
                // On the main thread the work is handed to the scheduler instead.
                ((Component) this.primary).getScheduler().post(this);
                return;
            case 7: {
                // Kind 7: secondary is the request whose A field is cast to the ReferrerConnector
                // and whose z value is sent under the package_name key, and primary is the service
                // binder, which may be null.
                hE referrerRequest = (hE) this.secondary;
                ReferrerConnector connector = (ReferrerConnector) referrerRequest.A;
                MeasurementHost host = connector.host;
                Scheduler scheduler = host.scheduler;
                MeasurementHost.ensureStarted(scheduler);
                // The worker-thread check runs before any binder work, so this kind must be
                // executed on the measurement scheduler's thread.
                scheduler.checkOnWorkerThread();
                com.google.android.gms.internal.measurement.J_2 referrerService = (com.google.android.gms.internal.measurement.J_2) this.primary;
                Logger logger = host.logger;
                // A null service is not an error here: it only logs a warning and skips the
                // request.
                if (referrerService != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", (String) referrerRequest.z);
                    try {
                        k5_2 binder = (com.google.android.gms.internal.measurement.K_2) referrerService;
                        Parcel request = binder.P();
                        com.google.android.gms.internal.measurement.G_2.c(request, bundle);
                        Parcel reply = binder.q1(request, 1);
                        Bundle response = (Bundle) com.google.android.gms.internal.measurement.G_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        // Only a null reply Bundle is reported; this branch does not look at the
                        // contents of a non-null response.
                        if (response == null) {
                            MeasurementHost.ensureStarted(logger);
                            logger.error.f("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        MeasurementHost.ensureStarted(logger);
                        String message = e.getMessage();
                        logger.error.g("Exception occurred while retrieving the Install Referrer", message);
                    }
                } else {
                    MeasurementHost.ensureStarted(logger);
                    logger.warning.f("Attempting to use Install Referrer Service while it is not initialized");
                }
                Scheduler connectorScheduler = connector.host.scheduler;
                MeasurementHost.ensureStarted(connectorScheduler);
                connectorScheduler.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 8: {
                // Kind 8: the host arrives in secondary and the InitParams in primary; the whole
                // branch must run on the worker thread, which is checked first.
                MeasurementHost host = (MeasurementHost) this.secondary;
                Scheduler scheduler = host.scheduler;
                MeasurementHost.ensureStarted(scheduler);
                scheduler.checkOnWorkerThread();
                Lifecycle lifecycle = new Lifecycle(host);
                lifecycle.start();
                // The Lifecycle, AppMetadata, Storage and ServiceClient are each created and
                // started or initialized before being assigned to the host, so the host never
                // holds a half-built one of these.
                host.lifecycle = lifecycle;
                InitParams initParams = (InitParams) this.primary;
                long startTimestamp = initParams.startTimestamp;
                AppMetadata metadata = new AppMetadata(host);
                // The metadata starts with a zero reset time and no current id, and takes its
                // start time from InitParams; these fields are set before initialize() runs.
                metadata.resetTime = 0L;
                metadata.currentId = null;
                metadata.startTime = startTimestamp;
                metadata.initialize();
                host.metadata = metadata;
                Storage storage = new Storage(host);
                storage.initialize();
                host.storage = storage;
                ServiceClient serviceClient = new ServiceClient(host);
                serviceClient.initialize();
                host.serviceClient = serviceClient;
                MeasurementUtils utils = host.utils;
                // Each of utils, preferences and metadata may pass this step only once; a second
                // attempt throws IllegalStateException. Each success increments the host's
                // initializedCount, which is compared with componentCount below.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                ((MeasurementHost) utils.host).initializedCount.incrementAndGet();
                utils.initialized = true;
                PreferencesStore preferences = host.preferences;
                if (preferences.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferences.onInitialize();
                ((MeasurementHost) preferences.host).initializedCount.incrementAndGet();
                preferences.initialized = true;
                AppMetadata hostMetadata = host.metadata;
                if (hostMetadata.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                hostMetadata.onInitialize();
                ((MeasurementHost) hostMetadata.host).initializedCount.incrementAndGet();
                hostMetadata.initialized = true;
                Logger logger = host.logger;
                MeasurementHost.ensureStarted(logger);
                Long version = 102001L;
                za info = logger.info;
                info.g("App measurement initialized, version", version);
                MeasurementHost.ensureStarted(logger);
                info.f("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = metadata.getPackageName();
                // The debug-mode hints are logged only when the host has no app id override;
                // isDebugTarget checks the package name against config.debugPackage to pick which
                // hint to print.
                boolean noOverride = TextUtils.isEmpty(host.appIdOverride);
                Config config = host.config;
                if (noOverride) {
                    if (utils.isDebugTarget(packageName, config.debugPackage)) {
                        MeasurementHost.ensureStarted(logger);
                        info.f("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementHost.ensureStarted(logger);
                        info.f("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageName);
                    }
                }
                MeasurementHost.ensureStarted(logger);
                logger.debug.f("Debug-level message logging enabled");
                int componentCount = host.componentCount;
                AtomicInteger initializedCount = host.initializedCount;
                // A mismatch only logs an error with both counts; startup continues and
                // host.started is still set. For example, componentCount 5 with 4 counted
                // components logs 5 and 4 as expected and actual.
                if (componentCount != initializedCount.get()) {
                    MeasurementHost.ensureStarted(logger);
                    Integer expected = host.componentCount;
                    Integer actual = initializedCount.get();
                    logger.error.e(expected, actual, "Not all components initialized");
                }
                host.started = true;
                e0_2 options = initParams.options;
                Scheduler hostScheduler = host.scheduler;
                MeasurementHost.ensureStarted(hostScheduler);
                hostScheduler.checkOnWorkerThread();
                p4_2.a();
                // The trigger receiver is registered only when the TRIGGER_URIS flag is on and the
                // utils report trigger support value 1.
                if (config.isEnabled(null, Flags.TRIGGER_URIS)) {
                    MeasurementHost.ensureReady(utils);
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerSupport() == 1) {
                        utils.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementHost utilsHost = (MeasurementHost) utils.host;
                        components.TriggerReceiver receiver = new components.TriggerReceiver(utilsHost);
                        Context context = utilsHost.context;
                        // Registration goes through an API 33 helper, an API 26 helper, or the
                        // plain Context call on older releases, and the two newer helpers receive
                        // the same trailing argument.
                        if (Build.VERSION.SDK_INT >= 33) {
                            receivers.Api33Receivers.register(context, receiver, intentFilter, null, null, 2);
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            receivers.Api26Receivers.register(context, receiver, intentFilter, null, null, 2);
                        } else {
                            context.registerReceiver(receiver, intentFilter, null, null);
                        }
                        utils.getLogger().debug.f("Registered app receiver");
                    }
                }
                MeasurementHost.ensureReady(preferences);
                // storedConsent is what the preferences already hold; it becomes the consent given
                // to the engine whenever no manifest or options default is chosen below.
                ConsentState storedConsent = preferences.getConsentState();
                b3_2.a();
                Flag statusFlag = Flags.MANIFEST_CONSENT_STATUS;
                boolean useStatus = config.isEnabled(null, statusFlag);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                long startTime = host.startTime;
                AnalyticsEngine engine = host.engine;
                int storedSource = storedConsent.source;
                ConsentState consent;
                // Both branches choose in the same way and differ only in how manifest defaults
                // are read: as ConsentStatus values when MANIFEST_CONSENT_STATUS is on, otherwise
                // as nullable Booleans. Manifest defaults win, with source -10, when at least one
                // is present and canSetConsent(-10) allows it.
                if (useStatus) {
                    ConsentStatus adStorage = config.getConsentStatus("google_analytics_default_allow_ad_storage", false);
                    ConsentStatus analyticsStatus = config.getConsentStatus("google_analytics_default_allow_analytics_storage", false);
                    if ((adStorage != uninitialized || analyticsStatus != uninitialized) && preferences.canSetConsent(-10)) {
                        EnumMap statuses = new EnumMap(ConsentType.class);
                        statuses.put(ConsentType.AD_STORAGE, adStorage);
                        statuses.put(analyticsStorage, analyticsStatus);
                        consent = new ConsentState(statuses, -10);
                    } else if (TextUtils.isEmpty(host.getMetadata().getGmpAppId()) || (storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40)) {
                        Bundle defaults;
                        if (TextUtils.isEmpty(host.getMetadata().getGmpAppId()) && options != null && (defaults = options.E) != null && preferences.canSetConsent(30)) {
                            consent = ConsentState.fromBundle(30, defaults);
                            // A bundle that yields no values is treated as if no default existed,
                            // so the stored consent is used instead.
                            if (!consent.hasValues()) {
                                consent = null;
                            }
                        } else {
                            consent = null;
                        }
                    } else {
                        // Reached with an app id and a stored source of 0, 10, 30 or 40: the
                        // engine gets an empty ConsentState at source -10, not applied
                        // immediately, and the stored consent is then kept.
                        MeasurementHost.ensureActive(engine);
                        engine.applyConsent(new ConsentState(null, null, -10), startTime, false);
                        consent = null;
                    }
                } else {
                    Boolean adStorage = config.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStatus = config.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analyticsStatus != null) && preferences.canSetConsent(-10)) {
                        consent = new ConsentState(adStorage, analyticsStatus, -10);
                    } else if (TextUtils.isEmpty(host.getMetadata().getGmpAppId()) || (storedSource != 0 && storedSource != 30 && storedSource != 10 && storedSource != 30 && storedSource != 30 && storedSource != 40)) {
                        Bundle defaults;
                        if (TextUtils.isEmpty(host.getMetadata().getGmpAppId()) && options != null && (defaults = options.E) != null && preferences.canSetConsent(30)) {
                            consent = ConsentState.fromBundle(30, defaults);
                            if (!consent.hasValues()) {
                                consent = null;
                            }
                        } else {
                            consent = null;
                        }
                    } else {
                        MeasurementHost.ensureActive(engine);
                        engine.applyConsent(new ConsentState(null, null, -10), startTime, false);
                        consent = null;
                    }
                }
                // A chosen default is applied at the host start time, and immediately only if
                // CONSENT_APPLY_NOW is on. Without one, the stored consent stands, so setConsent
                // receives either the default or the stored state.
                if (consent != null) {
                    MeasurementHost.ensureActive(engine);
                    engine.applyConsent(consent, startTime, config.isEnabled(null, Flags.CONSENT_APPLY_NOW));
                } else {
                    consent = storedConsent;
                }
                MeasurementHost.ensureActive(engine);
                engine.setConsent(consent);
                preferences.checkOnWorkerThread();
                // dmaSource is the precedence source of the DMA settings already stored, parsed
                // from the dma_consent_settings string; canOverride checks the proposed -10 or 30
                // source against it.
                int dmaSource = DmaConsent.parse(preferences.getSharedPreferences().getString("dma_consent_settings", null)).source;
                b3_2.a();
                // The DMA step mirrors the consent step. A manifest ad_user_data default is
                // applied at source -10 when present and allowed. Otherwise, with no GMP app id or
                // a stored source other than 0 or 30, options defaults are used. With an app id
                // and source 0 or 30, the engine gets an empty DmaConsent at -10.
                if (config.isEnabled(null, statusFlag)) {
                    ConsentStatus personalization = config.getConsentStatus("google_analytics_default_allow_ad_personalization_signals", true);
                    // The ad personalization manifest default is only logged here; no branch below
                    // applies it.
                    if (personalization != uninitialized) {
                        MeasurementHost.ensureStarted(logger);
                        logger.verbose.g("Default ad personalization consent from Manifest", personalization);
                    }
                    ConsentStatus adUserData = config.getConsentStatus("google_analytics_default_allow_ad_user_data", true);
                    if (adUserData == uninitialized || !ConsentState.canOverride(-10, dmaSource)) {
                        if (TextUtils.isEmpty(host.getMetadata().getGmpAppId()) || (dmaSource != 0 && dmaSource != 30)) {
                            Bundle defaults;
                            if (TextUtils.isEmpty(host.getMetadata().getGmpAppId()) && options != null && (defaults = options.E) != null && ConsentState.canOverride(30, dmaSource)) {
                                DmaConsent dmaConsent = DmaConsent.fromBundle(30, defaults);
                                // The loop stops at the first status that is not UNINITIALIZED and
                                // applies the whole DmaConsent once; if every status is
                                // UNINITIALIZED, nothing is applied.
                                Iterator iterator = dmaConsent.statuses.values().iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        break;
                                    } else if (((ConsentStatus) iterator.next()) != uninitialized) {
                                        MeasurementHost.ensureActive(engine);
                                        engine.setDmaConsent(dmaConsent, config.isEnabled(null, Flags.CONSENT_APPLY_NOW));
                                        break;
                                    }
                                }
                            }
                            Bundle personalizationDefaults;
                            // allow_personalized_ads is set only when no personalization
                            // preference is stored yet and the options bundle yields a Boolean,
                            // which is stored as the string true or false.
                            if (TextUtils.isEmpty(host.getMetadata().getGmpAppId()) && options != null && (personalizationDefaults = options.E) != null && preferences.personalizationPref.get() == null) {
                                Boolean allowPersonalized = DmaConsent.personalizationFromBundle(personalizationDefaults);
                                if (allowPersonalized != null) {
                                    MeasurementHost.ensureActive(engine);
                                    engine.setUserProperty(options.C, "allow_personalized_ads", allowPersonalized.toString(), false);
                                }
                            }
                        } else {
                            MeasurementHost.ensureActive(engine);
                            engine.setDmaConsent(new DmaConsent(-10, null, null, null), config.isEnabled(null, Flags.CONSENT_APPLY_NOW));
                        }
                    } else {
                        MeasurementHost.ensureActive(engine);
                        EnumMap userDataStatuses = new EnumMap(ConsentType.class);
                        userDataStatuses.put(ConsentType.AD_USER_DATA, adUserData);
                        engine.setDmaConsent(new DmaConsent(userDataStatuses, -10, null, null), config.isEnabled(null, Flags.CONSENT_APPLY_NOW));
                    }
                } else {
                    // Without MANIFEST_CONSENT_STATUS the same rules apply to a nullable Boolean,
                    // which is passed straight into the DmaConsent at source -10.
                    Boolean adUserData = config.getBoolean("google_analytics_default_allow_ad_user_data");
                    if (adUserData == null || !ConsentState.canOverride(-10, dmaSource)) {
                        if (TextUtils.isEmpty(host.getMetadata().getGmpAppId()) || (dmaSource != 0 && dmaSource != 30)) {
                            Bundle defaults;
                            if (TextUtils.isEmpty(host.getMetadata().getGmpAppId()) && options != null && (defaults = options.E) != null && ConsentState.canOverride(30, dmaSource)) {
                                DmaConsent dmaConsent = DmaConsent.fromBundle(30, defaults);
                                Iterator iterator = dmaConsent.statuses.values().iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        break;
                                    } else if (((ConsentStatus) iterator.next()) != uninitialized) {
                                        MeasurementHost.ensureActive(engine);
                                        engine.setDmaConsent(dmaConsent, config.isEnabled(null, Flags.CONSENT_APPLY_NOW));
                                        break;
                                    }
                                }
                            }
                            Bundle personalizationDefaults;
                            if (TextUtils.isEmpty(host.getMetadata().getGmpAppId()) && options != null && (personalizationDefaults = options.E) != null && preferences.personalizationPref.get() == null) {
                                Boolean allowPersonalized = DmaConsent.personalizationFromBundle(personalizationDefaults);
                                if (allowPersonalized != null) {
                                    MeasurementHost.ensureActive(engine);
                                    engine.setUserProperty(options.C, "allow_personalized_ads", allowPersonalized.toString(), false);
                                }
                            }
                        } else {
                            MeasurementHost.ensureActive(engine);
                            engine.setDmaConsent(new DmaConsent(-10, null, null, null), config.isEnabled(null, Flags.CONSENT_APPLY_NOW));
                        }
                    } else {
                        MeasurementHost.ensureActive(engine);
                        engine.setDmaConsent(new DmaConsent(-10, adUserData, null, null), config.isEnabled(null, Flags.CONSENT_APPLY_NOW));
                    }
                }
                Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
                // TCF handling is on by default: only an explicit false in the config disables it,
                // and a missing key counts as enabled.
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    MeasurementHost.ensureStarted(logger);
                    logger.debug.f("TCF client enabled.");
                    MeasurementHost.ensureActive(engine);
                    engine.checkOnWorkerThread();
                    engine.getLogger().debug.f("Register tcfPrefChangeListener.");
                    // The task and listener are created only once per engine. The listener is
                    // registered on the default preferences each time this runs, and applyTcfData
                    // reads the current values at once rather than waiting for a change.
                    if (engine.tcfListener == null) {
                        MeasurementHost engineHost = (MeasurementHost) engine.host;
                        TcfTask tcfTask = new TcfTask(engine, engineHost, 1);
                        engine.tcfTask = tcfTask;
                        TcfListener tcfListener = new TcfListener();
                        tcfListener.engine = engine;
                        engine.tcfListener = tcfListener;
                    }
                    engine.getPreferencesStore().getDefaultPreferences().registerOnSharedPreferenceChangeListener(engine.tcfListener);
                    MeasurementHost.ensureActive(engine);
                    engine.applyTcfData();
                }
                // First open time is persisted only when none is stored (0), so later starts keep
                // the original value unless an app id change resets it below.
                if (preferences.firstOpenTime.get() == 0) {
                    MeasurementHost.ensureStarted(logger);
                    logger.verbose.g("Persisting first open", Long.valueOf(startTime));
                    preferences.firstOpenTime.set(startTime);
                }
                MeasurementHost.ensureActive(engine);
                ReferrerConnector referrerConnector = engine.referrerConnector;
                if (referrerConnector.isAvailable() && referrerConnector.isEnabled()) {
                    PreferencesStore referrerPreferences = referrerConnector.host.preferences;
                    MeasurementHost.ensureReady(referrerPreferences);
                    referrerPreferences.referrerPref.set(null);
                }
                // When the host is ready, startup continues with app id checks and collection.
                // Otherwise, if collection is enabled, it only logs permission and registration
                // problems.
                if (host.isReady()) {
                    boolean hasAppId = !TextUtils.isEmpty(host.getMetadata().getGmpAppId());
                    prefs.StringPref identifierPref = preferences.identifierPref;
                    // When the GMP app id is empty, the metadata's admobAppId is checked instead,
                    // so either id is enough to continue.
                    if (!hasAppId) {
                        AppMetadata appMetadata = host.getMetadata();
                        appMetadata.checkInitialized();
                        hasAppId = !TextUtils.isEmpty(appMetadata.admobAppId);
                    }
                    if (hasAppId) {
                        host.checkStarted();
                        String gmpAppId = host.getMetadata().getGmpAppId();
                        preferences.checkOnWorkerThread();
                        String storedGmpAppId = preferences.getSharedPreferences().getString("gmp_app_id", null);
                        AppMetadata currentMetadata = host.getMetadata();
                        currentMetadata.checkInitialized();
                        String admobAppId = currentMetadata.admobAppId;
                        preferences.checkOnWorkerThread();
                        // If appIdChanged reports a difference between the current and stored ids,
                        // all shared preferences are wiped, the local store is cleared, the
                        // service connection is restarted, first open time is reset to this start
                        // and the stored identifier is dropped.
                        if (MeasurementUtils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, preferences.getSharedPreferences().getString("admob_app_id", null))) {
                            MeasurementHost.ensureStarted(logger);
                            logger.info.f("Rechecking which service to use due to a GMP App Id change");
                            preferences.checkOnWorkerThread();
                            preferences.checkOnWorkerThread();
                            Boolean measurementEnabled;
                            // measurement_enabled is read before clear() and written back after
                            // it, so that setting survives the wipe; if it was never set, it stays
                            // absent instead of becoming true.
                            if (preferences.getSharedPreferences().contains("measurement_enabled")) {
                                measurementEnabled = Boolean.valueOf(preferences.getSharedPreferences().getBoolean("measurement_enabled", true));
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor edit = preferences.getSharedPreferences().edit();
                            edit.clear();
                            edit.apply();
                            if (measurementEnabled != null) {
                                preferences.checkOnWorkerThread();
                                SharedPreferences.Editor enabledEdit = preferences.getSharedPreferences().edit();
                                enabledEdit.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                enabledEdit.apply();
                            }
                            host.getLocalStore().clear();
                            host.serviceClient.disconnect();
                            host.serviceClient.connect();
                            preferences.firstOpenTime.set(startTime);
                            identifierPref.set(null);
                        }
                        // The current ids are stored whether or not they changed, so the next
                        // start compares against these values.
                        String newGmpAppId = host.getMetadata().getGmpAppId();
                        preferences.checkOnWorkerThread();
                        SharedPreferences.Editor gmpEdit = preferences.getSharedPreferences().edit();
                        gmpEdit.putString("gmp_app_id", newGmpAppId);
                        gmpEdit.apply();
                        AppMetadata latestMetadata = host.getMetadata();
                        latestMetadata.checkInitialized();
                        String newAdmobAppId = latestMetadata.admobAppId;
                        preferences.checkOnWorkerThread();
                        SharedPreferences.Editor admobEdit = preferences.getSharedPreferences().edit();
                        admobEdit.putString("admob_app_id", newAdmobAppId);
                        admobEdit.apply();
                    }
                    // Without analytics storage consent the stored identifier is cleared first, so
                    // restoreValue then passes the engine the cleared value rather than the old
                    // one.
                    if (!preferences.getConsentState().isGranted(analyticsStorage)) {
                        identifierPref.set(null);
                    }
                    MeasurementHost.ensureActive(engine);
                    engine.restoreValue(identifierPref.get());
                    MeasurementHost.ensureReady(utils);
                    boolean hasRemoteConfig = false;
                    // The remote config class is probed through the host's class loader. If it
                    // cannot be loaded, a non-empty rollouts value is logged as a warning and
                    // cleared.
                    try {
                        ((MeasurementHost) utils.host).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        hasRemoteConfig = true;
                    } catch (ClassNotFoundException ignored) {
                    }
                    if (!hasRemoteConfig) {
                        prefs.StringPref rolloutsPref = preferences.rolloutsPref;
                        if (!TextUtils.isEmpty(rolloutsPref.get())) {
                            MeasurementHost.ensureStarted(logger);
                            logger.warning.f("Remote config removed with active feature rollouts");
                            rolloutsPref.set(null);
                        }
                    }
                    boolean hasAnyAppId = !TextUtils.isEmpty(host.getMetadata().getGmpAppId());
                    if (!hasAnyAppId) {
                        AppMetadata appMetadata = host.getMetadata();
                        appMetadata.checkInitialized();
                        hasAnyAppId = !TextUtils.isEmpty(appMetadata.admobAppId);
                    }
                    if (hasAnyAppId) {
                        boolean collectionEnabled = host.isCollectionEnabled();
                        SharedPreferences sharedPreferences = preferences.cachedPreferences;
                        boolean noDeferredSetting;
                        // noDeferredSetting is true when the cached preferences are missing or
                        // lack deferred_analytics_collection. Only then, and unless the config
                        // marks collection deactivated, is deferred collection stored as the
                        // inverse of collectionEnabled; for example, collection disabled with no
                        // stored key stores true.
                        if (sharedPreferences == null) {
                            noDeferredSetting = true;
                        } else {
                            noDeferredSetting = true;
                            if (sharedPreferences.contains("deferred_analytics_collection")) {
                                noDeferredSetting = false;
                            }
                        }
                        if (noDeferredSetting) {
                            Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                            boolean isDeactivated;
                            if (deactivated != null && deactivated.booleanValue()) {
                                isDeactivated = true;
                            } else {
                                isDeactivated = false;
                            }
                            if (!isDeactivated) {
                                preferences.setDeferredCollection(!collectionEnabled);
                            }
                        }
                        if (collectionEnabled) {
                            MeasurementHost.ensureActive(engine);
                            engine.startCollection();
                        }
                        // After collection may have started, session engagement is reset, a value
                        // is fetched into a fresh AtomicReference, and a BundleTask with the
                        // default event params is queued on the service client.
                        SessionTracker sessionTracker = host.sessionTracker;
                        MeasurementHost.ensureActive(sessionTracker);
                        sessionTracker.engagement.reset();
                        host.getServiceClient().fetchValue(new AtomicReference());
                        ServiceClient client = host.getServiceClient();
                        Bundle defaultParams = preferences.defaultEventParams.get();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        AppInfo appInfo = client.buildAppInfo(false);
                        client.enqueue(new BundleTask(client, appInfo, defaultParams, 0));
                    }
                } else if (host.isCollectionEnabled()) {
                    // Each check here only logs an error, and the final message is logged whatever
                    // the checks found.
                    MeasurementHost.ensureReady(utils);
                    if (!utils.hasPermission("android.permission.INTERNET")) {
                        MeasurementHost.ensureStarted(logger);
                        logger.error.f("App is missing INTERNET permission");
                    }
                    if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        MeasurementHost.ensureStarted(logger);
                        logger.error.f("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context hostContext = host.context;
                    // Receiver and service registration are checked only when AppChecker does not
                    // report the app as restricted and the config is not service exempt.
                    if (!appinfo.AppChecker.of(hostContext).isRestricted() && !config.isServiceExempt()) {
                        if (!MeasurementUtils.isReceiverEnabled(hostContext)) {
                            MeasurementHost.ensureStarted(logger);
                            logger.error.f("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!MeasurementUtils.isServiceEnabled(hostContext)) {
                            MeasurementHost.ensureStarted(logger);
                            logger.error.f("AppMeasurementService not registered/enabled");
                        }
                    }
                    MeasurementHost.ensureStarted(logger);
                    logger.error.f("Uploading is not possible. App measurement disabled");
                }
                p4_2.a();
                // Under the same flag and trigger support check as the receiver registration, a
                // new thread is started running EngineRunnable kind 0 for the engine.
                if (config.isEnabled(null, Flags.TRIGGER_URIS)) {
                    MeasurementHost.ensureReady(utils);
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerSupport() == 1) {
                        MeasurementHost.ensureActive(engine);
                        EngineRunnable engineRunnable = new EngineRunnable(0);
                        engineRunnable.engine = engine;
                        new Thread(engineRunnable).start();
                    }
                }
                PreferencesStore hostPreferences = host.preferences;
                // initializedFlag is set last, so it becomes true only after every step above has
                // completed without throwing.
                hostPreferences.initializedFlag.set(true);
                return;
            }
            case 9: {
                // Kind 9 deletes the PropertyRecord when its value is null and stores it
                // otherwise. Both paths require the AppInfo loaded for record.appId, and they do
                // nothing when none exists.
                ServiceHandler handler = (ServiceHandler) this.secondary;
                handler.processor.checkReady();
                PropertyRecord record = (PropertyRecord) this.primary;
                if (record.value.get() == null) {
                    RecordProcessor processor = handler.processor;
                    processor.getClass();
                    String appId = record.appId;
                    // An empty appId is rejected by Checks.notEmpty before the AppInfo lookup.
                    checks.Checks.notEmpty(appId);
                    AppInfo appInfo = processor.loadAppInfo(appId);
                    if (appInfo != null) {
                        processor.deleteRecord(record, appInfo);
                        return;
                    }
                    return;
                }
                RecordProcessor processor = handler.processor;
                processor.getClass();
                String appId = record.appId;
                checks.Checks.notEmpty(appId);
                AppInfo appInfo = processor.loadAppInfo(appId);
                if (appInfo != null) {
                    processor.storeRecord(record, appInfo);
                    return;
                }
                return;
            }
            case 10: {
                // Kind 10 works only on API 30 and newer; on older releases the list in secondary
                // is ignored and processTriggers is not called.
                AnalyticsEngine engine = (AnalyticsEngine) this.primary;
                engine.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray triggerTimestamps = engine.getPreferencesStore().getTriggerTimestamps();
                    List list = (List) this.secondary;
                    // The list is walked by index with its size read once, so it must not change
                    // size while this runs.
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        QueuedTrigger trigger = (QueuedTrigger) item;
                        int source = trigger.source;
                        // Only triggers newer than the last one stored for their source are queued.
                        if (!triggerTimestamps.contains(source) || ((Long) triggerTimestamps.get(source)).longValue() < trigger.timestamp) {
                            engine.getPendingTriggers().add(trigger);
                        }
                    }
                    engine.processTriggers();
                    return;
                }
                return;
            }
            case 11: {
                MeasurementHost host = (MeasurementHost) ((AnalyticsEngine) this.primary).host;
                AppMetadata metadata = host.getMetadata();
                String currentId = metadata.currentId;
                String newId = (String) this.secondary;
                // The identity is reset only when a previous id existed and differs from the new
                // one. For example, going from null to abc just stores abc, abc to abc does
                // nothing, and abc to xyz or to null calls resetIdentity.
                boolean unchanged = currentId == null || currentId.equals(newId);
                metadata.currentId = newId;
                if (unchanged) {
                    return;
                }
                host.getMetadata().resetIdentity();
                return;
            }
            case 12: {
                // Kind 12 installs the interceptor from primary on the engine's eventInterceptor
                // field. Setting the same one again, or setting any one when none is set, passes;
                // replacing a different existing one fails Checks.state.
                AnalyticsEngine engine = ((AppMeasurementDynamiteService) this.secondary).y.engine;
                MeasurementHost.ensureActive(engine);
                engine.checkOnWorkerThread();
                engine.checkInitialized();
                Rs current = engine.eventInterceptor;
                Rs interceptor = (Rs) this.primary;
                if (interceptor != current) {
                    checks.Checks.state("EventInterceptor already set.", current == null);
                }
                engine.eventInterceptor = interceptor;
                return;
            }
            case 13: {
                AnalyticsEngine engine = (AnalyticsEngine) this.secondary;
                components.BaseComponent component = engine.getBase();
                // Kind 13 answers with the stored session start as the session id. It answers null
                // when analytics storage consent is denied, the session has expired at the current
                // time, or no session start is stored (0).
                Long sessionId;
                if (!component.getPreferencesStore().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    component.getLogger().trace.f("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    ((MeasurementHost) component.host).clock.getClass();
                    if (component.getPreferencesStore().isSessionExpired(System.currentTimeMillis()) || component.getPreferencesStore().sessionStart.get() == 0) {
                        sessionId = null;
                    } else {
                        sessionId = Long.valueOf(component.getPreferencesStore().sessionStart.get());
                    }
                }
                MeasurementHost host = (MeasurementHost) engine.host;
                Y_2 receiver = (Y_2) this.primary;
                // A found id is delivered through utils.deliverLong; a null answer is sent on the
                // receiver directly, and only that path catches RemoteException and logs it.
                if (sessionId != null) {
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.ensureReady(utils);
                    utils.deliverLong(receiver, sessionId);
                    return;
                }
                try {
                    receiver.c0(null);
                    return;
                } catch (RemoteException e) {
                    Logger logger = host.logger;
                    MeasurementHost.ensureStarted(logger);
                    logger.error.g("getSessionId failed with exception", e);
                    return;
                }
            }
            case 14:
                ((AnalyticsEngine) this.secondary).setCollectionEnabled((Boolean) this.primary, true);
                return;
            case 15: {
                components.BaseComponent component = (AnalyticsEngine) this.secondary;
                PreferencesStore preferences = component.getPreferencesStore();
                preferences.checkOnWorkerThread();
                preferences.checkOnWorkerThread();
                DmaConsent proposed = (DmaConsent) this.primary;
                // Kind 15 stores a proposed DMA consent only if its source may override the stored
                // one; a lower-precedence source is logged and nothing changes.
                if (!ConsentState.canOverride(proposed.source, DmaConsent.parse(preferences.getSharedPreferences().getString("dma_consent_settings", null)).source)) {
                    Logger logger = component.getLogger();
                    Integer proposedSource = proposed.source;
                    logger.info.g("Lower precedence consent source ignored, proposed source", proposedSource);
                    return;
                }
                SharedPreferences.Editor edit = preferences.getSharedPreferences().edit();
                edit.putString("dma_consent_settings", proposed.serialized);
                edit.apply();
                component.getLogger().verbose.g("Setting DMA consent(FE)", proposed);
                MeasurementHost host = (MeasurementHost) component.host;
                ServiceClient client = host.getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                // After storing, an update task is queued on the service client when the remote
                // service is unavailable or the reported GMS version is at least 241200; otherwise
                // the service connection is refreshed with false.
                if (!client.isRemoteAvailable() || client.getUtils().getGmsVersion() >= 241200) {
                    ServiceClient updateClient = host.getServiceClient();
                    updateClient.checkOnWorkerThread();
                    updateClient.checkInitialized();
                    ServiceRunnable serviceRunnable = new ServiceRunnable(1);
                    serviceRunnable.client = updateClient;
                    updateClient.enqueue(serviceRunnable);
                    return;
                }
                host.getServiceClient().refreshService(false);
                return;
            }
            case 16: {
                ServiceClient client = (ServiceClient) this.secondary;
                RemoteService service = client.service;
                // Kind 16: without a bound service, the screen is not sent and an error is logged
                // instead.
                if (service == null) {
                    client.getLogger().error.f("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.primary;
                    // A null ScreenInfo is sent as id 0 with null name and class. recordActivity
                    // runs only after a successful send, never after a RemoteException.
                    if (screen == null) {
                        service.setCurrentScreen(0L, null, null, ((MeasurementHost) client.host).context.getPackageName());
                    } else {
                        service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((MeasurementHost) client.host).context.getPackageName());
                    }
                    client.recordActivity();
                    return;
                } catch (RemoteException e) {
                    client.getLogger().error.g("Failed to send current screen to the service", e);
                    return;
                }
            }
            case 17: {
                ServiceClient client = ((ServiceConnector) this.secondary).client;
                client.checkOnWorkerThread();
                // Kind 17 handles a disconnect only when a service was bound: it drops it, logs
                // the ComponentName from primary and reconnects. A repeat for the same client then
                // finds no service and does nothing.
                if (client.service != null) {
                    client.service = null;
                    client.getLogger().verbose.g("Disconnected from device MeasurementService", (ComponentName) this.primary);
                    client.checkOnWorkerThread();
                    client.connect();
                    return;
                }
                return;
            }
            case 18: {
                RecordProcessor processor = (RecordProcessor) this.primary;
                processor.checkReady();
                processor.getScheduler().checkOnWorkerThread();
                List pending = processor.pendingTasks;
                Runnable runnable = (Runnable) this.secondary;
                // Kind 18 creates the pending list lazily, so the add below never sees null, then
                // processes the pending tasks at once on the worker thread.
                if (pending == null) {
                    processor.pendingTasks = new ArrayList();
                }
                processor.pendingTasks.add(runnable);
                processor.processPending();
                return;
            }
            default: {
                // Any kind outside 0 to 18 lands here and loads the manager request through the
                // view's delegate, with the same IllegalStateException handling as kind 5 but the
                // AdManagerAdView.loadAd label.
                adview.AdRequestInfo request = (admanager.ManagerRequestInfo) this.secondary;
                admanager.ManagerAdViewBase adView = (admanager.ManagerAdViewBase) this.primary;
                adView.getClass();
                try {
                    adView.delegate.loadAd(request.data);
                    return;
                } catch (IllegalStateException e) {
                    Cb.a(adView.getContext()).c("AdManagerAdView.loadAd", e);
                    return;
                }
            }
        }
    }

    /**
     * Takes primary first, then kind, then secondary, an order that differs from the other
     * constructors.
     */
    public TaskRunnable(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary and kind last; only secondary and primary are copied into the
     * fields.
     */
    public TaskRunnable(Object secondary, Object primary, Object extra, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Takes kind first, then secondary before primary; only those two objects are copied into the
     * fields.
     */
    public TaskRunnable(int kind, Object secondary, Object primary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
