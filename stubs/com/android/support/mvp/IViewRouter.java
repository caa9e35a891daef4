// Stand-in for the MVP support library's router: the host that opens a view by its interface.
package com.android.support.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

public interface IViewRouter {
    void openView(Class<?> view, @Nullable Bundle args);
}
