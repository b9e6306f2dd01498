/*
 * Binds the mobile recharge details screen's views to its view model and two error view states. It
 * shows either an offers group or a specific-amount group, depending on the selected recharge
 * position. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the view model, and
 * updates only the views whose input bits are set. Decisions made along the way are stored as
 * extra high bits in the local flag copy, so later steps can test them. The two included error
 * layouts get the same invalidation and lifecycle owner, and their bindings run after this one's.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.data.model.mobile.Offer;
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.MobileRechargeDetailsViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution;
import al.com.bkt.mobile.util.BindingAdaptersKt;
import al.com.bkt.mobile.util.StringProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Keeps its own references to the two views the base constructor does not receive; mVm and the
 * error-state fields written by the setters are inherited, since they are not declared here.
 */
public class FragmentMobileRechargeDetailsBindingImpl extends FragmentMobileRechargeDetailsBinding {

    /**
     * Describes the two error layouts included inside view slot 1, the container layout, whose
     * bindings land at slots 21 and 22 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression are found through this map and placed at slots 20
     * and 23 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupInstitution;
    // 0x1 layoutErrorAccount, 0x2 recharge offers, 0x4 selected recharge position, 0x8 layoutErrorOffers,
    // 0x10 offers loading state, 0x20 vm, 0x40 offers error state, 0x80 accounts error state, 0x100 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // The 27 must equal the slot count passed to mapBindings, because both describe the same
        // array of slots 0 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1
                , new String[]{"layout_error_small", "layout_error_large"}
                , new int[]{21, 22}
                , new int[]{al.com.bkt.mobile.framework.R.layout.layout_error_small,
                        al.com.bkt.mobile.framework.R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_balance_message, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rbg_recharge_by, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.hcv_amount, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 26);
    }

    public FragmentMobileRechargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 27-slot array using the static
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentMobileRechargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that onFieldChange dispatches; each
        // later argument is a slot index cast to its view type, so the indices must follow the
        // layout.
        super(bindingComponent, root, 5
                , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[12]
                , (androidx.constraintlayout.widget.Barrier) bindings[26]
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[19]
                , (android.view.View) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[25]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[21]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[22]
                , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[16]
                , (com.airbnb.lottie.LottieAnimationView) bindings[18]
                , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
        );
        // The tags were only needed to find these views while mapping, so they are reset to null.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.groupOffer.setTag(null);
        this.groupSpecificAmount.setTag(null);
        this.ivInstitutionLogo.setTag(null);
        this.ivRechargeLogo.setTag(null);
        // Registering the includes as contained bindings ties them to this binding's rebind cycle.
        setContainedBinding(this.layoutErrorAccount);
        setContainedBinding(this.layoutErrorOffers);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.groupInstitution = (androidx.constraintlayout.widget.Group) bindings[7];
        this.groupInstitution.setTag(null);
        this.offersSearchBar.setTag(null);
        this.progressOffers.setTag(null);
        this.rvOffers.setTag(null);
        this.scrollView.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvInstitutionDescription.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvMobileRechargeNumberTitle.setTag(null);
        this.tvRechargeByTitle.setTag(null);
        this.tvRechargerDescription.setTag(null);
        this.tvRechargerName.setTag(null);
        this.tvRechargerNumberBig.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view, not only
        // those changed later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, and every input mask tested in executeBindings contains it, so each
            // view block runs on the next pass. The higher branch bits are derived during that
            // pass, not set here.
            mDirtyFlags = 256;
        }
        // Each included layout keeps its own dirty state, so it has to be invalidated separately.
        layoutErrorAccount.invalidateAll();
        layoutErrorOffers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so a caller waiting for the screen
        // to settle sees nested changes.
        if (layoutErrorAccount.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorOffers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.MobileRechargeDetailsViewModel) variable);
        } else if (BR.offersErrorViewState == variableId) {
            setOffersErrorViewState((ErrorViewState) variable);
        } else if (BR.accountsErrorViewState == variableId) {
            setAccountsErrorViewState((ErrorViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.MobileRechargeDetailsViewModel Vm) {
        // The field is stored at once, but the views change only when executeBindings later runs
        // on the requested rebind.
        this.mVm = Vm;
        synchronized (this) {
            // 0x20 is in every mask except 0x180 (account error) and 0x140 (offers error state),
            // since nearly every value on screen is read through the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setOffersErrorViewState(@Nullable ErrorViewState OffersErrorViewState) {
        this.mOffersErrorViewState = OffersErrorViewState;
        synchronized (this) {
            // 0x40 feeds the offers error layout (mask 0x140) and also the offers list masks 0x174
            // and 0x176, because an error state hides the list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.offersErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setAccountsErrorViewState(@Nullable ErrorViewState AccountsErrorViewState) {
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized (this) {
            // 0x80 reaches only the 0x180 mask, which drives the account picker and its error
            // layout.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.accountsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down ties LiveData observation in the included layouts to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccount.setLifecycleOwner(lifecycleOwner);
        layoutErrorOffers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: slot 1 is the offers LiveData, 2 the
        // selected position and 4 the loading flag. Any other slot returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorSmall((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1:
                return onChangeRechargeOffers((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.data.model.mobile.Offer>>) object, fieldId);
            case 2:
                return onChangeSelectedRechargePosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeLayoutErrorLarge((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 4:
                return onChangeOffersLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutErrorSmall(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmall, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRechargeOffers(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.data.model.mobile.Offer>> RechargeOffers, int fieldId) {
        // A new LiveData value arrives as BR._all and sets 0x2, which falls in masks 0x176 and
        // 0x136, so the empty-offers check is recomputed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedRechargePosition(androidx.databinding.ObservableField<java.lang.Integer> SelectedRechargePosition, int fieldId) {
        // 0x4 is in every offer-related mask, so a tab switch can flip the groups, list, progress
        // and error layout together.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutErrorLarge(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorLarge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOffersLoadingState(androidx.databinding.ObservableBoolean OffersLoadingState, int fieldId) {
        // 0x10 reaches masks 0x134, 0x136, 0x174 and 0x176, covering the progress indicator, the
        // offers error and the list.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of inputs.
        MobileRechargeDetailsViewModel vm = mVm;
        ErrorViewState offersErrorViewState = mOffersErrorViewState;
        ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        boolean offersSelected = false;
        boolean specificAmountSelected = false;
        String vmSelectedInstitutionInstitutionName = null;
        String vmStrProviderNext = null;
        int groupInstitutionVisibility = 0;
        String vmSelectedRechargeImageUrl = null;
        String vmSelectedInstitutionImagePath = null;
        String vmSelectedInstitutionResponseData = null;
        String vmStrProviderMobileRechargeNumber = null;
        String vmStrProviderRechargeBy = null;
        String vmStrProviderSearch = null;
        String vmStrProviderMobileRechargeFromTitle = null;
        String vmSelectedRechargeName = null;
        int rechargerNumberBigVisibility = 0;
        String vmSelectedRechargePhone = null;

        // 0x176 covers every input that can change which offer-related views are shown.
        if ((dirtyFlags & 0x176L) != 0L) {
            ObservableField<Integer> vmSelectedRechargePosition = null;
            if (vm != null) {
                vmSelectedRechargePosition = vm.getSelectedRechargePosition();
            }
            // The registration is redone on each pass, so the observer follows the current view
            // model's position field.
            updateRegistration(2, vmSelectedRechargePosition);
            // safeUnbox turns a null position into 0, so a missing position selects the
            // specific-amount group. Any other value, say 2, hides both groups.
            int vmSelectedRechargePositionGet = safeUnbox(vmSelectedRechargePosition != null
                    ? vmSelectedRechargePosition.get() : null);
            // position 1 shows the offers, position 0 the specific amount
            offersSelected = vmSelectedRechargePositionGet == 1;
            if ((dirtyFlags & 0x134L) != 0L) {
                // These bits record which side of offersSelected later steps need. 0x400 asks for
                // the loading flag for the progress indicator, 0x100000 for the offers list count,
                // and 0x400000 for offersNotLoading.
                dirtyFlags |= offersSelected ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x136L) != 0L) {
                if (offersSelected) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x174L) != 0L) {
                if (offersSelected) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Both the mask and a position of exactly 0 are required, so positions 1 and 2 both
            // leave the specific-amount group hidden.
            specificAmountSelected = (dirtyFlags & 0x124L) != 0L && vmSelectedRechargePositionGet == 0;
        }

        if ((dirtyFlags & 0x120L) != 0L) {
            MobileRechargeInstitution vmSelectedInstitution = null;
            StringProvider vmStrProvider = null;
            PreviouslyUsedRecharge vmSelectedRecharge = null;
            if (vm != null) {
                vmSelectedInstitution = vm.getSelectedInstitution();
                vmStrProvider = vm.getStrProvider();
                vmSelectedRecharge = vm.getSelectedRecharge();
            }
            if (vmSelectedInstitution != null) {
                vmSelectedInstitutionImagePath = vmSelectedInstitution.getInstitutionImagePath();
                vmSelectedInstitutionResponseData = vmSelectedInstitution.getResponseData();
                vmSelectedInstitutionInstitutionName = vmSelectedInstitution.getInstitutionName();
            }
            if (vmStrProvider != null) {
                vmStrProviderMobileRechargeNumber = vmStrProvider.getMobileRechargeNumber();
                vmStrProviderRechargeBy = vmStrProvider.getRechargeBy();
                vmStrProviderSearch = vmStrProvider.getSearch();
                vmStrProviderMobileRechargeFromTitle = vmStrProvider.getMobileRechargeFromTitle();
                vmStrProviderNext = vmStrProvider.getNext();
            }
            if (vmSelectedRecharge != null) {
                vmSelectedRechargePhone = vmSelectedRecharge.getPhone();
                vmSelectedRechargeName = vmSelectedRecharge.getName();
                vmSelectedRechargeImageUrl = vmSelectedRecharge.getImageUrl();
            }
            // Everything in this block comes from the view model itself, so it refreshes only when
            // the view model is replaced or everything is invalidated, not when its inner values
            // change.
            boolean rechargeNameMissing = vmSelectedRechargeName == null;
            boolean rechargeNamePresent = vmSelectedRechargeName != null;
            dirtyFlags |= rechargeNameMissing ? 0x1000L : 0x800L;
            dirtyFlags |= rechargeNamePresent ? 0x10000L : 0x8000L;
            // without a name only the big phone number is shown
            rechargerNumberBigVisibility = rechargeNameMissing ? View.VISIBLE : View.GONE;
            // With a non-null name, the institution group shows and the big number is gone; with a
            // null name it is the reverse. The phone fills both tvRechargerDescription and
            // tvRechargerNumberBig either way.
            groupInstitutionVisibility = rechargeNamePresent ? View.VISIBLE : View.GONE;
        }

        // A null account error state counts as no error, so the picker shows; only isError()
        // returning true hides it.
        boolean accountPickerVisible = (dirtyFlags & 0x180L) != 0L
                && !(accountsErrorViewState != null && accountsErrorViewState.isError());

        boolean noOffers = false;
        // Runs only while offers are selected, and this is the only place the LiveData is
        // registered in slot 1, so the list is not read while the specific amount is selected.
        if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData<List<Offer>> vmRechargeOffersLiveData = null;
            if (vm != null) {
                vmRechargeOffersLiveData = vm.getRechargeOffersLiveData();
            }
            updateLiveDataRegistration(1, vmRechargeOffersLiveData);
            List<Offer> vmRechargeOffersLiveDataValue = null;
            if (vmRechargeOffersLiveData != null) {
                vmRechargeOffersLiveDataValue = vmRechargeOffersLiveData.getValue();
            }
            // A null list and an empty list both count as no offers; a list of 3 offers gives
            // false.
            noOffers = (vmRechargeOffersLiveDataValue != null ? vmRechargeOffersLiveDataValue.size() : 0) == 0;
        }

        ObservableBoolean offersLoadingState = null;
        boolean offersLoadingStateGet = false;
        boolean offersNotLoading = false;
        // Runs when bit 0x400 or 0x400000 is set, and both are set only when offers are selected.
        if ((dirtyFlags & 0x400400L) != 0L) {
            if (vm != null) {
                offersLoadingState = vm.getOffersLoadingState();
            }
            updateRegistration(4, offersLoadingState);
            if (offersLoadingState != null) {
                offersLoadingStateGet = offersLoadingState.get();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                offersNotLoading = !offersLoadingStateGet;
            }
        }
        // Example: with position 1 and loading true, the progress indicator shows; offersReady is
        // then false, so the list and search bar hide.
        boolean progressOffersVisible = (dirtyFlags & 0x134L) != 0L && offersSelected && offersLoadingStateGet;

        long offersErrorFlags = dirtyFlags & 0x136L;
        if (offersErrorFlags != 0L) {
            // Outside the offers tab, noOffers is forced to false, so the offers error stays
            // hidden.
            if (!offersSelected) {
                noOffers = false;
            }
            if (noOffers) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        } else {
            noOffers = false;
        }

        long offersListFlags = dirtyFlags & 0x174L;
        boolean offersReady = false;
        if (offersListFlags != 0L) {
            // Needs position 1 and finished loading; bit 0x40000 then lets the offers error state
            // be checked.
            offersReady = offersSelected && offersNotLoading;
            if (offersReady) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }

        // A null or non-error offers state leaves the list allowed to show.
        boolean offersErrorHidden = (dirtyFlags & 0x40000L) != 0L
                && !(offersErrorViewState != null && offersErrorViewState.isError());

        // the offers error shows when offers are selected, empty and not loading
        boolean offersErrorVisible = false;
        // The loading flag is read again because a change that touched only the offers LiveData
        // sets 0x136 but neither 0x134 nor 0x174, so the earlier block did not read it.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (vm != null) {
                offersLoadingState = vm.getOffersLoadingState();
            }
            updateRegistration(4, offersLoadingState);
            offersErrorVisible = !(offersLoadingState != null ? offersLoadingState.get() : offersLoadingStateGet);
        }
        // Any path that did not reach the empty-offers case resets the result to hidden. Trace:
        // position 1, an empty list and loading false show the error layout.
        if (offersErrorFlags == 0L || !noOffers) {
            offersErrorVisible = false;
        }

        // Trace: position 1, loading false and no error state give true, whatever the list size.
        boolean offersListVisible = offersListFlags != 0L && offersReady && offersErrorHidden;

        // Each block below writes only the views whose inputs changed; a skipped block leaves its
        // views as the last pass set them.
        if ((dirtyFlags & 0x180L) != 0L) {
            ViewKt.isVisible(this.accountPicker, accountPickerVisible);
            this.layoutErrorAccount.setErrorViewState(accountsErrorViewState);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            TextViewBindingAdapter.setText(this.btnNext, vmStrProviderNext);
            BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, vmSelectedInstitutionImagePath, null);
            BindingAdaptersKt.setImageUrlCircular(this.ivRechargeLogo, vmSelectedRechargeImageUrl, null);
            this.groupInstitution.setVisibility(groupInstitutionVisibility);
            this.offersSearchBar.setHint(vmStrProviderSearch);
            TextViewBindingAdapter.setText(this.tvFromTitle, vmStrProviderMobileRechargeFromTitle);
            TextViewBindingAdapter.setText(this.tvInstitutionDescription, vmSelectedInstitutionResponseData);
            TextViewBindingAdapter.setText(this.tvInstitutionName, vmSelectedInstitutionInstitutionName);
            TextViewBindingAdapter.setText(this.tvMobileRechargeNumberTitle, vmStrProviderMobileRechargeNumber);
            TextViewBindingAdapter.setText(this.tvRechargeByTitle, vmStrProviderRechargeBy);
            TextViewBindingAdapter.setText(this.tvRechargerDescription, vmSelectedRechargePhone);
            TextViewBindingAdapter.setText(this.tvRechargerName, vmSelectedRechargeName);
            TextViewBindingAdapter.setText(this.tvRechargerNumberBig, vmSelectedRechargePhone);
            this.tvRechargerNumberBig.setVisibility(rechargerNumberBigVisibility);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            ViewKt.isVisible(this.groupOffer, offersSelected);
            ViewKt.isVisible(this.groupSpecificAmount, specificAmountSelected);
        }
        if (offersErrorFlags != 0L) {
            // Only the included layout's root visibility is set here; its content comes from the
            // error state passed below.
            ViewKt.isVisible(this.layoutErrorOffers.getRoot(), offersErrorVisible);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            this.layoutErrorOffers.setErrorViewState(offersErrorViewState);
        }
        if (offersListFlags != 0L) {
            ViewKt.isVisible(this.offersSearchBar, offersListVisible);
            ViewKt.isVisible(this.rvOffers, offersListVisible);
        }
        if ((dirtyFlags & 0x134L) != 0L) {
            ViewKt.isVisible(this.progressOffers, progressOffersVisible);
        }
        // The included layouts run their own pending bindings only after this pass has handed them
        // their new error states.
        executeBindingsOn(layoutErrorAccount);
        executeBindingsOn(layoutErrorOffers);
    }
}
