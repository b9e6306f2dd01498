/*
 * Binds the consent detail layout: it maps the root, action button and fragment container, and
 * shows the button only while not loading, with the button-active flag true and the error state
 * not an error. Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the variables and applies
 * visibility. The two ObservableBoolean variables are registered as local fields 0 and 1, so their
 * later changes arrive through onFieldChange.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentConsentDetailBindingImpl extends FragmentConsentDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The fragment container is found by its id into slot 2; the root and button fill slots 0 and
    // 1 through the binding tags that the constructor then clears.
    sViewsWithIds.put(R.id.fragment_container, 2);
  }

  /**
   * Bits for stale inputs: 0x1 loadingState, 0x2 buttonActive, 0x4 errorViewState, 0x8 full
   * rebind. 0x10 to 0x80 are scratch bits used only inside executeBindings. Every bit is set until
   * invalidateAll narrows it.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public FragmentConsentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, button and fragment container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentConsentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 is loadingState and slot 1 is buttonActive, matching onFieldChange.
    super(bindingComponent, root, 2
        , (AppButton) bindings[1]
        , (FragmentContainerView) bindings[2]
        );
    // The binding tags are only needed for mapping the views, so they are cleared here.
    this.btnAction.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the button starts with the computed visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 on its own is enough to run every branch in executeBindings, because each check
        // there masks with 0xf.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit that is still set means executeBindings has not yet consumed a change.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare; a value of the wrong type fails on the
    // cast.
    boolean variableSet = true;
    if (BR.errorViewState == variableId) {
      setErrorViewState((ErrorViewState) variable);
    }
    else if (BR.loadingState == variableId) {
      setLoadingState((ObservableBoolean) variable);
    }
    else if (BR.buttonActive == variableId) {
      setButtonActive((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
    // The error state is not registered for observation, so a change inside the same
    // ErrorViewState object is only seen when this setter runs again or another bit triggers a
    // pass.
    this.mErrorViewState = ErrorViewState;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.errorViewState);
    super.requestRebind();
  }

  @Override
  public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
    // Registers before storing, so a later set on the ObservableBoolean reaches onFieldChange with
    // local field id 0; passing a new instance moves the registration to it.
    updateRegistration(0, LoadingState);
    this.mLoadingState = LoadingState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loadingState);
    super.requestRebind();
  }

  @Override
  public void setButtonActive(@Nullable ObservableBoolean ButtonActive) {
    // Works like setLoadingState but under local field id 1, and marks bit 0x2.
    updateRegistration(1, ButtonActive);
    this.mButtonActive = ButtonActive;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.buttonActive);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the first argument of updateRegistration in the setters; unknown ids
    // report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingState((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeButtonActive((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingState(ObservableBoolean LoadingState, int fieldId) {
    // Only whole-object notifications mark the bit; other field ids return false and mark nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeButtonActive(ObservableBoolean ButtonActive, int fieldId) {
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
      // for the next pass instead of lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ErrorViewState errorViewState = mErrorViewState;
    ObservableBoolean loadingState = mLoadingState;
    ObservableBoolean buttonActive = mButtonActive;
    boolean btnActionVisible = false;
    boolean loadingStateGetNot;

    // Any input change recomputes everything, because the button depends on all three variables; a
    // null loadingState counts as not loading.
    if ((dirtyFlags & 0xfL) != 0) {
        boolean loadingStateGet = false;
        if (loadingState != null) {
            loadingStateGet = loadingState.get();
        }
        loadingStateGetNot = !loadingStateGet;

        if((dirtyFlags & 0xfL) != 0) {
            if(loadingStateGetNot) {
                    // 0x20 marks the not-loading branch and 0x10 the loading one; the read of
                    // buttonActive below depends on which one is set.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    else {
        loadingStateGetNot = false;
    }

    boolean buttonActiveGet;
    // buttonActive is read only in the not-loading branch; a null buttonActive counts as inactive.
    if ((dirtyFlags & 0x20L) != 0 && buttonActive != null) {
        buttonActiveGet = buttonActive.get();
    }
    else {
        buttonActiveGet = false;
    }

    if ((dirtyFlags & 0xfL) != 0) {
        // the button only counts as active while not loading
        if (!loadingStateGetNot) {
            buttonActiveGet = false;
        }

        if((dirtyFlags & 0xfL) != 0) {
            // 0x80 means not loading and active, which is the only case where the error state is
            // consulted.
            if(buttonActiveGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    else {
        buttonActiveGet = false;
    }

    boolean errorViewStateIsErrorNot = false;
    // A null errorViewState counts as no error.
    if((dirtyFlags & 0x80L) != 0) {
        boolean errorViewStateIsError = false;
        if(errorViewState != null) {
            errorViewStateIsError = errorViewState.isError();
        }
        errorViewStateIsErrorNot = !errorViewStateIsError;
    }

    // Example: loading false, buttonActive true and isError false give 0x20, then 0x80, then
    // errorViewStateIsErrorNot true, so the button shows. Loading true forces buttonActiveGet to
    // false and hides the button.
    if ((dirtyFlags & 0xfL) != 0 && buttonActiveGet) {
        btnActionVisible = errorViewStateIsErrorNot;
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // The computed flag is applied through the ViewKt extension.
        ViewKt.isVisible(this.btnAction, btnActionVisible);
    }
  }
}
