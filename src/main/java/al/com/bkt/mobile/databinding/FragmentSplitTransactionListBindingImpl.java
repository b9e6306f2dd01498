/*
 * Binds the split-transaction list layout to a SplitBillViewModel and an ErrorViewState, and
 * drives two included layouts, a small error view and the base transactions list. Setters and
 * observable callbacks each set a dirty bit and request a rebind; executeBindings then recomputes
 * only the values whose masks match: the accountsAndCards visibility and the error layout's state
 * from the error state, and the empty illustration's visibility and progress from the view model's
 * hasTransaction and emptyAnimationProgress observables. Registrations on those observables are
 * refreshed whenever the view model changes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the two included bindings, and each pass ends by executing
 * them.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSplitTransactionListBindingImpl extends FragmentSplitTransactionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two included layouts sit inside the view at slot 1 and fill slots 4 and 5 of the
        // nine-slot array with their own bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"layout_error_small", "layout_base_transactions"}
            , new int[] {4, 5}
            , new int[] {R.layout.layout_error_small, al.com.bkt.mobile.R.layout.layout_base_transactions});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions, the account number, balance and progress animation, are found
        // by id into slots 6 to 8.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_account_card_no, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_balance, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentSplitTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSplitTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observed fields, matching localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (al.com.bkt.mobile.uicomponents.AppMenuButtons) bindings[2]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.accountsAndCards.setTag(null);
        this.illEmpty.setTag(null);
        setContainedBinding(this.layoutErrorCreditCards);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        setContainedBinding(this.transactionsView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit; each of the masks 0x50, 0x64, 0x68 and 0x6c
                // contains it, so every block runs. The included bindings are invalidated too so
                // their views refresh as well.
                mDirtyFlags = 0x40L;
        }
        layoutErrorCreditCards.invalidateAll();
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
        // Pending work in either included binding counts as pending here as well.
        if (layoutErrorCreditCards.hasPendingBindings()) {
            return true;
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.creditCardsOrAccountsErrorViewState == variableId) {
            setCreditCardsOrAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCardsOrAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CreditCardsOrAccountsErrorViewState) {
        // Bit 0x10 feeds only the 0x50 mask, which updates the accountsAndCards visibility and the
        // error layout's state.
        this.mCreditCardsOrAccountsErrorViewState = CreditCardsOrAccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.creditCardsOrAccountsErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in both 0x64 and 0x68, so a new view model re-reads and re-registers
            // both observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings are given the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCreditCards.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the watched object: 0 and 1 carry the included bindings, 2
        // hasTransaction, 3 emptyAnimationProgress; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onTransactionsViewChanged((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
            case 2 :
                return onHasTransactionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEmptyAnimationProgressChanged((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCreditCards, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning true asks for a
        // rebind, any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTransactionsViewChanged(al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasTransactionChanged(androidx.databinding.ObservableBoolean vmHasTransaction, int fieldId) {
        // Raised when the hasTransaction observable registered under slot 2 changes; bit 0x4
        // reruns only the illustration visibility block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyAnimationProgressChanged(androidx.databinding.ObservableFloat vmEmptyAnimationProgress, int fieldId) {
        // Slot 3's progress observable sets bit 0x8, which the 0x68 mask picks up to refresh the
        // illustration progress.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        // These defaults survive when vm or its observables are null: hasTransaction reads false,
        // so the illustration becomes VISIBLE, and progress stays 0.0f.
        boolean vmHasTransactionGetBoolean1 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState creditCardsOrAccountsErrorViewState = mCreditCardsOrAccountsErrorViewState;
        int vmHasTransactionIllEmptyAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel vm = mVm;
        float vmEmptyAnimationProgressIllEmptyIllustrationViewProgressFloat = 0.0f;
        androidx.databinding.ObservableBoolean vmHasTransaction = null;
        androidx.databinding.ObservableFloat vmEmptyAnimationProgress = null;

        boolean vmHasTransactionAccountsAndCardsAndroidViewVisibilityViewVISIBLEViewGONE = false;

        // Example: a null state or one whose isError() is false gives true, so accountsAndCards is
        // shown; an error state gives false.
        if ((dirtyFlags & 0x50L) != 0) {



                // read creditCardsOrAccountsErrorViewState.isError()
                vmHasTransactionAccountsAndCardsAndroidViewVisibilityViewVISIBLEViewGONE = !(creditCardsOrAccountsErrorViewState != null ? creditCardsOrAccountsErrorViewState.isError() : false);
        }
        if ((dirtyFlags & 0x6cL) != 0) {


            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.hasTransaction
                        vmHasTransaction = vm.getHasTransaction();
                    }
                    // Registering under slot 2 routes later changes of this observable to
                    // onHasTransactionChanged; a null observable, such as when vm is null, drops
                    // the earlier registration.
                    updateRegistration(2, vmHasTransaction);


                    if (vmHasTransaction != null) {
                        // read vm.hasTransaction.get()
                        vmHasTransactionGetBoolean1 = vmHasTransaction.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmHasTransactionGetBoolean1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.hasTransaction.get() ? View.GONE : View.VISIBLE
                    vmHasTransactionIllEmptyAndroidViewVisibilityViewGONEViewVISIBLE = ((vmHasTransactionGetBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.emptyAnimationProgress
                        vmEmptyAnimationProgress = vm.getEmptyAnimationProgress();
                    }
                    // Same pattern for slot 3: the progress observable is watched so updates
                    // arrive through onEmptyAnimationProgressChanged.
                    updateRegistration(3, vmEmptyAnimationProgress);


                    if (vmEmptyAnimationProgress != null) {
                        // read vm.emptyAnimationProgress.get()
                        vmEmptyAnimationProgressIllEmptyIllustrationViewProgressFloat = vmEmptyAnimationProgress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountsAndCards, vmHasTransactionAccountsAndCardsAndroidViewVisibilityViewVISIBLEViewGONE);
            this.layoutErrorCreditCards.setErrorViewState(creditCardsOrAccountsErrorViewState);
        }
        // Example: a true hasTransaction with bit 0x4 set gives 0x4 & 0x64 nonzero, so the
        // illustration is set to GONE.
        if ((dirtyFlags & 0x64L) != 0) {

            this.illEmpty.setVisibility(vmHasTransactionIllEmptyAndroidViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setProgress(this.illEmpty, vmEmptyAnimationProgressIllEmptyIllustrationViewProgressFloat, null);
        }
        // Included bindings run after this binding's own updates, so the error state just handed
        // to layoutErrorCreditCards takes effect in the same pass.
        executeBindingsOn(layoutErrorCreditCards);
        executeBindingsOn(transactionsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
