package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.ActivityInvestmentMyMarketBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityLoanBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMyApplicationsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMyNetworkBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNewInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNewTransferDomesticInternationalBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationWidgetConfigurationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationsMessagesConsentsMenuBindingImpl;
import al.com.bkt.mobile.databinding.ActivityOverdraftApplicationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPasswordChangeBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPaymentTransferBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingApprovalBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingtransactionListBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPensionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPreLoginBindingImpl;
import al.com.bkt.mobile.databinding.ActivityProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrBillPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrDeactivateBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrSoftOtpBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQueueTicketBindingImpl;
import al.com.bkt.mobile.databinding.ActivityRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartInvestBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPayBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPensionPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPensionSendFundsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPosBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPosDetailBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPosOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountCreateBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrScanTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySoftOtpPreloginBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySplashBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySplitBillBindingImpl;
import al.com.bkt.mobile.databinding.ActivityStoriesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTaxPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTermsConditionsBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/*
 * Maps layout ids to the generated binding classes for the activity layouts,
 * validating each layout tag and returning the matching binding instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Turns a layout id plus the tag found on the inflated root view into the binding class for
     * that layout. Every case either returns a new binding or throws, so no case falls through
     * into the next one. A case added without a return or a throw would silently run the following
     * layout's check.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case number is tied to exactly one layout name, one expected tag string and one
        // binding class. Changing any one of the three without the other two makes a valid view
        // fail the tag check or get the wrong binding. The cases run in alphabetical order of
        // layout name, which only aids reading; the switch does not depend on case order.
        switch (layoutId) {
            case 51:
                // The literal is the receiver of equals, so a null tag just compares false and is
                // reported by the exception below. It never causes a NullPointerException. The
                // match is exact and case-sensitive: a tag with a different name or a different
                // numeric suffix is rejected.
                if ("layout/activity_investment_my_market_0".equals(tag)) {
                    return new ActivityInvestmentMyMarketBindingImpl(component, view);
                }
                // A view reaching this line was matched to this layout id but carries a different
                // or missing tag. Failing here stops a binding from being built over a view
                // hierarchy it was not made for. The message names the expected layout and echoes
                // the received tag, which prints as "null" when the tag was absent.
                throw new IllegalArgumentException("The tag for activity_investment_my_market is invalid. Received: " + tag);
            case 52:
                if ("layout/activity_investment_questionnaire_0".equals(tag)) {
                    return new ActivityInvestmentQuestionnaireBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_investment_questionnaire is invalid. Received: " + tag);
            case 53:
                if ("layout/activity_investments_0".equals(tag)) {
                    return new ActivityInvestmentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_investments is invalid. Received: " + tag);
            case 54:
                if ("layout/activity_investments_onboarding_0".equals(tag)) {
                    return new ActivityInvestmentsOnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_investments_onboarding is invalid. Received: " + tag);
            case 55:
                if ("layout/activity_invoice_payment_0".equals(tag)) {
                    return new ActivityInvoicePaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_payment is invalid. Received: " + tag);
            case 56:
                if ("layout/activity_invoice_payment_settings_0".equals(tag)) {
                    return new ActivityInvoicePaymentSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_payment_settings is invalid. Received: " + tag);
            case 57:
                if ("layout/activity_loan_0".equals(tag)) {
                    return new ActivityLoanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_loan is invalid. Received: " + tag);
            case 58:
                if ("layout/activity_money_request_0".equals(tag)) {
                    return new ActivityMoneyRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_money_request is invalid. Received: " + tag);
            case 59:
                if ("layout/activity_my_applications_0".equals(tag)) {
                    return new ActivityMyApplicationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_applications is invalid. Received: " + tag);
            case 60:
                if ("layout/activity_my_network_0".equals(tag)) {
                    return new ActivityMyNetworkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_network is invalid. Received: " + tag);
            case 61:
                if ("layout/activity_new_insurance_0".equals(tag)) {
                    return new ActivityNewInsuranceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_insurance is invalid. Received: " + tag);
            case 62:
                // The tag, the layout name in the message and the binding class all follow the
                // same layout name. A rename has to touch all three together.
                if ("layout/activity_new_transfer_domestic_international_0".equals(tag)) {
                    return new ActivityNewTransferDomesticInternationalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_transfer_domestic_international is invalid. Received: " + tag);
            case 63:
                if ("layout/activity_notification_messages_0".equals(tag)) {
                    return new ActivityNotificationMessagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_messages is invalid. Received: " + tag);
            case 64:
                if ("layout/activity_notification_widget_configuration_0".equals(tag)) {
                    return new ActivityNotificationWidgetConfigurationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_widget_configuration is invalid. Received: " + tag);
            case 65:
                if ("layout/activity_notifications_0".equals(tag)) {
                    return new ActivityNotificationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
            case 66:
                if ("layout/activity_notifications_messages_consents_menu_0".equals(tag)) {
                    return new ActivityNotificationsMessagesConsentsMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notifications_messages_consents_menu is invalid. Received: " + tag);
            case 67:
                if ("layout/activity_overdraft_application_0".equals(tag)) {
                    return new ActivityOverdraftApplicationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_overdraft_application is invalid. Received: " + tag);
            case 68:
                if ("layout/activity_password_change_0".equals(tag)) {
                    return new ActivityPasswordChangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
            case 69:
                if ("layout/activity_payment_transfer_0".equals(tag)) {
                    return new ActivityPaymentTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_transfer is invalid. Received: " + tag);
            case 70:
                if ("layout/activity_payments_0".equals(tag)) {
                    return new ActivityPaymentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
            case 71:
                if ("layout/activity_pending_approval_0".equals(tag)) {
                    return new ActivityPendingApprovalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pending_approval is invalid. Received: " + tag);
            case 72:
                if ("layout/activity_pending_money_request_0".equals(tag)) {
                    return new ActivityPendingMoneyRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pending_money_request is invalid. Received: " + tag);
            case 73:
                // The layout name is used exactly as it stands, without a separator inside
                // "pendingtransaction". The binding class name follows it, so the tag string must
                // match that spelling.
                if ("layout/activity_pendingtransaction_list_0".equals(tag)) {
                    return new ActivityPendingtransactionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pendingtransaction_list is invalid. Received: " + tag);
            case 74:
                if ("layout/activity_pension_details_0".equals(tag)) {
                    return new ActivityPensionDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pension_details is invalid. Received: " + tag);
            case 75:
                if ("layout/activity_pre_login_0".equals(tag)) {
                    return new ActivityPreLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
            case 76:
                if ("layout/activity_profile_settings_0".equals(tag)) {
                    return new ActivityProfileSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
            case 77:
                if ("layout/activity_qr_account_details_0".equals(tag)) {
                    return new ActivityQrAccountDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_account_details is invalid. Received: " + tag);
            case 78:
                if ("layout/activity_qr_bill_payment_0".equals(tag)) {
                    return new ActivityQrBillPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_bill_payment is invalid. Received: " + tag);
            case 79:
                if ("layout/activity_qr_deactivate_0".equals(tag)) {
                    return new ActivityQrDeactivateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_deactivate is invalid. Received: " + tag);
            case 80:
                if ("layout/activity_qr_soft_otp_0".equals(tag)) {
                    return new ActivityQrSoftOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_soft_otp is invalid. Received: " + tag);
            case 81:
                if ("layout/activity_queue_ticket_0".equals(tag)) {
                    return new ActivityQueueTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_queue_ticket is invalid. Received: " + tag);
            case 82:
                if ("layout/activity_request_0".equals(tag)) {
                    return new ActivityRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
            case 83:
                // This case puts the check the other way round, rejecting first and returning
                // afterwards. The behaviour is the same as in the other cases: only the exact tag
                // yields a binding, and anything else, null included, throws.
                if (!"layout/activity_smart_invest_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_smart_invest is invalid. Received: " + tag);
                }
                // Reached only after the tag matched, so the binding is never built for a view
                // carrying another layout's tag.
                return new ActivitySmartInvestBindingImpl(component, view);
            case 84:
                if ("layout/activity_smart_pay_0".equals(tag)) {
                    return new ActivitySmartPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pay is invalid. Received: " + tag);
            case 85:
                if ("layout/activity_smart_pension_payment_0".equals(tag)) {
                    return new ActivitySmartPensionPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pension_payment is invalid. Received: " + tag);
            case 86:
                if ("layout/activity_smart_pension_send_funds_0".equals(tag)) {
                    return new ActivitySmartPensionSendFundsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pension_send_funds is invalid. Received: " + tag);
            case 87:
                if ("layout/activity_smart_pos_0".equals(tag)) {
                    return new ActivitySmartPosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pos is invalid. Received: " + tag);
            case 88:
                if ("layout/activity_smart_pos_detail_0".equals(tag)) {
                    return new ActivitySmartPosDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pos_detail is invalid. Received: " + tag);
            case 89:
                if ("layout/activity_smart_pos_onboarding_0".equals(tag)) {
                    return new ActivitySmartPosOnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pos_onboarding is invalid. Received: " + tag);
            case 90:
                if ("layout/activity_smartpay_onboarding_0".equals(tag)) {
                    return new ActivitySmartpayOnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smartpay_onboarding is invalid. Received: " + tag);
            case 91:
                if ("layout/activity_smartpay_profile_settings_0".equals(tag)) {
                    return new ActivitySmartpayProfileSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smartpay_profile_settings is invalid. Received: " + tag);
            case 92:
                if ("layout/activity_smartpay_qr_account_create_0".equals(tag)) {
                    return new ActivitySmartpayQrAccountCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smartpay_qr_account_create is invalid. Received: " + tag);
            case 93:
                if ("layout/activity_smartpay_qr_account_settings_0".equals(tag)) {
                    return new ActivitySmartpayQrAccountSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smartpay_qr_account_settings is invalid. Received: " + tag);
            case 94:
                if ("layout/activity_smartpay_qr_scan_transfer_details_0".equals(tag)) {
                    return new ActivitySmartpayQrScanTransferDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smartpay_qr_scan_transfer_details is invalid. Received: " + tag);
            case 95:
                if ("layout/activity_soft_otp_prelogin_0".equals(tag)) {
                    return new ActivitySoftOtpPreloginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_soft_otp_prelogin is invalid. Received: " + tag);
            case 96:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 97:
                if ("layout/activity_split_bill_0".equals(tag)) {
                    return new ActivitySplitBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_split_bill is invalid. Received: " + tag);
            case 98:
                if ("layout/activity_stories_0".equals(tag)) {
                    return new ActivityStoriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + tag);
            case 99:
                if ("layout/activity_tax_payments_0".equals(tag)) {
                    return new ActivityTaxPaymentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tax_payments is invalid. Received: " + tag);
            case 100:
                if ("layout/activity_terms_conditions_0".equals(tag)) {
                    return new ActivityTermsConditionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
            // Any id outside 51 to 100 yields null rather than an exception. The caller has to
            // treat null as "not handled here" and must not dereference the result unchecked. An
            // unknown id is reported differently from a known id with a wrong tag, which always
            // throws.
            default:
                return null;
        }
    }
}
