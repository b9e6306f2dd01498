package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.FragmentConsentOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentPdfDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreateCustomerClaimBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationCardTypesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationIncomeBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationStatusBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardInstallmentOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardInstallmentPaymentSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardOnlineLimitBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardOnlineLimitConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesCalculateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesOtherBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesToAllBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencySelectionListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrentStatementBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomerClaimsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomerInsightDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDebitCardDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPostLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPreLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeleteBeneficiaryConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositTransactionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanApplicationDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanEnterInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanExtraInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanPaymentPlanBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDiscountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaNewPaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaOrderPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentHistoryDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEditProfileEmailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEditProfileInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEducationPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceDetailBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Turns an internal layout id and the root view's tag into the matching androidx data binding
 * class. The method below handles only ids 201 to 250. Every case has the same shape: compare the
 * tag, construct on a match, otherwise throw. A new case has to copy that shape exactly, or a view
 * from the wrong layout could get a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 201 through 250 to their generated binding classes,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the layout and the tag confirms the view was really inflated from it; both have
    // to agree. Example: 209 with "layout/fragment_credit_card_details_0" returns a
    // FragmentCreditCardDetailsBindingImpl. 209 with any other tag, including null, throws. 251
    // matches no case and reaches the final return null.
    switch(internalId) {
      // Each case ties one id to one tag string and one binding class. In this span the ids follow
      // the alphabetical order of the layout names, from fragment_consent_overview at 201 to
      // fragment_einvoice_detail at 250. When an entry is moved or added, keep the id, the tag and
      // the class in step.
      case  201: {
        // The literal sits on the left of equals, so a null tag gives false and falls through to
        // the throw instead of raising a NullPointerException. Only the "_0" form of each tag is
        // accepted in this span; a view tagged with any other suffix for the same layout fails the
        // check.
        if ("layout/fragment_consent_overview_0".equals(tag)) {
          // The binding is built only after the tag has matched, so no binding object is created
          // for a view from another layout. The component and the view are passed on unchanged.
          return new FragmentConsentOverviewBindingImpl(component, view);
        }
        // A mismatch fails at once rather than returning null, so a wrong pairing of id and view
        // shows up at inflation time instead of later. The message names the expected layout and
        // the tag actually received, and prints "null" when the view has no tag.
        throw new IllegalArgumentException("The tag for fragment_consent_overview is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_consent_pdf_detail_0".equals(tag)) {
          return new FragmentConsentPdfDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_pdf_detail is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_contact_selection_0".equals(tag)) {
          return new FragmentContactSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_selection is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_create_customer_claim_0".equals(tag)) {
          return new FragmentCreateCustomerClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_claim is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_credit_card_application_card_types_0".equals(tag)) {
          return new FragmentCreditCardApplicationCardTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_application_card_types is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_credit_card_application_income_0".equals(tag)) {
          return new FragmentCreditCardApplicationIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_application_income is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_credit_card_application_settings_0".equals(tag)) {
          return new FragmentCreditCardApplicationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_application_settings is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_credit_card_application_status_0".equals(tag)) {
          return new FragmentCreditCardApplicationStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_application_status is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_credit_card_details_0".equals(tag)) {
          return new FragmentCreditCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_details is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_credit_card_installment_offers_0".equals(tag)) {
          return new FragmentCreditCardInstallmentOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_installment_offers is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_credit_card_installment_payment_settings_0".equals(tag)) {
          return new FragmentCreditCardInstallmentPaymentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_installment_payment_settings is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_credit_card_online_limit_0".equals(tag)) {
          return new FragmentCreditCardOnlineLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_online_limit is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_credit_card_online_limit_confirmation_0".equals(tag)) {
          return new FragmentCreditCardOnlineLimitConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_online_limit_confirmation is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_currency_exchange_confirmation_0".equals(tag)) {
          return new FragmentCurrencyExchangeConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange_confirmation is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_currency_exchange_details_0".equals(tag)) {
          return new FragmentCurrencyExchangeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange_details is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_currency_rates_calculate_0".equals(tag)) {
          return new FragmentCurrencyRatesCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_calculate is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_currency_rates_other_0".equals(tag)) {
          return new FragmentCurrencyRatesOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_other is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_currency_rates_to_all_0".equals(tag)) {
          return new FragmentCurrencyRatesToAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_to_all is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_currency_selection_list_0".equals(tag)) {
          return new FragmentCurrencySelectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_selection_list is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_current_statement_0".equals(tag)) {
          return new FragmentCurrentStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_statement is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_customer_claims_0".equals(tag)) {
          return new FragmentCustomerClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_claims is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_customer_insight_detail_0".equals(tag)) {
          return new FragmentCustomerInsightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_insight_detail is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_customs_amount_0".equals(tag)) {
          return new FragmentCustomsAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_amount is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_customs_information_0".equals(tag)) {
          return new FragmentCustomsInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_information is invalid. Received: " + tag);
      }
      // Matching uses the whole string, not a prefix. "layout/fragment_credit_card_online_limit_0"
      // satisfies only this case and never the longer confirmation tag checked under 213, and the
      // reverse holds too.
      case  225: {
        if ("layout/fragment_customs_summary_0".equals(tag)) {
          // Ids 214 to 219 cover layouts whose names start with fragment_currency_. As elsewhere,
          // the tag for each id must match exactly, so a shared prefix gives no fallback between
          // these cases.
          return new FragmentCustomsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_summary is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_debit_card_details_0".equals(tag)) {
          return new FragmentDebitCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debit_card_details is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_deeplinking_post_login_0".equals(tag)) {
          return new FragmentDeeplinkingPostLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplinking_post_login is invalid. Received: " + tag);
      }
      // Ids 230 to 234 are the fragment_deposit_ layouts, kept in alphabetical order of the rest
      // of the name. Renaming one of these layouts changes its tag string here too, or its id will
      // start throwing.
      case  228: {
        if ("layout/fragment_deeplinking_pre_login_0".equals(tag)) {
          return new FragmentDeeplinkingPreLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplinking_pre_login is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_delete_beneficiary_confirmation_0".equals(tag)) {
          return new FragmentDeleteBeneficiaryConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_beneficiary_confirmation is invalid. Received: " + tag);
      }
      // Ids 242 to 246 are the fragment_ealbania_ layouts. "payment_details" under 244 and
      // "payment_history_detail" under 245 differ only in the middle of the string, and the exact
      // comparison keeps them apart.
      case  230: {
        if ("layout/fragment_deposit_calculator_0".equals(tag)) {
          return new FragmentDepositCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_calculator is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_deposit_detail_0".equals(tag)) {
          // Last id in this method's span. Any id past this one is not matched here and leads to
          // the null return below, not to an exception.
          return new FragmentDepositDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_detail is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_deposit_information_0".equals(tag)) {
          return new FragmentDepositInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_information is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_deposit_settings_0".equals(tag)) {
          return new FragmentDepositSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_settings is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_deposit_transaction_0".equals(tag)) {
          return new FragmentDepositTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_transaction is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_digital_loan_application_details_0".equals(tag)) {
          return new FragmentDigitalLoanApplicationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_application_details is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_digital_loan_confirmation_0".equals(tag)) {
          return new FragmentDigitalLoanConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_confirmation is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_digital_loan_enter_info_0".equals(tag)) {
          return new FragmentDigitalLoanEnterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_enter_info is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_digital_loan_extra_info_0".equals(tag)) {
          return new FragmentDigitalLoanExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_extra_info is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_digital_loan_overview_0".equals(tag)) {
          return new FragmentDigitalLoanOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_overview is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_digital_loan_payment_plan_0".equals(tag)) {
          return new FragmentDigitalLoanPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_payment_plan is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_discount_0".equals(tag)) {
          return new FragmentDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_ealbania_new_payment_detail_0".equals(tag)) {
          return new FragmentEalbaniaNewPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_new_payment_detail is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_ealbania_order_payments_0".equals(tag)) {
          return new FragmentEalbaniaOrderPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_order_payments is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_ealbania_payment_details_0".equals(tag)) {
          return new FragmentEalbaniaPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_payment_details is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_ealbania_payment_history_detail_0".equals(tag)) {
          return new FragmentEalbaniaPaymentHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_payment_history_detail is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_ealbania_payment_summary_0".equals(tag)) {
          return new FragmentEalbaniaPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_payment_summary is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_edit_profile_email_0".equals(tag)) {
          return new FragmentEditProfileEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_email is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_edit_profile_information_0".equals(tag)) {
          return new FragmentEditProfileInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_information is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_education_payment_confirmation_0".equals(tag)) {
          return new FragmentEducationPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_payment_confirmation is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/fragment_einvoice_detail_0".equals(tag)) {
          return new FragmentEinvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_einvoice_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250, because every case in that span either returns or
    // throws. So null here means the id is not handled by this method, which is kept apart from
    // the exception for a known id with the wrong tag.
    return null;
  }

}
