/*
 * Drives the VPN screen: it builds its view binding, turns each onConnectClicked call into a
 * connection start or a disconnect, and keeps the status area in step with state and traffic
 * callbacks. A connect runs through premium and network checks and VpnService.prepare to
 * onVpnPermissionResult, which starts VPNService with the selected server's id. A disconnect calls
 * disconnect on vpnService, resets the UI and requests an in-app review. VPNService is bound in
 * onResume and unbound in onPause; selectedServer, vpnService and connectAnimator are the state
 * these methods share. State callbacks are posted to the UI thread; traffic updates run in the
 * view lifecycle scope.
 */
package app.main;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.graphics.drawable.DrawableCompat;

import app.alert.DialogParams;
import app.base.BaseFragment;
import app.binding.Binding;
import app.compat.ContextHelper;
import app.concat.StringConcat;
import app.consent.ActionClickListener;
import app.consent.Billing;
import app.consent.ConsentManager;
import app.consent.PrefsHelper;
import app.consent.SettingsClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.databinding.InfoLayoutBinding;
import app.databinding.MainBinding;
import app.dialog.DialogBuilder;
import androidx.lifecycle.LifecycleOwnerKt;
import app.lambdas.DispatchRunnable;
import kotlin.Lazy;
import app.listeners.MultiListener;
import app.log.AppLog;
import app.log.LogTree;
import kotlinx.coroutines.Dispatchers;
import app.playcore.PlayCoreLogger;
import app.res.ColorLoader;
import app.res.DrawableLoader;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.review.ReviewClient;
import app.review.ReviewService;
import app.review.ReviewTask;
import app.review.errors.ReviewErrorCodes;
import app.review.service.ServiceConnector;
import app.servicecompat.ServiceCompatHelper;
import app.strings.StringDecryptor;
import app.taskutil.TaskUtils;
import app.tasks.PlayTask;
import app.tasks.PlayTaskSource;
import app.text.TextUtil;
import kotlin.LazyKt;
import app.ui.ViewUtils;
import androidx.viewbinding.ViewBindings;
import app.vpn.core.ConnectionLevel;
import app.vpn.core.ConnectionObserver;
import app.vpn.core.PermissionUtils;
import app.vpn.core.StateListener;
import app.vpn.core.StatsListener;
import app.vpn.core.StatusObserver;
import app.vpn.main.ServiceConnectionImpl;
import app.vpn.service.ServiceListener;

import com.brilelin.ovpn.Application;
import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.services.VPNService;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewException;
import com.sogpt.pixvpn.R;

import java.util.HashMap;
import java.util.Locale;

