package al.com.bkt.mobile;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves a layout id and the root view's tag to the binding class for that layout. Every case
 * either returns a new binding or throws, so control never falls through from one case into the
 * next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 451-500 to their binding implementations, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Each case label, the tag literal it compares and the BindingImpl class it constructs must
    // all name the same layout. If one case number is changed without its tag, inflating that
    // layout throws here instead of producing a binding.
    switch(layoutId) {
      case  451: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below instead of a NullPointerException. The match is exact: a tag such as
        // "layout/fragment_transfer_to_bank_account_1", or one without the "layout/" prefix,
        // fails.
        if ("layout/fragment_transfer_to_bank_account_0".equals(tag)) {
          // A new binding is built on each call. Nothing in this method caches or reuses an
          // instance for the same view or the same layout id.
          return new al.com.bkt.mobile.databinding.FragmentTransferToBankAccountBindingImpl(component, view);
        }
        // A wrong tag for a known id is an error, not a null return, so callers cannot mistake it
        // for an unhandled id. The tag is joined into the message by string concatenation, so a
        // missing tag shows as "Received: null".
        throw new IllegalArgumentException("The tag for fragment_transfer_to_bank_account is invalid. Received: " + tag);
      }
      // This case and each later one repeat the steps of 451: compare the full tag, construct on a
      // match, and otherwise throw with the layout's name in the message.
      case  452: {
        if ("layout/fragment_transfer_to_mobile_beneficiary_list_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_beneficiary_list is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/fragment_transfer_to_mobile_contact_list_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_contact_list is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/fragment_transfer_to_mobile_details_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_details is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/fragment_transfer_to_mobile_registration_landing_page_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileRegistrationLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_registration_landing_page is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/fragment_transfer_to_mobile_review_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_review is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/fragment_transfer_to_mobile_send_invitation_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileSendInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_send_invitation is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/fragment_treasury_detail_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTreasuryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_detail is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/fragment_treasury_institutions_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTreasuryInstitutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_institutions is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/fragment_treasury_payment_details_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTreasuryPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_details is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/fragment_treasury_payment_liabilities_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTreasuryPaymentLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_liabilities is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/fragment_treasury_payment_summary_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTreasuryPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_summary is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/fragment_tv_contract_information_input_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTvContractInformationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_contract_information_input is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/fragment_tv_payment_confirmation_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTvPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_payment_confirmation is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/fragment_tv_recharge_details_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTvRechargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_recharge_details is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/fragment_tv_recharge_select_provider_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTvRechargeSelectProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_recharge_select_provider is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/fragment_uniref_payment_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUnirefPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/fragment_uniref_payment_confirmation_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUnirefPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment_confirmation is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/fragment_uniref_payment_detail_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUnirefPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment_detail is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/fragment_university_selection_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUniversitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_university_selection is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/fragment_unpaid_bills_selection_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUnpaidBillsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unpaid_bills_selection is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/fragment_user_rights_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUserRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_rights is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/fragment_vehicle_insurance_information_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentVehicleInsuranceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_insurance_information is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/fragment_withdrawal_history_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentWithdrawalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_history is invalid. Received: " + tag);
      }
      // In this block the ids follow the layout names in alphabetical order. The fragment layouts
      // end at 474 and the item layouts begin at this id. Inserting a layout between two names
      // shifts every id after it.
      case  475: {
        if ("layout/item_active_insurance_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemActiveInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_insurance is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/item_assets_and_liabilities_list_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemAssetsAndLiabilitiesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assets_and_liabilities_list is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_atk_payments_bill_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemAtkPaymentsBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_atk_payments_bill is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_authorization_institution_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemAuthorizationInstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authorization_institution is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_auto_complete_text_drop_down_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemAutoCompleteTextDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete_text_drop_down is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_balance_key_value_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBalanceKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_key_value is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_beneficiary_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_beneficiary_account_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_account is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_beneficiary_mobile_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_mobile is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_beneficiary_money_request_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryMoneyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_money_request is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_beneficiary_multiple_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_multiple is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_beneficiary_with_type_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryWithTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_with_type is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_bill_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/item_bill_customer_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBillCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_customer is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_biller_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBillerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biller is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_biller_selection_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBillerSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biller_selection is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_bottom_sheet_currency_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBottomSheetCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_currency is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_bottom_sheet_new_message_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBottomSheetNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_new_message is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/item_budget_empty_information_card_view_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_empty_information_card_view is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/item_budget_overview_uncategorized_transaction_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetOverviewUncategorizedTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_overview_uncategorized_transaction is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/item_budget_planned_spending_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetPlannedSpendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_planned_spending is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/item_budget_settings_selected_accounts_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetSettingsSelectedAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_settings_selected_accounts is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_budget_spendings_by_beneficiary_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetSpendingsByBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_spendings_by_beneficiary is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_budget_spendings_by_category_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetSpendingsByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_spendings_by_category is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_budget_trancation_split_by_category_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetTrancationSplitByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_trancation_split_by_category is invalid. Received: " + tag);
      }
      case  500: {
        // This is the last id handled here. Any id above 500 or below 451 skips every case and
        // falls to the null return.
        if ("layout/item_car_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, that is, when it lies outside 451 to 500. A null
    // result therefore means the id is not handled by this method. It never means a bad tag,
    // because every handled id either returns a binding or throws above.
    return null;
  }
}
