/*
 * Exposes whether the device has a network as a LiveData of Boolean. While observed, it first
 * seeds the value from the current active network. It then follows the default network through a
 * ConnectivityManager callback that posts true when a network becomes available and false when it
 * is lost. The callback is registered in onActive and unregistered in onInactive, so updates only
 * flow while someone observes.
 */
package com.talnerex.krediapp.ui.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import androidx.lifecycle.LiveData

class NetworkConnection(private val ctx: Context) : LiveData<Boolean>() {

    private var connManager: ConnectivityManager =
        ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onActive() {
        super.onActive()
        Log.i("NetworkConnection", "!!!!!! LiveData Actived!!!!!")
        networkCallback = connManagerCallback()
        Log.i("NetworkConnection", "*** Active *** :$networkCallback")
        // The value is seeded before registering, so observers get a state even if no callback
        // fires soon.
        updateConn()
        connManager.registerDefaultNetworkCallback(networkCallback!!)
    }

    override fun onInactive() {
        super.onInactive()
        Log.i("NetworkConnection", "***** LiveData Inactived *****")
        Log.i("NetworkConnection", "*** Inactive *** :${networkCallback}")
        if (networkCallback != null) {
            try {
                connManager.unregisterNetworkCallback(networkCallback!!)
            } catch (e: Exception) {
                Log.i("NetworkConnection", "** NetworkConnection Error **")
            }
        }
    }

    private fun connManagerCallback(): ConnectivityManager.NetworkCallback {
        networkCallback = object : ConnectivityManager.NetworkCallback() {

            override fun onLost(network: Network) {
                super.onLost(network)
                // postValue is used because the callback may run off the main thread.
                postValue(false)
            }

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                postValue(true)
            }

        }
        return networkCallback as ConnectivityManager.NetworkCallback
    }

    private fun updateConn() {
        val activeNW = connManager.activeNetworkInfo
        postValue(activeNW?.isConnected == true)
    }

}
