/*
 * Binds the currency rate calculator screen's error state to the visibility of its two currency
 * containers, the exchange value text and an included large error layout. setErrorViewState and
 * changes reported by the included layout set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears that mask under lock and applies what the bits select. Drop
 * shadows on both containers are applied only on a full invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCurrencyRatesCalculateBindingImpl extends FragmentCurrencyRatesCalculateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots; the root view at index 0 includes the large error layout, which
        // lands at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_large"},
            new int[] {4},
            new int[] {R.layout.layout_error_large});
        // Views 5 to 12 have ids but no binding expressions; mapping them lets the constructor
        // pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_currency_from_flag, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_from_symbol, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_from_title, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ed_from_exchange, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_currency_to_flag, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_to_symbol, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_currency_to_title, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ed_to_exchange, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCurrencyRatesCalculateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyRatesCalculateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.clFromCurrencyContainer.setTag(null);
        this.clToCurrencyContainer.setTag(null);
        setContainedBinding(this.layoutErrorForeignCurrencies);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExchangeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is left; masks 0x6 and 0x4 both contain it, so the next pass sets
                // visibility, binds the error state and applies the drop shadows.
                mDirtyFlags = 0x4L;
        }
        layoutErrorForeignCurrencies.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorForeignCurrencies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // 0x2 falls only within mask 0x6, so a new error state updates visibility and the
            // error layout without reapplying the shadows.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorForeignCurrencies.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorForeignCurrencies((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorForeignCurrencies(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorForeignCurrencies, int fieldId) {
        // Only a BR._all notification marks the binding dirty; field-specific notifications return
        // false.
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
        // Copy-and-clear under the lock keeps bits set during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorViewState errorViewState = mErrorViewState;
        // the currency containers are shown only while there is no error
        boolean errorViewStateNotError = false;

        // Example: a null state skips isError, keeps false and negates to true, so the containers
        // show; a state whose isError returns true negates to false and hides them.
        if ((dirtyFlags & 0x6L) != 0) {
            if (errorViewState != null) {
                errorViewStateNotError = errorViewState.isError();
            }
            errorViewStateNotError = !errorViewStateNotError;
        }
        // Same condition as above; the value is computed first and then applied to all four
        // targets together.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewKt.isVisible(this.clFromCurrencyContainer, errorViewStateNotError);
            ViewKt.isVisible(this.clToCurrencyContainer, errorViewStateNotError);
            this.layoutErrorForeignCurrencies.setErrorViewState(errorViewState);
            ViewKt.isVisible(this.tvExchangeValue, errorViewStateNotError);
        }
        // Only a full invalidation reaches this, so the shadows are set once rather than on every
        // error change.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.clFromCurrencyContainer, this.clFromCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), this.clFromCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), androidx.databinding.ViewDataBinding.getColorFromResource(clFromCurrencyContainer, al.com.bkt.mobile.uicomponents.R.color.silver), this.clFromCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium));
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.clToCurrencyContainer, this.clToCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), this.clToCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), androidx.databinding.ViewDataBinding.getColorFromResource(clToCurrencyContainer, al.com.bkt.mobile.uicomponents.R.color.silver), this.clToCurrencyContainer.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium));
        }
        // batch bindings
        executeBindingsOn(layoutErrorForeignCurrencies);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorForeignCurrencies
        flag 1 (0x2L): errorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
