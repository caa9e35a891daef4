/*
 * A VPN error state that carries how long the ended session lasted; as a VpnState.Error it reaches
 * views through onVpnError.
 */
package com.selrorex.model.client;

import com.android.lib_vpn.VpnState;

public final class SessionEndedError extends VpnState.Error {
    private final long duration;

    public SessionEndedError(long duration) {
        this.duration = duration;
    }

    // The session length, ms
    public long getDuration() {
        return duration;
    }
}
