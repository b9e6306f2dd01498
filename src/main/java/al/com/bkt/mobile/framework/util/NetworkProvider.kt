/*
 * Answers whether the device's active network can reach the internet, both as an extension on
 * ConnectivityManager and through a small class that holds the system service.
 */
package al.com.bkt.mobile.framework.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

fun ConnectivityManager.isNetworkAvailable(): Boolean {
    // From API 23 this checks the active network's internet capability, and older versions use
    // NetworkInfo.isConnected; no active network, or no capabilities for it, gives false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    } else {
        activeNetworkInfo?.isConnected ?: false
    }
}

class NetworkProvider(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isNetworkAvailable(): Boolean = connectivityManager.isNetworkAvailable()

    companion object {
        fun getNetworkProvider(context: Context): NetworkProvider = NetworkProvider(context)
    }
}
