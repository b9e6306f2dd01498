/*
 * Gives typed access to fragment_new_document_viewer through its eight id'd views, exposed as
 * final fields. These are the WebView and PDFView that show a document, the download and share
 * icons, their container, the approve button, the terms card and the last-revisited date text. The
 * static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with this
 * layout id. Those without a component pass DataBindingUtil.getDefaultComponent(); the
 * component-taking forms are deprecated.
 */
package al.com.bkt.mobile.common.documentviewer.databinding;

import al.com.bkt.mobile.common.documentviewer.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The document itself (web page or PDF pages) with save, share and approve actions.
 */
public abstract class FragmentNewDocumentViewerBinding extends ViewDataBinding {
  @NonNull
  public final al.com.bkt.mobile.uicomponents.AppButton btnAgreementApprove;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvTermsConditions;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llActionButtonContainer;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final TextView tvLastRevisitedDate;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in the declared field order. A subclass must keep that order exactly, since two
   * arguments share the ImageView type and a swap would still compile.
   */
  protected FragmentNewDocumentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, al.com.bkt.mobile.uicomponents.AppButton btnAgreementApprove, com.google.android.material.card.MaterialCardView cvTermsConditions, ImageView imgDownload, ImageView imgShare, LinearLayout llActionButtonContainer, com.github.barteksc.pdfviewer.PDFView pdfView, TextView tvLastRevisitedDate, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreementApprove = btnAgreementApprove;
    this.cvTermsConditions = cvTermsConditions;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.llActionButtonContainer = llActionButtonContainer;
    this.pdfView = pdfView;
    this.tvLastRevisitedDate = tvLastRevisitedDate;
    this.webView = webView;
  }

  @NonNull
  public static FragmentNewDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to give the inflated view its layout params, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewDocumentViewerBinding>inflateInternal(inflater, R.layout.fragment_new_document_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentNewDocumentViewerBinding>inflateInternal(inflater, R.layout.fragment_new_document_viewer, null, false, component);
  }

  public static FragmentNewDocumentViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewDocumentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of an inflated
    // fragment_new_document_viewer.
    return (FragmentNewDocumentViewerBinding)bind(component, view, R.layout.fragment_new_document_viewer);
  }
}
