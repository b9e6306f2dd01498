/*
 * Builds data binding objects for the layouts of this module. A view's layout resource id is
 * turned into a small local index, and the view's tag is checked against the one tag string that
 * layout must carry. Only then is the matching binding class constructed. Static tables drive
 * this: one maps resource id to local index, one maps tag string back to resource id, and one maps
 * binding variable ids 0 to 11 to their names. The same 31 layouts must appear in both layout
 * tables and in the switch of the single-view binder. All tables are filled once in static
 * initializers and only read after that.
 */
package al.com.bkt.mobile.auth;

import al.com.bkt.mobile.auth.databinding.ActivityAllowSoftOtpBindingImpl;
import al.com.bkt.mobile.auth.databinding.ActivityCredentialValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.ActivityEnableBiometricBindingImpl;
import al.com.bkt.mobile.auth.databinding.ActivityLoginBindingImpl;
import al.com.bkt.mobile.auth.databinding.ActivityTokenElevationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentAllowSoftOtpBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentBiometricPasswordValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentCardDetailBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentCardPinValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentCardTypeBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentCustomerValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentFingerprintReactivationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentFingerprintValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentInformationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentLoginBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentLoginBusinessBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentLoginCustomerIdBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentLoginWithSemiAuthBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentNewPasswordBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentOtpBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentPinBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentRegisterNewUserBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentSmartFnpBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpLoadingBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentUniqueCodeBindingImpl;
import al.com.bkt.mobile.auth.databinding.ItemCardBindingImpl;
import al.com.bkt.mobile.auth.databinding.ItemCardTypeBindingImpl;
import al.com.bkt.mobile.auth.databinding.ItemCardTypeHeaderBindingImpl;
import al.com.bkt.mobile.auth.databinding.ItemPasswordRequirementBindingImpl;
import al.com.bkt.mobile.auth.databinding.ItemRegisterOptionsMenuBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every answer comes from the static tables, so any two instances
 * give the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to an index from 1 to 31. SparseIntArray.get yields 0 for ids never put
   * here, which is how the binder methods tell a foreign layout from one of these. The initial
   * capacity of 31 matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  /**
   * Local indexes start at 1 and are distinct, because 0 means "not found" and a duplicate would
   * make two layouts share one switch case. A new layout needs the next free number (32), a put in
   * the static block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYALLOWSOFTOTP = 1;

  private static final int LAYOUT_ACTIVITYCREDENTIALVALIDATION = 2;

  private static final int LAYOUT_ACTIVITYENABLEBIOMETRIC = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYTOKENELEVATION = 5;

  private static final int LAYOUT_FRAGMENTALLOWSOFTOTP = 6;

  private static final int LAYOUT_FRAGMENTBIOMETRICPASSWORDVALIDATION = 7;

  private static final int LAYOUT_FRAGMENTCARDDETAIL = 8;

  private static final int LAYOUT_FRAGMENTCARDPINVALIDATION = 9;

  private static final int LAYOUT_FRAGMENTCARDTYPE = 10;

  private static final int LAYOUT_FRAGMENTCUSTOMERVALIDATION = 11;

  private static final int LAYOUT_FRAGMENTFINGERPRINTREACTIVATION = 12;

  private static final int LAYOUT_FRAGMENTFINGERPRINTVALIDATION = 13;

  private static final int LAYOUT_FRAGMENTINFORMATION = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTLOGINBUSINESS = 16;

  private static final int LAYOUT_FRAGMENTLOGINCUSTOMERID = 17;

  private static final int LAYOUT_FRAGMENTLOGINWITHSEMIAUTH = 18;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTOTP = 20;

  private static final int LAYOUT_FRAGMENTPIN = 21;

  private static final int LAYOUT_FRAGMENTREGISTERNEWUSER = 22;

  private static final int LAYOUT_FRAGMENTSMARTFNP = 23;

  private static final int LAYOUT_FRAGMENTSOFTOTPLOADING = 24;

  private static final int LAYOUT_FRAGMENTSOFTOTPPIN = 25;

  private static final int LAYOUT_FRAGMENTUNIQUECODE = 26;

  private static final int LAYOUT_ITEMCARD = 27;

  private static final int LAYOUT_ITEMCARDTYPE = 28;

  private static final int LAYOUT_ITEMCARDTYPEHEADER = 29;

  private static final int LAYOUT_ITEMPASSWORDREQUIREMENT = 30;

  /**
   * Highest index; it equals the entry count, which is also the capacity passed to both layout
   * tables.
   */
  private static final int LAYOUT_ITEMREGISTEROPTIONSMENU = 31;

  static {
    // Keys are resource ids from R and values are the constants above. A layout left out here is
    // never bound by getDataBinder even if it has a case, because its lookup returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allow_soft_otp, LAYOUT_ACTIVITYALLOWSOFTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credential_validation, LAYOUT_ACTIVITYCREDENTIALVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_biometric, LAYOUT_ACTIVITYENABLEBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_token_elevation, LAYOUT_ACTIVITYTOKENELEVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allow_soft_otp, LAYOUT_FRAGMENTALLOWSOFTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_password_validation, LAYOUT_FRAGMENTBIOMETRICPASSWORDVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_detail, LAYOUT_FRAGMENTCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_pin_validation, LAYOUT_FRAGMENTCARDPINVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_type, LAYOUT_FRAGMENTCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_validation, LAYOUT_FRAGMENTCUSTOMERVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_reactivation, LAYOUT_FRAGMENTFINGERPRINTREACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_validation, LAYOUT_FRAGMENTFINGERPRINTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_business, LAYOUT_FRAGMENTLOGINBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_customer_id, LAYOUT_FRAGMENTLOGINCUSTOMERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_with_semi_auth, LAYOUT_FRAGMENTLOGINWITHSEMIAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_new_user, LAYOUT_FRAGMENTREGISTERNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_fnp, LAYOUT_FRAGMENTSMARTFNP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soft_otp_loading, LAYOUT_FRAGMENTSOFTOTPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soft_otp_pin, LAYOUT_FRAGMENTSOFTOTPPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unique_code, LAYOUT_FRAGMENTUNIQUECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_type, LAYOUT_ITEMCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_type_header, LAYOUT_ITEMCARDTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_password_requirement, LAYOUT_ITEMPASSWORDREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_options_menu, LAYOUT_ITEMREGISTEROPTIONSMENU);
  }

  /**
   * Supplies no layouts of its own; it only names the other mappers, in a fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of mappers added below. A fresh list of new mapper instances is
    // built on every call, so a caller may keep or alter it without touching later results.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each entry is a DataBinderMapperImpl from another package, written with its full name
    // because all of them share the simple name of this class.
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    // The list is in alphabetical order of package name, which places the androidx base adapters
    // mapper among the module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.accountsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    result.add(new com.seldalia.localizeit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id back into its name by reading InnerBrLookup; the stored value is
   * returned as is, including null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 11, so an unknown id yields null rather
    // than an exception. For example, 11 gives "vm" and 12 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binds a single root view in three steps: layout id to local index, then the tag check, then
   * construction of the one binding class for that index.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Gives 0 when layoutId is not one of the 31 layouts here, so the method skips straight to
    // returning null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is compared with an expected string below; a view with no tag at all
      // is rejected outright with a RuntimeException instead of a mismatch message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // naming the layout and the tag received, so a view never gets a binding of the wrong class.
      // For instance, R.layout.fragment_otp maps to 20. A view tagged "layout/fragment_otp_0" then
      // yields a FragmentOtpBindingImpl, while one tagged "layout/fragment_pin_0" throws.
      switch(localizedLayoutId) {
        // equals is called on the string literal, so any tag object can be passed in; a tag that
        // is not a String simply fails to match and reaches the throw.
        case  LAYOUT_ACTIVITYALLOWSOFTOTP: {
          if ("layout/activity_allow_soft_otp_0".equals(tag)) {
            // The binding receives the component and the root view, and a new instance is created
            // on each call.
            return new ActivityAllowSoftOtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_allow_soft_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDENTIALVALIDATION: {
          if ("layout/activity_credential_validation_0".equals(tag)) {
            return new ActivityCredentialValidationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_credential_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENABLEBIOMETRIC: {
          if ("layout/activity_enable_biometric_0".equals(tag)) {
            return new ActivityEnableBiometricBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOKENELEVATION: {
          if ("layout/activity_token_elevation_0".equals(tag)) {
            return new ActivityTokenElevationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_token_elevation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOWSOFTOTP: {
          if ("layout/fragment_allow_soft_otp_0".equals(tag)) {
            return new FragmentAllowSoftOtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allow_soft_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIOMETRICPASSWORDVALIDATION: {
          if ("layout/fragment_biometric_password_validation_0".equals(tag)) {
            return new FragmentBiometricPasswordValidationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_password_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAIL: {
          if ("layout/fragment_card_detail_0".equals(tag)) {
            return new FragmentCardDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPINVALIDATION: {
          if ("layout/fragment_card_pin_validation_0".equals(tag)) {
            return new FragmentCardPinValidationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_pin_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDTYPE: {
          if ("layout/fragment_card_type_0".equals(tag)) {
            return new FragmentCardTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERVALIDATION: {
          if ("layout/fragment_customer_validation_0".equals(tag)) {
            return new FragmentCustomerValidationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINGERPRINTREACTIVATION: {
          if ("layout/fragment_fingerprint_reactivation_0".equals(tag)) {
            return new FragmentFingerprintReactivationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fingerprint_reactivation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINGERPRINTVALIDATION: {
          if ("layout/fragment_fingerprint_validation_0".equals(tag)) {
            return new FragmentFingerprintValidationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fingerprint_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        // fragment_login and the login layouts that follow each have their own tag, so a
        // fragment_login view is never accepted for fragment_login_business or any other case.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBUSINESS: {
          if ("layout/fragment_login_business_0".equals(tag)) {
            return new FragmentLoginBusinessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCUSTOMERID: {
          if ("layout/fragment_login_customer_id_0".equals(tag)) {
            return new FragmentLoginCustomerIdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_customer_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWITHSEMIAUTH: {
          if ("layout/fragment_login_with_semi_auth_0".equals(tag)) {
            return new FragmentLoginWithSemiAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_with_semi_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPASSWORD: {
          if ("layout/fragment_new_password_0".equals(tag)) {
            return new FragmentNewPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIN: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERNEWUSER: {
          if ("layout/fragment_register_new_user_0".equals(tag)) {
            return new FragmentRegisterNewUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTFNP: {
          if ("layout/fragment_smart_fnp_0".equals(tag)) {
            return new FragmentSmartFnpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_fnp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOFTOTPLOADING: {
          if ("layout/fragment_soft_otp_loading_0".equals(tag)) {
            return new FragmentSoftOtpLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_soft_otp_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOFTOTPPIN: {
          if ("layout/fragment_soft_otp_pin_0".equals(tag)) {
            return new FragmentSoftOtpPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_soft_otp_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNIQUECODE: {
          if ("layout/fragment_unique_code_0".equals(tag)) {
            return new FragmentUniqueCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unique_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDTYPE: {
          if ("layout/item_card_type_0".equals(tag)) {
            return new ItemCardTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_card_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDTYPEHEADER: {
          if ("layout/item_card_type_header_0".equals(tag)) {
            return new ItemCardTypeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_card_type_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSWORDREQUIREMENT: {
          if ("layout/item_password_requirement_0".equals(tag)) {
            return new ItemPasswordRequirementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_password_requirement is invalid. Received: " + tag);
        }
        // Last case, index 31. No other value reaches the switch, because the lookup returns only
        // these constants or 0, and 0 is filtered out above.
        case  LAYOUT_ITEMREGISTEROPTIONSMENU: {
          if ("layout/item_register_options_menu_0".equals(tag)) {
            return new ItemRegisterOptionsMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_register_options_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a tag string, finds the layout resource it
   * belongs to.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 instead of throwing, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string, for example "layout/item_card_0", which gives
    // R.layout.item_card.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; without it, a tag that belongs to no layout here would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload that takes an array of root views instead of one view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, a read that would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a foreign layout skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only to see whether one is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding from several views, so after the tag check the result is
    // null for every input.
    return null;
  }

  /**
   * Maps binding variable ids to names: "_all" at 0, then ids 1 to 11 in alphabetical order of
   * name. Capacity 12 matches the entry count. As a static nested class, it is initialized when
   * convertBrIdToString first reads sKeys, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // A name is returned only for ids put here. Renumbering these entries would change which
      // name convertBrIdToString reports for a given id.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "cardErrorViewState");
      sKeys.put(3, "day");
      sKeys.put(4, "errorViewState");
      sKeys.put(5, "flow");
      sKeys.put(6, "header");
      sKeys.put(7, "item");
      sKeys.put(8, "optionItem");
      sKeys.put(9, "selection");
      sKeys.put(10, "validationItem");
      sKeys.put(11, "vm");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. It holds the same 31 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and each tag is the exact string the matching switch case in
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is "layout/", then the layout name, then "_0". Changing a tag here without
      // changing the switch would let getLayoutId find a layout whose view getDataBinder then
      // rejects.
      sKeys.put("layout/activity_allow_soft_otp_0", R.layout.activity_allow_soft_otp);
      sKeys.put("layout/activity_credential_validation_0", R.layout.activity_credential_validation);
      sKeys.put("layout/activity_enable_biometric_0", R.layout.activity_enable_biometric);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_token_elevation_0", R.layout.activity_token_elevation);
      sKeys.put("layout/fragment_allow_soft_otp_0", R.layout.fragment_allow_soft_otp);
      sKeys.put("layout/fragment_biometric_password_validation_0", R.layout.fragment_biometric_password_validation);
      sKeys.put("layout/fragment_card_detail_0", R.layout.fragment_card_detail);
      sKeys.put("layout/fragment_card_pin_validation_0", R.layout.fragment_card_pin_validation);
      sKeys.put("layout/fragment_card_type_0", R.layout.fragment_card_type);
      sKeys.put("layout/fragment_customer_validation_0", R.layout.fragment_customer_validation);
      sKeys.put("layout/fragment_fingerprint_reactivation_0", R.layout.fragment_fingerprint_reactivation);
      sKeys.put("layout/fragment_fingerprint_validation_0", R.layout.fragment_fingerprint_validation);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_business_0", R.layout.fragment_login_business);
      sKeys.put("layout/fragment_login_customer_id_0", R.layout.fragment_login_customer_id);
      sKeys.put("layout/fragment_login_with_semi_auth_0", R.layout.fragment_login_with_semi_auth);
      sKeys.put("layout/fragment_new_password_0", R.layout.fragment_new_password);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_register_new_user_0", R.layout.fragment_register_new_user);
      sKeys.put("layout/fragment_smart_fnp_0", R.layout.fragment_smart_fnp);
      sKeys.put("layout/fragment_soft_otp_loading_0", R.layout.fragment_soft_otp_loading);
      sKeys.put("layout/fragment_soft_otp_pin_0", R.layout.fragment_soft_otp_pin);
      sKeys.put("layout/fragment_unique_code_0", R.layout.fragment_unique_code);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_card_type_0", R.layout.item_card_type);
      sKeys.put("layout/item_card_type_header_0", R.layout.item_card_type_header);
      sKeys.put("layout/item_password_requirement_0", R.layout.item_password_requirement);
      // With capacity 31 and the default load factor of 0.75, the HashMap resizes once as the
      // entries pass its threshold; this affects only speed, not the results of lookups.
      sKeys.put("layout/item_register_options_menu_0", R.layout.item_register_options_menu);
    }
  }
}
