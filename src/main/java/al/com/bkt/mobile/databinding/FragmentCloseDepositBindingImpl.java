/*
 * Binds the close deposit screen to a view model variable, but executeBindings writes no view
 * model data. Its only effect is setting localized texts on the title, the three key-value labels,
 * the confirmation checkbox and the confirm button. setVm sets bit 0 and invalidateAll sets both
 * bits, and each then requests a rebind. The texts are written only when bit 1 is among the flags
 * taken.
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

public class FragmentCloseDepositBindingImpl extends FragmentCloseDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; mapBindings fills nine slots from tagged views and from
        // the two ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kv_deposit_title, 7);
        sViewsWithIds.put(R.id.kvl_details, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCloseDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine-slot array returned by mapBindings is what the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCloseDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observables, so onFieldChange always returns false; the casts must
        // match slot numbers, and slots 7 and 8 are filled by id.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnConfirm.setTag(null);
        this.cbConfirmation.setTag(null);
        this.kvAmount.setTag(null);
        this.kvInterest.setTag(null);
        this.kvInterestRate.setTag(null);
        this.tvCloseDepositTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both the vm bit and the full-refresh bit, whereas setVm sets only bit
                // 0.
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
        // Anything other than a CloseDepositViewModel or null throws at the cast; unknown ids
        // return false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.deposit.currentdeposits.close.CloseDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.deposit.currentdeposits.close.CloseDepositViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is not in the 0x2 mask, so a new view model causes a pass that changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock; setter calls made later set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.deposit.currentdeposits.close.CloseDepositViewModel mVm = this.mVm;
        // Example: after construction the flags are 0x3, and 0x3 & 0x2 != 0, so all six texts are
        // set; after setVm alone the flags are 0x1 and nothing is written.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCloseDepositTitle, "close_deposit");
            // The key-value labels take their key caption through a different adapter from the one
            // the text views use.
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvInterestRate, "interest_rate");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvInterest, "interest");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbConfirmation, "close_deposit_confirmation");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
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
