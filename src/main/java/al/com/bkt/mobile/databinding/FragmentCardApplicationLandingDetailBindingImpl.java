/*
 * Shows the selected card's large image and a localized order button on the landing detail layout,
 * driven by a single data variable. setData stores the value, raises flag 0x1 and requests a
 * rebind. executeBindings reads and clears the flags under the lock, follows data to its selected
 * card type's big image path, and hands that path to the image loader. The button text is written
 * only when the 'all' flag 0x2 is set, which invalidateAll does from the constructor. No observed
 * fields are tracked, so only setData or invalidateAll start a new pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData;
import al.com.bkt.mobile.ui.card.credit.application.landing.SelectedCardType;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.GaussianTabView;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public class FragmentCardApplicationLandingDetailBindingImpl extends FragmentCardApplicationLandingDetailBinding { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the four ids listed get slots 3 to 6 so the base class can expose
        // those views even though they have no binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_holder, 3);
        sViewsWithIds.put(R.id.gaussian_tab_view, 4);
        sViewsWithIds.put(R.id.bg_top_curved, 5);
        sViewsWithIds.put(R.id.vp_card_application, 6);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public FragmentCardApplicationLandingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root scroll view, 1 and 2 are the card image and order button, and
        // 3 to 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCardApplicationLandingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (AppButton) bindings[2]
            , (GaussianTabView) bindings[4]
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (ViewPager2) bindings[6]
            );
        this.btnOrder.setTag(null);
        this.ivCardImage.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the 'all' flag so the first pass writes both the button text and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them; 0x2 falls inside both masks
                // tested in executeBindings, so every branch runs anyway.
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
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((CreditCardApplicationDomainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CreditCardApplicationDomainData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setData from being
            // lost, because its bit is set after the copy and starts the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCardApplicationDomainData data = mData;
        SelectedCardType dataSelectedCardType = null;
        String dataSelectedCardTypeBigImagePath = null;

        // Mask 0x3 is data or all. A null data or a null selected card type leaves the path null,
        // and it is still passed on; for example, setData(null) gives flags 0x1 and calls
        // setImageUrl(ivCardImage, null).
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.selectedCardType
                    dataSelectedCardType = data.getSelectedCardType();
                }


                if (dataSelectedCardType != null) {
                    // read data.selectedCardType.bigImagePath
                    dataSelectedCardTypeBigImagePath = dataSelectedCardType.getBigImagePath();
                }
        }
        // The button text is fixed, so it is set only on the 'all' pass.
        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionKt.localizedText(this.btnOrder, "order_card");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrl(this.ivCardImage, dataSelectedCardTypeBigImagePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
