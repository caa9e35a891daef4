package com.selrorex.app;

import android.content.res.Resources;

import java.util.Locale;

public final class Countries {
    /**
     * The country's name in the resources' locale, e.g. "de" gives "Germany" in English.
     */
    public static String getName(Resources resources, String code) {
        return new Locale("", code).getDisplayCountry(resources.getConfiguration().locale);
    }
}
