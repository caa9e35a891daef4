/*
 * The per-screen graph for the free main fragment: it adds MainFreeViewModule's router and
 * presenter to what ApplicationComponent exposes, and inject fills the fragment's fields.
 */
package com.selrorex.app.di.component;

import com.selrorex.app.di.ViewScope;
import com.selrorex.app.di.module.MainFreeViewModule;
import com.selrorex.app.view.MainFreeFragment;

import dagger.Component;

@ViewScope
@Component(dependencies = ApplicationComponent.class, modules = MainFreeViewModule.class)
public interface MainFreeViewComponent {
    void inject(MainFreeFragment fragment);
}
