/*
 * Connects the credit-card details layout to its view model and to two error states. It shows or
 * hides the card list, the loading indicator, the statement panel, the remaining-amounts panel and
 * the subscriptions group, and fills fixed localized labels. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates just the views whose inputs changed. Three included layouts act as
 * child bindings: they get the same lifecycle owner, invalidation and pending checks, and are
 * bound at the end of each pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.data.model.dashboard.CreditCard;
import al.com.bkt.mobile.extensions.DoubleKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.card.credit.details.CreditCardDetailsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class FragmentCreditCardDetailsBindingImpl extends FragmentCreditCardDetailsBinding {

    /**
     * Describes the three layouts included inside the container at slot 1, putting their bindings
     * at slots 26, 27 and 28 of the 45-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots, so mapBindings can place them
     * in the array and the constructor can pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Container at slot 1 that hosts the three included layouts; it is held only here, not in the
     * superclass.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Group at slot 20 whose visibility follows whether the selected card has subscriptions.
     */
    @NonNull
    private final Group mboundView20;

    /**
     * Pending-change bits: 0x1 transactionsView, 0x2 layoutCardsErrors, 0x4 cards loading flag,
     * 0x8 subscriptions flag, 0x10 layoutErrorStatements, 0x20 selected card LiveData, 0x40 vm,
     * 0x80 cards error state, 0x100 statements error state, 0x200 full refresh. It starts with
     * every bit set until the constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // 45 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1,
                new String[]{"layout_error_large", "layout_error_medium", "layout_base_transactions"},
                new int[]{26, 27, 28},
                new int[]{R.layout.layout_error_large, R.layout.layout_error_medium,
                        al.com.bkt.mobile.R.layout.layout_base_transactions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_buttons, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_limit, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_statement, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_subscriptions, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.indicator_cards, 29);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.limit_view, 30);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_available_balance, 31);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_available_balance, 32);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.pr_available_balance, 33);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.pr_limit, 34);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_available_limit, 35);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_available_limit, 36);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_info, 37);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_days, 38);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress, 39);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_statement, 40);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_remaining_debt_amount_value, 41);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_remaining_min_amount_value, 42);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_remaining_amounts, 43);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.expandable_subscriptions, 44);
    }

    /**
     * mapBindings walks the root view tree once and returns the 45-slot array that the private
     * constructor unpacks.
     */
    public FragmentCreditCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, as dispatched in onFieldChange.
        // Each array index pairs a superclass field with its slot, so these casts must follow the
        // slot numbers above.
        super(bindingComponent, root, 6
                , (Barrier) bindings[43]
                , (Barrier) bindings[40]
                , (ButtonsWithTitle) bindings[5]
                , (ButtonsWithTitle) bindings[6]
                , (ButtonsWithTitle) bindings[4]
                , (ButtonsWithTitle) bindings[7]
                , (AppButton) bindings[18]
                , (MaterialButton) bindings[19]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[12]
                , (ExpandableDropDownView) bindings[44]
                , (ImageView) bindings[31]
                , (ImageView) bindings[35]
                , (ScrollingPagerIndicator) bindings[29]
                , (ImageView) bindings[37]
                , (KeyValueLabel) bindings[9]
                , (KeyValueLabel) bindings[8]
                , (LayoutErrorLargeBinding) bindings[26]
                , (LayoutErrorMediumBinding) bindings[27]
                , (ConstraintLayout) bindings[30]
                , (LottieAnimationView) bindings[39]
                , (NestedScrollView) bindings[0]
                , (LinearProgressIndicator) bindings[33]
                , (LinearProgressIndicator) bindings[34]
                , (LottieAnimationView) bindings[3]
                , (RecyclerView) bindings[2]
                , (View) bindings[22]
                , (View) bindings[23]
                , (View) bindings[24]
                , (View) bindings[25]
                , (LayoutBaseTransactionsBinding) bindings[28]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[32]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[36]
                , (MaterialTextView) bindings[38]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[41]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[42]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[21]
                );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnCashAdvance.setTag(null);
        this.btnChangePin.setTag(null);
        this.btnOnlineLimit.setTag(null);
        this.btnReissue.setTag(null);
        this.btnRepay.setTag(null);
        this.btnShowPreviousStatements.setTag(null);
        this.clRemaining.setTag(null);
        this.clStatement.setTag(null);
        this.kvCashAdvanceLimit.setTag(null);
        this.kvLimit.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutCardsErrors);
        setContainedBinding(this.layoutErrorStatements);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView20 = (Group) bindings[20];
        this.mboundView20.setTag(null);
        this.nsvContainer.setTag(null);
        this.progressCards.setTag(null);
        this.rvCards.setTag(null);
        setContainedBinding(this.transactionsView);
        this.tvAmount.setTag(null);
        this.tvAvailableBalanceTitle.setTag(null);
        this.tvNextMinimum.setTag(null);
        this.tvRemainingDebtAmountTitle.setTag(null);
        this.tvRemainingMinAmountTitle.setTag(null);
        this.tvStatements.setTag(null);
        this.tvUnstatedTransactionsTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full pass, which is also the only pass that sets the fixed labels
        // guarded by 0x200.
        invalidateAll();
    }

    /**
     * Replaces the flags with just the full-refresh bit. No narrower bits are lost, because 0x200
     * is part of every mask executeBindings tests. Each child binding is invalidated before the
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        layoutCardsErrors.invalidateAll();
        layoutErrorStatements.invalidateAll();
        transactionsView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of its three included bindings has unapplied
     * changes. The lock covers only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCardsErrors.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorStatements.hasPendingBindings()) {
            return true;
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching setter and returns false for ids this layout
     * does not declare; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((CreditCardDetailsViewModel) variable);
            }
            else if (BR.cardsErrorViewState == variableId) {
                setCardsErrorViewState((ErrorViewState) variable);
            }
            else if (BR.statementsErrorViewState == variableId) {
                setStatementsErrorViewState((ErrorViewState) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Marks 0x40, which is part of the masks for the loading flag, the subscriptions flag and the
     * selected card, so the next pass re-reads and re-registers all three from the new view model.
     */
    @Override
    public void setVm(@Nullable CreditCardDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Marks 0x80, which drives the card list visibility and the state passed to the large error
     * layout.
     */
    @Override
    public void setCardsErrorViewState(@Nullable ErrorViewState CardsErrorViewState) {
        this.mCardsErrorViewState = CardsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cardsErrorViewState);
        super.requestRebind();
    }

    /**
     * Marks 0x100, which drives the statement panel visibility and the state passed to the medium
     * error layout.
     */
    @Override
    public void setStatementsErrorViewState(@Nullable ErrorViewState StatementsErrorViewState) {
        this.mStatementsErrorViewState = StatementsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.statementsErrorViewState);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included bindings, so LiveData they observe follows this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCardsErrors.setLifecycleOwner(lifecycleOwner);
        layoutErrorStatements.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0, 1 and 4 are the included bindings, 2 and 3 are the view
     * model's ObservableBoolean fields, and 5 is the selected-card LiveData. Returning true tells
     * the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
        ) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionsView((LayoutBaseTransactionsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCardsErrors((LayoutErrorLargeBinding) object, fieldId);
            case 2 :
                return onChangeVmCardsLoadingState((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSelectedCardHasSubscriptions((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLayoutErrorStatements((LayoutErrorMediumBinding) object, fieldId);
            case 5 :
                return onChangeVmSelectedCreditCardLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    // Field id 0 means that any property of the observed object changed.
    private boolean onChangeLayoutCardsErrors(LayoutErrorLargeBinding LayoutCardsErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 on any change to the medium error layout's binding.
     */
    private boolean onChangeLayoutErrorStatements(LayoutErrorMediumBinding LayoutErrorStatements, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransactionsView(LayoutBaseTransactionsBinding TransactionsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which selects the loading-indicator update in the next pass.
     */
    private boolean onChangeVmCardsLoadingState(ObservableBoolean VmCardsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which selects the subscriptions group update in the next pass.
     */
    private boolean onChangeVmSelectedCardHasSubscriptions(ObservableBoolean VmSelectedCardHasSubscriptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which selects the remaining-amounts panel update in the next pass.
     */
    private boolean onChangeVmSelectedCreditCardLiveData(LiveData VmSelectedCreditCardLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so changes that arrive during the pass set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass uses one consistent set even if a setter
        // runs meanwhile.
        CreditCardDetailsViewModel vm = mVm;
        ErrorViewState cardsErrorViewState = mCardsErrorViewState;
        ErrorViewState statementsErrorViewState = mStatementsErrorViewState;
        boolean vmCardsLoadingStateGet;
        int subscriptionsVisibility;
        boolean hasSelectedCreditCard;

        // 0x26c combines the full-refresh, vm, LiveData, subscriptions and loading bits, and only
        // then are the view model's observables read. The defaults set in the other branches are
        // never applied to a view, because each update below is guarded by a mask that would have
        // matched here.
        if ((dirtyFlags & 0x26cL) != 0) {
            if ((dirtyFlags & 0x244L) != 0) {
                ObservableBoolean vmCardsLoadingState = null;
                if (vm != null) {
                    vmCardsLoadingState = vm.getCardsLoadingState();
                }
                // Moves local field 2 onto the current ObservableBoolean and drops the listener on
                // any previous one; a null value only unregisters.
                updateRegistration(2, vmCardsLoadingState);
                if (vmCardsLoadingState != null) {
                    vmCardsLoadingStateGet = vmCardsLoadingState.get();
                } else {
                    vmCardsLoadingStateGet = false;
                }
            } else {
                vmCardsLoadingStateGet = false;
            }
            // Example: after only setVm the flags are 0x40, and 0x40 & 0x248 is nonzero, so the
            // subscriptions flag is read again from the new view model.
            long subscriptionsDirtyFlags = dirtyFlags & 0x248L;
            if (subscriptionsDirtyFlags != 0) {
                ObservableBoolean vmSelectedCardHasSubscriptions = null;
                if (vm != null) {
                    vmSelectedCardHasSubscriptions = vm.getSelectedCardHasSubscriptions();
                }
                updateRegistration(3, vmSelectedCardHasSubscriptions);
                boolean vmSelectedCardHasSubscriptionsGet;
                if (vmSelectedCardHasSubscriptions != null) {
                    vmSelectedCardHasSubscriptionsGet = vmSelectedCardHasSubscriptions.get();
                } else {
                    vmSelectedCardHasSubscriptionsGet = false;
                }
                if (subscriptionsDirtyFlags != 0) {
                    dirtyFlags |= vmSelectedCardHasSubscriptionsGet ? 0x800L : 0x400L;
                }
                // A missing view model or field counts as false, so the group is hidden with GONE
                // rather than INVISIBLE.
                subscriptionsVisibility = vmSelectedCardHasSubscriptionsGet ? View.VISIBLE : View.GONE;
            } else {
                subscriptionsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x260L) != 0) {
                LiveData<CreditCard> vmSelectedCreditCardLiveData = null;
                if (vm != null) {
                    vmSelectedCreditCardLiveData = vm.getSelectedCreditCardLiveData();
                }
                // Registers field 5 on the current LiveData; observing it relies on the lifecycle
                // owner set earlier.
                updateLiveDataRegistration(5, vmSelectedCreditCardLiveData);
                // True only when the LiveData exists and holds a non-null card; a null view model
                // therefore hides the remaining-amounts panel.
                hasSelectedCreditCard = (vmSelectedCreditCardLiveData != null
                        ? vmSelectedCreditCardLiveData.getValue() : null) != null;
            } else {
                hasSelectedCreditCard = false;
            }
        } else {
            hasSelectedCreditCard = false;
            vmCardsLoadingStateGet = false;
            subscriptionsVisibility = View.VISIBLE;
        }
        long cardsErrorDirtyFlags = dirtyFlags & 0x280L;
        // A null state counts as no error, so the list is shown. Example: setCardsErrorViewState
        // with isError true leaves 0x80, which gives showCards false, so the list hides and the
        // large error layout receives the state.
        boolean showCards = cardsErrorDirtyFlags != 0
                ? !(cardsErrorViewState != null ? cardsErrorViewState.isError() : false) : false;
        long statementsErrorDirtyFlags = dirtyFlags & 0x300L;
        // Mirrors the cards case with mask 0x300: an error state hides the statement panel, and
        // null or no error shows it.
        boolean showStatement = statementsErrorDirtyFlags != 0
                ? !(statementsErrorViewState != null ? statementsErrorViewState.isError() : false) : false;
        // Fixed labels and styling depend on no variable, so they run only on a full refresh; each
        // text is looked up by its localization key.
        if ((dirtyFlags & 0x200L) != 0) {
            ButtonsWithTitleKt.localizedTitleText(this.btnCashAdvance, "cash_advance");
            ButtonsWithTitleKt.localizedTitleText(this.btnChangePin, "button_change_pin");
            ButtonsWithTitleKt.localizedTitleText(this.btnOnlineLimit, "online_limit");
            ButtonsWithTitleKt.localizedTitleText(this.btnReissue, "button_reissue");
            ExtensionKt.localizedText(this.btnRepay, "pay_card");
            ExtensionKt.localizedText(this.btnShowPreviousStatements, "view_previous_statements");
            // Applies the statement panel's shadow and corner styling from dimension and color
            // resources of the panel's own Resources.
            ViewKt.setShadowAndCornerRadius(this.clStatement,
                    this.clStatement.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                    this.clStatement.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
                    getColorFromResource(this.clStatement, al.com.bkt.mobile.uicomponents.R.color.white),
                    getColorFromResource(this.clStatement, al.com.bkt.mobile.uicomponents.R.color.silver),
                    this.clStatement.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small),
                    getColorFromResource(this.clStatement, R.color.dusty_white),
                    getColorFromResource(this.clStatement, al.com.bkt.mobile.uicomponents.R.color.white));
            BindingAdaptersKt.localizedKeyText(this.kvCashAdvanceLimit, "cash_advance_limit");
            BindingAdaptersKt.localizedKeyText(this.kvLimit, "credit_limit");
            // Passes null for the three leading arguments and 0.58 as the size factor.
            DoubleKt.setSignedAmountExponentResize(this.tvAmount, null, null, null, 0.58F);
            ExtensionKt.localizedText(this.tvAvailableBalanceTitle, "available_balance");
            ExtensionKt.localizedText(this.tvNextMinimum, "last_statement_date");
            ExtensionKt.localizedText(this.tvRemainingDebtAmountTitle, "remaining_debt_amount");
            ExtensionKt.localizedText(this.tvRemainingMinAmountTitle, "remaining_minimum_amount");
            ExtensionKt.localizedText(this.tvStatements, "statements");
            ExtensionKt.localizedText(this.tvUnstatedTransactionsTitle, "unstated_transactions");
        }
        // Runs after a vm, selected-card or full-refresh change and shows the remaining-amounts
        // panel only while a card is selected.
        if ((dirtyFlags & 0x260L) != 0) {
            ViewKt.isVisible(this.clRemaining, hasSelectedCreditCard);
        }
        if (statementsErrorDirtyFlags != 0) {
            ViewKt.isVisible(this.clStatement, showStatement);
            this.layoutErrorStatements.setErrorViewState(statementsErrorViewState);
        }
        if (cardsErrorDirtyFlags != 0) {
            this.layoutCardsErrors.setErrorViewState(cardsErrorViewState);
            ViewKt.isVisible(this.rvCards, showCards);
        }
        // Sets the Group's visibility, which ConstraintLayout applies to every view the group
        // references.
        if ((dirtyFlags & 0x248L) != 0) {
            this.mboundView20.setVisibility(subscriptionsVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            ViewKt.isVisible(this.progressCards, vmCardsLoadingStateGet);
        }
        // Child bindings run last, so their own pending changes, including the states just passed
        // by setErrorViewState, are applied in this same pass.
        executeBindingsOn(layoutCardsErrors);
        executeBindingsOn(layoutErrorStatements);
        executeBindingsOn(transactionsView);
    }
}
