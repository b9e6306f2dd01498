/*
 * Binds the income form's views to a CardApplicationIncomeViewModel and keeps them in step with it
 * through a bit set of dirty flags. The constructor maps the 25-slot view tree, hands the typed
 * views to the parent and calls invalidateAll, so the first pass sets everything. setVm and the
 * LiveData change callbacks each set a flag and request a rebind. executeBindings later copies and
 * clears the flags under the lock, reads only the view-model values whose flags are set, and
 * applies them to the views. The included error layout is kept in step by forwarding invalidation,
 * the lifecycle owner, pending checks and its own bindings to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCreditCardApplicationIncomeBindingImpl extends FragmentCreditCardApplicationIncomeBinding  {

    /**
     * Slot 1, the frame layout, contains the included error layout, whose binding lands in slot
     * 18; 25 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large"},
            new int[] {18},
            new int[] {R.layout.layout_error_large});
        // Views listed here are found by resource id and put into these slots; the remaining slots
        // are filled by mapBindings from the layout's own tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_salary, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_rent, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_salary, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cp_salary, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_rent, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cp_rent, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_business, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cp_business, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1, the container of the included error layout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Its visibility is bound to the inverse of the currency error state, so the form content
     * hides while that state reports an error.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentCreditCardApplicationIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 25 entries by slot number; the
        // private constructor below then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardApplicationIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching cases 0 to 2 in onFieldChange. The slot
        // order must match the parent constructor's parameter order; for example slot 15 is the
        // next button and slot 18 the included error binding.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[24]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[22]
            , (al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker) bindings[20]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[23]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[21]
            , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[18]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[11]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.btnNext.setTag(null);
        this.groupSalaryIncome.setTag(null);
        this.ivCard.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // include are routed through this binding.
        setContainedBinding(this.layoutErrorIncomeCurrencies);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rbgBusinessPaymentChannel.setTag(null);
        this.rbgRentPaymentChannel.setTag(null);
        this.rbgSalaryPaymentChannel.setTag(null);
        this.tvBusinessCurrencyTitle.setTag(null);
        this.tvBusinessIncomeTitle.setTag(null);
        this.tvCardDescription.setTag(null);
        this.tvRentCurrencyTitle.setTag(null);
        this.tvRentIncomeTitle.setTag(null);
        this.tvSalaryCurrencyTitle.setTag(null);
        this.tvSalaryIncomeTitle.setTag(null);
        // Stores this binding on the root so that binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets flag 4 so the first executeBindings applies every binding, including the one-time
        // localized texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; every binding mask
                // below contains 0x10, so this single flag is enough to refresh everything.
                mDirtyFlags = 0x10L;
        }
        layoutErrorIncomeCurrencies.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty flag or the included error layout
        // still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorIncomeCurrencies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set the view model by variable id; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 230 is the variable id of vm
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.application.income.CardApplicationIncomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.application.income.CardApplicationIncomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 is in every model-dependent mask (0x1a, 0x1c, 0x18), so a new model refreshes
            // the button, the error state and the card data, but not the localized texts, which
            // depend on flag 4 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        layoutErrorIncomeCurrencies.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 the included error binding, 1
        // nextButtonActive, 2 errorIncomeCurrencies. Returning true tells the base class to
        // schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorBindingChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 1 :
                return onNextButtonActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onErrorIncomeCurrenciesChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorBindingChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorBinding, int fieldId) {
        // Only fieldId 0, the all-properties id, marks flag 0; any other property id returns false
        // and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNextButtonActiveChanged(androidx.lifecycle.LiveData<java.lang.Boolean> NextButtonActive, int fieldId) {
        // LiveData changes arrive with fieldId 0, so each new value sets flag 1 and leads to a
        // pass that reads it again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorIncomeCurrenciesChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorIncomeCurrencies, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh flags and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model or a value is missing: the button ends disabled, the
        // form content and salary group visible, and the image and description null.
        boolean vmNextButtonActiveGetValue = false;
        java.lang.String vmDomainDataSelectedCardTypeBigImagePath = null;
        java.lang.String vmDomainDataSelectedCardTypeDescription = null;
        boolean vmErrorIncomeCurrenciesGetValueIsError = false;
        boolean vmDomainDataSalaryCustomerIsSalaryCustomer = false;
        boolean vmDomainDataSalaryCustomerIsSalaryCustomerNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNextButtonActive = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmErrorIncomeCurrencies = null;
        al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData vmDomainData = null;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmErrorIncomeCurrenciesGetValue = null;
        al.com.bkt.mobile.ui.card.credit.application.SalaryCustomerModel vmDomainDataSalaryCustomer = null;
        al.com.bkt.mobile.ui.card.credit.application.income.CardApplicationIncomeViewModel vm = mVm;
        al.com.bkt.mobile.ui.card.credit.application.landing.SelectedCardType vmDomainDataSelectedCardType = null;

        // 0x1e covers flags 1 to 4; flag 0 alone, the included layout, needs no reads from the
        // view model.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is flags 1, 3 and 4: the LiveData fired, the model changed, or a full pass
            // runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.nextButtonActive
                        vmNextButtonActive = vm.isNextButtonActive();
                    }
                // Registering even a null LiveData drops the observer on the previous one, so
                // swapping models stops updates from the old model's data; changes are delivered
                // only while a lifecycle owner is set.
                updateLiveDataRegistration(1, vmNextButtonActive);


                if (vmNextButtonActive != null) {
                    // read vm.nextButtonActive.getValue()
                    vmNextButtonActiveGetValue = ViewDataBinding.safeUnbox(vmNextButtonActive.getValue());
                }
            }
            // 0x1c is flags 2, 3 and 4; registration at slot 2 ties later value changes to
            // onErrorIncomeCurrenciesChanged.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.errorIncomeCurrencies
                        vmErrorIncomeCurrencies = vm.getErrorIncomeCurrencies();
                    }
                updateLiveDataRegistration(2, vmErrorIncomeCurrencies);


                if (vmErrorIncomeCurrencies != null) {
                    // read vm.errorIncomeCurrencies.getValue()
                    vmErrorIncomeCurrenciesGetValue = vmErrorIncomeCurrencies.getValue();
                }


                if (vmErrorIncomeCurrenciesGetValue != null) {
                    // read vm.errorIncomeCurrencies.getValue().isError()
                    vmErrorIncomeCurrenciesGetValueIsError = vmErrorIncomeCurrenciesGetValue.isError();
                }


                // Inverted because it drives visibility of the form content: with no error state,
                // or isError false, the value is true and the content shows; with isError true it
                // becomes false and the content hides.
                vmErrorIncomeCurrenciesGetValueIsError = !vmErrorIncomeCurrenciesGetValueIsError;
            }
            // Domain data is read through plain getters and is not observed, so it is re-read only
            // when the model changes or a full pass runs.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.domainData
                        vmDomainData = vm.getDomainData();
                    }


                    if (vmDomainData != null) {
                        // read vm.domainData.salaryCustomer
                        vmDomainDataSalaryCustomer = vmDomainData.getSalaryCustomer();
                        // read vm.domainData.selectedCardType
                        vmDomainDataSelectedCardType = vmDomainData.getSelectedCardType();
                    }


                    if (vmDomainDataSalaryCustomer != null) {
                        // read vm.domainData.salaryCustomer.isSalaryCustomer()
                        vmDomainDataSalaryCustomerIsSalaryCustomer = vmDomainDataSalaryCustomer.isSalaryCustomer();
                    }


                    // Missing domain data or salary customer counts as not a salary customer, so
                    // the negation shows the salary income group; a salary customer hides it.
                    vmDomainDataSalaryCustomerIsSalaryCustomerNot = !vmDomainDataSalaryCustomerIsSalaryCustomer;


                    if (vmDomainDataSelectedCardType != null) {
                        // read vm.domainData.selectedCardType.description
                        vmDomainDataSelectedCardTypeDescription = vmDomainDataSelectedCardType.getDescription();
                        // read vm.domainData.selectedCardType.bigImagePath
                        vmDomainDataSelectedCardTypeBigImagePath = vmDomainDataSelectedCardType.getBigImagePath();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.groupSalaryIncome, vmDomainDataSalaryCustomerIsSalaryCustomerNot);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, vmDomainDataSelectedCardTypeBigImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardDescription, vmDomainDataSelectedCardTypeDescription);
        }
        // The localized texts use fixed keys and run only on a full pass after invalidateAll,
        // never on a model change alone.
        if ((dirtyFlags & 0x10L) != 0) {

                al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
                al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgBusinessPaymentChannel, "business_payment_channel");
                al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgRentPaymentChannel, "rent_payment_channel");
                al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbgSalaryPaymentChannel, "salary_payment_channel");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvBusinessCurrencyTitle, "currency");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvBusinessIncomeTitle, "business_income");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvRentCurrencyTitle, "currency");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvRentIncomeTitle, "rent_income");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvSalaryCurrencyTitle, "currency");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvSalaryIncomeTitle, "salary_income");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnNext.setEnabled(vmNextButtonActiveGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The error state is passed to the include even when null; the include applies it
            // during its own execution at the end of this method.
            this.layoutErrorIncomeCurrencies.setErrorViewState(vmErrorIncomeCurrenciesGetValue);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.mboundView2, vmErrorIncomeCurrenciesGetValueIsError);
        }
        // Runs the included binding's pending work after this binding's, so the error state just
        // set is applied in the same pass.
        executeBindingsOn(layoutErrorIncomeCurrencies);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorIncomeCurrencies
        flag 1 (0x2L): vm.nextButtonActive
        flag 2 (0x4L): vm.errorIncomeCurrencies
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
