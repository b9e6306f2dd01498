/*
 * Declares the device-local settings store that the auth code reads and writes. It covers API
 * credentials, per-install instance ids, festivity and pop-up flags, Smart FNP device keys tied to
 * a login id, and soft-OTP pins and tokens. Most values come as a getter paired with a store or
 * remove call, and several of them are split between retail and business logins.
 */
package al.com.bkt.mobile.auth.util.instanceDataProvider

import al.com.bkt.mobile.auth.ui.smartFnp.FnpType

interface InstanceDataProvider {

    val storylyToken: String
    fun storeStorylyToken(token: String)

    val unicodeLength: String
    fun storeUnicodeLength(length: String)

    fun getInstanceId(retail: Boolean): String

    val clientId: String
    fun storeClientId(clientId: String)

    val clientSecret: String
    fun storeClientSecret(clientSecret: String)

    val gMapApiKey: String
    fun storeGMapApiKey(key: String)

    fun isFestivityShowConditionMet(festivity: String): Boolean
    fun hideFestivity(festivity: String)

    /**
     * Saves a client device key together with the fnp type it was enabled for, on behalf of the
     * login given as cif.
     */
    fun storeSmartFnpClientDeviceKeyAndFnpType(
        cdk: String,
        cif: String,
        fnpType: FnpType
    )

    fun getSmartFnpClientDeviceKey(cif: String): String?

    fun isSmartFnpActive(cif: String, fnpType: FnpType): Boolean

    fun removeSmartFnpClientDeviceKeyAndFnpType(cif: String, fnpType: FnpType)

    fun showWelcomeMessage(show: Boolean)
    fun hasWelcomeMessage(): Boolean

    /**
     * Here retail is nullable with default true, while storeSoftOtpPin takes a non-null flag.
     */
    fun getSoftOtpPin(retail: Boolean? = true): String
    fun removeSoftOtpPin(retail: Boolean? = true)
    fun storeSoftOtpPin(pin: String, retail: Boolean = true)

    fun getSoftOtpActiveToken(retail: Boolean? = true): String
    fun removeSoftOtpActiveToken(retail: Boolean? = true)
    fun storeSoftOtpActiveToken(token: String)
    fun shouldScrollPaymentAndTransferButtons(): Boolean
    /**
     * Called with no argument, it stores false.
     */
    fun dontScrollPaymentAndTransferButtons(scroll: Boolean = false)
    fun showFasterLoginPopUp(cif: String): Boolean
    fun removeFasterLoginPopUp(cif: String, show: Boolean = false)
    fun isSmartPosActivated(): Boolean
    fun activateSmartPos()
}
