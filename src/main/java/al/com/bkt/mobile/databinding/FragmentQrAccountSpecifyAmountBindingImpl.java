/*
 * Binds the amount-entry layout to one QrTicketModel variable, item, whose customer name and IBAN
 * fill two text views. It also labels a heading and the next button from localization keys.
 * Setting item raises flag 0x1 and schedules a rebind, while invalidateAll, run by the
 * constructor, sets flag 0x2 for a full refresh. The amount input view is reached by ID only and
 * gets nothing from this binding.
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
 * Asks the amount the QR code will request, for the account or ticket shown above it.
 */
public class FragmentQrAccountSpecifyAmountBindingImpl extends FragmentQrAccountSpecifyAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The amount input has no expression and is found by ID at slot 5. mapBindings fills six
        // slots in all.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount_value, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentQrAccountSpecifyAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentQrAccountSpecifyAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags are cleared on the views the pass writes to and on the root. The amount input at
        // slot 5 is left alone.
        this.btnNext.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvIban.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is held here rather than passed to the base class, and it carries the
        // "specify_amount" heading.
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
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
        // Any id other than BR.item gets false, and a value for item that is not a QrTicketModel
        // would fail the cast.
        if (BR.item == variableId) {
            setItem((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel Item) {
        // Null is accepted and sets the name and IBAN views to null on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the new item first, then a pass is scheduled to show
        // it.
        notifyPropertyChanged(BR.item);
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
        final al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel mItem = this.mItem;
        // 0x3 is the item flag 0x1 or the full refresh 0x2. After setItem alone the flags are 0x1,
        // so these two updates run, while the labels below, gated on 0x2, do not.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, (mItem != null) ? mItem.getCustomerName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIban, (mItem != null) ? mItem.getIban() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The keys are constant, so only a full refresh applies them.
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView3, "specify_amount");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
