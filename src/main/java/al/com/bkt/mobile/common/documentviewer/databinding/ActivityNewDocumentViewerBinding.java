/*
 * Gives typed access to activity_new_document_viewer. The layout's two id'd views are exposed as
 * final fields. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal
 * or bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use inflate(inflater) or bind(view);
 * the component-taking forms are deprecated.
 */
package al.com.bkt.mobile.common.documentviewer.databinding;

import al.com.bkt.mobile.common.documentviewer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The document viewer screen: toolbar and the navigation host of the viewer graph.
 */
public abstract class ActivityNewDocumentViewerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @NonNull
  public final al.com.bkt.mobile.uicomponents.CustomizedNavigationBar toolbar;

  /**
   * Called by the concrete subclass once it has located the views. _localFieldCount is the number
   * of observed fields, which the subclass passes as zero.
   */
  protected ActivityNewDocumentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer, al.com.bkt.mobile.uicomponents.CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewDocumentViewerBinding>inflateInternal(inflater, R.layout.activity_new_document_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityNewDocumentViewerBinding>inflateInternal(inflater, R.layout.activity_new_document_viewer, null, false, component);
  }

  public static ActivityNewDocumentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDocumentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_new_document_viewer for the cast to succeed.
    return (ActivityNewDocumentViewerBinding)bind(component, view, R.layout.activity_new_document_viewer);
  }
}
