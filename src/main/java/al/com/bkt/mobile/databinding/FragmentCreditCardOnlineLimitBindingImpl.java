/*
 * Binds the online-limit fragment's view tree to a view model, an error view state and one
 * included small error layout. Setters and observable callbacks only OR bits into the shared
 * mDirtyFlags mask under the instance lock and then request a rebind. executeBindings later takes
 * and clears that mask and writes only the view groups whose bits are set. The view model's
 * percentageType ObservableInt is observed as local field 1 and the included binding as field 0,
 * so a change to either marks the screen dirty without a setter call. Bit 0x10 means a full
 * refresh and sits inside every group's test mask.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreditCardOnlineLimitBindingImpl extends FragmentCreditCardOnlineLimitBinding {

    /**
     * Declares the one included layout: inside slot 1 (contentLayout) the small error layout is
     * inflated, and its binding lands in slot 15 of the 23-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to slots 16 to 22, so mapBindings can
     * find them by id; these views get no setTag(null) in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {15},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_credit_card, 16);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.title_credit_card_name, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_credit_card_no, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_card_owner_name, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_barcode_title, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.percentage_container, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_info, 22);
    }
    /**
     * Slot 0, the scroll view at the top of the layout.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Slot 10; its visibility follows percentageType == 1 in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout percentageTypeContainer;

    public FragmentCreditCardOnlineLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 23 views and included bindings
        // by slot; the private constructor then casts them in slot order for the super
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardOnlineLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the included error layout and 1 is
        // vm.percentageType, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[11]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (LayoutErrorSmallBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Views found through their layout tags have those tags cleared once they are captured.
        this.btnNext.setTag(null);
        this.clLimitInfo.setTag(null);
        this.etPercentageNumber.setTag(null);
        this.hcvPercentage.setTag(null);
        this.kvOnlineLimit.setTag(null);
        this.kvTotalLimit.setTag(null);
        // Registers the included binding as a child, so its invalidation, pending state and
        // execution are driven from this binding.
        setContainedBinding(this.layoutErrorLimitInfo);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.percentageTypeContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.percentageTypeContainer.setTag(null);
        this.rbOnlineLimitType.setTag(null);
        this.tvCardInformation.setTag(null);
        this.tvCardOwner.setTag(null);
        this.tvLimitInformation.setTag(null);
        this.tvLimitRatioInfo.setTag(null);
        this.tvPercentage.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // pass, which writes every group.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-refresh bit; 0x10 is inside
                // the 0x16, 0x18 and 0x10 test masks, so every group still rebinds.
                mDirtyFlags = 0x10L;
        }
        // Resets the included error layout too, so it redraws in the same pass.
        layoutErrorLimitInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the included error layout still has changes not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorLimitInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell the variable is not on this
        // layout; a value of the wrong type fails the cast with ClassCastException, while null is
        // accepted.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.details.onlinelimit.CreditCardOnlineLimitViewModel) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.details.onlinelimit.CreditCardOnlineLimitViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 feeds only the percentage group (mask 0x16); the error group is left alone.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of the bindable vm property about the swap;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            // Bit 0x8 feeds only the error group (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so both observe with the fragment's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorLimitInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observable callbacks by the local field index that updateRegistration or
        // setContainedBinding assigned; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorLimitInfo((LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangePercentageType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorLimitInfo(LayoutErrorSmallBinding LayoutErrorLimitInfo, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentageType(androidx.databinding.ObservableInt PercentageType, int fieldId) {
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
            // Takes and clears the mask in one locked step, so a setter that runs mid-pass sets
            // fresh bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.card.credit.details.onlinelimit.CreditCardOnlineLimitViewModel vm = mVm;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorViewState = mErrorViewState;
        androidx.databinding.ObservableInt vmPercentageType = null;
        int vmPercentageTypeGet = 0;
        boolean percentageTypeOneBoolean = false;
        boolean percentageTypeZeroBoolean = false;
        int percentageTypeOneBooleanVisibleGone = 0;
        int percentageTypeZeroBooleanVisibleGone = 0;
        boolean errorViewStateIsError = false;
        boolean errorViewStateIsErrorInverse = false;

        // Percentage group: runs when vm, its percentageType or the full-refresh bit changed.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.percentageType
                    vmPercentageType = vm.getPercentageType();
                }
                // Moves the field-1 listener to the current ObservableInt, so swapping vm stops
                // observing the old one; a null value leaves nothing registered.
                updateRegistration(1, vmPercentageType);

                if (vmPercentageType != null) {
                    // read vm.percentageType.get()
                    vmPercentageTypeGet = vmPercentageType.get();
                }

                // read (vm.percentageType.get()) == (1)
                percentageTypeOneBoolean = (vmPercentageTypeGet) == (1);
                // read (vm.percentageType.get()) == (0)
                percentageTypeZeroBoolean = (vmPercentageTypeGet) == (0);
                if((dirtyFlags & 0x16L) != 0) {
                    if(percentageTypeOneBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(percentageTypeZeroBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // A missing vm or percentageType leaves the value 0, so hcvPercentage shows and
                // percentageTypeContainer hides; with 1 the reverse holds, and any other value,
                // such as 2, hides both.
                percentageTypeOneBooleanVisibleGone = percentageTypeOneBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                percentageTypeZeroBooleanVisibleGone = percentageTypeZeroBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Error group: runs on a new errorViewState or a full refresh; a null state counts as not
        // in error.
        if ((dirtyFlags & 0x18L) != 0) {

                if (errorViewState != null) {
                    // read errorViewState.isError()
                    errorViewStateIsError = errorViewState.isError();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(errorViewStateIsError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !errorViewState.isError()
                errorViewStateIsErrorInverse = !errorViewStateIsError;
        }

        // Static localized labels, written only on a full refresh because their keys are
        // constants.
        if ((dirtyFlags & 0x10L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etPercentageNumber, "title_percentage");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvOnlineLimit, "actual_online_limit");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTotalLimit, "total_limit");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbOnlineLimitType, "new_online_limit");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCardInformation, "card_information");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCardOwner, "card_owner");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLimitInformation, "limit_information");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvLimitRatioInfo, "online_limit_warning_message");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvPercentage, "percentage");
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: isError() true disables btnNext and hides clLimitInfo; a null or non-error
            // state enables the button and shows the block. The same state object is handed to the
            // included layout.
            this.btnNext.setEnabled(errorViewStateIsErrorInverse);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.clLimitInfo, errorViewStateIsErrorInverse);
            this.layoutErrorLimitInfo.setErrorViewState(errorViewState);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.hcvPercentage.setVisibility(percentageTypeZeroBooleanVisibleGone);
            this.percentageTypeContainer.setVisibility(percentageTypeOneBooleanVisibleGone);
        }
        // Runs the included binding's pending work after this pass, so the errorViewState handed
        // over above takes effect in this same pass.
        executeBindingsOn(layoutErrorLimitInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorLimitInfo
        flag 1 (0x2L): vm.percentageType
        flag 2 (0x4L): vm
        flag 3 (0x8L): errorViewState
        flag 4 (0x10L): null
        flag 5 (0x20L): errorViewState.isError() is false
        flag 6 (0x40L): errorViewState.isError() is true
        flag 7 (0x80L): vm.percentageType.get() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.percentageType.get() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.percentageType.get() == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.percentageType.get() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
