/*
 * Keeps the money-request form in step with one variable, the accounts error state. The account
 * picker is hidden while that state reports an error, and the state is passed to the included
 * error layout. Bit 0x1 tracks the include, 0x2 the error state and 0x4 a full refresh. The fixed
 * localized texts of the date picker, details field and next button are set only on a full
 * refresh.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMoneyRequestBindingImpl extends FragmentMoneyRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The include sits in slot 6 inside the LinearLayout in slot 1, and four
        // views without expressions are found by id into slots 7 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_small"},
            new int[] {6},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_profile, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_beneficiary_name, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_customer_number, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.balance_label_component, 10);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMoneyRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMoneyRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable ids; id 0 is the included error binding, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[2]
            , (al.com.bkt.mobile.component.balancelabel.AppBalanceLabelComponent) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.accountPicker.setTag(null);
        setContainedBinding(this.layoutErrorAccounts);
        this.datepicker.setTag(null);
        this.edtDetails.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. Masks 0x6 and 0x4 both contain it, so this value
            // updates every view.
            mDirtyFlags = 0x4L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // accountsErrorViewState is the only variable recognized. Any other id returns false.
        if (al.com.bkt.mobile.BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized (this) {
            // 0x2 goes into mask 0x6, so a new state updates the picker visibility and the error
            // layout on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                // Only a whole-object change of the include marks the bit and asks for a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so changes made during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        boolean accountsErrorViewStateIsError = false;
        boolean accountPickerIsVisible = false;

        // 0x6 is new error state or full refresh. A null state leaves isError false, so the picker
        // stays visible.
        if ((dirtyFlags & 0x6L) != 0) {
            if (accountsErrorViewState != null) {
                accountsErrorViewStateIsError = accountsErrorViewState.isError();
            }
            accountPickerIsVisible = !accountsErrorViewStateIsError;
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, accountPickerIsVisible);
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datepicker, "select_a_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datepicker, "transfer_date");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedSecondaryTitleText(this.edtDetails, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.edtDetails, "details");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // Runs the include's pending bindings now, so it reflects the state set above in this
        // pass.
        executeBindingsOn(layoutErrorAccounts);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccounts
        flag 1 (0x2L): accountsErrorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
