package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.ItemCardLinkedAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemClaimMessagesHistoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemClaimTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemCompanyUserBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentActionNotRequiredGroupBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentActionRequiredGroupBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentDividerBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentEmptyStateAlternativeBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentEmptyStateBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentGroupTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentVerticalKeyLabelBindingImpl;
import al.com.bkt.mobile.databinding.ItemContactNumberBindingImpl;
import al.com.bkt.mobile.databinding.ItemContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemCreditCardApplicationCardTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyRateOtherBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyRateToAllBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerClaimMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerSearchAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemDebitCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemDebitPendingBindingImpl;
import al.com.bkt.mobile.databinding.ItemDepositAccountingBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownBktBranchBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownCreditCardBranchBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueWIconBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownWorkCityBindingImpl;
import al.com.bkt.mobile.databinding.ItemEalbaniaOrderPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemEalbaniaPaymentHistoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemEconomicAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemEducationSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableEalbaniaOrderLiabilityBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableShoppingItemsBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionWithoutImageBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpiredInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ItemFamilyMemberBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsQuestionBindingImpl;
import al.com.bkt.mobile.databinding.ItemFilterCompanyBindingImpl;
import al.com.bkt.mobile.databinding.ItemFilterRemovableBindingImpl;
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBindingImpl;
import al.com.bkt.mobile.databinding.ItemIllustrationPlaceholderBindingImpl;
import al.com.bkt.mobile.databinding.ItemInformationEventBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout id and the tag on the view passed in to the generated binding class for that
 * layout. Every accepted tag has the form "layout/" + layout name + "_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 501 to 550 after checking the view's tag.
    private final ViewDataBinding getItemBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Ids 501 to 550 are contiguous, with one case per layout, and they run in alphabetical
        // order of layout name. A layout's id therefore follows from its position: item_faq is the
        // 42nd name here and gets 500 + 42 = 542. In each case the id, the tag literal and the
        // constructed class belong together and must change together.
        switch (layoutId) {
          case 501: {
            // The literal is the receiver of equals, so a null tag gives false instead of a
            // NullPointerException and falls through to the throw, whose message then ends
            // "Received: null". Every case keeps this guard-then-construct order, so no binding
            // object is built for a view whose tag disagrees with its layout id.
            if ("layout/item_card_linked_account_0".equals(tag)) {
              return new ItemCardLinkedAccountBindingImpl(component, view);
            }
            // A mismatch throws rather than returning null, which keeps a bad tag distinct from an
            // unknown id. The message names the layout without the "layout/" prefix or the "_0"
            // suffix. For id 501, a tag of "layout/item_card_linked_account_1" gives "The tag for
            // item_card_linked_account is invalid. Received: layout/item_card_linked_account_1".
            throw new IllegalArgumentException("The tag for item_card_linked_account is invalid. Received: " + tag);
          }
          case 502: {
            if ("layout/item_claim_messages_history_0".equals(tag)) {
              return new ItemClaimMessagesHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_claim_messages_history is invalid. Received: " + tag);
          }
          case 503: {
            if ("layout/item_claim_title_0".equals(tag)) {
              return new ItemClaimTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_claim_title is invalid. Received: " + tag);
          }
          case 504: {
            if ("layout/item_company_user_0".equals(tag)) {
              return new ItemCompanyUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_company_user is invalid. Received: " + tag);
          }
          case 505: {
            // Matching is exact, not by prefix. Under id 505, a tag such as
            // "layout/item_consent_divider_0" fails here and throws, even though it starts with
            // "layout/item_consent". The longer consent layouts each have their own id, from 506
            // to 512.
            if ("layout/item_consent_0".equals(tag)) {
              return new ItemConsentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent is invalid. Received: " + tag);
          }
          case 506: {
            if ("layout/item_consent_action_not_required_group_0".equals(tag)) {
              return new ItemConsentActionNotRequiredGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_action_not_required_group is invalid. Received: " + tag);
          }
          case 507: {
            if ("layout/item_consent_action_required_group_0".equals(tag)) {
              return new ItemConsentActionRequiredGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_action_required_group is invalid. Received: " + tag);
          }
          case 508: {
            if ("layout/item_consent_divider_0".equals(tag)) {
              return new ItemConsentDividerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_divider is invalid. Received: " + tag);
          }
          case 509: {
            if ("layout/item_consent_empty_state_0".equals(tag)) {
              return new ItemConsentEmptyStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_empty_state is invalid. Received: " + tag);
          }
          case 510: {
            if ("layout/item_consent_empty_state_alternative_0".equals(tag)) {
              return new ItemConsentEmptyStateAlternativeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_empty_state_alternative is invalid. Received: " + tag);
          }
          case 511: {
            if ("layout/item_consent_group_title_0".equals(tag)) {
              return new ItemConsentGroupTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_group_title is invalid. Received: " + tag);
          }
          case 512: {
            if ("layout/item_consent_vertical_key_label_0".equals(tag)) {
              return new ItemConsentVerticalKeyLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_vertical_key_label is invalid. Received: " + tag);
          }
          case 513: {
            if ("layout/item_contact_number_0".equals(tag)) {
              return new ItemContactNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_number is invalid. Received: " + tag);
          }
          case 514: {
            if ("layout/item_contact_selection_0".equals(tag)) {
              return new ItemContactSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_selection is invalid. Received: " + tag);
          }
          case 515: {
            // Only the plain credit card tag passes for 515.
            // "layout/item_credit_card_application_card_type_0" belongs to 516 and is rejected
            // here.
            if ("layout/item_credit_card_0".equals(tag)) {
              return new ItemCreditCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
          }
          case 516: {
            if ("layout/item_credit_card_application_card_type_0".equals(tag)) {
              return new ItemCreditCardApplicationCardTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_card_application_card_type is invalid. Received: " + tag);
          }
          case 517: {
            if ("layout/item_currency_0".equals(tag)) {
              return new ItemCurrencyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
          }
          case 518: {
            if ("layout/item_currency_rate_other_0".equals(tag)) {
              return new ItemCurrencyRateOtherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_currency_rate_other is invalid. Received: " + tag);
          }
          case 519: {
            if ("layout/item_currency_rate_to_all_0".equals(tag)) {
              return new ItemCurrencyRateToAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_currency_rate_to_all is invalid. Received: " + tag);
          }
          case 520: {
            if ("layout/item_customer_account_selection_0".equals(tag)) {
              return new ItemCustomerAccountSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_account_selection is invalid. Received: " + tag);
          }
          case 521: {
            if ("layout/item_customer_claim_message_0".equals(tag)) {
              return new ItemCustomerClaimMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_claim_message is invalid. Received: " + tag);
          }
          case 522: {
            if ("layout/item_customer_search_account_selection_0".equals(tag)) {
              return new ItemCustomerSearchAccountSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_search_account_selection is invalid. Received: " + tag);
          }
          case 523: {
            if ("layout/item_debit_card_0".equals(tag)) {
              return new ItemDebitCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_debit_card is invalid. Received: " + tag);
          }
          case 524: {
            if ("layout/item_debit_pending_0".equals(tag)) {
              return new ItemDebitPendingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_debit_pending is invalid. Received: " + tag);
          }
          case 525: {
            if ("layout/item_deposit_accounting_0".equals(tag)) {
              return new ItemDepositAccountingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_deposit_accounting is invalid. Received: " + tag);
          }
          case 526: {
            if ("layout/item_drop_down_bkt_branch_0".equals(tag)) {
              return new ItemDropDownBktBranchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_bkt_branch is invalid. Received: " + tag);
          }
          case 527: {
            if ("layout/item_drop_down_credit_card_branch_0".equals(tag)) {
              return new ItemDropDownCreditCardBranchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_credit_card_branch is invalid. Received: " + tag);
          }
          case 528: {
            // The key-value layout and its icon variant are separate ids, 528 and 529. The
            // "_w_icon" tag under 528 throws.
            if ("layout/item_drop_down_key_value_0".equals(tag)) {
              return new ItemDropDownKeyValueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_key_value is invalid. Received: " + tag);
          }
          case 529: {
            if ("layout/item_drop_down_key_value_w_icon_0".equals(tag)) {
              return new ItemDropDownKeyValueWIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_key_value_w_icon is invalid. Received: " + tag);
          }
          case 530: {
            if ("layout/item_drop_down_work_city_0".equals(tag)) {
              return new ItemDropDownWorkCityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_work_city is invalid. Received: " + tag);
          }
          case 531: {
            if ("layout/item_ealbania_order_payment_0".equals(tag)) {
              return new ItemEalbaniaOrderPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ealbania_order_payment is invalid. Received: " + tag);
          }
          case 532: {
            if ("layout/item_ealbania_payment_history_0".equals(tag)) {
              return new ItemEalbaniaPaymentHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ealbania_payment_history is invalid. Received: " + tag);
          }
          case 533: {
            if ("layout/item_economic_account_0".equals(tag)) {
              return new ItemEconomicAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_economic_account is invalid. Received: " + tag);
          }
          case 534: {
            if ("layout/item_education_selection_0".equals(tag)) {
              return new ItemEducationSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_education_selection is invalid. Received: " + tag);
          }
          case 535: {
            if ("layout/item_expandable_ealbania_order_liability_0".equals(tag)) {
              return new ItemExpandableEalbaniaOrderLiabilityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_ealbania_order_liability is invalid. Received: " + tag);
          }
          case 536: {
            if ("layout/item_expandable_shopping_items_0".equals(tag)) {
              return new ItemExpandableShoppingItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_shopping_items is invalid. Received: " + tag);
          }
          case 537: {
            // Ids 537 to 539 share the "item_expandable_transaction" stem, and each accepts only
            // its own full tag. A header or without-image view passed with 537 throws.
            if ("layout/item_expandable_transaction_0".equals(tag)) {
              return new ItemExpandableTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_transaction is invalid. Received: " + tag);
          }
          case 538: {
            if ("layout/item_expandable_transaction_header_0".equals(tag)) {
              return new ItemExpandableTransactionHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_transaction_header is invalid. Received: " + tag);
          }
          case 539: {
            if ("layout/item_expandable_transaction_without_image_0".equals(tag)) {
              return new ItemExpandableTransactionWithoutImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_transaction_without_image is invalid. Received: " + tag);
          }
          case 540: {
            if ("layout/item_expired_insurance_0".equals(tag)) {
              return new ItemExpiredInsuranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expired_insurance is invalid. Received: " + tag);
          }
          case 541: {
            if ("layout/item_family_member_0".equals(tag)) {
              return new ItemFamilyMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
          }
          case 542: {
            // "layout/item_faqs_question_0" does not satisfy id 542, whose only accepted tag is
            // "layout/item_faq_0". The plural faqs layouts use 543 to 545.
            if ("layout/item_faq_0".equals(tag)) {
              return new ItemFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
          }
          case 543: {
            if ("layout/item_faqs_categories_0".equals(tag)) {
              return new ItemFaqsCategoriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faqs_categories is invalid. Received: " + tag);
          }
          case 544: {
            if ("layout/item_faqs_header_0".equals(tag)) {
              return new ItemFaqsHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faqs_header is invalid. Received: " + tag);
          }
          case 545: {
            if ("layout/item_faqs_question_0".equals(tag)) {
              return new ItemFaqsQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faqs_question is invalid. Received: " + tag);
          }
          case 546: {
            if ("layout/item_filter_company_0".equals(tag)) {
              return new ItemFilterCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_company is invalid. Received: " + tag);
          }
          case 547: {
            if ("layout/item_filter_removable_0".equals(tag)) {
              return new ItemFilterRemovableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_removable is invalid. Received: " + tag);
          }
          case 548: {
            if ("layout/item_header_and_separator_0".equals(tag)) {
              return new ItemHeaderAndSeparatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_and_separator is invalid. Received: " + tag);
          }
          case 549: {
            if ("layout/item_illustration_placeholder_0".equals(tag)) {
              return new ItemIllustrationPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_illustration_placeholder is invalid. Received: " + tag);
          }
          // 550 is the upper bound of this range. An id of 551 matches no case and leads to the
          // null return, not to an exception.
          case 550: {
            if ("layout/item_information_event_0".equals(tag)) {
              return new ItemInformationEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_information_event is invalid. Received: " + tag);
          }
          // No statement follows default, so control leaves the switch and reaches the final
          // return.
          default:
        }
        // Reached only for ids outside 501 to 550, because every case inside that range either
        // returns or throws. Null here means the id is not handled by this method, while a known
        // id with a wrong tag never gets here. A caller must check for null before using the
        // result.
        return null;
    }
}
