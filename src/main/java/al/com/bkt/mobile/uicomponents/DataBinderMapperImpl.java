/*
 * Maps this module's data-binding layout resources to their binding classes, in both directions. A
 * resource id from the R.layout table is first turned into a small local number through a sparse
 * lookup, and a switch on that number builds the binding. Before building, the switch checks that
 * the root view's tag equals the exact tag string expected for that layout. getLayoutId runs the
 * reverse path, from a tag string back to a resource id. convertBrIdToString names bindable
 * property ids, and collectDependencies returns mappers from other modules for layouts this one
 * does not own. Adding a layout means editing the constants, both lookup tables and the switch so
 * they stay in step.
 */
package al.com.bkt.mobile.uicomponents;

import al.com.bkt.mobile.uicomponents.databinding.AtmDialogBottomSheetPickerBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomAddLiabilityBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetConfirmBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetDatePeriodBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetDateSelectionBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetMultiSelectBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetPickerBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogSearchableBottomSheetPickerBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.DialogTransactionsFiltersBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetFilterBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetPickerBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDatePickerQuickSelectionBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDateSelectionDayBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDateSelectionMarginBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownEconomicAccountsBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemFadingMonthBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemHorizontalCollectionBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemSelectableBudgetBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemStageCheckBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemStageCircleBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.ItemStageLineBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBindingImpl;
import al.com.bkt.mobile.uicomponents.databinding.LayoutSuccessWithStepBindingImpl;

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
 * Holds no instance state; every lookup reads static tables filled once during class
 * initialisation, so one instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 24 with no gaps and none equal to zero. Zero must stay
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not one of ours".
   */
  private static final int LAYOUT_ATMDIALOGBOTTOMSHEETPICKER = 1;

  private static final int LAYOUT_DIALOGBOTTOMADDLIABILITY = 2;

  private static final int LAYOUT_DIALOGBOTTOMSHEETCONFIRM = 3;

  private static final int LAYOUT_DIALOGBOTTOMSHEETDATEPERIOD = 4;

  private static final int LAYOUT_DIALOGBOTTOMSHEETDATESELECTION = 5;

  private static final int LAYOUT_DIALOGBOTTOMSHEETMULTISELECT = 6;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPICKER = 7;

  private static final int LAYOUT_DIALOGSEARCHABLEBOTTOMSHEETPICKER = 8;

  private static final int LAYOUT_DIALOGTRANSACTIONSFILTERS = 9;

  private static final int LAYOUT_ITEMBOTTOMSHEETFILTER = 10;

  private static final int LAYOUT_ITEMBOTTOMSHEETPICKER = 11;

  private static final int LAYOUT_ITEMDATEPICKERQUICKSELECTION = 12;

  private static final int LAYOUT_ITEMDATESELECTIONDAY = 13;

  private static final int LAYOUT_ITEMDATESELECTIONMARGIN = 14;

  private static final int LAYOUT_ITEMDROPDOWNECONOMICACCOUNTS = 15;

  private static final int LAYOUT_ITEMDROPDOWNKEYVALUE = 16;

  private static final int LAYOUT_ITEMFADINGMONTH = 17;

  private static final int LAYOUT_ITEMHORIZONTALCOLLECTION = 18;

  private static final int LAYOUT_ITEMSELECTABLEBUDGET = 19;

  private static final int LAYOUT_ITEMSTAGECHECK = 20;

  private static final int LAYOUT_ITEMSTAGECIRCLE = 21;

  private static final int LAYOUT_ITEMSTAGELINE = 22;

  private static final int LAYOUT_LAYOUTBASESUCCESS = 23;

  private static final int LAYOUT_LAYOUTSUCCESSWITHSTEP = 24;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 24
   * matches the 24 entries, so filling the table needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Runs once, when the class is first initialised, before any getDataBinder call can read the
    // table. Each resource id appears exactly once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atm_dialog_bottom_sheet_picker, LAYOUT_ATMDIALOGBOTTOMSHEETPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_add_liability, LAYOUT_DIALOGBOTTOMADDLIABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_confirm, LAYOUT_DIALOGBOTTOMSHEETCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_date_period, LAYOUT_DIALOGBOTTOMSHEETDATEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_date_selection, LAYOUT_DIALOGBOTTOMSHEETDATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_multi_select, LAYOUT_DIALOGBOTTOMSHEETMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_picker, LAYOUT_DIALOGBOTTOMSHEETPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_searchable_bottom_sheet_picker, LAYOUT_DIALOGSEARCHABLEBOTTOMSHEETPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transactions_filters, LAYOUT_DIALOGTRANSACTIONSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_filter, LAYOUT_ITEMBOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_picker, LAYOUT_ITEMBOTTOMSHEETPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_picker_quick_selection, LAYOUT_ITEMDATEPICKERQUICKSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_selection_day, LAYOUT_ITEMDATESELECTIONDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_selection_margin, LAYOUT_ITEMDATESELECTIONMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_economic_accounts, LAYOUT_ITEMDROPDOWNECONOMICACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_key_value, LAYOUT_ITEMDROPDOWNKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fading_month, LAYOUT_ITEMFADINGMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_collection, LAYOUT_ITEMHORIZONTALCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_budget, LAYOUT_ITEMSELECTABLEBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stage_check, LAYOUT_ITEMSTAGECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stage_circle, LAYOUT_ITEMSTAGECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stage_line, LAYOUT_ITEMSTAGELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_success, LAYOUT_LAYOUTBASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_with_step, LAYOUT_LAYOUTSUCCESSWITHSTEP);
  }

  /**
   * Returns null for a layout id outside this module and throws when a known layout's root view
   * has no tag or a tag that does not match. Example: R.layout.item_stage_line looks up to 22, the
   * view's tag must equal "layout/item_stage_line_0", and the result is a new
   * ItemStageLineBindingImpl built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the table, such as one from a dependency module, gives the
    // default 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag at all cannot be checked against its expected
        // string, so this fails at once rather than binding an unknown view.
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can yield, 1 through 24, has its own case. Each case either returns
      // a new binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ATMDIALOGBOTTOMSHEETPICKER: {
          // The literal sits on the left of equals so a non-String tag simply fails the test. A
          // matching layout with any other tag, for example a tag naming a different layout,
          // reaches the throw below, and the message includes the tag that was received.
          if ("layout/atm_dialog_bottom_sheet_picker_0".equals(tag)) {
            return new AtmDialogBottomSheetPickerBindingImpl(component, view);
          }
          // IllegalArgumentException differs from the RuntimeException thrown for a missing tag,
          // so callers can tell an absent tag apart from a wrong one.
          throw new IllegalArgumentException("The tag for atm_dialog_bottom_sheet_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMADDLIABILITY: {
          if ("layout/dialog_bottom_add_liability_0".equals(tag)) {
            return new DialogBottomAddLiabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_add_liability is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETCONFIRM: {
          if ("layout/dialog_bottom_sheet_confirm_0".equals(tag)) {
            return new DialogBottomSheetConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETDATEPERIOD: {
          if ("layout/dialog_bottom_sheet_date_period_0".equals(tag)) {
            return new DialogBottomSheetDatePeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_date_period is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETDATESELECTION: {
          if ("layout/dialog_bottom_sheet_date_selection_0".equals(tag)) {
            return new DialogBottomSheetDateSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_date_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETMULTISELECT: {
          if ("layout/dialog_bottom_sheet_multi_select_0".equals(tag)) {
            return new DialogBottomSheetMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETPICKER: {
          if ("layout/dialog_bottom_sheet_picker_0".equals(tag)) {
            return new DialogBottomSheetPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHABLEBOTTOMSHEETPICKER: {
          if ("layout/dialog_searchable_bottom_sheet_picker_0".equals(tag)) {
            return new DialogSearchableBottomSheetPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_searchable_bottom_sheet_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSACTIONSFILTERS: {
          if ("layout/dialog_transactions_filters_0".equals(tag)) {
            return new DialogTransactionsFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transactions_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETFILTER: {
          if ("layout/item_bottom_sheet_filter_0".equals(tag)) {
            return new ItemBottomSheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETPICKER: {
          if ("layout/item_bottom_sheet_picker_0".equals(tag)) {
            return new ItemBottomSheetPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEPICKERQUICKSELECTION: {
          if ("layout/item_date_picker_quick_selection_0".equals(tag)) {
            return new ItemDatePickerQuickSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_picker_quick_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATESELECTIONDAY: {
          if ("layout/item_date_selection_day_0".equals(tag)) {
            return new ItemDateSelectionDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_selection_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATESELECTIONMARGIN: {
          if ("layout/item_date_selection_margin_0".equals(tag)) {
            return new ItemDateSelectionMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_selection_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWNECONOMICACCOUNTS: {
          if ("layout/item_drop_down_economic_accounts_0".equals(tag)) {
            return new ItemDropDownEconomicAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drop_down_economic_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDROPDOWNKEYVALUE: {
          if ("layout/item_drop_down_key_value_0".equals(tag)) {
            return new ItemDropDownKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drop_down_key_value is invalid. Received: " + tag);
        }
        // Same shape as every other case: one exact tag string, one binding class, and an
        // exception naming the layout when the tag differs.
        case  LAYOUT_ITEMFADINGMONTH: {
          if ("layout/item_fading_month_0".equals(tag)) {
            return new ItemFadingMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fading_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALCOLLECTION: {
          if ("layout/item_horizontal_collection_0".equals(tag)) {
            return new ItemHorizontalCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTABLEBUDGET: {
          if ("layout/item_selectable_budget_0".equals(tag)) {
            return new ItemSelectableBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selectable_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAGECHECK: {
          if ("layout/item_stage_check_0".equals(tag)) {
            return new ItemStageCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stage_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAGECIRCLE: {
          if ("layout/item_stage_circle_0".equals(tag)) {
            return new ItemStageCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stage_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAGELINE: {
          if ("layout/item_stage_line_0".equals(tag)) {
            return new ItemStageLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stage_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASESUCCESS: {
          if ("layout/layout_base_success_0".equals(tag)) {
            return new LayoutBaseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUCCESSWITHSTEP: {
          if ("layout/layout_success_with_step_0".equals(tag)) {
            return new LayoutSuccessWithStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_success_with_step is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every local number the table
    // yields has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Null or empty input returns null before
   * any lookup. For a known layout it only checks that the first view has a tag; there is no
   * switch, so it returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the remaining views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch in getDataBinder: a tag such as "layout/item_fading_month_0" gives
   * R.layout.item_fading_month. A null tag, or a tag for a layout outside this module, gives 0,
   * which is also the value that the first lookup table never uses for a known layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag is already handled above, so the map lookup only ever sees a non-null key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary checks for null before the Integer is unboxed, so a missing key returns 0
    // instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a bindable property id. Ids 0, 1 and 2 give "_all", "day" and "selection";
   * any other id returns null, because SparseArray.get returns null for a key that is absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup here starts that holder class's initialisation, so its table
    // is built only when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers from other modules so layouts this one does not own can be resolved by them.
   * Each call builds three new instances and a new list, so callers can keep or change the result
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a separate nested class so its table is built only on first access from
   * convertBrIdToString, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are property ids and values are their names; the three entries fill the initial
     * capacity exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with "_all", an entry set apart from the named properties "day" and
      // "selection" that follow it.
      sKeys.put(0, "_all");
      sKeys.put(1, "day");
      sKeys.put(2, "selection");
    }
  }

  /**
   * Holds the tag-to-resource table for getLayoutId. Its keys must be the same strings the switch
   * in getDataBinder compares against, so a tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with requested capacity 24 gets a table of 32 slots, and with the default load
     * factor of 0.75 its resize threshold is 24. The 24 entries below therefore fit without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key ends in "_0" and repeats the tag literal used in the matching switch case; each
      // value is the same resource id put into INTERNAL_LAYOUT_ID_LOOKUP for that layout.
      sKeys.put("layout/atm_dialog_bottom_sheet_picker_0", R.layout.atm_dialog_bottom_sheet_picker);
      sKeys.put("layout/dialog_bottom_add_liability_0", R.layout.dialog_bottom_add_liability);
      sKeys.put("layout/dialog_bottom_sheet_confirm_0", R.layout.dialog_bottom_sheet_confirm);
      sKeys.put("layout/dialog_bottom_sheet_date_period_0", R.layout.dialog_bottom_sheet_date_period);
      sKeys.put("layout/dialog_bottom_sheet_date_selection_0", R.layout.dialog_bottom_sheet_date_selection);
      sKeys.put("layout/dialog_bottom_sheet_multi_select_0", R.layout.dialog_bottom_sheet_multi_select);
      sKeys.put("layout/dialog_bottom_sheet_picker_0", R.layout.dialog_bottom_sheet_picker);
      sKeys.put("layout/dialog_searchable_bottom_sheet_picker_0", R.layout.dialog_searchable_bottom_sheet_picker);
      sKeys.put("layout/dialog_transactions_filters_0", R.layout.dialog_transactions_filters);
      sKeys.put("layout/item_bottom_sheet_filter_0", R.layout.item_bottom_sheet_filter);
      sKeys.put("layout/item_bottom_sheet_picker_0", R.layout.item_bottom_sheet_picker);
      sKeys.put("layout/item_date_picker_quick_selection_0", R.layout.item_date_picker_quick_selection);
      sKeys.put("layout/item_date_selection_day_0", R.layout.item_date_selection_day);
      sKeys.put("layout/item_date_selection_margin_0", R.layout.item_date_selection_margin);
      sKeys.put("layout/item_drop_down_economic_accounts_0", R.layout.item_drop_down_economic_accounts);
      sKeys.put("layout/item_drop_down_key_value_0", R.layout.item_drop_down_key_value);
      sKeys.put("layout/item_fading_month_0", R.layout.item_fading_month);
      sKeys.put("layout/item_horizontal_collection_0", R.layout.item_horizontal_collection);
      sKeys.put("layout/item_selectable_budget_0", R.layout.item_selectable_budget);
      sKeys.put("layout/item_stage_check_0", R.layout.item_stage_check);
      sKeys.put("layout/item_stage_circle_0", R.layout.item_stage_circle);
      sKeys.put("layout/item_stage_line_0", R.layout.item_stage_line);
      sKeys.put("layout/layout_base_success_0", R.layout.layout_base_success);
      // The last of the 24 entries. A layout added to the switch but left out of this table would
      // still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/layout_success_with_step_0", R.layout.layout_success_with_step);
    }
  }
}
