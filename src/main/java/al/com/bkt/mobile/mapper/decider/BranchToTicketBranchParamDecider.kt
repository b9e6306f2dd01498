package al.com.bkt.mobile.mapper.decider

import java.util.Locale

class BranchToTicketBranchParamDecider {

    /**
     * distance is in kilometres. Under one kilometre it shows in whole metres ("850 m"),
     * otherwise in kilometres with one decimal ("2.4 km").
     */
    fun getDistanceString(distance: Double): String {
        return if (distance < 1.0) {
            String.format(Locale.US, "%d m", Math.round(distance * 1000))
        } else {
            String.format(Locale.US, "%.1f km", distance)
        }
    }
}
