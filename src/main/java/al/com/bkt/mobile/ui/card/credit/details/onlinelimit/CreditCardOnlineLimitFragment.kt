/*
 * Screen for setting a credit card's online limit as a percentage, chosen either from a preset
 * carousel or typed by hand, which then navigates to a confirmation screen carrying an
 * OnlineLimitReview. bindViewModel wires the type selector (index 0 preset, 1 custom), the
 * carousel, the text field and the buttons to the view model, and fetches the current limit only
 * when the view model has none. observeViewModel reacts to the fetched limit by showing it and
 * then either restoring the user's earlier choice or preselecting the matching preset or custom
 * value. Typed input passes through onAppTextFieldTextChanged into applyPercentage, which updates
 * the view model and enables Next only when the text parses as an integer.
 */
package al.com.bkt.mobile.ui.card.credit.details.onlinelimit

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentCreditCardOnlineLimitBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.maskCardNo
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardOnlineLimitFragment : BaseFragment<CreditCardOnlineLimitViewModel, FragmentCreditCardOnlineLimitBinding>(),
    AppTextField.AppTextFieldListener {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_credit_card_online_limit

    override fun getViewModel(): Lazy<CreditCardOnlineLimitViewModel> = viewModel()

    private val stringProvider: StringProvider by inject()

    private val navArgs by navArgs<CreditCardOnlineLimitFragmentArgs>()

    private fun submitReview(model: CreditCardOnlineLimitViewModel, viewDataBinding: FragmentCreditCardOnlineLimitBinding) {
        // In custom mode percentageLimit is rebuilt from the typed text with the interes_value
        // format, while empty text is stored as a bare "0"; in preset mode the selectedPercentage
        // observer has already set it.
        if (model.percentageType.get() == 1) {
            val value = if (viewDataBinding.etPercentageNumber.currentInput.isEmpty()) {
                "0"
            } else {
                String.format(localizedText(R.string.interes_value), viewDataBinding.etPercentageNumber.currentInput)
            }
            model.percentageLimit = value
        }
        // The review takes card details from the navigation arguments, the total limit as
        // formatted money and the chosen percentage, with 0 when none is set.
        val action = CreditCardOnlineLimitFragmentDirections.actionToOnlineLimitConfirmationFragment(
            OnlineLimitReview(
                navArgs.cardItem.cardType,
                navArgs.cardItem.cardNumber,
                navArgs.cardItem.cardHolderName.orEmpty(),
                navArgs.cardItem.cardSmallImagePath,
                stringProvider.getFormattedMoney(navArgs.cardItem.limit, navArgs.cardItem.limitCurrency),
                model.percentage ?: 0
            ), navArgs.cardItem.cardType, navArgs.selectedCardPos
        )
        findNavController().navigate(action)
    }

    override fun bindViewModel(model: CreditCardOnlineLimitViewModel, dataBinding: FragmentCreditCardOnlineLimitBinding) {
        dataBinding.vm = model
        // A view model that already holds the limit is not asked to fetch it again when the view
        // is bound anew.
        if (!model.hasActualLimit()) {
            model.getActualOnlineLimit(navArgs.cardItem.cardNumber)
        }

        dataBinding.rbOnlineLimitType.apply {
            setDefaultSelectedItem(0)
            setOnItemClickListener { selectedIndex ->
                model.onPercentageTypeSelected(selectedIndex)
                // Preset mode enables Next and takes the percentage from the carousel's current
                // index, while custom mode re-parses the typed text so Next follows whether it is
                // a valid integer.
                if (selectedIndex == 0) {
                    dataBinding.btnNext.isEnabled = true
                    model.setPercentage(model.getPercentageInt(dataBinding.hcvPercentage.currentSelectionIndex), selectedIndex)
                } else {
                    applyPercentage(dataBinding.etPercentageNumber.currentInput, selectedIndex)
                }
            }
            setItems(mutableListOf(localizedText(R.string.title_percentage), localizedText(R.string.specific_percentage)))
        }

        dataBinding.hcvPercentage.apply {
            setData(model.percentages)
            setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                override fun onSelected(selectedPosition: Int) {
                    // Carousel picks are always recorded as preset type 0.
                    model.setPercentage(model.getPercentageInt(selectedPosition), 0)
                }
            })
        }

        dataBinding.apply {
            kvTotalLimit.setValueText(stringProvider.getFormattedMoney(navArgs.cardItem.limit, navArgs.cardItem.limitCurrency))
            titleCreditCardName.setText(navArgs.cardItem.cardType)
            tvCreditCardNo.maskCardNo(localizedText(R.string.masked_credit_card_no_format), navArgs.cardItem.cardNumber)
            imgCreditCard.loadImage(navArgs.cardItem.cardSmallImagePath.orEmpty())
            tvCardOwnerName.setText(navArgs.cardItem.cardHolderName.orEmpty())

            etPercentageNumber.setAppTextFieldListener(this@CreditCardOnlineLimitFragment)
            btnNext.click {
                submitReview(model, dataBinding)
            }
            // Retry on the error layout repeats the same fetch for this card number.
            layoutErrorLimitInfo.ivTryAgain.click {
                model.getActualOnlineLimit(navArgs.cardItem.cardNumber)
            }
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: CreditCardOnlineLimitViewModel, viewDataBinding: FragmentCreditCardOnlineLimitBinding) {
        // selectedPercentage emits an index into percentages, and the display string at that index
        // becomes percentageLimit.
        observe(model.selectedPercentage) { percentageIndex ->
            model.percentageLimit = model.percentages[percentageIndex]
        }

        observe(model.actualLimit) { actualLimit ->
            viewDataBinding.kvOnlineLimit.setValueText(String.format(localizedText(R.string.interes_value), actualLimit))
            if (model.isChangeMade()) {
                // Restore the selection the user made before
                val percentageIndex = model.findPositionOfPercentage(model.percentage ?: 0)
                model.onPercentageTypeSelected(model.selectionMethod ?: 0)

                binding.rbOnlineLimitType.selectItem(model.selectionMethod ?: 0)

                if (model.selectionMethod == 0) {
                    // The carousel selection is applied SELECTION_DELAY_TIME milliseconds later,
                    // on the view's lifecycle scope.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(SELECTION_DELAY_TIME)
                        // Launched on the view's lifecycle scope, the delayed select is cancelled
                        // if the view is destroyed before the delay ends.
                        binding.hcvPercentage.select(percentageIndex)
                    }
                } else {
                    // The custom method refills the text field with the stored percentage.
                    binding.etPercentageNumber.setInput(model.percentage.toString())
                }
            } else {
                // Without an earlier change, the fetched limit decides the mode: if
                // isPredefinedPercentage accepts its index the carousel selects it, otherwise,
                // e.g. for a limit of 37 with no matching preset, the selector switches to custom
                // and the field gets "37".
                val percentageIndex = model.findPositionOfPercentage(actualLimit)
                if (model.isPredefinedPercentage(percentageIndex)) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(SELECTION_DELAY_TIME)
                        binding.hcvPercentage.select(percentageIndex)
                    }
                } else {
                    binding.rbOnlineLimitType.selectItem(1)
                    model.onPercentageTypeSelected(1)
                    binding.etPercentageNumber.setInput(actualLimit.toString())
                }
            }
        }

        observe(model.errorActualLimit) {
            // The error state is bound into the layout, which shows the error view with its retry
            // button.
            viewDataBinding.errorViewState = it
        }
    }

    internal fun applyPercentage(currentInput: String, selectedIndex: Int) {
        try {
            // toInt throws on empty or non-numeric text, so, for example, clearing the field lands
            // in the catch and disables Next.
            vModel().setPercentage(currentInput.toInt(), selectedIndex)
            binding.btnNext.isEnabled = true
        } catch (ex: Exception) {
            ex.printStackTrace()
            binding.btnNext.isEnabled = false
        }
    }

    override fun onAppTextFieldTextChanged(input: String) {
        // Leading zeros collapse the field to "0", e.g. "05" becomes "0".
        if (input.length > 1 && input.startsWith("0")) {
            binding.etPercentageNumber.setInput("0")
        }
        // Values above 100 are cut back to their first two digits
        if (input.length >= 3 && input.toInt() > 100) {
            information(R.string.online_limit_restriction_info)
            binding.etPercentageNumber.setInput(input.take(2))
        }
        // Reads the field again rather than input, so the corrections above are what gets applied,
        // always as custom type 1.
        applyPercentage(binding.etPercentageNumber.currentInput, 1)
    }

    companion object {
        /**
         * Delay in milliseconds before the carousel selection is applied.
         */
        const val SELECTION_DELAY_TIME = 200L
    }
}
