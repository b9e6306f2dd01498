package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.login

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state: the login page only leads to the market platform.
 */
class InvestmentLoginViewModel : BaseViewModel()
