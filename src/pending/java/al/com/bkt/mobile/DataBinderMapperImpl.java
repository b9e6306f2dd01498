package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.AcitivityTreasuryPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountStatementSelectDateBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountStatisticsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAssetsAndLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBillsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetPlannedSpendingBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetSpendingsByBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetUncategorizedTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBusinessProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCalculatorResultBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCardPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCardValidationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCardlessBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCashAdvanceBindingImpl;
import al.com.bkt.mobile.databinding.ActivityClaimsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityClaimsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityConsentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityContactUsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreateCustomerClaimBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreateQrAccountSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreditCardApplicationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreditCardOnlineLimitBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCurrencyRatesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCurrentDepositsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDashboardBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDebitCardBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDeepLinkHandlerBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDigitalLoanBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDivideInstallmentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityEalbaniaPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityExchangeBindingImpl;
import al.com.bkt.mobile.databinding.ActivityFaqsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityIncomingDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInitNearestBktBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInsuranceDynamicInputBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInsuranceInformationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentCloseBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentFundBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentLoginRegisterBindingImpl;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout's internal id plus the view's tag to the matching binding implementation. Each
 * layout handled here has three pieces that must stay in step: a LAYOUT_ constant, an import of
 * its BindingImpl class, and a case in createBinding3 that checks the tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The misspelled "ACITIVITY" and the "acitivity_treasury_payment" tag below must stay exactly as
   * they are. The tag check compares strings literally, so correcting the spelling in only one
   * place would make this case throw for every view.
   */
  private static final int LAYOUT_ACITIVITYTREASURYPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTSTATEMENTSELECTDATE = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTSTATISTICS = 6;

  private static final int LAYOUT_ACTIVITYACCOUNTSUMMARY = 7;

  private static final int LAYOUT_ACTIVITYADDDEPOSIT = 8;

  private static final int LAYOUT_ACTIVITYASSETSANDLIABILITIES = 9;

  private static final int LAYOUT_ACTIVITYBENEFICIARY = 10;

  private static final int LAYOUT_ACTIVITYBENEFICIARYDETAILS = 11;

  private static final int LAYOUT_ACTIVITYBILLS = 12;

  private static final int LAYOUT_ACTIVITYBUDGETPLANNEDSPENDING = 13;

  private static final int LAYOUT_ACTIVITYBUDGETSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYBUDGETSPENDINGSBYBENEFICIARY = 15;

  private static final int LAYOUT_ACTIVITYBUDGETUNCATEGORIZEDTRANSACTIONS = 16;

  private static final int LAYOUT_ACTIVITYBUSINESSPROFILESETTINGS = 17;

  private static final int LAYOUT_ACTIVITYCALCULATOR = 18;

  private static final int LAYOUT_ACTIVITYCALCULATORRESULT = 19;

  private static final int LAYOUT_ACTIVITYCARDPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYCARDVALIDATION = 21;

  private static final int LAYOUT_ACTIVITYCARDLESS = 22;

  private static final int LAYOUT_ACTIVITYCASHADVANCE = 23;

  private static final int LAYOUT_ACTIVITYCLAIMS = 24;

  private static final int LAYOUT_ACTIVITYCLAIMSDETAILS = 25;

  private static final int LAYOUT_ACTIVITYCONSENT = 26;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 27;

  private static final int LAYOUT_ACTIVITYCREATECUSTOMERCLAIM = 28;

  private static final int LAYOUT_ACTIVITYCREATEQRACCOUNTSPECIFYAMOUNT = 29;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 30;

  private static final int LAYOUT_ACTIVITYCREDITCARDAPPLICATION = 31;

  private static final int LAYOUT_ACTIVITYCREDITCARDONLINELIMIT = 32;

  private static final int LAYOUT_ACTIVITYCURRENCYRATES = 33;

  private static final int LAYOUT_ACTIVITYCURRENTDEPOSITS = 34;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 35;

  private static final int LAYOUT_ACTIVITYDEBITCARD = 36;

  private static final int LAYOUT_ACTIVITYDEEPLINKHANDLER = 37;

  private static final int LAYOUT_ACTIVITYDIGITALLOAN = 38;

  private static final int LAYOUT_ACTIVITYDIVIDEINSTALLMENT = 39;

  private static final int LAYOUT_ACTIVITYEALBANIAPAYMENT = 40;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 41;

  private static final int LAYOUT_ACTIVITYFAQS = 42;

  private static final int LAYOUT_ACTIVITYINCOMINGDETAILS = 43;

  private static final int LAYOUT_ACTIVITYINITNEARESTBKT = 44;

  private static final int LAYOUT_ACTIVITYINSURANCE = 45;

  private static final int LAYOUT_ACTIVITYINSURANCEDYNAMICINPUT = 46;

  private static final int LAYOUT_ACTIVITYINSURANCEINFORMATION = 47;

  private static final int LAYOUT_ACTIVITYINVESTMENTCLOSE = 48;

  private static final int LAYOUT_ACTIVITYINVESTMENTFUND = 49;

  /**
   * The ids run from 1 to 50 with no gaps or repeats. They must be compile-time constants because
   * they serve as case labels, and a repeated value would fail to compile as a duplicate label. A
   * new layout needs the next free id, a matching case, and its import.
   */
  private static final int LAYOUT_ACTIVITYINVESTMENTLOGINREGISTER = 50;

  /**
   * The 699 is only an initial capacity for the SparseIntArray. It does not cap the number of
   * entries, because the array grows when more keys are added. A lower value works correctly but
   * may cost extra reallocations while the table is filled.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(699);

  static {
    // Java runs static initializers in textual order. Because layoutIds is declared above this
    // block, it is already constructed when these calls run. Moving the declaration below the
    // block would leave the field null during both calls.
    DataBinderMapperImpl.populateLayoutIds();
    // This runs once per class load, right after populateLayoutIds(). Both calls finish before any
    // instance of the mapper can call createBinding3.
    DataBinderMapperImpl.populateLayoutToBindingId();
  }

  /**
   * Returns a new binding for the view when internalId is one of the ids declared above and the
   * tag matches that layout. Throws IllegalArgumentException when the id is known but the tag
   * differs. Returns null when the id is not one of these. The component and view are passed
   * straight to the binding constructor and are not checked here.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch only recognises internal ids 1 to 50, the constants declared above. Any other id,
    // including 0 or a negative value, skips every case and reaches the final return null. No
    // exception is thrown for an unknown id.
    switch(internalId) {
      // Each case body is wrapped in braces so its statements stay local to that case. Every case
      // ends in a return or a throw, so no case falls into the next one.
      case  LAYOUT_ACITIVITYTREASURYPAYMENT: {
        // The tag must match the literal exactly, including the "layout/" prefix and the "_0"
        // suffix. equals is called on the literal, so a null tag gives false rather than a
        // NullPointerException. A null tag therefore ends in the IllegalArgumentException below,
        // with "Received: null" in its message.
        if ("layout/acitivity_treasury_payment_0".equals(tag)) {
          // A new binding object is built on each successful call. Nothing in this method caches
          // or reuses a previous result.
          return new AcitivityTreasuryPaymentBindingImpl(component, view);
        }
        // A recognised id paired with a non-matching tag is an error and throws. An unrecognised
        // id returns null instead. This split lets a caller tell a mismatched view apart from a
        // layout this mapper does not handle. The message includes the received tag so the
        // mismatch can be seen directly.
        throw new IllegalArgumentException("The tag for acitivity_treasury_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        // Tags are compared case-sensitively, so "Layout/activity_account_0" or a tag with
        // surrounding whitespace would throw.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
        if ("layout/activity_account_details_0".equals(tag)) {
          return new ActivityAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSTATEMENTSELECTDATE: {
        if ("layout/activity_account_statement_select_date_0".equals(tag)) {
          return new ActivityAccountStatementSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_statement_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSTATISTICS: {
        if ("layout/activity_account_statistics_0".equals(tag)) {
          return new ActivityAccountStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSUMMARY: {
        if ("layout/activity_account_summary_0".equals(tag)) {
          return new ActivityAccountSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEPOSIT: {
        if ("layout/activity_add_deposit_0".equals(tag)) {
          return new ActivityAddDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSANDLIABILITIES: {
        if ("layout/activity_assets_and_liabilities_0".equals(tag)) {
          return new ActivityAssetsAndLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_and_liabilities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARY: {
        if ("layout/activity_beneficiary_0".equals(tag)) {
          return new ActivityBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARYDETAILS: {
        if ("layout/activity_beneficiary_details_0".equals(tag)) {
          return new ActivityBeneficiaryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLS: {
        if ("layout/activity_bills_0".equals(tag)) {
          return new ActivityBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETPLANNEDSPENDING: {
        if ("layout/activity_budget_planned_spending_0".equals(tag)) {
          return new ActivityBudgetPlannedSpendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_planned_spending is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETSETTINGS: {
        if ("layout/activity_budget_settings_0".equals(tag)) {
          return new ActivityBudgetSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETSPENDINGSBYBENEFICIARY: {
        if ("layout/activity_budget_spendings_by_beneficiary_0".equals(tag)) {
          return new ActivityBudgetSpendingsByBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_spendings_by_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETUNCATEGORIZEDTRANSACTIONS: {
        if ("layout/activity_budget_uncategorized_transactions_0".equals(tag)) {
          return new ActivityBudgetUncategorizedTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_uncategorized_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPROFILESETTINGS: {
        if ("layout/activity_business_profile_settings_0".equals(tag)) {
          return new ActivityBusinessProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATOR: {
        if ("layout/activity_calculator_0".equals(tag)) {
          return new ActivityCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATORRESULT: {
        if ("layout/activity_calculator_result_0".equals(tag)) {
          return new ActivityCalculatorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDPAYMENT: {
        if ("layout/activity_card_payment_0".equals(tag)) {
          return new ActivityCardPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDVALIDATION: {
        if ("layout/activity_card_validation_0".equals(tag)) {
          return new ActivityCardValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLESS: {
        if ("layout/activity_cardless_0".equals(tag)) {
          return new ActivityCardlessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cardless is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHADVANCE: {
        if ("layout/activity_cash_advance_0".equals(tag)) {
          return new ActivityCashAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_advance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMS: {
        if ("layout/activity_claims_0".equals(tag)) {
          return new ActivityClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claims is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMSDETAILS: {
        if ("layout/activity_claims_details_0".equals(tag)) {
          return new ActivityClaimsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claims_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSENT: {
        if ("layout/activity_consent_0".equals(tag)) {
          return new ActivityConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECUSTOMERCLAIM: {
        if ("layout/activity_create_customer_claim_0".equals(tag)) {
          return new ActivityCreateCustomerClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_customer_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEQRACCOUNTSPECIFYAMOUNT: {
        if ("layout/activity_create_qr_account_specify_amount_0".equals(tag)) {
          return new ActivityCreateQrAccountSpecifyAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_qr_account_specify_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARD: {
        if ("layout/activity_credit_card_0".equals(tag)) {
          return new ActivityCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDAPPLICATION: {
        if ("layout/activity_credit_card_application_0".equals(tag)) {
          return new ActivityCreditCardApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDONLINELIMIT: {
        if ("layout/activity_credit_card_online_limit_0".equals(tag)) {
          return new ActivityCreditCardOnlineLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_online_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCYRATES: {
        if ("layout/activity_currency_rates_0".equals(tag)) {
          return new ActivityCurrencyRatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENTDEPOSITS: {
        if ("layout/activity_current_deposits_0".equals(tag)) {
          return new ActivityCurrentDepositsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_deposits is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBITCARD: {
        if ("layout/activity_debit_card_0".equals(tag)) {
          return new ActivityDebitCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPLINKHANDLER: {
        if ("layout/activity_deep_link_handler_0".equals(tag)) {
          return new ActivityDeepLinkHandlerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deep_link_handler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALLOAN: {
        if ("layout/activity_digital_loan_0".equals(tag)) {
          return new ActivityDigitalLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIVIDEINSTALLMENT: {
        if ("layout/activity_divide_installment_0".equals(tag)) {
          return new ActivityDivideInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_divide_installment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEALBANIAPAYMENT: {
        if ("layout/activity_ealbania_payment_0".equals(tag)) {
          return new ActivityEalbaniaPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ealbania_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQS: {
        if ("layout/activity_faqs_0".equals(tag)) {
          return new ActivityFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faqs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMINGDETAILS: {
        if ("layout/activity_incoming_details_0".equals(tag)) {
          return new ActivityIncomingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITNEARESTBKT: {
        if ("layout/activity_init_nearest_bkt_0".equals(tag)) {
          return new ActivityInitNearestBktBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_nearest_bkt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCE: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new ActivityInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEDYNAMICINPUT: {
        if ("layout/activity_insurance_dynamic_input_0".equals(tag)) {
          return new ActivityInsuranceDynamicInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_dynamic_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEINFORMATION: {
        if ("layout/activity_insurance_information_0".equals(tag)) {
          return new ActivityInsuranceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTCLOSE: {
        if ("layout/activity_investment_close_0".equals(tag)) {
          return new ActivityInvestmentCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_close is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTFUND: {
        if ("layout/activity_investment_fund_0".equals(tag)) {
          return new ActivityInvestmentFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTLOGINREGISTER: {
        // This is the highest id handled here, 50. Ids from 51 up to the SparseIntArray capacity
        // of 699 reach no case and return null.
        if ("layout/activity_investment_login_register_0".equals(tag)) {
          return new ActivityInvestmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_login_register is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches none of the cases. Every matched case either
    // returns a binding or throws, so no case falls through to here.
    return null;
  }

}
