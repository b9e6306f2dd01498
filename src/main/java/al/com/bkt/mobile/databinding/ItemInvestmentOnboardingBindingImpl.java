/*
 * Shows an onboarding info entry in a linear layout as a title text and a description text, each
 * fed by its own String variable. setInfoTitle sets bit 0x1, setInfoDesc sets bit 0x2, and both
 * request a rebind. executeBindings writes each text only when its own bit is set, so changing one
 * string leaves the other view untouched. invalidateAll sets all three bits so that both texts are
 * rewritten.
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

public class ItemInvestmentOnboardingBindingImpl extends ItemInvestmentOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither text view is looked up by ID; both carry binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemInvestmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInvestmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The two text fields are already assigned by the base constructor, so their tags can be
        // cleared before the root field is set.
        this.tvInfoDesc.setTag(null);
        this.tvInfoTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets both text bits and bit 0x4. executeBindings tests only 0x1 and 0x2, so
                // this makes both texts rebind.
                mDirtyFlags = 0x7L;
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
        // Two ids are accepted, each routed to its own setter. Both casts expect a String, and
        // another object type throws ClassCastException.
        if (BR.infoTitle == variableId) {
            setInfoTitle((String) variable);
        }
        else if (BR.infoDesc == variableId) {
            setInfoDesc((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoTitle(@Nullable String InfoTitle) {
        this.mInfoTitle = InfoTitle;
        synchronized(this) {
            // Only the title bit is added, so a pending description update or full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoTitle);
        super.requestRebind();
    }

    public void setInfoDesc(@Nullable String InfoDesc) {
        this.mInfoDesc = InfoDesc;
        synchronized(this) {
            // Only the description bit is added, so the title view is not rewritten because of
            // this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.infoDesc);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs after this point leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every text is written from a single read.
        String mInfoTitle = this.mInfoTitle;
        String mInfoDesc = this.mInfoDesc;
        // The text is written only on its own bit. Example: after setInfoDesc alone the flags are
        // 0x2, so only tvInfoDesc is set.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoTitle, mInfoTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoDesc, mInfoDesc);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoTitle
        flag 1 (0x2L): infoDesc
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
