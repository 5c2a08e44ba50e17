/*
 * Hosts the app's main screen: a drawer and toolbar around one container whose fragment is swapped
 * on menu, drawer and back actions, plus a side pane that lists servers next to the main fragment
 * when Application.isTwoPane is set. currentFragment is the shared state: showFragment,
 * addMainFragment and showMainFragment replace it, onBackAction branches on its type, and
 * onSaveInstanceState stores it so onCreate can restore it. onStart and onResume run consent, ad
 * and broadcast work only for non-premium single-pane users whose stored preference is false, and
 * onPause removes the broadcast registration. loadServers fetches and syncs the server list as a
 * suspend function.
 */
package com.brilelin.ovpn.activities;

import results.PermissionCallback;

import prefs.PreferenceLookup;

import notifications.NotificationHelper;

import coroutines.CancellableTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import coroutines.NotificationListUpdater;
import coroutines.PreferenceChangeListener;

import crashcore.LogController;
import crashcore.LogCore;
import crashcore.LogWriteTask;

import views.ViewUtils;

import app.consent.ActionClickListener;
import app.consent.AdStateCallback;
import app.consent.BillingStatus;
import app.consent.ConsentManager;
import app.consent.PrefsHelper;
import app.consent.VpnConnector;

import app.main.AllowedAppsFragment;
import app.main.MainFragment;
import app.main.NotificationsFragment;
import app.main.ServersFragment;
import app.main.SettingsFragment;
import app.main.SubscriptionFragment;

import app.vpn.main.ActivityDelayCoroutine;
import app.vpn.main.CallbackForwarder;
import app.vpn.main.MainActivityCoroutine;
import app.vpn.main.MainActivityInitTask;
import app.vpn.main.MenuActionClickListener;
import app.vpn.main.NavigationClickListener;
import app.vpn.main.NotificationCountCoroutine;
import app.vpn.main.ServerSyncCoroutine;
import app.vpn.main.ThemeColorLambda;

import navigation.ItemSelectedListener;

import app.base.BaseActivity;
import base.TitledFragment;

import activityresult.RegisteredLauncher;
import activityresult.ResultLauncher;

import api.ApiCall;
import api.ApiClient;

import banner.BannerHandle;

import bindings.Binding;

import broadcast.LocalBroadcasts;
import broadcast.ReceiverEntry;

import compat.PermissionChecks;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.coroutines.CoroutineContext;
import continuations.InterceptorKey;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;

import crash.CrashReporter;

import databinding.ActivityMainBinding;

import dialogs.AlertDialogBuilder;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

import handlers.ResultHandler;

import iconfont.FontIcon;

import icons.IconDrawable;

import intercept.ContinuationUtils;

import kotlin.Lazy;

import logging.AppLog;
import logging.LogTree;

import sources.TaskSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tasks.PendingTask;
import tasks.TaskThreads;

import ui.DialogParams;
import ui.DrawerToggle;
import ui.ToggleDelegate;

import androidx.viewbinding.ViewBindings;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.h0;
import androidx.fragment.app.i0_2;
import kotlin.LazyKt;

import com.brilelin.ovpn.Application;
import com.google.android.gms.internal.ads.J5_2;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.StringDecryptor;

import menus.MenuItemClickListener;

