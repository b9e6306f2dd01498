package al.com.bkt.mobile.data.model.prelogin

/**
 * Travel modes of the directions request; value is the mode parameter the directions API takes.
 */
enum class DirectionsMode(val value: String) {
    DRIVING("driving"),
    WALKING("walking");

    companion object {
        /**
         * An unknown value gives DRIVING, the mode the screens start with.
         */
        fun getByValue(value: String): DirectionsMode =
            values().firstOrNull { it.value == value } ?: DRIVING
    }
}
