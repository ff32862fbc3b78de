/*
 * Receives system network callbacks, records the current NetType, and passes it to
 * NetworkManager.dispatchNetType when a network is lost or its capabilities change. onAvailable
 * alone triggers no dispatch.
 */
package com.owen.im.net.listener.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.owen.im.logger.SDKLogger;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.net.listener.util.NetType;
import com.owen.im.net.listener.util.NetworkUtils;

@RequiresApi(api = 21)
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    public NetType netType;



    public NetworkCallbackImpl() {
        super();
        // The type starts as NONE until the first capability change reports a real one.
        netType = NetType.NONE;
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        SDKLogger.e("onLost: 网络连接丢失了。。。。。。");
        // NONE is set before dispatching because dispatchNetType receives this.netType.
        netType=NetType.NONE;
        NetworkManager.getInstance().dispatchNetType(this.netType);

    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // The type is read from NetworkUtils rather than from the capabilities passed in.
        this.netType = NetworkUtils.getNetType();
        SDKLogger.e("onLost: 网络连变化。。。。。。"+netType);

        boolean state = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        NetworkManager.getInstance().dispatchNetType(this.netType);
    }

}
