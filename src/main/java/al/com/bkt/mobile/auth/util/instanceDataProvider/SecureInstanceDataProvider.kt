/*
 * Implements InstanceDataProvider by reading and writing each value through AppSecurity's
 * encrypted string and boolean store, under the key constants in the companion. The class holds no
 * fields, so every call goes straight to that store. Retail and business logins are told apart by
 * whether the id contains '@', which picks one of two parallel keys. Enabling Smart FNP writes a
 * device key shared by the slot, plus a per-type entry holding the login id. Removal clears the
 * type entry and drops the device key only when no other type still holds that login.
 */
package al.com.bkt.mobile.auth.util.instanceDataProvider

import al.com.bkt.mobile.auth.ui.smartFnp.FnpType
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import com.seldalia.appsecurity.AppSecurity
import java.util.Calendar
import java.util.Date
import java.util.UUID

class SecureInstanceDataProvider : InstanceDataProvider {
    /**
     * These are the key names in AppSecurity's store; retail and business pairs are chosen either
     * by isRetailCif or by a retail flag.
     */
    companion object {
        const val INSTANCE_ID_KEY = "INSTANCE_ID_KEY"
        const val BUSINESS_INSTANCE_ID_KEY = "BUSINESS_INSTANCE_ID_KEY"

        const val CHECK_SMART_FNP_ON_INSTALL_BUSINESS = "CHECK_SMART_FNP_ON_INSTALL_BUSINESS"
        const val CHECK_SMART_FNP_ON_INSTALL_RETAIL = "CHECK_SMART_FNP_ON_INSTALL_RETAIL"

        const val STORYLY_TOKEN = "STORYLY_TOKEN"
        const val UNICODE_LENGTH = "UNICODE_LENGTH"

        /**
         * The {X} is replaced by the festivity name, so "EASTER" gives the key
         * "EASTER_FESTIVITY_SHOWN", and each festivity keeps its own saved date.
         */
        const val FESTIVITY_SHOWN_KEY = "{X}_FESTIVITY_SHOWN"

        /**
         * The CDK key holds the device key itself, while the two TYPE keys hold the login id that
         * enabled login or QR payment, not a type value.
         */
        const val SMART_FNP_CDK = "SMART_FNP_CDK"
        const val SMART_FNP_LOGIN_TYPE = "SMART_FNP_LOGIN_TYPE"
        const val SMART_FNP_QR_PAYMENT_TYPE = "SMART_FNP_QR_PAYMENT_TYPE"

        const val SMART_FNP_BUSINESS_CDK = "SMART_FNP_BUSINESS_CDK"
        const val SMART_FNP_LOGIN_TYPE_BUSINESS = "SMART_FNP_LOGIN_TYPE_BUSINESS"
        const val SMART_FNP_QR_PAYMENT_TYPE_BUSINESS = "SMART_FNP_QR_PAYMENT_TYPE_BUSINESS"

        const val SHOW_WELCOME_MESSAGE = "SHOW_WELCOME_MESSAGE"

        const val SOFT_OTP_PIN_RETAIL = "SOFT_OTP_PIN_RETAIL"
        const val SOFT_OTP_PIN_BUSINESS = "SOFT_OTP_PIN_BUSINESS"

        const val SOFT_OTP_ACTIVE_TOKEN_RETAIL = "SOFT_OTP_ACTIVE_TOKEN_RETAIL"
        const val SOFT_OTP_ACTIVE_TOKEN_BUSINESS = "SOFT_OTP_ACTIVE_TOKEN_BUSINESS"

        const val CLIENT_ID = "CLIENT_ID"
        const val CLIENT_SECRET = "CLIENT_SECRET"
        const val G_MAP_API_KEY = "G_MAP_API_KEY"
        const val SHOULD_SCROLL_PAYMENT_TRANSFER_BUTTONS =
            "SHOULD_SCROLL_PAYMENT_TRANSFER_BUTTONS"
        const val SHOW_FASTER_LOGIN_POPUP = "SHOW_FASTER_LOGIN_POPUP"
        const val SHOW_FASTER_LOGIN_POPUP_BUSSINES = "SHOW_FASTER_LOGIN_POPUP_BUSSINES"
        const val SMART_POS_ACTIVATED = "SMART_POS_ACTIVATED"
    }

