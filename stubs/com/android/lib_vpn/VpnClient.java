// Stand-in for the VPN library's client: it runs the connection states the device VPN reports,
// checking the address and the network, but opens no tunnel.
package com.android.lib_vpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.lib_vpn.error.EmptyAddressError;
import com.android.lib_vpn.error.NoNetworkError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnClient {
    public interface Listener {
        void onStateChanged(VpnState state);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final ConnectivityManager connectivityManager;
    private VpnState state = new VpnState.Disconnected();

    public VpnClient(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public VpnState getState() {
        return state;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    // Does nothing while connecting or connected
    public void connect(String address) {
        if (!isActive()) {
            NetworkInfo network = connectivityManager.getActiveNetworkInfo();
            if (address == null || address.isEmpty()) {
                setState(new EmptyAddressError());
            } else if (network == null || !network.isConnected()) {
                setState(new NoNetworkError());
            } else {
                setState(new VpnState.Connecting());
                setState(new VpnState.Connected());
            }
        }
    }

    // Does nothing unless connecting or connected
    public void disconnect() {
        if (isActive()) {
            setState(new VpnState.Disconnected());
        }
    }

    private boolean isActive() {
        return state instanceof VpnState.Connecting || state instanceof VpnState.Connected;
    }

    private void setState(VpnState state) {
        this.state = state;
        for (Listener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
