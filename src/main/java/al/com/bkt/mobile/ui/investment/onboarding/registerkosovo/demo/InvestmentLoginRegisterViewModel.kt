/*
 * Empty view model shared by this screen's activity and fragment.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo

import al.com.bkt.mobile.framework.BaseViewModel

class InvestmentLoginRegisterViewModel : BaseViewModel()
