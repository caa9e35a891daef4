/*
 * Converts dp to pixels, rounded; e.g. 8 dp at density 1.5 gives 12.
 */
package com.selrorex.utils;

import android.content.res.Resources;

public final class ResourceUtils {
    public static int convertDpToPx(Resources resources, int dp) {
        return Math.round(dp * resources.getDisplayMetrics().density);
    }
}
