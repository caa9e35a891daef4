/*
 * Keeps the last VPN state and the countdown in fields, so a view attached later is brought up to
 * date at once; each change is also pushed to the attached view, if there is one. Ticks run on a
 * main-looper handler and are scheduled at absolute uptimes. Apart from destroy, showTimer is
 * where pending ticks get cancelled. Subclasses hook the end of the countdown through
 * onTimerFinished.
 */
package com.selrorex.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.Nullable;

import com.android.lib_vpn.VpnClient;
import com.android.lib_vpn.VpnState;
import com.android.support.mvp.IViewRouter;
import com.selrorex.app.R;
import com.selrorex.model.ads.IBannerAdView;
import com.selrorex.model.application.Config;
import com.selrorex.model.application.ConfigUseCase;
import com.selrorex.model.application.ILocation;
import com.selrorex.model.application.LocationUseCase;
import com.selrorex.view.IMainTypeView;

/**
 * Shared presenter of the main screens: follows the VPN client and, as the Runnable, ticks the
 * session countdown while connected.
 */
public abstract class MainTypePresenter<V extends IMainTypeView> implements IMainTypePresenter<V>, VpnClient.Listener, Runnable {
    /**
     * One tick per second; run() subtracts it from millisLeft.
     */
    private static final long TICK_MILLIS = 1000;
    /**
     * The package name is appended to both store addresses.
     */
    private static final String STORE_PAGE = "market://details?id=";
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    protected final IViewRouter router;
    protected final Config config;
    private final Context context;
    private final VpnClient vpnClient;
    private final LocationUseCase locationUseCase;
    private final IBannerAdView banner;
    /**
     * Bound to the main looper, so ticks, and the view calls they make, run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    private V view;
    /**
     * The last state from the client or from a subclass; null until create().
     */
    protected VpnState state;
    /**
     * Remaining countdown, in ms.
     */
    private long millisLeft;
    /**
     * The uptime at which the next tick is due.
     */
    private long nextTickMillis;
    /**
     * Whether the timer should be visible; replayed to each newly attached view.
     */
    private boolean timerShown;

    protected MainTypePresenter(IViewRouter router, Context context, VpnClient vpnClient,
            LocationUseCase locationUseCase, ConfigUseCase configUseCase, IBannerAdView banner) {
        this.router = router;
        this.context = context;
        this.vpnClient = vpnClient;
        this.locationUseCase = locationUseCase;
        this.config = configUseCase.getConfig();
        this.banner = banner;
    }

    @Override
    public void create() {
        // The state is read before listening starts, so a view attached now shows the current
        // state instead of nothing.
        state = vpnClient.getState();
        vpnClient.addListener(this);
    }

    @Override
    public void destroy() {
        vpnClient.removeListener(this);
        // Drops a pending tick, so run() no longer fires after the presenter is done.
        handler.removeCallbacks(this);
    }

    @Override
    public void attachView(V view) {
        this.view = view;
        // Replays the whole current state into the new view: location, VPN state, timer visibility
        // and value, and banner.
        view.onLocationChanged(locationUseCase.getSelectedLocation());
        showState();
        view.showTimer(timerShown);
        if (timerShown) {
            // The value is sent only while the timer is shown; otherwise millisLeft may be left
            // over from an earlier session.
            view.onTimerTick(millisLeft);
        }
        view.showBanner(banner);
    }

    @Override
    public void detachView(V view) {
        // Clears only when the same view is leaving, so a late detach of an old view cannot drop a
        // newer one.
        if (this.view == view) {
            this.view = null;
        }
    }

    @Override
    public void connect() {
        ILocation location = locationUseCase.getSelectedLocation();
        // With nothing selected, the client is asked to connect to null and decides the outcome.
        vpnClient.connect(location != null ? location.getAddress() : null);
    }

    @Override
    public void disconnect() {
        vpnClient.disconnect();
    }

    @Override
    public void share() {
        // E.g. for package com.selrorex.app the text is share_text, a space, then the web store
        // page ending "details?id=com.selrorex.app"; the chooser has no title.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text) + " " + STORE_LINK + context.getPackageName());
        start(Intent.createChooser(intent, null));
    }

    @Override
    public void whatIsMyIp() {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getWhatIsMyIpUrl())));
    }

    @Override
    public void encourageUs() {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + context.getPackageName())));
    }

    // VpnClient.Listener
    @Override
    public void onStateChanged(VpnState state) {
        this.state = state;
        // Each Connected state restarts the countdown at full length, Connecting leaves the timer
        // as it was, and any other state stops and hides it.
        if (state instanceof VpnState.Connected) {
            startTimer();
        } else if (!(state instanceof VpnState.Connecting)) {
            // Disconnected and errors
            showTimer(false);
        }
        showState();
    }

    // From the full session length
    protected final void startTimer() {
        millisLeft = config.getTimerConfig().getDurationMillis();
        // showTimer(true) also removes any pending tick, so a restart never leaves two countdowns
        // running.
        showTimer(true);
        if (view != null) {
            view.onTimerTick(millisLeft);
        }
        // Ticks keep to whole seconds from the start, however late one runs
        nextTickMillis = SystemClock.uptimeMillis() + TICK_MILLIS;
        // postAtTime takes an uptimeMillis time, so the schedule is built on
        // SystemClock.uptimeMillis().
        handler.postAtTime(this, nextTickMillis);
    }

    // The timer stays shown
    protected void onTimerFinished() {
    }

    @Override
    public void run() {
        // E.g. a 1,800,000 ms session reads 1,799,000 after the first tick and reaches 0 after
        // 1,800 ticks; a length of 2,500 goes 1,500, 500, then -500, and finishes.
        millisLeft -= TICK_MILLIS;
        if (view != null) {
            view.onTimerTick(millisLeft);
        }
        // Zero or below ends the countdown and posts no further tick, so onTimerFinished runs once
        // per start.
        if (millisLeft > 0) {
            nextTickMillis += TICK_MILLIS;
            handler.postAtTime(this, nextTickMillis);
        } else {
            onTimerFinished();
        }
    }

    private void showTimer(boolean show) {
        // Each show or hide cancels the pending tick, which stops the countdown.
        handler.removeCallbacks(this);
        timerShown = show;
        if (view != null) {
            view.showTimer(show);
        }
    }

    private void showState() {
        if (view != null) {
            // A null state, or one of no listed type, reaches no callback.
            if (state instanceof VpnState.Connected) {
                view.onVpnConnected((VpnState.Connected) state);
            } else if (state instanceof VpnState.Disconnected) {
                view.onVpnDisconnected((VpnState.Disconnected) state);
            } else if (state instanceof VpnState.Connecting) {
                view.onVpnConnecting((VpnState.Connecting) state);
            } else if (state instanceof VpnState.Error) {
                view.onVpnError((VpnState.Error) state);
            }
        }
    }

    private void start(Intent intent) {
        // The context is the application given to ApplicationModule, and starting an activity from
        // outside an activity needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
