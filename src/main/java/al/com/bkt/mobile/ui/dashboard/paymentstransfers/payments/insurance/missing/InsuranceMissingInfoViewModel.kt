/*
 * Tracks the inputs of a missing-information form and enables confirmation only when no input
 * whose isOptional isFalse() is left empty. Both assigning the list and each edit recompute the
 * flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing

import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.framework.BaseViewModel
import androidx.databinding.ObservableBoolean

class InsuranceMissingInfoViewModel : BaseViewModel() {

    var missingInformationList = listOf<MissingInformationInput>()
        set(value) {
            field = value
            updateConfirmButtonState()
        }

    val isConfirmButtonEnabled = ObservableBoolean(false)

    private fun updateConfirmButtonState() {
        // An empty list gives true, since none() finds nothing to match.
        isConfirmButtonEnabled.set(missingInformationList.none { it.isOptional.isFalse() && it.value.isEmpty() })
    }

    fun updateInput(inputCode: String, value: String) {
        missingInformationList.firstOrNull { it.code == inputCode }?.let {
            it.value = value
        }
        updateConfirmButtonState()
    }
}
