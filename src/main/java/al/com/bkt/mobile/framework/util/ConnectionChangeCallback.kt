/*
 * Turns system callbacks for cellular and Wi-Fi networks into one app-wide stream of Boolean
 * connection events. The first newInstance call builds the only instance, and its init block
 * registers the callback right away, so events are posted before anyone observes them. An
 * available network posts true. A lost network posts false only when the isNetworkAvailable
 * extension finds no active network with internet left.
 */
package al.com.bkt.mobile.framework.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class ConnectionChangeCallback private constructor(context: Context) {
    private val connectionEvent = SingleLiveEvent<Boolean>()
    /**
     * Exposed through the read-only LiveData type so that observers cannot post values themselves.
     */
    private val connectionState: LiveData<Boolean> = connectionEvent
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val connectionStateLiveData
        get() = connectionState

    companion object {
        private var instance: ConnectionChangeCallback? = null

        /**
         * Only the first caller's context is kept; later calls return the existing instance and
         * ignore their argument.
         */
        fun newInstance(context: Context): ConnectionChangeCallback {
            if (instance == null) {
                synchronized(ConnectionChangeCallback::class.java) {
                    if (instance == null)
                        instance = ConnectionChangeCallback(context)
                }
            }
            return instance!!
        }
    }

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(), object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    connectionEvent.postValue(true)
                }

                override fun onLost(network: Network) {
                    if (!connectivityManager.isNetworkAvailable())
                        connectionEvent.postValue(false)
                }
            }
        )
    }
}
