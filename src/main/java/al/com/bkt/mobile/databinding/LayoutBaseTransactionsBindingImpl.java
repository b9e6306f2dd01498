/*
 * Binds the shared transactions block: it maps nineteen view slots, two of them included small
 * error layouts, feeds those two layouts their error view states and sets two fixed localized
 * texts. Each of the two setters raises a dirty bit and requests a rebind. executeBindings reads
 * and clears the bits, passes each state to its own included binding, then runs those included
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner all reach
 * into both included bindings, so the block and its error layouts are refreshed, queried and
 * observed together.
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
 * The transaction list block the transaction screens include: search bar, sort and filters, pending
 * transactions, the list with its progress and empty text, and the list error.
 */
public class LayoutBaseTransactionsBindingImpl extends LayoutBaseTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots. Slots 1 and 4 are frame containers that each include the error
        // layout, and those included bindings land in slots 15 and 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"layout_error_small"}, new int[] {15}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sIncludes.setIncludes(4, new String[] {"layout_error_small"}, new int[] {18}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views listed here carry ids but no bound expressions, so mapBindings locates them by id
        // and stores each at the given slot for the base class to expose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.search_bar, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.container_sort_item, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_sort_name, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_filters, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.gr_filter, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_extra_filter, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_extra_filter_title, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_extra_filter_value, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.expandable_pending_transactions, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_pending_transaction_progress, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_transactions, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public LayoutBaseTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutBaseTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so the slot numbers do
        // not run in sequence. Swapping two slots here would hand a view to the wrong field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[15]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Registering the included bindings as contained ties them to this binding, so their
        // rebind requests go through it.
        setContainedBinding(this.layoutErrorPendingTransactions);
        setContainedBinding(this.layoutErrorTransactions);
        this.tvNoTransaction.setTag(null);
        this.tvShowMoreTransactions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full refresh. It is the only bit that sets the two localized texts,
            // so those texts are written at construction and on later invalidation but not when an
            // error state changes.
            mDirtyFlags = 0x4L;
        }
        // The included layouts are invalidated too, because their dirty flags are kept separately
        // from this binding's.
        layoutErrorPendingTransactions.invalidateAll();
        layoutErrorTransactions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for the whole block.
        if (layoutErrorPendingTransactions.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorTransactions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.transactionsErrorViewState == variableId) {
            setTransactionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.pendingTransactionsErrorViewState == variableId) {
            setPendingTransactionsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransactionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState TransactionsErrorViewState) {
        this.mTransactionsErrorViewState = TransactionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setPendingTransactionsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PendingTransactionsErrorViewState) {
        this.mPendingTransactionsErrorViewState = PendingTransactionsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pendingTransactionsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included error layouts use the same lifecycle as this
        // block.
        layoutErrorPendingTransactions.setLifecycleOwner(lifecycleOwner);
        layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mTransactionsErrorViewState = this.mTransactionsErrorViewState;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mPendingTransactionsErrorViewState = this.mPendingTransactionsErrorViewState;
        // Example: setPendingTransactionsErrorViewState sets 0x2. Since 0x2 & 0x6 is nonzero, the
        // pending layout gets its state; since 0x2 & 0x5 is 0, the transactions layout is left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutErrorPendingTransactions.setErrorViewState(mPendingTransactionsErrorViewState);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The keys are fixed strings, so this text depends on no variable and is set only
            // under the full-refresh bit.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvShowMoreTransactions, "show_more_transactions");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoTransaction, "no_transaction");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutErrorTransactions.setErrorViewState(mTransactionsErrorViewState);
        }
        // Running the included bindings last lets them apply, within this same pass, the states
        // just handed to them.
        executeBindingsOn(layoutErrorPendingTransactions);
        executeBindingsOn(layoutErrorTransactions);
    }

    /**
     * The flags start with every bit set; the constructor's invalidateAll then replaces them with
     * 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
