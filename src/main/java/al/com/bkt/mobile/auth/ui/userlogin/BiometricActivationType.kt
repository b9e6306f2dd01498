package al.com.bkt.mobile.auth.ui.userlogin

/**
 * Which of the two saved users, retail and business, have biometric login turned on.
 */
enum class BiometricActivationType {
    NONE,
    RETAIL,
    BUSINESS,
    BOTH;

    companion object {
        fun getTypeByState(isRetailActive: Boolean, isBusinessActive: Boolean): BiometricActivationType =
            when {
                isRetailActive && isBusinessActive -> BOTH
                isRetailActive -> RETAIL
                isBusinessActive -> BUSINESS
                else -> NONE
            }
    }
}
