/*
 * Fills one list row from two separately bound values: a company user supplies the name and
 * customer-number texts, and a user object drives the profile picture. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and refreshes only the views whose bits are set. The
 * constructor calls invalidateAll last, setting bit 0x4, so the first pass fills every view even
 * if neither value was set. The two setters are independent and may be called in any order.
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
 * A company user of the list: picture, name and customer number.
 */
public class ItemCompanyUserBindingImpl extends ItemCompanyUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id, mapBindings finds every view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCompanyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the root at index 0, the picture at 1 and the
        // two text views at 2 and 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCompanyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields; setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.ivUser.setTag(null);
        this.tvFullName.setTag(null);
        this.tvCustomerNumber.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the
                // rebind-all bit alone; 0x4 falls inside both masks in executeBindings, so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags; the field starts at
            // all ones, so it is true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled here returns false, so a caller can tell the variable
        // does not belong to this layout; a wrong object type for a known id fails with
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.companyUser == variableId) {
            setCompanyUser((al.com.bkt.mobile.data.model.profile.CompanyUser) variable);
        }
        else if (BR.user == variableId) {
            setUser((al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyUser(@Nullable al.com.bkt.mobile.data.model.profile.CompanyUser CompanyUser) {
        this.mCompanyUser = CompanyUser;
        synchronized(this) {
            // Bit 0x1 marks only the two text views; setting the company user alone does not
            // reload the picture.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.companyUser);
        // requestRebind schedules executeBindings instead of running it here, so setters called in
        // a row accumulate bits and can be applied in one pass.
        super.requestRebind();
    }

    public void setUser(@Nullable al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 marks only the profile picture.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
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
            // Reading and clearing the flags in one locked step means a setter that runs while the
            // views are being updated sets a fresh bit and causes another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.profile.CompanyUser companyUser = mCompanyUser;
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User user = mUser;
        java.lang.String companyUserFullName = null;
        java.lang.String companyUserCustomerNumber = null;

        // Mask 0x5 is the company-user bit 0x1 plus the rebind-all bit 0x4. Example: after only
        // setCompanyUser the flags are 0x1, so 0x1 & 0x5 = 0x1 updates the texts, while 0x1 & 0x6
        // = 0 skips the picture.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null company user leaves both strings null, and they are still written to the text
            // views below.
            if (companyUser != null) {
                companyUserFullName = companyUser.getFullName();
                companyUserCustomerNumber = companyUser.getCustomerNumber();
            }
        }
        // Mask 0x6 is the user bit 0x2 plus the rebind-all bit 0x4; the user is passed on even
        // when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewKt.setUser(this.ivUser, user);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, companyUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerNumber, companyUserCustomerNumber);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyUser
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