    // Business logins contain an '@', retail CIFs do not.
    private fun isRetailCif(cif: String): Boolean {
        return !cif.contains("@")
    }

    /**
     * Writes null over the device key of the slot matching cif; the other slot is left as it was.
     */
    private fun clearSmartFnpClientDeviceKey(cif: String) {
        if (isRetailCif(cif)) {
            AppSecurity.putEncryptedString(SMART_FNP_CDK, null)
        } else {
            AppSecurity.putEncryptedString(SMART_FNP_BUSINESS_CDK, null)
        }
    }

    /**
     * Writes null over the login or QR-payment entry in cif's slot; any other FnpType changes
     * nothing, since no key exists for it.
     */
    private fun clearSmartFnpType(cif: String, fnpType: FnpType) {
        when (fnpType) {
            FnpType.SMART_FNP_LOGIN -> {
                if (isRetailCif(cif)) {
                    AppSecurity.putEncryptedString(SMART_FNP_LOGIN_TYPE, null)
                } else {
                    AppSecurity.putEncryptedString(SMART_FNP_LOGIN_TYPE_BUSINESS, null)
                }
            }

            FnpType.SMART_FNP_QR_PAYMENT -> {
                if (isRetailCif(cif)) {
                    AppSecurity.putEncryptedString(SMART_FNP_QR_PAYMENT_TYPE, null)
                } else {
                    AppSecurity.putEncryptedString(SMART_FNP_QR_PAYMENT_TYPE_BUSINESS, null)
                }
            }

            else -> Unit
        }
    }

    /**
     * There is one device key per slot, so storing for a second retail login overwrites the first
     * login's key.
     */
    private fun storeSmartFnpClientDeviceKey(deviceKey: String, loginId: String) {
        if (isRetailCif(loginId)) {
            AppSecurity.putEncryptedString(SMART_FNP_CDK, deviceKey)
        } else {
            AppSecurity.putEncryptedString(SMART_FNP_BUSINESS_CDK, deviceKey)
        }
    }

    /**
     * Saves the login id itself as the value, which isSmartFnpActive later compares against; other
     * FnpType values store nothing.
     */
    private fun storeSmartFnpType(loginId: String, fnpType: FnpType) {
        when (fnpType) {
            FnpType.SMART_FNP_LOGIN -> {
                if (isRetailCif(loginId)) {
                    AppSecurity.putEncryptedString(SMART_FNP_LOGIN_TYPE, loginId)
                } else {
                    AppSecurity.putEncryptedString(SMART_FNP_LOGIN_TYPE_BUSINESS, loginId)
                }
            }

            FnpType.SMART_FNP_QR_PAYMENT -> {
                if (isRetailCif(loginId)) {
                    AppSecurity.putEncryptedString(SMART_FNP_QR_PAYMENT_TYPE, loginId)
                } else {
                    AppSecurity.putEncryptedString(SMART_FNP_QR_PAYMENT_TYPE_BUSINESS, loginId)
                }
            }

            else -> Unit
        }
    }

    /**
     * This flag is one-way, because nothing in this class sets it back to false.
     */
    override fun activateSmartPos() {
        AppSecurity.putEncryptedBoolean(key = SMART_POS_ACTIVATED, value = true)
    }

    /**
     * Stores the argument as given, so after a call with the default false,
     * shouldScrollPaymentAndTransferButtons returns false.
     */
    override fun dontScrollPaymentAndTransferButtons(scroll: Boolean) {
        AppSecurity.putEncryptedBoolean(
            key = SHOULD_SCROLL_PAYMENT_TRANSFER_BUTTONS,
            value = scroll
        )
    }

    /**
     * A missing value reads as an empty string, and the elvis also maps a null result from the
     * store to an empty string.
     */
    override val clientId: String
        get() {
            return AppSecurity.getEncryptedString(key = CLIENT_ID, defaultValue = "") ?: ""
        }

    override val clientSecret: String
        get() {
            return AppSecurity.getEncryptedString(key = CLIENT_SECRET, defaultValue = "") ?: ""
        }

