/*
 * Binds an account details view model and an account-detail error state onto the account summary
 * screen: an account info container, four titled buttons, an overdraft note, an included small
 * error layout and an included transactions layout. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits and updates only
 * the views whose masks match. The two overdraft observables are registered under local ids 0 and
 * 1, which onFieldChange maps back to bits 0x4 and 0x8. Both included bindings are invalidated,
 * given the lifecycle owner, checked for pending work and executed at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAccountSummaryBindingImpl extends FragmentAccountSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; view 1 holds the error layout, bound in slot 8, and the transactions
        // layout, bound in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"layout_error_small", "layout_base_transactions"}, new int[] {8, 10}, new int[] {R.layout.layout_error_small, R.layout.layout_base_transactions});
        sViewsWithIds = new SparseIntArray();
        // The view in slot 9 is placed by id and takes no values in executeBindings.
        sViewsWithIds.put(R.id.ll_account_actions, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAccountSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 11 slots that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable ids, one each for the overdraft text and the overdraft visibility.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.CreditInfoView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[6]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[7]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.accountInfoContainer.setTag(null);
        this.btnDetails.setTag(null);
        this.btnSettings.setTag(null);
        this.btnStatement.setTag(null);
        this.btnStatistics.setTag(null);
        // Both included bindings are marked as part of this one; they are also executed explicitly
        // at the end of executeBindings.
        setContainedBinding(this.layoutErrorAccountDetail);
        setContainedBinding(this.transactionsView);
        this.tvOverdraftInfo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f sets all five flags, including 0x10, which gates the localized labels.
                mDirtyFlags = 0x1fL;
        }
        // Each included binding is invalidated too, so a full refresh reaches their views.
        layoutErrorAccountDetail.invalidateAll();
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding still has work.
        if (layoutErrorAccountDetail.hasPendingBindings()) {
            return true;
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids go to their typed setters and any other id returns false; a non-null object of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel) variable);
        }
        else if (BR.accountDetailErrorViewState == variableId) {
            setAccountDetailErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in masks 0x5 and 0x9 only; the error handling is driven by 0x2 and does
            // not depend on the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setAccountDetailErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountDetailErrorViewState) {
        this.mAccountDetailErrorViewState = AccountDetailErrorViewState;
        synchronized(this) {
            // Bit 0x2 drives both the visibility of the info container and the state passed to the
            // included error layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountDetailErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings use the same lifecycle owner as this one.
        layoutErrorAccountDetail.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the overdraft text and id 1 is the overdraft visibility, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOverdraftInfoText2Value3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOverdraftInfoVisibility4Value5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOverdraftInfoText2Value3(androidx.databinding.ObservableField<java.lang.String> vmOverdraftInfoText2Value3Container, int fieldId) {
        // Reacts only to whole-object changes (BR._all); other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 combines with 0x1 in mask 0x5, which refreshes the overdraft text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOverdraftInfoVisibility4Value5(androidx.databinding.ObservableBoolean vmOverdraftInfoVisibility4Value5Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 combines with 0x1 in mask 0x9, which refreshes the overdraft
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel mVm = this.mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState mAccountDetailErrorViewState = this.mAccountDetailErrorViewState;
        boolean accountDetailErrorViewStateIsError1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmOverdraftInfoText2 = null;
        androidx.databinding.ObservableBoolean vmOverdraftInfoVisibility4 = null;
        java.lang.String vmOverdraftInfoText2Value3 = null;
        boolean vmOverdraftInfoVisibility4Value5 = false;
        if ((dirtyFlags & 0x2L) != 0) {
            // The error state is read as a plain value and not registered, so isError() is re-read
            // only when bit 0x2 is set, that is through the setter or a full invalidation.
            accountDetailErrorViewStateIsError1 = mAccountDetailErrorViewState != null ? mAccountDetailErrorViewState.isError() : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A new view model or a change of the text observable both mean the text may need to
            // be fetched again.
            vmOverdraftInfoText2 = mVm != null ? mVm.getOverdraftInfoText() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Moves the id-0 listener to the current text observable; a null observable only
            // removes the old listener.
            updateRegistration(0, vmOverdraftInfoText2);
            if (vmOverdraftInfoText2 != null) {
                vmOverdraftInfoText2Value3 = vmOverdraftInfoText2.get();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            vmOverdraftInfoVisibility4 = mVm != null ? mVm.getOverdraftInfoVisibility() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Moves the id-1 listener to the current visibility observable, so its set() calls
            // reach case 1 of onFieldChange.
            updateRegistration(1, vmOverdraftInfoVisibility4);
            if (vmOverdraftInfoVisibility4 != null) {
                vmOverdraftInfoVisibility4Value5 = vmOverdraftInfoVisibility4.get();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The container is hidden only when a non-null state reports isError() true; a null
            // state or isError() false keeps it visible.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountInfoContainer, !(((mAccountDetailErrorViewState) != (null)) ? (accountDetailErrorViewStateIsError1) : (false)));
            // The included error layout gets the same state and applies it when executeBindingsOn
            // runs below.
            this.layoutErrorAccountDetail.setErrorViewState(mAccountDetailErrorViewState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverdraftInfo, vmOverdraftInfoText2Value3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null view model or observable, the default false is passed.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvOverdraftInfo, vmOverdraftInfoVisibility4Value5);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // 0x10 is set only by the field's initial value and by invalidateAll, so these
            // localized labels are applied on the first pass and after each full invalidation.
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedFirstTitleText(this.accountInfoContainer, "available_balance");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnDetails, "details");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnStatistics, "statistics");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnSettings, "settings");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnStatement, "account_statement");
        }
        // Runs the pending work of both included bindings in this pass, after the error layout has
        // been given its state.
        executeBindingsOn(layoutErrorAccountDetail);
        executeBindingsOn(transactionsView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): accountDetailErrorViewState
        flag 2 (0x4L): vmOverdraftInfoText2
        flag 3 (0x8L): vmOverdraftInfoVisibility4
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
