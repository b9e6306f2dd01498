/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register

import al.com.bkt.mobile.framework.BaseViewModel

class InvestmentRegisterDemoSuccessViewModel : BaseViewModel() {
}