    override val gMapApiKey: String
        get() {
            return AppSecurity.getEncryptedString(key = G_MAP_API_KEY, defaultValue = "") ?: ""
        }

    /**
     * Creates one random UUID per retail or business slot on first use and persists it, so later
     * calls return the same id. A null or empty stored value counts as missing and gets replaced.
     */
    override fun getInstanceId(retail: Boolean): String {
        val instanceId = if (retail) {
            AppSecurity.getEncryptedString(key = INSTANCE_ID_KEY, defaultValue = null)
        } else {
            AppSecurity.getEncryptedString(key = BUSINESS_INSTANCE_ID_KEY, defaultValue = null)
        }
        return if (instanceId.isNullOrEmpty()) {
            val newInstanceId = UUID.randomUUID().toString()
            if (retail) {
                AppSecurity.putEncryptedString(key = INSTANCE_ID_KEY, value = newInstanceId)
            } else {
                AppSecurity.putEncryptedString(
                    key = BUSINESS_INSTANCE_ID_KEY,
                    value = newInstanceId
                )
            }
            newInstanceId
        } else {
            instanceId
        }
    }

    /**
     * The slot is picked by '@' in cif, and there is no elvis here, so a null result from the
     * store reaches the caller.
     */
    override fun getSmartFnpClientDeviceKey(cif: String): String? {
        if (isRetailCif(cif)) {
            return AppSecurity.getEncryptedString(
                key = SMART_FNP_CDK,
                defaultValue = ""
            )
        }
        return AppSecurity.getEncryptedString(
            key = SMART_FNP_BUSINESS_CDK,
            defaultValue = ""
        )
    }

    /**
     * With true or false it reads one slot. With null it reads retail first and falls back to
     * business when retail is empty; for example, an empty retail token and a business token "abc"
     * give "abc".
     */
    override fun getSoftOtpActiveToken(retail: Boolean?): String {
        return when (retail) {
            true -> AppSecurity.getEncryptedString(
                key = SOFT_OTP_ACTIVE_TOKEN_RETAIL,
                defaultValue = ""
            ) ?: ""

            false -> AppSecurity.getEncryptedString(
                key = SOFT_OTP_ACTIVE_TOKEN_BUSINESS,
                defaultValue = ""
            ) ?: ""

            else -> {
                val retailToken = AppSecurity.getEncryptedString(
                    key = SOFT_OTP_ACTIVE_TOKEN_RETAIL,
                    defaultValue = ""
                ) ?: ""
                if (retailToken.isNotEmpty()) {
                    retailToken
                } else {
                    AppSecurity.getEncryptedString(
                        key = SOFT_OTP_ACTIVE_TOKEN_BUSINESS,
                        defaultValue = ""
                    ) ?: ""
                }
            }
        }
    }

    /**
     * Only true selects the retail pin; both false and null read the business pin.
     */
    override fun getSoftOtpPin(retail: Boolean?): String {
        return if (retail == true) {
            AppSecurity.getEncryptedString(
                key = SOFT_OTP_PIN_RETAIL,
                defaultValue = ""
            ) ?: ""
        } else {
            AppSecurity.getEncryptedString(
                key = SOFT_OTP_PIN_BUSINESS,
                defaultValue = ""
            ) ?: ""
        }
    }

    override val storylyToken: String
        get() {
            return AppSecurity.getEncryptedString(
                key = STORYLY_TOKEN,
                defaultValue = ""
            ) ?: ""
        }

    override val unicodeLength: String
        get() {
            return AppSecurity.getEncryptedString(
                key = UNICODE_LENGTH,
                defaultValue = ""
            ) ?: ""
        }

    /**
     * Returns true until false is stored through showWelcomeMessage.
     */
    override fun hasWelcomeMessage(): Boolean {
        return AppSecurity.getEncryptedBoolean(
            key = SHOW_WELCOME_MESSAGE,
            defaultValue = true
        )
    }

