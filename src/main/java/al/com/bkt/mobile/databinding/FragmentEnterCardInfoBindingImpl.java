/*
 * Binds a card-entry form. It writes localized titles to the pay button, the checkbox and the
 * field labels, and passes an ErrorViewState into an included small error layout. There are three
 * flag bits: 0x1 means the included binding changed as a whole, 0x2 means setError was called, and
 * 0x4 means a full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner all reach
 * the included binding as well, and every executeBindings pass ends by running that binding's own
 * pending pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentEnterCardInfoBindingImpl extends FragmentEnterCardInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 slots. The root at slot 0 includes layout_error_small, and that
        // included binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {10},
            new int[] {R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The R imported above belongs to the framework module, so the screen's own view ids are
        // written with their full package.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_back, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.input_credit_card_no, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_scan, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.input_credit_card_holder, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.input_expire_date, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.input_cvv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public FragmentEnterCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots. Slot 10 holds the included binding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEnterCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one local field is observed: the included layoutError, which onFieldChange
        // sees as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (al.com.bkt.mobile.uicomponents.AppCheckbox) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (al.com.bkt.mobile.uicomponents.CardNoInputField) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (al.com.bkt.mobile.uicomponents.CardExpireDateInputField) bindings[15]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[10]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.btnPay.setTag(null);
        this.cbThreedpay.setTag(null);
        // Registers layoutError as contained in this binding, so that its rebind requests are
        // routed through this one.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCreditCardHolderTitle.setTag(null);
        this.tvCreditCardNoTitle.setTag(null);
        this.tvCvvTitle.setTag(null);
        this.tvExpireDateTitle.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 selects the static title block. It overwrites the bits for a new error and
                // for a changed included layout, but both are re-applied because executeBindings
                // tests 0x6 and always calls executeBindingsOn.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it redraws in full along with this one.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is reported as pending when only the included layout still needs one.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // error is the only variable. Any other id returns false.
        if (BR.error == variableId) {
            setError((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setError(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState Error) {
        this.mError = Error;
        synchronized(this) {
            // Setting 0x2 makes the next pass push the new state, null included, into layoutError.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on, so the included layout observes with the same lifecycle as this
        // one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is layoutError, the only observed field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutError, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets 0x1 and asks for a rebind.
        // 0x1 is not tested in executeBindings, so it only makes the pass run that ends in
        // executeBindingsOn.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.framework.viewstate.ErrorViewState error = mError;
        // Titles are written only on a full invalidation, not when just the error changes.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnPay, "enter_card_info_done");
            al.com.bkt.mobile.uicomponents.AppCheckboxKt.localizedText(this.cbThreedpay, "enter_card_info_checkbox");
            al.com.bkt.localization.ExtensionKt.localizedText(this.mboundView1, "enter_card_info_card");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCreditCardHolderTitle, "enter_card_info_card_holder");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCreditCardNoTitle, "enter_card_info_card_no");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCvvTitle, "enter_card_info_cvv");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvExpireDateTitle, "enter_card_info_expiration_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInfo, "enter_card_info_information");
        }
        // 0x6 matches setError (0x2) or a full invalidation (0x4). For example, after
        // setError(null) the flags are 0x2, 0x2 & 0x6 is non-zero, and null is passed on.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutError.setErrorViewState(error);
        }
        // This runs after the new state has been set, so the included binding applies that state
        // in the same pass.
        executeBindingsOn(layoutError);
    }
}
