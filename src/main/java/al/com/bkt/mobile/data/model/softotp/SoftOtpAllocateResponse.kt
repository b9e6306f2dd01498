package al.com.bkt.mobile.data.model.softotp

/**
 * What the soft token is activated with on this device: its serial number and activation codes.
 */
data class SoftOtpAllocateResponse(
    val serialNumber: String,
    val activationCode: String,
    val activationCodes: ArrayList<String>
)
