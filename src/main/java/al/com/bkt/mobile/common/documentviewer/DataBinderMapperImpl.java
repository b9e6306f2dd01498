/*
 * Turns the root views of the module's two document viewer layouts into their binding objects and
 * answers the reverse lookups that the data binding runtime asks for. A static table maps each
 * R.layout id to a local index of 1 or 2. getDataBinder uses that index to pick a case, compares
 * the view's tag with one exact expected string and builds the matching BindingImpl. getLayoutId
 * maps such a tag back to a layout id, and collectDependencies names the mappers of six other
 * modules.
 */
package al.com.bkt.mobile.common.documentviewer;

import al.com.bkt.mobile.common.documentviewer.databinding.ActivityNewDocumentViewerBindingImpl;
import al.com.bkt.mobile.common.documentviewer.databinding.FragmentNewDocumentViewerBindingImpl;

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
   * SparseIntArray.get yields 0 for a missing key, so local indexes start at 1 and 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray layoutIndexes;

  static {
    layoutIndexes = new SparseIntArray(2);
    layoutIndexes.put(R.layout.activity_new_document_viewer, 1);
    layoutIndexes.put(R.layout.fragment_new_document_viewer, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // A layout id from another module gives 0, and the method returns null without reading the
    // tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag string is accepted; a view of this layout that carries any other
          // tag makes the call throw instead of returning null.
          if("layout/activity_new_document_viewer_0".equals(tag)) {
            return new ActivityNewDocumentViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_document_viewer is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_new_document_viewer_0".equals(tag)) {
            return new FragmentNewDocumentViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_document_viewer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For a known layout this variant checks the first view's tag but still returns null, as it
    // also does for a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/activity_new_document_viewer_0 gives 2131492960, and an unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids are looked up in the table below, not in BR: 2 gives errorViewState, and any id outside
    // 0 to 3 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private abstract static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "day");
      sKeys.put(2, "errorViewState");
      sKeys.put(3, "selection");
    }
  }

  private abstract static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_new_document_viewer_0", al.com.bkt.mobile.common.documentviewer.R.layout.activity_new_document_viewer);
      sKeys.put("layout/fragment_new_document_viewer_0", al.com.bkt.mobile.common.documentviewer.R.layout.fragment_new_document_viewer);
    }
  }
}
