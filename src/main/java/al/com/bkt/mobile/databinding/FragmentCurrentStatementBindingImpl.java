/*
 * Binds the current credit-card statement screen. A Statement fills the balance, minimum-payment
 * and date rows, and a bonus-points string fills the earned row. An observable loading flag and an
 * error view state decide whether the progress animation or the summary list is shown. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose masks match. The included error and
 * transactions layouts are invalidated, given the lifecycle owner and executed along with this
 * binding, and their own changes set bits 0x1 and 0x2.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.DoubleKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.ui.card.credit.model.Statement;
import al.com.bkt.mobile.ui.card.credit.model.TransactionsSummary;
import al.com.bkt.mobile.uicomponents.AppKeyValueViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCurrentStatementBindingImpl extends FragmentCurrentStatementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view array has 25 slots, indices 0 to 24. Slot 1, the inner ConstraintLayout, hosts
        // the two included layouts, which land in slots 16 and 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1,
                new String[]{"layout_error_medium", "layout_base_transactions"},
                new int[]{16, 17},
                new int[]{R.layout.layout_error_medium, al.com.bkt.mobile.R.layout.layout_base_transactions});
        // Views that have an id but no binding expression are found by that id and stored at the
        // given slot, so the constructor below can pick them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_download, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_share, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_unpaid, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_unpaid, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_summary, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kv_spent_bonus, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_bonus, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // isDirty flag value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and returns the 25-slot array that the private
     * constructor unpacks.
     */
    public FragmentCurrentStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25,
                sIncludes, sViewsWithIds));
    }

    private FragmentCurrentStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // The count 3 is the number of observed local field slots: 0 for the error include, 1 for
        // the transactions include and 2 for the loading ObservableBoolean. These match the cases
        // in onFieldChange.
        super(bindingComponent, root, 3,
                (androidx.constraintlayout.widget.Barrier) bindings[24],
                (androidx.constraintlayout.widget.Barrier) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[16],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[21],
                (al.com.bkt.mobile.uicomponents.AppKeyValueView) bindings[13],
                (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6],
                (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5],
                (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8],
                (al.com.bkt.mobile.uicomponents.AppKeyValueView) bindings[23],
                (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7],
                (com.airbnb.lottie.LottieAnimationView) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (android.view.View) bindings[15],
                (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[17],
                (com.google.android.material.textview.MaterialTextView) bindings[12],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (com.google.android.material.textview.MaterialTextView) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[9],
                (com.google.android.material.textview.MaterialTextView) bindings[14]);
        // Registering the included binding as contained lets its own invalidations reach this
        // binding through onFieldChange slot 0.
        setContainedBinding(this.errorTransactionSummary);
        // Data binding tags bound views while inflating; clearing the tags once the views are
        // mapped leaves the views with no tag.
        this.kvEarnedBonus.setTag(null);
        this.kvEndingBalance.setTag(null);
        this.kvMinimumPayment.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.kvStatementDate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.rvSummary.setTag(null);
        // Registered the same way as the error include, but through slot 1.
        setContainedBinding(this.transactionsView);
        this.tvBonusTitle.setTag(null);
        this.tvMinimumPayment.setTag(null);
        this.tvMinimumPaymentValue.setTag(null);
        this.tvSummaryTitle.setTag(null);
        this.tvTransactionsTitle.setTag(null);
        setRootTag(root);
        // Starts the first full bind, so every view gets its initial text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is the "everything" bit. Every mask tested in executeBindings includes it,
            // so this single bit makes every view update on the next pass.
            mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, because executeBindings only forwards to them; it does
        // not refresh their contents itself.
        errorTransactionSummary.invalidateAll();
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or either include still has unprocessed dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorTransactionSummary.hasPendingBindings()) {
            return true;
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.bonusPoints == variableId) {
            setBonusPoints((String) variable);
        } else if (BR.statement == variableId) {
            setStatement((Statement) variable);
        } else if (BR.summaryLoadingState == variableId) {
            setSummaryLoadingState((androidx.databinding.ObservableBoolean) variable);
        } else if (BR.summaryErrorState == variableId) {
            setSummaryErrorState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        } else if (BR.creditCardSummary == variableId) {
            setCreditCardSummary((TransactionsSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBonusPoints(@Nullable String BonusPoints) {
        this.mBonusPoints = BonusPoints;
        synchronized (this) {
            // Bit 0x8 is tested only by the 0x88 mask, so a new bonus string refreshes just the
            // earned-bonus value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bonusPoints);
        super.requestRebind();
    }

    @Override
    public void setStatement(@Nullable Statement Statement) {
        this.mStatement = Statement;
        synchronized (this) {
            // Bit 0x10 feeds the 0x90 mask, which re-reads every Statement field and refreshes the
            // amount and date rows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statement);
        super.requestRebind();
    }

    @Override
    public void setSummaryLoadingState(@Nullable androidx.databinding.ObservableBoolean SummaryLoadingState) {
        // Registers a listener on the new ObservableBoolean in slot 2, so a later call to set() on
        // it reaches onChangeSummaryLoadingState and marks bit 0x4 without this setter being
        // called again.
        updateRegistration(2, SummaryLoadingState);
        this.mSummaryLoadingState = SummaryLoadingState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summaryLoadingState);
        super.requestRebind();
    }

    @Override
    public void setSummaryErrorState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState SummaryErrorState) {
        this.mSummaryErrorState = SummaryErrorState;
        synchronized (this) {
            // Bit 0x20 is in both the 0xa0 mask, which passes the state to the error include, and
            // the 0xa4 mask, which recomputes the list and progress visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.summaryErrorState);
        super.requestRebind();
    }

    @Override
    public void setCreditCardSummary(@Nullable TransactionsSummary CreditCardSummary) {
        this.mCreditCardSummary = CreditCardSummary;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner so any LiveData inside them follows this
        // screen's lifecycle.
        errorTransactionSummary.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones used by setContainedBinding and updateRegistration. Any
        // other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorTransactionSummary((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
            case 1 :
                return onChangeTransactionsView((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
            case 2 :
                return onChangeSummaryLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorTransactionSummary(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ErrorTransactionSummary, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; a change to any single
        // field id returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransactionsView(al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryLoadingState(androidx.databinding.ObservableBoolean SummaryLoadingState, int fieldId) {
        // ObservableBoolean reports its change as BR._all, so each set() on it lands here and
        // marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets bits for the next pass instead of being lost in this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound values are read into locals once, so the whole pass uses one consistent
        // snapshot even if a setter replaces a field meanwhile.
        String bonusPoints = mBonusPoints;
        Statement statement = mStatement;
        androidx.databinding.ObservableBoolean summaryLoadingState = mSummaryLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState summaryErrorState = mSummaryErrorState;
        java.lang.Double statementTotalAmount = null;
        java.lang.Double statementMinimumAmount = null;
        java.lang.String statementTotalAmountCurrency = null;
        java.lang.String statementLastDueDate = null;
        java.lang.String statementLastStatementDate = null;
        java.lang.String statementMinimumAmountCurrency = null;
        double minimumAmount = 0;
        double totalAmount = 0;
        boolean summaryLoading = false;
        boolean summaryNotLoading = false;
        boolean summaryNoError = false;
        boolean progressVisible = false;
        boolean summaryVisible = false;

        // 0x90 covers a new statement (0x10) or a full invalidation (0x80).
        if ((dirtyFlags & 0x90L) != 0) {
            // With a null statement every string stays null, and safeUnbox turns the null amounts
            // into 0.0. The rows are then filled with zero amounts and null dates rather than
            // skipped.
            if (statement != null) {
                // read statement.totalAmountCurrency
                statementTotalAmountCurrency = statement.getTotalAmountCurrency();
                // read statement.lastDueDate
                statementLastDueDate = statement.getLastDueDate();
                // read statement.minimumAmount
                statementMinimumAmount = statement.getMinimumAmount();
                // read statement.minimumAmountCurrency
                statementMinimumAmountCurrency = statement.getMinimumAmountCurrency();
                // read statement.totalAmount
                statementTotalAmount = statement.getTotalAmount();
                // read statement.lastStatementDate
                statementLastStatementDate = statement.getLastStatementDate();
            }


            // read ViewDataBinding.safeUnbox(statement.minimumAmount)
            minimumAmount = androidx.databinding.ViewDataBinding.safeUnbox(statementMinimumAmount);
            // read ViewDataBinding.safeUnbox(statement.totalAmount)
            totalAmount = androidx.databinding.ViewDataBinding.safeUnbox(statementTotalAmount);
        }

        // 0xa4 covers a loading change (0x4), an error-state change (0x20) and a full invalidation
        // (0x80).
        if ((dirtyFlags & 0xa4L) != 0) {
            if (summaryLoadingState != null) {
                // read summaryLoadingState.get()
                summaryLoading = summaryLoadingState.get();
            }
            // flags 0x100-0x800 record which loading branch needs the error state
            if (summaryLoading) {
                // Exactly one of 0x800 and 0x200 is always set here. With loading true the flags
                // become 0x800|0x100; with loading false they become 0x400|0x200. Either way the
                // 0xa00 test below passes.
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            summaryNotLoading = !summaryLoading;
            if (summaryNotLoading) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }

        // A null error state counts as no error, so summaryNoError is true.
        if ((dirtyFlags & 0xa00L) != 0) {
            // read !summaryErrorState.isError()
            summaryNoError = !(summaryErrorState != null ? summaryErrorState.isError() : false);
        }

        if ((dirtyFlags & 0xa4L) != 0) {
            // Example: loading false and no error gives summaryVisible true and progressVisible
            // false. Loading true and no error gives the reverse. An error hides both, leaving
            // room for the error include.
            summaryVisible = summaryNotLoading ? summaryNoError : false;
            progressVisible = summaryLoading ? summaryNoError : false;
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            // Runs on an error-state change or a full invalidation; the include handles its own
            // display of the state.
            errorTransactionSummary.setErrorViewState(summaryErrorState);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Localization keys are applied only on a full invalidation (0x80), because they do
            // not depend on any bound variable.
            BindingAdaptersKt.localizedKeyText(kvEarnedBonus, "earned");
            BindingAdaptersKt.localizedKeyText(kvEndingBalance, "ending_balance");
            BindingAdaptersKt.localizedKeyText(kvMinimumPayment, "minimum_payment");
            BindingAdaptersKt.localizedKeyText(kvPaymentDate, "payment_date");
            BindingAdaptersKt.localizedKeyText(kvStatementDate, "statement_date");
            ExtensionKt.localizedText(mboundView2, "unpaid");
            ExtensionKt.localizedText(tvBonusTitle, "extra_bonus_points");
            ExtensionKt.localizedText(tvMinimumPayment, "minimum_payment");
            ExtensionKt.localizedText(tvMinimumPaymentValue, "minimum_payment");
            ExtensionKt.localizedText(tvSummaryTitle, "summary");
            ExtensionKt.localizedText(tvTransactionsTitle, "transactions");
        }
        if ((dirtyFlags & 0x88L) != 0) {
            kvEarnedBonus.setValueText(bonusPoints);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Each amount is written with its own currency field; total and minimum can carry
            // different currencies.
            BindingAdaptersKt.setSignedAmount(kvEndingBalance, totalAmount, statementTotalAmountCurrency);
            BindingAdaptersKt.setSignedAmount(kvMinimumPayment, minimumAmount, statementMinimumAmountCurrency);
            // The date strings are parsed with the first pattern and shown with the second. A null
            // date is passed through as it is.
            AppKeyValueViewKt.setFormattedText(kvPaymentDate, statementLastDueDate, "yyyy-MM-dd", "dd MMMM");
            AppKeyValueViewKt.setFormattedText(kvStatementDate, statementLastStatementDate, "yyyy-MM-dd", "dd MMMM");
            DoubleKt.setAmount(tvMinimumPaymentValue, minimumAmount, statementMinimumAmountCurrency);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Both visibilities are recomputed together so the progress animation and the summary
            // list are never updated separately.
            ViewKt.isVisible(nonBlockingProgress, progressVisible);
            ViewKt.isVisible(rvSummary, summaryVisible);
        }
        // Runs the includes' pending bindings in the same pass, after this binding's own views are
        // set.
        executeBindingsOn(errorTransactionSummary);
        executeBindingsOn(transactionsView);
    }
}
