/*
 * Binds one monetary user-right row: a name text supplied on its own, plus a checkbox image and a
 * currency text both derived from the nullable right. Each of the two setters raises a dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and rebinds only
 * the views whose source changed; bit 0x4 stands for a full refresh and is set at construction. A
 * fifth view, the limit text, is only looked up by id and is never written here.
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
 * A right of a company user: its name, whether it is authorized and its currency; the adapter sets the limits.
 */
public class ItemUserRightMonetaryBindingImpl extends ItemUserRightMonetaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_limit is listed by resource id because it has no bound expression. mapBindings places
        // it in slot 4 so the base class can expose it, which is why a fifth slot is needed.
        sViewsWithIds.put(R.id.tv_limit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUserRightMonetaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root layout, 1 name, 2 currency, 3 checkbox image and 4 limit; the
        // base constructor receives slots 3, 2, 4, 1 in its own parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserRightMonetaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvCurrency.setTag(null);
        this.ivAuthorized.setTag(null);
        // The limit view's tag is not cleared because that view was found by id rather than by a
        // binding tag.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.userRight == variableId) {
            setUserRight((al.com.bkt.mobile.data.model.profile.UserRight) variable);
        }
        else if (BR.userRightName == variableId) {
            setUserRightName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserRight(@Nullable al.com.bkt.mobile.data.model.profile.UserRight UserRight) {
        this.mUserRight = UserRight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userRight);
        super.requestRebind();
    }

    public void setUserRightName(@Nullable java.lang.String UserRightName) {
        this.mUserRightName = UserRightName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userRightName);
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
            // Taking and zeroing the flags together means a setter called during this pass raises
            // a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.profile.UserRight userRight = mUserRight;
        java.lang.String userRightName = mUserRightName;
        boolean userRightAuthorized = false;
        java.lang.String userRightCurrency = null;

        // Authorized and currency are read together under mask 0x5 (the right's bit or the full
        // refresh), so the checkbox and the currency always reflect the same right object.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null right leaves the box unchecked and the currency text null.
            if (userRight != null) {
                userRightAuthorized = userRight.getAuthorized();
                userRightCurrency = userRight.getCurrency();
            }
        }
        // Example: setUserRightName alone sets 0x2. Since 0x2 & 0x6 is nonzero, the name rebinds;
        // since 0x2 & 0x5 is 0, the checkbox and the currency are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userRightName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAuthorized, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAuthorized.getContext(), userRightAuthorized ? al.com.bkt.mobile.uicomponents.R.drawable.ic_app_checkbox_checked : al.com.bkt.mobile.uicomponents.R.drawable.ic_app_checkbox_unchecked));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, userRightCurrency);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userRight
        flag 1 (0x2L): userRightName
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
