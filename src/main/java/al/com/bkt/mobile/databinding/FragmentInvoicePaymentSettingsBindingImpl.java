/*
 * Concrete binding for the invoice payment settings layout. It finds the layout's views once,
 * applies localized texts to them on a full binding pass, and forwards binding work to the
 * included error layout. A single long of dirty bits links invalidateAll, the change callback from
 * the included binding and executeBindings, and it is read and written under the object's monitor.
 * The accounts error state can be assigned through setVariable or its setter, but executeBindings
 * does not read it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInvoicePaymentSettingsBindingImpl extends FragmentInvoicePaymentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 14 binding slots; records that the container in slot 1 holds an include of
        // layout_error_medium whose binding goes into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {10},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // Lets mapBindings place the views that are found only by id into slots 9 and 11 to 13, so
        // the constructor can cast them from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.account_picker, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_business_codes, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 13);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentInvoicePaymentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-element array by slot; the private
        // constructor then casts entries by position, so these slot numbers and the cast list must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicePaymentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which is the included error binding, handled as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[10]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Resets the tags of the looked-up views to null once mapBindings has read them.
        this.btnFinish.setTag(null);
        this.clRoot.setTag(null);
        this.edtUniqueCode.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.errorAccounts);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rbgPaymentMode.setTag(null);
        this.tvAddBusinessCode.setTag(null);
        this.tvBusinessCodes.setTag(null);
        this.tvInfo.setTag(null);
        this.tvSelectAccount.setTag(null);
        setRootTag(root);
        // Marks the first full pass as pending before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with only the full-pass bit 0x4, dropping any pending 0x1 from
                // the include; the include is invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        errorAccounts.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings flushes it.
        if (errorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only accountsErrorViewState is recognised; any other id returns false, so a caller can
        // tell the variable is not part of this layout.
        if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        // Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
        // never reads it, so no view changes from this call alone.
        this.mAccountsErrorViewState = AccountsErrorViewState;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included binding.
        errorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onErrorAccountsChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorAccountsChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorAccounts, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 marks the whole included binding as changed by setting 0x1,
                        // although executeBindings only tests 0x4.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Localized texts are applied only on a full pass, for example after invalidateAll; a pass
        // triggered only by 0x1 skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            {
                al.com.bkt.localization.ExtensionKt.localizedText(this.btnFinish, "finish");
                al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtUniqueCode, "unique_code");
                al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgPaymentMode, "payment_mode");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddBusinessCode, "add_business_codes");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvBusinessCodes, "setup_business_codes");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvInfo, "information_smart_pos_finish");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvSelectAccount, "select_from_list_of_accounts");
            }
        }
        // Runs the included binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(errorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorAccounts
        flag 2 (0x4L): null
    flag mapping end*/
}
