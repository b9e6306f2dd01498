/*
 * Binds the add-deposit form to an AddDepositViewModel and to two ErrorViewState objects, one for
 * products and one for currencies. Setters and change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and clears them, then
 * reads the view model's ObservableField<Boolean> visibility flags. From these it sets visibility,
 * error states, localized texts and shadow styling on the views. Two included small-error layouts
 * get the same lifecycle owner, invalidation and pending checks, and they are flushed at the end
 * of each pass; the products card shows only when there is no products error and product selection
 * is visible.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.deposit.add.AddDepositViewModel;
import al.com.bkt.mobile.uicomponents.AppAmountInputView;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyPicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker;
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

public class FragmentAddDepositBindingImpl extends FragmentAddDepositBinding {

    /**
     * Describes the two small-error layouts included inside the view at slot 1. It is filled once
     * in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to their slots in the 24-slot bindings array, slots
     * 15 to 23.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final Group productSelectionGroup;
    // values
    private long dirtyFlags = -1L;

    static {
        // 24 is the total number of bound slots, counting views and included bindings together. It
        // matches the size passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        // Slot 1, the constraint root, holds two layout_error_small includes at slots 13 and 14.
        // The name, slot and layout arrays line up by position.
        includedLayouts.setIncludes(1, new String[]{"layout_error_small", "layout_error_small"}, new int[]{13, 14}, new int[]{R.layout.layout_error_small, R.layout.layout_error_small});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(al.com.bkt.mobile.R.id.rbg_deposit_type, 15);
        viewIdIndexes.put(al.com.bkt.mobile.R.id.guideline, 16);
        viewIdIndexes.put(al.com.bkt.mobile.R.id.iv_product, 17);
        viewIdIndexes.put(al.com.bkt.mobile.R.id.tv_product_name, 18);
        viewIdIndexes.put(al.com.bkt.mobile.R.id.tv_maturity_date, 19);
        viewIdIndexes.put(al.com.bkt.mobile.R.id.tv_product_min_amount, 20);
        viewIdIndexes.put(al.com.bkt.mobile.R.id.img_currency_arrow, 21);
        viewIdIndexes.put(al.com.bkt.mobile.R.id.edt_amount, 22);
        viewIdIndexes.put(al.com.bkt.mobile.R.id.currencyPicker, 23);
    }

    /**
     * Gathers every tagged, id-mapped and included view under root into a 24-slot array and hands
     * it to the private constructor.
     */
    public FragmentAddDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdIndexes));
    }

    private FragmentAddDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super reserves local observable ids 0 to 3, and onFieldChange switches
        // on those ids. Each cast takes a view from its slot: slot 13 is the products error layout
        // and slot 14 is the currencies one.
        super(bindingComponent, root, 4, (AppButton) bindings[11], (CurrencyPicker) bindings[23],
                (AppDatePicker) bindings[6], (AppAmountInputView) bindings[22], (ConstraintLayout) bindings[5],
                (Guideline) bindings[16], (ImageView) bindings[21], (ImageView) bindings[17],
                (LayoutErrorSmallBinding) bindings[14], (LayoutErrorSmallBinding) bindings[13],
                (RadioButtonsGroupView) bindings[15], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[19],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[20], (MaterialTextView) bindings[18]);
        // Each captured view's tag is cleared once the view is held in a field.
        this.btnNext.setTag(null);
        this.datepicker.setTag(null);
        this.expandableProducts.setTag(null);
        // Both included error bindings are attached as contained bindings of this one;
        // executeBindings flushes them at the end of each pass.
        this.setContainedBinding(this.layoutErrorCurrencies);
        this.setContainedBinding(this.layoutErrorProducts);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.productSelectionGroup = (Group) bindings[12];
        this.productSelectionGroup.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvDepositType.setTag(null);
        this.tvDescription.setTag(null);
        this.tvInfo.setTag(null);
        this.tvInterestRateInfo.setTag(null);
        this.tvProduct.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then replaces the initial -1 with
        // 0x80, and 0x80 is part of every mask, so the first pass fills every view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Returns true when any of this binding's own bits is set, or when either included error
     * layout still has bindings to run. The flag is read under the same lock that setters and
     * callbacks use when they write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorProducts.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorCurrencies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x80 instead of OR-ing it in. Every mask tested in executeBindings contains 0x80, so
     * one pass refreshes all views, static texts included; the included layouts are invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128;
        }
        layoutErrorProducts.invalidateAll();
        layoutErrorCurrencies.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change by the local id it was registered under: 0 and 1 are the products and
     * currencies error layouts, and 2 and 3 are the view model's visibility fields. Any other id
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorProductsLayoutChanged((LayoutErrorSmallBinding) object, fieldId);
            case 1:
                return onErrorCurrenciesLayoutChanged((LayoutErrorSmallBinding) object, fieldId);
            case 2:
                return onProductSelectionVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onDatePickerVisibleChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1. A change to a single property returns
     * false and leaves the flags alone; the three handlers below follow the same rule.
     */
    private boolean onErrorProductsLayoutChanged(LayoutErrorSmallBinding layoutErrorProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule with bit 0x2. That bit is in no mask tested in executeBindings, so it only keeps
     * hasPendingBindings true until the next pass.
     */
    private boolean onErrorCurrenciesLayoutChanged(LayoutErrorSmallBinding layoutErrorCurrencies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in masks 0x94 and 0xd4, so both the selection group and the products card are
     * recomputed.
     */
    private boolean onProductSelectionVisibleChanged(ObservableField<Boolean> productSelectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is only in mask 0x98, so only the date picker's visibility is recomputed.
     */
    private boolean onDatePickerVisibleChanged(ObservableField<Boolean> datePickerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to both included layouts so they observe with the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorProducts.setLifecycleOwner(lifecycleOwner);
        layoutErrorCurrencies.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends each BR id to its typed setter. It returns false for an id this layout does not
     * declare, and in that case nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AddDepositViewModel) variable);
        } else if (BR.currenciesErrorViewState == variableId) {
            setCurrenciesErrorViewState((ErrorViewState) variable);
        } else if (BR.productsErrorViewState == variableId) {
            setProductsErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in masks 0x94, 0x98 and 0xd4. A new view model therefore makes every visibility
     * flag that depends on it be read again.
     */
    @Override
    public void setVm(@Nullable AddDepositViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is only in mask 0xa0, so a new currencies error state affects only the currencies
     * error layout.
     */
    @Override
    public void setCurrenciesErrorViewState(@Nullable ErrorViewState CurrenciesErrorViewState) {
        this.mCurrenciesErrorViewState = CurrenciesErrorViewState;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currenciesErrorViewState);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is in masks 0xc0 and 0xd4. It updates the products error layout and also decides
     * again whether the products card is shown.
     */
    @Override
    public void setProductsErrorViewState(@Nullable ErrorViewState ProductsErrorViewState) {
        this.mProductsErrorViewState = ProductsErrorViewState;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.productsErrorViewState);
        super.requestRebind();
    }

    /**
     * Bits 0x1 to 0x80 are inputs: the products layout, the currencies layout, the selection
     * field, the date-picker field, vm, currencies state, products state and full invalidation.
     * Bits 0x100 to 0x2000 are set during the pass to record which way a boolean went. The flags
     * are copied and zeroed under the lock first, so a change during the pass sets fresh bits and
     * causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ErrorViewState mCurrenciesErrorViewState;
        ErrorViewState mProductsErrorViewState;
        ObservableField<Boolean> productSelectionVisible = null;
        AddDepositViewModel mVm;
        int datePickerVisibleGroup = 0;
        int productSelectionVisibleGroup = 0;
        Boolean boolProductSelectionVisibleGet = null;
        boolean boolProductSelectionVisible = false;
        boolean noProductsError;
        boolean productsExpandable;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        mVm = this.mVm;
        mCurrenciesErrorViewState = this.mCurrenciesErrorViewState;
        mProductsErrorViewState = this.mProductsErrorViewState;
        // 0x9c joins the masks of the two view-model visibility flags. This block is skipped when
        // only error states changed.
        if ((dirtyFlags & 0x9cL) != 0) {
            if ((dirtyFlags & 0x94L) != 0) {
                if (mVm != null) {
                    // read vm.isProductSelectionVisible()
                    productSelectionVisible = mVm.isProductSelectionVisible();
                }
                // Registers the field under local id 2, or drops the registration when it is null.
                // Later changes to the field then arrive in onFieldChange case 2.
                updateRegistration(2, productSelectionVisible);

                if (productSelectionVisible != null) {
                    // read vm.isProductSelectionVisible().get()
                    boolProductSelectionVisibleGet = productSelectionVisible.get();
                }
                // safeUnbox turns a null Boolean into false. With no view model or an unset field
                // the chain is null, then false, then View.GONE.
                boolProductSelectionVisible = ViewDataBinding.safeUnbox(boolProductSelectionVisibleGet);
                if ((dirtyFlags & 0x94L) != 0) {
                    if (boolProductSelectionVisible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                productSelectionVisibleGroup = boolProductSelectionVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableField<Boolean> datePickerVisible = null;
                Boolean boolDatePickerVisibleGet = null;
                if (mVm != null) {
                    // read vm.isDatePickerVisible()
                    datePickerVisible = mVm.isDatePickerVisible();
                }
                // Registered under local id 3, which matches onFieldChange case 3.
                updateRegistration(3, datePickerVisible);

                if (datePickerVisible != null) {
                    // read vm.isDatePickerVisible().get()
                    boolDatePickerVisibleGet = datePickerVisible.get();
                }
                boolean datePickerVisibleBoolean = ViewDataBinding.safeUnbox(boolDatePickerVisibleGet);
                if ((dirtyFlags & 0x98L) != 0) {
                    if (datePickerVisibleBoolean) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                datePickerVisibleGroup = (datePickerVisibleBoolean) ? View.VISIBLE : View.GONE;
            }
        }
        // The products card depends on the products error state, the view model and the selection
        // field, which together make mask 0xd4. A null error state counts as no error.
        if ((dirtyFlags & 0xd4L) != 0) {
            boolean productsError = mProductsErrorViewState != null ? mProductsErrorViewState.isError() : false;
            noProductsError = !productsError;

            if ((dirtyFlags & 0xd4L) != 0) {
                if (noProductsError) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            // The value is only read later when mask 0xd4 matches, so this default is never used
            // for a visible result.
            noProductsError = false;
        }

        // the product selection flag is only needed when there is no products error
        if ((dirtyFlags & 0x200L) != 0) {
            if (mVm != null) {
                // read vm.isProductSelectionVisible()
                productSelectionVisible = mVm.isProductSelectionVisible();
            }
            updateRegistration(2, productSelectionVisible);

            if (productSelectionVisible != null) {
                boolProductSelectionVisibleGet = productSelectionVisible.get();
            }
            boolProductSelectionVisible = ViewDataBinding.safeUnbox(boolProductSelectionVisibleGet);
            if ((dirtyFlags & 0x94L) != 0) {
                if (boolProductSelectionVisible) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        if ((dirtyFlags & 0xd4L) != 0) {
            // With isError() true, noProductsError is false and the card stays hidden even if
            // selection is visible. With no error and selection true, the card is shown.
            productsExpandable = noProductsError ? boolProductSelectionVisible : false;
        } else {
            productsExpandable = false;
        }
        // Bit 0x80 comes only from invalidateAll, so localized labels and shadow styling are
        // applied on the first pass and on full refreshes, not on each variable change.
        if ((dirtyFlags & 0x80L) != 0) {
            ExtensionKt.localizedText(this.btnNext, "next");

            AppDatePickerKt.localizedTitleText(datepicker, "maturity_date");

            // The card's shadow, corner radius and fill come from dimension and colour resources.
            // The arguments are positional and follow the parameter order of
            // ViewKt.setShadowAndCornerRadius.
            ViewKt.setShadowAndCornerRadius(expandableProducts
                    , expandableProducts.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large)
                    , expandableProducts.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small)
                    , ViewDataBinding.getColorFromResource(expandableProducts, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color)
                    , ViewDataBinding.getColorFromResource(expandableProducts, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color)
                    , expandableProducts.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small)
                    , ViewDataBinding.getColorFromResource(expandableProducts, R.color.dusty_white)
                    , ViewDataBinding.getColorFromResource(expandableProducts, al.com.bkt.mobile.uicomponents.R.color.white)
            );

            ExtensionKt.localizedText(this.tvAmount, "amount");

            ExtensionKt.localizedText(this.tvCurrency, "currency");

            ExtensionKt.localizedText(this.tvDepositType, "open_new_deposit_through");

            ExtensionKt.localizedText(this.tvDescription, "deposit_details");

            ViewKt.addDropShadow(tvInfo
                    , tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large)
                    , tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small)
                    , ViewDataBinding.getColorFromResource(tvInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10)
                    , tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small)
                    , false
                    , true
            );

            ExtensionKt.localizedText(this.tvInterestRateInfo, "deposit_interest_rate_info");

            // tvInterestRateInfo is made visible here whatever the model state.
            ViewKt.isVisible(tvInterestRateInfo, true);

            ExtensionKt.localizedText(this.tvProduct, "product");
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.datepicker.setVisibility(datePickerVisibleGroup);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            ViewKt.isVisible(this.expandableProducts, productsExpandable);
        }
        // Each included layout receives only its own error state, which may be null: currencies on
        // mask 0xa0, products on mask 0xc0.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutErrorCurrencies.setErrorViewState(mCurrenciesErrorViewState);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutErrorProducts.setErrorViewState(mProductsErrorViewState);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.productSelectionGroup.setVisibility(productSelectionVisibleGroup);
        }
        // The included layouts run last, after their error states were set above, so they show the
        // new state in this same pass.
        executeBindingsOn(layoutErrorProducts);
        executeBindingsOn(layoutErrorCurrencies);
    }
}
