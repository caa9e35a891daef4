/*
 * Serves the config's location list and keeps the selection in private preferences as a code
 * alone. Each read looks the location up again by that code.
 */
package com.selrorex.model.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The config's locations and the selected one, kept by its code across restarts.
 */
@Singleton
public final class LocationUseCase {
    private static final String PREFERENCES_NAME = "location";
    private static final String KEY_SELECTED_CODE = "selected_code";

    private final SharedPreferences preferences;
    private final ConfigUseCase configUseCase;

    @Inject
    public LocationUseCase(Context context, ConfigUseCase configUseCase) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.configUseCase = configUseCase;
    }

    public List<ILocation> getLocations() {
        return configUseCase.getConfig().getLocations();
    }

    // Null when none is selected
    @Nullable
    public ILocation getSelectedLocation() {
        // A missing code reads as null, and equals(null) matches no location.
        String code = preferences.getString(KEY_SELECTED_CODE, null);
        ILocation result = null;
        // The loop does not stop at a match, so with duplicate codes the last one wins; a stored
        // code no longer in the config also gives null.
        for (ILocation location : getLocations()) {
            if (location.getCode().equals(code)) {
                result = location;
            }
        }
        return result;
    }

    public void setSelectedLocation(ILocation location) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getSelectedLocation sees the new code; location must not be null.
        preferences.edit().putString(KEY_SELECTED_CODE, location.getCode()).apply();
    }
}
