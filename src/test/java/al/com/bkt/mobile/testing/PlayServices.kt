package al.com.bkt.mobile.testing

import android.app.Activity
import android.content.Context
import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Stand-in for Google Play services, a host part Robolectric lacks (the shadows the host set-up of the tests and of
 * the start command names): the services are reported present, and the fused location client gives a fixed device
 * location, central Tirana, so the app's own location code runs. Firebase messaging, which the app asks for its push
 * token once the services are present, stands in as com.google.firebase.messaging.FirebaseMessagingStandIn.
 */
object PlayServices {

    val location = Location("fused").apply {
        latitude = 41.3275
        longitude = 19.8187
        accuracy = 10f
    }

    @Implements(GoogleApiAvailability::class)
    class Availability {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    /** The fused location client: the last and current location are the fixed one, and an update request gets it at once. */
    @Implements(LocationServices::class)
    class Locations {
        companion object {
            private val client = Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                when (method.name) {
                    "getLastLocation", "getCurrentLocation" -> Tasks.forResult(location)
                    "requestLocationUpdates" -> Tasks.forResult<Void>(null).also {
                        args.filterIsInstance<LocationCallback>().forEach { it.onLocationResult(LocationResult.create(listOf(location))) }
                    }
                    else -> Tasks.forResult<Void>(null)
                }
            } as FusedLocationProviderClient

            @Implementation
            @JvmStatic
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client

            @Implementation
            @JvmStatic
            fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client
        }
    }
}