public final class MainFragment extends BaseFragment<MainActivity, MainBinding>
        implements StateListener, StatsListener, ServiceListener, ConnectionObserver, StatusObserver {

    public static final int INITIAL_STATE = 0;
    /**
     * Decoded once per instance at construction; getScreenTitle hands back this cached string.
     */
    public final String screenTitle = StringDecryptor.decrypt(5911996055577127514L);
    /**
     * Set true right after bindService in onResume and cleared in onPause after unbindService, so
     * onPause only unbinds a connection that onResume made.
     */
    public boolean isServiceBound;
    /**
     * The server to connect to. It starts as the automatic choice and is replaced by a server
     * passed in the arguments (applyServerArguments). It is saved in onSaveInstanceState, and its
     * id goes into the start intent in onVpnPermissionResult. A non-free server blocks connecting
     * for users without premium.
     */
    public Server selectedServer = Server.Companion.auto();
    /**
     * Built on the first getValue call, which happens in the disconnect path of onConnectClicked;
     * the value is cast to ReviewClient there.
     */
    public final Lazy reviewManager$delegate = LazyKt.lazy(new MainLambda(this, 2));
    /**
     * Can be null, so each use here checks it before reading reconnecting or calling disconnect; a
     * null service counts as not reconnecting.
     */
    public VPNService vpnService;
    /**
     * Launched with the system VPN consent intent when VpnService.prepare returns one.
     */
    public final ActivityResultLauncher vpnPermissionLauncher;
    /**
     * One animator reused for every connect attempt: startConnectingAnimation configures and
     * starts it, and resetConnectionUi ends it.
     */
    public final ValueAnimator connectAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public final Lazy statusHelper$delegate = LazyKt.lazy(new MainLambda(this, 3));
    /**
     * The same instance goes to bindService and unbindService; unbinding with an instance that was
     * never bound would throw IllegalArgumentException.
     */
    public final ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl(this, 2);

    public MainFragment() {
        // Activity-result launchers must be registered before the fragment reaches STARTED, so
        // this is done in the constructor. The result is delivered to ReviewFlowListener.
        this.vpnPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReviewFlowListener(this));
    }

    @Override
    public final String getScreenTitle() {
        return screenTitle;
    }

    /**
     * Inflates fragment_main with no parent and collects its views into a MainBinding by hand.
     * Views that may be absent (connect, currentLocationLayout, info, location flag, title and
     * subtitle, nativeAdView) are passed on possibly null, which is why callers null-check them.
     * Each required view that is missing sets i to its id and falls through to the single throw at
     * the end, whose message names that resource.
     */
    @Override
    public final Binding inflateBinding() {
        View rootView = requireActivity().getLayoutInflater().inflate(R.layout.fragment_main, null, false);
        int i;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.connect);
        RelativeLayout relativeLayout0 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.connectLayout);
        if (relativeLayout0 == null) {
            i = R.id.connectLayout;
        } else {
            CardView cardView0 = (CardView) ViewBindings.findChildViewById(rootView, R.id.currentLocationLayout);
            AppCompatImageButton appCompatImageButton0 = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.info);
            View viewInfoLayout = ViewBindings.findChildViewById(rootView, R.id.info_layout);
            if (viewInfoLayout == null) {
                i = R.id.info_layout;
            } else {
                // The five text views inside info_layout are all required. viewIdInfo is set
                // before each lookup so the exception names the view that failed.
                int viewIdInfo = R.id.connected_devices;
                TextView textView0 = (TextView) ViewBindings.findChildViewById(viewInfoLayout, R.id.connected_devices);
                if (textView0 == null) {
                    String resourceName = viewInfoLayout.getResources().getResourceName(viewIdInfo);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // info_layout itself is cast to CardView and given to InfoLayoutBinding in two
                // argument positions. A layout whose info_layout is not a CardView fails here with
                // ClassCastException.
                final CardView cardView1 = (CardView) viewInfoLayout;
                viewIdInfo = R.id.data_down;
                TextView textView1 = (TextView) ViewBindings.findChildViewById(viewInfoLayout, R.id.data_down);
                if (textView1 == null) {
                    String resourceName = viewInfoLayout.getResources().getResourceName(viewIdInfo);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                viewIdInfo = R.id.data_up;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInfoLayout, R.id.data_up);
                if (textView2 == null) {
                    String resourceName = viewInfoLayout.getResources().getResourceName(viewIdInfo);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                viewIdInfo = R.id.new_ip;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInfoLayout, R.id.new_ip);
                if (textView3 == null) {
                    String resourceName = viewInfoLayout.getResources().getResourceName(viewIdInfo);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                viewIdInfo = R.id.original_ip;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInfoLayout, R.id.original_ip);
                if (textView4 == null) {
                    String resourceName = viewInfoLayout.getResources().getResourceName(viewIdInfo);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                InfoLayoutBinding infoLayoutBinding0 = new InfoLayoutBinding(cardView1, textView0, cardView1, textView1, textView2, textView3, textView4);
                AppCompatImageView statusBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivStatusBackground);
                if (statusBackground == null) {
                    i = R.id.ivStatusBackground;
                } else {
                    AppCompatImageView statusForeground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivStatusForeground);
                    if (statusForeground == null) {
                        i = R.id.ivStatusForeground;
                    } else {
                        AppCompatImageView locationArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.locationArrow);
                        AppCompatImageView appCompatImageView0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.locationFlag);
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.locationSubtitle);
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.locationTitle);
                        // Unchecked cast: the root of fragment_main must be a ConstraintLayout.
                        ConstraintLayout constraintLayoutRoot = (ConstraintLayout) rootView;
                        AppCompatButton appCompatButton1 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.moreTime);
                        if (appCompatButton1 == null) {
                            i = R.id.moreTime;
                        } else {
                            TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.nativeAdView);
                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeLeft);
                            if (textView7 == null) {
                                i = R.id.timeLeft;
                            } else {
                                ProgressBar progressBar0 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.timeLeftProgress);
                                if (progressBar0 == null) {
                                    i = R.id.timeLeftProgress;
                                } else {
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLog);
                                    if (textView8 != null) {
                                        MainBinding mainBinding0 = new MainBinding(constraintLayoutRoot, appCompatButton, relativeLayout0, cardView0, appCompatImageButton0, infoLayoutBinding0, statusBackground, statusForeground, appCompatImageView0, textView5, textView6, appCompatButton1, templateView, textView7, progressBar0, textView8);
                                        StringDecryptor.decrypt(5911996278915426906L);
                                        return mainBinding0;
                                    }
                                    i = R.id.tvLog;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a missing required view, with i holding that view's id.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * n is the retry number. 0 shows the plain connecting text; any other value fills
     * retrying_count with n and the stored int, so n = 2 with a stored 5 formats that string with
     * 2 and 5. The animator is reconfigured on each call and its listeners are replaced. It is
     * then started and keeps running until resetConnectionUi ends it.
     */
    public final void startConnectingAnimation(int n) {
        ValueAnimator valueAnimator = this.connectAnimator;
        valueAnimator.setDuration(1000L);
        // 2 is ValueAnimator.REVERSE and -1 is INFINITE. Each second the value goes from 0 to 1,
        // the next second from 1 back to 0, with no end of its own.
        valueAnimator.setRepeatMode(2);
        valueAnimator.setRepeatCount(-1);
        // hsv is working space for the update listener. backgroundHsv and primaryHsv hold the
        // background and primary colors converted to hue, saturation and value.
        float[] hsv = new float[3];
        float[] backgroundHsv = new float[3];
        float[] primaryHsv = new float[3];
        Color.colorToHSV(ContextHelper.getColor(requireContext(), R.color.background), backgroundHsv);
        Color.colorToHSV(ContextHelper.getColor(requireContext(), R.color.primary), primaryHsv);
        String string = n == 0 ? this.getString(R.string.connecting) : this.getString(R.string.retrying_count, n, PrefsHelper.getStoredInt());
        getBinding().tvLog.setText(string);
        getBinding().ivStatusForeground.setContentDescription(string);
        TextView connectView = getBinding().connect;
        if (connectView != null) {
            connectView.setText(R.string.connecting);
        }
        // DrawableCompat.wrap makes the foreground's background drawable tintable on older API
        // levels. The update listener receives it together with the three HSV arrays.
        Drawable background = DrawableCompat.wrap(getBinding().ivStatusForeground.getBackground());
        // The last run's listeners go first, so each run has one of each.
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.removeAllListeners();
        valueAnimator.addUpdateListener(new ColorAnimationUpdateListener(hsv, backgroundHsv, primaryHsv, background));
        valueAnimator.addListener(new AnimationStatusListener());
        valueAnimator.start();
    }

    @Override
    public final int getTitleRes() {
        return R.string.app_name;
    }

    /**
     * The UI update is posted with runOnUiThread so it runs on the main thread, whatever thread
     * reports the state. It is dropped when the fragment is not added or has no host activity, so
     * a callback after detaching does not touch views. DispatchRunnable kind 11 carries the log
     * text and this fragment.
     */
    @Override
    public final void onStateChanged(String log, ConnectionLevel connectionLevel) {
        StringDecryptor.decrypt(5911995492936411738L);
        if (this.isAdded()) {
            Activity activity = this.hostActivity;
            if (activity != null) {
                activity.runOnUiThread(new DispatchRunnable(
                        log, 11, this));
            }
        }
    }

    /**
     * getViewLifecycleOwner throws IllegalStateException when there is no view, so this callback
     * must only arrive while the view exists. The coroutine runs on Main, is cancelled with the
     * view lifecycle, and is given time and in.
     */
    @Override
    public final void onTrafficUpdate(long time, long in, long out, long diff) {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getMain(), CoroutineStart.DEFAULT, new TrafficUpdateCollector(this, time, in, null));
    }

    /**
     * Chooses between connecting and disconnecting from PermissionUtils.lastLevel and the
     * service's reconnecting flag. The connect path can stop early with a toast for a premium
     * server or no network. Otherwise it starts the animation and either goes straight to
     * onVpnPermissionResult or waits for the consent screen. Every other state, including a
     * reconnect in progress, disconnects, resets the UI and requests an in-app review.
     */
    public final void onConnectClicked() {
        LogTree appLog0 = AppLog.tree;
        // Logs the last level and the service's reconnecting flag, or null when no service is set.
        StringBuilder message = new StringBuilder().append(StringDecryptor.decrypt(5911996828671240794L)).append(PermissionUtils.lastLevel).append(' ');
        VPNService service = this.vpnService;
        NetworkInfo activeNetworkInfo = null;
        appLog0.log(message.append(service != null ? Boolean.valueOf(service.reconnecting) : null).toString());
        ConnectionLevel level = PermissionUtils.lastLevel;
        // Connecting is only allowed from a stopped state (auth failure or disconnected), and only
        // when no reconnect is running; anything else falls through to the disconnect path.
        if (level == ConnectionLevel.LEVEL_AUTH_FAILED || level == ConnectionLevel.LEVEL_DISCONNECTED) {
            VPNService currentService = this.vpnService;
            if (currentService == null || !currentService.reconnecting) {
                ConsentManager billingSl = Billing.instance;
                if (!billingSl.getBillingState().premium) {
                    if (!PrefsHelper.getPreferences().getBoolean(StringDecryptor.decrypt(5912028641494002266L), false)) {
                        throw new RuntimeException();
                    }
                }
                // A user without premium cannot use a non-free server: a toast is shown and
                // nothing else happens.
                if (!billingSl.getBillingState().premium && !selectedServer.isFree()) {
                    Toast toast = Toast.makeText(requireContext(), R.string.premium_server, Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                Context contextRequireContext = requireContext();
                boolean online;
                // Any exception while asking for network state counts as offline, as does a
                // missing ConnectivityManager or a null active network. online needs the network
                // to be both available and connected.
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) ContextHelper.getSystemService(contextRequireContext, ConnectivityManager.class);
                    if (connectivityManager != null) {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    }
                    online = activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
                } catch (Exception e) {
                    online = false;
                }
                if (!online) {
                    AppLog.tree.log(StringDecryptor.decrypt(5911994956065499738L));
                    Toast toast = Toast.makeText(this.requireContext(), R.string.log_no_internet, Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }

                // This flag defaults to true, so the first connect only stores false. From the
                // second connect on, ConsentManager.show runs instead whenever a host activity
                // exists.
                boolean pref = PrefsHelper.getPreferences().getBoolean(StringDecryptor.decrypt(5912022018654431834L), true);
                if (pref) {
                    PrefsHelper.getPreferences().edit().putBoolean(StringDecryptor.decrypt(5912022018654431834L), false).apply();
                } else {
                    MainActivity activity = this.hostActivity;
                    if (activity != null) {
                        ConsentManager.show(activity);
                    }
                }
                // Started with 0 before the permission step, so the status shows the plain
                // connecting text while consent may be pending.
                startConnectingAnimation(0);

                Context permissionContext = requireContext();
                ActivityResultLauncher launcher = vpnPermissionLauncher;
                // VpnService.prepare returns null when this app already holds VPN consent; -1 is
                // Activity.RESULT_OK, so the start path runs at once. Otherwise the consent screen
                // is launched and the shared state is set to waiting for user input.
                Intent intentPrepare = VpnService.prepare(permissionContext);
                if (intentPrepare == null) {
                    onVpnPermissionResult(-1);
                } else {
                    launcher.launch(intentPrepare);
                    PermissionUtils.updateStateString(
                            StringDecryptor.decrypt(5911995394152163930L),
                            StringDecryptor.decrypt(5911995170813864538L),
                            R.string.state_user_vpn_permission,
                            ConnectionLevel.LEVEL_WAITING_FOR_USER_INPUT
                    );
                }
                return;
            }
        }

        // Disconnect path. reconnecting is cleared first because resetConnectionUi does nothing
        // while it is true. Without this, tapping during a reconnect would leave the connecting UI
        // on screen.
        appLog0.log(StringDecryptor.decrypt(5911996884505815642L));
        VPNService reconnectingService = this.vpnService;
        if (reconnectingService != null) {
            reconnectingService.reconnecting = false;
        }
        resetConnectionUi();

        // A RemoteException from disconnect is only logged, so the UI reset above stands and the
        // review request below still runs.
        try {
            // keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            VPNService runningService = this.vpnService;
            if (runningService != null) {
                runningService.disconnect();
            }
        } catch (RemoteException e) {
            AppLog.tree.error(e);
        }

        // Review request. With no connector (no usable Play Store), a task that has already failed
        // with code -1 is returned. Either path ends in ReviewFlowListener.
        ReviewService reviewService = ((ReviewClient) this.reviewManager$delegate.getValue()).service;
        PlayCoreLogger reviewLogger = ReviewService.LOGGER;
        reviewLogger.info("requestInAppReview (%s)", reviewService.packageName);
        PlayTask reviewTask;
        if (reviewService.connector == null) {
            Object[] args = new Object[0];
            // Level 6 is Log.ERROR; the message is only written when that level is loggable for
            // the PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        PlayCoreLogger.format(reviewLogger.tag, "Play Store app is either not installed or not the official version", args));
            }
            Locale locale = Locale.getDefault();
            // The message text adds the name and documentation anchor of code -1 only when
            // ReviewErrorCodes has an entry for it; otherwise the detail part is an empty string.
            Integer errorCode = -1;
            HashMap errorNames = ReviewErrorCodes.names;
            Integer errorKey = -1;
            String errorMessage = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorNames.containsKey(errorKey) ? ""
                    : StringConcat.join((String) errorNames.get(errorKey),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) ReviewErrorCodes.anchors.get(errorKey), ")"));
            Status status = new Status(-1, errorMessage, null);
            // Only the status code, -1, reaches the ReviewException that fails the returned task.
            reviewTask = TaskUtils.forException(new ReviewException(status.getStatusCode()));
        } else {
            // Under the connector's lock, the new source joins pendingSources and gets its
            // completion listener. Both steps happen together with respect to other users of that
            // lock.
            PlayTaskSource source = new PlayTaskSource();
            ServiceConnector connector = reviewService.connector;
            ReviewTask requestTask = new ReviewTask(reviewService, source, source, 0);
            synchronized (connector.lock) {
                connector.pendingSources.add(source);
                source.task.addOnCompleteListener(new MultiListener(17, connector, source, false));
            }
            synchronized (connector.lock) {
                // connectionCount is incremented for each request. When it was already above zero,
                // only a debug message (level 3, Log.DEBUG) is logged.
                if (connector.connectionCount.getAndIncrement() > 0) {
                    PlayCoreLogger connectorLogger = connector.logger;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", PlayCoreLogger.format(connectorLogger.tag, "Already connected to the service.", args));
                    }
                }
            }
            // The request task is wrapped in a kind-1 ReviewTask and posted to the connector's
            // handler; the caller listens on source.task.
            ReviewTask bindTask = new ReviewTask(connector, source, requestTask, 1);
            connector.getHandler().post(bindTask);
            reviewTask = source.task;
        }
        reviewTask.addOnCompleteListener(new ReviewFlowListener(this));
    }

    /**
     * resultCode follows Activity results. -1 (RESULT_OK) starts the VPN service. 0
     * (RESULT_CANCELED) records the refusal and, on API 24 and up, shows a dialog about always-on
     * VPN with a button to open settings. Any other code does nothing. onConnectClicked calls this
     * with -1 directly when consent already exists.
     */
    public final void onVpnPermissionResult(int resultCode) {
        if (resultCode == -1) {
            Context permissionContext = requireContext();
            Server server = this.selectedServer;

            // Nothing is started when PermissionUtils already reports a connection.
            if (!PermissionUtils.isConnected()) {
                AppLog.tree.log(StringDecryptor.decrypt(5911996686937320026L));
                // The intent targets VPNService with a decoded action and carries the selected
                // server's id as an extra.
                Intent requestIntent = new Intent(permissionContext, VPNService.class);
                requestIntent.setAction(StringDecryptor.decrypt(5911996759951764058L));
                requestIntent.putExtra(StringDecryptor.decrypt(5912014390792514138L), server.getId());

                // From API 26, a service started while the app may be in the background must go
                // through startForegroundService. Exceptions from either start call are printed
                // and swallowed, so the fragment keeps running.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        ServiceCompatHelper.startForegroundService(permissionContext, requestIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        permissionContext.startService(requestIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (resultCode == 0) {
            // Refused consent sets the shared state to disconnected with the cancelled message.
            PermissionUtils.updateStateString(
                    StringDecryptor.decrypt(5911996635397712474L),
                    StringDecryptor.decrypt(5911997056304507482L),
                    R.string.state_user_vpn_permission_cancelled,
                    ConnectionLevel.LEVEL_DISCONNECTED
            );

            // cancelable is set to false on the builder's params, so the dialog can only be left
            // through its buttons. SettingsClickListener kind 0 handles the settings button.
            if (Build.VERSION.SDK_INT >= 24) {
                Context requireContext = requireContext();
                DialogBuilder alertBuilder = new DialogBuilder(requireContext);
                alertBuilder.setMessage(R.string.nought_alwayson_warning);
                alertBuilder.setPositiveButton(R.string.open_settings, new SettingsClickListener(requireContext, 0));
                alertBuilder.setNegativeButton(android.R.string.cancel, null);
                ((DialogParams) alertBuilder.params).cancelable = false;
                alertBuilder.show();
            }
        }
    }

    /**
     * Hides the info card and shows the error icon on the info button, with close_info_description
     * as its description. The info button is optional in the binding and is null-checked.
     */
    public final void showInfoCloseIcon() {
        CardView infoCardView = getBinding().infoLayout.infoLayout;
        ViewUtils.hide(infoCardView);

        MainBinding binding = getBinding();

        AppCompatImageButton ivImage = binding.info;
        if (ivImage != null) {
            ivImage.setImageResource(R.drawable.ic_baseline_error_24);
        }
        View infoButton = getBinding().info;
        if (infoButton != null) {
            String string = getString(R.string.close_info_description);
            infoButton.setContentDescription(string);
        }
    }

    /**
     * Undoes onResume. The unbind runs only when isServiceBound is set, since unbinding a
     * connection that was never bound throws IllegalArgumentException. The state and count
     * listeners are removed here on every pause.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.isServiceBound) {
            requireContext().unbindService(this.serviceConnection);
            this.isServiceBound = false;
        }
        PermissionUtils.removeStateListener(this);
        PermissionUtils.removeCountListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Intent serviceIntent = new Intent(requireContext(), VPNService.class);
        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not running; the
        // binding completes asynchronously through serviceConnection.
        requireContext().bindService(serviceIntent, this.serviceConnection, 1);
        this.isServiceBound = true;

        // When the last level is a stopped state, DisconnectStateCollector runs on IO in the view
        // lifecycle scope, so it is cancelled if the view goes away.
        ConnectionLevel level = PermissionUtils.lastLevel;
        if (level == ConnectionLevel.LEVEL_AUTH_FAILED || level == ConnectionLevel.LEVEL_DISCONNECTED) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DisconnectStateCollector(this, null));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The selected server is saved as a Serializable under a decoded key.
        outState.putSerializable(StringDecryptor.decrypt(5911995424216935002L), this.selectedServer);
    }

    /**
     * ButtonClickListener kinds 0 to 4 go to connectLayout, connect, currentLocationLayout, info
     * and moreTime, in that order; the three optional views are null-checked. ViewCreatedCollector
     * then runs on IO in the view lifecycle scope with the saved state, which may be null on a
     * first creation.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().connectLayout.setOnClickListener(new ButtonClickListener(this, 0));

        View connectView = getBinding().connect;
        if (connectView != null) {
            connectView.setOnClickListener(new ButtonClickListener(this, 1));
        }
        View locationView = getBinding().currentLocationLayout;
        if (locationView != null) {
            locationView.setOnClickListener(new ButtonClickListener(this, 2));
        }
        View infoView = getBinding().info;
        if (infoView != null) {
            infoView.setOnClickListener(new ButtonClickListener(this, 3));
        }
        getBinding().moreTime.setOnClickListener(new ButtonClickListener(this, 4));

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewCreatedCollector(this, savedInstanceState, null));
    }

    public final void applyServerArguments() {
        Bundle arguments = getArguments();
        // arguments.get returns an Object, so any non-Server value under this key throws
        // ClassCastException. A missing key, or no arguments at all, leaves the current server in
        // place.
        Server server = (Server) (arguments != null ? arguments.get(StringDecryptor.decrypt(5911995900958304858L)) : null);
        if (server != null) {
            // A passed server also triggers ConsentManager.show when there is a host activity.
            MainActivity activity = this.hostActivity;
            if (activity != null) {
                ConsentManager.show(activity);
            }

            this.selectedServer = server;

            AppCompatImageView flagView = getBinding().locationFlag;
            if (flagView != null) {
                Resources resources = this.getResources();
                // A base drawable is loaded by resource id. When it loads, the server builds its
                // flag from it; otherwise the flag image is cleared.
                Drawable drawable = DrawableLoader.load(resources, 2131165359, null);

                Drawable flagDrawable;
                if (drawable != null) {
                    Server activeServer = this.selectedServer;
                    Context context = this.requireContext();
                    flagDrawable = activeServer.getFlagDrawable(context, drawable);
                } else {
                    flagDrawable = null;
                }
                flagView.setImageDrawable(flagDrawable);
            }
            TextView titleView = getBinding().locationTitle;
            if (titleView != null) {
                Server activeServer = this.selectedServer;
                Context context = this.requireContext();
                titleView.setText(activeServer.getLocationName(context));
            }

            String city = this.selectedServer.getCity();
            // A blank city hides the subtitle with GONE. Otherwise it is made VISIBLE and filled.
            if (TextUtil.isBlank(city)) {
                TextView cityView = getBinding().locationSubtitle;
                if (cityView != null) {
                    cityView.setVisibility(View.GONE);
                }
            } else {
                TextView cityView = getBinding().locationSubtitle;
                if (cityView != null) {
                    cityView.setVisibility(View.VISIBLE);
                }
                TextView cityText = getBinding().locationSubtitle;
                if (cityText != null) {
                    cityText.setText(city);
                }
            }
        }

        // While connected, a true boolean under this decoded argument key asks for a disconnect
        // confirmation. The key is removed before the dialog is shown, so later calls with the
        // same arguments do not show it again.
        if (PermissionUtils.isConnected()) {
            Bundle args = this.getArguments();
            if (args != null && args.getBoolean(StringDecryptor.decrypt(5911976427576584794L), false)) {
                Bundle argsCleanup = this.getArguments();
                if (argsCleanup != null) {
                    argsCleanup.remove(StringDecryptor.decrypt(5911976427576584794L));
                }

                Context context = this.requireContext();

                // MainLambda kind 0 is what the OK button runs, through ActionClickListener.
                // Cancel just closes the non-cancelable dialog.
                MainLambda disconnectAction = new MainLambda(this, 0);
                DialogBuilder builder = new DialogBuilder(context);
                builder.setTitle(R.string.disconnect_alert_title);
                builder.setMessage(R.string.apps_using_change_disconnect_alert_message);
                ((DialogParams) builder.params).cancelable = false;

                ActionClickListener confirmListener = new ActionClickListener(disconnectAction, 0);
                builder.setPositiveButton(android.R.string.ok, confirmListener);

                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
            }
        }
    }

    /**
     * Returns the screen to its not-connected look, but does nothing while a service is
     * reconnecting, so the retry animation keeps running. Otherwise it ends the animator and
     * resets the status text and its color. It hides the info button, timer bar, more-time button
     * and time text, and restores the connect label and status images.
     */
    public final void resetConnectionUi() {
        VPNService vpn = vpnService;
        if (vpn == null || !vpn.reconnecting) {
            // end() stops the endlessly repeating animator, which never ends on its own.
            connectAnimator.end();

            TextView statusText = getBinding().tvLog;
            Resources resources = getResources();
            int sdkInt = Build.VERSION.SDK_INT;
            // API 23 and up read the color through ColorLoader with a null theme; older levels use
            // Resources.getColor, which has no theme argument.
            int color = sdkInt >= 23
                    ? ColorLoader.load(resources, android.R.color.tab_indicator_text, null)
                    : resources.getColor(android.R.color.tab_indicator_text);
            statusText.setTextColor(color);
            statusText.setText(R.string.not_connected);
            statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

            MainBinding binding = getBinding();
            if (binding.info != null) {
                ViewUtils.hide(binding.info);
            }

            // Both branches hide the info card. When Application.infoClosed is false,
            // showInfoCloseIcon also sets the info button's icon and description.
            if (Application.infoClosed) {
                CardView card = getBinding().infoLayout.infoLayout;
                ViewUtils.hide(card);
            } else {
                showInfoCloseIcon();
            }

            ProgressBar progress = getBinding().timeLeftProgress;
            ViewUtils.hide(progress);

            AppCompatButton btnMoreTime = getBinding().moreTime;
            ViewUtils.hide(btnMoreTime);

            TextView tvTimeLeft = getBinding().timeLeft;
            ViewUtils.hide(tvTimeLeft);

            TextView connectText = getBinding().connect;
            if (connectText != null) {
                connectText.setText(R.string.connect);
            }

            // The status background is reset from a drawable loaded by resource id.
            getBinding().ivStatusBackground.setBackground(DrawableLoader.load(getResources(), 2131165676, null));

            String notConnected = getString(R.string.not_connected);

            getBinding().ivStatusBackground.setContentDescription(notConnected);
            getBinding().ivStatusForeground.setContentDescription(notConnected);

            // The foreground's background is tinted back to the background color, the same color
            // startConnectingAnimation passes to its update listener as backgroundHsv.
            Drawable vectorBg = DrawableCompat.wrap(getBinding().ivStatusForeground.getBackground());
            Resources statusRes = getResources();
            int statusTint = sdkInt >= 23
                    ? ColorLoader.load(statusRes, R.color.background, null)
                    : statusRes.getColor(R.color.background);
            DrawableCompat.setTint(vectorBg, statusTint);
        }
    }

}
