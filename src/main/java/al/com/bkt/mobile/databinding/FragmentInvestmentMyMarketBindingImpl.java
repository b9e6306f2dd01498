/*
 * Drives the visibility of the my-market web view and an illustration view from two observable
 * booleans on the view model: error state and loading state. Setting the view model, or a change
 * to either boolean, ORs a bit into mDirtyFlags and requests a rebind. executeBindings reads both
 * booleans and registers listeners on them. It shows the web view unless there is an error, and it
 * shows the illustration during an error or while loading.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInvestmentMyMarketBindingImpl extends FragmentInvestmentMyMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are reached through binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInvestmentMyMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the web view at 1 and the illustration at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentMyMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the error state observable (id 0) and the loading state
        // observable (id 1).
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.illustrationView.setTag(null);
        this.webViewMyMarket.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets the vm bit, both observable bits and bit 0x8.
                mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration, so 0 routes to the error
        // handler and 1 to the loading handler; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmErrorState1Value2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmLoadingState3Value4((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorState1Value2(androidx.databinding.ObservableBoolean vmErrorState1Value2Container, int fieldId) {
        // Only whole-value notifications, which ObservableBoolean sends when set, mark the flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingState3Value4(androidx.databinding.ObservableBoolean vmLoadingState3Value4Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketViewModel mVm = this.mVm;
        androidx.databinding.ObservableBoolean vmErrorState1 = null;
        androidx.databinding.ObservableBoolean vmLoadingState3 = null;
        boolean vmErrorState1Value2 = false;
        boolean vmLoadingState3Value4 = false;
        // Both observables are fetched under 0x7, so a change to either one re-reads and
        // re-registers both; with a null view model both values stay false.
        if ((dirtyFlags & 0x7L) != 0) {
            vmErrorState1 = mVm != null ? mVm.getErrorState() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, vmErrorState1);
            if (vmErrorState1 != null) {
                vmErrorState1Value2 = vmErrorState1.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            vmLoadingState3 = mVm != null ? mVm.getLoadingState() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(1, vmLoadingState3);
            if (vmLoadingState3 != null) {
                vmLoadingState3Value4 = vmLoadingState3.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses only the error value, so mask 0x3 skips this step when only loading changed.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.webViewMyMarket, !vmErrorState1Value2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: error false and loading true gives a visible web view and a visible
            // illustration; error true hides the web view and shows the illustration whatever the
            // loading value is.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.illustrationView, (vmErrorState1Value2) || (vmLoadingState3Value4));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmErrorState1
        flag 2 (0x4L): vmLoadingState3
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
