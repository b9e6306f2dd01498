/*
 * Runs the first step of opening a deposit. It collects a deposit type, a product or a maturity
 * date, a currency and an amount into a shared AddDepositViewModel, then moves to the details
 * screen. Each input listener writes its value into the view model and calls
 * validateDepositInformation, and the Next button's enabled state follows
 * depositStep1ValidationLiveData. Type position 0 uses a product picked from a bottom sheet, and
 * every other position uses the date picker. Next stores a NavDirections and requests an interest
 * rate, and navigation happens only when interestLiveData emits.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.deposit.DepositMaturity
import al.com.bkt.mobile.data.model.deposit.DepositProduct
import al.com.bkt.mobile.data.model.deposit.SelectedDepositProduct
import al.com.bkt.mobile.databinding.FragmentAddDepositBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.AfterCertainDays
import al.com.bkt.localization.R as LocalizationR

import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.math.BigDecimal

class AddDepositFragment :
    NavigationFragment<AddDepositViewModel, FragmentAddDepositBinding>() {

    /**
     * Assigned in onNextClick before the interest-rate request is made, and read by the
     * interestLiveData observer, so it must be set before that LiveData emits.
     */
    private lateinit var direction: NavDirections
    private val currencyMapper by inject<CurrencyMapper>()

    override fun getLayoutId(): Int = R.layout.fragment_add_deposit

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so its state outlives
     * this fragment; that is why bindViewModel restores the amount, type and product instead of
     * starting empty.
     */
    override fun getViewModel(): Lazy<AddDepositViewModel> = sharedViewModel<AddDepositViewModel>()

    override fun bindViewModel(model: AddDepositViewModel, dataBinding: FragmentAddDepositBinding) {
        dataBinding.vm = model

        // Products are requested only when none are cached yet, so coming back to this screen
        // reuses the loaded list.
        if (model.productsLiveData.value.isNullOrEmpty()) {
            model.getDepositProducts()
        }

        dataBinding.currencyPicker.setShowCurrencyCodeInPreview(true)

        // The amount is stored as a Double on every change, and validation reruns each time so the
        // Next button tracks the input.
        dataBinding.edtAmount.setAmountChangeListener { decimal, _ ->
            model.amount = decimal.toDouble()
            model.validateDepositInformation()
        }

        dataBinding.rbgDepositType.setOnItemClickListener { position ->
            model.selectedDepositTypePosition.set(position)
            // Position 0 is the product-based type: it shows product selection, hides the date
            // picker and reloads currencies only if a product is already chosen. Other positions
            // hide products, show the date picker and load currencies with no product code.
            if (position == 0) {
                model.isProductSelectionVisible.set(true)
                model.isDatePickerVisible.set(false)
                val product = model.selectedProduct
                if (product != null) {
                    model.getCurrencies(
                        model.getDepositType(position),
                        product.code
                    )
                }
            } else {
                model.isProductSelectionVisible.set(false)
                model.isDatePickerVisible.set(true)
                model.getCurrencies(model.getDepositType(position), null)
            }

            model.validateDepositInformation()
        }

        // Restores the previously chosen type after re-binding, and falls back to the first item
        // when none was stored.
        dataBinding.rbgDepositType.setDefaultSelectedItem(model.selectedDepositTypePosition.get() ?: 0)

        // The start date of this quick selection initializes the maturity date in the view model
        // and is also the earliest selectable date below.
        val afterCertainDays = AfterCertainDays(requireContext(), 40)
        model.initMaturityDate(afterCertainDays)

        dataBinding.datepicker.setManager(childFragmentManager)
        // When the view model holds no stored selection, 0L is passed for the missing end.
        dataBinding.datepicker.setDateSelection(
            model.maturitySelectionStartDate ?: 0L,
            model.maturitySelectionEndDate ?: 0L
        )
        // Dates outside the range from the quick-selection start to getDefaultNextYearDate(20) are
        // rejected with the localized warning.
        dataBinding.datepicker.setRangeOfSelectableDate(
            afterCertainDays.getStartDate(),
            model.getDefaultNextYearDate(20),
            localizedText(LocalizationR.string.add_deposit_maturity_date_out_of_time_range_warning)
        )

        dataBinding.expandableProducts.setOnClickListener {
            onExpandProductsClick(model, this, dataBinding, it)
        }

        dataBinding.btnNext.setOnClickListener {
            onNextClick(model, this, dataBinding, it)
        }

        dataBinding.layoutErrorProducts.ivTryAgain.click {
            model.getDepositProducts()
        }

        // Retries the currency request with the current type (position 0 when unset) and the
        // selected product's code, which is null for the maturity-date type.
        dataBinding.layoutErrorCurrencies.ivTryAgain.click {
            model.getCurrencies(
                model.getDepositType(model.selectedDepositTypePosition.get() ?: 0),
                model.selectedProduct?.code
            )
        }

        // Puts a restored amount back into the field, converting the stored Double through its
        // string form into a BigDecimal.
        model.amount?.let {
            dataBinding.edtAmount.setAmount(BigDecimal("$it"), false)
        }

        observeViewModel(dataBinding, model)
    }

    private fun onExpandProductsClick(
        model: AddDepositViewModel,
        fragment: AddDepositFragment,
        binding: FragmentAddDepositBinding,
        it: View
    ) {
        // The picker opens only when products exist; otherwise the click does nothing. Null
        // entries are dropped from the list, and the stored product position is passed as the
        // preselected item.
        if (model.hasProducts()) {
            BottomSheetPickerDialog.newInstance(
                model.productsLiveData.value.orEmpty().filterNotNull(),
                { inflater, viewGroup ->
                    inflater.inflate(R.layout.item_product_selection, viewGroup, false)
                }, { product: DepositProduct, itemView: View, selected: Boolean ->
                    val tvProductName = itemView.findViewById<MaterialTextView>(R.id.tv_product_name)
                    val tvProductMinAmount =
                        itemView.findViewById<MaterialTextView>(R.id.tv_product_min_amount)
                    val tvMaturityDate =
                        itemView.findViewById<MaterialTextView>(R.id.tv_maturity_date)

                    tvProductName.text = product.name
                    tvProductMinAmount.text = fragment.localizedText(
                        LocalizationR.string.product_min_amount, replacementList = listOf("amount" to product.minAmountText.orEmpty())
                    )
                    tvMaturityDate.text = model.formattedMaturityDate(product.maturityDate.orEmpty())
                }, { index, product ->
                    model.selectedProduct = product
                    model.selectedDepositProductPosition = index
                    fragment.showSelectedProduct(binding, product)
                    model.validateDepositInformation()
                }, model.selectedDepositProductPosition,
                fragment.localizedText(LocalizationR.string.product_selection)
            ).show(fragment.parentFragmentManager, null)
        }
    }

    private fun onNextClick(
        model: AddDepositViewModel,
        fragment: AddDepositFragment,
        binding: FragmentAddDepositBinding,
        it: View
    ) {
        // Navigation to the details screen happens once the interest rate has been loaded
        when (model.selectedDepositTypePosition.get()) {
            0 -> {
                // With no product chosen, the value stays null; direction is still assigned, but
                // no interest request is made, so nothing navigates. A missing amount becomes 0.0
                // and a missing currency an empty code.
                val selectedProduct = model.selectedProduct?.let {
                    SelectedDepositProduct(
                        it,
                        Amount(model.amount?.toDouble() ?: 0.0, model.selectedCurrency?.code ?: "")
                    )
                }
                fragment.direction =
                    AddDepositFragmentDirections.actionAddDepositFragmentToAddDepositDetailsFragment(
                        null, selectedProduct
                    )
                // Only this request, through interestLiveData, triggers navigation with the
                // direction set above.
                if (selectedProduct != null) {
                    model.getInterestRateByProduct(
                        selectedProduct.depositProduct.code,
                        selectedProduct.inputAmount.currency, selectedProduct.inputAmount.value
                    )
                }
            }
            1 -> {
                // Takes the first formatted value of the picker's raw date, or an empty string
                // when the result has none.
                val date = model.formatDate(
                    binding.datepicker.getUnformattedDate()
                ).getOrElse(0) { "" }
                val selectedMaturity =
                    DepositMaturity(
                        date,
                        Amount(model.amount?.toDouble() ?: 0.0, model.selectedCurrency?.code ?: "")
                    )
                fragment.direction =
                    AddDepositFragmentDirections.actionAddDepositFragmentToAddDepositDetailsFragment(
                        selectedMaturity, null
                    )
                // The maturity path always requests a rate, even when the date string is empty.
                model.getInterestRateByMaturityDate(
                    selectedMaturity.maturityDate,
                    selectedMaturity.amount.currency, selectedMaturity.amount.value
                )
            }
        }
    }

    private fun observeViewModel(binding: FragmentAddDepositBinding, model: AddDepositViewModel) {
        observe(model.depositTypeLiveData) { types ->
            binding.rbgDepositType.setItems(types)
        }

        // Once products arrive, a product kept in the shared view model is shown again in the
        // labels.
        observe(model.productsLiveData) {
            model.selectedProduct?.let { showSelectedProduct(binding, it) }
        }

        observe(model.errorProductsLiveData) {
            binding.setProductsErrorViewState(it)
        }

        observe(model.depositStep1ValidationLiveData) {
            // Only an explicit true enables Next; false or null keep it disabled.
            binding.btnNext.isEnabled = it == true
        }

        // Each picker change passes both the selection and the raw date, so the view model can
        // update its maturity state.
        observe(binding.datepicker.dateSelectionLiveData) {
            model.onMaturityDateSelection(it, binding.datepicker.getUnformattedDate())
        }

        observe(model.currenciesLiveData) {
            binding.currencyPicker.apply {
                // The mapped list keeps only CurrencyModel items, and the view model's index
                // decides which currency is preselected.
                setCurrencies(
                    currencyMapper.listMap(it).filterIsInstance<CurrencyModel>(), localizedText(LocalizationR.string.currency_selection),
                    this@AddDepositFragment.childFragmentManager, model.getIndexOfSelectedCurrency()
                )
            }
        }

        observe(model.errorCurrenciesLiveData) {
            binding.setCurrenciesErrorViewState(it)
        }

        // Maps the picker's code back to the model type before validating.
        observe(binding.currencyPicker.selectedCurrencyLiveData) { code ->
            model.selectedCurrency = currencyMapper.unMap(code.currency)
            model.validateDepositInformation()
        }

        observe(model.minimumAmountIsAdded) {
            // A false value shows the minimum-amount hint with the view model's minimumAmount;
            // true or null hides it.
            if (it == false) {
                binding.tvInfo.text = localizedText(
                    LocalizationR.string.deposit_min_amount,
                    replacementList = listOf("amount" to model.minimumAmount.toString())
                )
                binding.tvInfo.visible()
            } else {
                binding.tvInfo.gone()
            }
        }

        observe(model.interestLiveData) {
            // Navigates with the direction stored by the most recent Next click.
            findNavController().navigate(direction)
        }
    }

    /**
     * Fills the product labels, revalidates and reloads currencies for this product under the
     * current type (position 0 when unset). It is shared by the bottom-sheet callback and the
     * products observer.
     */
    private fun showSelectedProduct(binding: FragmentAddDepositBinding, selectedProduct: DepositProduct) {
        binding.tvProductName.text = selectedProduct.name
        binding.tvProductMinAmount.text = localizedText(
            LocalizationR.string.product_min_amount, replacementList = listOf("amount" to selectedProduct.minAmountText.orEmpty())
        )
        binding.tvMaturityDate.text = getViewModel().value.formattedMaturityDate(selectedProduct.maturityDate.orEmpty())
        vModel().validateDepositInformation()
        vModel().getCurrencies(
            vModel()
                .getDepositType(vModel().selectedDepositTypePosition.get() ?: 0),
            selectedProduct.code
        )
    }
}
