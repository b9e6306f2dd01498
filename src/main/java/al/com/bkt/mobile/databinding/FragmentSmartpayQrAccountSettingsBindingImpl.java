/*
 * Binds the QR account settings screen, which holds one included small-error layout. Four labels
 * and the save button get text from fixed localization keys. An ErrorViewState given to
 * setAccountInfoErrorState is handed to the included layout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass their work on to the included binding, so the two
 * stay in step. Bit 0x1 marks a new error state and 0x2 a full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The settings of a QR account: holder, IBAN, customer number, creation date (set by the fragment), the linked
 * account with its progress and error block, and the description that can be changed.
 */
public class FragmentSmartpayQrAccountSettingsBindingImpl extends FragmentSmartpayQrAccountSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots; setIncludes places the layout_error_small include inside view 1 at slot 13, so
        // that slot holds a LayoutErrorSmallBinding rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"layout_error_small"}, new int[] {13}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id and exposed as fields, with no binding expression in this
        // class.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.information_view_account, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_iban_value, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_customer_number_value, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_created_date_value, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.selected_account, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_account_description, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public FragmentSmartpayQrAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 matches the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSmartpayQrAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[14]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.btnSaveChanges.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.layoutErrorAccountInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the labels and the error layout are written on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The assignment drops a pending 0x1 and loses nothing, because every block here also
            // tests 0x2.
            mDirtyFlags = 0x2L;
        }
        // The included layout is marked dirty too, so a full refresh reaches it.
        layoutErrorAccountInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this binding.
        if (layoutErrorAccountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // accountInfoErrorState is the only accepted variable; a value that is not an
        // ErrorViewState throws ClassCastException on the cast.
        if (BR.accountInfoErrorState == variableId) {
            setAccountInfoErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountInfoErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountInfoErrorState) {
        this.mAccountInfoErrorState = AccountInfoErrorState;
        synchronized(this) {
            // Bit 0x1 selects only the error block (mask 0x3), so the labels are not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountInfoErrorState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same owner as this binding.
        layoutErrorAccountInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared before the blocks run, so bits set by a setter during the pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mAccountInfoErrorState = this.mAccountInfoErrorState;
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView2, "iban");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView3, "customer_number");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView4, "created_date");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView5, "linked_account");
        }
        // 0x3 covers both a new error state and a full refresh; a null state is passed on
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutErrorAccountInfo.setErrorViewState(mAccountInfoErrorState);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSaveChanges, "save_changes");
        }
        // Runs after the state is set above, so the included layout applies the new state in this
        // same pass.
        executeBindingsOn(layoutErrorAccountInfo);
    }

    /**
     * invalidateAll at the end of the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
