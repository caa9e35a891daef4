/*
 * The trial screen's presenter; it adds no actions to the shared ones.
 */
package com.selrorex.presenter;

import com.selrorex.view.IMainTrialView;

public interface IMainTrialPresenter extends IMainTypePresenter<IMainTrialView> {
}
