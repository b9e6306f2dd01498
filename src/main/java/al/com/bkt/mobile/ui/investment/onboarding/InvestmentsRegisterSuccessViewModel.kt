/*
 * Declares a view model that adds no state or behavior of its own to BaseViewModel.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.framework.BaseViewModel

class InvestmentsRegisterSuccessViewModel : BaseViewModel()
