package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.ActivityTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTransferMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTransferToMobileRegistrationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTreasuryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityUpdateAvailableBindingImpl;
import al.com.bkt.mobile.databinding.ActivityUpdateProfileBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetActiveCreditCardWarningBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetAddFamilyMemberBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetBeneficiaryImageBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetBktTransferSearchBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetChangeProfilePhotoBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetCurrencyExchangeBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetEalbaniaNewPaymentBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetFastLoginConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetInfoImageBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetInvoicePaymentAddBusinessBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetLogoutConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetMyNetworkSearcherBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetPensionCloseAutoDepositBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetSelectContactNumberBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetTransferNewMessageBindingImpl;
import al.com.bkt.mobile.databinding.DialogDepositTransactionFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogInsuranceOffersFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogMobileRechargeFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogMobileRechargeOfferFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogNearestListFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogPensionOfferFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogSmartPosSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.DialogSmartposAddPosBindingImpl;
import al.com.bkt.mobile.databinding.DialogTransactionFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogWarningBindingImpl;
import al.com.bkt.mobile.databinding.DialogWithdrawalHistoryFilterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatementSelectDateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatisticsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatisticsDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddBeneficiaryIbanBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddFundsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddFundsReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddPosSuccessBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAllInsuranceListBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout index plus the tag found on the root view to one binding implementation. The index
 * picks the expected layout and the tag confirms the view came from it. Both must agree, or the
 * call throws instead of building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indexes 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case ties one layout index to exactly one tag string and one binding class. Changing a
    // layout means keeping all three in step. An index paired with the wrong tag makes every
    // inflation of that layout throw. A tag paired with the wrong class would build a binding
    // against a view tree it was not made for.
    switch(layoutId) {
      // Java rejects a repeated case label, so two layouts in this switch can never share an
      // index. The indexes run from 101 to 150 with no gaps.
      case 101:
        // The string literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It fails the match and reaches the IllegalArgumentException below
        // with "Received: null" in the message. Only this exact tag matches: the default layout
        // folder with the suffix _0. A tag with another folder prefix or another suffix is
        // rejected the same way, even when the layout name is the same.
        if ("layout/activity_transaction_detail_0".equals(tag)) {
          return new ActivityTransactionDetailBindingImpl(component, view);
        }
        // Throwing here stops a view inflated from some other layout from being wrapped in this
        // binding class. The message names the expected layout and echoes the tag actually found.
        // That makes it possible to tell a wrong index from a wrong root view.
        throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
      case 102:
        if ("layout/activity_transfer_messages_0".equals(tag)) {
          return new ActivityTransferMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_messages is invalid. Received: " + tag);
      case 103:
        if ("layout/activity_transfer_to_mobile_registration_0".equals(tag)) {
          return new ActivityTransferToMobileRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_mobile_registration is invalid. Received: " + tag);
      case 104:
        if ("layout/activity_treasury_0".equals(tag)) {
          return new ActivityTreasuryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_treasury is invalid. Received: " + tag);
      case 105:
        if ("layout/activity_update_available_0".equals(tag)) {
          return new ActivityUpdateAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_available is invalid. Received: " + tag);
      case 106:
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new ActivityUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      case 107:
        // The cases are in alphabetical order of layout name. Activities end at 106, bottom sheets
        // run 107 to 121, dialogs 122 to 133 and fragments start at 134.
        if ("layout/bottom_sheet_active_credit_card_warning_0".equals(tag)) {
          return new BottomSheetActiveCreditCardWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_active_credit_card_warning is invalid. Received: " + tag);
      case 108:
        if ("layout/bottom_sheet_add_family_member_0".equals(tag)) {
          return new BottomSheetAddFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_family_member is invalid. Received: " + tag);
      case 109:
        if ("layout/bottom_sheet_beneficiary_image_0".equals(tag)) {
          return new BottomSheetBeneficiaryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_beneficiary_image is invalid. Received: " + tag);
      case 110:
        if ("layout/bottom_sheet_bkt_transfer_search_0".equals(tag)) {
          return new BottomSheetBktTransferSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bkt_transfer_search is invalid. Received: " + tag);
      case 111:
        if ("layout/bottom_sheet_change_profile_photo_0".equals(tag)) {
          return new BottomSheetChangeProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_change_profile_photo is invalid. Received: " + tag);
      case 112:
        if ("layout/bottom_sheet_currency_exchange_0".equals(tag)) {
          return new BottomSheetCurrencyExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_currency_exchange is invalid. Received: " + tag);
      case 113:
        if ("layout/bottom_sheet_ealbania_new_payment_0".equals(tag)) {
          return new BottomSheetEalbaniaNewPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ealbania_new_payment is invalid. Received: " + tag);
      case 114:
        if ("layout/bottom_sheet_fast_login_confirmation_0".equals(tag)) {
          return new BottomSheetFastLoginConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_fast_login_confirmation is invalid. Received: " + tag);
      case 115:
        if ("layout/bottom_sheet_info_image_0".equals(tag)) {
          return new BottomSheetInfoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_info_image is invalid. Received: " + tag);
      case 116:
        if ("layout/bottom_sheet_invoice_payment_add_business_0".equals(tag)) {
          return new BottomSheetInvoicePaymentAddBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_invoice_payment_add_business is invalid. Received: " + tag);
      case 117:
        if ("layout/bottom_sheet_logout_confirmation_0".equals(tag)) {
          return new BottomSheetLogoutConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_logout_confirmation is invalid. Received: " + tag);
      case 118:
        if ("layout/bottom_sheet_my_network_searcher_0".equals(tag)) {
          return new BottomSheetMyNetworkSearcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_my_network_searcher is invalid. Received: " + tag);
      case 119:
        if ("layout/bottom_sheet_pension_close_auto_deposit_0".equals(tag)) {
          return new BottomSheetPensionCloseAutoDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pension_close_auto_deposit is invalid. Received: " + tag);
      case 120:
        if ("layout/bottom_sheet_select_contact_number_0".equals(tag)) {
          return new BottomSheetSelectContactNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_contact_number is invalid. Received: " + tag);
      case 121:
        if ("layout/bottom_sheet_transfer_new_message_0".equals(tag)) {
          return new BottomSheetTransferNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_transfer_new_message is invalid. Received: " + tag);
      case 122:
        if ("layout/dialog_deposit_transaction_filters_0".equals(tag)) {
          return new DialogDepositTransactionFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_transaction_filters is invalid. Received: " + tag);
      case 123:
        if ("layout/dialog_insurance_offers_filters_0".equals(tag)) {
          return new DialogInsuranceOffersFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insurance_offers_filters is invalid. Received: " + tag);
      case 124:
        if ("layout/dialog_mobile_recharge_filters_0".equals(tag)) {
          return new DialogMobileRechargeFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_recharge_filters is invalid. Received: " + tag);
      case 125:
        if ("layout/dialog_mobile_recharge_offer_filter_0".equals(tag)) {
          return new DialogMobileRechargeOfferFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_recharge_offer_filter is invalid. Received: " + tag);
      case 126:
        if ("layout/dialog_nearest_list_filter_0".equals(tag)) {
          return new DialogNearestListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nearest_list_filter is invalid. Received: " + tag);
      case 127:
        if ("layout/dialog_next_payments_filters_0".equals(tag)) {
          return new DialogNextPaymentsFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_next_payments_filters is invalid. Received: " + tag);
      case 128:
        if ("layout/dialog_pension_offer_filter_0".equals(tag)) {
          return new DialogPensionOfferFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pension_offer_filter is invalid. Received: " + tag);
      case 129:
        if ("layout/dialog_smart_pos_specify_amount_0".equals(tag)) {
          return new DialogSmartPosSpecifyAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_pos_specify_amount is invalid. Received: " + tag);
      case 130:
        if ("layout/dialog_smartpos_add_pos_0".equals(tag)) {
          return new DialogSmartposAddPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smartpos_add_pos is invalid. Received: " + tag);
      case 131:
        if ("layout/dialog_transaction_filters_0".equals(tag)) {
          return new DialogTransactionFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transaction_filters is invalid. Received: " + tag);
      case 132:
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      case 133:
        if ("layout/dialog_withdrawal_history_filter_0".equals(tag)) {
          return new DialogWithdrawalHistoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawal_history_filter is invalid. Received: " + tag);
      case 134:
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new FragmentAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
      case 135:
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      case 136:
        if ("layout/fragment_account_statement_select_date_0".equals(tag)) {
          return new FragmentAccountStatementSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statement_select_date is invalid. Received: " + tag);
      case 137:
        if ("layout/fragment_account_statistics_0".equals(tag)) {
          return new FragmentAccountStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statistics is invalid. Received: " + tag);
      case 138:
        if ("layout/fragment_account_statistics_detail_0".equals(tag)) {
          return new FragmentAccountStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statistics_detail is invalid. Received: " + tag);
      case 139:
        if ("layout/fragment_account_summary_0".equals(tag)) {
          return new FragmentAccountSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_summary is invalid. Received: " + tag);
      case 140:
        if ("layout/fragment_add_account_information_0".equals(tag)) {
          return new FragmentAddAccountInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_information is invalid. Received: " + tag);
      case 141:
        if ("layout/fragment_add_account_savings_amount_0".equals(tag)) {
          return new FragmentAddAccountSavingsAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_savings_amount is invalid. Received: " + tag);
      case 142:
        if ("layout/fragment_add_account_savings_summary_0".equals(tag)) {
          return new FragmentAddAccountSavingsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_savings_summary is invalid. Received: " + tag);
      case 143:
        if ("layout/fragment_add_beneficiary_iban_0".equals(tag)) {
          return new FragmentAddBeneficiaryIbanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_beneficiary_iban is invalid. Received: " + tag);
      case 144:
        if ("layout/fragment_add_deposit_0".equals(tag)) {
          return new FragmentAddDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit is invalid. Received: " + tag);
      case 145:
        if ("layout/fragment_add_deposit_confirmation_0".equals(tag)) {
          return new FragmentAddDepositConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit_confirmation is invalid. Received: " + tag);
      case 146:
        if ("layout/fragment_add_deposit_details_0".equals(tag)) {
          return new FragmentAddDepositDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit_details is invalid. Received: " + tag);
      case 147:
        if ("layout/fragment_add_funds_0".equals(tag)) {
          return new FragmentAddFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_funds is invalid. Received: " + tag);
      case 148:
        if ("layout/fragment_add_funds_review_0".equals(tag)) {
          return new FragmentAddFundsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_funds_review is invalid. Received: " + tag);
      case 149:
        if ("layout/fragment_add_pos_success_0".equals(tag)) {
          return new FragmentAddPosSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_pos_success is invalid. Received: " + tag);
      // 150 is the last index this method accepts; 151 or higher reaches the null return below,
      // not an exception.
      case 150:
        if ("layout/fragment_all_insurance_list_0".equals(tag)) {
          return new FragmentAllInsuranceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_insurance_list is invalid. Received: " + tag);
    }
    // Any layoutId outside 101 to 150 falls through the switch and gets null rather than an
    // exception. So null from this method only means the id has no case here. It never means a tag
    // mismatch, because a mismatch inside the range always throws.
    return null;
  }
}
