/*
 * Drives a screen where the user builds a list of treasury liabilities for the institution passed
 * in through navigation, then moves on to payment details. The fragment copies that institution
 * into the view model and mirrors the view model's liabilities list into an injected adapter.
 * Adding or editing goes through a bottom sheet whose confirm handler calls doesAccountExist and
 * modifyAndVerifyAccount. The view model's accountVerified signal then decides whether the
 * selected account is appended. Moving on needs a non-empty list, and it clears canOpenBottomSheet
 * so later bindings skip the automatic dialog.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentLiabilitiesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem
import al.com.bkt.mobile.uicomponents.BottomSheetAddLiabilityDialog
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentLiabilitiesFragment :
  BaseFragment<TreasuryPaymentLiabilitiesViewModel, FragmentTreasuryPaymentLiabilitiesBinding>() {
  override fun getViewModel(): Lazy<TreasuryPaymentLiabilitiesViewModel> = viewModel()
  override fun getLayoutId(): Int = R.layout.fragment_treasury_payment_liabilities

  private val args: TreasuryPaymentLiabilitiesFragmentArgs by navArgs()

  private val adapter: TreasuryEconomicAccountsAdapter by inject()

  override fun bindViewModel(
    model: TreasuryPaymentLiabilitiesViewModel,
    dataBinding: FragmentTreasuryPaymentLiabilitiesBinding
  ) {
    // The institution is stored in the view model first, so the layout binding on the next line
    // reads the same value.
    model.selectedInstitution.set(args.institutionItem)
    dataBinding.institution = model.selectedInstitution.get()
    if (model.canOpenBottomSheet) {
      // The coroutine belongs to the fragment's lifecycle scope and waits 200 ms before opening
      // the add dialog, so it is cancelled along with the fragment.
      lifecycleScope.launch {
        delay(200)
        withContext(Dispatchers.Main) {
          showLiabilityDialog(model)
        }
      }
    }

    dataBinding.rvLiabilities.adapter = adapter

    dataBinding.btnAddAnotherBill.click {
      // The tag matches the one used when the sheet is shown, so a tap while a sheet is already
      // attached calls onResume on it instead of stacking a second one.
      val dialog =
        childFragmentManager.findFragmentByTag("LiabilityBottomDialog")
      if (dialog == null) {
        showLiabilityDialog(model)
      } else {
        dialog.onResume()
      }
    }

    // Editing passes the tapped item, so the sheet opens prefilled with its id and amount, and
    // modifyAndVerifyAccount receives it as selectedAccount.
    adapter.setEditActionListener {
      showLiabilityDialog(model, it)
    }

    adapter.setDeleteActionListener {
      // The item is removed only from the confirm button; closing the sheet leaves the list
      // unchanged.
      BottomSheetConfirmDialog.newInstance(
        title = localizedText(LocalizationR.string.remove_liability),
        message = localizedText(LocalizationR.string.remove_liability_message),
        buttonText = localizedText(LocalizationR.string.confirm),
        iconId = R.drawable.ic_cancel_cardless,
        buttonClickListener = {
          model.removeEconomicAccountFromTheList(it)
        },
        closeClickListener = {},
        animationAsset = Animation.CARDLESS_WITHDRAWAL_CANCEL.asset,
      ).show(childFragmentManager, "deleteAccount")
    }

    observeViewModel(model)

    dataBinding.appBtnNext.click {
      // A null list counts as empty, so the user gets a prompt instead of navigating.
      if (model.liabilitiesList.value.isNullOrEmpty()) {
        information(LocalizationR.string.please_add_a_bill_to_pay)
      } else {
        navigateToPaymentDetails()
        model.canOpenBottomSheet = false
      }
    }
  }

  private fun observeViewModel(model: TreasuryPaymentLiabilitiesViewModel) {
    observe(model.accountVerified) {
      // True appends the account selected in the view model; false only shows a message and adds
      // nothing.
      if (it!!) {
        model.addSelectedAccountToTheList()
      } else {
        information(LocalizationR.string.account_not_verified)
      }
    }

    observe(model.existingAccountUpdated) {
      if (it!!) {
        information(LocalizationR.string.treasury_payment_modify_existing_account)
      }
    }

    observe(model.liabilitiesList) {
      // Each emission hands the whole list to the adapter.
      adapter.setItems(it)
    }
  }

  private fun navigateToPaymentDetails() {
    val model = vModel()
    // A null list is sent as empty; liabilitiesNr is the item count as text, so three items give
    // "3".
    findNavController().navigate(
      TreasuryPaymentLiabilitiesFragmentDirections.actionTreasuryLiabilitiesFragmentToTreasuryPaymentDetailsFragment(
        TreasuryPaymentDetailsItem(
          institutionItem = args.institutionItem,
          economicAccounts = model.liabilitiesList.value ?: listOf(),
          amountOfPayment = model.sumOfAmounts,
          totalAmountOfLiabilities = model.totalAmountOfLiabilities,
          liabilitiesNr = (model.liabilitiesList.value ?: listOf()).size.toString()
        )
      )
    )
  }

  private fun showLiabilityDialog(
    model: TreasuryPaymentLiabilitiesViewModel,
    selectedAccount: EconomicAccountItem? = null
  ) {
    // When adding, selectedAccount is null, so the sheet starts with an empty code and an amount
    // of zero.
    val liabilityDialog = BottomSheetAddLiabilityDialog.newInstance(
      selectedAccount?.id.orEmpty(),
      selectedAccount?.amountValue.orZero(),
    )

    liabilityDialog.setButtonClickListener { accountCode, amount ->
      if (accountCode.isEmpty() && amount == 0.0) {
        information(LocalizationR.string.fill_required_fields)
        return@setButtonClickListener
      }
      // The sheet is dismissed only when the account exists and the amount is above zero; every
      // other path leaves it open with a message.
      if (model.doesAccountExist(accountCode)) {
        if (amount > 0.0) {
          model.modifyAndVerifyAccount(amount, accountCode, selectedAccount)
          liabilityDialog.dismiss()
        } else {
          information(LocalizationR.string.check_amount)
        }
      } else {
        information(
          if (accountCode.isEmpty()) LocalizationR.string.fill_required_fields
          else LocalizationR.string.account_not_found
        )
      }
    }

    liabilityDialog.setSearchClickListener { keyword, textInputControl ->
      val economicAccounts = model.searchAndGetEconomicAccounts(keyword)
      // Each search first detaches the previous dropdown, then attaches a fresh one and fills it
      // with this search's results.
      textInputControl.unAttachDropDown()
      textInputControl.attachDropDown(
        itemLayout = al.com.bkt.mobile.uicomponents.R.layout.item_drop_down_economic_accounts,
        bindCallback = { item, itemView ->
          itemView.apply {
            val tvCodeEconomicItem =
              findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.tv_account_code)
            val tvDescriptionEconomicItem = findViewById<MaterialTextView>(R.id.tv_account_description)
            // Dropdown items arrive untyped and are cast to EconomicAccountItem for binding.
            val economicItem = item as EconomicAccountItem
            tvCodeEconomicItem.text = economicItem.id
            tvDescriptionEconomicItem.text = economicItem.description
          }
        },
      ) { item, _ ->
        (item as EconomicAccountItem).let {
          // Picking an item records it as the view model's selected account, writes its id into
          // the input, and closes the dropdown.
          model.setSelectedAccount(it)
          textInputControl.setInput(it.id)
        }
        textInputControl.unAttachDropDown()
      }

      textInputControl.updateDropDownItems(economicAccounts)
    }

    liabilityDialog.show(
      childFragmentManager,
      "LiabilityBottomDialog"
    )
  }
}
