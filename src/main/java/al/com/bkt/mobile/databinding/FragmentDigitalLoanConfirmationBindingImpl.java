/*
 * Binds a digital-loan confirmation screen. A view model supplies the confirm button's enabled
 * flag, and an ErrorViewState named paymentPlan chooses between the details list and an included
 * small error layout. The remaining labels, checkboxes and key-value rows get fixed localized
 * text. Bits: 0x1 error layout changed, 0x2 the button's ObservableBoolean changed, 0x4 vm
 * replaced, 0x8 paymentPlan replaced, 0x10 full invalidate. Setters and callbacks only record
 * bits; executeBindings snapshots them and writes only the views whose inputs changed, while the
 * child layout is invalidated, queried and executed with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalLoanConfirmationBindingImpl extends FragmentDigitalLoanConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots. The include is declared on slot 1, the clRoot layout, and the child binding is
        // placed in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {17},
            new int[] {R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 15, 16 and 18 to 26, around the include's slot 17.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider2, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_user, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_name, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_loan_type, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_loan_type_desc, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_value_amount, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_period, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_first_installment_date, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_start_date, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.detail_barrier, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1;

    public FragmentDigitalLoanConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalLoanConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 for the error layout and slot 1 for the button's
        // ObservableBoolean, which is registered in executeBindings rather than in a setter.
        super(bindingComponent, root, 2
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
                , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[12]
                , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[26]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[20]
                , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[18]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
                , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
                , (com.seldalia.uicomponents.list.KeyValueList) bindings[10]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[24]
                , (com.google.android.material.textview.MaterialTextView) bindings[21]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[25]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[22]
        );
        this.btnConfirm.setTag(null);
        this.cbCrkTerms.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.clRoot.setTag(null);
        this.kvPersonalNumber.setTag(null);
        this.kvTelephone.setTag(null);
        this.kvlDetails.setTag(null);
        // Marks the error layout as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutErrorDetails);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApplicantTitle.setTag(null);
        this.tvLoanTypeTitle.setTag(null);
        this.tvPaymentPlan.setTag(null);
        this.tvTitleAmount.setTag(null);
        this.tvTitleFirstInstallmentDate.setTag(null);
        this.tvTitlePeriod.setTag(null);
        this.tvTitleStartDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full refresh: masks 0x16 and 0x18 both include it, so the
            // button state and the error toggle are recomputed along with the text.
            mDirtyFlags = 0x10L;
        }
        layoutErrorDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm and paymentPlan ids are accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.digitalloan.confirmation.DigitalLoanConfirmationViewModel) variable);
        }
        else if (BR.paymentPlan == variableId) {
            setPaymentPlan((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.digitalloan.confirmation.DigitalLoanConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Replacing vm only sets 0x4; the ObservableBoolean inside it is re-registered on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPaymentPlan(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState PaymentPlan) {
        this.mPaymentPlan = PaymentPlan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paymentPlan);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                // Slot 1 holds whichever ObservableBoolean vm.isButtonEnabled() last returned, so
                // a change to its value sets 0x2.
                return onChangeButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(androidx.databinding.ObservableBoolean ButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        al.com.bkt.mobile.ui.digitalloan.confirmation.DigitalLoanConfirmationViewModel vm = mVm;
        androidx.databinding.ObservableBoolean buttonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPaymentPlanIsError = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState paymentPlan = mPaymentPlan;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsButtonEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPaymentPlanIsError2 = false;

        // 0x16 covers a full refresh, a new vm and a change of the enabled flag itself.
        if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.isButtonEnabled()
                    buttonEnabled = vm.isButtonEnabled();
                }
                // Re-registers slot 1 whenever this block runs. If vm is null or returns null, the
                // registration is dropped and the value stays false, so btnConfirm is disabled.
                updateRegistration(1, buttonEnabled);
                if (buttonEnabled != null) {
                    // read vm.isButtonEnabled().get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsButtonEnabledGet = buttonEnabled.get();
                }
        }

        // 0x18 covers a full refresh and a new paymentPlan; a null paymentPlan counts as no error.
        if ((dirtyFlags & 0x18L) != 0) {
                if (paymentPlan != null) {
                    // read paymentPlan.isError()
                    androidxDatabindingViewDataBindingSafeUnboxPaymentPlanIsError = paymentPlan.isError();
                }
                    // read !paymentPlan.isError()
                    androidxDatabindingViewDataBindingSafeUnboxPaymentPlanIsError2 = !androidxDatabindingViewDataBindingSafeUnboxPaymentPlanIsError;
        }
        // The fixed localized text depends only on the full-invalidate bit, so a new vm or
        // paymentPlan does not reapply it.
        if ((dirtyFlags & 0x10L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbCrkTerms, "accept_crk_history");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbTermsConditions, "terms_conditions");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvPersonalNumber, "id_personal_number");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTelephone, "telephone");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvApplicantTitle, "applicant");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLoanTypeTitle, "loan_type");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPaymentPlan, "digital_loan_payment_plan");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitleAmount, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitleFirstInstallmentDate, "first_installment_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitlePeriod, "digital_loan_period_in_months");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitleStartDate, "start_date");
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.btnConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsButtonEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Exactly one of the two is shown: kvlDetails when there is no error, the error layout
            // when there is. Example: isError() true gives kvlDetails false and the error root
            // true.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvlDetails, androidxDatabindingViewDataBindingSafeUnboxPaymentPlanIsError2);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.layoutErrorDetails.getRoot(), androidxDatabindingViewDataBindingSafeUnboxPaymentPlanIsError);
                // The child receives the same state, null included, so its own bindings can render
                // it.
                this.layoutErrorDetails.setErrorViewState(paymentPlan);
        }
        // Executing the child after handing it paymentPlan lets it show the new state in this same
        // pass.
        executeBindingsOn(layoutErrorDetails);
    }

}
