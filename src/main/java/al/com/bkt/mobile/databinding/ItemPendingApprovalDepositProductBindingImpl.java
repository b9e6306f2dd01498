/*
 * Binds a deposit-product row: an image view, the product name and its minimum-amount text, all
 * taken from a DepositProduct. setProduct, or setVariable with BR.product, stores the product,
 * raises bit 0x1 and schedules a rebind. invalidateAll sets 0x3, and executeBindings acts only on
 * bit 0x1. The image is applied through setImageResource from BindingAdaptersKt with an int
 * resource, and the two texts through TextViewBindingAdapter.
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

public class ItemPendingApprovalDepositProductBindingImpl extends ItemPendingApprovalDepositProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without registered ids, all four slots are found by binding tags: the root at 0, the
        // image at 1 and the two text views at 2 and 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPendingApprovalDepositProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPendingApprovalDepositProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The three bound views lose their mapping tags here, and the root loses its tag below.
        this.ivProduct.setTag(null);
        this.tvProductMinAmount.setTag(null);
        this.tvProductName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 includes bit 0x1, the only bit executeBindings tests; 0x3 & 0x1 = 1, so a
                // full refresh rewrites the image and both texts.
                mDirtyFlags = 0x3L;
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
        // Only BR.product is handled; any other id returns false.
        if (BR.product == variableId) {
            setProduct((al.com.bkt.mobile.data.model.deposit.DepositProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable al.com.bkt.mobile.data.model.deposit.DepositProduct Product) {
        // Stored before the bit is raised, so the scheduled pass reads this product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // requestRebind only schedules the pass; no view changes inside this call.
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
            mDirtyFlags = 0;
        }
        // A local copy keeps all three getters on one product.
        al.com.bkt.mobile.data.model.deposit.DepositProduct mProduct = this.mProduct;
        // 0 is the fallback image value when no product is set; it is handed to setImageResource
        // unchanged.
        int productProductImage1 = 0;
        java.lang.String productName2 = null;
        java.lang.String productMinAmountText3 = null;
        if ((dirtyFlags & 0x1L) != 0) {
            // Each getter runs only if bit 0x1 was pending; a null product leaves 0 and null.
            productProductImage1 = mProduct != null ? mProduct.getProductImage() : 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            productName2 = mProduct != null ? mProduct.getName() : null;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            productMinAmountText3 = mProduct != null ? mProduct.getMinAmountText() : null;
        }
        // All three writes share the same guard, so a pass with bit 0x1 clear leaves the views as
        // they were.
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: whatever int getProductImage returns is passed on here; with no product the
            // call receives 0.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageResource(this.ivProduct, productProductImage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductMinAmount, productMinAmountText3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
