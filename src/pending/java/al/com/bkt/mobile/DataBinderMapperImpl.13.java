package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.FragmentRiaOrderDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaReceiveMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaRecentTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRoboAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentScanQrBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSendMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentServiceSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentShoppingListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentShowMoreBillsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmsWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpChangePinBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinConfirmBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinResetInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPreloginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSplitTransactionListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentStartInvestingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationConfirmBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTermsConditionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineConfirmationKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineDeleteVehicleConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineDetailsKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineListKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineVehicleConfigurationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFinesVehicleDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransactionListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferMessagesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferMoneyRequestContactListBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Resolves layout ids 401 to 450 to their binding classes. A null result only means the id has no
 * case in this range. A tag mismatch is never reported as null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 401 to 450 to their binding implementations, checking each tag before creating the binding.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws. Execution never falls from one case into
    // the next, so cases can be reordered or added without affecting their neighbours.
    switch(layoutId) {
      // Each case pairs a numeric id with one tag string and one binding class. If the number, the
      // string and the class are changed separately, the id resolves to a view it does not
      // describe, and that layout throws on every inflation.
      case  401: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // a NullPointerException. It then reaches the throw below, and the message reads
        // "Received: null". Only this exact string matches. A prefix, a different suffix digit or
        // a different case all fail.
        if ("layout/fragment_ria_order_detail_0".equals(tag)) {
          // A new binding is built on every call. Nothing is cached here, so two calls with the
          // same view return two distinct objects.
          return new FragmentRiaOrderDetailBindingImpl(component, view);
        }
        // The method throws rather than returning null, so a caller cannot mistake a view from the
        // wrong layout for an id that is not handled here. The received tag is added to the
        // message to show which view tree arrived.
        throw new IllegalArgumentException("The tag for fragment_ria_order_detail is invalid. Received: " + tag);
      }
      // The same three-part pattern repeats for every id: compare the tag, construct the binding,
      // or throw naming the layout.
      case  402: {
        if ("layout/fragment_ria_receive_money_0".equals(tag)) {
          return new FragmentRiaReceiveMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ria_receive_money is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/fragment_ria_recent_transactions_0".equals(tag)) {
          return new FragmentRiaRecentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ria_recent_transactions is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/fragment_ria_summary_0".equals(tag)) {
          return new FragmentRiaSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ria_summary is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/fragment_ria_transfer_details_0".equals(tag)) {
          return new FragmentRiaTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ria_transfer_details is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/fragment_robo_account_0".equals(tag)) {
          return new FragmentRoboAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robo_account is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/fragment_scan_qr_0".equals(tag)) {
          return new FragmentScanQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/fragment_send_money_0".equals(tag)) {
          return new FragmentSendMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_money is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/fragment_service_selection_0".equals(tag)) {
          return new FragmentServiceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_selection is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/fragment_shopping_list_0".equals(tag)) {
          return new FragmentShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/fragment_show_more_bills_0".equals(tag)) {
          return new FragmentShowMoreBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_more_bills is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/fragment_smart_pension_send_funds_detail_0".equals(tag)) {
          return new FragmentSmartPensionSendFundsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_pension_send_funds_detail is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/fragment_smart_pension_send_funds_summary_0".equals(tag)) {
          return new FragmentSmartPensionSendFundsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_pension_send_funds_summary is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/fragment_smart_pos_detail_0".equals(tag)) {
          return new FragmentSmartPosDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_pos_detail is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/fragment_smart_pos_list_0".equals(tag)) {
          return new FragmentSmartPosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_pos_list is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/fragment_smart_pos_transactions_0".equals(tag)) {
          return new FragmentSmartPosTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_pos_transactions is invalid. Received: " + tag);
      }
      // This layout name contains "fragment" twice. The tag string must keep both occurrences, or
      // this id will always throw.
      case  417: {
        if ("layout/fragment_smartpay_create_account_no_accounts_fragment_0".equals(tag)) {
          return new FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_no_accounts_fragment is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/fragment_smartpay_create_account_selection_0".equals(tag)) {
          return new FragmentSmartpayCreateAccountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_selection is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/fragment_smartpay_create_account_summary_0".equals(tag)) {
          return new FragmentSmartpayCreateAccountSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_summary is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/fragment_smartpay_profile_settings_0".equals(tag)) {
          return new FragmentSmartpayProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_profile_settings is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/fragment_smartpay_qr_account_settings_0".equals(tag)) {
          return new FragmentSmartpayQrAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_qr_account_settings is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/fragment_smartpay_qr_scan_transfer_details_0".equals(tag)) {
          return new FragmentSmartpayQrScanTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_qr_scan_transfer_details is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/fragment_smartpay_qr_scan_transfer_summary_0".equals(tag)) {
          return new FragmentSmartpayQrScanTransferSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_qr_scan_transfer_summary is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/fragment_sms_withdrawal_0".equals(tag)) {
          return new FragmentSmsWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_withdrawal is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/fragment_soft_otp_change_pin_0".equals(tag)) {
          return new FragmentSoftOtpChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_change_pin is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/fragment_soft_otp_pin_confirm_0".equals(tag)) {
          return new FragmentSoftOtpPinConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_pin_confirm is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/fragment_soft_otp_pin_reset_information_0".equals(tag)) {
          return new FragmentSoftOtpPinResetInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_pin_reset_information is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/fragment_soft_otp_prelogin_0".equals(tag)) {
          return new FragmentSoftOtpPreloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_prelogin is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/fragment_soft_otp_settings_0".equals(tag)) {
          return new FragmentSoftOtpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_settings is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/fragment_split_transaction_list_0".equals(tag)) {
          return new FragmentSplitTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_transaction_list is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/fragment_start_investing_0".equals(tag)) {
          return new FragmentStartInvestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_investing is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/fragment_tax_information_0".equals(tag)) {
          return new FragmentTaxInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/fragment_tax_information_confirm_0".equals(tag)) {
          return new FragmentTaxInformationConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information_confirm is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/fragment_tax_information_details_0".equals(tag)) {
          return new FragmentTaxInformationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information_details is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/fragment_terms_conditions_0".equals(tag)) {
          return new FragmentTermsConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
      }
      // The traffic fine layouts differ only by suffixes such as "_kosovo" or "_list". Because
      // each comparison is exact, fragment_traffic_fine_list and fragment_traffic_fine_list_kosovo
      // never match each other's tag.
      case  436: {
        if ("layout/fragment_traffic_fine_confirmation_kosovo_0".equals(tag)) {
          return new FragmentTrafficFineConfirmationKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_confirmation_kosovo is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/fragment_traffic_fine_delete_vehicle_confirmation_0".equals(tag)) {
          return new FragmentTrafficFineDeleteVehicleConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_delete_vehicle_confirmation is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/fragment_traffic_fine_details_kosovo_0".equals(tag)) {
          return new FragmentTrafficFineDetailsKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_details_kosovo is invalid. Received: " + tag);
      }
      // This tag is a prefix of the one checked for id 440. An exact comparison keeps them apart,
      // which a startsWith test would not.
      case  439: {
        if ("layout/fragment_traffic_fine_list_0".equals(tag)) {
          return new FragmentTrafficFineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_list is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/fragment_traffic_fine_list_kosovo_0".equals(tag)) {
          return new FragmentTrafficFineListKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_list_kosovo is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/fragment_traffic_fine_vehicle_configurations_0".equals(tag)) {
          return new FragmentTrafficFineVehicleConfigurationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_vehicle_configurations is invalid. Received: " + tag);
      }
      // This name uses "fines" in the plural, unlike the neighbouring "traffic_fine" layouts. The
      // tag must keep that spelling exactly.
      case  442: {
        if ("layout/fragment_traffic_fines_vehicle_details_0".equals(tag)) {
          return new FragmentTrafficFinesVehicleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fines_vehicle_details is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/fragment_transaction_detail_0".equals(tag)) {
          return new FragmentTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
      }
      // fragment_transaction_list, fragment_transactions and fragment_transaction_detail are
      // separate layouts with separate ids. Each accepts only its own tag.
      case  444: {
        if ("layout/fragment_transaction_list_0".equals(tag)) {
          return new FragmentTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      // The ids for 446 and 447 share the prefix fragment_transfer_between_my_accounts. The review
      // variant is told apart only by the "_review" ending before "_0".
      case  446: {
        if ("layout/fragment_transfer_between_my_accounts_0".equals(tag)) {
          return new FragmentTransferBetweenMyAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_between_my_accounts is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/fragment_transfer_between_my_accounts_review_0".equals(tag)) {
          return new FragmentTransferBetweenMyAccountsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_between_my_accounts_review is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/fragment_transfer_menu_0".equals(tag)) {
          return new FragmentTransferMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_menu is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/fragment_transfer_messages_0".equals(tag)) {
          return new FragmentTransferMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_messages is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/fragment_transfer_money_request_contact_list_0".equals(tag)) {
          return new FragmentTransferMoneyRequestContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_money_request_contact_list is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId is outside 401 to 450, because every case above returns
    // or throws. Zero, negative values and ids from other ranges all end here and return null.
    return null;
  }

}
