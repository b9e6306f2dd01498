/*
 * Binds the all-currencies rates layout: a nested scroll root wrapping a constraint content view
 * with localized titles, an info line, a rate list and an included large error layout. The flow
 * matches the other rates binding. A full invalidation writes the titles and info line, and
 * setErrorViewState marks only the error bit so later passes touch just the error layout and the
 * list's visibility. Flags are read and cleared under the instance lock, and the included layout's
 * bindings run last in each pass.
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
public class FragmentCurrencyRatesToAllBindingImpl extends FragmentCurrencyRatesToAllBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the error layout is included inside slot 1, the content view, and its
        // binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {7},
            new int[] {R.layout.layout_error_large});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout content;
    // 0x1: error layout changed, 0x2: errorViewState set, 0x8: full rebind
    private long dirtyFlags = -1L;
    public FragmentCurrencyRatesToAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 scroll root, 1 content, 2 info line, 3 currency title, 4 and 5 buy/sell titles,
        // 6 list, 7 included error binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyRatesToAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, filled by the included error binding as local field 0.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        setContainedBinding(this.layoutErrorCurrencyRates);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both the scroll root and the content view are kept, and their mapping tags are cleared
        // like those of the bound views.
        this.scrollRoot.setTag(null);
        this.content = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.content.setTag(null);
        this.rvCurrencyRates.setTag(null);
        this.tvBankBuysTitle.setTag(null);
        this.tvBankSellsTitle.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvExchangeInfo.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets the titles, the info line and the initial
        // error state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x8 satisfies both the 0xa and 0x8 tests in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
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
        // A pending pass in the included layout also counts as pending here.
        if (layoutErrorCurrencyRates.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            // Only bit 0x2 is set, so titles are not rewritten on an error-state change.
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
        // Hands the same lifecycle owner to the included layout so its lifecycle-bound parts
        // follow this screen.
        layoutErrorCurrencyRates.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(LayoutErrorLargeBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the included binding sets 0x1, which no branch in
            // executeBindings tests.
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
        // Copy and clear under the lock so bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ErrorViewState ErrorViewState = mErrorViewState;
        boolean errorBoolean = false;
        boolean errorBooleanInvert = false;

        // Example: state null gives errorBoolean false and the list visible; a state whose
        // isError() is true hides the list.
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
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.tvBankBuysTitle, "bank_buys");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvBankSellsTitle, "bank_sells");
            // The currency title reuses the text_from key.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrencyTitle, "text_from");
            // The info line is made visible on every full rebind, then given its localized text.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvExchangeInfo, true);
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvExchangeInfo, "exchange_rate_info");
        }
        // Runs the included layout's bindings once it has received the state above.
        executeBindingsOn(layoutErrorCurrencyRates);
    }
}
