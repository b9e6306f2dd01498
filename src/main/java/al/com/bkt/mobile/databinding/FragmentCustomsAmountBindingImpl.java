/*
 * Binds the customs amount screen. The constructor maps a 16-slot view array from the inflated
 * hierarchy, keeps the included error layout as a child binding, and starts a full invalidation.
 * Setting the error view state, or a change reported by the child binding, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under the
 * object lock and updates only the views each bit guards. Localized labels and the drop shadow are
 * applied only on a full invalidation, while the error state drives the account picker's
 * visibility and the child layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCustomsAmountBindingImpl extends FragmentCustomsAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        // Sixteen slots: 0 to 8 are tagged views, 9 is the included error layout nested inside
        // slot 1, and 10 to 15 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
                , new String[]{"layout_error_medium"}
                , new int[]{9}
                , new int[]{al.com.bkt.mobile.framework.R.layout.layout_error_medium});
        // These views carry no binding expressions, so mapBindings finds them by resource id and
        // stores them at the given slots for the base class to expose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline_start, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline_end, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.info_view, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_amount_error, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_default_currency, 15);
    }
    public FragmentCustomsAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCustomsAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field id 0 for the included error binding
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[12]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the layout tags that mapBindings read to locate these views, since the array is
        // already built.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.etDescription.setTag(null);
        // Registers the include as a child so that its invalidations reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.layoutCustomPayments);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvFrom.setTag(null);
        this.tvOverdraftInfo.setTag(null);
        // Stores this binding on the root view so that later lookups from the view return this
        // instance.
        setRootTag(root);
        // Runs last so the first pass sets localized text, visibility and the child's state on
        // fully mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped; 0x4
                // alone still refreshes every block, because the 0x6 mask below includes it.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        layoutCustomPayments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings ends by running the
        // child's bindings.
        if (layoutCustomPayments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only known variable id; any other id returns false and leaves the state
        // untouched.
        if (BR.customAmountsErrorViewState == variableId) {
            setCustomAmountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomAmountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CustomAmountsErrorViewState) {
        // The field is written before the lock is taken; the lock guards only the flag update.
        this.mCustomAmountsErrorViewState = CustomAmountsErrorViewState;
        synchronized(this) {
            // Bit 0x2 selects the visibility and error-layout block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customAmountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same owner, so its observed data follows this screen's
        // lifecycle.
        layoutCustomPayments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCustomPayments((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCustomPayments(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ViewModel, int fieldId) {
        // Only a whole-binding change is tracked; a change to a single property of the child
        // returns false and marks nothing here.
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x1 guards no block in executeBindings; the child is refreshed by the
                    // unconditional executeBindingsOn call at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState customAmountsErrorViewState = mCustomAmountsErrorViewState;
        boolean layoutVisibility = false;
        boolean customAmountsErrorViewStateIsError = false;

        // Example: a state whose isError() is true gives layoutVisibility false and hides the
        // account picker; a null state counts as no error, so the picker stays visible.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read customAmountsErrorViewState.isError()
                    customAmountsErrorViewStateIsError = customAmountsErrorViewState != null ? customAmountsErrorViewState.isError() : false;

                // read !customAmountsErrorViewState.isError()
                layoutVisibility = !customAmountsErrorViewStateIsError;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, layoutVisibility);
            // The child receives the same state object, so the error layout and the picker switch
            // together.
            this.layoutCustomPayments.setErrorViewState(customAmountsErrorViewState);
        }
        // Bit 0x4 is set only by invalidateAll, so these labels and the shadow are applied on the
        // first pass and after any full invalidation, never on a plain state change.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etDescription, "description");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmount, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrency, "currency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            // The shadow's sizes and colour are read from resources at bind time rather than
            // stored.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvOverdraftInfo, this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvOverdraftInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
        }
        // Runs the child's pending bindings after this binding's own, on every pass.
        executeBindingsOn(layoutCustomPayments);
    }
    /* flag mapping
        flag 0 (0x1L): layoutCustomPayments
        flag 1 (0x2L): customAmountsErrorViewState
        flag 2 (0x4L): null
    flag mapping end*/
}
