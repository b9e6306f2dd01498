/*
 * Binds the account-selection step: an account picker, a description field, a heading, a next
 * button and an included error block fed by one error-state variable. setErrorLinkedAccounts
 * stores the state, marks bit 0x1 and requests a rebind. executeBindings passes the state to the
 * included block and writes the heading and button texts only when the base bit 0x2 is set. The
 * picker and description field are located by id and bound to nothing.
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
 * Picks the account the QR account is made for and its description.
 */
public class FragmentSmartpayCreateAccountSelectionBindingImpl extends FragmentSmartpayCreateAccountSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the inner LinearLayout holding the include, 2 the heading,
        // 3 the button, 4 the picker, 5 the included error binding and 6 the description field.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"layout_error_small"}, new int[] {5}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // Views 4 and 6 have no binding tags and are found by id.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.account_picker, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.et_account_description, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public FragmentSmartpayCreateAccountSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSmartpayCreateAccountSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, though onFieldChange never reports a change.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[5]
            );
        this.btnNext.setTag(null);
        setContainedBinding(this.layoutErrorLinkedAccounts);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Base bit 0x2 matches both masks in executeBindings, so invalidation rewrites the
            // texts and resends the error state.
            mDirtyFlags = 0x2L;
        }
        layoutErrorLinkedAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorLinkedAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false.
        if (BR.errorLinkedAccounts == variableId) {
            setErrorLinkedAccounts((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorLinkedAccounts(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorLinkedAccounts) {
        this.mErrorLinkedAccounts = ErrorLinkedAccounts;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x3 but not within 0x2, so only the error block is
            // refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorLinkedAccounts);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorLinkedAccounts.setLifecycleOwner(lifecycleOwner);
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
        // The field is read once so the error block receives the value current at the start of the
        // pass.
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorLinkedAccounts = this.mErrorLinkedAccounts;
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView2, "select_account");
        }
        // Worked case: after only a setter call, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the
        // state is handed over, while 0x1 & 0x2 is zero, so both texts stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutErrorLinkedAccounts.setErrorViewState(mErrorLinkedAccounts);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // The included block runs after it has received the state, so the new state is applied
        // within this pass.
        executeBindingsOn(layoutErrorLinkedAccounts);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
