/*
 * Connects the transfer-messages screen to its TransferMessagesViewModel. The customer name from a
 * LiveData fills the user name text, an ObservableBoolean toggles the empty-state animation and
 * text, and a LiveData of ErrorViewState feeds the included error layout. setVm, invalidateAll and
 * the observer callbacks in onFieldChange record changes as bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the model values whose
 * bits are set, and pushes them into the views. The included error binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public class FragmentTransferMessagesBindingImpl extends FragmentTransferMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9-entry array has its slot 1 view host the layout_error_small include, whose binding
        // is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {6},
            new int[] {R.layout.layout_error_small});
        // Views found by id rather than by tag: the profile image goes to index 7 and the message
        // list to index 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile_image, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_messages, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentTransferMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransferMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange;
        // the indices cast here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[7]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Each tagged view has its tag cleared once it is held in a field.
        this.btnAddNewMessage.setTag(null);
        setContainedBinding(this.layoutErrorMessages);
        this.lvEmptyMessages.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mvUserName.setTag(null);
        this.tvEmptyMessages.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state, so the first pass applies the localized text and reads
        // every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only bit 0x20. That bit is part of all three
                // model masks (0x32, 0x34, 0x38) and of the localized-text test, so one pass
                // refreshes every view; for example, a pending 0x10 from setVm is covered.
                mDirtyFlags = 0x20L;
        }
        layoutErrorMessages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding only counts as idle when the included error binding is idle too.
        if (layoutErrorMessages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferMessagesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all three model masks; for example, 0x10 & 0x34 is non-zero. A new
            // model therefore re-reads the user information, the empty state and the error, but
            // the localized text (0x20) is not applied again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        layoutErrorMessages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings (1, 2, 3), or 0 for the included error binding; each case sets its own
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorMessages((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeUserInformationLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.ChatUserInformation>) object, fieldId);
            case 2 :
                return onChangeEmptyMessagesState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeConversationErrorLiveData((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorMessages(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorMessages, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so the base class
        // rebinds; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInformationLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.ChatUserInformation> UserInformationLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested only by mask 0x32, so a new user-information value
                    // refreshes just the user name.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyMessagesState(androidx.databinding.ObservableBoolean EmptyMessagesState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is tested only by mask 0x34, so a flip of the empty state updates
                    // only the two empty-state views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationErrorLiveData(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ConversationErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is tested only by mask 0x38, so an error change refreshes only the
                    // included error layout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the bits under the lock means a change that arrives during the pass
        // sets new bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm or a value is null: the name is null, the empty flag is false and
        // the error state is null.
        java.lang.String vmUserInformationLiveDataCustomerName = null;
        boolean vmEmptyMessagesStateGet = false;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmConversationErrorLiveData = null;
        al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferMessagesViewModel vm = mVm;
        al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.ChatUserInformation vmUserInformationLiveDataGetValue = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.ChatUserInformation> vmUserInformationLiveData = null;
        androidx.databinding.ObservableBoolean vmEmptyMessagesState = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmConversationErrorLiveDataGetValue = null;

        // 0x3e is the union of every bit that needs the model to be read; only bit 0x1 lies
        // outside it.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.userInformationLiveData
                        vmUserInformationLiveData = vm.getUserInformationLiveData();
                    }
                    // Points registration slot 1 at the current LiveData, so its updates come back
                    // through onFieldChange case 1; this runs even when vm is null, passing null.
                    updateLiveDataRegistration(1, vmUserInformationLiveData);


                    if (vmUserInformationLiveData != null) {
                        // read vm.userInformationLiveData.getValue()
                        vmUserInformationLiveDataGetValue = vmUserInformationLiveData.getValue();
                    }


                    // A LiveData with no value, or a null value, leaves the name null.
                    if (vmUserInformationLiveDataGetValue != null) {
                        // read vm.userInformationLiveData.getValue().customerName
                        vmUserInformationLiveDataCustomerName = vmUserInformationLiveDataGetValue.getCustomerName();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.emptyMessagesState
                        vmEmptyMessagesState = vm.getEmptyMessagesState();
                    }
                    updateRegistration(2, vmEmptyMessagesState);


                    if (vmEmptyMessagesState != null) {
                        // read vm.emptyMessagesState.get()
                        vmEmptyMessagesStateGet = vmEmptyMessagesState.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.conversationErrorLiveData
                        vmConversationErrorLiveData = vm.getConversationErrorLiveData();
                    }
                    // Slot 3 follows the current error LiveData, so its emissions set bit 0x8.
                    updateLiveDataRegistration(3, vmConversationErrorLiveData);


                    if (vmConversationErrorLiveData != null) {
                        // read vm.conversationErrorLiveData.getValue()
                        vmConversationErrorLiveDataGetValue = vmConversationErrorLiveData.getValue();
                    }
            }
        }
        // Only invalidateAll sets this bit, so the localization keys are applied on the first pass
        // and after an explicit invalidation, not on model updates.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnAddNewMessage, "new_transfer_message");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvEmptyMessages, "transfer_chat_empty_message");
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.layoutErrorMessages.setErrorViewState(vmConversationErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both empty-state views get the same flag, which is false when the model or the
            // observable is null.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.lvEmptyMessages, vmEmptyMessagesStateGet);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvEmptyMessages, vmEmptyMessagesStateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mvUserName, vmUserInformationLiveDataCustomerName);
        }
        // Runs on every pass, whatever bits were set; no branch above tests bit 0x1.
        executeBindingsOn(layoutErrorMessages);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorMessages
        flag 1 (0x2L): vm.userInformationLiveData
        flag 2 (0x4L): vm.emptyMessagesState
        flag 3 (0x8L): vm.conversationErrorLiveData
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
