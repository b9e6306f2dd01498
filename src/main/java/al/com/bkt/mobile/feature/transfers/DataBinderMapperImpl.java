/*
 * Connects this module's 14 data-binding layouts to their generated binding classes, and converts
 * between the ids and tag strings the androidx data binding runtime passes around. getDataBinder
 * turns an R.layout id into a local index from 1 to 14, checks the root view's tag and constructs
 * the matching binding, returning null for unknown layouts. getLayoutId maps a tag string back to
 * an R.layout id, and convertBrIdToString maps a binding id to its name. collectDependencies
 * returns the mappers of other packages, which can handle layouts this class returns null for.
 */
package al.com.bkt.mobile.feature.transfers;

import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentAddressBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.ActivityInstantPaymentListBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAccountDetailBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAddressInfoBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAmountBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentInformationBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentLandingBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentListBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentOtpValidationBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentRegisterSuccessBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentTransferConfirmationBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentTransferSuccessBindingImpl;
import al.com.bkt.mobile.feature.transfers.databinding.ItemIpsAccountBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * A result of 0 therefore means the layout is not one of this module's, and the checks below
   * rely on every real index being above 0.
   */
  private static final int LAYOUT_ACTIVITYINSTANTPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYINSTANTPAYMENTADDRESS = 2;

  private static final int LAYOUT_ACTIVITYINSTANTPAYMENTLIST = 3;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTACCOUNTDETAIL = 4;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTADDRESSINFO = 5;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTAMOUNT = 6;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTINFORMATION = 7;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTLANDING = 8;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTLIST = 9;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTOTPVALIDATION = 10;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTREGISTERSUCCESS = 11;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERCONFIRMATION = 12;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERSUCCESS = 13;

  private static final int LAYOUT_ITEMIPSACCOUNT = 14;

  /**
   * Keys are R.layout resource ids and values are the local indices above, which gives the switch
   * in getDataBinder small compile-time constants to branch on. The capacity of 14 matches the 14
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each layout
    // is entered once with its own index, so no two R.layout ids share an index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.activity_instant_payment, LAYOUT_ACTIVITYINSTANTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.activity_instant_payment_address, LAYOUT_ACTIVITYINSTANTPAYMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.activity_instant_payment_list, LAYOUT_ACTIVITYINSTANTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_account_detail, LAYOUT_FRAGMENTINSTANTPAYMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_address_info, LAYOUT_FRAGMENTINSTANTPAYMENTADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_amount, LAYOUT_FRAGMENTINSTANTPAYMENTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_information, LAYOUT_FRAGMENTINSTANTPAYMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_landing, LAYOUT_FRAGMENTINSTANTPAYMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_list, LAYOUT_FRAGMENTINSTANTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_otp_validation, LAYOUT_FRAGMENTINSTANTPAYMENTOTPVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_register_success, LAYOUT_FRAGMENTINSTANTPAYMENTREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_transfer_confirmation, LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_transfer_success, LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(al.com.bkt.mobile.feature.transfers.R.layout.item_ips_account, LAYOUT_ITEMIPSACCOUNT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the static block is absent, so get returns 0. The whole tag and
    // switch block is then skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch. A root view with no tag therefore throws
      // RuntimeException for any of the 14 layouts, and no binding is built.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINSTANTPAYMENT: {
          // The tag must equal this exact string. Calling equals on the literal means a tag that
          // is not a String, or a String with another name or suffix, compares false instead of
          // throwing. These strings are the same keys that InnerLayoutIdLookup maps back to layout
          // ids.
          if ("layout/activity_instant_payment_0".equals(tag)) {
            return new ActivityInstantPaymentBindingImpl(component, view);
          }
          // A known layout with a mismatched tag is treated as an error rather than giving a null
          // result, and the message includes the tag the view actually carried.
          throw new IllegalArgumentException("The tag for activity_instant_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTANTPAYMENTADDRESS: {
          if ("layout/activity_instant_payment_address_0".equals(tag)) {
            return new ActivityInstantPaymentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instant_payment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTANTPAYMENTLIST: {
          if ("layout/activity_instant_payment_list_0".equals(tag)) {
            return new ActivityInstantPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instant_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTACCOUNTDETAIL: {
          if ("layout/fragment_instant_payment_account_detail_0".equals(tag)) {
            return new FragmentInstantPaymentAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTADDRESSINFO: {
          if ("layout/fragment_instant_payment_address_info_0".equals(tag)) {
            return new FragmentInstantPaymentAddressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_address_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTAMOUNT: {
          if ("layout/fragment_instant_payment_amount_0".equals(tag)) {
            return new FragmentInstantPaymentAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTINFORMATION: {
          if ("layout/fragment_instant_payment_information_0".equals(tag)) {
            return new FragmentInstantPaymentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTLANDING: {
          if ("layout/fragment_instant_payment_landing_0".equals(tag)) {
            return new FragmentInstantPaymentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTLIST: {
          if ("layout/fragment_instant_payment_list_0".equals(tag)) {
            return new FragmentInstantPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTOTPVALIDATION: {
          if ("layout/fragment_instant_payment_otp_validation_0".equals(tag)) {
            return new FragmentInstantPaymentOtpValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_otp_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTREGISTERSUCCESS: {
          if ("layout/fragment_instant_payment_register_success_0".equals(tag)) {
            return new FragmentInstantPaymentRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERCONFIRMATION: {
          if ("layout/fragment_instant_payment_transfer_confirmation_0".equals(tag)) {
            return new FragmentInstantPaymentTransferConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_transfer_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTANTPAYMENTTRANSFERSUCCESS: {
          if ("layout/fragment_instant_payment_transfer_success_0".equals(tag)) {
            return new FragmentInstantPaymentTransferSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instant_payment_transfer_success is invalid. Received: " + tag);
        }
        // Every case either returns a new binding or throws, so for an index from 1 to 14, control
        // never leaves the switch normally.
        case  LAYOUT_ITEMIPSACCOUNT: {
          if ("layout/item_ips_account_0".equals(tag)) {
            return new ItemIpsAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ips_account is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every index that
    // is present is handled inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // In the view-array variant, a null or empty array or an unknown layout gives null, and only
    // the first view's tag is checked. Past those checks the method still returns null for every
    // layout, so it never constructs a binding from a view array.
    if(view == null || view.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added, and the list keeps insertion order. Each
    // entry is a new instance of another package's DataBinderMapperImpl, returned to the data
    // binding runtime so layouts outside this module can still be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.auth.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as a tag with no entry. 0 is never a valid Android resource
    // id, so callers can read it as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and unboxing that null into an int would throw
    // NullPointerException, so the null case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so ids of 16 and above, or negative ids,
    // give null. Keys use this table's own numbering: 14 gives validationItem, while BR numbers
    // validationItem as 227.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds 16 binding names numbered 0 to 15, in alphabetical order like BR but only a subset of
   * its 235 names. As a nested class with only static members, it is initialized on first access
   * to sKeys. The table is therefore built the first time convertBrIdToString runs, not when the
   * outer class loads.
   */
  private abstract static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // 0 maps to _all as in BR, and this is the only one of the 16 entries whose number matches
      // BR. From 1 on the numberings differ; for example, accountErrorViewState is 1 here but 6 in
      // BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountErrorViewState");
      sKeys.put(2, "card");
      sKeys.put(3, "cardErrorViewState");
      sKeys.put(4, "confirmationData");
      sKeys.put(5, "day");
      sKeys.put(6, "easyAddress");
      sKeys.put(7, "errorViewState");
      sKeys.put(8, "flow");
      sKeys.put(9, "header");
      sKeys.put(10, "item");
      sKeys.put(11, "optionItem");
      sKeys.put(12, "searchAddress");
      sKeys.put(13, "selection");
      sKeys.put(14, "validationItem");
      sKeys.put(15, "vm");
    }
  }

  /**
   * Reverses the tag checks in getDataBinder by mapping the same 14 tag strings to their R.layout
   * ids. Adding a layout means updating this table, INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant
   * and a switch case together, or one direction of lookup will miss it. Like InnerBrLookup, this
   * table is built on its first use, here the first getLayoutId call with a non-null tag.
   */
  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_instant_payment_0", al.com.bkt.mobile.feature.transfers.R.layout.activity_instant_payment);
      sKeys.put("layout/activity_instant_payment_address_0", al.com.bkt.mobile.feature.transfers.R.layout.activity_instant_payment_address);
      sKeys.put("layout/activity_instant_payment_list_0", al.com.bkt.mobile.feature.transfers.R.layout.activity_instant_payment_list);
      sKeys.put("layout/fragment_instant_payment_account_detail_0", al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_account_detail);
      sKeys.put("layout/fragment_instant_payment_address_info_0", al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_address_info);
      sKeys.put("layout/fragment_instant_payment_amount_0", al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_amount);
      sKeys.put("layout/fragment_instant_payment_information_0", al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_information);
      sKeys.put("layout/fragment_instant_payment_landing_0", al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_landing);
      sKeys.put("layout/fragment_instant_payment_list_0", al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_list);
      sKeys.put("layout/fragment_instant_payment_otp_validation_0", al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_otp_validation);
      sKeys.put("layout/fragment_instant_payment_register_success_0", al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_register_success);
      sKeys.put("layout/fragment_instant_payment_transfer_confirmation_0", al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_transfer_confirmation);
      sKeys.put("layout/fragment_instant_payment_transfer_success_0", al.com.bkt.mobile.feature.transfers.R.layout.fragment_instant_payment_transfer_success);
      // For example, this tag gives R.layout.item_ips_account. INTERNAL_LAYOUT_ID_LOOKUP turns
      // that id into 14, the case in getDataBinder that builds ItemIpsAccountBindingImpl.
      sKeys.put("layout/item_ips_account_0", al.com.bkt.mobile.feature.transfers.R.layout.item_ips_account);
    }
  }
}
