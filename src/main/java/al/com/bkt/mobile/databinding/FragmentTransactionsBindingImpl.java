/*
 * Binds a TransactionsViewModel's observables and an ErrorViewState to the transactions screen.
 * These drive the empty illustration's visibility and animation progress, the transaction-type
 * menu's visibility, and the info text's visibility and localized text. The screen also hosts two
 * included layouts: a small error layout and the base transactions list. Setters and observable
 * callbacks set bits in mDirtyFlags. executeBindings takes a copy of those bits, clears them, and
 * re-registers the observables it reads under local ids 2 to 4. It then writes each view under the
 * mask that built its value, and runs the children last.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are used. Slot 1 includes layout_error_small into slot 6, using the
        // framework module's layout id. Slot 4, the SwipeRefreshLayout, includes
        // layout_base_transactions into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {6},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sIncludes.setIncludes(4, 
            new String[] {"layout_base_transactions"},
            new int[] {7},
            new int[] {al.com.bkt.mobile.R.layout.layout_base_transactions});
        // The account number text, the balance text and the progress animation have no expressions
        // and are found by id at slots 8 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_account_card_no, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_balance, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids: 0 is transactionsView, 1 is layoutErrorTransactionTypes, and 2 to
        // 4 are the vm observables. These are the ids that onFieldChange and the
        // updateRegistration calls use.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[5]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppMenuButtons) bindings[2]
            , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The tags on bound views are cleared once mapBindings has located them, and the two
        // included bindings are attached as children.
        this.illEmpty.setTag(null);
        setContainedBinding(this.layoutErrorTransactionTypes);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.transactionTypes.setTag(null);
        setContainedBinding(this.transactionsView);
        this.tvTransactionInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is invalidate-all. Every mask tested in executeBindings (0xbc, 0xa4, 0xa8,
                // 0xb0, 0xc0, 0x80) contains it, so this single bit recomputes everything.
                mDirtyFlags = 0x80L;
        }
        layoutErrorTransactionTypes.invalidateAll();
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
        // Pending work in either included binding makes this binding pending too.
        if (layoutErrorTransactionTypes.hasPendingBindings()) {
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
        // Two variable ids are accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((TransactionsViewModel) variable);
        }
        else if (BR.transactionsTypesErrorViewState == variableId) {
            setTransactionsTypesErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TransactionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of the masks 0xa4, 0xa8 and 0xb0, so a new vm makes all three
            // observables be read again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTransactionsTypesErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState TransactionsTypesErrorViewState) {
        this.mTransactionsTypesErrorViewState = TransactionsTypesErrorViewState;
        synchronized(this) {
            // 0x40 is part of 0xc0 only, so a new error state affects only the error layout and
            // the menu's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.transactionsTypesErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so their LiveData observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorTransactionTypes.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids passed to updateRegistration in executeBindings (2,
        // 3 and 4) and the child ids 0 and 1.
        switch (localFieldId) {
            case 0 :
                return onTransactionsViewChanged((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
            case 1 :
                return onLayoutErrorTypesChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 2 :
                return onShowTransactionInformationChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onHasTransactionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onEmptyAnimationProgressChanged((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onTransactionsViewChanged(al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        // Only a whole-binding change (BR._all) from a child sets its bit; other field ids are
        // ignored and return false.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorTypesChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorTypes, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTransactionInformationChanged(androidx.databinding.ObservableBoolean ShowTransactionInformation, int fieldId) {
        // Bit 0x4 feeds the mask 0xa4, so a change here recomputes only the info text's
        // visibility.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasTransactionChanged(androidx.databinding.ObservableBoolean HasTransaction, int fieldId) {
        // Bit 0x8 feeds the mask 0xa8, so only the empty illustration's visibility is recomputed.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyAnimationProgressChanged(androidx.databinding.ObservableFloat EmptyAnimationProgress, int fieldId) {
        // Bit 0x10 feeds the mask 0xb0, so only the illustration's animation progress is
        // recomputed.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so bits set during the pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hasTransactionViewVisibleGone = 0;
        androidx.databinding.ObservableBoolean hasTransaction = null;
        boolean showTransactionInformationGet = false;
        al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionsViewModel vm = mVm;
        float emptyAnimationProgress = 0f;
        androidx.databinding.ObservableFloat emptyAnimationProgress1 = null;
        boolean hasTransactionTypesErrorViewStateIsError = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState transactionsTypesErrorViewState = mTransactionsTypesErrorViewState;
        boolean transactionsTypesErrorViewStateIsErrorBooleanTrueTran = false;
        androidx.databinding.ObservableBoolean showTransactionInformation1 = null;
        boolean hasTransactionGet = false;

        // 0xbc is 0x4, 0x8, 0x10, 0x20 and 0x80 combined, so any vm-related bit enters this block;
        // the inner masks narrow the work to the observable that changed.
        if ((dirtyFlags & 0xbcL) != 0) {


                // 0xa4 is showTransactionInformation (0x4), vm (0x20) and invalidate-all (0x80).
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (vm != null) {
                            // read vm.showTransactionInformation
                            showTransactionInformation1 = vm.getShowTransactionInformation();
                        }
                        // Registers a listener on the current observable under id 2, replacing the
                        // one held before; when vm is null, null is passed and nothing stays
                        // registered under that id.
                        updateRegistration(2, showTransactionInformation1);


                        if (showTransactionInformation1 != null) {
                            // read vm.showTransactionInformation.get()
                            showTransactionInformationGet = showTransactionInformation1.get();
                        }
                }
                // The mask 0xa8 covers hasTransaction, vm and invalidate-all. When hasTransaction
                // is true the illustration is GONE. When it is false, or vm or the observable is
                // null, hasTransactionGet stays false and the illustration is VISIBLE.
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (vm != null) {
                            // read vm.hasTransaction
                            hasTransaction = vm.getHasTransaction();
                        }
                        updateRegistration(3, hasTransaction);


                        if (hasTransaction != null) {
                            // read vm.hasTransaction.get()
                            hasTransactionGet = hasTransaction.get();
                        }
                    if((dirtyFlags & 0xa8L) != 0) {
                        if(hasTransactionGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read vm.hasTransaction.get() ? View.GONE : View.VISIBLE
                        hasTransactionViewVisibleGone = (hasTransactionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                // The mask 0xb0 covers emptyAnimationProgress, vm and invalidate-all; a missing vm
                // or observable leaves the progress at 0f.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (vm != null) {
                            // read vm.emptyAnimationProgress
                            emptyAnimationProgress1 = vm.getEmptyAnimationProgress();
                        }
                        updateRegistration(4, emptyAnimationProgress1);


                        if (emptyAnimationProgress1 != null) {
                            // read vm.emptyAnimationProgress.get()
                            emptyAnimationProgress = emptyAnimationProgress1.get();
                        }
                }
        }
        // The mask 0xc0 covers the error state and invalidate-all. A null error state counts as no
        // error, so the transaction-type menu is then shown.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (transactionsTypesErrorViewState != null) {
                    // read transactionsTypesErrorViewState.isError()
                    hasTransactionTypesErrorViewStateIsError = transactionsTypesErrorViewState.isError();
                }


                // read !transactionsTypesErrorViewState.isError()
                transactionsTypesErrorViewStateIsErrorBooleanTrueTran = !hasTransactionTypesErrorViewStateIsError;
        }

        // Each view write is gated by the same mask that computed its value, so a view is not
        // touched when its inputs did not change.
        if ((dirtyFlags & 0xa8L) != 0) {
            this.illEmpty.setVisibility(hasTransactionViewVisibleGone);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setProgress(this.illEmpty, emptyAnimationProgress, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The error state is passed on to the included error layout as its variable; the menu
            // is visible exactly when isError() is false.
            this.layoutErrorTransactionTypes.setErrorViewState(transactionsTypesErrorViewState);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.transactionTypes, transactionsTypesErrorViewStateIsErrorBooleanTrueTran);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvTransactionInfo, showTransactionInformationGet);
        }
        // The info text's localized string depends on no variable, so it is set only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTransactionInfo, "credit_card_transaction_update_info");
        }
        // Both included bindings run after this binding's own writes, within the same pass.
        executeBindingsOn(layoutErrorTransactionTypes);
        executeBindingsOn(transactionsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionsView
        flag 1 (0x2L): layoutErrorTransactionTypes
        flag 2 (0x4L): vm.showTransactionInformation
        flag 3 (0x8L): vm.hasTransaction
        flag 4 (0x10L): vm.emptyAnimationProgress
        flag 5 (0x20L): vm
        flag 6 (0x40L): transactionsTypesErrorViewState
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): vm.hasTransaction.get() is false
        flag 9 (0x200L): vm.hasTransaction.get() is true
    flag mapping end*/
}
