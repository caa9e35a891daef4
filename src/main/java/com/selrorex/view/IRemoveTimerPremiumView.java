/*
 * The key class for the premium trial page; its Router packs the trial id under ARG_TRIAL_ID, the
 * key that MainActivity reads back.
 */
package com.selrorex.view;

import android.os.Bundle;

import com.android.support.mvp.IViewRouter;

public interface IRemoveTimerPremiumView {
    String ARG_TRIAL_ID = "trial_id";

    final class Router {
        private Router() {
        }

        public static void open(IViewRouter router, String trialId) {
            Bundle args = new Bundle();
            args.putString(ARG_TRIAL_ID, trialId);
            router.openView(IRemoveTimerPremiumView.class, args);
        }
    }
}
