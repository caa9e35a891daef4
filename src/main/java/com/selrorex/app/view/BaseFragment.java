/*
 * Gives fragments the app component through their activity; getActivity() is non-null only while
 * the fragment is attached.
 */
package com.selrorex.app.view;

import android.app.Fragment;

import com.selrorex.app.MainApplication;
import com.selrorex.app.di.component.ApplicationComponent;

public abstract class BaseFragment extends Fragment {
    protected final ApplicationComponent getApplicationComponent() {
        return ((MainApplication) getActivity().getApplication()).getApplicationComponent();
    }
}
