package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.FragmentEinvoiceMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceValidationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEnterCardInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentExchangeMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFacultySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFaqsCategoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFaqsInitialBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFineDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFinePaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFinePaymentKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFineResultBindingImpl;
import al.com.bkt.mobile.databinding.FragmentGiroPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentGiroPaymentDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentGiroPaymentReferenceNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentIncomingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInstallmentTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceDynamicInputBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceMissingInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceOwnerInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsurancePaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceSubcategorySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentCloseBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentFundBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentFundSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentMyMarketBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLinkAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanNextPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMapViewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileBeneficiaryDetailsBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Each layout is mapped to its binding class through a fixed switch, with no lookup table or
 * reflection. The set of supported layouts therefore changes only when this source is edited.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for a fragment layout from its id, checking the layout tag;
  // returns null for ids not handled here.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The switch covers the contiguous ids 251 through 300, one case per fragment layout. An id
    // outside that range skips every case and reaches the null return at the end. Adding a layout
    // here means adding a case whose id, tag string and binding constructor all refer to the same
    // layout. Reusing an id already listed would not compile, because Java rejects duplicate case
    // labels.
    switch (layoutId) {
      // Every case is wrapped in its own block and ends in either a return or a throw. Control can
      // therefore never fall through into the next case. A new case must keep that shape, or a tag
      // mismatch would run into the following layout's check.
      case 251: {
        // The literal is the receiver of equals, so a null tag simply fails the comparison instead
        // of raising a NullPointerException. A view without a tag therefore ends up in the
        // IllegalArgumentException below, with "Received: null" in its message. The tag must match
        // exactly, including the "layout/" prefix and the "_0" suffix. Differences in case, extra
        // whitespace or a different suffix all take the throwing path.
        if ("layout/fragment_einvoice_menu_0".equals(tag)) {
          // The binding is built directly over the given view and component, and a new instance is
          // created on every call. Nothing is cached or shared between calls, so two calls with
          // the same view produce two separate bindings.
          return new FragmentEinvoiceMenuBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag throws instead of returning null. The caller therefore
        // never gets null for an id this switch recognises, and null only ever means the id was
        // unknown. The message repeats the received tag so the mismatched view can be identified.
        throw new IllegalArgumentException("The tag for fragment_einvoice_menu is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/fragment_einvoice_summary_0".equals(tag)) {
          return new FragmentEinvoiceSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_einvoice_summary is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/fragment_einvoice_validation_0".equals(tag)) {
          return new FragmentEinvoiceValidationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_einvoice_validation is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/fragment_enter_card_info_0".equals(tag)) {
          return new FragmentEnterCardInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_card_info is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/fragment_exchange_menu_0".equals(tag)) {
          return new FragmentExchangeMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_menu is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/fragment_faculty_selection_0".equals(tag)) {
          return new FragmentFacultySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_selection is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/fragment_faqs_category_0".equals(tag)) {
          return new FragmentFaqsCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faqs_category is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/fragment_faqs_initial_0".equals(tag)) {
          return new FragmentFaqsInitialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faqs_initial is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/fragment_fine_details_0".equals(tag)) {
          return new FragmentFineDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_details is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/fragment_fine_payment_0".equals(tag)) {
          return new FragmentFinePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_payment is invalid. Received: " + tag);
      }
      // This id and 287 are separate layouts with their own tags and binding classes. They are not
      // aliases of 260 and 286. A view tagged for 260 that is passed with id 261 throws rather
      // than being mapped to the related layout.
      case 261: {
        if ("layout/fragment_fine_payment_kosovo_0".equals(tag)) {
          return new FragmentFinePaymentKosovoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_payment_kosovo is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/fragment_fine_result_0".equals(tag)) {
          return new FragmentFineResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_result is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/fragment_giro_payment_confirmation_0".equals(tag)) {
          return new FragmentGiroPaymentConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giro_payment_confirmation is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/fragment_giro_payment_details_0".equals(tag)) {
          return new FragmentGiroPaymentDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giro_payment_details is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/fragment_giro_payment_reference_number_0".equals(tag)) {
          return new FragmentGiroPaymentReferenceNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giro_payment_reference_number is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/fragment_incoming_0".equals(tag)) {
          return new FragmentIncomingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incoming is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/fragment_installment_transactions_0".equals(tag)) {
          return new FragmentInstallmentTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installment_transactions is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/fragment_insurance_categories_0".equals(tag)) {
          return new FragmentInsuranceCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_categories is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/fragment_insurance_confirmation_0".equals(tag)) {
          return new FragmentInsuranceConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_confirmation is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/fragment_insurance_detail_0".equals(tag)) {
          return new FragmentInsuranceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_detail is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/fragment_insurance_dynamic_input_0".equals(tag)) {
          return new FragmentInsuranceDynamicInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_dynamic_input is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/fragment_insurance_list_0".equals(tag)) {
          return new FragmentInsuranceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_list is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/fragment_insurance_missing_info_0".equals(tag)) {
          return new FragmentInsuranceMissingInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_missing_info is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/fragment_insurance_offer_detail_0".equals(tag)) {
          return new FragmentInsuranceOfferDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_offer_detail is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/fragment_insurance_offers_0".equals(tag)) {
          return new FragmentInsuranceOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_offers is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/fragment_insurance_owner_information_0".equals(tag)) {
          return new FragmentInsuranceOwnerInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_owner_information is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/fragment_insurance_payment_0".equals(tag)) {
          return new FragmentInsurancePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_payment is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/fragment_insurance_subcategory_selection_0".equals(tag)) {
          return new FragmentInsuranceSubcategorySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_subcategory_selection is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/fragment_investment_close_0".equals(tag)) {
          return new FragmentInvestmentCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_close is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/fragment_investment_fund_0".equals(tag)) {
          return new FragmentInvestmentFundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_fund is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/fragment_investment_fund_summary_0".equals(tag)) {
          return new FragmentInvestmentFundSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_fund_summary is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/fragment_investment_login_0".equals(tag)) {
          return new FragmentInvestmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_login is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/fragment_investment_login_register_0".equals(tag)) {
          return new FragmentInvestmentLoginRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_login_register is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/fragment_investment_my_market_0".equals(tag)) {
          return new FragmentInvestmentMyMarketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_my_market is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/fragment_investment_questionnaire_0".equals(tag)) {
          return new FragmentInvestmentQuestionnaireBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_questionnaire is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/fragment_investment_register_0".equals(tag)) {
          return new FragmentInvestmentRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_register is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/fragment_investment_register_kosovo_0".equals(tag)) {
          return new FragmentInvestmentRegisterKosovoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_register_kosovo is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/fragment_investments_onboarding_0".equals(tag)) {
          return new FragmentInvestmentsOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investments_onboarding is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/fragment_invoice_payment_confirmation_0".equals(tag)) {
          return new FragmentInvoicePaymentConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_confirmation is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/fragment_invoice_payment_detail_0".equals(tag)) {
          return new FragmentInvoicePaymentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_detail is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/fragment_invoice_payment_information_0".equals(tag)) {
          return new FragmentInvoicePaymentInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_information is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/fragment_invoice_payment_settings_0".equals(tag)) {
          return new FragmentInvoicePaymentSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_settings is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/fragment_invoice_payment_settings_onboarding_0".equals(tag)) {
          return new FragmentInvoicePaymentSettingsOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_settings_onboarding is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/fragment_link_account_0".equals(tag)) {
          return new FragmentLinkAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_account is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/fragment_loan_calculator_0".equals(tag)) {
          return new FragmentLoanCalculatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_calculator is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/fragment_loan_detail_0".equals(tag)) {
          return new FragmentLoanDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_detail is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/fragment_loan_next_payments_0".equals(tag)) {
          return new FragmentLoanNextPaymentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_next_payments is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/fragment_map_view_0".equals(tag)) {
          return new FragmentMapViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_view is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any larger id returns null, the same as an id below
      // 251.
      case 300: {
        if ("layout/fragment_mobile_beneficiary_details_0".equals(tag)) {
          return new FragmentMobileBeneficiaryDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_beneficiary_details is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matched no case. A matching id has already returned a binding or
    // thrown by this point. The tag is never looked at on this path, so any tag, including null,
    // still yields null.
    return null;
  }

}
