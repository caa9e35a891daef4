/*
 * Builds the app-wide dependency graph once and hands it out to activities and fragments.
 * Application.onCreate runs before any activity is created, so the component is set by the time
 * screens ask for it.
 */
package com.selrorex.app;

import android.app.Application;

import com.selrorex.app.di.component.ApplicationComponent;
import com.selrorex.app.di.component.DaggerApplicationComponent;
import com.selrorex.app.di.module.ApplicationModule;

public final class MainApplication extends Application {
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
