/*
 * Robolectric tests that start MainActivity, press its views and menu items, and advance the main
 * looper's clock to run posted work and timer ticks. Tests reach the app component's singletons,
 * so a location selected through the component, or a trial marked purchased, before start()
 * decides what the screen shows. Started pages are checked by taking the next intent the shadow
 * application recorded.
 */
package com.selrorex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.android.lib_vpn.VpnClient;
import com.android.lib_vpn.VpnState;
import com.android.lib_vpn.error.AuthenticationError;
import com.android.lib_vpn.error.NoConnectionError;
import com.android.lib_vpn.error.NotInitializedError;
import com.selrorex.app.di.component.ApplicationComponent;
import com.selrorex.app.view.MainFreeFragment;
import com.selrorex.app.view.MainTrialFragment;
import com.selrorex.model.application.LocationUseCase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
    /**
     * The subscription page MainActivity builds for trial premium_trial_7d and this package.
     */
    private static final String PREMIUM_PAGE = "https://play.google.com/store/account/subscriptions?sku=premium_trial_7d&package=com.selrorex.app";
    /**
     * The what-is-my-ip page the config is expected to point to.
     */
    private static final String IP_PAGE = "https://ifconfig.me/";

    private final MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
    private final ApplicationComponent component = application.getApplicationComponent();
    private final VpnClient vpnClient = component.getVpnClient();
    private MainActivity activity;

    @Test
    public void startsOnFreeScreen() {
        start();
        assertTrue(fragment() instanceof MainFreeFragment);
        assertEquals("Select location", text(R.id.btn_location));
        assertFalse(checked());
        assertEquals("Ad", banner());
    }

    @Test
    public void connectsAndDisconnects() {
        startConnected();
        assertTrue(vpnClient.getState() instanceof VpnState.Connected);
        assertFalse(view(R.id.btn_location).isEnabled());
        // While connected, the options are shown, and the IP button and error text are hidden.
        assertTrue(shown(R.id.layout_options) && !shown(R.id.btn_show_ip_address) && !shown(R.id.tv_error));
        idle(1);
        // One second after connecting, the 30-minute countdown reads one second less.
        assertEquals("00:29:59", text(R.id.tv_session_timer));
        // Pressing the connect toggle while connected disconnects.
        click(R.id.btn_connect);
        assertTrue(view(R.id.btn_location).isEnabled());
        assertTrue(!shown(R.id.layout_options) && shown(R.id.btn_show_ip_address));
    }

    @Test
    public void errorsShowTheirText() {
        start();
        // Nothing is selected yet, so this connect ends in the missing-location error and the
        // toggle stays off.
        click(R.id.btn_connect);
        assertEquals("Location not selected", text(R.id.tv_error));
        assertFalse(checked());
        select(0);
        // Removing the active network makes the next connect fail for lack of a network.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.btn_connect);
        assertEquals("No network connection", text(R.id.tv_error));
        assertEquals("Server not available", error(new AuthenticationError()));
        assertEquals("Server not available", error(new NoConnectionError()));
        // error() sets "-" first, so a state for which the view writes no text leaves "-" in
        // place.
        assertEquals("-", error(new NotInitializedError()));
    }

    @Test
    public void freeSessionEndsAndStaysShown() {
        startConnected();
        // 30*60 seconds lets all 1,800 ticks run, which ends the free session.
        idle(30 * 60);
        assertTrue(vpnClient.getState() instanceof VpnState.Disconnected);
        String ended = "Your free session of 30 minutes has ended.";
        assertEquals(ended, text(R.id.tv_error));
        chooseLocation(0);
        // Leaving for the list and coming back still shows the ended-session text.
        assertEquals(ended, text(R.id.tv_error));
    }

    @Test
    public void renewTimerRestartsCountdown() {
        startConnected();
        idle(5);
        // Five seconds in, renewing resets the countdown to the full length.
        click(R.id.btn_renew_timer);
        assertEquals("00:30:00", text(R.id.tv_session_timer));
    }

    @Test
    public void removeTimerAndPremiumOpenStorePage() {
        start();
        assertTrue(shown(R.id.btn_remove_timer));
        click(R.id.btn_remove_timer);
        assertEquals(PREMIUM_PAGE, page());
        click(R.id.btn_premium_account);
        assertEquals(PREMIUM_PAGE, page());
    }

    @Test
    public void trialScreenShowsElapsedTime() {
        // Marked before start() so MainActivity picks the trial fragment.
        component.getBilling().setPurchased("premium_trial_7d");
        startConnected();
        assertTrue(fragment() instanceof MainTrialFragment);
        idle(2);
        // The trial screen shows elapsed time, so two seconds read 00:00:02.
        assertEquals("00:00:02", text(R.id.tv_session_timer));
        assertEquals("Ad", banner());
        shadowOf(activity).clickMenuItem(R.id.menu_premium_account);
        assertEquals(PREMIUM_PAGE, page());
    }

    @Test
    public void chosenLocationShowsAndIsKept() {
        start();
        click(R.id.btn_location);
        ListView list = (ListView) fragment().getView();
        // Three configured locations; row 1 is "de".
        assertEquals(3, list.getCount());
        list.performItemClick(null, 1, 1);
        // Runs the pending back-stack pop so the main screen returns.
        idle(0);
        assertEquals("Germany", text(R.id.btn_location));
        // A fresh LocationUseCase reads the same preferences, which shows the code was stored
        // rather than only held in the singleton.
        assertEquals("de", new LocationUseCase(application, component.getConfigUseCase()).getSelectedLocation().getCode());
    }

    @Test
    public void menuItemsAndIpButtonsStartTheirPages() {
        start();
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        // The share intent is wrapped in a chooser, so the original sits in EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/details?id=com.selrorex.app"));
        shadowOf(activity).clickMenuItem(R.id.menu_encourage_us);
        assertEquals("market://details?id=com.selrorex.app", page());
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        assertEquals(Settings.ACTION_VPN_SETTINGS, started().getAction());
        shadowOf(activity).clickMenuItem(R.id.menu_what_is_my_ip);
        assertEquals(IP_PAGE, page());
        click(R.id.btn_show_ip_address);
        assertEquals(IP_PAGE, page());
        click(R.id.btn_click_here);
        assertEquals(IP_PAGE, page());
    }

    @Test
    public void bannerShowsAgainAfterComingBack() {
        start();
        chooseLocation(0);
        assertEquals("Ad", banner());
    }

    private void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Selecting before start() lets connect use that location's address.
     */
    private void startConnected() {
        select(0);
        start();
        click(R.id.btn_connect);
    }

    private void select(int index) {
        LocationUseCase locations = component.getLocationUseCase();
        locations.setSelectedLocation(locations.getLocations().get(index));
    }

    // Leaves for the location list and comes back by choosing one
    private void chooseLocation(int index) {
        click(R.id.btn_location);
        ((ListView) fragment().getView()).performItemClick(null, index, index);
        idle(0);
    }

    private String error(VpnState.Error error) {
        ((TextView) view(R.id.tv_error)).setText("-");
        ((MainFreeFragment) fragment()).onVpnError(error);
        return text(R.id.tv_error);
    }

    private Fragment fragment() {
        return activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private boolean checked() {
        return ((ToggleButton) view(R.id.btn_connect)).isChecked();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private String banner() {
        // The banner container's first child is read as a TextView; the tests expect it to read
        // "Ad".
        return ((TextView) ((ViewGroup) view(R.id.banner_content)).getChildAt(0)).getText().toString();
    }

    private void click(int id) {
        // idle(0) runs the work the click posted to the main looper before any assertion.
        view(id).performClick();
        idle(0);
    }

    private void idle(long seconds) {
        // Advances the paused main looper's clock and runs every task due within that time, timer
        // ticks included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String page() {
        return started().getDataString();
    }

    private Intent started() {
        // Each call takes the next recorded intent off the queue, so two calls return two
        // different starts.
        return shadowOf(application).getNextStartedActivity();
    }
}
