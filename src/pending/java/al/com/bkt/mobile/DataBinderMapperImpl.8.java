package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.FragmentAllTrafficFineListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAssetsAndLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentBillsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentReferenceNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBankBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryAddressBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToBankDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToIbanBankDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillerCancelBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillerDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillsListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetModifyPlannedSpendingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDeleteBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingListDisplayingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSpendingsByBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetTransactionSplitByCategoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetUncategorizedTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentButtonsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardApplicationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardApplicationLandingDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardApplicationLandingDetailChildBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardApplicationOrderConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardPaymentAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardPaymentSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardlessQrTransactionsStartBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCashAdvanceBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCashAdvanceConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentClaimsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCloseDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCompanyUserBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCompanyUserListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentDynamicDataBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentHtmlDataBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentListBindingImpl;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Maps an integer layout id, together with the tag on the root view, to the matching binding
 * class. The method shown covers ids 151 to 200. Each id is tied to exactly one layout name, and
 * the ids follow the alphabetical order of those names. Inserting or renaming a layout therefore
 * means moving the id, the tag literal, the error text and the binding class together, so that the
 * four stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for a layout id in the range 151 to 200, checking the supplied tag;
  // returns null for any other id.
  private final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Every case ends in a return or a throw, so no case falls through into the next one and no
      // break statements are needed. The braces around each case body keep its scope separate from
      // its neighbours. An id that matches a case but carries the wrong tag never reaches the
      // final return null.
      switch(layoutId) {
        // Id 151 is the lowest this method accepts. From here the ids rise by one per case, with
        // no gaps, up to 200.
        case 151: {
          // The string literal sits on the left of equals, so a null tag compares as false instead
          // of raising a NullPointerException. It then reaches the IllegalArgumentException below,
          // whose message reads "Received: null". Every case in this switch uses the same
          // literal-first form, so keep it that way when adding a case.
          if ("layout/fragment_all_traffic_fine_list_0".equals(tag)) {
            // The component and view are passed to the binding constructor as received. This
            // method checks neither of them for null; only the tag is checked before a binding is
            // built.
            return new FragmentAllTrafficFineListBindingImpl(component, view);
          }
          // Thrown when the id is known but the tag is anything other than the one exact string
          // above. A tag meant for a different layout, a tag with a different suffix, or a tag
          // that is not a String at all ends up here, since equals only matches an equal String.
          // The layout name is repeated in the message by hand, so it has to change together with
          // the tag literal.
          throw new IllegalArgumentException("The tag for fragment_all_traffic_fine_list is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/fragment_assets_and_liabilities_0".equals(tag)) {
            return new FragmentAssetsAndLiabilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assets_and_liabilities is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/fragment_atk_payment_bills_0".equals(tag)) {
            return new FragmentAtkPaymentBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atk_payment_bills is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/fragment_atk_payment_detail_0".equals(tag)) {
            return new FragmentAtkPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atk_payment_detail is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/fragment_atk_payment_reference_number_0".equals(tag)) {
            return new FragmentAtkPaymentReferenceNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atk_payment_reference_number is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/fragment_atk_payment_summary_0".equals(tag)) {
            return new FragmentAtkPaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atk_payment_summary is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/fragment_bank_beneficiary_details_0".equals(tag)) {
            return new FragmentBankBeneficiaryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_beneficiary_details is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/fragment_beneficiary_address_0".equals(tag)) {
            return new FragmentBeneficiaryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_address is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/fragment_beneficiary_to_bank_details_0".equals(tag)) {
            return new FragmentBeneficiaryToBankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_to_bank_details is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/fragment_beneficiary_to_iban_bank_details_0".equals(tag)) {
            return new FragmentBeneficiaryToIbanBankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_to_iban_bank_details is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/fragment_beneficiary_transaction_detail_0".equals(tag)) {
            return new FragmentBeneficiaryTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_transaction_detail is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/fragment_bill_confirmation_0".equals(tag)) {
            return new FragmentBillConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_confirmation is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/fragment_bill_detail_0".equals(tag)) {
            return new FragmentBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/fragment_biller_cancel_0".equals(tag)) {
            return new FragmentBillerCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biller_cancel is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/fragment_biller_detail_0".equals(tag)) {
            return new FragmentBillerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biller_detail is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/fragment_bills_listing_0".equals(tag)) {
            return new FragmentBillsListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bills_listing is invalid. Received: " + tag);
        }
        // Worked example: id 167 with tag "layout/fragment_budget_0" builds
        // FragmentBudgetBindingImpl. The same id with tag "layout/fragment_budget_overview_0"
        // throws, even though that tag is correct for id 170. The match is exact, not a prefix
        // match, so layouts whose names share a start never stand in for each other.
        case 167: {
          if ("layout/fragment_budget_0".equals(tag)) {
            return new FragmentBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/fragment_budget_modify_planned_spending_0".equals(tag)) {
            return new FragmentBudgetModifyPlannedSpendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_modify_planned_spending is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/fragment_budget_onboarding_0".equals(tag)) {
            return new FragmentBudgetOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_onboarding is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/fragment_budget_overview_0".equals(tag)) {
            return new FragmentBudgetOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_overview is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/fragment_budget_planned_spending_delete_0".equals(tag)) {
            return new FragmentBudgetPlannedSpendingDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_delete is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/fragment_budget_planned_spending_detail_0".equals(tag)) {
            return new FragmentBudgetPlannedSpendingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_detail is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/fragment_budget_planned_spending_list_displaying_0".equals(tag)) {
            return new FragmentBudgetPlannedSpendingListDisplayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_list_displaying is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/fragment_budget_planned_spending_summary_0".equals(tag)) {
            return new FragmentBudgetPlannedSpendingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_summary is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/fragment_budget_settings_0".equals(tag)) {
            return new FragmentBudgetSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_settings is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/fragment_budget_settings_summary_0".equals(tag)) {
            return new FragmentBudgetSettingsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_settings_summary is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/fragment_budget_spendings_by_beneficiary_0".equals(tag)) {
            return new FragmentBudgetSpendingsByBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_spendings_by_beneficiary is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/fragment_budget_transaction_split_by_category_0".equals(tag)) {
            return new FragmentBudgetTransactionSplitByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_transaction_split_by_category is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/fragment_budget_uncategorized_transactions_0".equals(tag)) {
            return new FragmentBudgetUncategorizedTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_uncategorized_transactions is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/fragment_business_profile_settings_0".equals(tag)) {
            return new FragmentBusinessProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_profile_settings is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/fragment_buttons_0".equals(tag)) {
            return new FragmentButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buttons is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/fragment_card_application_0".equals(tag)) {
            return new FragmentCardApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_application is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/fragment_card_application_landing_detail_0".equals(tag)) {
            return new FragmentCardApplicationLandingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_application_landing_detail is invalid. Received: " + tag);
        }
        // This layout has its own id 184 and its own binding class. It shares a name prefix with
        // id 183, but the exact tag check keeps the two apart.
        case 184: {
          if ("layout/fragment_card_application_landing_detail_child_0".equals(tag)) {
            return new FragmentCardApplicationLandingDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_application_landing_detail_child is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/fragment_card_application_order_confirmation_0".equals(tag)) {
            return new FragmentCardApplicationOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_application_order_confirmation is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/fragment_card_application_personal_information_0".equals(tag)) {
            return new FragmentCardApplicationPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_application_personal_information is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/fragment_card_payment_amount_0".equals(tag)) {
            return new FragmentCardPaymentAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_payment_amount is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/fragment_card_payment_confirmation_0".equals(tag)) {
            return new FragmentCardPaymentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_payment_confirmation is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/fragment_card_payment_selection_0".equals(tag)) {
            return new FragmentCardPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_payment_selection is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/fragment_cardless_qr_transactions_start_0".equals(tag)) {
            return new FragmentCardlessQrTransactionsStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cardless_qr_transactions_start is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/fragment_cash_advance_0".equals(tag)) {
            return new FragmentCashAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_advance is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/fragment_cash_advance_confirmation_0".equals(tag)) {
            return new FragmentCashAdvanceConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_advance_confirmation is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/fragment_claims_details_0".equals(tag)) {
            return new FragmentClaimsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claims_details is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/fragment_close_deposit_0".equals(tag)) {
            return new FragmentCloseDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_close_deposit is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/fragment_company_user_0".equals(tag)) {
            return new FragmentCompanyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_user is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/fragment_company_user_list_0".equals(tag)) {
            return new FragmentCompanyUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_user_list is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/fragment_consent_detail_0".equals(tag)) {
            return new FragmentConsentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_detail is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/fragment_consent_dynamic_data_0".equals(tag)) {
            return new FragmentConsentDynamicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_dynamic_data is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/fragment_consent_html_data_0".equals(tag)) {
            return new FragmentConsentHtmlDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_html_data is invalid. Received: " + tag);
        }
        // Id 200 is the highest this method handles. Any larger id, like any id below 151, drops
        // past the switch to return null.
        case 200: {
          if ("layout/fragment_consent_list_0".equals(tag)) {
            return new FragmentConsentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_list is invalid. Received: " + tag);
        }
      }
    // Reached only when the id falls outside 151 to 200, because every case above either returns a
    // binding or throws. Returning null here, rather than throwing, keeps "this id is not handled
    // by this method" apart from "known id with a wrong tag", which always throws. A caller must
    // check for null before using the result.
    return null;
  }

}
