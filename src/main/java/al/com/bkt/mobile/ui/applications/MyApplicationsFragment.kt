/*
 * Shows the user's credit card, overdraft and loan applications in one two-column grid, built from
 * three adapters joined by a ConcatAdapter. On bind, the fragment observes the view model's three
 * lists and three eligibility checkers, then starts each checker whose result is still null,
 * marking that section as loading first. A checker's result is passed to the view model to load
 * that section's list, and each list's LiveData feeds its own adapter. Item, retry and add-new
 * clicks come back through the listener interfaces, and the fragment then navigates or reloads by
 * application type.
 */
package al.com.bkt.mobile.ui.applications

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMyApplicationsBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.credit.CreditCardStatusCheckerViewModel
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanCanApplyChecker
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationCanApplyChecker
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyApplicationsFragment :
    BaseFragment<MyApplicationsViewModel, FragmentMyApplicationsBinding>(),
    OnItemClickListener,
    OnErrorClickListener,
    OnNewApplicationListener {

    private val creditCardChecker: CreditCardStatusCheckerViewModel by inject()

    private val overdraftChecker: OverdraftApplicationCanApplyChecker by inject()

    private val digitalLoanChecker: DigitalLoanCanApplyChecker by inject()

    private val cardAdapter: MyApplicationsAdapter by inject()

    private val overdraftAdapter: MyApplicationsAdapter by inject()

    private val loanAdapter: MyApplicationsAdapter by inject()

    private val navigator: Navigator by inject()

    /**
     * With isolated view types turned off, each child adapter's view type numbers pass through
     * unchanged. The span lookup below depends on this, because it compares raw numbers such as
     * 1001. With isolation on, the numbers would be remapped and every item would take one span.
     */
    private val concatAdapter = ConcatAdapter(
        ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build(),
        cardAdapter, overdraftAdapter, loanAdapter,
    )

    private fun observeViewModel(model: MyApplicationsViewModel) {
        // toMutableList hands submitList a new list on every emission, never the LiveData's own
        // instance.
        observe(this, model.getCreditCardApplicationsLiveData()) { creditCardApplications ->
            cardAdapter.submitList(creditCardApplications.toMutableList())
        }

        observe(this, model.getOverdraftApplicationsLiveData()) { overdraftApplications ->
            overdraftAdapter.submitList(overdraftApplications.toMutableList())
        }

        observe(this, model.getLoanApplicationsLiveData()) { loanApplications ->
            loanAdapter.submitList(loanApplications.toMutableList())
        }

        // Each checker's result becomes the argument for loading that section. The checkers only
        // report eligibility, and the view model builds the items.
        observe(this, creditCardChecker.isSuitableForNewApplication) { status ->
            model.getCreditCardApplications(status)
        }

        observe(this, overdraftChecker.canApplyLiveData) { status ->
            model.getOverdraftApplications(status)
        }

        observe(this, digitalLoanChecker.canApplyLiveData) { status ->
            model.getDigitalLoanApplications(status)
        }

        // The flag is reset to false right after the reload. LiveData gives its last value to
        // every new observer, so leaving it true would reload again each time this observer is
        // attached. Only credit card and overdraft have such a flag.
        observe(this, model.getNeedToRefreshCreditCardApplications()) {
            if (it) {
                model.getCreditCardApplications()
                model.updateNeedToRefreshCreditCardApplicationsData(false)
            }
        }

        observe(this, model.getNeedToRefreshOverdraftApplications()) {
            if (it) {
                model.getOverdraftApplications()
                model.updateNeedToRefreshOverdraftApplicationsData(false)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_my_applications

    /**
     * The view model is shared with the host activity, so its lists and flags outlive this
     * fragment.
     */
    override fun getViewModel(): Lazy<MyApplicationsViewModel> = sharedViewModel()

    /**
     * Clears the adapters' references to this fragment before it is destroyed. The adapters are
     * injected, not created here.
     */
    override fun onDestroy() {
        cardAdapter.apply {
            setItemClickListener(null)
            setErrorRetryClickListener(null)
            setAddNewActionClickListener(null)
        }
        overdraftAdapter.apply {
            setItemClickListener(null)
            setErrorRetryClickListener(null)
            setAddNewActionClickListener(null)
        }
        loanAdapter.apply {
            setItemClickListener(null)
            setErrorRetryClickListener(null)
            setAddNewActionClickListener(null)
        }
        super.onDestroy()
    }

    override fun bindViewModel(
        model: MyApplicationsViewModel,
        dataBinding: FragmentMyApplicationsBinding
    ) {
        observeViewModel(model)

        cardAdapter.apply {
            setItemClickListener(this@MyApplicationsFragment)
            setErrorRetryClickListener(this@MyApplicationsFragment)
            setAddNewActionClickListener(this@MyApplicationsFragment)
        }

        overdraftAdapter.apply {
            setItemClickListener(this@MyApplicationsFragment)
            setErrorRetryClickListener(this@MyApplicationsFragment)
            setAddNewActionClickListener(this@MyApplicationsFragment)
        }

        loanAdapter.apply {
            setItemClickListener(this@MyApplicationsFragment)
            setErrorRetryClickListener(this@MyApplicationsFragment)
            setAddNewActionClickListener(this@MyApplicationsFragment)
        }

        dataBinding.rvApplications.apply {
            // Two spans per row. Types 1001, 1004, 1005 and 1006 take both spans, and every other
            // type takes one. For example, a 1004 header fills the row, then two type-1002 cards
            // sit side by side.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Here adapter is the RecyclerView's adapter, which is the ConcatAdapter
                        // once it is set below. If it is still null, the item gets one span.
                        val itemViewType = adapter?.getItemViewType(position)
                        // These view types take the full row width
                        return if (itemViewType == 1001 ||
                            itemViewType == 1004 ||
                            itemViewType == 1005 ||
                            itemViewType == 1006
                        ) {
                            2
                        } else {
                            1
                        }
                    }
                }
            }
            adapter = concatAdapter
        }

        // A null value means this checker has not answered yet, so the section is marked as
        // loading and the check starts. A checker that already holds a result is not run again,
        // and its observer above replays that result instead.
        if (creditCardChecker.isSuitableForNewApplication.value == null) {
            model.onCreditCardLoading()
            creditCardChecker.checkIfSuitableForNewApplication()
        }

        if (overdraftChecker.canApplyLiveData.value == null) {
            model.onOverdraftLoading()
            overdraftChecker.checkIfCanApply()
        }

        if (digitalLoanChecker.canApplyLiveData.value == null) {
            model.onLoanLoading()
            digitalLoanChecker.checkIfCanApply()
        }
    }

    /**
     * A null caseId is passed on as an empty string.
     */
    override fun onItemClicked(cardItem: MyApplicationCardItem) {
        val action = when (cardItem.type) {
            ApplicationType.CREDIT_CARD -> {
                MyApplicationsFragmentDirections.actionMyApplicationsFragmentToCreditCardApplicationStatusFragment(
                    cardItem.caseId ?: ""
                )
            }

            ApplicationType.OVERDRAFT -> {
                MyApplicationsFragmentDirections.actionMyApplicationsFragmentToOverdraftApplicationStatusFragment(
                    cardItem.caseId ?: ""
                )
            }

            ApplicationType.LOAN -> {
                MyApplicationsFragmentDirections.actionMyApplicationsFragmentToLoanApplicationDetailsFragment(
                    cardItem.caseId ?: ""
                )
            }
        }
        findNavController().navigate(action)
    }

    /**
     * Retry reloads only the failed section. It calls the loader without a checker status, unlike
     * the observers above.
     */
    override fun onErrorClicked(item: MyApplicationErrorItem) {
        when (item.applicationType) {
            ApplicationType.CREDIT_CARD -> vModel().getCreditCardApplications()
            ApplicationType.OVERDRAFT -> vModel().getOverdraftApplications()
            ApplicationType.LOAN -> vModel().getDigitalLoanApplications()
        }
    }

    /**
     * Starting a new application leaves the navigation graph and opens the flow through the
     * Navigator, using the fragment's context. requireContext throws if the fragment is not
     * attached.
     */
    override fun onNewApplicationClicked(item: MyApplicationAddNewItem) {
        when (item.applicationType) {
            ApplicationType.CREDIT_CARD -> {
                navigator.navigateToCreditCardApplication(requireContext())
            }

            ApplicationType.OVERDRAFT -> {
                navigator.navigateToOverdraftApplication(requireContext())
            }

            ApplicationType.LOAN -> {
                navigator.navigateDigitalLoanActivity(requireContext())
            }
        }
    }

    companion object {
    }
}
