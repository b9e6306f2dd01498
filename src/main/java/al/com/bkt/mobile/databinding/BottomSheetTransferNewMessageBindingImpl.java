/*
 * Binds the transfer new-message bottom sheet to its view model. It writes fixed localized texts
 * on the send button and title, and shows or hides the progress animation from the model's
 * progress LiveData. setVm marks bit 0x2, emissions from the LiveData registered at local field 0
 * mark bit 0x1, and invalidateAll marks 0x4. executeBindings copies and clears these bits,
 * refreshes progress for any of them, and rewrites the texts only for 0x4.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetTransferNewMessageBindingImpl extends BottomSheetTransferNewMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take slots 4 to 6. Slots 0 to 3 hold the root,
        // the title, the send button and the progress animation.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_emoji_toggle, 5);
        sViewsWithIds.put(R.id.edt_message, 6);
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView progressAnimation;

    public BottomSheetTransferNewMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetTransferNewMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single LiveData slot used by updateLiveDataRegistration. bindings[0]
        // becomes rootView, which is also the layout root.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (com.vanniktech.emoji.EmojiEditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSendMessage.setTag(null);
        // The progress animation has no field in the base type, so this class keeps its own
        // reference, taken from slot 3.
        this.progressAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.progressAnimation.setTag(null);
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Both the 0x7 and 0x4 checks in executeBindings include that bit,
                // so the texts and the progress view are both refreshed.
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
        // Any id other than BR.vm returns false and leaves the model unchanged.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.newmessage.TransferNewMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.newmessage.TransferNewMessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the progress LiveData of the new model. It
            // leaves the fixed texts alone because those need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressLiveData(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmProgressLiveData, int fieldId) {
        // Only BR._all marks the progress bit. Returning true asks the base class to rebind; false
        // ignores the event.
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
            // Copying and zeroing the flags inside the lock keeps bits set during this pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object vmProgressLiveDataValue = null;
        androidx.lifecycle.LiveData vmProgressLiveData = null;
        // Read as BaseViewModel, so the LiveData value comes back untyped. It is cast to Boolean
        // below, and that cast throws ClassCastException if the LiveData holds any other type.
        al.com.bkt.mobile.framework.BaseViewModel vm = mVm;
        boolean vmProgressLiveDataValueUnboxed = false;

        // For example, after an emission the flags read 0x1: 0x1 & 0x7 is nonzero, so progress is
        // re-read. 0x1 & 0x4 is zero, so the texts are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.progressLiveData
                    vmProgressLiveData = vm.getProgressLiveData();
                }
                // Re-registering at slot 0 moves observation to the current model's LiveData. A
                // null vm passes null and ends observation.
                updateLiveDataRegistration(0, vmProgressLiveData);


                if (vmProgressLiveData != null) {
                    // read vm.progressLiveData.getValue()
                    vmProgressLiveDataValue = vmProgressLiveData.getValue();
                }


                // read unbox(vm.progressLiveData.getValue())
                vmProgressLiveDataValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) vmProgressLiveDataValue);
        }
        // The keys are constant, so they are applied only after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.mobile.uicomponents.AppButton btnSendMessageView = this.btnSendMessage;
            java.lang.String btnSendMessageKey = "send_transfer_message";
            al.com.bkt.mobile.uicomponents.AppButton btnSendMessageCast = (al.com.bkt.mobile.uicomponents.AppButton) btnSendMessageView;
            al.com.bkt.localization.ExtensionKt.localizedText(btnSendMessageCast, (java.lang.String) btnSendMessageKey);
            android.widget.TextView tvTitleView = this.tvTitle;
            java.lang.String tvTitleKey = "new_transfer_message_page_title";
            al.com.bkt.localization.ExtensionKt.localizedText(tvTitleView, (java.lang.String) tvTitleKey);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 mask as the read above, so the value passed here was always
            // computed in this pass.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressAnimation, vmProgressLiveDataValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
