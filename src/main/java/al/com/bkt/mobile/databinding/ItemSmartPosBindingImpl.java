/*
 * Shows one smart POS entry with a title, a description in the account-number view, a date and a
 * QR image drawn from the entry's QR string. A background view gets a drop shadow built from
 * dimension and color resources. setPos sets one dirty bit, and invalidateAll sets another.
 * executeBindings refreshes the data views for either bit but applies the shadow only on a full
 * invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.prelogin.smartpos.Pos;
import al.com.bkt.mobile.util.extensions.ImageViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

public class ItemSmartPosBindingImpl extends ItemSmartPosBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btn_qr has no binding expression, so it is resolved by id into slot 6 and the
        // constructor clears no tag on it.
        sViewsWithIds.put(R.id.btn_qr, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSmartPosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 background, 2 QR image, 3 title, 4 account-number text, 5 date, 6 the
        // id-only button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSmartPosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        this.ivQr.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNo.setTag(null);
        this.tvQrDate.setTag(null);
        this.tvTitle.setTag(null);
        // The background view's tag is cleared too because it carries the shadow binding.
        this.viewBg.setTag(null);
        setRootTag(root);
        // The first pass must run with the full-refresh bit so the shadow is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.pos == variableId) {
            // Unknown variable ids fall through and return false.
            setPos((Pos) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPos(@Nullable Pos Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Sets only bit 0x1, so a later pass refreshes the texts and QR but not the shadow.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pos);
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
            // Snapshot and clear under the lock so a concurrent setPos is not lost.
            mDirtyFlags = 0;
        }
        final Pos mPos = this.mPos;
        String posTitle = null;
        String posDescription
 = null;
        String posDate = null;
        String posQr = null;

        // With a null pos, all four strings stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(mPos != null) {
                posTitle
 = mPos.getTitle();
                posDescription
 = mPos.getDescription();
                posQr = mPos.getQr();
                posDate = mPos.getDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The QR string is handed to setSrcQR, which produces the image for ivQr.
            ImageViewKt.setSrcQR(this.ivQr, posQr);
            // The description, not an account number getter, fills the account-number view.
            TextViewBindingAdapter.setText(this.tvAccountNo, posDescription
);
            TextViewBindingAdapter.setText(this.tvQrDate, posDate);
            TextViewBindingAdapter.setText(this.tvTitle, posTitle);
        }
        // The shadow uses only resources and never pos data, so it runs only when bit 0x2 is set:
        // the constructor's pass has 0x2, but a later setPos alone gives 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewKt.addDropShadow(this.viewBg, this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_normal), ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pos
        flag 1 (0x2L): null
    flag mapping end*/
}
