package al.com.bkt.mobile;
import al.com.bkt.mobile.databinding.FragmentPendingApprovalConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPendingApprovalListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionAutoDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionCustomerInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionPaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPoliceCodeValidationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPolicePaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPolicePaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreviousStatementTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreviousStatementsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProductsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProfileAvatarSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPropertyInsuranceInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceSubcategorySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferCoverageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferDescriptionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountAmountConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountSuccessQrGeneratedBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrBillConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrBillDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrDeactivateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrFiscalizationTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueBranchDirectionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueBranchListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueTicketListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentReceiveMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSetupBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerUpdateNotifyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterVehicleBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRequestsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRequestsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentReviewSplitBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaMoneyTransferBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a layout id and the root view's tag to the matching binding class. The layout ids and the
 * tag strings have to change together: if a case number is moved without its tag, every view of
 * that layout fails with the exception below instead of getting a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 351 to 400 once the view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case ends in a return or a throw, so none can fall through to the next one even though
    // there is no break. An id in 351–400 always gives either a binding or an exception, never
    // null.
    switch(layoutId) {
      case 351: {
        // The literal comes first, so a null tag gives false here rather than a
        // NullPointerException. A null tag reaches the throw and its message reads "Received:
        // null".
        if ("layout/fragment_pending_approval_confirmation_0".equals(tag)) {
          return new FragmentPendingApprovalConfirmationBindingImpl(bindingComponent, view);
        }
        // A tag that names a different layout means the view does not have the structure this
        // binding class expects. Throwing stops a binding from being built on the wrong view. The
        // message includes the received tag so the mismatch shows up in the stack trace.
        throw new IllegalArgumentException("The tag for fragment_pending_approval_confirmation is invalid. Received: " + tag);
      }
      case 352: {
        // The match is exact and case-sensitive, including the "_0" suffix.
        // "layout/fragment_pending_approval_list" without the suffix, or with different letter
        // case, is rejected.
        if ("layout/fragment_pending_approval_list_0".equals(tag)) {
          return new FragmentPendingApprovalListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_approval_list is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/fragment_pension_auto_deposit_0".equals(tag)) {
          return new FragmentPensionAutoDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_auto_deposit is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/fragment_pension_customer_information_0".equals(tag)) {
          return new FragmentPensionCustomerInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_customer_information is invalid. Received: " + tag);
      }
      case 355: {
        // This tag and the one in the next case share the prefix "layout/fragment_pension_offer".
        // Only whole-string equality keeps them apart. A prefix or startsWith test here would
        // route fragment_pension_offers views to the wrong binding.
        if ("layout/fragment_pension_offer_detail_0".equals(tag)) {
          return new FragmentPensionOfferDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_offer_detail is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/fragment_pension_offers_0".equals(tag)) {
          return new FragmentPensionOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_offers is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/fragment_pension_payment_0".equals(tag)) {
          return new FragmentPensionPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_payment is invalid. Received: " + tag);
      }
      case 358: {
        // This tag also begins with the full fragment_pension_payment name from the case above.
        // Exact equality is what stops a view from one layout being accepted by the other case.
        if ("layout/fragment_pension_payment_confirmation_0".equals(tag)) {
          return new FragmentPensionPaymentConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_payment_confirmation is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/fragment_police_code_validation_0".equals(tag)) {
          return new FragmentPoliceCodeValidationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_police_code_validation is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/fragment_police_payment_confirmation_0".equals(tag)) {
          return new FragmentPolicePaymentConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_police_payment_confirmation is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/fragment_police_payment_detail_0".equals(tag)) {
          return new FragmentPolicePaymentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_police_payment_detail is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/fragment_prelogin_smart_invest_login_0".equals(tag)) {
          return new FragmentPreloginSmartInvestLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prelogin_smart_invest_login is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/fragment_prelogin_smart_invest_register_0".equals(tag)) {
          return new FragmentPreloginSmartInvestRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prelogin_smart_invest_register is invalid. Received: " + tag);
      }
      case 364: {
        // This tag and the one for 365 share the prefix "layout/fragment_previous_statement".
        // Whole-string matching is what sends each view to its own binding class.
        if ("layout/fragment_previous_statement_transactions_0".equals(tag)) {
          return new FragmentPreviousStatementTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_statement_transactions is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/fragment_previous_statements_0".equals(tag)) {
          return new FragmentPreviousStatementsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_statements is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new FragmentProductsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/fragment_profile_avatar_selection_0".equals(tag)) {
          return new FragmentProfileAvatarSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_avatar_selection is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/fragment_profile_settings_0".equals(tag)) {
          return new FragmentProfileSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/fragment_property_insurance_information_0".equals(tag)) {
          return new FragmentPropertyInsuranceInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_insurance_information is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/fragment_public_insurance_categories_0".equals(tag)) {
          return new FragmentPublicInsuranceCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_insurance_categories is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/fragment_public_insurance_offer_detail_0".equals(tag)) {
          return new FragmentPublicInsuranceOfferDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_insurance_offer_detail is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/fragment_public_insurance_offers_0".equals(tag)) {
          return new FragmentPublicInsuranceOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_insurance_offers is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/fragment_public_insurance_subcategory_selection_0".equals(tag)) {
          return new FragmentPublicInsuranceSubcategorySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_insurance_subcategory_selection is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/fragment_public_offer_coverage_0".equals(tag)) {
          return new FragmentPublicOfferCoverageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_offer_coverage is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/fragment_public_offer_description_0".equals(tag)) {
          return new FragmentPublicOfferDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_offer_description is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/fragment_public_offer_faq_0".equals(tag)) {
          return new FragmentPublicOfferFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_offer_faq is invalid. Received: " + tag);
      }
      case 377: {
        // Cases 377 to 381 all begin with "layout/fragment_qr_account". Case 381
        // ("fragment_qr_accounts") differs from these only after that prefix. Any looser
        // comparison would make these five layouts collide.
        if ("layout/fragment_qr_account_amount_confirmation_0".equals(tag)) {
          return new FragmentQrAccountAmountConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_account_amount_confirmation is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/fragment_qr_account_details_0".equals(tag)) {
          return new FragmentQrAccountDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_account_details is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/fragment_qr_account_specify_amount_0".equals(tag)) {
          return new FragmentQrAccountSpecifyAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_account_specify_amount is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/fragment_qr_account_success_qr_generated_0".equals(tag)) {
          return new FragmentQrAccountSuccessQrGeneratedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_account_success_qr_generated is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/fragment_qr_accounts_0".equals(tag)) {
          return new FragmentQrAccountsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_accounts is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/fragment_qr_bill_confirmation_0".equals(tag)) {
          return new FragmentQrBillConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_bill_confirmation is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/fragment_qr_bill_detail_0".equals(tag)) {
          return new FragmentQrBillDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_bill_detail is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/fragment_qr_deactivate_0".equals(tag)) {
          return new FragmentQrDeactivateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_deactivate is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/fragment_qr_fiscalization_transactions_0".equals(tag)) {
          return new FragmentQrFiscalizationTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_fiscalization_transactions is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/fragment_queue_branch_directions_0".equals(tag)) {
          return new FragmentQueueBranchDirectionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue_branch_directions is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/fragment_queue_branch_listing_0".equals(tag)) {
          return new FragmentQueueBranchListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue_branch_listing is invalid. Received: " + tag);
      }
      case 388: {
        // The tag for 389 is this one with "_review" added before the suffix. The "_0" ending and
        // exact equality keep the two cases apart.
        if ("layout/fragment_queue_selected_branch_0".equals(tag)) {
          return new FragmentQueueSelectedBranchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue_selected_branch is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/fragment_queue_selected_branch_review_0".equals(tag)) {
          return new FragmentQueueSelectedBranchReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue_selected_branch_review is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/fragment_queue_ticket_listing_0".equals(tag)) {
          return new FragmentQueueTicketListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue_ticket_listing is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/fragment_receive_money_0".equals(tag)) {
          return new FragmentReceiveMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_money is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/fragment_register_biller_info_0".equals(tag)) {
          return new FragmentRegisterBillerInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_biller_info is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/fragment_register_biller_selection_0".equals(tag)) {
          return new FragmentRegisterBillerSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_biller_selection is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/fragment_register_biller_setup_0".equals(tag)) {
          return new FragmentRegisterBillerSetupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_biller_setup is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/fragment_register_biller_update_notify_0".equals(tag)) {
          return new FragmentRegisterBillerUpdateNotifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_biller_update_notify is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/fragment_register_vehicle_0".equals(tag)) {
          return new FragmentRegisterVehicleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_vehicle is invalid. Received: " + tag);
      }
      case 397: {
        // "layout/fragment_requests_0" and the 398 tag "layout/fragment_requests_details_0" share
        // a prefix. Because the suffix is part of the compared string, neither can be mistaken for
        // the other.
        if ("layout/fragment_requests_0".equals(tag)) {
          return new FragmentRequestsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/fragment_requests_details_0".equals(tag)) {
          return new FragmentRequestsDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requests_details is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/fragment_review_split_0".equals(tag)) {
          return new FragmentReviewSplitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_split is invalid. Received: " + tag);
      }
      // This is the top of the id range handled here. An id of 401 or above skips every case and
      // reaches the return below.
      case 400: {
        if ("layout/fragment_ria_money_transfer_0".equals(tag)) {
          return new FragmentRiaMoneyTransferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ria_money_transfer is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 351–400. The tag is not checked on this path, so any
    // tag, including null, gives null here. A null result means this id is not handled by this
    // method. It does not mean the tag was rejected, because a rejected tag for a known id always
    // throws.
    return null;
  }
}
