/*
 * Builds view bindings for six layouts of this module: it turns a layout resource id into a small
 * local code, then checks the root view's string tag before creating the matching binding class.
 * Tag strings and layout ids convert both ways through getLayoutId and the nested lookup tables,
 * and convertBrIdToString turns a property id into its name. Lookups that miss give null or 0
 * instead of throwing, and collectDependencies lists the mappers of five other modules.
 */
package al.com.bkt.mobile.framework;

import al.com.bkt.mobile.framework.databinding.BottomSheetConnectionLostBindingImpl;
import al.com.bkt.mobile.framework.databinding.DialogErrorBindingImpl;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBindingImpl;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBindingImpl;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBindingImpl;
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBindingImpl;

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
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout is not one of these six.
   */
  private static final int LAYOUT_BOTTOMSHEETCONNECTIONLOST = 1;

  private static final int LAYOUT_DIALOGERROR = 2;

  private static final int LAYOUT_LAYOUTERRORLARGE = 3;

  private static final int LAYOUT_LAYOUTERRORMEDIUM = 4;

  private static final int LAYOUT_LAYOUTERRORSMALL = 5;

  private static final int LAYOUT_LAYOUTSUCCESS = 6;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes above. It is filled once in
   * the static block and only read after that.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(6);

  static {
    layoutCodes.put(R.layout.bottom_sheet_connection_lost, LAYOUT_BOTTOMSHEETCONNECTIONLOST);
    layoutCodes.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    layoutCodes.put(R.layout.layout_error_large, LAYOUT_LAYOUTERRORLARGE);
    layoutCodes.put(R.layout.layout_error_medium, LAYOUT_LAYOUTERRORMEDIUM);
    layoutCodes.put(R.layout.layout_error_small, LAYOUT_LAYOUTERRORSMALL);
    layoutCodes.put(R.layout.layout_success, LAYOUT_LAYOUTSUCCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put into layoutCodes gives 0, skips the switch and ends in null, meaning
    // this mapper has no binding for it.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCONNECTIONLOST: {
          // Worked case: R.layout.dialog_error maps to code 2, and its view's tag must equal
          // "layout/dialog_error_0" for a DialogErrorBindingImpl to be built. Any other tag throws
          // IllegalArgumentException, and the message includes the tag it received.
          if ("layout/bottom_sheet_connection_lost_0".equals(tag)) {
            return new BottomSheetConnectionLostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_connection_lost is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORLARGE: {
          if ("layout/layout_error_large_0".equals(tag)) {
            return new LayoutErrorLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_large is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORMEDIUM: {
          if ("layout/layout_error_medium_0".equals(tag)) {
            return new LayoutErrorMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORSMALL: {
          if ("layout/layout_error_small_0".equals(tag)) {
            return new LayoutErrorSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUCCESS: {
          if ("layout/layout_success_0".equals(tag)) {
            return new LayoutSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input gives null before views[0] is read. For the six known layouts only the
    // first view's tag is checked, and the method still returns null in every case that does not
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Worked case: "layout/layout_success_0" gives R.layout.layout_success. Unknown tags give null
    // from the HashMap, which is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 are held here, and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built fresh on each call with one new mapper for each of the five modules, sized
    // 5 to match.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static initializer runs only when sKeys is first read, on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "day");
      sKeys.put(2, "errorViewState");
      sKeys.put(3, "selection");
    }
  }

  /**
   * Lazily filled on the first getLayoutId call with a non-null tag. Its six keys are the same tag
   * strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/bottom_sheet_connection_lost_0", R.layout.bottom_sheet_connection_lost);
      sKeys.put("layout/dialog_error_0", R.layout.dialog_error);
      sKeys.put("layout/layout_error_large_0", R.layout.layout_error_large);
      sKeys.put("layout/layout_error_medium_0", R.layout.layout_error_medium);
      sKeys.put("layout/layout_error_small_0", R.layout.layout_error_small);
      sKeys.put("layout/layout_success_0", R.layout.layout_success);
    }
  }
}
