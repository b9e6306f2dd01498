package al.com.bkt.mobile;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargePhoneNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeSelectProviderBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBeneficiaryListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestInvitationLandingPageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSelectContactBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyApplicationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyFinanceBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyFinanceEmptyStateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactListInvitationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMySmartPensionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktDirectionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktRequireLocationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktViewpagerBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewCardlessWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewTransferInternationalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewTransferOtherBankBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNoAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNotificationEmptyStateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNotificationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferCoverageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferDescriptionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailChildBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationOrderConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationPersonalInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationStatusBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationWorkEducationInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding mapper for one block of fragment layouts. It turns a layout id plus the root view's tag
 * into the matching generated binding class. Each entry pairs one numeric id, one tag literal and
 * one binding constructor, and the three must agree. A mismatched tag throws, while a mismatched
 * id falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and its tag to the matching generated binding; returns null for unknown ids.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Every known id either returns a binding or throws, so no case block falls through to the
    // next. Only an id outside the handled labels reaches the final return. With these labels,
    // that means anything below 301 or above 350.
    switch(layoutId) {
        // The first case handled here. Within each case, the binding is only constructed after the
        // tag check succeeds. As a result, no binding object is ever built for a view whose tag
        // does not match.
        case  301: {
          // The literal is the receiver of equals, so a null tag does not cause a
          // NullPointerException here. It simply fails the match and reaches the throw below with
          // the message "Received: null". The comparison is exact: the tag must carry the
          // "layout/" prefix and the "_0" suffix. Any other spelling of the same layout is
          // rejected.
          if ("layout/fragment_mobile_recharge_details_0".equals(tag)) {
            // The component and view are handed to the binding constructor unchanged. The same two
            // arguments are used for every layout in this switch.
            return new FragmentMobileRechargeDetailsBindingImpl(component, view);
          }
          // A known id with a wrong or missing tag is treated as an error rather than returning
          // null. That keeps a mismatched view from being silently reported as an unknown layout.
          // The received tag is appended so the failing value shows up in the exception message.
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_details is invalid. Received: " + tag);
        }
        case  302: {
          if ("layout/fragment_mobile_recharge_list_0".equals(tag)) {
            return new FragmentMobileRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_list is invalid. Received: " + tag);
        }
        case  303: {
          if ("layout/fragment_mobile_recharge_phone_number_0".equals(tag)) {
            return new FragmentMobileRechargePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_phone_number is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/fragment_mobile_recharge_review_0".equals(tag)) {
            return new FragmentMobileRechargeReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_review is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/fragment_mobile_recharge_select_provider_0".equals(tag)) {
            return new FragmentMobileRechargeSelectProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_select_provider is invalid. Received: " + tag);
        }
        case  306: {
          // This tag shares its leading text with several of the following tags, such as the
          // beneficiary list and confirmation ones. Because equals is used rather than a prefix
          // test, those longer tags never match this case.
          if ("layout/fragment_money_request_0".equals(tag)) {
            return new FragmentMoneyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/fragment_money_request_beneficiary_list_0".equals(tag)) {
            return new FragmentMoneyRequestBeneficiaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_beneficiary_list is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/fragment_money_request_confirmation_0".equals(tag)) {
            return new FragmentMoneyRequestConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_confirmation is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/fragment_money_request_invitation_landing_page_0".equals(tag)) {
            return new FragmentMoneyRequestInvitationLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_invitation_landing_page is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/fragment_money_request_list_0".equals(tag)) {
            return new FragmentMoneyRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_list is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/fragment_money_request_select_contact_0".equals(tag)) {
            return new FragmentMoneyRequestSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_select_contact is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/fragment_money_request_settings_0".equals(tag)) {
            return new FragmentMoneyRequestSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_settings is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/fragment_my_applications_0".equals(tag)) {
            return new FragmentMyApplicationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_applications is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/fragment_my_finance_0".equals(tag)) {
            return new FragmentMyFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_finance is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/fragment_my_finance_empty_state_0".equals(tag)) {
            return new FragmentMyFinanceEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_finance_empty_state is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/fragment_my_network_contact_list_invitation_0".equals(tag)) {
            return new FragmentMyNetworkContactListInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_network_contact_list_invitation is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/fragment_my_network_contact_selection_0".equals(tag)) {
            return new FragmentMyNetworkContactSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_network_contact_selection is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/fragment_my_network_menu_0".equals(tag)) {
            return new FragmentMyNetworkMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_network_menu is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/fragment_my_smart_pension_details_0".equals(tag)) {
            return new FragmentMySmartPensionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_smart_pension_details is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/fragment_nearest_bkt_directions_0".equals(tag)) {
            return new FragmentNearestBktDirectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bkt_directions is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/fragment_nearest_bkt_list_0".equals(tag)) {
            return new FragmentNearestBktListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bkt_list is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/fragment_nearest_bkt_require_location_0".equals(tag)) {
            return new FragmentNearestBktRequireLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bkt_require_location is invalid. Received: " + tag);
        }
        case  323: {
          // The four nearest-location layouts, in cases 320 to 323, each have their own id and
          // tag. A view inflated from one of them cannot be bound through another's case.
          if ("layout/fragment_nearest_bkt_viewpager_0".equals(tag)) {
            return new FragmentNearestBktViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bkt_viewpager is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/fragment_new_cardless_withdrawal_0".equals(tag)) {
            return new FragmentNewCardlessWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_cardless_withdrawal is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/fragment_new_transfer_international_0".equals(tag)) {
            return new FragmentNewTransferInternationalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_transfer_international is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/fragment_new_transfer_other_bank_0".equals(tag)) {
            return new FragmentNewTransferOtherBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_transfer_other_bank is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/fragment_no_account_0".equals(tag)) {
            return new FragmentNoAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_account is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/fragment_notification_empty_state_0".equals(tag)) {
            return new FragmentNotificationEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_empty_state is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/fragment_notification_messages_0".equals(tag)) {
            return new FragmentNotificationMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_messages is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/fragment_offer_coverage_0".equals(tag)) {
            return new FragmentOfferCoverageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_coverage is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/fragment_offer_description_0".equals(tag)) {
            return new FragmentOfferDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_description is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/fragment_offer_faq_0".equals(tag)) {
            return new FragmentOfferFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_faq is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/fragment_overdraft_application_faq_0".equals(tag)) {
            return new FragmentOverdraftApplicationFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_faq is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/fragment_overdraft_application_landing_0".equals(tag)) {
            return new FragmentOverdraftApplicationLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing is invalid. Received: " + tag);
        }
        case  336: {
          // This tag and the one in case 337 differ only by the "_child" part. Exact matching
          // keeps a detail view from being bound with the child binding, and the reverse.
          if ("layout/fragment_overdraft_application_landing_detail_0".equals(tag)) {
            return new FragmentOverdraftApplicationLandingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing_detail is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/fragment_overdraft_application_landing_detail_child_0".equals(tag)) {
            return new FragmentOverdraftApplicationLandingDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing_detail_child is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/fragment_overdraft_application_order_confirmation_0".equals(tag)) {
            return new FragmentOverdraftApplicationOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_order_confirmation is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/fragment_overdraft_application_personal_information_0".equals(tag)) {
            return new FragmentOverdraftApplicationPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_personal_information is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/fragment_overdraft_application_settings_0".equals(tag)) {
            return new FragmentOverdraftApplicationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_settings is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/fragment_overdraft_application_status_0".equals(tag)) {
            return new FragmentOverdraftApplicationStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_status is invalid. Received: " + tag);
        }
        case  342: {
          // The select-contact tag here and the contact-selection tag in case 317 name different
          // layouts. Each one only matches its own case.
          if ("layout/fragment_overdraft_application_work_education_information_0".equals(tag)) {
            return new FragmentOverdraftApplicationWorkEducationInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_work_education_information is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/fragment_payment_information_0".equals(tag)) {
            return new FragmentPaymentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_information is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/fragment_payment_menu_0".equals(tag)) {
            return new FragmentPaymentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_menu is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/fragment_payment_review_0".equals(tag)) {
            return new FragmentPaymentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_review is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/fragment_payment_transfer_to_bank_account_0".equals(tag)) {
            return new FragmentPaymentTransferToBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account is invalid. Received: " + tag);
        }
        case  348: {
          if ("layout/fragment_payment_transfer_to_bank_account_details_0".equals(tag)) {
            return new FragmentPaymentTransferToBankAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account_details is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/fragment_payment_transfer_to_bank_account_review_0".equals(tag)) {
            return new FragmentPaymentTransferToBankAccountReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account_review is invalid. Received: " + tag);
        }
        // The labels run contiguously from 301 to 350 with one layout each. A new layout needs its
        // own label, and Java rejects a duplicate label at compile time. The tag literal and the
        // layout name quoted in the exception should be kept in step with that label.
        case  350: {
          // Note the plural "payments" in this tag, as opposed to the "payment" used in cases 344
          // to 349. A tag written with the singular form would not match here and would throw.
          if ("layout/fragment_payments_transfers_0".equals(tag)) {
            return new FragmentPaymentsTransfersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments_transfers is invalid. Received: " + tag);
        }
    }
    // Unknown ids yield null instead of an exception. This is the only path that returns null, and
    // callers have to handle it. A layout added to the app but not given a case here falls into
    // this path too.
    return null;
  }

}
