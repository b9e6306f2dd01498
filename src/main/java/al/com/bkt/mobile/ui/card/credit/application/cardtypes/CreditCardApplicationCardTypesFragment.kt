/*
 * Screen where the user picks a credit card type. bindViewModel sets up the list, click handlers
 * and observers before it asks the view model to check eligibility and load the types, so every
 * result arrives at a ready observer. The observers fill the list, navigate on with the domain
 * data, block the screen with a warning sheet when an application already exists, or show the
 * error and stop selection.
 */
package al.com.bkt.mobile.ui.card.credit.application.cardtypes

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationCardTypesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.credit.ActiveCreditCardWarningBottomSheet
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardApplicationCardTypesFragment : BaseFragment<CreditCardApplicationCardTypesViewModel, FragmentCreditCardApplicationCardTypesBinding>() {

    override fun getViewModel(): Lazy<CreditCardApplicationCardTypesViewModel> = viewModel<CreditCardApplicationCardTypesViewModel>()
    private val cardTypesAdapter = CreditCardApplicationCardTypesAdapter()

    override fun getLayoutId() = R.layout.fragment_credit_card_application_card_types

    override fun bindViewModel(model: CreditCardApplicationCardTypesViewModel, dataBinding: FragmentCreditCardApplicationCardTypesBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        setupRecyclerView()
        bindClickListeners()
        observeViewModel()
        // This must stay last, because results posted before the observers above were registered
        // could be missed.
        model.checkIfSuitableToApplyForCreditCardAndGetCreditCardTypes()
    }

    private fun observeViewModel() = vModel().run {
        observe(creditCardTypes) { cardTypesAdapter.setData(it) }

        observe(navigateWithDomainData) {
            findNavController().navigate(
                CreditCardApplicationCardTypesFragmentDirections
                    .actionCreditCardApplicationCardTypesFragmentToCardApplicationLandingFragment(it)
            )
        }

        observe(alreadyHasApplicationState) {
            ActiveCreditCardWarningBottomSheet.newInstance().apply {
                // Closing the sheet finishes the whole activity, not just this fragment, which
                // ends the application flow.
                setCloseClickListener { activity?.finish() }
                show(this@CreditCardApplicationCardTypesFragment.childFragmentManager, "activeCreditCardWarning")
                // Back presses and outside taps can't dismiss the sheet, so the close action is
                // the only way out.
                isCancelable = false
            }
        }

        observe(errorCanApplyLiveData) {
            // Only error values change the screen; the no-op listener set below stays in place if
            // a non-error value arrives later.
            if(it.isError()) {
                // Card selection is disabled while the user cannot apply
                cardTypesAdapter.itemClickedListener = {}
                binding.tvErrorCanApplyMessage.text =
                    it.getErrorMessage(requireContext())
            }
        }
    }

    private fun bindClickListeners() = vModel().run {
        // Only the selected model's type is passed on; the view model decides what happens next.
        cardTypesAdapter.itemClickedListener = {
            selectCardType(it.type)
        }
        // The try-again button inside the evCardTypes view requests the card types again with the
        // argument true.
        binding.evCardTypes.tvTryAgain.click {
            getCreditCardTypes(true)
        }
    }

    private fun setupRecyclerView() = binding.rvCardTypes.run {
        // Item changes don't resize the RecyclerView, which skips a full relayout when setData
        // redraws the rows.
        setHasFixedSize(true)
        adapter = cardTypesAdapter
    }
}
