/*
 * Binds the currency exchange details screen to an exchange details view model and to two error
 * view states, touching only the views whose inputs changed. Setters and observable callbacks set
 * bits in the shared mDirtyFlags mask and request a rebind. executeBindings later takes and clears
 * that mask under lock, reads the view model's currencies and observable fields, and pushes the
 * values into the views whose bits are set. Two included small error layouts receive their error
 * states and run their own bindings at the end of each pass. A full invalidation also applies
 * fixed localized texts and a drop shadow that no variable affects.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.data.model.base.Currency;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class FragmentCurrencyExchangeDetailsBindingImpl extends FragmentCurrencyExchangeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots in all; the view at index 1 includes two small error layouts, which
        // land at indices 17 and 18 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {17, 18},
            new int[] {R.layout.layout_error_small,
                R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // ic_arrow has no binding expression but is still mapped to index 19, so the constructor
        // can hand it to the base class as an ImageView.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_arrow, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentCurrencyExchangeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-element array using the include and id
        // tables above; every index the private constructor reads must match a slot filled there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyExchangeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching onFieldChange cases 0 to 5; the
        // casts must follow the base class constructor's parameter order, so reordering either
        // side mismatches views.
        super(bindingComponent, root, 6
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[9]
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[11]
            , (al.com.bkt.mobile.component.balanceinput.AppBalanceInputComponent) bindings[12]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[16]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[17]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // mapBindings found these views through their layout tags; resetting the tags to null
        // leaves the views without those markers once they are held in fields.
        this.accountFrom.setTag(null);
        this.accountTo.setTag(null);
        this.balanceInputComponent.setTag(null);
        this.btnNext.setTag(null);
        this.etDescription.setTag(null);
        this.icBuyingCurrencyFlag.setTag(null);
        this.icSellingCurrencyFlag.setTag(null);
        // Registers the included error bindings as children of this binding, so they are linked to
        // it rather than standing alone.
        setContainedBinding(this.layoutErrorAccountFrom);
        setContainedBinding(this.layoutErrorAccountTo);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvExchangeLimit.setTag(null);
        this.txtBuyingCurrencyCode.setTag(null);
        this.txtBuyingCurrencyName.setTag(null);
        this.txtFrom.setTag(null);
        this.txtSellingAmount.setTag(null);
        this.txtSellingCurrencyCode.setTag(null);
        this.txtSellingCurrencyName.setTag(null);
        this.txtTo.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from that view.
        setRootTag(root);
        // Sets the initial dirty mask and schedules the first pass, so all views get values before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only flag 9 (0x200) is left, and every mask tested in
                // executeBindings contains 0x200, so the next pass refreshes every view and
                // reapplies the one-time setup.
                mDirtyFlags = 0x200L;
        }
        // The included layouts are invalidated as well, so their views are refreshed in the same
        // pass through executeBindingsOn.
        layoutErrorAccountFrom.invalidateAll();
        layoutErrorAccountTo.invalidateAll();
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccountFrom.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorAccountTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel) variable);
        }
        else if (BR.toErrorViewState == variableId) {
            setToErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.fromErrorViewState == variableId) {
            setFromErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.ExchangeDetailsViewModel Vm) {
        // The field is stored before the bit is set, so the next pass reads the new model. 0x40 is
        // part of masks 0x240, 0x242, 0x248, 0x250 and 0x260, so a new model refreshes the
        // currencies, the limit message, the Next button and the selling amount, but not the fixed
        // texts under 0x200.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setToErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ToErrorViewState) {
        // 0x80 appears only in mask 0x280, so this affects only the destination account picker and
        // its error layout.
        this.mToErrorViewState = ToErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.toErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setFromErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FromErrorViewState) {
        // 0x100 appears only in mask 0x300, which drives the source account picker and its error
        // layout.
        this.mFromErrorViewState = FromErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.fromErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included layouts, so they and this binding use
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccountFrom.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccountTo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorAccountFrom((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeShowExchangeLimitMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutErrorAccountTo((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onChangeNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeConversionAmountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeExchangeLimitMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, this reacts only to a BR._all notification, which marks the whole
     * object changed; a notification for one specific field id is ignored and returns false.
     */
    private boolean onChangeLayoutErrorAccountFrom(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccountFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 notifications set bit 0x2, which falls within masks 0x27a and 0x242.
     */
    private boolean onChangeShowExchangeLimitMessage(androidx.databinding.ObservableField<java.lang.Boolean> ShowExchangeLimitMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccountTo(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorAccountTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, the flag read by the Next button's enabled state under mask 0x248.
     */
    private boolean onChangeNextEnabled(androidx.databinding.ObservableBoolean NextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which controls the selling amount's visibility under mask 0x250.
     */
    private boolean onChangeConversionAmountVisible(androidx.databinding.ObservableBoolean ConversionAmountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which refreshes the limit message text under mask 0x260.
     */
    private boolean onChangeExchangeLimitMessage(androidx.databinding.ObservableField<java.lang.String> ExchangeLimitMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of the variables; a setter called mid-pass changes the fields but not what
        // this pass binds.
        ExchangeDetailsViewModel vm = mVm;
        ErrorViewState toErrorViewState = mToErrorViewState;
        ErrorViewState fromErrorViewState = mFromErrorViewState;
        Currency sellingCurrency = null;
        Currency buyingCurrency = null;
        String sellingCurrencyGetImagePath = null;
        String sellingCurrencyGetCode = null;
        String sellingCurrencyGetName = null;
        String buyingCurrencyGetImagePath = null;
        String buyingCurrencyGetCode = null;
        String buyingCurrencyGetName = null;
        ObservableField<Boolean> showExchangeLimitMessage = null;
        Boolean booleanValue = null;
        boolean safeUnboxShowExchangeLimitMessageGet = false;
        ObservableBoolean nextEnabled = null;
        boolean nextEnabledGet = false;
        ObservableBoolean conversionAmountVisible = null;
        boolean conversionAmountVisibleGet = false;
        ObservableField<String> exchangeLimitMessage = null;
        String exchangeLimitMessageGet = null;
        boolean toErrorViewStateNotError = false;
        boolean fromErrorViewStateNotError = false;

        // 0x27a is 0x200 | 0x40 | 0x20 | 0x10 | 0x8 | 0x2, so the view model is read only after a
        // full invalidation, a new model, or a change in one of its four observables.
        if ((dirtyFlags & 0x27aL) != 0) {
            if ((dirtyFlags & 0x240L) != 0) {
                // With a null model both currencies stay null, so the flag images and all four
                // currency texts are bound to null.
                if (vm != null) {
                    // read vm.sellingCurrency
                    sellingCurrency = vm.getSellingCurrency();
                    // read vm.buyingCurrency
                    buyingCurrency = vm.getBuyingCurrency();
                }
                if (sellingCurrency != null) {
                    sellingCurrencyGetImagePath = sellingCurrency.getImagePath();
                    sellingCurrencyGetCode = sellingCurrency.getCode();
                    sellingCurrencyGetName = sellingCurrency.getName();
                }
                if (buyingCurrency != null) {
                    buyingCurrencyGetImagePath = buyingCurrency.getImagePath();
                    buyingCurrencyGetCode = buyingCurrency.getCode();
                    buyingCurrencyGetName = buyingCurrency.getName();
                }
            }
            // 0x242 covers a full invalidation, a new model, or a showExchangeLimitMessage change.
            if ((dirtyFlags & 0x242L) != 0) {
                if (vm != null) {
                    // read vm.showExchangeLimitMessage
                    showExchangeLimitMessage = vm.getShowExchangeLimitMessage();
                }
                // Points slot 1 at the current observable, so future changes to it call
                // onFieldChange; with a null model a null is passed and nothing is observed in
                // that slot.
                updateRegistration(1, showExchangeLimitMessage);
                if (showExchangeLimitMessage != null) {
                    booleanValue = showExchangeLimitMessage.get();
                }
                // read safeUnbox(vm.showExchangeLimitMessage.get())
                safeUnboxShowExchangeLimitMessageGet = ViewDataBinding.safeUnbox(booleanValue);
            }
            if ((dirtyFlags & 0x248L) != 0) {
                if (vm != null) {
                    // read vm.nextEnabled
                    nextEnabled = vm.getNextEnabled();
                }
                // Slot 3 follows the current nextEnabled; with a null model nextEnabledGet stays
                // false and the button is disabled.
                updateRegistration(3, nextEnabled);
                if (nextEnabled != null) {
                    nextEnabledGet = nextEnabled.get();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                if (vm != null) {
                    // read vm.conversionAmountVisible
                    conversionAmountVisible = vm.getConversionAmountVisible();
                }
                // Slot 4 follows the current conversionAmountVisible; a null model leaves the
                // selling amount hidden.
                updateRegistration(4, conversionAmountVisible);
                if (conversionAmountVisible != null) {
                    conversionAmountVisibleGet = conversionAmountVisible.get();
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                if (vm != null) {
                    // read vm.exchangeLimitMessage
                    exchangeLimitMessage = vm.getExchangeLimitMessage();
                }
                // Slot 5 follows the current exchangeLimitMessage; a null observable or value
                // binds null as the text.
                updateRegistration(5, exchangeLimitMessage);
                if (exchangeLimitMessage != null) {
                    exchangeLimitMessageGet = exchangeLimitMessage.get();
                }
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // the account picker is shown only while there is no error
            toErrorViewStateNotError = !(toErrorViewState != null ? toErrorViewState.isError() : false);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A null fromErrorViewState counts as no error, so the source account picker is made
            // visible.
            fromErrorViewStateNotError = !(fromErrorViewState != null ? fromErrorViewState.isError() : false);
        }

        // The picker and its error layout are updated together, so only one of them is meant to
        // show for a given state.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewKt.isVisible(this.accountFrom, fromErrorViewStateNotError);
            this.layoutErrorAccountFrom.setErrorViewState(fromErrorViewState);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            ViewKt.isVisible(this.accountTo, toErrorViewStateNotError);
            this.layoutErrorAccountTo.setErrorViewState(toErrorViewState);
        }
        // Only bit 0x200 reaches this block, and only invalidateAll sets that bit alone, so these
        // fixed localization keys and the limit message's drop shadow are applied once per full
        // invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            BalanceInputViewKt.setAmountTitleKey(this.balanceInputComponent, "amount");
            BalanceInputViewKt.setCurrencyTitleKey(this.balanceInputComponent, "currency");
            ExtensionKt.localizedText(this.btnNext, "next");
            AppTextFieldKt.localizedSecondaryTitleText(this.etDescription, "optional");
            AppTextFieldKt.localizedTitleText(this.etDescription, "description");
            ViewKt.addDropShadow(this.tvExchangeLimit, this.tvExchangeLimit.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvExchangeLimit.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.tvExchangeLimit, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvExchangeLimit.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.localizedText(this.txtFrom, "text_from");
            ExtensionKt.localizedText(this.txtTo, "text_to");
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // Re-evaluated for mask 0x248, covering a new model or a nextEnabled change.
            this.btnNext.setEnabled(nextEnabledGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Null image paths are passed through unchanged when a currency is missing.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.icBuyingCurrencyFlag, buyingCurrencyGetImagePath, null);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.icSellingCurrencyFlag, sellingCurrencyGetImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuyingCurrencyCode, buyingCurrencyGetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuyingCurrencyName, buyingCurrencyGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSellingCurrencyCode, sellingCurrencyGetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSellingCurrencyName, sellingCurrencyGetName);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Visibility and text of the limit message come from two observables and are updated
            // independently, so showing it with a stale text is possible if only bit 0x2 changed.
            ViewKt.isVisible(this.tvExchangeLimit, safeUnboxShowExchangeLimitMessageGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeLimit, exchangeLimitMessageGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            // The selling amount's visibility follows conversionAmountVisible alone; its text is
            // not set here.
            ViewKt.isVisible(this.txtSellingAmount, conversionAmountVisibleGet);
        }
        // batch bindings
        executeBindingsOn(layoutErrorAccountFrom);
        // The included error layouts run their pending bindings after this binding's own views, so
        // the error states set above take effect in the same pass.
        executeBindingsOn(layoutErrorAccountTo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccountFrom
        flag 1 (0x2L): vm.showExchangeLimitMessage
        flag 2 (0x4L): layoutErrorAccountTo
        flag 3 (0x8L): vm.nextEnabled
        flag 4 (0x10L): vm.conversionAmountVisible
        flag 5 (0x20L): vm.exchangeLimitMessage
        flag 6 (0x40L): vm
        flag 7 (0x80L): toErrorViewState
        flag 8 (0x100L): fromErrorViewState
        flag 9 (0x200L): null
    flag mapping end*/
}
