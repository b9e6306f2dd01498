package al.com.bkt.mobile;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding lookups for this package go through the nested LayoutIdLookup table below. Its keys are
 * layout tag strings and its values are the matching R.layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout tags to their layout resource ids.
  private abstract static class LayoutIdLookup {
    /**
     * Requested capacity 699 is rounded up by HashMap to a 1024-slot table. At the default 0.75
     * load factor, that table resizes only after 768 entries, so the 199 entries filled below
     * never trigger a rehash. The map is static, so every instance of the mapper shares this one
     * table. Because it is raw-typed, get returns Object and callers must cast the result to
     * Integer themselves.
     */
    static final HashMap layoutIds = new HashMap<>(699);

    /**
     * Every put uses a distinct key, so one full pass leaves exactly 199 entries. Running the
     * method again re-puts the same keys with the same ids, which leaves both the size and the
     * contents unchanged. Each key must match a tag string exactly, including the "layout/" prefix
     * and the "_0" suffix. Any other spelling makes get return null, and unboxing that null into
     * an int throws a NullPointerException.
     */
    private static void fillLayoutIds() {
      // This local is the same map object as layoutIds, not a copy. Every put below writes
      // straight into the shared static table.
      HashMap ids = layoutIds;
      // Keys follow the pattern "layout/" + layout name + "_0", and the value is the R.layout
      // constant of that same name. For example, "layout/item_card_linked_account_0" maps to
      // R.layout.item_card_linked_account. The int id is autoboxed to Integer on insert. Entries
      // are listed alphabetically only for readability, since HashMap keeps no insertion order. If
      // a duplicate key were added, it would silently replace the earlier id instead of failing.
      ids.put("layout/item_card_linked_account_0", R.layout.item_card_linked_account);
      ids.put("layout/item_claim_messages_history_0", R.layout.item_claim_messages_history);
      ids.put("layout/item_claim_title_0", R.layout.item_claim_title);
      ids.put("layout/item_company_user_0", R.layout.item_company_user);
      ids.put("layout/item_consent_0", R.layout.item_consent);
      ids.put("layout/item_consent_action_not_required_group_0", R.layout.item_consent_action_not_required_group);
      ids.put("layout/item_consent_action_required_group_0", R.layout.item_consent_action_required_group);
      ids.put("layout/item_consent_divider_0", R.layout.item_consent_divider);
      ids.put("layout/item_consent_empty_state_0", R.layout.item_consent_empty_state);
      ids.put("layout/item_consent_empty_state_alternative_0", R.layout.item_consent_empty_state_alternative);
      ids.put("layout/item_consent_group_title_0", R.layout.item_consent_group_title);
      ids.put("layout/item_consent_vertical_key_label_0", R.layout.item_consent_vertical_key_label);
      ids.put("layout/item_contact_number_0", R.layout.item_contact_number);
      ids.put("layout/item_contact_selection_0", R.layout.item_contact_selection);
      ids.put("layout/item_credit_card_0", R.layout.item_credit_card);
      ids.put("layout/item_credit_card_application_card_type_0", R.layout.item_credit_card_application_card_type);
      ids.put("layout/item_currency_0", R.layout.item_currency);
      ids.put("layout/item_currency_rate_other_0", R.layout.item_currency_rate_other);
      ids.put("layout/item_currency_rate_to_all_0", R.layout.item_currency_rate_to_all);
      ids.put("layout/item_customer_account_selection_0", R.layout.item_customer_account_selection);
      ids.put("layout/item_customer_claim_message_0", R.layout.item_customer_claim_message);
      ids.put("layout/item_customer_search_account_selection_0", R.layout.item_customer_search_account_selection);
      ids.put("layout/item_debit_card_0", R.layout.item_debit_card);
      ids.put("layout/item_debit_pending_0", R.layout.item_debit_pending);
      ids.put("layout/item_deposit_accounting_0", R.layout.item_deposit_accounting);
      ids.put("layout/item_drop_down_bkt_branch_0", R.layout.item_drop_down_bkt_branch);
      ids.put("layout/item_drop_down_credit_card_branch_0", R.layout.item_drop_down_credit_card_branch);
      ids.put("layout/item_drop_down_key_value_0", R.layout.item_drop_down_key_value);
      ids.put("layout/item_drop_down_key_value_w_icon_0", R.layout.item_drop_down_key_value_w_icon);
      ids.put("layout/item_drop_down_work_city_0", R.layout.item_drop_down_work_city);
      ids.put("layout/item_ealbania_order_payment_0", R.layout.item_ealbania_order_payment);
      ids.put("layout/item_ealbania_payment_history_0", R.layout.item_ealbania_payment_history);
      ids.put("layout/item_economic_account_0", R.layout.item_economic_account);
      ids.put("layout/item_education_selection_0", R.layout.item_education_selection);
      ids.put("layout/item_expandable_ealbania_order_liability_0", R.layout.item_expandable_ealbania_order_liability);
      ids.put("layout/item_expandable_shopping_items_0", R.layout.item_expandable_shopping_items);
      ids.put("layout/item_expandable_transaction_0", R.layout.item_expandable_transaction);
      ids.put("layout/item_expandable_transaction_header_0", R.layout.item_expandable_transaction_header);
      ids.put("layout/item_expandable_transaction_without_image_0", R.layout.item_expandable_transaction_without_image);
      ids.put("layout/item_expired_insurance_0", R.layout.item_expired_insurance);
      ids.put("layout/item_family_member_0", R.layout.item_family_member);
      ids.put("layout/item_faq_0", R.layout.item_faq);
      ids.put("layout/item_faqs_categories_0", R.layout.item_faqs_categories);
      ids.put("layout/item_faqs_header_0", R.layout.item_faqs_header);
      ids.put("layout/item_faqs_question_0", R.layout.item_faqs_question);
      ids.put("layout/item_filter_company_0", R.layout.item_filter_company);
      ids.put("layout/item_filter_removable_0", R.layout.item_filter_removable);
      ids.put("layout/item_header_and_separator_0", R.layout.item_header_and_separator);
      ids.put("layout/item_illustration_placeholder_0", R.layout.item_illustration_placeholder);
      ids.put("layout/item_information_event_0", R.layout.item_information_event);
      ids.put("layout/item_installment_header_0", R.layout.item_installment_header);
      ids.put("layout/item_installment_offer_0", R.layout.item_installment_offer);
      ids.put("layout/item_installment_transaction_0", R.layout.item_installment_transaction);
      ids.put("layout/item_insurance_category_menu_0", R.layout.item_insurance_category_menu);
      ids.put("layout/item_insurance_date_picker_0", R.layout.item_insurance_date_picker);
      ids.put("layout/item_insurance_dropdown_0", R.layout.item_insurance_dropdown);
      ids.put("layout/item_insurance_family_member_info_0", R.layout.item_insurance_family_member_info);
      ids.put("layout/item_insurance_offer_0", R.layout.item_insurance_offer);
      ids.put("layout/item_insurance_subcategory_0", R.layout.item_insurance_subcategory);
      ids.put("layout/item_investment_enable_0", R.layout.item_investment_enable);
      ids.put("layout/item_investment_onboarding_0", R.layout.item_investment_onboarding);
      ids.put("layout/item_investment_position_0", R.layout.item_investment_position);
      ids.put("layout/item_investment_questionnaire_0", R.layout.item_investment_questionnaire);
      ids.put("layout/item_last_recharge_0", R.layout.item_last_recharge);
      ids.put("layout/item_linked_ips_account_0", R.layout.item_linked_ips_account);
      ids.put("layout/item_loading_state_0", R.layout.item_loading_state);
      ids.put("layout/item_loan_next_payments_0", R.layout.item_loan_next_payments);
      ids.put("layout/item_marketing_0", R.layout.item_marketing);
      ids.put("layout/item_menu_0", R.layout.item_menu);
      ids.put("layout/item_menu_button_0", R.layout.item_menu_button);
      // The key repeats the layout name exactly as spelled, so the key string has to stay in step
      // with that name. Renaming only one side breaks the lookup.
      ids.put("layout/item_mobile_recharge_instutition_0", R.layout.item_mobile_recharge_instutition);
      ids.put("layout/item_mobile_recharge_offer_0", R.layout.item_mobile_recharge_offer);
      ids.put("layout/item_money_request_select_contact_0", R.layout.item_money_request_select_contact);
      ids.put("layout/item_money_request_settings_0", R.layout.item_money_request_settings);
      ids.put("layout/item_money_requests_0", R.layout.item_money_requests);
      ids.put("layout/item_my_application_add_card_0", R.layout.item_my_application_add_card);
      ids.put("layout/item_my_application_card_0", R.layout.item_my_application_card);
      ids.put("layout/item_my_application_empty_0", R.layout.item_my_application_empty);
      ids.put("layout/item_my_application_error_0", R.layout.item_my_application_error);
      ids.put("layout/item_my_application_header_0", R.layout.item_my_application_header);
      ids.put("layout/item_my_application_loading_0", R.layout.item_my_application_loading);
      ids.put("layout/item_my_application_loan_0", R.layout.item_my_application_loan);
      ids.put("layout/item_my_network_contact_selection_0", R.layout.item_my_network_contact_selection);
      ids.put("layout/item_navigation_configuration_0", R.layout.item_navigation_configuration);
      ids.put("layout/item_nearest_bkt_0", R.layout.item_nearest_bkt);
      ids.put("layout/item_nearest_bkt_filter_type_0", R.layout.item_nearest_bkt_filter_type);
      ids.put("layout/item_notification_0", R.layout.item_notification);
      ids.put("layout/item_notification_messages_0", R.layout.item_notification_messages);
      ids.put("layout/item_overview_account_0", R.layout.item_overview_account);
      ids.put("layout/item_overview_add_account_0", R.layout.item_overview_add_account);
      ids.put("layout/item_overview_add_credit_card_0", R.layout.item_overview_add_credit_card);
      ids.put("layout/item_overview_add_deposit_0", R.layout.item_overview_add_deposit);
      ids.put("layout/item_overview_add_digital_loan_0", R.layout.item_overview_add_digital_loan);
      ids.put("layout/item_overview_add_pension_0", R.layout.item_overview_add_pension);
      ids.put("layout/item_overview_balance_loading_0", R.layout.item_overview_balance_loading);
      ids.put("layout/item_overview_credit_card_0", R.layout.item_overview_credit_card);
      ids.put("layout/item_overview_deposit_0", R.layout.item_overview_deposit);
      ids.put("layout/item_overview_error_0", R.layout.item_overview_error);
      ids.put("layout/item_overview_investment_0", R.layout.item_overview_investment);
      ids.put("layout/item_overview_loading_0", R.layout.item_overview_loading);
      ids.put("layout/item_overview_loan_0", R.layout.item_overview_loan);
      ids.put("layout/item_overview_loan_offer_0", R.layout.item_overview_loan_offer);
      ids.put("layout/item_overview_message_0", R.layout.item_overview_message);
      ids.put("layout/item_overview_pension_0", R.layout.item_overview_pension);
      ids.put("layout/item_overview_title_0", R.layout.item_overview_title);
      ids.put("layout/item_overview_transactions_loading_0", R.layout.item_overview_transactions_loading);
      ids.put("layout/item_overview_treasury_0", R.layout.item_overview_treasury);
      ids.put("layout/item_paginated_transaction_0", R.layout.item_paginated_transaction);
      ids.put("layout/item_payment_plan_0", R.layout.item_payment_plan);
      ids.put("layout/item_pending_approval_0", R.layout.item_pending_approval);
      ids.put("layout/item_pending_approval_amount_0", R.layout.item_pending_approval_amount);
      ids.put("layout/item_pending_approval_car_info_0", R.layout.item_pending_approval_car_info);
      ids.put("layout/item_pending_approval_credit_card_0", R.layout.item_pending_approval_credit_card);
      ids.put("layout/item_pending_approval_currency_info_0", R.layout.item_pending_approval_currency_info);
      ids.put("layout/item_pending_approval_deposit_info_0", R.layout.item_pending_approval_deposit_info);
      ids.put("layout/item_pending_approval_deposit_product_0", R.layout.item_pending_approval_deposit_product);
      ids.put("layout/item_pending_approval_detail_from_0", R.layout.item_pending_approval_detail_from);
      ids.put("layout/item_pending_approval_divider_0", R.layout.item_pending_approval_divider);
      ids.put("layout/item_pending_approval_from_0", R.layout.item_pending_approval_from);
      ids.put("layout/item_pending_approval_generic_0", R.layout.item_pending_approval_generic);
      ids.put("layout/item_pending_approval_horizontal_generic_item_0", R.layout.item_pending_approval_horizontal_generic_item);
      ids.put("layout/item_pending_approval_information_view_0", R.layout.item_pending_approval_information_view);
      ids.put("layout/item_pending_approval_international_beneficiary_0", R.layout.item_pending_approval_international_beneficiary);
      ids.put("layout/item_pending_approval_person_0", R.layout.item_pending_approval_person);
      // Same rule as above: the key and the constant carry the identical spelling. A lookup built
      // from the layout name finds this entry only while both stay as written.
      ids.put("layout/item_pending_approval_seperator_0", R.layout.item_pending_approval_seperator);
      ids.put("layout/item_pending_approval_subtitle_0", R.layout.item_pending_approval_subtitle);
      ids.put("layout/item_pending_approval_title_0", R.layout.item_pending_approval_title);
      ids.put("layout/item_pending_approval_to_0", R.layout.item_pending_approval_to);
      ids.put("layout/item_pending_invitation_0", R.layout.item_pending_invitation);
      ids.put("layout/item_pending_payment_0", R.layout.item_pending_payment);
      ids.put("layout/item_pending_transaction_0", R.layout.item_pending_transaction);
      ids.put("layout/item_pension_offer_0", R.layout.item_pension_offer);
      ids.put("layout/item_pension_summary_0", R.layout.item_pension_summary);
      ids.put("layout/item_placeholder_second_type_0", R.layout.item_placeholder_second_type);
      ids.put("layout/item_pre_login_button_0", R.layout.item_pre_login_button);
      ids.put("layout/item_prelogin_card_0", R.layout.item_prelogin_card);
      ids.put("layout/item_previous_statement_0", R.layout.item_previous_statement);
      ids.put("layout/item_previously_used_recharge_0", R.layout.item_previously_used_recharge);
      ids.put("layout/item_product_menu_0", R.layout.item_product_menu);
      ids.put("layout/item_product_menu_loading_0", R.layout.item_product_menu_loading);
      ids.put("layout/item_profile_avatar_selection_0", R.layout.item_profile_avatar_selection);
      ids.put("layout/item_qr_account_0", R.layout.item_qr_account);
      ids.put("layout/item_qr_account_add_0", R.layout.item_qr_account_add);
      ids.put("layout/item_queue_branch_0", R.layout.item_queue_branch);
      ids.put("layout/item_receive_payment_business_0", R.layout.item_receive_payment_business);
      ids.put("layout/item_receiver_message_0", R.layout.item_receiver_message);
      ids.put("layout/item_recharge_date_0", R.layout.item_recharge_date);
      ids.put("layout/item_requests_0", R.layout.item_requests);
      ids.put("layout/item_ria_order_0", R.layout.item_ria_order);
      ids.put("layout/item_ria_recent_transaction_0", R.layout.item_ria_recent_transaction);
      ids.put("layout/item_select_from_contact_0", R.layout.item_select_from_contact);
      ids.put("layout/item_selected_contacts_0", R.layout.item_selected_contacts);
      ids.put("layout/item_selected_filter_0", R.layout.item_selected_filter);
      ids.put("layout/item_selected_member_0", R.layout.item_selected_member);
      ids.put("layout/item_sender_message_0", R.layout.item_sender_message);
      ids.put("layout/item_shopping_list_0", R.layout.item_shopping_list);
      ids.put("layout/item_smart_pos_0", R.layout.item_smart_pos);
      ids.put("layout/item_sms_withdrawal_0", R.layout.item_sms_withdrawal);
      ids.put("layout/item_split_bill_participants_0", R.layout.item_split_bill_participants);
      ids.put("layout/item_statement_0", R.layout.item_statement);
      ids.put("layout/item_statement_transactions_0", R.layout.item_statement_transactions);
      ids.put("layout/item_statistics_detail_0", R.layout.item_statistics_detail);
      ids.put("layout/item_subscription_0", R.layout.item_subscription);
      ids.put("layout/item_ticket_0", R.layout.item_ticket);
      ids.put("layout/item_top_transaction_0", R.layout.item_top_transaction);
      ids.put("layout/item_traffic_fine_0", R.layout.item_traffic_fine);
      ids.put("layout/item_traffic_fine_payment_0", R.layout.item_traffic_fine_payment);
      ids.put("layout/item_traffic_fine_transaction_0", R.layout.item_traffic_fine_transaction);
      ids.put("layout/item_transaction_0", R.layout.item_transaction);
      ids.put("layout/item_transaction_date_header_0", R.layout.item_transaction_date_header);
      ids.put("layout/item_transaction_double_line_0", R.layout.item_transaction_double_line);
      ids.put("layout/item_transaction_filter_currency_0", R.layout.item_transaction_filter_currency);
      ids.put("layout/item_transaction_filter_status_0", R.layout.item_transaction_filter_status);
      ids.put("layout/item_transaction_filter_type_0", R.layout.item_transaction_filter_type);
      ids.put("layout/item_transaction_selectable_0", R.layout.item_transaction_selectable);
      ids.put("layout/item_transaction_summary_0", R.layout.item_transaction_summary);
      ids.put("layout/item_transaction_traffic_fine_0", R.layout.item_transaction_traffic_fine);
      ids.put("layout/item_transactions_filter_removable_0", R.layout.item_transactions_filter_removable);
      ids.put("layout/item_transfer_0", R.layout.item_transfer);
      ids.put("layout/item_transfer_messages_0", R.layout.item_transfer_messages);
      ids.put("layout/item_treasury_institutions_0", R.layout.item_treasury_institutions);
      ids.put("layout/item_unpaid_bill_0", R.layout.item_unpaid_bill);
      ids.put("layout/item_unpaid_liabilities_0", R.layout.item_unpaid_liabilities);
      ids.put("layout/item_user_right_0", R.layout.item_user_right);
      ids.put("layout/item_user_right_monetary_0", R.layout.item_user_right_monetary);
      ids.put("layout/item_validation_card_type_0", R.layout.item_validation_card_type);
      ids.put("layout/item_validation_card_type_header_0", R.layout.item_validation_card_type_header);
      // Names starting with layout_ use the same "layout/" + name + "_0" key shape as the item_
      // entries above. The directory-style "layout/" part of the key does not depend on the name's
      // own prefix.
      ids.put("layout/layout_base_transactions_0", R.layout.layout_base_transactions);
      ids.put("layout/layout_branch_direction_details_0", R.layout.layout_branch_direction_details);
      ids.put("layout/layout_claim_items_0", R.layout.layout_claim_items);
      ids.put("layout/layout_customer_claims_0", R.layout.layout_customer_claims);
      ids.put("layout/layout_debited_credited_amount_0", R.layout.layout_debited_credited_amount);
      ids.put("layout/layout_my_applications_customer_decision_0", R.layout.layout_my_applications_customer_decision);
      ids.put("layout/layout_smartpay_success_0", R.layout.layout_smartpay_success);
      ids.put("layout/layout_sms_withdrawal_success_extra_info_0", R.layout.layout_sms_withdrawal_success_extra_info);
      ids.put("layout/layout_vehicle_owner_information_0", R.layout.layout_vehicle_owner_information);
      // Names without an item_ or layout_ prefix, such as this one and the view_ entries below,
      // still follow the same key shape. For example, "layout/offer_discount_bottom_sheet_0" maps
      // to R.layout.offer_discount_bottom_sheet.
      ids.put("layout/offer_discount_bottom_sheet_0", R.layout.offer_discount_bottom_sheet);
      ids.put("layout/view_insurance_check_0", R.layout.view_insurance_check);
      // This is the last of the 199 entries. Adding a layout means adding one more put in the same
      // key form. The table has room for 569 more entries before it reaches the 768 resize
      // threshold.
      ids.put("layout/view_insurance_input_0", R.layout.view_insurance_input);
    }
  }
}
