// Stand-in for the app store's billing service: no product is bought until a test marks one.
package com.android.lib_billing;

import java.util.HashSet;
import java.util.Set;

public final class Billing {
    private final Set<String> purchased = new HashSet<>();

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    /**
     * For tests only.
     */
    public void setPurchased(String productId) {
        purchased.add(productId);
    }
}
