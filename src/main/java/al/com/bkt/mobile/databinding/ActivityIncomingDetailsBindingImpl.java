/*
 * Shows a QR transfer by reading a QrTransferModel from the view model's LiveData and writing the
 * receiver and sender full names into two text views. setVm sets bit 0x2, a LiveData emission sets
 * 0x1 through onFieldChange, and invalidateAll sets 0x4. On any of these, executeBindings
 * re-fetches the LiveData, registers it as local field 0 and rewrites both names. The other views
 * are only passed to the base class.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A QR transfer: the other party, the amount, the sender details and the receipt buttons.
 */
public class ActivityIncomingDetailsBindingImpl extends ActivityIncomingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 3 to 6; slots 1 and 2, the receiver and sender text views,
        // are found by their binding tags instead.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.toolbar, 3);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kvl_from_info, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_download, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_share, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIncomingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, two tagged text views, four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityIncomingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the LiveData registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[4]
            , (al.com.bkt.mobile.uicomponents.CustomizedNavigationBar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Both text views were located by binding tag; those tags are cleared now that the views
        // sit in fields.
        this.tvReceiverName.setTag(null);
        this.tvSenderName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps a LiveData change already pending, and the rebind then moves the
            // observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData; any other id is not observed and yields false.
                return onChangeVmQrTransferModelLiveData(fieldId);
        }
        return false;
    }

    private boolean onChangeVmQrTransferModelLiveData(int fieldId) {
        // Only a whole-value change counts. For example, an emission arrives as BR._all, flags
        // become 0x1, and the next pass sees 0x1 & 0x7 != 0 and rewrites both names.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so changes arriving during this pass
            // mark the next one.
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailViewModel mVm = this.mVm;
        androidx.lifecycle.LiveData<QrTransferModel> vmQrTransferModelLiveData = null;
        if ((dirtyFlags & 0x7L) != 0) {
            vmQrTransferModelLiveData = (mVm != null) ? mVm.getQrTransferModelLiveData() : null;
            // Registering replaces any observer on a previous LiveData; passing null just drops
            // the old one.
            updateLiveDataRegistration(0, vmQrTransferModelLiveData);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, LiveData or current value sends null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverName, (vmQrTransferModelLiveData != null && vmQrTransferModelLiveData.getValue() != null) ? ((QrTransferModel) vmQrTransferModelLiveData.getValue()).getReceiverFullname() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, (vmQrTransferModelLiveData != null && vmQrTransferModelLiveData.getValue() != null) ? ((QrTransferModel) vmQrTransferModelLiveData.getValue()).getSenderFullname() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
