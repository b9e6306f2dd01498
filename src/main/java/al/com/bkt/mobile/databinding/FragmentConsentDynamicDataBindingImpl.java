/*
 * Binds the consent dynamic data layout: it maps the root, progress animation, list and included
 * error layout. On each pass it shows the list only when not loading and not in error, shows the
 * progress only when loading and not in error, and hands the error state to the included layout.
 * Setters and observable callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, branches on the loading value through scratch bits, applies
 * visibility and then runs the included layout's pending bindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentConsentDynamicDataBindingImpl extends FragmentConsentDynamicDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in total: index 0 is the root that hosts the include, and the included
    // layout_error_large binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_error_large"},
        new int[] {3},
        new int[] {R.layout.layout_error_large});
    // No views are located by id; the progress and list reach slots 1 and 2 through their binding
    // tags.
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 included layout, 0x2 loadingState, 0x4 errorViewState, 0x8 full rebind. 0x10 to 0x80
   * are scratch bits set inside executeBindings. Every bit is set until invalidateAll runs.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentConsentDynamicDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentConsentDynamicDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field 0 is the included binding and local field 1 is loadingState, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (LayoutErrorLargeBinding) bindings[3]
        , (LottieAnimationView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // Marks the included binding as contained by this one.
    setContainedBinding(this.layoutErrorConsentDetail);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nonBlockingProgress.setTag(null);
    this.rvData.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    // Also invalidates the included layout, so its views are rebound when executeBindingsOn runs
    // at the end of the pass.
    layoutErrorConsentDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts, so the answer covers both bindings.
    if (layoutErrorConsentDetail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false; a value of another type fails on the cast.
    boolean variableSet = true;
    if (BR.errorViewState == variableId) {
      setErrorViewState((ErrorViewState) variable);
    }
    else if (BR.loadingState == variableId) {
      setLoadingState((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
    // The error state is not observed, so a change inside the same ErrorViewState instance is only
    // seen when this setter runs again or another bit is dirty.
    this.mErrorViewState = ErrorViewState;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.errorViewState);
    super.requestRebind();
  }

  @Override
  public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
    // Registered as local field 1, so a later set on the ObservableBoolean reaches
    // onChangeLoadingState; replacing the instance moves the registration.
    updateRegistration(1, LoadingState);
    this.mLoadingState = LoadingState;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loadingState);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes with the same owner.
    layoutErrorConsentDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutErrorConsentDetail((LayoutErrorLargeBinding) object, fieldId);
      case 1 :
        return onChangeLoadingState((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutErrorConsentDetail(LayoutErrorLargeBinding LayoutErrorConsentDetail,
      int fieldId) {
    // A whole-object change of the included binding marks bit 0x1; other field ids report no
    // change.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingState(ObservableBoolean LoadingState, int fieldId) {
    // Only whole-object notifications from the ObservableBoolean mark loadingState as stale.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so bits set by a setter running meanwhile are kept
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ErrorViewState errorViewState = mErrorViewState;
    ObservableBoolean loadingState = mLoadingState;
    boolean nonBlockingProgressVisible = false;
    boolean loadingStateGet;
    boolean loadingStateGetNot;

    // The 0xe mask covers loadingState, errorViewState and a full rebind; a null loadingState
    // counts as not loading.
    if ((dirtyFlags & 0xeL) != 0) {
        if (loadingState != null) {
            loadingStateGet = loadingState.get();
        }
        else {
            loadingStateGet = false;
        }

        if((dirtyFlags & 0xeL) != 0) {
            // 0x80 marks loading and 0x40 not loading; 0x20 and 0x10 below mark the negation the
            // same way.
            if(loadingStateGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        loadingStateGetNot = !loadingStateGet;

        if((dirtyFlags & 0xeL) != 0) {
            if(loadingStateGetNot) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    else {
        loadingStateGet = false;
        loadingStateGetNot = false;
    }

    boolean errorViewStateIsErrorNot;
    // 0xa0 is set in both evaluated branches (0x80 when loading, 0x20 when not), so the error is
    // read whenever the loading value was; a null errorViewState counts as no error.
    if((dirtyFlags & 0xa0L) != 0) {
        boolean errorViewStateIsError = false;
        if(errorViewState != null) {
            errorViewStateIsError = errorViewState.isError();
        }
        errorViewStateIsErrorNot = !errorViewStateIsError;
    }
    else {
        errorViewStateIsErrorNot = false;
    }

    // the list shows when not loading, the progress while loading, neither on error
    boolean rvDataVisible;
    if ((dirtyFlags & 0xeL) != 0) {
        // Example: loading false and isError false make the list visible and keep the progress
        // hidden. Loading true and isError false show only the progress. isError true hides both.
        rvDataVisible = loadingStateGetNot ? errorViewStateIsErrorNot : false;
        if (loadingStateGet) {
            nonBlockingProgressVisible = errorViewStateIsErrorNot;
        }
    }
    else {
        rvDataVisible = false;
    }

    // With the 0xc mask, only an error state change or a full rebind pushes the state into the
    // included layout.
    if ((dirtyFlags & 0xcL) != 0) {
        this.layoutErrorConsentDetail.setErrorViewState(errorViewState);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ViewKt.isVisible(this.nonBlockingProgress, nonBlockingProgressVisible);
        ViewKt.isVisible(this.rvData, rvDataVisible);
    }
    // Runs last, so the included layout binds with the error state just passed to it.
    executeBindingsOn(layoutErrorConsentDetail);
  }
}
