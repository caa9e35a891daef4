/*
 * Reads timer, billing, IP-page and location values from resources once in the constructor and
 * serves them through getters. The nested holders have private fields that only the enclosing
 * class sets.
 */
package com.selrorex.model.application;

import android.content.res.Resources;

import com.selrorex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings, read from config.xml.
 */
public final class Config {
    /**
     * The length of a session countdown, in ms.
     */
    public static final class TimerConfig {
        private long durationMillis;

        public long getDurationMillis() {
            return durationMillis;
        }
    }

    /**
     * The premium trial product id; an empty value hides the remove-timer option in
     * MainFreePresenter.
     */
    public static final class BillingConfig {
        private String activePremiumTrialId;

        public String getActivePremiumTrialId() {
            return activePremiumTrialId;
        }
    }

    private final TimerConfig timerConfig = new TimerConfig();
    private final BillingConfig billingConfig = new BillingConfig();
    private final List<ILocation> locations = new ArrayList<>();
    private final String whatIsMyIpUrl;

    public Config(Resources resources) {
        timerConfig.durationMillis = resources.getInteger(R.integer.config_timer_duration_millis);
        billingConfig.activePremiumTrialId = resources.getString(R.string.config_active_premium_trial_id);
        whatIsMyIpUrl = resources.getString(R.string.config_what_is_my_ip_url);
        // Codes and addresses pair up by index
        String[] codes = resources.getStringArray(R.array.config_location_codes);
        String[] addresses = resources.getStringArray(R.array.config_location_addresses);
        // The loop runs over codes, so addresses needs at least as many entries, or an
        // ArrayIndexOutOfBoundsException ends the constructor; extra addresses are ignored.
        for (int i = 0; i < codes.length; i++) {
            locations.add(new Location(codes[i], addresses[i]));
        }
    }

    public TimerConfig getTimerConfig() {
        return timerConfig;
    }

    public BillingConfig getBillingConfig() {
        return billingConfig;
    }

    /**
     * Returns the list itself, so every caller shares the same instance.
     */
    public List<ILocation> getLocations() {
        return locations;
    }

    public String getWhatIsMyIpUrl() {
        return whatIsMyIpUrl;
    }
}
