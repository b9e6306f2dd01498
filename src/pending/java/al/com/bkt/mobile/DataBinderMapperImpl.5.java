package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.ItemOverviewLoanBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewLoanOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewPensionBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTransactionsLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTreasuryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPaginatedTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemPaymentPlanBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalAmountBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCarInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCurrencyInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositProductBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDetailFromBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDividerBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalFromBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalGenericBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalHorizontalGenericItemBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalInformationViewBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalInternationalBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalPersonBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalSeperatorBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalSubtitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalToBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingInvitationBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemPensionOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemPensionSummaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPlaceholderSecondTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreLoginButtonBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreloginCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreviousStatementBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreviouslyUsedRechargeBindingImpl;
import al.com.bkt.mobile.databinding.ItemProductMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemProductMenuLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemProfileAvatarSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemQrAccountAddBindingImpl;
import al.com.bkt.mobile.databinding.ItemQrAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemQueueBranchBindingImpl;
import al.com.bkt.mobile.databinding.ItemReceivePaymentBusinessBindingImpl;
import al.com.bkt.mobile.databinding.ItemReceiverMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemRechargeDateBindingImpl;
import al.com.bkt.mobile.databinding.ItemRequestsBindingImpl;
import al.com.bkt.mobile.databinding.ItemRiaOrderBindingImpl;
import al.com.bkt.mobile.databinding.ItemRiaRecentTransactionBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves a layout ID plus the view's tag to one binding class. Every ID handled here lies
 * between 601 and 650, and each has exactly one accepted tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout IDs in the range 601 to 650 to their generated binding implementations,
  // checking the layout tag first.
  private final ViewDataBinding getBindingForLayoutId(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through into the next
    // one. An ID with no case skips the switch and reaches the null return at the end.
    switch (layoutId) {
      // Every case accepts only the tag "layout/<layout name>_0", and the match is exact and
      // case-sensitive. So "layout/item_overview_loan_1" or a tag without the "layout/" prefix
      // ends in the exception.
      case 601:{
        // The literal is the receiver of equals, so a null tag just compares false and reaches the
        // throw with "Received: null". Reversing the comparison would turn that into a
        // NullPointerException.
        if ("layout/item_overview_loan_0".equals(tag)) {
          return new ItemOverviewLoanBindingImpl(component, view);
        }
        // The message gives the bare layout name, without the "layout/" prefix or the "_0" suffix.
        // For example, the tag "layout/item_overview_loan_0" appears as "item_overview_loan". A
        // known ID with the wrong tag throws here rather than returning null.
        throw new IllegalArgumentException("The tag for item_overview_loan is invalid. Received: " + tag);
      }
      case 602:{
        // The tag for 601 is a prefix of this one, but equals compares whole strings. So
        // "layout/item_overview_loan_0" never matches here, and this tag never matches 601.
        if ("layout/item_overview_loan_offer_0".equals(tag)) {
          return new ItemOverviewLoanOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_loan_offer is invalid. Received: " + tag);
      }
      case 603:{
        if ("layout/item_overview_message_0".equals(tag)) {
          return new ItemOverviewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_message is invalid. Received: " + tag);
      }
      case 604:{
        if ("layout/item_overview_pension_0".equals(tag)) {
          return new ItemOverviewPensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_pension is invalid. Received: " + tag);
      }
      case 605:{
        if ("layout/item_overview_title_0".equals(tag)) {
          return new ItemOverviewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_title is invalid. Received: " + tag);
      }
      case 606:{
        if ("layout/item_overview_transactions_loading_0".equals(tag)) {
          return new ItemOverviewTransactionsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_transactions_loading is invalid. Received: " + tag);
      }
      case 607:{
        if ("layout/item_overview_treasury_0".equals(tag)) {
          return new ItemOverviewTreasuryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_treasury is invalid. Received: " + tag);
      }
      case 608:{
        if ("layout/item_paginated_transaction_0".equals(tag)) {
          return new ItemPaginatedTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paginated_transaction is invalid. Received: " + tag);
      }
      case 609:{
        if ("layout/item_payment_plan_0".equals(tag)) {
          return new ItemPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_plan is invalid. Received: " + tag);
      }
      case 610:{
        // Case 610 accepts only the bare item_pending_approval tag. The longer
        // item_pending_approval_* tags belong to cases 611 to 628 and throw if they arrive with ID
        // 610.
        if ("layout/item_pending_approval_0".equals(tag)) {
          return new ItemPendingApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval is invalid. Received: " + tag);
      }
      case 611:{
        if ("layout/item_pending_approval_amount_0".equals(tag)) {
          return new ItemPendingApprovalAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_amount is invalid. Received: " + tag);
      }
      case 612:{
        if ("layout/item_pending_approval_car_info_0".equals(tag)) {
          return new ItemPendingApprovalCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_car_info is invalid. Received: " + tag);
      }
      case 613:{
        if ("layout/item_pending_approval_credit_card_0".equals(tag)) {
          return new ItemPendingApprovalCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_credit_card is invalid. Received: " + tag);
      }
      case 614:{
        if ("layout/item_pending_approval_currency_info_0".equals(tag)) {
          return new ItemPendingApprovalCurrencyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_currency_info is invalid. Received: " + tag);
      }
      case 615:{
        if ("layout/item_pending_approval_deposit_info_0".equals(tag)) {
          return new ItemPendingApprovalDepositInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_deposit_info is invalid. Received: " + tag);
      }
      case 616:{
        if ("layout/item_pending_approval_deposit_product_0".equals(tag)) {
          return new ItemPendingApprovalDepositProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_deposit_product is invalid. Received: " + tag);
      }
      case 617:{
        if ("layout/item_pending_approval_detail_from_0".equals(tag)) {
          return new ItemPendingApprovalDetailFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_detail_from is invalid. Received: " + tag);
      }
      case 618:{
        if ("layout/item_pending_approval_divider_0".equals(tag)) {
          return new ItemPendingApprovalDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_divider is invalid. Received: " + tag);
      }
      case 619:{
        if ("layout/item_pending_approval_from_0".equals(tag)) {
          return new ItemPendingApprovalFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_from is invalid. Received: " + tag);
      }
      case 620:{
        if ("layout/item_pending_approval_generic_0".equals(tag)) {
          return new ItemPendingApprovalGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_generic is invalid. Received: " + tag);
      }
      case 621:{
        if ("layout/item_pending_approval_horizontal_generic_item_0".equals(tag)) {
          return new ItemPendingApprovalHorizontalGenericItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_horizontal_generic_item is invalid. Received: " + tag);
      }
      case 622:{
        if ("layout/item_pending_approval_information_view_0".equals(tag)) {
          return new ItemPendingApprovalInformationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_information_view is invalid. Received: " + tag);
      }
      case 623:{
        if ("layout/item_pending_approval_international_beneficiary_0".equals(tag)) {
          return new ItemPendingApprovalInternationalBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_international_beneficiary is invalid. Received: " + tag);
      }
      case 624:{
        if ("layout/item_pending_approval_person_0".equals(tag)) {
          return new ItemPendingApprovalPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_person is invalid. Received: " + tag);
      }
      case 625:{
        // The tag and the class name both spell "seperator" this way. The string must stay
        // identical to the layout's tag, or this case always throws.
        if ("layout/item_pending_approval_seperator_0".equals(tag)) {
          return new ItemPendingApprovalSeperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_seperator is invalid. Received: " + tag);
      }
      case 626:{
        if ("layout/item_pending_approval_subtitle_0".equals(tag)) {
          return new ItemPendingApprovalSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_subtitle is invalid. Received: " + tag);
      }
      case 627:{
        if ("layout/item_pending_approval_title_0".equals(tag)) {
          return new ItemPendingApprovalTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_title is invalid. Received: " + tag);
      }
      case 628:{
        if ("layout/item_pending_approval_to_0".equals(tag)) {
          return new ItemPendingApprovalToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_to is invalid. Received: " + tag);
      }
      case 629:{
        if ("layout/item_pending_invitation_0".equals(tag)) {
          return new ItemPendingInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_invitation is invalid. Received: " + tag);
      }
      case 630:{
        if ("layout/item_pending_payment_0".equals(tag)) {
          return new ItemPendingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_payment is invalid. Received: " + tag);
      }
      case 631:{
        if ("layout/item_pending_transaction_0".equals(tag)) {
          return new ItemPendingTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_transaction is invalid. Received: " + tag);
      }
      case 632:{
        if ("layout/item_pension_offer_0".equals(tag)) {
          return new ItemPensionOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pension_offer is invalid. Received: " + tag);
      }
      case 633:{
        if ("layout/item_pension_summary_0".equals(tag)) {
          return new ItemPensionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pension_summary is invalid. Received: " + tag);
      }
      case 634:{
        if ("layout/item_placeholder_second_type_0".equals(tag)) {
          return new ItemPlaceholderSecondTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_placeholder_second_type is invalid. Received: " + tag);
      }
      case 635:{
        // This tag spells "pre_login" with an underscore, while case 636 uses "prelogin". Each
        // string must match its own layout's tag, so the two spellings cannot be unified here
        // alone.
        if ("layout/item_pre_login_button_0".equals(tag)) {
          return new ItemPreLoginButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_login_button is invalid. Received: " + tag);
      }
      case 636:{
        if ("layout/item_prelogin_card_0".equals(tag)) {
          return new ItemPreloginCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prelogin_card is invalid. Received: " + tag);
      }
      case 637:{
        if ("layout/item_previous_statement_0".equals(tag)) {
          return new ItemPreviousStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previous_statement is invalid. Received: " + tag);
      }
      case 638:{
        // "previously" here and "previous" in case 637 are separate layouts. Each must keep its
        // own exact tag.
        if ("layout/item_previously_used_recharge_0".equals(tag)) {
          return new ItemPreviouslyUsedRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previously_used_recharge is invalid. Received: " + tag);
      }
      case 639:{
        if ("layout/item_product_menu_0".equals(tag)) {
          return new ItemProductMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_menu is invalid. Received: " + tag);
      }
      case 640:{
        if ("layout/item_product_menu_loading_0".equals(tag)) {
          return new ItemProductMenuLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_menu_loading is invalid. Received: " + tag);
      }
      case 641:{
        if ("layout/item_profile_avatar_selection_0".equals(tag)) {
          return new ItemProfileAvatarSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_avatar_selection is invalid. Received: " + tag);
      }
      case 642:{
        if ("layout/item_qr_account_0".equals(tag)) {
          return new ItemQrAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_account is invalid. Received: " + tag);
      }
      case 643:{
        // The tag for 642 is a prefix of this one. The exact equals keeps the two layouts apart,
        // so a tag for one never builds the other's binding.
        if ("layout/item_qr_account_add_0".equals(tag)) {
          return new ItemQrAccountAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_account_add is invalid. Received: " + tag);
      }
      case 644:{
        if ("layout/item_queue_branch_0".equals(tag)) {
          return new ItemQueueBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_queue_branch is invalid. Received: " + tag);
      }
      case 645:{
        if ("layout/item_receive_payment_business_0".equals(tag)) {
          return new ItemReceivePaymentBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_payment_business is invalid. Received: " + tag);
      }
      case 646:{
        if ("layout/item_receiver_message_0".equals(tag)) {
          return new ItemReceiverMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receiver_message is invalid. Received: " + tag);
      }
      case 647:{
        if ("layout/item_recharge_date_0".equals(tag)) {
          return new ItemRechargeDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_date is invalid. Received: " + tag);
      }
      case 648:{
        if ("layout/item_requests_0".equals(tag)) {
          return new ItemRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requests is invalid. Received: " + tag);
      }
      case 649:{
        if ("layout/item_ria_order_0".equals(tag)) {
          return new ItemRiaOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ria_order is invalid. Received: " + tag);
      }
      case 650:{
        // Case 650 is the highest ID handled here. ID 651 or any ID below 601 goes to the null
        // return, not to an exception.
        if ("layout/item_ria_recent_transaction_0".equals(tag)) {
          return new ItemRiaRecentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ria_recent_transaction is invalid. Received: " + tag);
      }
    }
    // Returning null means the ID has no case in this method. That differs from a known ID with
    // the wrong tag, which always throws above.
    return null;
  }
}
