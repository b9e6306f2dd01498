/*
 * Binds the deactivation layout to one DeactivateModel variable, qrData, whose customer name, IBAN
 * and currency fill three text views. It also labels the confirm button from a localization key.
 * setQrData raises flag 0x1 and requests a rebind, while invalidateAll, called from the
 * constructor, sets the full-refresh flag 0x2. The QR image view is reached only by ID and is not
 * filled here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the QR account or ticket to deactivate: its QR image, holder, IBAN and currency.
 */
public class FragmentQrDeactivateBindingImpl extends FragmentQrDeactivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no expression, so it is listed by ID at slot 5 of six.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_qr, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQrDeactivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentQrDeactivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags are cleared on the button, the three text views and the root. The image view at
        // slot 5 is left out, as no expression uses it.
        this.btnConfirm.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvIban.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only BR.qrData is accepted. Other ids return false, and a value of another type would
        // fail the cast.
        if (BR.qrData == variableId) {
            setQrData((al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQrData(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateModel QrData) {
        // A null model is allowed and sets the three text views to null on the next pass.
        this.mQrData = QrData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told qrData changed before the rebind is scheduled.
        notifyPropertyChanged(BR.qrData);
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
        final al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateModel mQrData = this.mQrData;
        // 0x3 covers a new qrData (0x1) and a full refresh (0x2). For example, after setQrData
        // alone only 0x1 is set, so these three views update and the confirm label, gated on 0x2,
        // does not.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, (mQrData != null) ? mQrData.getCustomerName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIban, (mQrData != null) ? mQrData.getIban() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, (mQrData != null) ? mQrData.getCurrency() : null);
        }
        // The confirm key is fixed, so only a full refresh applies it.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
    }

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
