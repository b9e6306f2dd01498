/*
 * Binds a company user's model to a scrolling screen that shows a full name, a customer-number
 * key-value label and five rights buttons. Setters record change bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. Bit 0x1 marks a new user, and bit 0x2, set by invalidateAll,
 * marks a full refresh that also applies the localized labels.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A company user and the buttons to each kind of right.
 */
public class FragmentCompanyUserBindingImpl extends FragmentCompanyUserBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view in the binding array is located by its binding tag rather than by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCompanyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots mapBindings fills (indices 0 to 7), matching the indices cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false; each cast picks the view stored at that array index.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[7]
            , (al.com.bkt.mobile.uicomponents.ListCardButton) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tag free for other uses.
        this.mboundView0.setTag(null);
        this.tvFullName.setTag(null);
        this.kvlCustomerNumber.setTag(null);
        this.btnRightsMonetary.setTag(null);
        this.btnRightsNonMonetary.setTag(null);
        this.btnRightsAuthorizer.setTag(null);
        this.btnRightsChecker.setTag(null);
        this.btnRightsMonitoring.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but because the user-dependent mask below is 0x3, a
                // full refresh also re-reads the current user.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only outstanding change bits count as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // companyUser is the only variable this layout accepts; any other id returns false so the
        // caller knows it was ignored.
        if (BR.companyUser == variableId) {
            setCompanyUser((al.com.bkt.mobile.data.model.profile.CompanyUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyUser(@Nullable al.com.bkt.mobile.data.model.profile.CompanyUser CompanyUser) {
        this.mCompanyUser = CompanyUser;
        synchronized(this) {
            // OR keeps bits that are already pending, so a full refresh requested earlier is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.companyUser);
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
            // Snapshot and clear under the lock, so a setter that runs while views are updating
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.profile.CompanyUser companyUser = mCompanyUser;
        java.lang.String companyUserFullName = null;
        java.lang.String companyUserCustomerNumber = null;

        // Runs for a new user (0x1) or a full refresh (0x2); a null user leaves both strings null,
        // so the name and the value text are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (companyUser != null) {
                companyUserFullName = companyUser.getFullName();
                companyUserCustomerNumber = companyUser.getCustomerNumber();
            }
        }
        // Only a full refresh applies the label keys; for example, setCompanyUser alone leaves
        // dirty 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvlCustomerNumber, "customer_number");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnRightsMonetary, "monetary_rights");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnRightsNonMonetary, "non_monetary_rights");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnRightsAuthorizer, "authorizer_rights");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnRightsChecker, "checker_rights");
            al.com.bkt.mobile.uicomponents.ListCardButtonKt.localizedText(this.btnRightsMonitoring, "monitoring_rights");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, companyUserFullName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvlCustomerNumber, companyUserCustomerNumber);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyUser
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
