/*
 * Concrete binding for the cash advance layout: it maps the inflated view tree into an indexed
 * array, hands those views to the base class, and on each pass applies localized labels and
 * error-state-driven visibility. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock and
 * touches only the views whose bits are set. The included small error layout is a child binding:
 * it is invalidated and given the lifecycle owner together with this one, and its own pending
 * bindings run at the end of every pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public class FragmentCashAdvanceBindingImpl extends FragmentCashAdvanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 22 is the size of the bindings array and matches the count passed to mapBindings; the
        // include entry means the view in slot 1 contains layout_error_small, whose binding goes
        // into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"layout_error_small"}, new int[]{10}, new int[]{R.layout.layout_error_small});
        // Views that have ids but no binding expressions get slots 11 to 21 through this map;
        // slots 0 to 9 are found by mapBindings through view tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.selectedCardView, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.limit_view, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_available_balance, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_cash_advance_limit, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.pr_cash_advance_limit, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.pr_cash_advance_available_balance, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_available_limit, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_available_limit, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rbg_amount_type, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount_value, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_value, 21);
    }

    /**
     * The ConstraintLayout in slot 1 that hosts the include; the base class has no public field
     * for it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: layoutErrorAccounts changed, bit 1: errorViewState changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentCashAdvanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-entry array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentCashAdvanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers map onto base fields, for example slot 0 is scrollView (the root), slot 9
        // btnNext and slot 10 the included binding; the local field count of 1 reserves observer
        // slot 0 for that included binding.
        super(bindingComponent, root, 1, (AccountPicker) bindings[5], (AppButton) bindings[9], (AppAmountInputView) bindings[20], (ImageView) bindings[13], (ImageView) bindings[17], (LayoutErrorSmallBinding) bindings[10], (ConstraintLayout) bindings[12], (LinearProgressIndicator) bindings[16], (LinearProgressIndicator) bindings[15], (RadioButtonsGroupView) bindings[19], (ScrollView) bindings[0], (SelectedCardView) bindings[11], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6], (MaterialTextView) bindings[18], (MaterialTextView) bindings[14], (MaterialTextView) bindings[3], (MaterialTextView) bindings[8], (MaterialTextView) bindings[21], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        // Links the included error binding to this one so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutErrorAccounts);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountType.setTag(null);
        this.tvCashAdvanceLimitTitle.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTo.setTag(null);
        setRootTag(root);
        // Forces the first pass to run both the label block and the error-state blocks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 falls inside both mask 6 and mask 4, so the next pass runs every block.
            mDirtyFlags = 4L;
        }
        layoutErrorAccounts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            setErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0. executeBindings tests no mask containing
     * bit 0; the bit mainly keeps hasPendingBindings true until the next pass, which always runs
     * the child's bindings.
     */
    private boolean onChangeLayoutErrorAccounts(LayoutErrorSmallBinding LayoutErrorAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorAccounts((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewState = mErrorViewState;
        boolean errorViewStateIsError = false;
        boolean booleanTrueBooleanFalse = false;

        // Mask 6 covers bit 1 (state set) and bit 2 (full rebind). A null state counts as no
        // error: null gives isError false, so the account picker becomes visible, while isError
        // true hides it.
        if ((dirtyFlags & 6) != 0) {
            if (errorViewState != null) {
                // read errorViewState.isError()
                errorViewStateIsError = errorViewState.isError();
            }
            // read !errorViewState.isError()
            booleanTrueBooleanFalse = !errorViewStateIsError;
        }
        if ((dirtyFlags & 6) != 0) {
            ViewKt.isVisible(this.accountPicker, booleanTrueBooleanFalse);
        }
        // Runs only on a full rebind: for example, setErrorViewState alone leaves dirtyFlags at 2,
        // so the labels are not set again.
        if ((dirtyFlags & 4) != 0) {
            ExtensionKt.localizedText(this.btnNext, "next");
            ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            ExtensionKt.localizedText(this.tvAmountType, "amount");
            ExtensionKt.localizedText(this.tvCashAdvanceLimitTitle, "cash_advance_limit");
            ExtensionKt.localizedText(this.tvCurrencyTitle, "currency");
            ExtensionKt.localizedText(this.tvFrom, "from_card");
            ExtensionKt.localizedText(this.tvTo, "text_to");
        }
        if ((dirtyFlags & 6) != 0) {
            // The same state, including null, goes to the included error layout so it can render
            // the error itself.
            this.layoutErrorAccounts.setErrorViewState(errorViewState);
        }
        // The child's pending bindings run at the end of every pass, whatever bits were set.
        executeBindingsOn(layoutErrorAccounts);
    }
}