    /**
     * Records today's date in the yyyy-MM-dd pattern under the festivity's own key, which keeps it
     * hidden for the rest of that calendar year.
     */
    override fun hideFestivity(festivity: String) {
        val hideFestivityKey = FESTIVITY_SHOWN_KEY.replace("{X}", festivity)
        AppSecurity.putEncryptedString(
            key = hideFestivityKey,
            value = Date().formatToViewTime("yyyy-MM-dd")
        )
    }

    override fun isFestivityShowConditionMet(festivity: String): Boolean {
        val hideFestivityKey = FESTIVITY_SHOWN_KEY.replace("{X}", festivity)
        // The stored date is used only for its first four characters, which the yyyy-MM-dd pattern
        // puts as the year.
        val storedYear = AppSecurity.getEncryptedString(hideFestivityKey, defaultValue = "")
        // A value saved in an earlier year has a different prefix, so the result is true, while
        // one saved this year matches and gives false. An empty or null value never matches and so
        // also gives true.
        val conditionMet =
            storedYear?.take(4) != Calendar.getInstance().get(Calendar.YEAR).toString()
        // Writes null over the stale date once the condition is met, so this check has a side
        // effect, and the festivity keeps showing until hideFestivity runs again.
        if (conditionMet) {
            AppSecurity.putEncryptedString(hideFestivityKey, null)
        }

        return conditionMet
    }

    /**
     * A type counts as active only when its stored login id equals cif exactly. For example, a
     * retail login entry holding "123" gives true for "123", but false for "456" or after null has
     * been written. NONE and SMART_FNP_AR_CREDIT fall into the else branch and report false.
     */
    override fun isSmartFnpActive(cif: String, fnpType: FnpType): Boolean {
        return when (fnpType) {
            FnpType.SMART_FNP_LOGIN -> {
                val storedCif = AppSecurity.getEncryptedString(
                    if (isRetailCif(cif)) SMART_FNP_LOGIN_TYPE else SMART_FNP_LOGIN_TYPE_BUSINESS,
                    null
                )
                storedCif == cif
            }

            FnpType.SMART_FNP_QR_PAYMENT -> {
                val storedCif = AppSecurity.getEncryptedString(
                    if (isRetailCif(cif)) SMART_FNP_QR_PAYMENT_TYPE else SMART_FNP_QR_PAYMENT_TYPE_BUSINESS,
                    null
                )
                storedCif == cif
            }

            else -> false
        }
    }

    override fun isSmartPosActivated(): Boolean {
        return AppSecurity.getEncryptedBoolean(
            key = SMART_POS_ACTIVATED,
            defaultValue = false
        )
    }

    /**
     * Stores show into the retail or business slot chosen by '@'; with the default false,
     * showFasterLoginPopUp then returns false for logins of that kind.
     */
    override fun removeFasterLoginPopUp(cif: String, show: Boolean) {
        if (isRetailCif(cif = cif)) {
            AppSecurity.putEncryptedBoolean(key = SHOW_FASTER_LOGIN_POPUP, value = show)
        } else {
            AppSecurity.putEncryptedBoolean(key = SHOW_FASTER_LOGIN_POPUP_BUSSINES, value = show)
        }
    }

    /**
     * Clears the given type first, so that the loop below only sees the other types.
     */
    override fun removeSmartFnpClientDeviceKeyAndFnpType(cif: String, fnpType: FnpType) {
        clearSmartFnpType(cif, fnpType)

        // Of these, only login and QR payment can report active. So removing login for the retail
        // id "123" keeps the device key only while the retail QR entry still holds "123";
        // otherwise the retail device key is cleared as well.
        val fnpsToCheck = listOf(
            FnpType.NONE,
            FnpType.SMART_FNP_LOGIN,
            FnpType.SMART_FNP_QR_PAYMENT,
            FnpType.SMART_FNP_AR_CREDIT
        )

        for (type in fnpsToCheck) {
            if (type == fnpType) continue
            // Returns early while another type still uses this login, which keeps the shared
            // device key in place.
            if (isSmartFnpActive(cif, type)) return
        }

        clearSmartFnpClientDeviceKey(cif)
    }

