/*
 * Maps the 17-slot view array into the inherited fields, keeps a bitmask mDirtyFlags of which
 * inputs changed, and in executeBindings writes visibility, switch state, error state and
 * localized text to the views. Each setter and each observed-field callback only sets a bit and
 * requests a rebind. executeBindings later snapshots and clears the mask under the lock, computes
 * values for every dirty group, applies them, and then runs the included error layout's bindings.
 * Slot 0 observes the view model's isAutomaticRenewalSelected field and slot 1 the included
 * layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceLabelViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class FragmentAddDepositDetailsBindingImpl extends FragmentAddDepositDetailsBinding {

    /**
     * Slot 1, the root ConstraintLayout, contains one included layout_error_small whose binding is
     * stored in slot 14 of the 17-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {14},
            new int[] {R.layout.layout_error_small});
        // Views that have ids but no expressions; their slots 15 and 16 let mapBindings hand them
        // to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rbg_renewal_types, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_confirmation, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group renewalGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group renewalTypeGroup;

    /**
     * mapBindings walks the inflated tree once and fills the array by slot, so the indices used
     * below must match sIncludes and sViewsWithIds.
     */
    public FragmentAddDepositDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddDepositDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two ids handled in onFieldChange; each cast
        // assumes the layout puts that view type at that slot.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[4]
            , (al.com.bkt.mobile.component.balancelabel.AppBalanceLabelComponent) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[10]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[14]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.accountPicker.setTag(null);
        this.balanceLabelComponent.setTag(null);
        this.btnNext.setTag(null);
        this.cbConfirmation.setTag(null);
        this.edtInterest.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutErrorAccounts);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.renewalGroup = (androidx.constraintlayout.widget.Group) bindings[12];
        this.renewalGroup.setTag(null);
        this.renewalTypeGroup = (androidx.constraintlayout.widget.Group) bindings[13];
        this.renewalTypeGroup.setTag(null);
        this.swAutomaticRenewal.setTag(null);
        this.tvAutomaticRenewalTitle.setTag(null);
        this.tvDepositDetailsDescription.setTag(null);
        this.tvFrom.setTag(null);
        this.tvRenewalTypeTitle.setTag(null);
        // The root gets this binding as its tag so a later bind on the same view can find it, and
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and every mask tested in executeBindings includes
                // it, so this one bit makes the next pass run each block; plain assignment is
                // enough because it already covers any bits set before.
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own flags, so it must be invalidated separately for a full redraw.
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, telling the caller nothing
        // was set; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.interestRateErrorViewState == variableId) {
            setInterestRateErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel) variable);
        }
        else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            // Bit 0x10 feeds the 0x30 mask, which updates the account picker visibility and the
            // included error layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setInterestRateErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState InterestRateErrorViewState) {
        this.mInterestRateErrorViewState = InterestRateErrorViewState;
        synchronized(this) {
            // Bit 0x4 feeds only the 0x24 mask for the interest field's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.interestRateErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of both 0x29 and 0x28, so a new view model re-registers its
            // observable and rereads isRenewalActive.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its local slot; true means a dirty bit
        // was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAutomaticRenewalSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutErrorAccounts((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAutomaticRenewalSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAutomaticRenewalSelected, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flag; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccounts(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass uses a consistent set of values even if a setter
        // replaces them meanwhile.
        ErrorViewState interestRateErrorViewState = mInterestRateErrorViewState;
        AddDepositViewModel vm = mVm;
        ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        boolean accountPickerVisible = false;
        boolean edtInterestVisible = false;
        boolean vmIsAutomaticRenewalSelected = false;
        boolean vmIsRenewalActive = false;

        // Runs on a new interest error state (0x4) or a full refresh (0x20); a null state counts
        // as no error, so the field stays visible.
        if ((dirtyFlags & 0x24L) != 0) {
            // the interest field is hidden while its error state is shown
            edtInterestVisible = !(interestRateErrorViewState != null ? interestRateErrorViewState.isError() : false);
        }
        // Runs when the observed field changed (0x1), the view model changed (0x8) or on a full
        // refresh (0x20).
        if ((dirtyFlags & 0x29L) != 0) {
            ObservableField<Boolean> vmIsAutomaticRenewalSelected1 = null;
            if (vm != null) {
                vmIsAutomaticRenewalSelected1 = vm.isAutomaticRenewalSelected();
            }
            // Rebinds slot 0 to the current view model's field, or releases it when vm or the
            // field is null, so later changes to that field reach
            // onChangeVmIsAutomaticRenewalSelected.
            updateRegistration(0, vmIsAutomaticRenewalSelected1);
            Boolean vmIsAutomaticRenewalSelectedBoxed = null;
            if (vmIsAutomaticRenewalSelected1 != null) {
                vmIsAutomaticRenewalSelectedBoxed = vmIsAutomaticRenewalSelected1.get();
            }
            // safeUnbox maps a missing value to false, so a null vm or empty field hides the
            // renewal group and unchecks the switch.
            vmIsAutomaticRenewalSelected = ViewDataBinding.safeUnbox(vmIsAutomaticRenewalSelectedBoxed);
            // isRenewalActive is a plain call, not an observed field, so it is reread only on a
            // new vm or a full refresh, not when only bit 0x1 is set; with a null vm it stays
            // false.
            if ((dirtyFlags & 0x28L) != 0 && vm != null) {
                vmIsRenewalActive = vm.isRenewalActive();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // the account picker is hidden while the accounts error state is shown
            if (accountsErrorViewState != null) {
                // Example: isError() true gives true here and false after the negation below,
                // hiding the picker; a null state leaves false, which becomes visible.
                accountPickerVisible = accountsErrorViewState.isError();
            }
            accountPickerVisible = !accountPickerVisible;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewKt.isVisible(this.accountPicker, accountPickerVisible);
            // The included layout receives the state even when it is null.
            this.layoutErrorAccounts.setErrorViewState(accountsErrorViewState);
        }
        // Static localized keys are applied only on a full refresh, since nothing else sets bit
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            BalanceLabelViewKt.setAmountTitleKey(this.balanceLabelComponent, "amount");
            ExtensionKt.localizedText(this.btnNext, "next");
            AppCheckboxWithoutClickKt.setLocalizedText(this.cbConfirmation, "open_deposit_terms_conditions");
            AppTextFieldKt.localizedTitleText(this.edtInterest, "interest_rate");
            ExtensionKt.localizedText(this.tvAutomaticRenewalTitle, "automatic_renewal");
            ExtensionKt.localizedText(this.tvDepositDetailsDescription, "deposit_details");
            ExtensionKt.localizedText(this.tvFrom, "select_account");
            ExtensionKt.localizedText(this.tvRenewalTypeTitle, "renewal_type");
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewKt.isVisible(this.edtInterest, edtInterestVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewKt.isVisible(this.renewalGroup, vmIsAutomaticRenewalSelected);
            CompoundButtonBindingAdapter.setChecked(this.swAutomaticRenewal, vmIsAutomaticRenewalSelected);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewKt.isVisible(this.renewalTypeGroup, vmIsRenewalActive);
        }
        // The included binding executes after this binding has pushed its new state into it.
        executeBindingsOn(layoutErrorAccounts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAutomaticRenewalSelected
        flag 1 (0x2L): layoutErrorAccounts
        flag 2 (0x4L): interestRateErrorViewState
        flag 3 (0x8L): vm
        flag 4 (0x10L): accountsErrorViewState
        flag 5 (0x20L): null
    flag mapping end*/
}
