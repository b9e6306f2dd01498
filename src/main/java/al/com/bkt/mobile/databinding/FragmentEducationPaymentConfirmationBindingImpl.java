/*
 * Binds the education payment confirmation layout, whose only bound value is the localized
 * "confirm" label on the confirm button. The label is written when the single dirty bit set by
 * invalidateAll is present. The information views and key-value labels are only mapped into
 * fields. With no variables and no observed fields, setVariable and onFieldChange always return
 * false.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Confirming an education payment; PaymentConfirmationFragment fills every row from its arguments, only the texts are bound.
 */
public class FragmentEducationPaymentConfirmationBindingImpl extends FragmentEducationPaymentConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views with ids but no bound values get slots 2 to 8, so the superclass can expose
        // them as fields.
        sViewsWithIds.put(R.id.information_view_to, 2);
        sViewsWithIds.put(R.id.information_view_service, 3);
        sViewsWithIds.put(R.id.information_view_student, 4);
        sViewsWithIds.put(R.id.information_view_account, 5);
        sViewsWithIds.put(R.id.kv_amount, 6);
        sViewsWithIds.put(R.id.kv_description, 7);
        sViewsWithIds.put(R.id.kv_transfer_date, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEducationPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the confirm button and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEducationPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no tracked observables. The casts hand slots to the superclass fields in its
        // parameter order (account 5, service 3, student 4, recipient 2, then labels 6 to 8), so
        // slot numbers do not follow argument positions.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[2]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the button lose their binding tags; the id-mapped views were found by
        // id, not by tag.
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the button label for writing.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so an invalidateAll during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass without the bit leaves the label unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
