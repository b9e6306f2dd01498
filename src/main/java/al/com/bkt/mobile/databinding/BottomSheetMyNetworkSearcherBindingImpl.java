/*
 * Binds the my-network searcher bottom sheet to a MyNetworkSearcherViewModel. setVm stores the
 * model and marks bit 0x2. The model's progress LiveData is observed through local field 0 and
 * marks bit 0x1 when it emits. invalidateAll marks bit 0x4. executeBindings takes and clears these
 * bits and updates only the views that depend on them: 0x4 writes the fixed button, hint and info
 * texts; any of the three bits refreshes the progress container's visibility; 0x2 or 0x4
 * recomputes the title key from the searcher type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetMyNetworkSearcherBindingImpl extends BottomSheetMyNetworkSearcherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get slots 6 and 7. Slots 0 to 5 hold the root
        // layout and the views that carry binding expressions.
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.rv_mobile_beneficiaries, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout progressContainer;

    public BottomSheetMyNetworkSearcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetMyNetworkSearcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It matches the single LiveData registration at index 0
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnAddNewContact.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[5];
        this.progressContainer.setTag(null);
        this.searchBar.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Every block in executeBindings tests a mask that includes 0x4, so
                // a full invalidation still refreshes all of the views.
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
        // Only BR.vm is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.MyNetworkSearcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.MyNetworkSearcherViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the progress LiveData and the searcher type
            // from the new model. It does not reapply the fixed texts guarded by 0x4.
            mDirtyFlags |= 0x2L;
        }
        // The views do not change here. notifyPropertyChanged informs listeners of the vm
        // property, and the rebind request defers the view updates to a later executeBindings
        // pass.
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
        // Only a BR._all notification marks the progress bit. Returning true asks the base class
        // to schedule a rebind; returning false ignores the event.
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
            // Taking and zeroing the flags under the lock lets a change made during the pass set
            // bits for the next pass without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData vmProgressLiveData = null;
        al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.MyNetworkSearcherViewModel vm = mVm;
        java.lang.Boolean vmProgressLiveDataValue = null;
        boolean vmProgressLiveDataValueUnboxed = false;
        al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.SearcherType vmSearcherType = null;
        boolean vmSearcherTypeIsSendMoney = false;
        java.lang.String titleLocalizationKey = null;

        // Mask 0x7 matches a LiveData emission, a new model or a full invalidation. For example,
        // after setVm the flags read 0x2: 0x2 & 0x7 and 0x2 & 0x6 are nonzero, so progress and
        // title update. 0x2 & 0x4 is zero, so the fixed texts are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.progressLiveData
                        vmProgressLiveData = vm.getProgressLiveData();
                    }
                    // Registering at slot 0 replaces any LiveData observed from an earlier model,
                    // so that model's emissions stop reaching onFieldChange. Passing null when vm
                    // is null stops observing altogether.
                    updateLiveDataRegistration(0, vmProgressLiveData);


                    if (vmProgressLiveData != null) {
                        // read vm.progressLiveData.getValue()
                        vmProgressLiveDataValue = (java.lang.Boolean) vmProgressLiveData.getValue();
                    }


                    // read safeUnbox(vm.progressLiveData.getValue())
                    vmProgressLiveDataValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressLiveDataValue);

            // This block is nested inside the 0x7 block because 0x6 is a subset of 0x7. An
            // emission that sets only 0x1 skips the searcher type and leaves the title as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.searcherType
                        vmSearcherType = vm.getSearcherType();
                    }
                    // A null model gives a null type, which is never equal to SEND_MONEY. For
                    // example, SEND_MONEY yields the key "send_money", while any other type, or
                    // null, yields "request_money".
                    vmSearcherTypeIsSendMoney = vmSearcherType == al.com.bkt.mobile.ui.dashboard.mynetwork.searcher.SearcherType.SEND_MONEY;
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmSearcherTypeIsSendMoney) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read vm.searcherType == SEND_MONEY ? "send_money" : "request_money"
                    titleLocalizationKey = vmSearcherTypeIsSendMoney ? "send_money" : "request_money";
            }
        }
        // These keys are constant, so they are applied only on the first pass and after each full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            com.google.android.material.button.MaterialButton btnAddNewContactView = this.btnAddNewContact;
            java.lang.String btnAddNewContactKey = "add_new_contact";
            com.google.android.material.button.MaterialButton btnAddNewContactCast = (com.google.android.material.button.MaterialButton) btnAddNewContactView;
            al.com.bkt.localization.ExtensionKt.localizedText(btnAddNewContactCast, (java.lang.String) btnAddNewContactKey);

            al.com.bkt.mobile.uicomponents.SearchBarWithButtons searchBarView = this.searchBar;
            java.lang.String searchBarHint = "search";
            al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.localizedHintText(searchBarView, (java.lang.String) searchBarHint);

            com.google.android.material.textview.MaterialTextView tvInfoView = this.tvInfo;
            java.lang.String tvInfoKey = "my_network_contact_search_info";
            com.google.android.material.textview.MaterialTextView tvInfoCast = (com.google.android.material.textview.MaterialTextView) tvInfoView;
            al.com.bkt.localization.ExtensionKt.localizedText(tvInfoCast, (java.lang.String) tvInfoKey);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the value read in this pass. Both this check and the read above test 0x7, so
            // the value is always fresh when it is applied.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressContainer, vmProgressLiveDataValueUnboxed);
        }
        // The same 0x6 test guarded the computation above, so titleLocalizationKey was assigned in
        // this pass before it is used here.
        if ((dirtyFlags & 0x6L) != 0) {

                android.widget.TextView tvTitleView = this.tvTitle;
                java.lang.String tvTitleKey = titleLocalizationKey;
                al.com.bkt.localization.ExtensionKt.localizedText(tvTitleView, (java.lang.String) tvTitleKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.searcherType == SEND_MONEY ? "send_money" : "request_money" false
        flag 4 (0x10L): vm.searcherType == SEND_MONEY ? "send_money" : "request_money" true
    flag mapping end*/
}
