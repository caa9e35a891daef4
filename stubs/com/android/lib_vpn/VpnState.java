// Stand-in for the VPN library's connection states.
package com.android.lib_vpn;

public abstract class VpnState {
    public static final class Connected extends VpnState {
    }

    public static final class Disconnected extends VpnState {
    }

    public static final class Connecting extends VpnState {
    }

    // Errors extend it
    public static class Error extends VpnState {
    }
}