import http.HttpResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class MainActivity extends BaseActivity implements ItemSelectedListener, MenuItemClickListener {
    public static final int STABLE;
    /**
     * Built on the first getValue call, from onCreate or onResume, and reused after that; each
     * fetch returns a PendingTask that gets a listener attached with TaskThreads.MAIN.
     */
    public final Lazy taskSource = LazyKt.lazy(new MainActivityInitTask(this, 0));
    /**
     * One instance for the activity's lifetime: onResume registers it and onPause finds its
     * entries by this same reference, both as the receivers map key and by == on each action
     * entry, so replacing it would leave earlier registrations behind.
     */
    public final PreferenceLookup receiver = new PreferenceLookup(this, 3);
    /**
     * Created in the constructor, before onCreate runs, and used in onCreate to ask for the
     * permission when no rationale has to be shown first.
     */
    public final RegisteredLauncher permissionLauncher;
    public final RegisteredLauncher resultLauncher;
    /**
     * Starts as an unattached MainFragment so it is never null; addMainFragment or a restored
     * fragment replaces it in onCreate, and the not-null checks in showFragment, addMainFragment
     * and onSaveInstanceState rely on it being set.
     */
    public TitledFragment currentFragment;

    static {
        STABLE = 0;
        StringDecryptor.a(5911973605783071322L);
        StringDecryptor.a(5911973678797515354L);
        StringDecryptor.a(5911973635847842394L);
        StringDecryptor.a(5911973528473659994L);
    }

    public MainActivity() {
        ResultLauncher launcher = q(new ActivityResultContracts.RequestPermission(), new PermissionCallback(15));
        StringDecryptor.a(5911971333745371738L);
        permissionLauncher = (RegisteredLauncher) launcher;
        ResultLauncher launcher1 = q(new ActivityResultContracts.StartIntentSenderForResult(), new ResultHandler(this, 6));
        StringDecryptor.a(5911971750357199450L);
        resultLauncher = (RegisteredLauncher) launcher1;
        currentFragment = new MainFragment();
    }

    /**
     * Bit 2 of mask forces refresh to false, whatever was passed, and the bundle is always null.
     * Example: mask 3 gives showMainFragment(null, false); mask 1 keeps refresh, so onBackAction
     * can pass the allowed-apps adapter's changed flag through unchanged.
     */
    public static void showMainFragmentWithDefaults(MainActivity activity, boolean refresh, int mask) {
        activity.showMainFragment(null, (mask & 2) != 0 ? false : refresh);
    }

    /**
     * The VpnConnector call runs before the duplicate check, so it happens even when the method
     * then returns early; a match by equals returns without touching the title, the two-pane
     * layout or the fragment manager.
     */
    public final void showFragment(TitledFragment fragment, boolean notifyManager) {
        StringDecryptor.a(5911977119066319450L);
        AppLog.tree.debug(StringDecryptor.a(5911977067526711898L));
        if (notifyManager) {
            ConsentManager.Companion.getClass();
            VpnConnector.reportError(this);
        }
        if (Intrinsics.areEqual(this.currentFragment, fragment)) {
            return;
        }
        this.currentFragment = fragment;
        int titleRes = fragment.getTitleRes();
        ((ActivityMainBinding) getBinding()).toolbar.setTitle(getString(titleRes));
        // In two-pane mode only the main fragment keeps the side pane: for it the side container
        // and guideline are shown and the guideline moves to 0.4, for any other fragment both are
        // hidden and the guideline moves to 0. Either view may be null, so each is checked first.
        if (Application.isTwoPane) {
            if (this.currentFragment instanceof MainFragment) {
                FragmentContainerView side = ((ActivityMainBinding) getBinding()).fragmentSide;
                if (side != null) {
                    ViewUtils.show(side);
                }
                Guideline guideline = ((ActivityMainBinding) getBinding()).guidelineMiddle;
                if (guideline != null) {
                    ViewUtils.show(guideline);
                }
                setGuidePercent(0.4F);
            } else {
                FragmentContainerView side = ((ActivityMainBinding) getBinding()).fragmentSide;
                if (side != null) {
                    ViewUtils.hide(side);
                }
                Guideline guideline = ((ActivityMainBinding) getBinding()).guidelineMiddle;
                if (guideline != null) {
                    ViewUtils.hide(guideline);
                }
                setGuidePercent(0.0F);
            }
        }
        // The transaction targets fragment_container with currentFragment and its toString() as
        // the tag, and is committed at the end of the method.
        i0_2 fragmentManager = r();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        TitledFragment current = this.currentFragment;
        Intrinsics.checkNotNullExpressionValue(current, StringDecryptor.a(5911975336654891610L));
        transaction.h(com.sogpt.pixvpn.R.id.fragment_container, (Fragment) current, this.currentFragment.toString());
        transaction.e(false);
    }

    // Fetches the server list; after a failure it waits and tries again.
    public final Object loadServers(Continuation continuation) {
        MainActivityCoroutine frame;
        // A continuation that arrives with the sign bit set in state is this method's own frame
        // coming back after a suspension: the bit is cleared and the frame reused. Any other
        // continuation, including the previous attempt's frame passed in by the retry, gets a new
        // frame wrapping it.
        setup: {
            if (continuation instanceof MainActivityCoroutine) {
                frame = (MainActivityCoroutine) continuation;
                int flags = frame.state;
                if ((flags & 0x80000000) != 0) {
                    frame.state = flags - Integer.MIN_VALUE;
                    break setup;
                }
            }
            frame = new MainActivityCoroutine(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        Unit unit = Unit.INSTANCE;
        MainActivity activity;
        retry: {
            Exception error;
            failed: {
                requestFailed: {
                    // state picks the resume point: 0 starts the request, 1 resumes after the HTTP
                    // call, 2 after the sync on the IO dispatcher, 3 after the retry wait, 4 after
                    // the nested retry call; any other value is an illegal state.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw new IllegalStateException(StringDecryptor.a(5911968958628457050L));
                                    }
                                    ResultKt.throwOnFailure(result);
                                    return unit;
                                }
                                activity = frame.savedActivity;
                                ResultKt.throwOnFailure(result);
                                break retry;
                            }
                            activity = frame.savedActivity;
                            try {
                                ResultKt.throwOnFailure(result);
                                return unit;
                            } catch (Exception exception) {
                                error = exception;
                                break requestFailed;
                            }
                        }
                        activity = frame.savedActivity;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Exception exception) {
                            error = exception;
                            break requestFailed;
                        }
                    } else {
                        // Any exception from building or awaiting the request, here or when the
                        // await resumes at state 1, leads to the logging and wait below instead of
                        // leaving the method.
                        ResultKt.throwOnFailure(result);
                        try {
                            ApiCall call = ApiClient.INSTANCE.requestServers(this);
                            frame.savedActivity = this;
                            frame.state = 1;
                            result = ViewUtils.awaitCall(call, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Exception exception) {
                            error = exception;
                            activity = this;
                            break failed;
                        }
                        activity = this;
                    }
                    try {
                        HttpResponse response = (HttpResponse) result;
                        List servers = (List) response.body;
                        // An unsuccessful response or a null body is turned into an exception so
                        // it takes the same retry path as a network failure.
                        if (!response.raw.successful || servers == null) {
                            throw new Exception(StringDecryptor.a(5911968520541792858L));
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        ServerSyncCoroutine syncTask = new ServerSyncCoroutine(activity, servers, null);
                        frame.savedActivity = activity;
                        frame.state = 2;
                        // The list is handed to ServerSyncCoroutine on the IO dispatcher; an
                        // exception there also leads to a retry, while normal completion ends the
                        // whole method.
                        if (BuildersKt.withContext(dispatcher, syncTask, frame) == suspended) {
                            return suspended;
                        }
                        return unit;
                    } catch (Exception exception) {
                        error = exception;
                    }
                }
            }
            // Failures during the wait at state 3 or the nested attempt at state 4 are not caught
            // by this path; throwOnFailure rethrows them to the caller.
            LogTree log = AppLog.tree;
            log.error(error);
            log.debug(StringDecryptor.a(5911968928563685978L));
            frame.savedActivity = activity;
            frame.state = 3;
            // The wait suspends on a CancellableTask bound to the intercepted frame; its resume is
            // scheduled by the context element under InterceptorKey.KEY when that element is a
            // PreferenceChangeListener, so the coroutine's own context takes precedence over the
            // shared NotificationListUpdater.INSTANCE fallback.
            CancellableTask waiter = new CancellableTask(1, ContinuationUtils.intercepted(frame));
            waiter.initCancellability();
            CoroutineContext.Key key = InterceptorKey.KEY;
            CoroutineContext.Element element = waiter.context.get(key);
            PreferenceChangeListener delay;
            if (element instanceof PreferenceChangeListener) {
                delay = (PreferenceChangeListener) element;
            } else {
                delay = null;
            }
            (delay == null ? NotificationListUpdater.INSTANCE : delay).scheduleResume(waiter);
            Object waitResult = waiter.getResult();
            // A result other than COROUTINE_SUSPENDED means the wait already finished, so
            // execution falls through to the retry at once.
            if ((waitResult != suspended ? unit : waitResult) == suspended) {
                return suspended;
            }
        }
        // The retry is a nested call with this frame as its continuation; savedActivity is cleared
        // because state 4 needs nothing saved. No attempt count is kept, so each further failure
        // adds one more nested frame until an attempt completes.
        frame.savedActivity = null;
        frame.state = 4;
        if (activity.loadServers(frame) == suspended) {
            return suspended;
        }
        return unit;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // A null item leaves itemId null, so every check below fails and false is returned.
        Integer itemId;
        if (item != null) {
            itemId = item.getItemId();
        } else {
            itemId = null;
        }
        boolean handled = false;
        // The drawer's items close the drawer and open their screen; its purchase item acts as the toolbar's.
        if (itemId != null && ((ActivityMainBinding) getBinding()).navView.getMenu().findItem(itemId) == item) {
            ((ActivityMainBinding) getBinding()).drawerLayout.closeDrawers();
            // handled is true for any drawer item, including ids matched by none of the branches,
            // so the drawer closes and the event counts as consumed.
            handled = true;
            if (itemId == com.sogpt.pixvpn.R.id.nav_home) {
                showMainFragmentWithDefaults(this, false, 3);
            } else if (itemId == com.sogpt.pixvpn.R.id.nav_servers) {
                showFragment(new ServersFragment(), false);
            } else if (itemId == com.sogpt.pixvpn.R.id.nav_allowed_apps) {
                showFragment(new AllowedAppsFragment(), false);
            } else if (itemId == com.sogpt.pixvpn.R.id.nav_settings) {
                showFragment(new SettingsFragment(), false);
            }
            // Other drawer ids keep their value and match none of the toolbar ids below, so for
            // them the method returns handled.
            itemId = itemId == com.sogpt.pixvpn.R.id.nav_purchase ? com.sogpt.pixvpn.R.id.menu_purchase : itemId;
        }
        // Each toolbar id that matches returns true: purchase opens SubscriptionFragment,
        // notifications opens NotificationsFragment with notifyManager set, vip shows a short
        // toast.
        if (itemId == null || itemId.intValue() != com.sogpt.pixvpn.R.id.menu_purchase) {
            if (itemId == null || itemId.intValue() != com.sogpt.pixvpn.R.id.menu_notifications) {
                if (itemId == null || itemId.intValue() != com.sogpt.pixvpn.R.id.menu_vip) {
                    return handled;
                }
                Toast.makeText(this, com.sogpt.pixvpn.R.string.thank_you, Toast.LENGTH_SHORT).show();
            } else {
                showFragment(new NotificationsFragment(), true);
            }
        } else {
            showFragment(new SubscriptionFragment(), false);
        }
        return true;
    }

    /**
     * Unlike showFragment there is no duplicate check: a new MainFragment with bundle as its
     * arguments becomes current and sets the title. onCreate calls it on a fresh start, and
     * showMainFragment calls it when its lookup finds no main fragment.
     */
    public final void addMainFragment(Bundle bundle) {
        AppLog.tree.debug(StringDecryptor.a(5911976573605472858L));
        i0_2 fragmentManager = r();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        StringDecryptor.a(5911976921497823834L);
        MainFragment mainFragment = new MainFragment();
        mainFragment.setArguments(bundle);
        this.currentFragment = mainFragment;
        ((ActivityMainBinding) getBinding()).toolbar.setTitle(getString(this.currentFragment.getTitleRes()));
        TitledFragment current = this.currentFragment;
        Intrinsics.checkNotNullExpressionValue(current, StringDecryptor.a(5911976964447496794L));
        transaction.f(com.sogpt.pixvpn.R.id.fragment_container, (MainFragment) current, this.currentFragment.toString(), 1);
        // In two-pane mode the same transaction also puts a ServersFragment into fragment_side, so
        // both panes are filled by one commit; the guideline is not moved here.
        if (Application.isTwoPane) {
            transaction.f(com.sogpt.pixvpn.R.id.fragment_side, new ServersFragment(), StringDecryptor.a(5911977050346842714L), 1);
        }
        transaction.c(null);
        transaction.e(false);
    }

    public final void showMainFragment(Bundle bundle, boolean refresh) {
        // The lookup result decides the path: null means no main fragment exists yet and one is
        // added with the bundle as given and no refresh flag; otherwise the existing instance is
        // reused.
        MainFragment mainFragment = (MainFragment) r().D(StringDecryptor.a(5911996055577127514L));
        AppLog.tree.debug(new StringBuilder().append(StringDecryptor.a(5911969388125186650L)).append(mainFragment != null ? mainFragment.screenTitle : null).toString());
        if (mainFragment == null) {
            addMainFragment(bundle);
        } else {
            if (bundle == null) {
                bundle = new Bundle();
            }
            // The refresh flag goes into the bundle, a new one when none was passed, which then
            // replaces the found fragment's arguments.
            bundle.putBoolean(StringDecryptor.a(5911976427576584794L), refresh);
            mainFragment.setArguments(bundle);
            // In two-pane mode, when a main fragment is already current, that fragment applies the
            // new arguments in place and no transaction runs.
            if (Application.isTwoPane) {
                TitledFragment current = this.currentFragment;
                if (current instanceof MainFragment) {
                    Intrinsics.checkNotNullExpressionValue(current, StringDecryptor.a(5911976212828219994L));
                    ((MainFragment) current).applyServerArguments();
                    return;
                }
            }
            // If the found instance is already current, showFragment's equality check returns
            // before any transaction.
            showFragment(mainFragment, false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The start of onCreate is logged before super.onCreate, with the time elapsed since
        // logCore.startTime, and the write is submitted to the controller's worker instead of
        // running on the main thread.
        CrashReporter reporter = C_2.e();
        String message = StringDecryptor.a(5911969740312504922L);
        LogCore logCore = reporter.core;
        logCore.getClass();
        long elapsed = System.currentTimeMillis() - logCore.startTime;
        LogController controller = logCore.controller;
        controller.getClass();
        LogWriteTask writeTask = new LogWriteTask(controller, elapsed, message);
        controller.worker.submit(writeTask);
        super.onCreate(bundle);
        // Unless the intent carries this boolean extra set to true, ActivityDelayCoroutine is
        // launched on the main dispatcher in the lifecycle scope, so it is cancelled along with
        // the activity's lifecycle.
        boolean booleanExtra = getIntent().getBooleanExtra(StringDecryptor.a(5911969783262177882L), false);
        Fragment restored = null;
        if (!booleanExtra) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ActivityDelayCoroutine(this, null));
        }
        // The check runs only on API 33 and later, and 0 from checkSelfPermission means granted.
        // When a rationale is due, a non-cancellable dialog is shown whose OK runs
        // MainActivityInitTask(this, 2) and whose Cancel only dismisses; otherwise the launcher
        // asks directly.
        if (Build.VERSION.SDK_INT >= 33 && PermissionChecks.checkSelfPermission(this, StringDecryptor.a(5911972978717846106L)) != 0) {
            if (shouldShowRequestPermissionRationale(StringDecryptor.a(5911972978717846106L))) {
                MainActivityInitTask mainActivityInitTask = new MainActivityInitTask(this, 2);
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.setTitle(com.sogpt.pixvpn.R.string.allow_notifications);
                builder.setMessage(com.sogpt.pixvpn.R.string.notification_permission_message);
                ((DialogParams) builder.params).cancelable = false;
                builder.setPositiveButton(android.R.string.ok, new ActionClickListener(mainActivityInitTask, 1));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
            } else {
                String permission = StringDecryptor.a(5911972978717846106L);
                permissionLauncher.launch(permission);
            }
        }
        // taskSource is first read here, so its lazy initializer runs now; the listener built from
        // ThemeColorLambda(this, 0) is attached with TaskThreads.MAIN.
        PendingTask pendingTask = ((TaskSource) taskSource.getValue()).fetch();
        ThemeColorLambda themeColorLambda = new ThemeColorLambda(this, 0);
        CallbackForwarder forwarder = new CallbackForwarder(themeColorLambda, 1);
        pendingTask.getClass();
        pendingTask.addListener(TaskThreads.MAIN, forwarder);
        ((ActivityMainBinding) getBinding()).toolbar.inflateMenu(com.sogpt.pixvpn.R.menu.options_menu);
        ((ActivityMainBinding) getBinding()).toolbar.setNavigationIcon(com.sogpt.pixvpn.R.drawable.ic_baseline_menu_24);
        ((ActivityMainBinding) getBinding()).toolbar.setOnMenuItemClickListener(this);
        ((ActivityMainBinding) getBinding()).toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        // Menu items with a custom action view get taps on that view rather than through the
        // toolbar's item listener, so the notifications and vip views each get a
        // MenuActionClickListener; a null action view is skipped.
        MenuItem notificationsItem = ((ActivityMainBinding) getBinding()).toolbar.getMenu().findItem(com.sogpt.pixvpn.R.id.menu_notifications);
        View actionView = notificationsItem.getActionView();
        if (actionView != null) {
            actionView.setOnClickListener(new MenuActionClickListener(this, notificationsItem, 0));
        }
        MenuItem vipItem = ((ActivityMainBinding) getBinding()).toolbar.getMenu().findItem(com.sogpt.pixvpn.R.id.menu_vip);
        View vipActionView = vipItem.getActionView();
        if (vipActionView != null) {
            vipActionView.setOnClickListener(new MenuActionClickListener(this, vipItem, 1));
        }
        ConsentManager.Companion.getClass();
        VpnConnector.getVpnService().attachActivity(this);
        // The toggle is added as a drawer listener and then synced by hand: its position is set to
        // 1 when the nav_view drawer is open and 0 otherwise, and the indicator's description
        // follows the same open state.
        DrawerToggle toggle = new DrawerToggle(this, ((ActivityMainBinding) getBinding()).drawerLayout);
        ((ActivityMainBinding) getBinding()).drawerLayout.addDrawerListener(toggle);
        DrawerLayout drawerLayout = toggle.drawerLayout;
        View drawer = drawerLayout.findViewById(com.sogpt.pixvpn.R.id.nav_view);
        if (drawer != null ? drawerLayout.isDrawerOpen(drawer) : false) {
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }
        View drawer1 = drawerLayout.findViewById(com.sogpt.pixvpn.R.id.nav_view);
        int descriptionRes = (drawer1 != null ? drawerLayout.isDrawerOpen(drawer1) : false) ? toggle.closeDescriptionRes : toggle.openDescriptionRes;
        boolean warned = toggle.warnedNavigationIcon;
        ToggleDelegate delegate = toggle.delegate;
        // The missing navigation icon warning is logged at most once per toggle, tracked by
        // warnedNavigationIcon.
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNavigationIcon = true;
        }
        delegate.setUpIndicator(toggle.arrowDrawable, descriptionRes);
        ((ActivityMainBinding) getBinding()).navView.setCheckedItem(com.sogpt.pixvpn.R.id.nav_home);
        ((ActivityMainBinding) getBinding()).navView.setNavigationItemSelectedListener(this);
        ((TextView) ((ActivityMainBinding) getBinding()).navView.getHeaderView(0).findViewById(com.sogpt.pixvpn.R.id.version))
                .setText(getString(com.sogpt.pixvpn.R.string.version_1_s, StringDecryptor.a(5911969963650804314L)));
        // The servers entry gets a font-based server icon colored by ThemeColorLambda(this, 1) in
        // place of its menu icon.
        MenuItem serversItem = ((ActivityMainBinding) getBinding()).navView.getMenu().findItem(com.sogpt.pixvpn.R.id.nav_servers);
        IconDrawable serversIcon = new IconDrawable(this, FontIcon.faw_server);
        serversIcon.apply(new ThemeColorLambda(this, 1));
        serversItem.setIcon(serversIcon);
        // A null bundle means a fresh start: the main fragment is added, and an intent with the
        // matching action also opens NotificationsFragment and cancels the notification whose id
        // is in the long extra.
        if (bundle == null) {
            AppLog.tree.debug(StringDecryptor.a(5911969929291065946L));
            addMainFragment(null);
            if (getIntent() != null && Intrinsics.areEqual(getIntent().getAction(), StringDecryptor.a(5911970388852566618L))) {
                // The id is read as a long and narrowed with (int); the default is -1, so a
                // missing extra cancels id -1. Example: an extra of 5L cancels notification 5.
                long longExtra = getIntent().getLongExtra(StringDecryptor.a(5911970144039430746L), -1L);
                showFragment(new NotificationsFragment(), false);
                new NotificationHelper(this).cancel((int) longExtra);
            }
        } else {
            // On recreation the fragment saved by onSaveInstanceState under the same key is found
            // again by its stored id and shown through showFragment, which also restores its title
            // and two-pane layout.
            h0 fragmentManager = r();
            String key = StringDecryptor.a(5911974215668427354L);
            fragmentManager.getClass();
            String string = bundle.getString(key);
            if (string != null) {
                restored = fragmentManager.c.b(string);
                if (restored == null) {
                    fragmentManager.d0(new IllegalStateException("Fragment no longer exists for key " + key + ": unique id " + string));
                    throw null;
                }
            }
            // If the bundle holds no id under the key, restored stays null and this check throws.
            Intrinsics.checkNotNullExpressionValue(restored, StringDecryptor.a(5911970590716029530L));
            TitledFragment titledFragment = (TitledFragment) restored;
            AppLog.tree.debug(StringDecryptor.a(5911968735290157658L) + titledFragment.getScreenName());
            showFragment(titledFragment, false);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner held by the VPN service is destroyed before super.onDestroy; a null banner is
        // skipped.
        AppLog.tree.debug(StringDecryptor.a(5911974271503002202L));
        ConsentManager.Companion.getClass();
        BannerHandle bannerHandle = VpnConnector.getVpnService().banner;
        if (bannerHandle != null) {
            bannerHandle.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AppLog.tree.debug(StringDecryptor.a(5911976135518808666L));
        LocalBroadcasts broadcasts = LocalBroadcasts.getInstance(this);
        PreferenceLookup lookup = receiver;
        HashMap registered;
        registered = broadcasts.receivers;
        // Unregisters the receiver from the local broadcasts.
        synchronized (registered) {
            // The same lock as onResume guards the maps. If onResume skipped registration, remove
            // returns null and nothing changes; otherwise every entry of this receiver is marked
            // dead, each filtered action's list loses the entries whose receiver is this one, and
            // an action whose list empties is dropped from the map.
            ArrayList entries = (ArrayList) broadcasts.receivers.remove(lookup);
            if (entries != null) {
                for (int i = entries.size() - 1; i >= 0; i--) {
                    ReceiverEntry entry = (ReceiverEntry) entries.get(i);
                    entry.dead = true;
                    for (int j = 0; j < entry.filter.countActions(); j++) {
                        String action = entry.filter.getAction(j);
                        ArrayList actionEntries = (ArrayList) broadcasts.actions.get(action);
                        if (actionEntries != null) {
                            // The loop runs backwards so removing by index never skips the entry
                            // that slides into the freed slot.
                            for (int k = actionEntries.size() - 1; k >= 0; k--) {
                                ReceiverEntry actionEntry = (ReceiverEntry) actionEntries.get(k);
                                if (actionEntry.receiver == lookup) {
                                    actionEntry.dead = true;
                                    actionEntries.remove(k);
                                }
                            }
                            if (actionEntries.size() <= 0) {
                                broadcasts.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PrefsHelper.INSTANCE.getClass();
        // Work happens only when all three hold: the stored flag is false (an absent value reads
        // as true and skips it), the user is not premium, and the layout is single-pane; onStart
        // uses the same test.
        if (!PrefsHelper.getPreferences().getBoolean(StringDecryptor.a(5912022018654431834L), true) && !BillingStatus.INSTANCE.getState().isPremium && !Application.isTwoPane) {
            ConsentManager.Companion.getClass();
            VpnConnector.getVpnService().resume(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecryptor.a(5911975714612013658L));
            LocalBroadcasts broadcasts = LocalBroadcasts.getInstance(this);
            PreferenceLookup lookup = receiver;
            // Each call adds a new ReceiverEntry for this receiver, both to its list in receivers
            // and to each filtered action's list; onPause removes all of them, so one pause undoes
            // any number of resumes.
            synchronized (broadcasts.receivers) {
                ReceiverEntry entry = new ReceiverEntry(filter, lookup);
                ArrayList entries = (ArrayList) broadcasts.receivers.get(lookup);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    broadcasts.receivers.put(lookup, entries);
                }
                entries.add(entry);
                for (int i = 0; i < filter.countActions(); i++) {
                    String action = filter.getAction(i);
                    ArrayList actionEntries = (ArrayList) broadcasts.actions.get(action);
                    if (actionEntries == null) {
                        actionEntries = new ArrayList<>(1);
                        broadcasts.actions.put(action, actionEntries);
                    }
                    actionEntries.add(entry);
                }
            }
            // The notification count work runs on the IO dispatcher in the lifecycle scope, then
            // the task listener built from ThemeColorLambda(this, 2) is attached with
            // TaskThreads.MAIN.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NotificationCountCoroutine(this, null));
            PendingTask pendingTask = ((TaskSource) taskSource.getValue()).fetch();
            ThemeColorLambda themeColorLambda = new ThemeColorLambda(this, 2);
            CallbackForwarder forwarder = new CallbackForwarder(themeColorLambda, 0);
            pendingTask.getClass();
            pendingTask.addListener(TaskThreads.MAIN, forwarder);
            return;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, StringDecryptor.a(5911975907885541978L));
        super.onSaveInstanceState(bundle);
        AppLog.tree.debug(StringDecryptor.a(5911976006669789786L));
        h0 fragmentManager = r();
        String key = StringDecryptor.a(5911974215668427354L);
        TitledFragment current = this.currentFragment;
        Intrinsics.checkNotNullExpressionValue(current, StringDecryptor.a(5911974013804964442L));
        // currentFragment is saved under the key onCreate reads back, so recreation shows the
        // screen that was open rather than a new main fragment.
        fragmentManager.S((Fragment) current, key, bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PrefsHelper.INSTANCE.getClass();
        if (!PrefsHelper.getPreferences().getBoolean(StringDecryptor.a(5912022018654431834L), true) && !BillingStatus.INSTANCE.getState().isPremium && !Application.isTwoPane) {
            ConsentManager.Companion.getClass();
            ConsentManager consentManager = VpnConnector.getVpnService();
            StringDecryptor.a(5912025342959118938L);
            // The cached form is reused only if ads are on, no load is running, a form exists and
            // it was loaded less than 14,400,000 ms (4 hours) ago; otherwise a consent update is
            // requested. Example: a form loaded 5 hours ago is 18,000,000 ms old, over the limit,
            // so requestConsentUpdate runs.
            if (consentManager.adsEnabled && !consentManager.isFormLoading && consentManager.adForm != null && System.currentTimeMillis() - consentManager.lastLoadTime < 14400000L) {
                J5_2 adForm = consentManager.adForm;
                if (adForm != null) {
                    // A new AdStateCallback bound to this activity is stored on the form before
                    // the form is given the activity.
                    AdStateCallback callback = new AdStateCallback(consentManager, this, 1);
                    adForm.b.y = callback;
                }
                if (adForm != null) {
                    adForm.b(this);
                }
            } else {
                consentManager.requestConsentUpdate(this);
            }
        }
    }

    @Override
    public final Binding createBinding() {
        // The layout is inflated without a parent; its root must be a DrawerLayout, since it is
        // cast and passed twice to ActivityMainBinding.
        View view = getLayoutInflater().inflate(com.sogpt.pixvpn.R.layout.activity_main, null, false);
        // missingId holds the id being checked, so when a required view is absent the exception
        // names it. app_bar_layout, fragment_container, nav_view and toolbar are required, while
        // fragment_side and guideline_middle may be null, which is why showFragment and
        // setGuidePercent check them.
        int missingId = com.sogpt.pixvpn.R.id.app_bar_layout;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, com.sogpt.pixvpn.R.id.app_bar_layout) != null) {
            DrawerLayout drawerLayout = (DrawerLayout) view;
            missingId = com.sogpt.pixvpn.R.id.fragment_container;
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, com.sogpt.pixvpn.R.id.fragment_container) != null) {
                FragmentContainerView fragmentSide = (FragmentContainerView) ViewBindings.findChildViewById(view, com.sogpt.pixvpn.R.id.fragment_side);
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, com.sogpt.pixvpn.R.id.guideline_middle);
                missingId = com.sogpt.pixvpn.R.id.nav_view;
                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, com.sogpt.pixvpn.R.id.nav_view);
                if (navigationView != null) {
                    missingId = com.sogpt.pixvpn.R.id.toolbar;
                    Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(view, com.sogpt.pixvpn.R.id.toolbar);
                    if (toolbarView != null) {
                        ActivityMainBinding mainBinding = new ActivityMainBinding(drawerLayout, drawerLayout, fragmentSide, guideline, navigationView, toolbarView);
                        StringDecryptor.a(5911971582853474906L);
                        return mainBinding;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackAction() {
        // Back first closes an open drawer; otherwise the main fragment finishes the activity, the
        // allowed-apps screen returns to main with refresh set when its adapter reports a change,
        // and any other screen returns to main without refresh.
        View drawer = ((ActivityMainBinding) getBinding()).drawerLayout.findViewById(com.sogpt.pixvpn.R.id.nav_view);
        if (drawer != null ? ((ActivityMainBinding) getBinding()).drawerLayout.isDrawerOpen(drawer) : false) {
            ((ActivityMainBinding) getBinding()).drawerLayout.closeDrawers();
        } else {
            TitledFragment current = this.currentFragment;
            if (current instanceof MainFragment) {
                finish();
            } else if (current instanceof AllowedAppsFragment) {
                Intrinsics.checkNotNullExpressionValue(current, StringDecryptor.a(5911974847028619866L));
                showMainFragmentWithDefaults(this, ((AllowedAppsFragment) current).adapter.changed, 1);
            } else {
                showMainFragmentWithDefaults(this, false, 3);
            }
        }
    }

    @Override
    public final void onPurchaseStateChanged(boolean vipVisible) {
        // vipVisible only drives the vip item; the purchase items in both the toolbar and the
        // drawer are hidden either way.
        AppLog.tree.debug(StringDecryptor.a(5911974748244372058L));
        ((ActivityMainBinding) getBinding()).toolbar.getMenu().findItem(com.sogpt.pixvpn.R.id.menu_vip).setVisible(vipVisible);
        ((ActivityMainBinding) getBinding()).toolbar.getMenu().findItem(com.sogpt.pixvpn.R.id.menu_purchase).setVisible(false);
        ((ActivityMainBinding) getBinding()).navView.getMenu().findItem(com.sogpt.pixvpn.R.id.nav_purchase).setVisible(false);
    }

    /**
     * Precondition: guideline_middle exists. If it is null the layout params are null and the
     * not-null check throws; showFragment only calls this in two-pane mode. percent is a fraction
     * of the parent, so 0.4 places the guideline at 40%.
     */
    public final void setGuidePercent(float percent) {
        View guideline = ((ActivityMainBinding) getBinding()).guidelineMiddle;
        ViewGroup.LayoutParams layoutParams;
        if (guideline != null) {
            layoutParams = guideline.getLayoutParams();
        } else {
            layoutParams = null;
        }
        Intrinsics.checkNotNullExpressionValue(layoutParams, StringDecryptor.a(5911975594352929370L));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
        // Setting the params back on the view after changing guidePercent makes it request a new
        // layout.
        params.guidePercent = percent;
        View guideline2 = ((ActivityMainBinding) getBinding()).guidelineMiddle;
        if (guideline2 != null) {
            guideline2.setLayoutParams(params);
        }
    }
}
