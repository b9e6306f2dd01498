/*
 * Lets the user choose the card to pay from, either one of their own cards picked by swiping a
 * snapping carousel or another card typed or scanned in, and then opens the amount screen. The
 * fragment passes each user action (mode tap, swipe, typed text, scan result) to the view model.
 * The view model keeps the mode index, selected card index, typed number and selected card. The
 * fragment observes the view model's live data to enable Next, fill the mode selector and
 * carousel, and mark the typed number valid or invalid. Mode index 0 means one of the user's own
 * cards; any other index means another card.
 */
package al.com.bkt.mobile.ui.card.credit.payment.cardselection

import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCardPaymentSelectionBinding
import al.com.bkt.mobile.ui.card.credit.details.HorizontalCreditCardAdapter
import al.com.bkt.mobile.ui.card.credit.model.CardPaymentFlow
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener
import al.com.bkt.mobile.util.Navigator
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import io.card.payment.CreditCard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPaymentSelectionFragment :
    BaseFragment<CardPaymentSelectionViewModel, FragmentCardPaymentSelectionBinding>() {

    private val creditCardAdapter: HorizontalCreditCardAdapter by inject()
    private val navigator by inject<Navigator>()


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; registering later throws.
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result?.data
            // API 33 and up uses the typed overload, while older versions read the extra untyped
            // and cast with as?. Either way, a missing intent, missing extra or wrong type gives
            // null.
            val scannedCard = if (data == null) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(
                    "io.card.payment.scanResult",
                    CreditCard::class.java
                )
            } else {
                data.getParcelableExtra<Parcelable>(
                    "io.card.payment.scanResult"
                ) as? CreditCard
            }
            // A scanned card fills the field and is validated right away, whatever its length. A
            // null result shows the cancelled message instead.
            scannedCard
                ?.let { creditCard ->
                    binding.edtCardNumber.requestEditTextFocus()
                    binding.edtCardNumber.setInput(creditCard.cardNumber)
                    vModel().validateOtherCard(creditCard.cardNumber)
                } ?: run {
                information(al.com.bkt.localization.R.string.card_scan_was_cancelled)
            }
        }

    override fun getLayoutId(): Int = R.layout.fragment_card_payment_selection

    override fun getViewModel(): Lazy<CardPaymentSelectionViewModel> = viewModel()

    override fun onResume() {
        super.onResume()
        // When the user comes back, this restores the selector to the stored mode. In own-card
        // mode it also re-applies the stored card index so the carousel choice is selected again.
        binding.rbgPaymentMode.setDefaultSelectedItem(vModel().selectedPaymentModeIndex.get())
        if (vModel().selectedPaymentModeIndex.get() == 0) {
            vModel().setSelectedCreditCard(vModel().selectedCardIndex)
        }
    }

    override fun bindViewModel(
        model: CardPaymentSelectionViewModel,
        dataBinding: FragmentCardPaymentSelectionBinding
    ) {

        dataBinding.otherCardPaymentOptionActive = model.isOtherCardPaymentOptionActive

        dataBinding.layoutPendingCardsErrors.tvTryAgain.click {
            model.getCreditCards()
        }

        // Next starts disabled; only validationLiveData turns it on.
        dataBinding.btnNext.isEnabled = false


        dataBinding.edtCardNumber.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.cardNumber = input
                // Every change is stored, but validation runs only at exactly 16 characters. For
                // example, typing a 15th digit just stores it, the 16th triggers
                // validateOtherCard, and a 17th stores again without validating.
                if (input.length == 16) {
                    model.validateOtherCard(input)
                }
            }
        })

        // The mode is stored first so that setSelectedCreditCard and validate see the new index.
        // The visible inputs are swapped afterwards.
        dataBinding.rbgPaymentMode.setOnItemClickListener { position ->
            model.selectedPaymentModeIndex.set(position)
            if (position == 0) {
                model.setSelectedCreditCard(model.selectedCardIndex)
            } else {
                // Drops the own-card choice. A number typed earlier is revalidated only if it
                // already has 16 characters.
                model.selectedCard = null
                model.cardNumber.takeIf { it.length == 16 }?.let { model.validateOtherCard(it) }
            }
            model.validate()

            if (position == 0) {
                dataBinding.edtCardNumber.gone()
                dataBinding.ivScan.gone()
                dataBinding.llCardInformation.visible()
            } else {
                dataBinding.edtCardNumber.visible()
                dataBinding.ivScan.visible()
                dataBinding.llCardInformation.gone()
            }

        }

        dataBinding.rvCards.adapter = creditCardAdapter
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(dataBinding.rvCards)
        dataBinding.indicatorCards.attachToRecyclerView(dataBinding.rvCards)

        // Each snap position reported while scrolling becomes the selected card index; item clicks
        // are ignored.
        dataBinding.rvCards.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(newSelection: Int) {
                        model.setSelectedCreditCard(newSelection)
                    }

                    override fun onItemClicked(newPosition: Int) {}
                },
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL
            )
        )

        dataBinding.btnNext.click {
            // Does nothing while selectedCard is null. The flow argument is SELECTED_CARD for mode
            // 0 and OTHER_CARD for any other mode.
            model.selectedCard?.let {
                findNavController().navigate(
                    CardPaymentSelectionFragmentDirections.actionCardPaymentSelectionFragmentToCardPaymentAmountFragment(
                        it,
                        if (model.selectedPaymentModeIndex.get() == 0) CardPaymentFlow.SELECTED_CARD else CardPaymentFlow.OTHER_CARD
                    )
                )

            }
        }

        dataBinding.ivScan.click {
            navigator.navigateToCardScanner(requireContext(), scanLauncher)
        }

        observeViewModel(dataBinding, model)

    }

    private fun observeViewModel(
        binding: FragmentCardPaymentSelectionBinding,
        viewModel: CardPaymentSelectionViewModel
    ) {

        observe(viewModel.validationLiveData) {
            binding.btnNext.isEnabled = it
        }

        observe(viewModel.paymentModeLiveData) {
            binding.rbgPaymentMode.setItems(it)
        }

        observe(viewModel.creditCardsLiveData) { cards ->
            creditCardAdapter.setCards(cards)
        }

        // With no own cards, this shows the illustration and clears selectedCard so Next cannot
        // navigate.
        observe(viewModel.noCreditCardLiveData) {
            binding.noCreditCardIllustrationView.visible()
            viewModel.selectedCard = null
        }

        observe(viewModel.pendingCardsErrorLiveData) {
            // Uses the fragment's own binding explicitly because the parameter named binding
            // shadows it.
            this@CardPaymentSelectionFragment.binding.pendingCardsErrorViewState = it
            viewModel.selectedCard = null
        }

        observe(viewModel.validateOtherCardLiveData) {
            // True marks the typed number VALID and false marks it ERROR; the field shows nothing
            // until the first validation result arrives.
            if (it) {
                binding.edtCardNumber.updateStatus(AppTextField.Status.VALID)
            } else {
                binding.edtCardNumber.updateStatus(AppTextField.Status.ERROR)
            }
        }
    }

}
