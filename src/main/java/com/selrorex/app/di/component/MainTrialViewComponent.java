/*
 * The per-screen graph for the trial main fragment: it adds MainTrialViewModule's router and
 * presenter to what ApplicationComponent exposes, and inject fills the fragment's fields.
 */
package com.selrorex.app.di.component;

import com.selrorex.app.di.ViewScope;
import com.selrorex.app.di.module.MainTrialViewModule;
import com.selrorex.app.view.MainTrialFragment;

import dagger.Component;

@ViewScope
@Component(dependencies = ApplicationComponent.class, modules = MainTrialViewModule.class)
public interface MainTrialViewComponent {
    void inject(MainTrialFragment fragment);
}
