/*
 * Binds a fragment layout of four views (a constraint-layout root, a radio button group, a text
 * field and a button) and fills in their fixed localized titles. The state is a single dirty-flag
 * word. invalidateAll, which the constructor calls, sets bit 0x2. executeBindings reads that word
 * and clears it under a lock, then writes the three localized strings. No observable fields are
 * watched. The model variable is kept but is never read when the views are bound.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAtkPaymentReferenceNumberBindingImpl extends FragmentAtkPaymentReferenceNumberBinding {

    /**
     * Both lookup tables are null: the layout has no included layouts, and no views are located
     * only by ID.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAtkPaymentReferenceNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots are mapped: 0 is the root, 1 the radio group, 2 the text field and 3 the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAtkPaymentReferenceNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 0 passed here is the number of watched observables, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
                , (AppButton) bindings[3]
                , (AppTextField) bindings[2]
                , (RadioButtonsGroupView) bindings[1]
        );
        this.btnNext.setTag(null);
        this.etFineNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbAtkInfoType.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can write all three
        // titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 is the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted. Returning false for any other id tells the caller the
        // variable was not applied.
        if (BR.model == variableId) {
            setModel((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber.AtkPaymentReferenceNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber.AtkPaymentReferenceNumberViewModel Model) {
        // Sets no dirty bit and requests no rebind. executeBindings never reads the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A flag set by another thread during
        // the pass survives and leads to a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the titles are rewritten once per invalidation
        // and not on every pass.
        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionKt.localizedText(this.btnNext, "next");
            AppTextFieldKt.localizedTitleText(this.etFineNumber, "uniref");
            RadioButtonsGroupViewKt.localizedTitleText(this.rbAtkInfoType, "customer_information");
        }
    }
}
