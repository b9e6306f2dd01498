/*
 * Holds the login screen's state for choosing between a retail tab and a business tab. On
 * construction it reads fingerprint activation for both tabs once and stores the combined
 * BiometricActivationType. selectTabByBiometricActivationType later turns that type into a
 * one-shot tab event. selectTab loads the saved user for the chosen tab into rememberedUser before
 * it publishes the position, so observers of selectedTabPositionLiveData can read
 * getRememberedUser for the new tab.
 */
package al.com.bkt.mobile.auth.ui.userlogin

import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class UserLoginViewModel(
    private val customerIdProvider: CustomerIdProvider,
    private val biometricProvider: BiometricProvider
) : BaseViewModel() {

    companion object {
        const val RETAIL_TAB = 0
        const val BUSINESS_TAB = 1
    }

    //region properties
    private var biometricActivationType: BiometricActivationType = BiometricActivationType.NONE

    /**
     * Set directly by setRememberedUser and replaced by the saved user on every selectTab call, so
     * whichever of the two runs last wins.
     */
    private var rememberedUser: UserData? = null
    val isRememberedUser: ObservableBoolean = ObservableBoolean(false)

    // region selectedTabLiveData
    val selectedTabPositionLiveData: LiveData<@TabPosition Int> get() = selectedTabLiveData
    private val selectedTabLiveData: LiveData<@TabPosition Int> get() = selectedTabPosition
    /**
     * Outside code reads this only through the read-only getter chain above. It holds no value
     * until selectTab is first called.
     */
    private val selectedTabPosition: MutableLiveData<@TabPosition Int> = MutableLiveData()
    // endregion selectedTabLiveData

    //region tabSelectionByBiometricActivationEvent
    val tabSelectionByBiometricActivationEvent: LiveData<@TabPosition Int> get() = tabSelectionByBiometricActivationLiveData
    private val tabSelectionByBiometricActivationLiveData: LiveData<@TabPosition Int> get() = tabSelectionEvent
    private val tabSelectionEvent: SingleLiveEvent<@TabPosition Int> = SingleLiveEvent()
    //endregion tabSelectionByBiometricActivationEvent
    //endregion properties

    init {
        // Runs only here, so fingerprint changes made after construction do not change
        // biometricActivationType.
        updateBiometricActivationType()
    }

    private fun updateBiometricActivationType() {
        val isRetailFingerprintActive = biometricProvider.isFingerprintActive(retail = true)
        val isBusinessFingerprintActive = biometricProvider.isFingerprintActive(retail = false)
        this.biometricActivationType =
            BiometricActivationType.getTypeByState(isRetailFingerprintActive, isBusinessFingerprintActive)
    }

    fun setRememberedUser(user: UserData?) {
        this.rememberedUser = user
    }

    fun getBiometricActivationType() = this.biometricActivationType

    fun getRememberedUser() = rememberedUser

    fun selectTab(@TabPosition position: Int) {
        // RETAIL_TAB yields true, and every other value, including BUSINESS_TAB, yields false.
        // That flag is what gets passed as retailUser.
        val isBusinessPosition = when (position) {
            RETAIL_TAB -> true
            else -> false
        }
        rememberedUser = customerIdProvider.getSavedUser(retailUser = isBusinessPosition)
        // Set after rememberedUser, so an observer reacting to the new position already sees that
        // tab's saved user.
        selectedTabPosition.value = position
    }

    fun selectTabByBiometricActivationType() {
        // Only BUSINESS selects BUSINESS_TAB (1). NONE and BOTH fall back to RETAIL_TAB (0), so
        // fingerprint active on both tabs still opens the retail tab.
        tabSelectionEvent.value = when (biometricActivationType) {
            BiometricActivationType.RETAIL -> RETAIL_TAB
            BiometricActivationType.NONE -> RETAIL_TAB
            BiometricActivationType.BUSINESS -> BUSINESS_TAB
            BiometricActivationType.BOTH -> RETAIL_TAB
        }
    }
}
