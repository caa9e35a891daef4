// Stand-in for the VPN library's error of the same name.
package com.android.lib_vpn.error;

import com.android.lib_vpn.VpnState;

public final class NoNetworkError extends VpnState.Error {
}
