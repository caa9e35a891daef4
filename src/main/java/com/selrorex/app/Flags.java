package com.selrorex.app;

import android.support.annotation.Nullable;

public final class Flags {
    /**
     * The flag of a location code; no code or an unknown one gives the placeholder.
     */
    public static int getIcon(@Nullable String code) {
        int result;
        switch (code != null ? code : "") {
            case "us":
                result = R.drawable.flag_us;
                break;
            case "de":
                result = R.drawable.flag_de;
                break;
            case "nl":
                result = R.drawable.flag_nl;
                break;
            default:
                result = R.drawable.flag_none;
                break;
        }
        return result;
    }
}
