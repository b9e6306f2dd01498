/*
 * Shows a grid of product menu items and sends each tap to a screen chosen by the item's id. The
 * item list comes from the view model, while injected checkers report eligibility results that
 * enable or disable single items through updateMenuItemServiceStatus. bindViewModel registers
 * every observer first, then attaches the adapter and tap listener, and only then starts the view
 * model's item refresh and the four eligibility checks. Items 112 and 113 go through a two-step
 * path: when their answer is not cached yet, the tap only requests it, and the matching observer
 * in observeViewModel navigates once the answer arrives.
 */
package al.com.bkt.mobile.ui.dashboard.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.menu.ItemOffsetDecoration
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentProductsBinding
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivity
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.credit.CreditCardStatusCheckerViewModel
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanCanApplyChecker
import al.com.bkt.mobile.ui.investment.InvestmentEnableChecker
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationCanApplyChecker
import al.com.bkt.mobile.util.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductsFragment : BaseFragment<ProductsViewModel, FragmentProductsBinding>() {

    /**
     * A single adapter instance receives the observed lists and owns the tap listener, so both
     * must refer to this same object.
     */
    private val menuAdapter = ProductMenuAdapter()

    private val navigator: Navigator by inject()
    private val creditCardStatusChecker: CreditCardStatusCheckerViewModel by inject()
    private val digitalLoanCanApplyChecker: DigitalLoanCanApplyChecker by inject()
    private val investmentEnableChecker: InvestmentEnableChecker by inject()
    private val overdraftApplicationChecker: OverdraftApplicationCanApplyChecker by inject()

    override fun getLayoutId() = R.layout.fragment_products

    override fun getViewModel(): Lazy<ProductsViewModel> = viewModel()

    private fun observeViewModel(model: ProductsViewModel) = with(model) {
        // toMutableList always builds a new list object, so the adapter gets a separate copy on
        // every emission instead of the LiveData's own list.
        observe(this@ProductsFragment, productListLiveData) { menuAdapter.submitList(it.toMutableList()) }
        observe(this@ProductsFragment, creditCardStatusChecker.hasActiveCardLiveData) { updateMenuItemServiceStatus(107, it) }
        observe(this@ProductsFragment, creditCardStatusChecker.isSuitableForNewApplication) { updateMenuItemServiceStatus(103, it) }
        observe(this@ProductsFragment, investmentEnableChecker.investmentStatusLiveData) {
            // The status is a pair: the second value is negated to set item 106's status, so a
            // true second value disables it, while the first value is handed to the onboarding
            // screen on tap.
            updateMenuItemServiceStatus(106, !it.second)
        }
        // These two view model events do not touch the menu directly; they rerun a checker, whose
        // own LiveData then updates the item through the observers above and below.
        observe(this@ProductsFragment, investmentUserStatusUpdated) { investmentEnableChecker.getInvestmentStatus() }
        observe(this@ProductsFragment, overdraftApplicationStatusUpdated) { overdraftApplicationChecker.checkIfCanApply() }
        observe(this@ProductsFragment, overdraftApplicationChecker.canApplyLiveData) {
            updateMenuItemServiceStatus(111, it)
        }
        observe(this@ProductsFragment, digitalLoanCanApplyChecker.canApplyLiveData) {
            updateMenuItemServiceStatus(110, it)
        }
        observe(this@ProductsFragment, receiveInvoicePaymentConsentEvent) { approved ->
            navigator.navigateToInvoicePaymentSettings(requireContext(), approved ?: false)
        }
        observe(this@ProductsFragment, ipsTermsApprovedEvent) { onboarded ->
            openInstantPayments(onboarded)
        }
    }

    /**
     * A user who has not been onboarded is sent to create an instant payment address, and an
     * onboarded user goes straight to the list.
     */
    private fun openInstantPayments(onboarded: Boolean) {
        if (!onboarded) {
            navigate(InstantPaymentAddressActivity.callingIntent(requireContext(), AddressOperation.CREATE))
        } else {
            navigate(InstantPaymentListActivity.callingIntent(requireContext()))
        }
    }

    override fun bindViewModel(model: ProductsViewModel, dataBinding: FragmentProductsBinding) = with(model) {
        observeViewModel(model)

        dataBinding.rvMenu.also {
            it.adapter = menuAdapter
            // Each call adds another decoration, so a second call to bindViewModel on the same
            // view would stack the offsets.
            it.addItemDecoration(ItemOffsetDecoration(16))
        }

        // Dispatch on the id of the tapped product menu item
        menuAdapter.setListener { item ->
            when {
                item.id == 101 -> navigator.navigateToAccount(requireContext())
                item.id == 102 -> navigator.navigateToDeposits(requireContext())
                item.id == 103 -> navigator.navigateToCreditCardApplication(requireContext())
                item.id == 104 -> navigator.navigateToMyApplications(requireContext())
                item.id == 105 -> navigator.navigateToInsurance(requireContext(), true)
                // The value is null until the first investment status result arrives, so an early
                // tap passes null on.
                item.id == 106 -> navigator.navigateToInvestmentsOnboarding(requireContext(), investmentEnableChecker.investmentStatusLiveData.value?.first)
                item.id == 107 -> navigator.navigateToDivideInstallment(requireContext())
                item.id == 108 -> navigator.navigateToSmartPay(requireContext(), isInAppMode = true)
                item.id == 110 -> navigator.navigateDigitalLoanActivity(requireContext())
                item.id == 111 -> navigator.navigateToOverdraftApplication(requireContext())
                item.id == 109 -> navigator.navigateToSmartPensionNewPaymentActivity(requireContext())
                item.id == 112 -> {
                    // With no cached consent, the tap only asks the view model, and the observer
                    // on receiveInvoicePaymentConsentEvent performs the navigation later.
                    if (receiveInvoicePaymentConsentEvent.value == null) {
                        isReceiveInvoicePaymentConsentApproved()
                    } else {
                        navigator.navigateToInvoicePaymentSettings(requireContext(), receiveInvoicePaymentConsentEvent.value!!)
                    }
                }
                item.id == 113 -> {
                    // Same two-step flow as 112: the first tap fetches the terms state, and later
                    // taps reuse it. The branch below uses the model's ipsOnboarded flag rather
                    // than the event's value.
                    if (ipsTermsApprovedEvent.value == null) {
                        isIpsTermsApproved()
                    } else {
                        openInstantPayments(ipsOnboarded)
                    }
                }
            }
        }

        updateMenuItems()

        // These calls run only after all observers are registered, so their results reach the
        // matching menu items.
        creditCardStatusChecker.checkIfSuitableForNewApplication(false)
        investmentEnableChecker.getInvestmentStatus()
        overdraftApplicationChecker.checkIfCanApply()
        digitalLoanCanApplyChecker.checkIfCanApply()
    }
}
