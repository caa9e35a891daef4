/*
 * Binds the free screen's router, given by whoever builds the module, and binds its presenter
 * interface to the @Inject-built MainFreePresenter.
 */
package com.selrorex.app.di.module;

import com.android.support.mvp.IViewRouter;
import com.selrorex.app.di.ViewScope;
import com.selrorex.presenter.IMainFreePresenter;
import com.selrorex.presenter.MainFreePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public final class MainFreeViewModule {
    private final IViewRouter router;

    public MainFreeViewModule(IViewRouter router) {
        this.router = router;
    }

    @Provides
    IViewRouter provideViewRouter() {
        return router;
    }

    @Provides
    @ViewScope
    IMainFreePresenter providePresenter(MainFreePresenter presenter) {
        return presenter;
    }
}
