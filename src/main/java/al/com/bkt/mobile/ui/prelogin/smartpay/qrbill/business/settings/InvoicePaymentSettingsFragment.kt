/*
 * Lets the user choose how invoice payments are received: per business code ("ONE_BY_ONE"), into
 * one account for all ("ALL"), or "NONE"; it also lets them maintain a list of business entries.
 * bindViewModel wires the list adapter's edit, delete and cancel callbacks, the add-entry bottom
 * sheet, the mode radio group and the finish button to the view model, then asks it to load the
 * stored settings. Every list change first mutates model.businessAccounts, then re-anchors the add
 * button with a ConstraintSet and submits a copy of that list to the adapter. observeData reacts
 * to view model events: loaded settings fill the list or unique code, select the stored mode and
 * only then fetch accounts, while a successful apply navigates to a success screen.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add.AddBusinessBottomSheet
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add.OperationMode
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as localizationR
import al.com.bkt.mobile.uicomponents.R as uicomponentsR

internal class InvoicePaymentSettingsFragment :
    BaseFragment<InvoicePaymentSettingsViewModel, FragmentInvoicePaymentSettingsBinding>() {

    override fun getLayoutId() = R.layout.fragment_invoice_payment_settings

    override fun getViewModel(): Lazy<InvoicePaymentSettingsViewModel> = viewModel()

    /**
     * Injected through Koin; its three callbacks are assigned in bindViewModel before it is
     * attached to the RecyclerView.
     */
    internal val adapter by inject<InvoiceSettingsBusinessAdapter>()

    override fun bindViewModel(model: InvoicePaymentSettingsViewModel, dataBinding: FragmentInvoicePaymentSettingsBinding) {
        // Edit opens the bottom sheet in UPDATE mode, prefilled with the tapped item; on
        // confirmation the model replaces the old item with the edited one and the layout is
        // recomputed without an animated transition.
        adapter.onEditListener = { item ->
            AddBusinessBottomSheet.newInstance(operationMode = OperationMode.UPDATE, accounts = model.accountList, businessItem = item).apply {
                setOnActionListener { itemEdited ->
                    model.updateBusinessItem(item, itemEdited)
                    // Cloning the current constraints of clRoot means applyTo only changes the
                    // anchors of tv_add_business_code set below and keeps every other view's
                    // constraints.
                    val set = ConstraintSet().apply {
                        clone(dataBinding.clRoot)
                    }
                    // Anchor the add button below the list, or below the header when the list is empty
                    if(model.businessAccounts.isNotEmpty()){
                        dataBinding.rvBusinessCodes.visible()
                        set.connect(R.id.tv_add_business_code, ConstraintSet.TOP, R.id.rv_business_codes, ConstraintSet.BOTTOM)
                        set.connect(R.id.tv_add_business_code, ConstraintSet.BOTTOM, R.id.btn_finish, ConstraintSet.TOP)
                    }
                    else{
                        dataBinding.rvBusinessCodes.gone()
                        set.connect(R.id.tv_add_business_code, ConstraintSet.TOP, R.id.tv_business_codes, ConstraintSet.BOTTOM)
                        // Clearing the bottom anchor stops the add button from being centred
                        // between the header and the finish button, so it sits directly under the
                        // header.
                        set.clear(R.id.tv_add_business_code, ConstraintSet.BOTTOM)
                    }
                    set.applyTo(dataBinding.clRoot)
                    // Passes a new list copied from the model rather than the model's own list, so
                    // later in-place changes to model.businessAccounts do not alter the list the
                    // adapter already holds.
                    adapter.submitList(model.businessAccounts.toMutableList())
                }
                show(this@InvoicePaymentSettingsFragment.childFragmentManager, "addBusiness")
            }
        }
        // Delete removes the item in the model first, so the isNotEmpty check below sees the list
        // after removal; e.g. deleting the only entry hides the list and moves the add button
        // under the header.
        adapter.onDeleteListener = { item ->
            model.removeItem(item)
            val set = ConstraintSet().apply {
                clone(dataBinding.clRoot)
            }
            if(model.businessAccounts.isNotEmpty()){
                dataBinding.rvBusinessCodes.visible()
                set.connect(R.id.tv_add_business_code, ConstraintSet.TOP, R.id.rv_business_codes, ConstraintSet.BOTTOM)
                set.connect(R.id.tv_add_business_code, ConstraintSet.BOTTOM, R.id.btn_finish, ConstraintSet.TOP)
            }
            else{
                dataBinding.rvBusinessCodes.gone()
                set.connect(R.id.tv_add_business_code, ConstraintSet.TOP, R.id.tv_business_codes, ConstraintSet.BOTTOM)
                set.clear(R.id.tv_add_business_code, ConstraintSet.BOTTOM)
            }
            val changeBounds = ChangeBounds().apply {
                // Together with the 350 ms duration, this makes the add button glide to its new
                // anchor, slowing as it arrives.
                setInterpolator(DecelerateInterpolator())
                duration = 350
            }
            TransitionManager.beginDelayedTransition(dataBinding.clRoot, changeBounds)
            set.applyTo(dataBinding.clRoot)
            adapter.submitList(model.businessAccounts.toMutableList())
        }
        // Undoing a delete restores the item in the model and resubmits the list, but leaves the
        // add button's constraints and the list visibility as they are.
        adapter.onDeleteCancelledListener = { item ->
            model.cancelRemove(item)
            adapter.submitList(model.businessAccounts.toMutableList())
        }
        // With no item animator, rows change instantly on each submitList; the only animation
        // comes from the ChangeBounds transition on delete.
        dataBinding.rvBusinessCodes.itemAnimator = null
        dataBinding.rvBusinessCodes.adapter = adapter
        // Shows whatever the model already holds; the stored settings arrive later through
        // merchantIbanSettingsRetrievedEvent after getIbanSettings.
        adapter.submitList(model.businessAccounts.toMutableList())
        model.getIbanSettings()
        dataBinding.rbgPaymentMode.setOnItemClickListener {
            model.onOptionSelected(it)
        }
        // The same getOptions list is searched later to find the radio index of the stored payment
        // mode.
        dataBinding.rbgPaymentMode.setOptionItems(model.getOptions())
        // Retry on the accounts error view fetches the accounts again; nothing is wired if the
        // error view exposes no action text view.
        dataBinding.errorAccounts.getTextViewErrorAction()?.click {
            model.getAccounts()
        }
        dataBinding.btnFinish.click {
            // The outcome comes back through ibanSettingsAppliedEvent or
            // merchantIbanSettingsErrorEvent, observed below.
            model.deleteStoreIbanAndChangeSettings()
        }

        dataBinding.tvAddBusinessCode.click {
            // Unlike edit, create also passes the current business entries to the bottom sheet.
            AddBusinessBottomSheet.newInstance(operationMode = OperationMode.CREATE, accounts = model.accountList, businessItem = null, businessAccounts = model.businessAccounts).apply {
                setOnActionListener { addedAccount ->
                    model.addBusinessItem(addedAccount)
                    val set = ConstraintSet().apply {
                        clone(dataBinding.clRoot)
                    }
                    if(model.businessAccounts.isNotEmpty()){
                        dataBinding.rvBusinessCodes.visible()
                        set.connect(R.id.tv_add_business_code, ConstraintSet.TOP, R.id.rv_business_codes, ConstraintSet.BOTTOM)
                        // This path adds a space_xxlarge bottom margin, and its empty branch does
                        // not hide rvBusinessCodes; the list is also submitted before the
                        // constraints are applied.
                        set.connect(R.id.tv_add_business_code, ConstraintSet.BOTTOM, R.id.btn_finish, ConstraintSet.TOP, this@InvoicePaymentSettingsFragment.requireContext().dimenPixelSize(uicomponentsR.dimen.space_xxlarge))
                    }
                    else{
                        set.connect(R.id.tv_add_business_code, ConstraintSet.TOP, R.id.tv_business_codes, ConstraintSet.BOTTOM)
                        set.clear(R.id.tv_add_business_code, ConstraintSet.BOTTOM)
                    }
                    adapter.submitList(model.businessAccounts.toMutableList())
                    set.applyTo(dataBinding.clRoot)
                }
                show(this@InvoicePaymentSettingsFragment.childFragmentManager, "addBusiness")
            }
        }

        observeData(model, dataBinding)
    }

    private fun observeData(model: InvoicePaymentSettingsViewModel, dataBinding: FragmentInvoicePaymentSettingsBinding) {
        observe(model.optionSelectionEvent) {
            // Becomes "UPDATE" only when the picked code equals the stored payment mode; e.g.
            // stored "ALL" and picked "ONE_BY_ONE" gives "CREATE", and before settings load the
            // stored value is null, so any pick gives "CREATE".
            model.operationMode = if(it.code != model.merchantIbanSettingsRetrievedEvent.value?.paymentMode) "CREATE" else "UPDATE"
            when (it.code) {
                "ONE_BY_ONE" -> {
                    dataBinding.rvBusinessCodes.visible()
                    dataBinding.tvSelectAccount.gone()
                    dataBinding.tvAddBusinessCode.visible()
                    dataBinding.accountPicker.gone()
                    dataBinding.edtUniqueCode.gone()
                    dataBinding.errorAccounts.root.gone()
                }
                "ALL" -> {
                    dataBinding.rvBusinessCodes.gone()
                    dataBinding.tvSelectAccount.visible()
                    // A null error state counts as no error here, so the picker is shown.
                    dataBinding.accountPicker.visibility = if (model.accountsErrorLiveData.value?.isError != true) View.VISIBLE else View.GONE
                    dataBinding.errorAccounts.root.visibility = if (model.accountsErrorLiveData.value?.isError == true) View.VISIBLE else View.GONE
                    // The unique code field appears only when "ALL" was already the stored mode,
                    // not when the user has just switched to it.
                    dataBinding.edtUniqueCode.visibility = if (model.merchantIbanSettingsRetrievedEvent.value?.paymentMode == "ALL") View.VISIBLE else View.GONE
                    dataBinding.tvAddBusinessCode.gone()
                }
                "NONE" -> {
                    dataBinding.rvBusinessCodes.gone()
                    dataBinding.tvSelectAccount.gone()
                    dataBinding.tvAddBusinessCode.gone()
                    dataBinding.accountPicker.gone()
                    dataBinding.errorAccounts.root.gone()
                    dataBinding.edtUniqueCode.gone()
                }
            }
            // Runs after the when and overrides its picker and error visibility: the picker stays
            // visible only when isError is exactly false and "ALL" is selected, so a null state
            // leaves both the picker and the error view hidden.
            val state = model.accountsErrorLiveData.value
            if (state?.isError == true && model.selectedOption.code == "ALL") {
                dataBinding.errorAccounts.root.visible()
                dataBinding.errorAccounts.setErrorViewState(model.accountsErrorLiveData.value)
                dataBinding.accountPicker.gone()
            } else {
                dataBinding.errorAccounts.root.gone()
                dataBinding.accountPicker.visibility =
                    if (model.accountsErrorLiveData.value?.isError == false && model.selectedOption.code == "ALL") View.VISIBLE else View.GONE
            }
        }

        // Fills the picker with a hint placeholder; initialIndex comes from
        // model.allPaymentsAccountIndex, so the previously chosen account can appear preselected.
        observe(model.accountsLiveData) { accounts ->
            binding.accountPicker.setAccountsWithPlaceholder(
                accounts = accounts,
                title = localizedText(localizationR.string.account_selection),
                fragmentManager = childFragmentManager,
                initialIndex = model.allPaymentsAccountIndex,
                hintText = localizedText(localizationR.string.receive_money_select_account_hint),
                hintTextInflater = { layoutInflater, parent ->
                    layoutInflater.inflate(uicomponentsR.layout.item_medium_textview, parent, false)
                }
            ) { subHeading, view ->
                (view as TextView).text = subHeading
            }
        }
        // Forwards only the chosen account's id to the model; the index in the pair is not used.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { selectedAccountAndIndex ->
            model.onAccountSelected(selectedAccountAndIndex.account.accountId)
        }

        observe(model.accountsErrorLiveData) { state ->
            dataBinding.setAccountsErrorViewState(state)
        }

        observe(model.ibanSettingsAppliedEvent) {
            // Navigates only on true; a false value leaves the user on this screen.
            if (it) {
                val successDestination = InvoicePaymentSettingsFragmentDirections.actionInvoicePaymentSettingsFragmentToInvoicePaymentSettingsSuccessFragment(
                    SuccessArgs(
                        title = localizedText(localizationR.string.success),
                        description = localizedText(localizationR.string.receive_money_update_settings_description),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(localizationR.string.return_to_invoice_payment_settings),
                        null,
                        emptyList(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
                findNavController().navigate(successDestination)
            }
        }

        observe(model.merchantIbanSettingsRetrievedEvent) { it ->
            if(it.paymentMode == "ONE_BY_ONE"){
                // Replaces the whole list instead of appending to it, so a repeated settings event
                // does not duplicate entries; null settings give an empty list, and businessName
                // is filled from businessCode.
                model.businessAccounts.clear()
                model.businessAccounts.addAll(it.settings?.map { BusinessItem(id = it.oid.orEmpty(), businessCode = it.businessCode.orEmpty(), businessName = it.businessCode.orEmpty(), iban = it.iban.orEmpty(), uniqueCode = it.smartPosCode) } ?: emptyList())
                adapter.submitList(model.businessAccounts.toMutableList())
            }
            else{
                // For any other mode, the first setting's smartPosCode prefills the unique code
                // field, or an empty string when there are no settings.
                dataBinding.edtUniqueCode.setInputForce(it.settings?.firstOrNull()?.smartPosCode.orEmpty())
            }
            // If the stored mode matches no option, indexOfFirst yields -1 and that value is
            // passed to selectItem.
            binding.rbgPaymentMode.selectItem(model.getOptions().indexOfFirst {option -> option.code == it.paymentMode })
            // Accounts are fetched only once the settings have loaded, or when the user taps
            // retry.
            model.getAccounts()
        }
        observe(model.merchantIbanSettingsErrorEvent) {
            // Shows the error text in an information dialog; the screen state is not changed.
            information(localizedText(localizationR.string.information), it)
        }
    }
}
