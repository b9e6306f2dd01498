/*
 * Binds the QR-account summary screen. Three labels are filled from fixed localization keys, the
 * selected-account view from a SelectedAccountModel, and the description text from the view model.
 * Each setter stores its value, sets its own bit in mDirtyFlags and schedules a rebind;
 * executeBindings later takes and clears the bits and updates only the views whose mask matches.
 * Bit 0x1 stands for vm, 0x2 for selectedAccountData and 0x4 for a full refresh, which the
 * constructor triggers once through invalidateAll. No observable is registered, so a new
 * description reaches the screen only when a variable is set again or everything is invalidated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The summary of the QR account to make: the account it is for and its description.
 */
public class FragmentSmartpayCreateAccountSummaryBindingImpl extends FragmentSmartpayCreateAccountSummaryBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every bound view by
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentSmartpayCreateAccountSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with 6 slots, one per bound view index 0 to 5, which the
        // private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSmartpayCreateAccountSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observer slots, which matches the onFieldChange below that always
        // returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the markers that mapBindings used to locate these views, now that they are held
        // in fields.
        this.btnConfirm.setTag(null);
        this.selectedAccount.setTag(null);
        this.tvDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending setter bits are dropped; nothing is
            // lost because 0x4 already appears in every mask in executeBindings.
            mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare, so a caller can tell that the value
        // was ignored; a value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQrAccountViewModel) variable);
        }
        else if (BR.selectedAccountData == variableId) {
            setSelectedAccountData((al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQrAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 selects the description block (mask 0x5) on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setSelectedAccountData(@Nullable al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel SelectedAccountData) {
        this.mSelectedAccountData = SelectedAccountData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedAccountData);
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
            // Flags are copied and cleared under the lock, so a setter called during the pass
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every block in this pass uses the same objects.
        final al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQrAccountViewModel mVm = this.mVm;
        final al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel mSelectedAccountData = this.mSelectedAccountData;
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView1, "account");
        }
        // 0x6 matches a new selectedAccountData (0x2) or a full refresh (0x4); setting only vm
        // gives 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model skips the call, so the view keeps whatever it showed before.
            if ((mSelectedAccountData) != null) al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.selectedAccount, mSelectedAccountData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView3, "description");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no vm the text is set to null, which TextView shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, (mVm != null) ? mVm.getAccountDescription() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
    }

    /**
     * invalidateAll at the end of the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
