package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.ItemSelectFromContactBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedContactsBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedFilterBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedMemberBindingImpl;
import al.com.bkt.mobile.databinding.ItemSenderMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemShoppingListBindingImpl;
import al.com.bkt.mobile.databinding.ItemSmartPosBindingImpl;
import al.com.bkt.mobile.databinding.ItemSmsWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.ItemSplitBillParticipantsBindingImpl;
import al.com.bkt.mobile.databinding.ItemStatementBindingImpl;
import al.com.bkt.mobile.databinding.ItemStatementTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.ItemStatisticsDetailBindingImpl;
import al.com.bkt.mobile.databinding.ItemSubscriptionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTicketBindingImpl;
import al.com.bkt.mobile.databinding.ItemTopTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFineBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFinePaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFineTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionDoubleLineBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterCurrencyBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterStatusBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionSelectableBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionSummaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionTrafficFineBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionsFilterRemovableBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransferBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransferMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ItemTreasuryInstitutionsBindingImpl;
import al.com.bkt.mobile.databinding.ItemUnpaidBillBindingImpl;
import al.com.bkt.mobile.databinding.ItemUnpaidLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ItemUserRightBindingImpl;
import al.com.bkt.mobile.databinding.ItemUserRightMonetaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemValidationCardTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemValidationCardTypeHeaderBindingImpl;
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutBranchDirectionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutClaimItemsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutCustomerClaimsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBindingImpl;
import al.com.bkt.mobile.databinding.LayoutMyApplicationsCustomerDecisionBindingImpl;
import al.com.bkt.mobile.databinding.LayoutSmartpaySuccessBindingImpl;
import al.com.bkt.mobile.databinding.LayoutSmsWithdrawalSuccessExtraInfoBindingImpl;
import al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBindingImpl;
import al.com.bkt.mobile.databinding.OfferDiscountBottomSheetBindingImpl;
import al.com.bkt.mobile.databinding.ViewInsuranceCheckBindingImpl;
import al.com.bkt.mobile.databinding.ViewInsuranceInputBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/*
 * Creates the data binding for a given layout id, selecting the matching
 * binding implementation and checking the layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps one layout id to its binding class. Precondition: the tag must be exactly "layout/" plus
   * the layout name plus "_0" for that id. Every successful call builds a new binding and nothing
   * is cached, so two calls with the same view produce two separate bindings. Returns null only
   * for ids that no case handles.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The cases cover every id from 651 to 699 without gaps, 49 in all. Adding a layout means
    // adding both the id case and its tag string. The two must name the same layout, or every view
    // of that layout ends at the throw.
    switch(layoutId) {
      case  651: {
        // The comparison is called on the literal, so a null tag yields false and leads to the
        // throw below instead of a NullPointerException. The match is exact and case-sensitive: a
        // tag with another suffix, such as "_1", or with extra whitespace is rejected.
        if ("layout/item_select_from_contact_0".equals(tag)) {
          // Construction happens only after the tag check passes, so no binding object is created
          // for a view whose tag does not match.
          return new ItemSelectFromContactBindingImpl(component, view);
        }
        // Reaching this throw means the id matched but the tag did not, so the view was not tagged
        // as this layout. The message appends the received tag as is, so a missing tag shows up as
        // the text "null".
        throw new IllegalArgumentException("The tag for item_select_from_contact is invalid. Received: " + tag);
      }
      case  652: {
        if ("layout/item_selected_contacts_0".equals(tag)) {
          return new ItemSelectedContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_contacts is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/item_selected_filter_0".equals(tag)) {
          return new ItemSelectedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_filter is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/item_selected_member_0".equals(tag)) {
          return new ItemSelectedMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_member is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/item_sender_message_0".equals(tag)) {
          return new ItemSenderMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sender_message is invalid. Received: " + tag);
      }
      case  656: {
        if ("layout/item_shopping_list_0".equals(tag)) {
          return new ItemShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_list is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/item_smart_pos_0".equals(tag)) {
          return new ItemSmartPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_pos is invalid. Received: " + tag);
      }
      case  658: {
        if ("layout/item_sms_withdrawal_0".equals(tag)) {
          return new ItemSmsWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sms_withdrawal is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/item_split_bill_participants_0".equals(tag)) {
          return new ItemSplitBillParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_bill_participants is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/item_statement_0".equals(tag)) {
          return new ItemStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statement is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/item_statement_transactions_0".equals(tag)) {
          return new ItemStatementTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_transactions is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/item_statistics_detail_0".equals(tag)) {
          return new ItemStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_detail is invalid. Received: " + tag);
      }
      case  663: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/item_top_transaction_0".equals(tag)) {
          return new ItemTopTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_transaction is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/item_traffic_fine_0".equals(tag)) {
          // This id and 677 both carry "traffic_fine" but are different layouts. Swapping their
          // tag strings would make both cases throw for correctly tagged views.
          return new ItemTrafficFineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/item_traffic_fine_payment_0".equals(tag)) {
          return new ItemTrafficFinePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine_payment is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/item_traffic_fine_transaction_0".equals(tag)) {
          return new ItemTrafficFineTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine_transaction is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/item_transaction_date_header_0".equals(tag)) {
          return new ItemTransactionDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_date_header is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/item_transaction_double_line_0".equals(tag)) {
          return new ItemTransactionDoubleLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_double_line is invalid. Received: " + tag);
      }
      case  672: {
        if ("layout/item_transaction_filter_currency_0".equals(tag)) {
          return new ItemTransactionFilterCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_currency is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/item_transaction_filter_status_0".equals(tag)) {
          return new ItemTransactionFilterStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_status is invalid. Received: " + tag);
      }
      case  674: {
        if ("layout/item_transaction_filter_type_0".equals(tag)) {
          return new ItemTransactionFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_type is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/item_transaction_selectable_0".equals(tag)) {
          return new ItemTransactionSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_selectable is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/item_transaction_summary_0".equals(tag)) {
          return new ItemTransactionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_summary is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/item_transaction_traffic_fine_0".equals(tag)) {
          return new ItemTransactionTrafficFineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_traffic_fine is invalid. Received: " + tag);
      }
      case  678: {
        // The tag keeps the plural "transactions" exactly as written. The singular form used by
        // the neighbouring cases would not match here.
        if ("layout/item_transactions_filter_removable_0".equals(tag)) {
          return new ItemTransactionsFilterRemovableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transactions_filter_removable is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/item_transfer_0".equals(tag)) {
          return new ItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/item_transfer_messages_0".equals(tag)) {
          return new ItemTransferMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_messages is invalid. Received: " + tag);
      }
      case  681: {
        if ("layout/item_treasury_institutions_0".equals(tag)) {
          return new ItemTreasuryInstitutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treasury_institutions is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/item_unpaid_bill_0".equals(tag)) {
          return new ItemUnpaidBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_bill is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/item_unpaid_liabilities_0".equals(tag)) {
          return new ItemUnpaidLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_liabilities is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/item_user_right_0".equals(tag)) {
          return new ItemUserRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_right is invalid. Received: " + tag);
      }
      case  685: {
        // Exact equality keeps this tag apart from the one checked in case 684, even though both
        // begin with "layout/item_user_right". A prefix test would not tell them apart.
        if ("layout/item_user_right_monetary_0".equals(tag)) {
          return new ItemUserRightMonetaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_right_monetary is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/item_validation_card_type_0".equals(tag)) {
          return new ItemValidationCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_validation_card_type is invalid. Received: " + tag);
      }
      case  687: {
        // Same as case 686 with "_header" before the suffix. The two tags differ only there, and
        // each id accepts only its own.
        if ("layout/item_validation_card_type_header_0".equals(tag)) {
          return new ItemValidationCardTypeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_validation_card_type_header is invalid. Received: " + tag);
      }
      case  688: {
        // Names that already start with "layout_" still get the "layout/" prefix, so this tag
        // reads "layout/layout_base_transactions_0". Dropping either part makes the check fail.
        if ("layout/layout_base_transactions_0".equals(tag)) {
          return new LayoutBaseTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_transactions is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/layout_branch_direction_details_0".equals(tag)) {
          return new LayoutBranchDirectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_branch_direction_details is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/layout_claim_items_0".equals(tag)) {
          return new LayoutClaimItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_items is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/layout_customer_claims_0".equals(tag)) {
          return new LayoutCustomerClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_claims is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/layout_debited_credited_amount_0".equals(tag)) {
          return new LayoutDebitedCreditedAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_debited_credited_amount is invalid. Received: " + tag);
      }
      case  693: {
        if ("layout/layout_my_applications_customer_decision_0".equals(tag)) {
          return new LayoutMyApplicationsCustomerDecisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_applications_customer_decision is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/layout_smartpay_success_0".equals(tag)) {
          return new LayoutSmartpaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_smartpay_success is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/layout_sms_withdrawal_success_extra_info_0".equals(tag)) {
          return new LayoutSmsWithdrawalSuccessExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sms_withdrawal_success_extra_info is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/layout_vehicle_owner_information_0".equals(tag)) {
          return new LayoutVehicleOwnerInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_owner_information is invalid. Received: " + tag);
      }
      case  697: {
        // This name starts with neither "item_" nor "layout_", but the same rule applies:
        // "layout/" in front and "_0" at the end.
        if ("layout/offer_discount_bottom_sheet_0".equals(tag)) {
          return new OfferDiscountBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_discount_bottom_sheet is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/view_insurance_check_0".equals(tag)) {
          return new ViewInsuranceCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insurance_check is invalid. Received: " + tag);
      }
      case  699: {
        // This case and 698 differ only in the last word of the name. Each id accepts only its own
        // tag, so a view tagged for one and passed with the other id throws.
        if ("layout/view_insurance_input_0".equals(tag)) {
          return new ViewInsuranceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insurance_input is invalid. Received: " + tag);
      }
    }
    // Ids outside 651 through 699 fall through to here, so an unknown layout id yields null, not
    // an exception, and callers must check for null. A known id with a wrong tag never reaches
    // this line, because every case either returns or throws.
    return null;
  }
}
