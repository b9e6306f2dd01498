/*
 * Fills the loan-application item views from a MyApplicationLoanItem and uses two dirty bits to
 * decide what to redo. setData raises bit 0x1 and asks for a rebind. invalidateAll, which the
 * constructor calls once, sets bit 0x2. executeBindings takes and clears the flags under a lock.
 * It copies the case id, image URL and status code into the views when either bit is set, and
 * applies the localized status title and background styling only when 0x2 is set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.uicomponents.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyApplicationLoanBindingImpl extends ItemMyApplicationLoanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemMyApplicationLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts and no id-only views, so all six slots are found by
        // binding tags: the ConstraintLayout root at 0 and the children at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyApplicationLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The lookup tags are cleared once the views are mapped, and setRootTag then ties this
        // binding to the root.
        this.ivCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvStatusMessage.setTag(null);
        this.tvStatusTitle.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 still falls inside the 0x3 mask, so a
                // pending data change is bound in the same pass.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            // A value of another type makes the cast throw ClassCastException. Any other id leaves
            // the binding unchanged.
            setData((al.com.bkt.mobile.ui.applications.MyApplicationLoanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.applications.MyApplicationLoanItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setData that arrives during this
        // pass raises a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetCaseId = null;
        java.lang.String dataGetImageUrl = null;
        java.lang.String dataGetStatusCode = null;
        al.com.bkt.mobile.ui.applications.MyApplicationLoanItem Data = mData;

        // Example: after the first bind, setData leaves the flags at 0x1. 0x1 & 0x3 runs this
        // block, while 0x1 & 0x2 skips the styling below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three strings stay null and are still passed to the views.
                if (Data != null) {
                    // read data.getCaseId()
                    dataGetCaseId = Data.getCaseId();
                    // read data.getImageUrl()
                    dataGetImageUrl = Data.getImageUrl();
                    // read data.getStatusCode()
                    dataGetStatusCode = Data.getStatusCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, dataGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataGetCaseId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusMessage, dataGetStatusCode);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.tvStatusTitle, "status");
            // The radius, shadow and colour values come only from resources, so this is redone on
            // invalidateAll and not on each data change.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.space_large), this.viewBg.getResources().getDimension(R.dimen.space_small), getColorFromResource(this.viewBg, R.color.white_transparent_shadow_color), getColorFromResource(this.viewBg, R.color.silver_transparent_shadow_color), this.viewBg.getResources().getDimension(R.dimen.space_medium), getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.viewBg, R.color.white), getColorFromResource(this.viewBg, R.color.light_blue));
        }
    }
    // dirty flags: 0x1 data changed, 0x2 constant bindings pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
