/*
 * Binds the trial screen's router, given by whoever builds the module, and binds its presenter
 * interface to the @Inject-built MainTrialPresenter.
 */
package com.selrorex.app.di.module;

import com.android.support.mvp.IViewRouter;
import com.selrorex.app.di.ViewScope;
import com.selrorex.presenter.IMainTrialPresenter;
import com.selrorex.presenter.MainTrialPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public final class MainTrialViewModule {
    private final IViewRouter router;

    public MainTrialViewModule(IViewRouter router) {
        this.router = router;
    }

    @Provides
    IViewRouter provideViewRouter() {
        return router;
    }

    @Provides
    @ViewScope
    IMainTrialPresenter providePresenter(MainTrialPresenter presenter) {
        return presenter;
    }
}
