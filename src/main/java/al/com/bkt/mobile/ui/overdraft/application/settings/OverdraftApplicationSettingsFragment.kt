/*
 * Drives the overdraft application settings screen. It binds the view model to the layout and
 * forwards the email, limit-type option, typed amount and preset-limit choices to it. The Next
 * button passes the view model's updated domain data on to the personal-information step. Loading
 * runs as a chain: binding loads the salary customer if none is held yet. That observer then
 * fetches overdraft limits when none are cached, and the limits observer fills the preset
 * collection, the maturity text and the maximum amount. The two error views' retry links restart
 * one step each.
 */
package al.com.bkt.mobile.ui.overdraft.application.settings

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.mailValidation
import al.com.bkt.mobile.extensions.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.setAmount
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationSettingsFragment : BaseFragment<
        OverdraftApplicationSettingsViewModel,
        FragmentOverdraftApplicationSettingsBinding,
        >() {

    private val jwtUtil: JWTUtil by inject()

    override fun getViewModel(): Lazy<OverdraftApplicationSettingsViewModel> = viewModel<OverdraftApplicationSettingsViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_settings

    override fun bindViewModel(model: OverdraftApplicationSettingsViewModel, dataBinding: FragmentOverdraftApplicationSettingsBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        observeViewModel()
        dataBinding.etEmail.setAppTextFieldListener(object : AppTextField.AppTextFieldListener{
            override fun onAppTextFieldTextChanged(input: String) {
                model.onEmailEntered(input)
            }
        })

        // The field checks its own text with mailValidation, separately from the raw input passed
        // to onEmailEntered.
        dataBinding.etEmail.setValidationFunction {
            it.mailValidation()
        }

        dataBinding.errorLimits.tvTryAgain.click {
            model.getOverdraftLimits()
        }

        dataBinding.errorSalaryCustomer.tvTryAgain.click {
            model.loadSalaryCustomer()
        }

        dataBinding.btnNext.click {
            val action = OverdraftApplicationSettingsFragmentDirections.actionSettingsToPersonalInformation(
                model.getUpdatedDomainData()
            )
            findNavController().navigate(action)
        }

        // The options go in before the default index so that the index refers to this list.
        dataBinding.rbgLimitType.setOptionItems(model.limitInputOptions)
        dataBinding.rbgLimitType.setDefaultSelectedItem(model.getSelectedLimitInputOptionIndex())
        dataBinding.rbgLimitType.setOnItemClickListener { position ->
            model.onLimitInputOptionSelected(position)
        }

        dataBinding.edtLimit.setAmount(model.limit)
        // Only the lower bound is checked here; the upper bound comes from setMaxAmount in the
        // limits observer. With a minimum of 10000, typing 5000 shows the error, but 5000.0 still
        // reaches onLimitEntered.
        dataBinding.edtLimit.setAmountChangeListener { value, currencyItem ->
            val longValue = value.toDouble()
            val validLimits = model.allowedMinMaxLimits
            if (longValue < validLimits.first){
                dataBinding.edtLimit.setError()
            }else{
                dataBinding.edtLimit.clearError()
            }

            model.onLimitEntered(longValue)
        }

        // The load starts only when no salary customer is held, so rebinding against the same view
        // model keeps its data instead of fetching again.
        val souldLoadFirstData = model.salaryCustomer.value == null

        if(souldLoadFirstData){
            model.loadSalaryCustomer()
        }
    }

    private fun observeViewModel() {
        val viewModel = vModel()
        val binding = this.binding

        observe(viewModel.isNextButtonActive, binding.btnNext::setEnabled)

        // The customer value itself is unused; each emission only triggers a limits fetch while no
        // non-empty limit list is cached.
        observe(viewModel.salaryCustomer) { customerData ->
            val borrowingLimit = viewModel.limitsResponseLiveData.value?.overdraftLimits
            if(borrowingLimit.isNullOrEmpty()){
                viewModel.getOverdraftLimits()
            }
        }

        observe(viewModel.limitsResponseLiveData) { limits ->
            val availableLimits = limits.overdraftLimits

            binding.hcvLimits.setData(availableLimits.map {
                it.toMoneyFormatWithoutCurrency(requireContext())
            })

            // The stored selection is restored only for a non-empty list. The selection listener
            // is attached only after that restore.
            if(availableLimits.isNotEmpty()){
                viewModel.coroutineScope.launch {
                    // wait for the collection to lay out before restoring the selection
                    delay(100)
                    binding.hcvLimits.select(viewModel.selectedLimitIndex)
                    binding.hcvLimits.setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                        override fun onSelected(position: Int) {
                            viewModel.onLimitSelected(position)
                        }
                    })
                }
            }

            // This is read back from the LiveData rather than from the lambda argument, so a
            // missing maturity falls back to 0 through orZero.
            val liveDataValue = viewModel.limitsResponseLiveData.value

            binding.kvMaturity.setValueText(
                localizedText(
                    al.com.bkt.localization.R.string.overdraft_maturity_value,
                    replacementList = listOf("month" to liveDataValue?.overdraftMaturity.orZero().toString())
                ))

            // The second element of allowedMinMaxLimits caps the amount the typed-limit field
            // accepts.
            binding.edtLimit.setMaxAmount(
                viewModel.allowedMinMaxLimits.second.toBigDecimal()
            )
        }
    }

    companion object
}
