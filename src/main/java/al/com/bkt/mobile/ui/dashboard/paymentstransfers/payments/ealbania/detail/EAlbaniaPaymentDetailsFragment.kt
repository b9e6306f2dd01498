/*
 * Shows an e-Albania order received as a navigation argument, lets the user pick a paying account
 * and enter a description, then navigates to a summary screen. bindViewModel hands the order to
 * the view model, then builds the views, wires clicks and starts observers, in that order. Account
 * selections go to the view model, which publishes data for the balance component; the component's
 * check status goes back to the view model. The view model's nextButtonEnabled decides whether the
 * user can proceed.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentDetailsBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.ItemExpandableEalbaniaOrderLiabilityBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaPaymentDetailsFragment :
    BaseFragment<EAlbaniaPaymentDetailsViewModel, FragmentEalbaniaPaymentDetailsBinding>() {

    private val args: EAlbaniaPaymentDetailsFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_ealbania_payment_details
    }

    override fun getViewModel(): Lazy<EAlbaniaPaymentDetailsViewModel> = viewModel<EAlbaniaPaymentDetailsViewModel>()

    override fun bindViewModel(
        model: EAlbaniaPaymentDetailsViewModel,
        dataBinding: FragmentEalbaniaPaymentDetailsBinding
    ) {
        // This must run before setupViews, which reads model.order for the info list and the
        // liabilities.
        model.order = args.order
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // The balance component gets the view model's coroutine scope for its balance checks.
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        dataBinding.vm = model

        setupViews()
        bindClicks()
        observeViewModel()

        // Accounts are only fetched when the list is null or empty, so a list the view model
        // already holds is not fetched again when the view is rebuilt.
        if (model.accountListForPicker.value.isNullOrEmpty()) {
            model.getAccounts()
        }
    }

    private fun observeViewModel() {
        val model = vModel()
        with(binding) {
            // Each new account list is handed to the picker together with
            // model.selectedAccountIndex.
            observe(model.accountListForPicker) {
                accountPicker.setAccounts(
                    it,
                    localizedText(al.com.bkt.localization.R.string.account_selection),
                    childFragmentManager,
                    model.selectedAccountIndex
                )
            }

            // Forwards the picker's selection to the view model, which can then publish new data
            // for dataForAutoCheckBalance.
            observe(accountPicker.selectedAccountLiveData) {
                model.onAccountSelected(it)
            }

            observe(model.nextButtonEnabled) { enabled ->
                btnNext.isEnabled = enabled
            }

            observe(model.dataForAutoCheckBalance) { balanceData ->
                balanceLabelComponent.setCheckBalanceData(balanceData)
            }

            // Completes the loop: the component's balance check result goes back to the view
            // model.
            observe(balanceLabelComponent.getCheckBalanceStatusLiveData()) { status ->
                model.onCheckBalanceStatusChanged(status)
            }
        }
    }

    private fun bindClicks() {
        val model = vModel()
        with(binding) {
            errorAccounts.tvTryAgain.click { model.getAccounts() }

            // The summary gets the view model's summary data, and args.ssn is passed on unchanged.
            btnNext.click {
                findNavController().navigate(
                    EAlbaniaPaymentDetailsFragmentDirections.actionEAlbaniaPaymentDetailsFragmentToEAlbaniaPaymentSummaryFragment(
                        model.getSummaryData(),
                        args.ssn
                    )
                )
            }
        }
    }

    private fun setupViews() {
        val model = vModel()
        with(binding) {
            AppCompatResources.getDrawable(infoViewOrder.context, R.drawable.ic_ealbania)?.let {
                infoViewOrder.setImageDrawable(it)
            }
            infoViewOrder.setInfo(model.order.infoList)

            // The header's "count" placeholder is filled with the number of liabilities, so three
            // liabilities give "3". The second element of the pair is empty.
            expandableLiabilities.setData(
                Pair(
                    localizedText(
                        al.com.bkt.localization.R.string.liabilities_with_count,
                        replacementList = listOf("count" to model.order.liabilities.size.toString())
                    ),
                    ""
                ),
                model.order.liabilitiesInfoList,
                { item, parent ->
                    val binder = ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false)
                    binder.txtKey.text = item.first
                    binder.txtValue.text = item.second
                    binder.root
                },
                { item, group ->
                    val binder = ItemExpandableEalbaniaOrderLiabilityBinding.inflate(
                        layoutInflater,
                        group,
                        false
                    )
                    binder.kvList.setValues(item)
                    binder.root
                }
            )

            // Every text change is sent to the view model as the description.
            edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onDescriptionEntered(input)
                }
            })
        }
    }
}
