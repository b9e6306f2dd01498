/*
 * Edits budget settings: the user chooses accounts in a multi-select bottom sheet, toggles
 * withdrawal and transfer notifications, enters an amount, and then moves on to a summary screen
 * or cancels the existing settings. The view model comes from sharedViewModel, so it is scoped to
 * the host activity and the summary fragment reads the same state. bindViewModel first copies the
 * model's values into the views, then attaches listeners that write user changes back to the
 * model, and finally observes model streams that refresh the list, the Next button, the views and
 * the navigation.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.BottomSheetMultiSelectDialog
import al.com.bkt.mobile.uicomponents.setAmount
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon
import android.graphics.PorterDuff
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class BudgetSettingsFragment : BaseFragment<BudgetSettingsViewModel, FragmentBudgetSettingsBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_budget_settings
    override fun getViewModel(): Lazy<BudgetSettingsViewModel> = sharedViewModel()

    /**
     * Resolved from the fragment's Koin scope the first time it is used, so the scope must be
     * available by then; the synchronized lazy ensures only one instance is created.
     */
    private val selectedAccountsAdapter: BudgetSettingsSelectedAccountsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Kotlin already generates a private JVM getter named getSelectedAccountsAdapter for the
     * delegated property, so this explicit function needs a different JVM name to avoid a
     * signature clash.
     */
    @JvmName("selectedAccountsAdapter")
    private fun getSelectedAccountsAdapter() = selectedAccountsAdapter

    private val drawableProvider: DrawableProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Renamed for the same JVM getter clash as the adapter accessor above.
     */
    @JvmName("drawableProvider")
    private fun getDrawableProvider() = drawableProvider

    /**
     * updateViews runs before the switch listeners are attached, so setting the initial checked
     * states does not send change callbacks back to the model.
     */
    override fun bindViewModel(model: BudgetSettingsViewModel, dataBinding: FragmentBudgetSettingsBinding) {
        updateViews(model, dataBinding)

        dataBinding.tvCurrency.text = model.currency
        dataBinding.rvSelectedAccounts.apply {
            setHasFixedSize(true)
            adapter = getSelectedAccountsAdapter()
        }

        dataBinding.btnEditAccounts.click {
            // Each row shows the account description and its available balance, with an empty
            // string as the amount when the balance is null. If accounts is still null, the sheet
            // opens with no items and no selections.
            BottomSheetMultiSelectDialog.newInstance(
                model.accounts.value ?: emptyList(),
                itemInflater = { inflater, parent ->
                    inflater.inflate(R.layout.item_multiple_account_selection, parent, false)
                },
                itemBinder = { item, view, _ ->
                    val accountName: MaterialTextView =
                        view.findViewById(R.id.tv_account_name)
                    val accountBalance: MaterialTextView =
                        view.findViewById(R.id.tv_account_balance)
                    val accountType: ImageView =
                        view.findViewById(R.id.iv_account_type)

                    accountName.text = item.description
                    val balanceText = item.balance?.toMoneyFormat(view.context, item.currency) ?: ""
                    accountBalance.text = view.context.localizedText(
                        al.com.bkt.localization.R.string.text_available,
                        params = listOf("amount" to balanceText)
                    )

                    val accountImageUrl = IconPath(item.smallIconUrl, item.mediumIconUrl, item.bigIconUrl)
                        .toAccountIcon()
                    val drawableRes: Int = getDrawableProvider()
                        .getTransferAccountIconRes(item.type ?: "")
                    accountType.clearColorFilter()
                    // A remote icon is tinted and drawn on a white circle; otherwise the local type icon is shown
                    if (accountImageUrl != null) {
                        // The remote icon is tinted cherry with MULTIPLY and drawn over a white
                        // circle background. The filter is cleared just before this, so a rebound
                        // row does not keep a tint from an earlier item.
                        accountType.setColorFilter(
                            ContextCompat.getColor(
                                accountType.context,
                                al.com.bkt.mobile.uicomponents.R.color.cherry
                            ), PorterDuff.Mode.MULTIPLY
                        )
                        accountType.background =
                            accountType.context.drawable(al.com.bkt.mobile.uicomponents.R.drawable.bg_circle_white)
                        accountType.loadCircleImage(accountImageUrl)
                    } else {
                        // The local icon is looked up by account type, and a null type is passed
                        // as an empty string.
                        accountType.setImageResource(drawableRes)
                    }
                },
                applyListener = model::updateSelectionOfAccounts,
                selectedIndexes = ArrayList<Boolean>().apply {
                    // Builds one flag per account in list order, so selection index i refers to
                    // account i. The same accounts list feeds both the items and the flags, so
                    // their sizes match.
                    addAll(model.accounts.value?.map { it.isSelected } ?: emptyList())
                },
                title = localizedText(al.com.bkt.localization.R.string.account_selection)
            ).show(childFragmentManager, null)
        }

        dataBinding.swWithdrawalActivation.setOnCheckedChangeListener { button, isChecked ->
            onWithdrawalToggled(model, button, isChecked)
        }

        dataBinding.swMoneyTransferActivation.setOnCheckedChangeListener { button, isChecked ->
            onTransferToggled(model, button, isChecked)
        }

        // The amount field reports a numeric value, which is converted to Double before it is
        // stored in the model.
        dataBinding.edtAmountValue.setAmountChangeListener { newValue, _ ->
            model.setAmount(newValue.toDouble())
        }

        // The summary screen gets no arguments and reads the settings from the shared view model.
        dataBinding.btnNext.click {
            findNavController().navigate(
                BudgetSettingsFragmentDirections.actionBudgetSettingsFragmentToBudgetSettingsSummaryFragment()
            )
        }

        // The cancel button exists only in cancel mode; otherwise it is hidden with gone so it
        // takes no layout space.
        if (model.isCancelModeActive) {
            dataBinding.btnCancelSettings.visible()
            dataBinding.btnCancelSettings.click {
                // Confirming calls cancelBudgetSettings. The result arrives through
                // budgetSettingsCancelled, which is observed below, not through this dialog.
                BottomSheetConfirmDialog.newInstance(
                    message = localizedText(al.com.bkt.localization.R.string.deactivate_budget_settings_confirmation_message),
                    title = localizedText(al.com.bkt.localization.R.string.cancel_settings),
                    buttonClickListener = model::cancelBudgetSettings,
                    animationAsset = Animation.SUCCESS_CANCEL_BILLER.asset,
                    buttonText = localizedText(al.com.bkt.localization.R.string.confirm)
                ).show(childFragmentManager, "cancelConfirmDialog")
            }
        } else {
            dataBinding.btnCancelSettings.gone()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: BudgetSettingsViewModel, dataBinding: FragmentBudgetSettingsBinding) {
        // Each emission replaces all of the adapter's data with the current selection.
        observe(model.selectedAccounts) {
            getSelectedAccountsAdapter().setData(it)
        }

        observe(model.isNextButtonActive) {
            dataBinding.btnNext.isEnabled = it
        }

        // The emitted value is ignored; any emission re-applies the model's switch and amount
        // values to the views.
        observe(model.needUpdateSettingsViews) {
            updateViews(model, dataBinding)
        }

        // Only a true value leads to the success screen; a false value leaves the user on this
        // screen.
        observe(model.budgetSettingsCancelled) {
            if (it) {
                findNavController().navigate(
                    BudgetSettingsFragmentDirections.actionBudgetSettingsFragmentToBudgetSettingsCancelSuccessFragment(
                        SuccessArgs(
                            title = localizedText(al.com.bkt.localization.R.string.success),
                            description = localizedText(al.com.bkt.localization.R.string.deactivate_budget_success_message),
                            animationAsset = Animation.SUCCESS_CANCEL_BILLER,
                            txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_budget_overview)
                        )
                    )
                )
            }
        }
    }

    private fun updateViews(model: BudgetSettingsViewModel, dataBinding: FragmentBudgetSettingsBinding) {
        dataBinding.swWithdrawalActivation.isChecked = model.enableWithdrawalNotifications
        dataBinding.swMoneyTransferActivation.isChecked = model.enableTransferNotifications

        // The amount is written only when it is positive. For example, 0.0 leaves whatever is
        // already in the field, while 150.0 replaces it.
        if (model.amount.value > 0.0)
            dataBinding.edtAmountValue.setAmount(model.amount.value)
    }

    /**
     * Passes the new checked state straight to the model; the same path runs for the transfer
     * switch below.
     */
    private fun onWithdrawalToggled(
        viewModel: BudgetSettingsViewModel,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        viewModel.changeEnablingWithdrawalNotification(isChecked)
    }

    private fun onTransferToggled(
        viewModel: BudgetSettingsViewModel,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        viewModel.changeEnablingTransferNotification(isChecked)
    }
}
