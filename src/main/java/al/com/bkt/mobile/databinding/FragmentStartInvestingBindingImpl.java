/*
 * Binds the start-investing onboarding layout. The constructor maps eight slots into typed views
 * and calls invalidateAll; executeBindings then passes fixed text keys for the title, the
 * description, the contract link and both buttons to the localisation helper. One variable, vm,
 * can be set through setVariable or setVm, and each such call marks bit 0x1 and schedules a
 * rebind. The text pass runs only when bit 0x2 is set, and of the methods shown only invalidateAll
 * sets it, so the texts are applied on the first rebind and after any later full invalidation.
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

public class FragmentStartInvestingBindingImpl extends FragmentStartInvestingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id without a binding expression, so it gets slot 7, after the six
        // bound views at 1–6.
        sViewsWithIds.put(R.id.iv_start_investing, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStartInvestingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1–6 and the image at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStartInvestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnDemo.setTag(null);
        this.btnDemoLogin.setTag(null);
        this.tvDemoRegister.setTag(null);
        this.tvReadContract.setTag(null);
        this.tvStartInvestingDescription.setTag(null);
        this.tvStartInvestingTitle.setTag(null);
        // The scroll root sits at slot 0; clearing its tag and the tags of the bound views drops
        // the binding markers now that the views are held in fields.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 marks both the vm bit and the text bit, so the first executeBindings applies
                // every text.
                mDirtyFlags = 0x3L;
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
        // BR.vm is the one id this layout knows; any other id returns false so the caller can tell
        // it was not handled. The cast throws ClassCastException if the object is not a
        // StartInvestingViewModel.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.onboarding.StartInvestingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.onboarding.StartInvestingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps bits already pending, so setting vm before a queued rebind does not
            // drop the text bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear about the vm change before the rebind is
        // queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.investment.onboarding.StartInvestingViewModel mVm = this.mVm;
        // Example: after setVm alone the flags are 0x1, 0x1 & 0x2 is 0, and the texts are left as
        // they were; after invalidateAll the flags are 0x3 and this block runs.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvStartInvestingTitle, "start_investing");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvStartInvestingDescription, "start_investing_description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvReadContract, "read_contract");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnDemo, "start_investing");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnDemoLogin, "demo_account");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvDemoRegister, "demo_register");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
