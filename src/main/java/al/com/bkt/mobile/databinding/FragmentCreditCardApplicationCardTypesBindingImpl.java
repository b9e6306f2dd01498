/*
 * Binds the card-type selection screen: a localized title, a note view, the card-type list and an
 * included small error layout. The view model's card-type error LiveData is observed in
 * registration slot 0. When it emits, or the model is replaced, executeBindings re-reads the
 * current error state and passes it to the included layout, which is then rebound.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The credit card types the customer can apply for, the note when he cannot apply, and the error block.
 */
public class FragmentCreditCardApplicationCardTypesBindingImpl extends FragmentCreditCardApplicationCardTypesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the small error layout is included under the root and its binding sits in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_error_small"}, new int[] {4}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // The note and the list are found by id into slots 2 and 3 and get no bound values here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_error_can_apply_message, 2);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_card_types, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public FragmentCreditCardApplicationCardTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCreditCardApplicationCardTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Links the included error binding so it is rebound and given a lifecycle owner through
        // this one.
        setContainedBinding(this.evCardTypes);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full pass: it localizes the title, and mask 0x7 also refreshes the
            // error state.
            mDirtyFlags = 0x4L;
        }
        evCardTypes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (evCardTypes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.application.cardtypes.CreditCardApplicationCardTypesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new model sets bit 0x2, so the next pass re-reads its error LiveData and moves the slot-0
     * observer to it.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.application.cardtypes.CreditCardApplicationCardTypesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner; LiveData registered through
        // updateLiveDataRegistration is observed against this owner.
        evCardTypes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCardTypesErrorLiveData(fieldId);
        }
        return false;
    }

    private boolean onChangeVmCardTypesErrorLiveData(int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true asks the base class to
        // schedule a rebind.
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
        // Flags are taken and cleared under the lock so a concurrent setter's bit is either in
        // this snapshot or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.ui.card.credit.application.cardtypes.CreditCardApplicationCardTypesViewModel mVm = this.mVm;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmCardTypesErrorLiveData = null;
        // Mask 0x7 means the LiveData emitted, the model changed or a full pass is due; a null
        // model passes null, which drops the slot-0 observer.
        if ((dirtyFlags & 0x7L) != 0) {
            vmCardTypesErrorLiveData = (mVm != null) ? mVm.getCardTypesErrorLiveData() : null;
            updateLiveDataRegistration(0, vmCardTypesErrorLiveData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title key is constant, so it is set only on the full pass.
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView1, "select_card_type");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The current value is read directly; a null LiveData or a value not yet set gives the
            // included layout a null error state.
            this.evCardTypes.setErrorViewState((vmCardTypesErrorLiveData != null ? vmCardTypesErrorLiveData.getValue() : null));
        }
        executeBindingsOn(evCardTypes);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
