package al.com.bkt.mobile;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data binding layout tags to layout resource ids through the static table in LayoutIdLookup.
 * Each entry pairs a string key with the R.layout constant of the same name, so renaming a layout
 * file means changing both halves of its entry together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds only static state. Being abstract, it cannot be instantiated, and nothing here needs an
   * instance, so callers reach the table through the class name. As a static nested class it keeps
   * no reference to an enclosing DataBinderMapperImpl.
   */
  private abstract static class LayoutIdLookup {

    /**
     * HashMap rounds the initial capacity of 699 up to a table of 1024 buckets. With the default
     * load factor of 0.75 it resizes only after it holds more than 768 entries (1024 × 0.75); more
     * entries still work but cost one rehash. The final modifier fixes the reference, not the
     * contents, so puts and removes stay possible. HashMap is unsynchronized, so writes must not
     * overlap with reads on another thread. For a key that was never put, get returns null, and
     * unboxing that null into an int throws NullPointerException, so a caller needing an int must
     * check for null or call containsKey first.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(699);

    /**
     * Puts one entry per layout. Each key is "layout/" plus the layout file name plus "_0". For
     * example, "layout/activity_account_0" is 7 + 16 + 2 = 25 characters and maps to
     * R.layout.activity_account. The value is the int constant from R.layout, autoboxed to
     * Integer. Those numbers are assigned when resources are built and can differ between builds,
     * so the string key, not the id, is the stable handle. Keys are compared exactly and
     * case-sensitively, including unusual spellings. Running this method again puts the same pairs
     * and leaves the map unchanged, because put on an existing key replaces its value with an
     * equal one. If two lines ever shared a key, the later put would silently win and the earlier
     * layout would no longer be reachable by that key.
     */
    private static void fillLayoutIds() {
      // Entries are kept in plain string order of the key, which puts this spelling ahead of the
      // activity_ block: "aci" sorts before "act" because 'i' comes before 't'. The order has no
      // effect on lookups, since HashMap does not keep insertion order. It only makes a key easy
      // to find and a repeated key easy to spot. The key copies the layout name exactly as the
      // R.layout field spells it, so it must not be respelled on its own.
      layoutIds.put("layout/acitivity_treasury_payment_0", al.com.bkt.mobile.R.layout.acitivity_treasury_payment);
      layoutIds.put("layout/activity_account_0", al.com.bkt.mobile.R.layout.activity_account);
      layoutIds.put("layout/activity_account_details_0", al.com.bkt.mobile.R.layout.activity_account_details);
      layoutIds.put("layout/activity_account_settings_0", al.com.bkt.mobile.R.layout.activity_account_settings);
      layoutIds.put("layout/activity_account_statement_select_date_0", al.com.bkt.mobile.R.layout.activity_account_statement_select_date);
      layoutIds.put("layout/activity_account_statistics_0", al.com.bkt.mobile.R.layout.activity_account_statistics);
      layoutIds.put("layout/activity_account_summary_0", al.com.bkt.mobile.R.layout.activity_account_summary);
      layoutIds.put("layout/activity_add_deposit_0", al.com.bkt.mobile.R.layout.activity_add_deposit);
      layoutIds.put("layout/activity_assets_and_liabilities_0", al.com.bkt.mobile.R.layout.activity_assets_and_liabilities);
      layoutIds.put("layout/activity_beneficiary_0", al.com.bkt.mobile.R.layout.activity_beneficiary);
      layoutIds.put("layout/activity_beneficiary_details_0", al.com.bkt.mobile.R.layout.activity_beneficiary_details);
      layoutIds.put("layout/activity_bills_0", al.com.bkt.mobile.R.layout.activity_bills);
      layoutIds.put("layout/activity_budget_planned_spending_0", al.com.bkt.mobile.R.layout.activity_budget_planned_spending);
      layoutIds.put("layout/activity_budget_settings_0", al.com.bkt.mobile.R.layout.activity_budget_settings);
      layoutIds.put("layout/activity_budget_spendings_by_beneficiary_0", al.com.bkt.mobile.R.layout.activity_budget_spendings_by_beneficiary);
      layoutIds.put("layout/activity_budget_uncategorized_transactions_0", al.com.bkt.mobile.R.layout.activity_budget_uncategorized_transactions);
      layoutIds.put("layout/activity_business_profile_settings_0", al.com.bkt.mobile.R.layout.activity_business_profile_settings);
      layoutIds.put("layout/activity_calculator_0", al.com.bkt.mobile.R.layout.activity_calculator);
      layoutIds.put("layout/activity_calculator_result_0", al.com.bkt.mobile.R.layout.activity_calculator_result);
      layoutIds.put("layout/activity_card_payment_0", al.com.bkt.mobile.R.layout.activity_card_payment);
      layoutIds.put("layout/activity_card_validation_0", al.com.bkt.mobile.R.layout.activity_card_validation);
      layoutIds.put("layout/activity_cardless_0", al.com.bkt.mobile.R.layout.activity_cardless);
      layoutIds.put("layout/activity_cash_advance_0", al.com.bkt.mobile.R.layout.activity_cash_advance);
      layoutIds.put("layout/activity_claims_0", al.com.bkt.mobile.R.layout.activity_claims);
      layoutIds.put("layout/activity_claims_details_0", al.com.bkt.mobile.R.layout.activity_claims_details);
      layoutIds.put("layout/activity_consent_0", al.com.bkt.mobile.R.layout.activity_consent);
      layoutIds.put("layout/activity_contact_us_0", al.com.bkt.mobile.R.layout.activity_contact_us);
      layoutIds.put("layout/activity_create_customer_claim_0", al.com.bkt.mobile.R.layout.activity_create_customer_claim);
      layoutIds.put("layout/activity_create_qr_account_specify_amount_0", al.com.bkt.mobile.R.layout.activity_create_qr_account_specify_amount);
      layoutIds.put("layout/activity_credit_card_0", al.com.bkt.mobile.R.layout.activity_credit_card);
      layoutIds.put("layout/activity_credit_card_application_0", al.com.bkt.mobile.R.layout.activity_credit_card_application);
      layoutIds.put("layout/activity_credit_card_online_limit_0", al.com.bkt.mobile.R.layout.activity_credit_card_online_limit);
      layoutIds.put("layout/activity_currency_rates_0", al.com.bkt.mobile.R.layout.activity_currency_rates);
      layoutIds.put("layout/activity_current_deposits_0", al.com.bkt.mobile.R.layout.activity_current_deposits);
      layoutIds.put("layout/activity_dashboard_0", al.com.bkt.mobile.R.layout.activity_dashboard);
      layoutIds.put("layout/activity_debit_card_0", al.com.bkt.mobile.R.layout.activity_debit_card);
      layoutIds.put("layout/activity_deep_link_handler_0", al.com.bkt.mobile.R.layout.activity_deep_link_handler);
      layoutIds.put("layout/activity_digital_loan_0", al.com.bkt.mobile.R.layout.activity_digital_loan);
      layoutIds.put("layout/activity_divide_installment_0", al.com.bkt.mobile.R.layout.activity_divide_installment);
      layoutIds.put("layout/activity_ealbania_payment_0", al.com.bkt.mobile.R.layout.activity_ealbania_payment);
      layoutIds.put("layout/activity_exchange_0", al.com.bkt.mobile.R.layout.activity_exchange);
      layoutIds.put("layout/activity_faqs_0", al.com.bkt.mobile.R.layout.activity_faqs);
      layoutIds.put("layout/activity_incoming_details_0", al.com.bkt.mobile.R.layout.activity_incoming_details);
      layoutIds.put("layout/activity_init_nearest_bkt_0", al.com.bkt.mobile.R.layout.activity_init_nearest_bkt);
      layoutIds.put("layout/activity_insurance_0", al.com.bkt.mobile.R.layout.activity_insurance);
      layoutIds.put("layout/activity_insurance_dynamic_input_0", al.com.bkt.mobile.R.layout.activity_insurance_dynamic_input);
      layoutIds.put("layout/activity_insurance_information_0", al.com.bkt.mobile.R.layout.activity_insurance_information);
      layoutIds.put("layout/activity_investment_close_0", al.com.bkt.mobile.R.layout.activity_investment_close);
      layoutIds.put("layout/activity_investment_fund_0", al.com.bkt.mobile.R.layout.activity_investment_fund);
      layoutIds.put("layout/activity_investment_login_register_0", al.com.bkt.mobile.R.layout.activity_investment_login_register);
      layoutIds.put("layout/activity_investment_my_market_0", al.com.bkt.mobile.R.layout.activity_investment_my_market);
      layoutIds.put("layout/activity_investment_questionnaire_0", al.com.bkt.mobile.R.layout.activity_investment_questionnaire);
      // In this ordering '_' sorts before lowercase letters, so
      // "activity_investment_questionnaire_0" comes before "activity_investments_0": at the first
      // difference '_' (0x5F) is less than 's' (0x73).
      layoutIds.put("layout/activity_investments_0", al.com.bkt.mobile.R.layout.activity_investments);
      layoutIds.put("layout/activity_investments_onboarding_0", al.com.bkt.mobile.R.layout.activity_investments_onboarding);
      layoutIds.put("layout/activity_invoice_payment_0", al.com.bkt.mobile.R.layout.activity_invoice_payment);
      layoutIds.put("layout/activity_invoice_payment_settings_0", al.com.bkt.mobile.R.layout.activity_invoice_payment_settings);
      layoutIds.put("layout/activity_loan_0", al.com.bkt.mobile.R.layout.activity_loan);
      layoutIds.put("layout/activity_money_request_0", al.com.bkt.mobile.R.layout.activity_money_request);
      layoutIds.put("layout/activity_my_applications_0", al.com.bkt.mobile.R.layout.activity_my_applications);
      layoutIds.put("layout/activity_my_network_0", al.com.bkt.mobile.R.layout.activity_my_network);
      layoutIds.put("layout/activity_new_insurance_0", al.com.bkt.mobile.R.layout.activity_new_insurance);
      layoutIds.put("layout/activity_new_transfer_domestic_international_0", al.com.bkt.mobile.R.layout.activity_new_transfer_domestic_international);
      layoutIds.put("layout/activity_notification_messages_0", al.com.bkt.mobile.R.layout.activity_notification_messages);
      layoutIds.put("layout/activity_notification_widget_configuration_0", al.com.bkt.mobile.R.layout.activity_notification_widget_configuration);
      layoutIds.put("layout/activity_notifications_0", al.com.bkt.mobile.R.layout.activity_notifications);
      layoutIds.put("layout/activity_notifications_messages_consents_menu_0", al.com.bkt.mobile.R.layout.activity_notifications_messages_consents_menu);
      layoutIds.put("layout/activity_overdraft_application_0", al.com.bkt.mobile.R.layout.activity_overdraft_application);
      layoutIds.put("layout/activity_password_change_0", al.com.bkt.mobile.R.layout.activity_password_change);
      layoutIds.put("layout/activity_payment_transfer_0", al.com.bkt.mobile.R.layout.activity_payment_transfer);
      layoutIds.put("layout/activity_payments_0", al.com.bkt.mobile.R.layout.activity_payments);
      layoutIds.put("layout/activity_pending_approval_0", al.com.bkt.mobile.R.layout.activity_pending_approval);
      layoutIds.put("layout/activity_pending_money_request_0", al.com.bkt.mobile.R.layout.activity_pending_money_request);
      // The name is written as one word here, and the key must repeat it that way;
      // "pending_transaction" would be a different key that get does not find.
      layoutIds.put("layout/activity_pendingtransaction_list_0", al.com.bkt.mobile.R.layout.activity_pendingtransaction_list);
      layoutIds.put("layout/activity_pension_details_0", al.com.bkt.mobile.R.layout.activity_pension_details);
      layoutIds.put("layout/activity_pre_login_0", al.com.bkt.mobile.R.layout.activity_pre_login);
      layoutIds.put("layout/activity_profile_settings_0", al.com.bkt.mobile.R.layout.activity_profile_settings);
      layoutIds.put("layout/activity_qr_account_details_0", al.com.bkt.mobile.R.layout.activity_qr_account_details);
      layoutIds.put("layout/activity_qr_bill_payment_0", al.com.bkt.mobile.R.layout.activity_qr_bill_payment);
      layoutIds.put("layout/activity_qr_deactivate_0", al.com.bkt.mobile.R.layout.activity_qr_deactivate);
      layoutIds.put("layout/activity_qr_soft_otp_0", al.com.bkt.mobile.R.layout.activity_qr_soft_otp);
      layoutIds.put("layout/activity_queue_ticket_0", al.com.bkt.mobile.R.layout.activity_queue_ticket);
      layoutIds.put("layout/activity_request_0", al.com.bkt.mobile.R.layout.activity_request);
      layoutIds.put("layout/activity_smart_invest_0", al.com.bkt.mobile.R.layout.activity_smart_invest);
      layoutIds.put("layout/activity_smart_pay_0", al.com.bkt.mobile.R.layout.activity_smart_pay);
      layoutIds.put("layout/activity_smart_pension_payment_0", al.com.bkt.mobile.R.layout.activity_smart_pension_payment);
      layoutIds.put("layout/activity_smart_pension_send_funds_0", al.com.bkt.mobile.R.layout.activity_smart_pension_send_funds);
      layoutIds.put("layout/activity_smart_pos_0", al.com.bkt.mobile.R.layout.activity_smart_pos);
      layoutIds.put("layout/activity_smart_pos_detail_0", al.com.bkt.mobile.R.layout.activity_smart_pos_detail);
      layoutIds.put("layout/activity_smart_pos_onboarding_0", al.com.bkt.mobile.R.layout.activity_smart_pos_onboarding);
      layoutIds.put("layout/activity_smartpay_onboarding_0", al.com.bkt.mobile.R.layout.activity_smartpay_onboarding);
      layoutIds.put("layout/activity_smartpay_profile_settings_0", al.com.bkt.mobile.R.layout.activity_smartpay_profile_settings);
      layoutIds.put("layout/activity_smartpay_qr_account_create_0", al.com.bkt.mobile.R.layout.activity_smartpay_qr_account_create);
      layoutIds.put("layout/activity_smartpay_qr_account_settings_0", al.com.bkt.mobile.R.layout.activity_smartpay_qr_account_settings);
      layoutIds.put("layout/activity_smartpay_qr_scan_transfer_details_0", al.com.bkt.mobile.R.layout.activity_smartpay_qr_scan_transfer_details);
      layoutIds.put("layout/activity_soft_otp_prelogin_0", al.com.bkt.mobile.R.layout.activity_soft_otp_prelogin);
      layoutIds.put("layout/activity_splash_0", al.com.bkt.mobile.R.layout.activity_splash);
      layoutIds.put("layout/activity_split_bill_0", al.com.bkt.mobile.R.layout.activity_split_bill);
      layoutIds.put("layout/activity_stories_0", al.com.bkt.mobile.R.layout.activity_stories);
      layoutIds.put("layout/activity_tax_payments_0", al.com.bkt.mobile.R.layout.activity_tax_payments);
      layoutIds.put("layout/activity_terms_conditions_0", al.com.bkt.mobile.R.layout.activity_terms_conditions);
      layoutIds.put("layout/activity_transaction_detail_0", al.com.bkt.mobile.R.layout.activity_transaction_detail);
      layoutIds.put("layout/activity_transfer_messages_0", al.com.bkt.mobile.R.layout.activity_transfer_messages);
      layoutIds.put("layout/activity_transfer_to_mobile_registration_0", al.com.bkt.mobile.R.layout.activity_transfer_to_mobile_registration);
      layoutIds.put("layout/activity_treasury_0", al.com.bkt.mobile.R.layout.activity_treasury);
      layoutIds.put("layout/activity_update_available_0", al.com.bkt.mobile.R.layout.activity_update_available);
      layoutIds.put("layout/activity_update_profile_0", al.com.bkt.mobile.R.layout.activity_update_profile);
      // Bottom sheet layouts follow the same key pattern. Their prefix is part of the layout name
      // and so part of the key, not a separate namespace in the map.
      layoutIds.put("layout/bottom_sheet_active_credit_card_warning_0", al.com.bkt.mobile.R.layout.bottom_sheet_active_credit_card_warning);
      layoutIds.put("layout/bottom_sheet_add_family_member_0", al.com.bkt.mobile.R.layout.bottom_sheet_add_family_member);
      layoutIds.put("layout/bottom_sheet_beneficiary_image_0", al.com.bkt.mobile.R.layout.bottom_sheet_beneficiary_image);
      layoutIds.put("layout/bottom_sheet_bkt_transfer_search_0", al.com.bkt.mobile.R.layout.bottom_sheet_bkt_transfer_search);
      layoutIds.put("layout/bottom_sheet_change_profile_photo_0", al.com.bkt.mobile.R.layout.bottom_sheet_change_profile_photo);
      layoutIds.put("layout/bottom_sheet_currency_exchange_0", al.com.bkt.mobile.R.layout.bottom_sheet_currency_exchange);
      layoutIds.put("layout/bottom_sheet_ealbania_new_payment_0", al.com.bkt.mobile.R.layout.bottom_sheet_ealbania_new_payment);
      layoutIds.put("layout/bottom_sheet_fast_login_confirmation_0", al.com.bkt.mobile.R.layout.bottom_sheet_fast_login_confirmation);
      layoutIds.put("layout/bottom_sheet_info_image_0", al.com.bkt.mobile.R.layout.bottom_sheet_info_image);
      layoutIds.put("layout/bottom_sheet_invoice_payment_add_business_0", al.com.bkt.mobile.R.layout.bottom_sheet_invoice_payment_add_business);
      layoutIds.put("layout/bottom_sheet_logout_confirmation_0", al.com.bkt.mobile.R.layout.bottom_sheet_logout_confirmation);
      layoutIds.put("layout/bottom_sheet_my_network_searcher_0", al.com.bkt.mobile.R.layout.bottom_sheet_my_network_searcher);
      layoutIds.put("layout/bottom_sheet_pension_close_auto_deposit_0", al.com.bkt.mobile.R.layout.bottom_sheet_pension_close_auto_deposit);
      layoutIds.put("layout/bottom_sheet_select_contact_number_0", al.com.bkt.mobile.R.layout.bottom_sheet_select_contact_number);
      layoutIds.put("layout/bottom_sheet_transfer_new_message_0", al.com.bkt.mobile.R.layout.bottom_sheet_transfer_new_message);
      // Dialog layouts share the same single map. A dialog and a screen whose names differ only in
      // prefix are unrelated keys.
      layoutIds.put("layout/dialog_deposit_transaction_filters_0", al.com.bkt.mobile.R.layout.dialog_deposit_transaction_filters);
      layoutIds.put("layout/dialog_insurance_offers_filters_0", al.com.bkt.mobile.R.layout.dialog_insurance_offers_filters);
      layoutIds.put("layout/dialog_mobile_recharge_filters_0", al.com.bkt.mobile.R.layout.dialog_mobile_recharge_filters);
      layoutIds.put("layout/dialog_mobile_recharge_offer_filter_0", al.com.bkt.mobile.R.layout.dialog_mobile_recharge_offer_filter);
      layoutIds.put("layout/dialog_nearest_list_filter_0", al.com.bkt.mobile.R.layout.dialog_nearest_list_filter);
      layoutIds.put("layout/dialog_next_payments_filters_0", al.com.bkt.mobile.R.layout.dialog_next_payments_filters);
      layoutIds.put("layout/dialog_pension_offer_filter_0", al.com.bkt.mobile.R.layout.dialog_pension_offer_filter);
      layoutIds.put("layout/dialog_smart_pos_specify_amount_0", al.com.bkt.mobile.R.layout.dialog_smart_pos_specify_amount);
      layoutIds.put("layout/dialog_smartpos_add_pos_0", al.com.bkt.mobile.R.layout.dialog_smartpos_add_pos);
      layoutIds.put("layout/dialog_transaction_filters_0", al.com.bkt.mobile.R.layout.dialog_transaction_filters);
      layoutIds.put("layout/dialog_warning_0", al.com.bkt.mobile.R.layout.dialog_warning);
      layoutIds.put("layout/dialog_withdrawal_history_filter_0", al.com.bkt.mobile.R.layout.dialog_withdrawal_history_filter);
      // A fragment layout that shares its base name with an activity layout, such as
      // fragment_account_details and activity_account_details, has its own key and its own id.
      // Neither lookup falls back to the other.
      layoutIds.put("layout/fragment_account_details_0", al.com.bkt.mobile.R.layout.fragment_account_details);
      layoutIds.put("layout/fragment_account_settings_0", al.com.bkt.mobile.R.layout.fragment_account_settings);
      layoutIds.put("layout/fragment_account_statement_select_date_0", al.com.bkt.mobile.R.layout.fragment_account_statement_select_date);
      layoutIds.put("layout/fragment_account_statistics_0", al.com.bkt.mobile.R.layout.fragment_account_statistics);
      layoutIds.put("layout/fragment_account_statistics_detail_0", al.com.bkt.mobile.R.layout.fragment_account_statistics_detail);
      layoutIds.put("layout/fragment_account_summary_0", al.com.bkt.mobile.R.layout.fragment_account_summary);
      layoutIds.put("layout/fragment_add_account_information_0", al.com.bkt.mobile.R.layout.fragment_add_account_information);
      layoutIds.put("layout/fragment_add_account_savings_amount_0", al.com.bkt.mobile.R.layout.fragment_add_account_savings_amount);
      layoutIds.put("layout/fragment_add_account_savings_summary_0", al.com.bkt.mobile.R.layout.fragment_add_account_savings_summary);
      layoutIds.put("layout/fragment_add_beneficiary_iban_0", al.com.bkt.mobile.R.layout.fragment_add_beneficiary_iban);
      layoutIds.put("layout/fragment_add_deposit_0", al.com.bkt.mobile.R.layout.fragment_add_deposit);
      layoutIds.put("layout/fragment_add_deposit_confirmation_0", al.com.bkt.mobile.R.layout.fragment_add_deposit_confirmation);
      layoutIds.put("layout/fragment_add_deposit_details_0", al.com.bkt.mobile.R.layout.fragment_add_deposit_details);
      layoutIds.put("layout/fragment_add_funds_0", al.com.bkt.mobile.R.layout.fragment_add_funds);
      layoutIds.put("layout/fragment_add_funds_review_0", al.com.bkt.mobile.R.layout.fragment_add_funds_review);
      layoutIds.put("layout/fragment_add_pos_success_0", al.com.bkt.mobile.R.layout.fragment_add_pos_success);
      layoutIds.put("layout/fragment_all_insurance_list_0", al.com.bkt.mobile.R.layout.fragment_all_insurance_list);
      layoutIds.put("layout/fragment_all_traffic_fine_list_0", al.com.bkt.mobile.R.layout.fragment_all_traffic_fine_list);
      layoutIds.put("layout/fragment_assets_and_liabilities_0", al.com.bkt.mobile.R.layout.fragment_assets_and_liabilities);
      layoutIds.put("layout/fragment_atk_payment_bills_0", al.com.bkt.mobile.R.layout.fragment_atk_payment_bills);
      layoutIds.put("layout/fragment_atk_payment_detail_0", al.com.bkt.mobile.R.layout.fragment_atk_payment_detail);
      layoutIds.put("layout/fragment_atk_payment_reference_number_0", al.com.bkt.mobile.R.layout.fragment_atk_payment_reference_number);
      layoutIds.put("layout/fragment_atk_payment_summary_0", al.com.bkt.mobile.R.layout.fragment_atk_payment_summary);
      layoutIds.put("layout/fragment_bank_beneficiary_details_0", al.com.bkt.mobile.R.layout.fragment_bank_beneficiary_details);
      layoutIds.put("layout/fragment_beneficiary_address_0", al.com.bkt.mobile.R.layout.fragment_beneficiary_address);
      layoutIds.put("layout/fragment_beneficiary_to_bank_details_0", al.com.bkt.mobile.R.layout.fragment_beneficiary_to_bank_details);
      layoutIds.put("layout/fragment_beneficiary_to_iban_bank_details_0", al.com.bkt.mobile.R.layout.fragment_beneficiary_to_iban_bank_details);
      layoutIds.put("layout/fragment_beneficiary_transaction_detail_0", al.com.bkt.mobile.R.layout.fragment_beneficiary_transaction_detail);
      layoutIds.put("layout/fragment_bill_confirmation_0", al.com.bkt.mobile.R.layout.fragment_bill_confirmation);
      layoutIds.put("layout/fragment_bill_detail_0", al.com.bkt.mobile.R.layout.fragment_bill_detail);
      layoutIds.put("layout/fragment_biller_cancel_0", al.com.bkt.mobile.R.layout.fragment_biller_cancel);
      layoutIds.put("layout/fragment_biller_detail_0", al.com.bkt.mobile.R.layout.fragment_biller_detail);
      layoutIds.put("layout/fragment_bills_listing_0", al.com.bkt.mobile.R.layout.fragment_bills_listing);
      layoutIds.put("layout/fragment_budget_0", al.com.bkt.mobile.R.layout.fragment_budget);
      layoutIds.put("layout/fragment_budget_modify_planned_spending_0", al.com.bkt.mobile.R.layout.fragment_budget_modify_planned_spending);
      layoutIds.put("layout/fragment_budget_onboarding_0", al.com.bkt.mobile.R.layout.fragment_budget_onboarding);
      layoutIds.put("layout/fragment_budget_overview_0", al.com.bkt.mobile.R.layout.fragment_budget_overview);
      layoutIds.put("layout/fragment_budget_planned_spending_delete_0", al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_delete);
      layoutIds.put("layout/fragment_budget_planned_spending_detail_0", al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_detail);
      layoutIds.put("layout/fragment_budget_planned_spending_list_displaying_0", al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_list_displaying);
      layoutIds.put("layout/fragment_budget_planned_spending_summary_0", al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_summary);
      layoutIds.put("layout/fragment_budget_settings_0", al.com.bkt.mobile.R.layout.fragment_budget_settings);
      layoutIds.put("layout/fragment_budget_settings_summary_0", al.com.bkt.mobile.R.layout.fragment_budget_settings_summary);
      layoutIds.put("layout/fragment_budget_spendings_by_beneficiary_0", al.com.bkt.mobile.R.layout.fragment_budget_spendings_by_beneficiary);
      layoutIds.put("layout/fragment_budget_transaction_split_by_category_0", al.com.bkt.mobile.R.layout.fragment_budget_transaction_split_by_category);
      layoutIds.put("layout/fragment_budget_uncategorized_transactions_0", al.com.bkt.mobile.R.layout.fragment_budget_uncategorized_transactions);
      layoutIds.put("layout/fragment_business_profile_settings_0", al.com.bkt.mobile.R.layout.fragment_business_profile_settings);
      layoutIds.put("layout/fragment_buttons_0", al.com.bkt.mobile.R.layout.fragment_buttons);
      layoutIds.put("layout/fragment_card_application_0", al.com.bkt.mobile.R.layout.fragment_card_application);
      layoutIds.put("layout/fragment_card_application_landing_detail_0", al.com.bkt.mobile.R.layout.fragment_card_application_landing_detail);
      layoutIds.put("layout/fragment_card_application_landing_detail_child_0", al.com.bkt.mobile.R.layout.fragment_card_application_landing_detail_child);
      layoutIds.put("layout/fragment_card_application_order_confirmation_0", al.com.bkt.mobile.R.layout.fragment_card_application_order_confirmation);
      layoutIds.put("layout/fragment_card_application_personal_information_0", al.com.bkt.mobile.R.layout.fragment_card_application_personal_information);
      layoutIds.put("layout/fragment_card_payment_amount_0", al.com.bkt.mobile.R.layout.fragment_card_payment_amount);
      layoutIds.put("layout/fragment_card_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_card_payment_confirmation);
      layoutIds.put("layout/fragment_card_payment_selection_0", al.com.bkt.mobile.R.layout.fragment_card_payment_selection);
      layoutIds.put("layout/fragment_cardless_qr_transactions_start_0", al.com.bkt.mobile.R.layout.fragment_cardless_qr_transactions_start);
      layoutIds.put("layout/fragment_cash_advance_0", al.com.bkt.mobile.R.layout.fragment_cash_advance);
      layoutIds.put("layout/fragment_cash_advance_confirmation_0", al.com.bkt.mobile.R.layout.fragment_cash_advance_confirmation);
      layoutIds.put("layout/fragment_claims_details_0", al.com.bkt.mobile.R.layout.fragment_claims_details);
      layoutIds.put("layout/fragment_close_deposit_0", al.com.bkt.mobile.R.layout.fragment_close_deposit);
      layoutIds.put("layout/fragment_company_user_0", al.com.bkt.mobile.R.layout.fragment_company_user);
      layoutIds.put("layout/fragment_company_user_list_0", al.com.bkt.mobile.R.layout.fragment_company_user_list);
      layoutIds.put("layout/fragment_consent_detail_0", al.com.bkt.mobile.R.layout.fragment_consent_detail);
      layoutIds.put("layout/fragment_consent_dynamic_data_0", al.com.bkt.mobile.R.layout.fragment_consent_dynamic_data);
      layoutIds.put("layout/fragment_consent_html_data_0", al.com.bkt.mobile.R.layout.fragment_consent_html_data);
      layoutIds.put("layout/fragment_consent_list_0", al.com.bkt.mobile.R.layout.fragment_consent_list);
      layoutIds.put("layout/fragment_consent_overview_0", al.com.bkt.mobile.R.layout.fragment_consent_overview);
      layoutIds.put("layout/fragment_consent_pdf_detail_0", al.com.bkt.mobile.R.layout.fragment_consent_pdf_detail);
      layoutIds.put("layout/fragment_contact_selection_0", al.com.bkt.mobile.R.layout.fragment_contact_selection);
      layoutIds.put("layout/fragment_create_customer_claim_0", al.com.bkt.mobile.R.layout.fragment_create_customer_claim);
      layoutIds.put("layout/fragment_credit_card_application_card_types_0", al.com.bkt.mobile.R.layout.fragment_credit_card_application_card_types);
      layoutIds.put("layout/fragment_credit_card_application_income_0", al.com.bkt.mobile.R.layout.fragment_credit_card_application_income);
      layoutIds.put("layout/fragment_credit_card_application_settings_0", al.com.bkt.mobile.R.layout.fragment_credit_card_application_settings);
      layoutIds.put("layout/fragment_credit_card_application_status_0", al.com.bkt.mobile.R.layout.fragment_credit_card_application_status);
      layoutIds.put("layout/fragment_credit_card_details_0", al.com.bkt.mobile.R.layout.fragment_credit_card_details);
      layoutIds.put("layout/fragment_credit_card_installment_offers_0", al.com.bkt.mobile.R.layout.fragment_credit_card_installment_offers);
      layoutIds.put("layout/fragment_credit_card_installment_payment_settings_0", al.com.bkt.mobile.R.layout.fragment_credit_card_installment_payment_settings);
      layoutIds.put("layout/fragment_credit_card_online_limit_0", al.com.bkt.mobile.R.layout.fragment_credit_card_online_limit);
      layoutIds.put("layout/fragment_credit_card_online_limit_confirmation_0", al.com.bkt.mobile.R.layout.fragment_credit_card_online_limit_confirmation);
      layoutIds.put("layout/fragment_currency_exchange_confirmation_0", al.com.bkt.mobile.R.layout.fragment_currency_exchange_confirmation);
      layoutIds.put("layout/fragment_currency_exchange_details_0", al.com.bkt.mobile.R.layout.fragment_currency_exchange_details);
      layoutIds.put("layout/fragment_currency_rates_calculate_0", al.com.bkt.mobile.R.layout.fragment_currency_rates_calculate);
      layoutIds.put("layout/fragment_currency_rates_other_0", al.com.bkt.mobile.R.layout.fragment_currency_rates_other);
      layoutIds.put("layout/fragment_currency_rates_to_all_0", al.com.bkt.mobile.R.layout.fragment_currency_rates_to_all);
      layoutIds.put("layout/fragment_currency_selection_list_0", al.com.bkt.mobile.R.layout.fragment_currency_selection_list);
      layoutIds.put("layout/fragment_current_statement_0", al.com.bkt.mobile.R.layout.fragment_current_statement);
      layoutIds.put("layout/fragment_customer_claims_0", al.com.bkt.mobile.R.layout.fragment_customer_claims);
      layoutIds.put("layout/fragment_customer_insight_detail_0", al.com.bkt.mobile.R.layout.fragment_customer_insight_detail);
      layoutIds.put("layout/fragment_customs_amount_0", al.com.bkt.mobile.R.layout.fragment_customs_amount);
      layoutIds.put("layout/fragment_customs_information_0", al.com.bkt.mobile.R.layout.fragment_customs_information);
      layoutIds.put("layout/fragment_customs_summary_0", al.com.bkt.mobile.R.layout.fragment_customs_summary);
      layoutIds.put("layout/fragment_debit_card_details_0", al.com.bkt.mobile.R.layout.fragment_debit_card_details);
      layoutIds.put("layout/fragment_deeplinking_post_login_0", al.com.bkt.mobile.R.layout.fragment_deeplinking_post_login);
      layoutIds.put("layout/fragment_deeplinking_pre_login_0", al.com.bkt.mobile.R.layout.fragment_deeplinking_pre_login);
      layoutIds.put("layout/fragment_delete_beneficiary_confirmation_0", al.com.bkt.mobile.R.layout.fragment_delete_beneficiary_confirmation);
      layoutIds.put("layout/fragment_deposit_calculator_0", al.com.bkt.mobile.R.layout.fragment_deposit_calculator);
      layoutIds.put("layout/fragment_deposit_detail_0", al.com.bkt.mobile.R.layout.fragment_deposit_detail);
      layoutIds.put("layout/fragment_deposit_information_0", al.com.bkt.mobile.R.layout.fragment_deposit_information);
      layoutIds.put("layout/fragment_deposit_settings_0", al.com.bkt.mobile.R.layout.fragment_deposit_settings);
      layoutIds.put("layout/fragment_deposit_transaction_0", al.com.bkt.mobile.R.layout.fragment_deposit_transaction);
      layoutIds.put("layout/fragment_digital_loan_application_details_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_application_details);
      layoutIds.put("layout/fragment_digital_loan_confirmation_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_confirmation);
      layoutIds.put("layout/fragment_digital_loan_enter_info_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_enter_info);
      layoutIds.put("layout/fragment_digital_loan_extra_info_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_extra_info);
      layoutIds.put("layout/fragment_digital_loan_overview_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_overview);
      layoutIds.put("layout/fragment_digital_loan_payment_plan_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_payment_plan);
      layoutIds.put("layout/fragment_discount_0", al.com.bkt.mobile.R.layout.fragment_discount);
      layoutIds.put("layout/fragment_ealbania_new_payment_detail_0", al.com.bkt.mobile.R.layout.fragment_ealbania_new_payment_detail);
      layoutIds.put("layout/fragment_ealbania_order_payments_0", al.com.bkt.mobile.R.layout.fragment_ealbania_order_payments);
      layoutIds.put("layout/fragment_ealbania_payment_details_0", al.com.bkt.mobile.R.layout.fragment_ealbania_payment_details);
      layoutIds.put("layout/fragment_ealbania_payment_history_detail_0", al.com.bkt.mobile.R.layout.fragment_ealbania_payment_history_detail);
      layoutIds.put("layout/fragment_ealbania_payment_summary_0", al.com.bkt.mobile.R.layout.fragment_ealbania_payment_summary);
      layoutIds.put("layout/fragment_edit_profile_email_0", al.com.bkt.mobile.R.layout.fragment_edit_profile_email);
      layoutIds.put("layout/fragment_edit_profile_information_0", al.com.bkt.mobile.R.layout.fragment_edit_profile_information);
      layoutIds.put("layout/fragment_education_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_education_payment_confirmation);
      layoutIds.put("layout/fragment_einvoice_detail_0", al.com.bkt.mobile.R.layout.fragment_einvoice_detail);
      layoutIds.put("layout/fragment_einvoice_menu_0", al.com.bkt.mobile.R.layout.fragment_einvoice_menu);
      layoutIds.put("layout/fragment_einvoice_summary_0", al.com.bkt.mobile.R.layout.fragment_einvoice_summary);
      layoutIds.put("layout/fragment_einvoice_validation_0", al.com.bkt.mobile.R.layout.fragment_einvoice_validation);
      layoutIds.put("layout/fragment_enter_card_info_0", al.com.bkt.mobile.R.layout.fragment_enter_card_info);
      layoutIds.put("layout/fragment_exchange_menu_0", al.com.bkt.mobile.R.layout.fragment_exchange_menu);
      layoutIds.put("layout/fragment_faculty_selection_0", al.com.bkt.mobile.R.layout.fragment_faculty_selection);
      layoutIds.put("layout/fragment_faqs_category_0", al.com.bkt.mobile.R.layout.fragment_faqs_category);
      layoutIds.put("layout/fragment_faqs_initial_0", al.com.bkt.mobile.R.layout.fragment_faqs_initial);
      layoutIds.put("layout/fragment_fine_details_0", al.com.bkt.mobile.R.layout.fragment_fine_details);
      layoutIds.put("layout/fragment_fine_payment_0", al.com.bkt.mobile.R.layout.fragment_fine_payment);
      // Region variants such as this _kosovo layout have their own keys. A lookup for
      // "layout/fragment_fine_payment_0" never returns this layout, and the reverse holds too.
      layoutIds.put("layout/fragment_fine_payment_kosovo_0", al.com.bkt.mobile.R.layout.fragment_fine_payment_kosovo);
      layoutIds.put("layout/fragment_fine_result_0", al.com.bkt.mobile.R.layout.fragment_fine_result);
      layoutIds.put("layout/fragment_giro_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_giro_payment_confirmation);
      layoutIds.put("layout/fragment_giro_payment_details_0", al.com.bkt.mobile.R.layout.fragment_giro_payment_details);
      layoutIds.put("layout/fragment_giro_payment_reference_number_0", al.com.bkt.mobile.R.layout.fragment_giro_payment_reference_number);
      layoutIds.put("layout/fragment_incoming_0", al.com.bkt.mobile.R.layout.fragment_incoming);
      layoutIds.put("layout/fragment_installment_transactions_0", al.com.bkt.mobile.R.layout.fragment_installment_transactions);
      layoutIds.put("layout/fragment_insurance_categories_0", al.com.bkt.mobile.R.layout.fragment_insurance_categories);
      layoutIds.put("layout/fragment_insurance_confirmation_0", al.com.bkt.mobile.R.layout.fragment_insurance_confirmation);
      layoutIds.put("layout/fragment_insurance_detail_0", al.com.bkt.mobile.R.layout.fragment_insurance_detail);
      layoutIds.put("layout/fragment_insurance_dynamic_input_0", al.com.bkt.mobile.R.layout.fragment_insurance_dynamic_input);
      layoutIds.put("layout/fragment_insurance_list_0", al.com.bkt.mobile.R.layout.fragment_insurance_list);
      layoutIds.put("layout/fragment_insurance_missing_info_0", al.com.bkt.mobile.R.layout.fragment_insurance_missing_info);
      layoutIds.put("layout/fragment_insurance_offer_detail_0", al.com.bkt.mobile.R.layout.fragment_insurance_offer_detail);
      layoutIds.put("layout/fragment_insurance_offers_0", al.com.bkt.mobile.R.layout.fragment_insurance_offers);
      layoutIds.put("layout/fragment_insurance_owner_information_0", al.com.bkt.mobile.R.layout.fragment_insurance_owner_information);
      layoutIds.put("layout/fragment_insurance_payment_0", al.com.bkt.mobile.R.layout.fragment_insurance_payment);
      layoutIds.put("layout/fragment_insurance_subcategory_selection_0", al.com.bkt.mobile.R.layout.fragment_insurance_subcategory_selection);
      layoutIds.put("layout/fragment_investment_close_0", al.com.bkt.mobile.R.layout.fragment_investment_close);
      layoutIds.put("layout/fragment_investment_fund_0", al.com.bkt.mobile.R.layout.fragment_investment_fund);
      layoutIds.put("layout/fragment_investment_fund_summary_0", al.com.bkt.mobile.R.layout.fragment_investment_fund_summary);
      layoutIds.put("layout/fragment_investment_login_0", al.com.bkt.mobile.R.layout.fragment_investment_login);
      layoutIds.put("layout/fragment_investment_login_register_0", al.com.bkt.mobile.R.layout.fragment_investment_login_register);
      layoutIds.put("layout/fragment_investment_my_market_0", al.com.bkt.mobile.R.layout.fragment_investment_my_market);
      layoutIds.put("layout/fragment_investment_questionnaire_0", al.com.bkt.mobile.R.layout.fragment_investment_questionnaire);
      layoutIds.put("layout/fragment_investment_register_0", al.com.bkt.mobile.R.layout.fragment_investment_register);
      layoutIds.put("layout/fragment_investment_register_kosovo_0", al.com.bkt.mobile.R.layout.fragment_investment_register_kosovo);
      layoutIds.put("layout/fragment_investments_onboarding_0", al.com.bkt.mobile.R.layout.fragment_investments_onboarding);
      layoutIds.put("layout/fragment_invoice_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_invoice_payment_confirmation);
      layoutIds.put("layout/fragment_invoice_payment_detail_0", al.com.bkt.mobile.R.layout.fragment_invoice_payment_detail);
      layoutIds.put("layout/fragment_invoice_payment_information_0", al.com.bkt.mobile.R.layout.fragment_invoice_payment_information);
      layoutIds.put("layout/fragment_invoice_payment_settings_0", al.com.bkt.mobile.R.layout.fragment_invoice_payment_settings);
      layoutIds.put("layout/fragment_invoice_payment_settings_onboarding_0", al.com.bkt.mobile.R.layout.fragment_invoice_payment_settings_onboarding);
      layoutIds.put("layout/fragment_link_account_0", al.com.bkt.mobile.R.layout.fragment_link_account);
      layoutIds.put("layout/fragment_loan_calculator_0", al.com.bkt.mobile.R.layout.fragment_loan_calculator);
      layoutIds.put("layout/fragment_loan_detail_0", al.com.bkt.mobile.R.layout.fragment_loan_detail);
      layoutIds.put("layout/fragment_loan_next_payments_0", al.com.bkt.mobile.R.layout.fragment_loan_next_payments);
      layoutIds.put("layout/fragment_map_view_0", al.com.bkt.mobile.R.layout.fragment_map_view);
      layoutIds.put("layout/fragment_menu_0", al.com.bkt.mobile.R.layout.fragment_menu);
      layoutIds.put("layout/fragment_mobile_beneficiary_details_0", al.com.bkt.mobile.R.layout.fragment_mobile_beneficiary_details);
      layoutIds.put("layout/fragment_mobile_recharge_details_0", al.com.bkt.mobile.R.layout.fragment_mobile_recharge_details);
      layoutIds.put("layout/fragment_mobile_recharge_list_0", al.com.bkt.mobile.R.layout.fragment_mobile_recharge_list);
      layoutIds.put("layout/fragment_mobile_recharge_phone_number_0", al.com.bkt.mobile.R.layout.fragment_mobile_recharge_phone_number);
      layoutIds.put("layout/fragment_mobile_recharge_review_0", al.com.bkt.mobile.R.layout.fragment_mobile_recharge_review);
      layoutIds.put("layout/fragment_mobile_recharge_select_provider_0", al.com.bkt.mobile.R.layout.fragment_mobile_recharge_select_provider);
      layoutIds.put("layout/fragment_money_request_0", al.com.bkt.mobile.R.layout.fragment_money_request);
      layoutIds.put("layout/fragment_money_request_beneficiary_list_0", al.com.bkt.mobile.R.layout.fragment_money_request_beneficiary_list);
      layoutIds.put("layout/fragment_money_request_confirmation_0", al.com.bkt.mobile.R.layout.fragment_money_request_confirmation);
      layoutIds.put("layout/fragment_money_request_invitation_landing_page_0", al.com.bkt.mobile.R.layout.fragment_money_request_invitation_landing_page);
      layoutIds.put("layout/fragment_money_request_list_0", al.com.bkt.mobile.R.layout.fragment_money_request_list);
      layoutIds.put("layout/fragment_money_request_select_contact_0", al.com.bkt.mobile.R.layout.fragment_money_request_select_contact);
      layoutIds.put("layout/fragment_money_request_settings_0", al.com.bkt.mobile.R.layout.fragment_money_request_settings);
      layoutIds.put("layout/fragment_my_applications_0", al.com.bkt.mobile.R.layout.fragment_my_applications);
      layoutIds.put("layout/fragment_my_finance_0", al.com.bkt.mobile.R.layout.fragment_my_finance);
      layoutIds.put("layout/fragment_my_finance_empty_state_0", al.com.bkt.mobile.R.layout.fragment_my_finance_empty_state);
      layoutIds.put("layout/fragment_my_network_contact_list_invitation_0", al.com.bkt.mobile.R.layout.fragment_my_network_contact_list_invitation);
      layoutIds.put("layout/fragment_my_network_contact_selection_0", al.com.bkt.mobile.R.layout.fragment_my_network_contact_selection);
      layoutIds.put("layout/fragment_my_network_menu_0", al.com.bkt.mobile.R.layout.fragment_my_network_menu);
      layoutIds.put("layout/fragment_my_smart_pension_details_0", al.com.bkt.mobile.R.layout.fragment_my_smart_pension_details);
      layoutIds.put("layout/fragment_nearest_bkt_directions_0", al.com.bkt.mobile.R.layout.fragment_nearest_bkt_directions);
      layoutIds.put("layout/fragment_nearest_bkt_list_0", al.com.bkt.mobile.R.layout.fragment_nearest_bkt_list);
      layoutIds.put("layout/fragment_nearest_bkt_require_location_0", al.com.bkt.mobile.R.layout.fragment_nearest_bkt_require_location);
      layoutIds.put("layout/fragment_nearest_bkt_viewpager_0", al.com.bkt.mobile.R.layout.fragment_nearest_bkt_viewpager);
      layoutIds.put("layout/fragment_new_cardless_withdrawal_0", al.com.bkt.mobile.R.layout.fragment_new_cardless_withdrawal);
      layoutIds.put("layout/fragment_new_transfer_international_0", al.com.bkt.mobile.R.layout.fragment_new_transfer_international);
      layoutIds.put("layout/fragment_new_transfer_other_bank_0", al.com.bkt.mobile.R.layout.fragment_new_transfer_other_bank);
      layoutIds.put("layout/fragment_no_account_0", al.com.bkt.mobile.R.layout.fragment_no_account);
      layoutIds.put("layout/fragment_notification_empty_state_0", al.com.bkt.mobile.R.layout.fragment_notification_empty_state);
      layoutIds.put("layout/fragment_notification_messages_0", al.com.bkt.mobile.R.layout.fragment_notification_messages);
      layoutIds.put("layout/fragment_notifications_0", al.com.bkt.mobile.R.layout.fragment_notifications);
      layoutIds.put("layout/fragment_offer_coverage_0", al.com.bkt.mobile.R.layout.fragment_offer_coverage);
      layoutIds.put("layout/fragment_offer_description_0", al.com.bkt.mobile.R.layout.fragment_offer_description);
      layoutIds.put("layout/fragment_offer_faq_0", al.com.bkt.mobile.R.layout.fragment_offer_faq);
      layoutIds.put("layout/fragment_overdraft_application_faq_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_faq);
      layoutIds.put("layout/fragment_overdraft_application_landing_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_landing);
      layoutIds.put("layout/fragment_overdraft_application_landing_detail_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_landing_detail);
      layoutIds.put("layout/fragment_overdraft_application_landing_detail_child_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_landing_detail_child);
      layoutIds.put("layout/fragment_overdraft_application_order_confirmation_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_order_confirmation);
      layoutIds.put("layout/fragment_overdraft_application_personal_information_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_personal_information);
      layoutIds.put("layout/fragment_overdraft_application_settings_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_settings);
      layoutIds.put("layout/fragment_overdraft_application_status_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_status);
      layoutIds.put("layout/fragment_overdraft_application_work_education_information_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_work_education_information);
      layoutIds.put("layout/fragment_overview_0", al.com.bkt.mobile.R.layout.fragment_overview);
      layoutIds.put("layout/fragment_payment_information_0", al.com.bkt.mobile.R.layout.fragment_payment_information);
      layoutIds.put("layout/fragment_payment_menu_0", al.com.bkt.mobile.R.layout.fragment_payment_menu);
      layoutIds.put("layout/fragment_payment_review_0", al.com.bkt.mobile.R.layout.fragment_payment_review);
      layoutIds.put("layout/fragment_payment_transfer_to_bank_account_0", al.com.bkt.mobile.R.layout.fragment_payment_transfer_to_bank_account);
      layoutIds.put("layout/fragment_payment_transfer_to_bank_account_details_0", al.com.bkt.mobile.R.layout.fragment_payment_transfer_to_bank_account_details);
      layoutIds.put("layout/fragment_payment_transfer_to_bank_account_review_0", al.com.bkt.mobile.R.layout.fragment_payment_transfer_to_bank_account_review);
      layoutIds.put("layout/fragment_payments_transfers_0", al.com.bkt.mobile.R.layout.fragment_payments_transfers);
      layoutIds.put("layout/fragment_pending_approval_confirmation_0", al.com.bkt.mobile.R.layout.fragment_pending_approval_confirmation);
      layoutIds.put("layout/fragment_pending_approval_list_0", al.com.bkt.mobile.R.layout.fragment_pending_approval_list);
      layoutIds.put("layout/fragment_pension_auto_deposit_0", al.com.bkt.mobile.R.layout.fragment_pension_auto_deposit);
      layoutIds.put("layout/fragment_pension_customer_information_0", al.com.bkt.mobile.R.layout.fragment_pension_customer_information);
      layoutIds.put("layout/fragment_pension_offer_detail_0", al.com.bkt.mobile.R.layout.fragment_pension_offer_detail);
      layoutIds.put("layout/fragment_pension_offers_0", al.com.bkt.mobile.R.layout.fragment_pension_offers);
      layoutIds.put("layout/fragment_pension_payment_0", al.com.bkt.mobile.R.layout.fragment_pension_payment);
      layoutIds.put("layout/fragment_pension_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_pension_payment_confirmation);
      layoutIds.put("layout/fragment_police_code_validation_0", al.com.bkt.mobile.R.layout.fragment_police_code_validation);
      layoutIds.put("layout/fragment_police_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_police_payment_confirmation);
      layoutIds.put("layout/fragment_police_payment_detail_0", al.com.bkt.mobile.R.layout.fragment_police_payment_detail);
      layoutIds.put("layout/fragment_prelogin_smart_invest_login_0", al.com.bkt.mobile.R.layout.fragment_prelogin_smart_invest_login);
      layoutIds.put("layout/fragment_prelogin_smart_invest_register_0", al.com.bkt.mobile.R.layout.fragment_prelogin_smart_invest_register);
      layoutIds.put("layout/fragment_previous_statement_transactions_0", al.com.bkt.mobile.R.layout.fragment_previous_statement_transactions);
      layoutIds.put("layout/fragment_previous_statements_0", al.com.bkt.mobile.R.layout.fragment_previous_statements);
      layoutIds.put("layout/fragment_products_0", al.com.bkt.mobile.R.layout.fragment_products);
      layoutIds.put("layout/fragment_profile_avatar_selection_0", al.com.bkt.mobile.R.layout.fragment_profile_avatar_selection);
      layoutIds.put("layout/fragment_profile_settings_0", al.com.bkt.mobile.R.layout.fragment_profile_settings);
      layoutIds.put("layout/fragment_property_insurance_information_0", al.com.bkt.mobile.R.layout.fragment_property_insurance_information);
      layoutIds.put("layout/fragment_public_insurance_categories_0", al.com.bkt.mobile.R.layout.fragment_public_insurance_categories);
      layoutIds.put("layout/fragment_public_insurance_offer_detail_0", al.com.bkt.mobile.R.layout.fragment_public_insurance_offer_detail);
      layoutIds.put("layout/fragment_public_insurance_offers_0", al.com.bkt.mobile.R.layout.fragment_public_insurance_offers);
      layoutIds.put("layout/fragment_public_insurance_subcategory_selection_0", al.com.bkt.mobile.R.layout.fragment_public_insurance_subcategory_selection);
      layoutIds.put("layout/fragment_public_offer_coverage_0", al.com.bkt.mobile.R.layout.fragment_public_offer_coverage);
      layoutIds.put("layout/fragment_public_offer_description_0", al.com.bkt.mobile.R.layout.fragment_public_offer_description);
      layoutIds.put("layout/fragment_public_offer_faq_0", al.com.bkt.mobile.R.layout.fragment_public_offer_faq);
      layoutIds.put("layout/fragment_qr_account_amount_confirmation_0", al.com.bkt.mobile.R.layout.fragment_qr_account_amount_confirmation);
      layoutIds.put("layout/fragment_qr_account_details_0", al.com.bkt.mobile.R.layout.fragment_qr_account_details);
      layoutIds.put("layout/fragment_qr_account_specify_amount_0", al.com.bkt.mobile.R.layout.fragment_qr_account_specify_amount);
      layoutIds.put("layout/fragment_qr_account_success_qr_generated_0", al.com.bkt.mobile.R.layout.fragment_qr_account_success_qr_generated);
      layoutIds.put("layout/fragment_qr_accounts_0", al.com.bkt.mobile.R.layout.fragment_qr_accounts);
      layoutIds.put("layout/fragment_qr_bill_confirmation_0", al.com.bkt.mobile.R.layout.fragment_qr_bill_confirmation);
      layoutIds.put("layout/fragment_qr_bill_detail_0", al.com.bkt.mobile.R.layout.fragment_qr_bill_detail);
      layoutIds.put("layout/fragment_qr_deactivate_0", al.com.bkt.mobile.R.layout.fragment_qr_deactivate);
      layoutIds.put("layout/fragment_qr_fiscalization_transactions_0", al.com.bkt.mobile.R.layout.fragment_qr_fiscalization_transactions);
      layoutIds.put("layout/fragment_queue_branch_directions_0", al.com.bkt.mobile.R.layout.fragment_queue_branch_directions);
      layoutIds.put("layout/fragment_queue_branch_listing_0", al.com.bkt.mobile.R.layout.fragment_queue_branch_listing);
      layoutIds.put("layout/fragment_queue_selected_branch_0", al.com.bkt.mobile.R.layout.fragment_queue_selected_branch);
      layoutIds.put("layout/fragment_queue_selected_branch_review_0", al.com.bkt.mobile.R.layout.fragment_queue_selected_branch_review);
      layoutIds.put("layout/fragment_queue_ticket_listing_0", al.com.bkt.mobile.R.layout.fragment_queue_ticket_listing);
      layoutIds.put("layout/fragment_receive_money_0", al.com.bkt.mobile.R.layout.fragment_receive_money);
      layoutIds.put("layout/fragment_register_biller_info_0", al.com.bkt.mobile.R.layout.fragment_register_biller_info);
      layoutIds.put("layout/fragment_register_biller_selection_0", al.com.bkt.mobile.R.layout.fragment_register_biller_selection);
      layoutIds.put("layout/fragment_register_biller_setup_0", al.com.bkt.mobile.R.layout.fragment_register_biller_setup);
      layoutIds.put("layout/fragment_register_biller_update_notify_0", al.com.bkt.mobile.R.layout.fragment_register_biller_update_notify);
      layoutIds.put("layout/fragment_register_vehicle_0", al.com.bkt.mobile.R.layout.fragment_register_vehicle);
      layoutIds.put("layout/fragment_requests_0", al.com.bkt.mobile.R.layout.fragment_requests);
      layoutIds.put("layout/fragment_requests_details_0", al.com.bkt.mobile.R.layout.fragment_requests_details);
      layoutIds.put("layout/fragment_review_split_0", al.com.bkt.mobile.R.layout.fragment_review_split);
      layoutIds.put("layout/fragment_ria_money_transfer_0", al.com.bkt.mobile.R.layout.fragment_ria_money_transfer);
      layoutIds.put("layout/fragment_ria_order_detail_0", al.com.bkt.mobile.R.layout.fragment_ria_order_detail);
      layoutIds.put("layout/fragment_ria_receive_money_0", al.com.bkt.mobile.R.layout.fragment_ria_receive_money);
      layoutIds.put("layout/fragment_ria_recent_transactions_0", al.com.bkt.mobile.R.layout.fragment_ria_recent_transactions);
      layoutIds.put("layout/fragment_ria_summary_0", al.com.bkt.mobile.R.layout.fragment_ria_summary);
      layoutIds.put("layout/fragment_ria_transfer_details_0", al.com.bkt.mobile.R.layout.fragment_ria_transfer_details);
      layoutIds.put("layout/fragment_robo_account_0", al.com.bkt.mobile.R.layout.fragment_robo_account);
      layoutIds.put("layout/fragment_scan_qr_0", al.com.bkt.mobile.R.layout.fragment_scan_qr);
      layoutIds.put("layout/fragment_send_money_0", al.com.bkt.mobile.R.layout.fragment_send_money);
      layoutIds.put("layout/fragment_service_selection_0", al.com.bkt.mobile.R.layout.fragment_service_selection);
      layoutIds.put("layout/fragment_shopping_list_0", al.com.bkt.mobile.R.layout.fragment_shopping_list);
      layoutIds.put("layout/fragment_show_more_bills_0", al.com.bkt.mobile.R.layout.fragment_show_more_bills);
      layoutIds.put("layout/fragment_smart_pension_send_funds_detail_0", al.com.bkt.mobile.R.layout.fragment_smart_pension_send_funds_detail);
      layoutIds.put("layout/fragment_smart_pension_send_funds_summary_0", al.com.bkt.mobile.R.layout.fragment_smart_pension_send_funds_summary);
      layoutIds.put("layout/fragment_smart_pos_detail_0", al.com.bkt.mobile.R.layout.fragment_smart_pos_detail);
      layoutIds.put("layout/fragment_smart_pos_list_0", al.com.bkt.mobile.R.layout.fragment_smart_pos_list);
      layoutIds.put("layout/fragment_smart_pos_transactions_0", al.com.bkt.mobile.R.layout.fragment_smart_pos_transactions);
      // "fragment" appears twice because the key copies the layout file name in full. Dropping
      // either occurrence breaks the match with
      // R.layout.fragment_smartpay_create_account_no_accounts_fragment.
      layoutIds.put("layout/fragment_smartpay_create_account_no_accounts_fragment_0", al.com.bkt.mobile.R.layout.fragment_smartpay_create_account_no_accounts_fragment);
      layoutIds.put("layout/fragment_smartpay_create_account_selection_0", al.com.bkt.mobile.R.layout.fragment_smartpay_create_account_selection);
      layoutIds.put("layout/fragment_smartpay_create_account_summary_0", al.com.bkt.mobile.R.layout.fragment_smartpay_create_account_summary);
      layoutIds.put("layout/fragment_smartpay_profile_settings_0", al.com.bkt.mobile.R.layout.fragment_smartpay_profile_settings);
      layoutIds.put("layout/fragment_smartpay_qr_account_settings_0", al.com.bkt.mobile.R.layout.fragment_smartpay_qr_account_settings);
      layoutIds.put("layout/fragment_smartpay_qr_scan_transfer_details_0", al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_details);
      layoutIds.put("layout/fragment_smartpay_qr_scan_transfer_summary_0", al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_summary);
      layoutIds.put("layout/fragment_sms_withdrawal_0", al.com.bkt.mobile.R.layout.fragment_sms_withdrawal);
      layoutIds.put("layout/fragment_soft_otp_change_pin_0", al.com.bkt.mobile.R.layout.fragment_soft_otp_change_pin);
      layoutIds.put("layout/fragment_soft_otp_pin_confirm_0", al.com.bkt.mobile.R.layout.fragment_soft_otp_pin_confirm);
      layoutIds.put("layout/fragment_soft_otp_pin_reset_information_0", al.com.bkt.mobile.R.layout.fragment_soft_otp_pin_reset_information);
      layoutIds.put("layout/fragment_soft_otp_prelogin_0", al.com.bkt.mobile.R.layout.fragment_soft_otp_prelogin);
      layoutIds.put("layout/fragment_soft_otp_settings_0", al.com.bkt.mobile.R.layout.fragment_soft_otp_settings);
      layoutIds.put("layout/fragment_split_transaction_list_0", al.com.bkt.mobile.R.layout.fragment_split_transaction_list);
      layoutIds.put("layout/fragment_start_investing_0", al.com.bkt.mobile.R.layout.fragment_start_investing);
      layoutIds.put("layout/fragment_tax_information_0", al.com.bkt.mobile.R.layout.fragment_tax_information);
      layoutIds.put("layout/fragment_tax_information_confirm_0", al.com.bkt.mobile.R.layout.fragment_tax_information_confirm);
      layoutIds.put("layout/fragment_tax_information_details_0", al.com.bkt.mobile.R.layout.fragment_tax_information_details);
      layoutIds.put("layout/fragment_terms_conditions_0", al.com.bkt.mobile.R.layout.fragment_terms_conditions);
      layoutIds.put("layout/fragment_traffic_fine_confirmation_kosovo_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_confirmation_kosovo);
      layoutIds.put("layout/fragment_traffic_fine_delete_vehicle_confirmation_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_delete_vehicle_confirmation);
      layoutIds.put("layout/fragment_traffic_fine_details_kosovo_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_details_kosovo);
      layoutIds.put("layout/fragment_traffic_fine_list_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_list);
      layoutIds.put("layout/fragment_traffic_fine_list_kosovo_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_list_kosovo);
      layoutIds.put("layout/fragment_traffic_fine_vehicle_configurations_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_vehicle_configurations);
      layoutIds.put("layout/fragment_traffic_fines_vehicle_details_0", al.com.bkt.mobile.R.layout.fragment_traffic_fines_vehicle_details);
      layoutIds.put("layout/fragment_transaction_detail_0", al.com.bkt.mobile.R.layout.fragment_transaction_detail);
      layoutIds.put("layout/fragment_transaction_list_0", al.com.bkt.mobile.R.layout.fragment_transaction_list);
      layoutIds.put("layout/fragment_transactions_0", al.com.bkt.mobile.R.layout.fragment_transactions);
      layoutIds.put("layout/fragment_transfer_between_my_accounts_0", al.com.bkt.mobile.R.layout.fragment_transfer_between_my_accounts);
      layoutIds.put("layout/fragment_transfer_between_my_accounts_review_0", al.com.bkt.mobile.R.layout.fragment_transfer_between_my_accounts_review);
      layoutIds.put("layout/fragment_transfer_menu_0", al.com.bkt.mobile.R.layout.fragment_transfer_menu);
      layoutIds.put("layout/fragment_transfer_messages_0", al.com.bkt.mobile.R.layout.fragment_transfer_messages);
      layoutIds.put("layout/fragment_transfer_money_request_contact_list_0", al.com.bkt.mobile.R.layout.fragment_transfer_money_request_contact_list);
      layoutIds.put("layout/fragment_transfer_to_bank_account_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_bank_account);
      layoutIds.put("layout/fragment_transfer_to_mobile_beneficiary_list_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_beneficiary_list);
      layoutIds.put("layout/fragment_transfer_to_mobile_contact_list_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_contact_list);
      layoutIds.put("layout/fragment_transfer_to_mobile_details_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_details);
      layoutIds.put("layout/fragment_transfer_to_mobile_registration_landing_page_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_registration_landing_page);
      layoutIds.put("layout/fragment_transfer_to_mobile_review_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_review);
      layoutIds.put("layout/fragment_transfer_to_mobile_send_invitation_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_send_invitation);
      layoutIds.put("layout/fragment_treasury_detail_0", al.com.bkt.mobile.R.layout.fragment_treasury_detail);
      layoutIds.put("layout/fragment_treasury_institutions_0", al.com.bkt.mobile.R.layout.fragment_treasury_institutions);
      layoutIds.put("layout/fragment_treasury_payment_details_0", al.com.bkt.mobile.R.layout.fragment_treasury_payment_details);
      layoutIds.put("layout/fragment_treasury_payment_liabilities_0", al.com.bkt.mobile.R.layout.fragment_treasury_payment_liabilities);
      layoutIds.put("layout/fragment_treasury_payment_summary_0", al.com.bkt.mobile.R.layout.fragment_treasury_payment_summary);
      layoutIds.put("layout/fragment_tv_contract_information_input_0", al.com.bkt.mobile.R.layout.fragment_tv_contract_information_input);
      layoutIds.put("layout/fragment_tv_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_tv_payment_confirmation);
      layoutIds.put("layout/fragment_tv_recharge_details_0", al.com.bkt.mobile.R.layout.fragment_tv_recharge_details);
      layoutIds.put("layout/fragment_tv_recharge_select_provider_0", al.com.bkt.mobile.R.layout.fragment_tv_recharge_select_provider);
      layoutIds.put("layout/fragment_uniref_payment_0", al.com.bkt.mobile.R.layout.fragment_uniref_payment);
      layoutIds.put("layout/fragment_uniref_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_uniref_payment_confirmation);
      layoutIds.put("layout/fragment_uniref_payment_detail_0", al.com.bkt.mobile.R.layout.fragment_uniref_payment_detail);
      layoutIds.put("layout/fragment_university_selection_0", al.com.bkt.mobile.R.layout.fragment_university_selection);
      layoutIds.put("layout/fragment_unpaid_bills_selection_0", al.com.bkt.mobile.R.layout.fragment_unpaid_bills_selection);
      layoutIds.put("layout/fragment_user_rights_0", al.com.bkt.mobile.R.layout.fragment_user_rights);
      layoutIds.put("layout/fragment_vehicle_insurance_information_0", al.com.bkt.mobile.R.layout.fragment_vehicle_insurance_information);
      layoutIds.put("layout/fragment_withdrawal_history_0", al.com.bkt.mobile.R.layout.fragment_withdrawal_history);
      // Item layouts close the table. Adding a layout with a new prefix anywhere in this order
      // changes nothing at lookup time, but keeping string order keeps repeated keys easy to see.
      layoutIds.put("layout/item_active_insurance_0", al.com.bkt.mobile.R.layout.item_active_insurance);
      layoutIds.put("layout/item_assets_and_liabilities_list_0", al.com.bkt.mobile.R.layout.item_assets_and_liabilities_list);
      layoutIds.put("layout/item_atk_payments_bill_0", al.com.bkt.mobile.R.layout.item_atk_payments_bill);
      layoutIds.put("layout/item_authorization_institution_0", al.com.bkt.mobile.R.layout.item_authorization_institution);
      layoutIds.put("layout/item_auto_complete_text_drop_down_0", al.com.bkt.mobile.R.layout.item_auto_complete_text_drop_down);
      layoutIds.put("layout/item_balance_key_value_0", al.com.bkt.mobile.R.layout.item_balance_key_value);
      layoutIds.put("layout/item_beneficiary_0", al.com.bkt.mobile.R.layout.item_beneficiary);
      layoutIds.put("layout/item_beneficiary_account_0", al.com.bkt.mobile.R.layout.item_beneficiary_account);
      layoutIds.put("layout/item_beneficiary_mobile_0", al.com.bkt.mobile.R.layout.item_beneficiary_mobile);
      layoutIds.put("layout/item_beneficiary_money_request_0", al.com.bkt.mobile.R.layout.item_beneficiary_money_request);
      layoutIds.put("layout/item_beneficiary_multiple_0", al.com.bkt.mobile.R.layout.item_beneficiary_multiple);
      layoutIds.put("layout/item_beneficiary_with_type_0", al.com.bkt.mobile.R.layout.item_beneficiary_with_type);
      // Digits sort before '_' and letters, so "item_bill_0" precedes "item_bill_customer_0":
      // after the shared "item_bill_", '0' (0x30) is less than 'c' (0x63).
      layoutIds.put("layout/item_bill_0", al.com.bkt.mobile.R.layout.item_bill);
      layoutIds.put("layout/item_bill_customer_0", al.com.bkt.mobile.R.layout.item_bill_customer);
      layoutIds.put("layout/item_biller_0", al.com.bkt.mobile.R.layout.item_biller);
      layoutIds.put("layout/item_biller_selection_0", al.com.bkt.mobile.R.layout.item_biller_selection);
      layoutIds.put("layout/item_bottom_sheet_currency_0", al.com.bkt.mobile.R.layout.item_bottom_sheet_currency);
      layoutIds.put("layout/item_bottom_sheet_new_message_0", al.com.bkt.mobile.R.layout.item_bottom_sheet_new_message);
      layoutIds.put("layout/item_budget_empty_information_card_view_0", al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view);
      layoutIds.put("layout/item_budget_overview_uncategorized_transaction_0", al.com.bkt.mobile.R.layout.item_budget_overview_uncategorized_transaction);
      layoutIds.put("layout/item_budget_planned_spending_0", al.com.bkt.mobile.R.layout.item_budget_planned_spending);
      layoutIds.put("layout/item_budget_settings_selected_accounts_0", al.com.bkt.mobile.R.layout.item_budget_settings_selected_accounts);
      layoutIds.put("layout/item_budget_spendings_by_beneficiary_0", al.com.bkt.mobile.R.layout.item_budget_spendings_by_beneficiary);
      layoutIds.put("layout/item_budget_spendings_by_category_0", al.com.bkt.mobile.R.layout.item_budget_spendings_by_category);
      // The key keeps the layout name's spelling "trancation" so that it matches
      // R.layout.item_budget_trancation_split_by_category. Respelling only the key would make get
      // return null for it.
      layoutIds.put("layout/item_budget_trancation_split_by_category_0", al.com.bkt.mobile.R.layout.item_budget_trancation_split_by_category);
      layoutIds.put("layout/item_car_0", al.com.bkt.mobile.R.layout.item_car);
    }
  }
}