    /**
     * Here null is handled like false and clears only the business token.
     */
    override fun removeSoftOtpActiveToken(retail: Boolean?) {
        when (retail) {
            true -> AppSecurity.putEncryptedString(
                key = SOFT_OTP_ACTIVE_TOKEN_RETAIL,
                value = null
            )

            false -> AppSecurity.putEncryptedString(
                key = SOFT_OTP_ACTIVE_TOKEN_BUSINESS,
                value = null
            )

            else -> AppSecurity.putEncryptedString(
                key = SOFT_OTP_ACTIVE_TOKEN_BUSINESS,
                value = null
            )
        }
    }

    /**
     * Here null is handled like false, the same way getSoftOtpPin reads it.
     */
    override fun removeSoftOtpPin(retail: Boolean?) {
        when (retail) {
            true -> AppSecurity.putEncryptedString(key = SOFT_OTP_PIN_RETAIL, value = null)
            false -> AppSecurity.putEncryptedString(key = SOFT_OTP_PIN_BUSINESS, value = null)

            else -> AppSecurity.putEncryptedString(key = SOFT_OTP_PIN_BUSINESS, value = null)
        }
    }

    /**
     * Defaults to true, so the buttons scroll until false has been stored.
     */
    override fun shouldScrollPaymentAndTransferButtons(): Boolean {
        return AppSecurity.getEncryptedBoolean(
            key = SHOULD_SCROLL_PAYMENT_TRANSFER_BUTTONS,
            defaultValue = true
        )
    }

    /**
     * Each slot defaults to true, so the pop-up shows until false is stored for that kind of
     * login.
     */
    override fun showFasterLoginPopUp(cif: String): Boolean {
        return if (isRetailCif(cif)) {
            AppSecurity.getEncryptedBoolean(
                key = SHOW_FASTER_LOGIN_POPUP,
                defaultValue = true
            )
        } else {
            AppSecurity.getEncryptedBoolean(
                key = SHOW_FASTER_LOGIN_POPUP_BUSSINES,
                defaultValue = true
            )
        }
    }

    override fun showWelcomeMessage(show: Boolean) {
        AppSecurity.putEncryptedBoolean(key = SHOW_WELCOME_MESSAGE, value = show)
    }

    override fun storeClientId(clientId: String) {
        AppSecurity.putEncryptedString(key = CLIENT_ID, value = clientId)
    }

    override fun storeClientSecret(clientSecret: String) {
        AppSecurity.putEncryptedString(key = CLIENT_SECRET, value = clientSecret)
    }

    override fun storeGMapApiKey(key: String) {
        AppSecurity.putEncryptedString(key = G_MAP_API_KEY, value = key)
    }

    /**
     * Writes the device key first and then the type entry, both into the slot chosen by cif, so a
     * later isSmartFnpActive with the same cif and type returns true.
     */
    override fun storeSmartFnpClientDeviceKeyAndFnpType(
        cdk: String,
        cif: String,
        fnpType: FnpType
    ) {
        storeSmartFnpClientDeviceKey(cdk, cif)
        storeSmartFnpType(cif, fnpType)
    }

    override fun storeSoftOtpActiveToken(token: String) {
        if (isRetailCif(token)) {
            AppSecurity.putEncryptedString(key = SOFT_OTP_ACTIVE_TOKEN_RETAIL, value = token)
        } else {
            AppSecurity.putEncryptedString(key = SOFT_OTP_ACTIVE_TOKEN_BUSINESS, value = token)
        }
    }

    /**
     * Only the retail flag picks the key; the pin is stored as given, with no check on its
     * content.
     */
    override fun storeSoftOtpPin(pin: String, retail: Boolean) {
        if (retail) {
            AppSecurity.putEncryptedString(key = SOFT_OTP_PIN_RETAIL, value = pin)
        } else {
            AppSecurity.putEncryptedString(key = SOFT_OTP_PIN_BUSINESS, value = pin)
        }
    }

    override fun storeStorylyToken(token: String) {
        AppSecurity.putEncryptedString(
            key = STORYLY_TOKEN,
            value = token
        )
    }

    override fun storeUnicodeLength(length: String) {
        AppSecurity.putEncryptedString(
            key = UNICODE_LENGTH,
            value = length
        )
    }
}
