/*
 * Binds the currency-rates layout: a constraint root holding four localized column titles, a rate
 * list and an included large error layout. The constructor fully invalidates, so the first
 * executeBindings pass writes the titles and the error state together. Later, setErrorViewState
 * marks only its own bit, so each following pass passes the state into the included layout and
 * shows or hides the list. Dirty bits live in dirtyFlags under the instance lock, and every pass
 * runs the included layout's bindings after its own. The view model is only stored, never read
 * here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings({"generated", "RedundantSuppression"})
public class FragmentCurrencyRatesOtherBindingImpl extends FragmentCurrencyRatesOtherBinding {

    // Slot 0, the root, contains one include of layout_error_large, and that include is placed in
    // binding slot 6 of the seven.
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {6},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = null;
    }
    // dirtyFlags below starts with every bit set; the constructor's invalidateAll narrows it to
    // the full-rebind bit before any pass runs.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: error layout changed, 0x2: errorViewState set, 0x8: full rebind
    private long dirtyFlags = -1L;
    public FragmentCurrencyRatesOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into seven slots: 0 root, 1 and 2 the from/to titles, 3 and 4 the
        // buy/sell titles, 5 the list, 6 the included error binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyRatesOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; setContainedBinding below registers the
        // included error binding as local field 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        setContainedBinding(this.layoutErrorCurrencyRates);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that the mapping step used to locate these views.
        this.rootLayout.setTag(null);
        this.rvCurrencyRates.setTag(null);
        this.tvBankBuysTitle.setTag(null);
        this.tvBankSellsTitle.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvToTitle.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any earlier bits, and 0x8 alone still
                // drives both the error branch and the title branch.
                dirtyFlags = 0x8L;
        }
        // The included layout keeps its own dirty state, so it must be invalidated separately.
        layoutErrorCurrencyRates.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorCurrencyRates.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids this layout does not use return false, telling the caller the variable was not
        // taken.
        if (BR.errorViewState == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else if (BR.vm == variableId) {
            setVm((CurrencyRatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass updates the error layout and list visibility but
            // leaves the titles alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable CurrencyRatesViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorCurrencyRates.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included error binding registered in the constructor.
                return onChangeErrorLayout((LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(LayoutErrorLargeBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change; the bit 0x1 it sets is not tested in
            // executeBindings, so it only keeps hasPendingBindings true until the next pass.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during the pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorViewState ErrorViewState = mErrorViewState;
        boolean errorBoolean = false;
        boolean errorBooleanInvert = false;

        // Mask 0xa is 0x2 plus 0x8. A null state counts as no error: errorBoolean false,
        // errorBooleanInvert true, list visible; isError() true hides the list.
        if ((dirtyFlags & 0xaL) != 0) {
            errorBoolean = (ErrorViewState) != (null)
                ? ErrorViewState.isError()
                : false;
            errorBooleanInvert = !(errorBoolean);
        }


        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutErrorCurrencyRates.setErrorViewState(ErrorViewState);
            // the list is shown only while there is no error
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvCurrencyRates, errorBooleanInvert);
        }
        // The titles depend on no variable, so only a full invalidation rewrites them from their
        // localization keys.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.tvBankBuysTitle, "bank_buys");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvBankSellsTitle, "bank_sells");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvToTitle, "text_to");
        }
        // Runs after setErrorViewState above, so the included layout binds the new state in this
        // same pass.
        executeBindingsOn(layoutErrorCurrencyRates);
    }
}
