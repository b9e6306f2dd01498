package al.com.bkt.mobile.ui.dashboard.myfinance.budget.onboarding

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * The budget onboarding screen; it loads nothing, the screen only leads on to the budget settings.
 */
class BudgetOnboardingViewModel : BaseViewModel()
