/*
 * Binds the customer-claims list screen. An observable loading flag and an error view state decide
 * whether the progress animation, the claims list with its search bar, or the large error include
 * is shown. Setters store a value, OR a dirty bit (0x1 loading, 0x4 error state) and request a
 * rebind. executeBindings consumes the bits and updates only the matching views, with 0x8 marking
 * a full refresh. The error include is invalidated, given the lifecycle owner and executed
 * together with this binding, and its changes set bit 0x2.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCustomerClaimsBindingImpl extends FragmentCustomerClaimsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots, 0 to 6. The inner ConstraintLayout in slot 1 hosts the large error
        // include, which lands in slot 6. No views are looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_error_large"},
                new int[]{6},
                new int[]{R.layout.layout_error_large});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // isDirty flag value
    private long mDirtyFlags = -1L;

    public FragmentCustomerClaimsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private FragmentCustomerClaimsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The count 2 matches the observed slots: 0 for the loading ObservableBoolean and 1 for
        // the error include.
        super(bindingComponent, root, 2,
                (al.com.bkt.mobile.uicomponents.AppButton) bindings[2],
                (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6],
                (com.airbnb.lottie.LottieAnimationView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[3]);
        this.btnNewRequest.setTag(null);
        setContainedBinding(this.layoutErrorCustomerClaims);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvCustomerClaims.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit that each mask in executeBindings includes.
            mDirtyFlags = 0x8L;
        }
        layoutErrorCustomerClaims.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error include also counts, because this binding runs it at the end
        // of executeBindings.
        if (layoutErrorCustomerClaims.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.customerClaimsErrorViewState == variableId) {
            setCustomerClaimsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        } else if (BR.loadingState == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomerClaimsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CustomerClaimsErrorViewState) {
        this.mCustomerClaimsErrorViewState = CustomerClaimsErrorViewState;
        synchronized (this) {
            // Bit 0x4 is in the 0xc mask, which hands the state to the include, and in the 0xd
            // mask, which recomputes list visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.customerClaimsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // Registering in slot 0 means a later set() on this ObservableBoolean routes through
        // onChangeLoadingState and sets 0x1 again.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCustomerClaims.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading flag and slot 1 the included error layout. Other slots return
        // false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutErrorCustomerClaims((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // Only BR._all marks the flag dirty; this is how an ObservableBoolean reports each change.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorCustomerClaims(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorCustomerClaims, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so bits set by a concurrent setter are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState customerClaimsErrorViewState = mCustomerClaimsErrorViewState;
        androidx.databinding.ObservableBoolean loadingState = mLoadingState;

        boolean loading = false;
        boolean notLoading = false;
        boolean noError = false;
        boolean listVisible = false;

        // 0xd is loading (0x1), error state (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // A null ObservableBoolean counts as not loading.
            if (loadingState != null) {
                // read loadingState.get()
                loading = loadingState.get();
            }
            // read !loadingState.get()
            notLoading = !loading;
            // flag 0x20 marks that the error state is needed
            if (notLoading) {
                dirtyFlags |= 0x20L;
            } else {

                dirtyFlags |= 0x10L;
            }
        }
        // The error state is read only when not loading. While loading, noError stays false, so
        // the list stays hidden no matter what the error state is.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !customerClaimsErrorViewState.isError()
            noError = !(customerClaimsErrorViewState != null ? customerClaimsErrorViewState.isError() : false);
        }
        // Example: loading false and a null error state give noError true, so the list and search
        // bar show. Loading true leaves listVisible false and shows only the progress animation.
        if ((dirtyFlags & 0xdL) != 0 && notLoading) {
            listVisible = noError;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The button text and search hint are set only on a full refresh, because they depend
            // on no bound variable.
            ExtensionKt.localizedText(btnNewRequest, "new_request");
            SearchBarWithButtonsKt.localizedHintText(searchBar, "search");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            layoutErrorCustomerClaims.setErrorViewState(customerClaimsErrorViewState);
        }
        // 0x9 is a loading change or a full refresh; the progress animation follows the raw
        // loading value.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewKt.isVisible(nonBlockingProgress, loading);
        }
        // The list and search bar share one visibility value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewKt.isVisible(rvCustomerClaims, listVisible);
            ViewKt.isVisible(searchBar, listVisible);
        }
        // The include's own pending bindings run after this binding's views are set.
        executeBindingsOn(layoutErrorCustomerClaims);
    }
}
