/*
 * Holds a nullable contract-signed flag that starts as false.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.framework.BaseViewModel

class InvestmentsOnboardingViewModel : BaseViewModel() {

    var isContractSigned: Boolean? = false
}
