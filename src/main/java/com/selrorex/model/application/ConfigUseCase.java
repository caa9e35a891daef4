/*
 * Holds the app's one Config, read from the context's resources when the singleton is first built.
 */
package com.selrorex.model.application;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ConfigUseCase {
    private final Config config;

    @Inject
    public ConfigUseCase(Context context) {
        config = new Config(context.getResources());
    }

    public Config getConfig() {
        return config;
    }
}
