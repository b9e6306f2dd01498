/*
 * Binds a debit card details screen: localized text on five buttons and three headings, the
 * selected card's primary account image and name, the visibility of two view groups and of the
 * link-new-account button, and the error state of an included small error layout, while also
 * driving an included transactions layout. Inputs arrive through the view model and error state
 * setters or through observable fields on the view model, and each one ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the inputs whose bits are set, writes the affected views, and then runs the two
 * included bindings. Bits 0x1 to 0x40 mark single sources, 0x80 marks a full rebind, and bits from
 * 0x100 up record which side of a boolean branch a pass took.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

@SuppressWarnings("unchecked")
public class FragmentDebitCardDetailsBindingImpl extends FragmentDebitCardDetailsBinding {

    /**
     * Declares the included layouts: inside the view at slot 1, slots 16 and 17 hold the small
     * error layout and the transactions layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression, so mapBindings
     * still fills slots 14, 15, 18, 19 and 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The constructor's call to invalidateAll replaces this starting value with 0x80 before any
     * bind pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 21 is the total number of binding slots, and it matches the array size passed to
        // mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1,
                new String[]{"layout_error_small", "layout_base_transactions"},
                new int[]{16, 17},
                new int[]{R.layout.layout_error_small, al.com.bkt.mobile.R.layout.layout_base_transactions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_accounts, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator_transactions, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_cards, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.indicator_cards, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_linked_accounts, 20);
    }

    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    /**
     * mapBindings walks the inflated root once and returns a 21-slot array of views and included
     * bindings, which the private constructor casts into typed fields.
     */
    public FragmentDebitCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentDebitCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can listen to, which are the local
        // field ids 0 to 4 dispatched in onFieldChange.
        super(bindingComponent, root, 5
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[2]
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[5]
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[19]
                , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these views, now that fields hold
        // them.
        this.btnBlockCard.setTag(null);
        this.btnChangePin.setTag(null);
        this.btnLinkNewAccount.setTag(null);
        this.btnReissue.setTag(null);
        this.btnSettings.setTag(null);
        this.imgPrimaryAccount.setTag(null);
        // Registers the included error layout as a child of this binding; the transactions layout
        // is registered the same way below.
        setContainedBinding(this.layoutErrorAccounts);

        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);

        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);

        setContainedBinding(this.transactionsView);

        this.txtCardTransactions.setTag(null);

        this.txtLinkedAccounts.setTag(null);

        this.txtPrimaryAccount.setTag(null);

        this.txtPrimaryAccountName.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, which applies the localized texts and the initial
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: any pending single-source bits are replaced by 0x80,
            // which every source mask in executeBindings includes, so the next pass recomputes
            // everything.
            mDirtyFlags = 0x80L;
        }
        // Included layouts keep their own flags, so they are invalidated separately; without this,
        // a full rebind here would leave their views stale.
        layoutErrorAccounts.invalidateAll();
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; even with no pending bits of its own, the
        // binding still reports pending work if either included binding has unbound changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccounts.hasPendingBindings()) {
            return true;
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slots 1 to 3 are the view model's
        // observables registered in executeBindings, and slots 0 and 4 are the two included
        // layouts.
        switch (localFieldId) {
            case 0:
                return onTransactionsLayoutChanged((al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding) object, fieldId);
            case 1:
                return onSelectedCardPrimaryAccountChanged((androidx.databinding.ObservableField<al.com.bkt.mobile.data.model.card.CardAccount>) object, fieldId);
            case 2:
                return onPrimaryAccountFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onLinkedAccountsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onErrorLayoutChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        // An unknown slot is reported as not handled and sets no bit.
        return false;
    }

    private boolean onTransactionsLayoutChanged(al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding TransactionsLayout, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; a change to a single property
        // returns false and leaves the flags alone.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0xc2 branch in executeBindings, which re-reads the account's image path
     * and name.
     */
    private boolean onSelectedCardPrimaryAccountChanged(androidx.databinding.ObservableField<al.com.bkt.mobile.data.model.card.CardAccount> SelectedCardPrimaryAccount, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the 0xc4 branch, which recomputes mboundView9's visibility.
     */
    private boolean onPrimaryAccountFlagChanged(androidx.databinding.ObservableBoolean PrimaryAccountFlag, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds the 0xc8 branch, which recomputes mboundView11's visibility.
     */
    private boolean onLinkedAccountsChanged(androidx.databinding.ObservableBoolean LinkedAccounts, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10 on a whole-object notification from the included error layout, and returns
     * true to report the change as taken.
     */
    private boolean onErrorLayoutChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ErrorLayout, int fieldId) {
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccounts.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than errorViewState and vm, so a caller can tell the
        // variable does not belong to this layout.
        if (BR.errorViewState == variableId) {
            setErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        } else if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.debit.details.DebitCardDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
        synchronized (this) {
            // Bit 0x20 is in masks 0xee, 0xe0 and 0xa0, so a new error state re-evaluates the link
            // button and is pushed into the error layout, but the account fields and the groups
            // are left untouched.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs this binding's own listeners; requestRebind then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.debit.details.DebitCardDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x40 is in every view-model mask (0xc2, 0xc4, 0xe0 and 0xc8), so swapping the
            // view model re-reads all of its observables and moves the listeners to the new
            // instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means that a setter or observable
        // firing while views are being written sets fresh bits for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean exprMyHierarchyVmErrorViewStateIsError = false;
        java.lang.String myHierarchyVmSelectedCardPrimaryAccountImage = null;
        al.com.bkt.mobile.data.model.card.CardAccount myHierarchyVmSelectedCardPrimaryAccountGet = null;
        java.lang.String myHierarchyVmSelectedCardPrimaryAccountName = null;
        androidx.databinding.ObservableField<al.com.bkt.mobile.data.model.card.CardAccount> myHierarchyVmSelectedCardPrimaryAccount = null;
        boolean exprMyHierarchyVmHasLinkNewAccountRights = false;
        boolean myHierarchyVmErrorViewStateIsErrorViewUtilsIsVisibleViewUtilsIsVisibleMyHierarchyVmHasLinkNewAccountRights = false;
        boolean exprMyHierarchyVmErrorViewStateIsErrorViewUtilsIsVisibleViewUtilsIsVisibleMyHierarchyVmHasLinkNewAccountRights1 = false;
        int myHierarchyVmSelectedCardHasPrimaryAccountViewUtilsIsVisibleViewUtilsIsGone1 = 0;
        androidx.databinding.ObservableBoolean myHierarchyVmSelectedCardHasLinkedAccounts1 = null;
        boolean myHierarchyVmSelectedCardHasLinkedAccountsViewUtilsIsVisibleViewUtilsIsGone1 = false;
        // Inputs are read into locals once; the derived values default to null, false or 0, which
        // is what a null view model or null error state produces.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState myHierarchyVmErrorViewState = this.mErrorViewState;
        al.com.bkt.mobile.ui.card.debit.details.DebitCardDetailsViewModel myHierarchyVm = this.mVm;
        int myHierarchyVmSelectedCardHasPrimaryAccountViewUtilsIsVisibleViewUtilsIsGone2 = 0;
        androidx.databinding.ObservableBoolean myHierarchyVmSelectedCardHasPrimaryAccount1 = null;
        boolean myHierarchyVmSelectedCardHasPrimaryAccountViewUtilsIsVisibleViewUtilsIsGone3 = false;

        // All view-model work is skipped when the only bits set are 0x1 or 0x10, which come from
        // the included layouts.
        if ((dirtyFlags & 0xeeL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                // With a null view model the observable stays null, and updateRegistration then
                // drops the slot 1 listener instead of keeping one on the old field.
                if (myHierarchyVm != null) {
                    myHierarchyVmSelectedCardPrimaryAccount = myHierarchyVm.getSelectedCardPrimaryAccount();
                }
                updateRegistration(1, myHierarchyVmSelectedCardPrimaryAccount);


                // If the view model, its field or the field's value is null, the image path and
                // name stay null and are bound as null.
                if (myHierarchyVmSelectedCardPrimaryAccount != null) {
                    myHierarchyVmSelectedCardPrimaryAccountGet = myHierarchyVmSelectedCardPrimaryAccount.get();
                }


                if (myHierarchyVmSelectedCardPrimaryAccountGet != null) {
                    myHierarchyVmSelectedCardPrimaryAccountImage = myHierarchyVmSelectedCardPrimaryAccountGet.getImagePath();
                    myHierarchyVmSelectedCardPrimaryAccountName = myHierarchyVmSelectedCardPrimaryAccountGet.getName();
                }
            }


            if ((dirtyFlags & 0xc4L) != 0) {

                if (myHierarchyVm != null) {
                    myHierarchyVmSelectedCardHasPrimaryAccount1 = myHierarchyVm.getSelectedCardHasPrimaryAccount();
                }
                // Registers on slot 2 so that a later change to this flag reaches
                // onPrimaryAccountFlagChanged and sets bit 0x4.
                updateRegistration(2, myHierarchyVmSelectedCardHasPrimaryAccount1);


                if (myHierarchyVmSelectedCardHasPrimaryAccount1 != null) {
                    myHierarchyVmSelectedCardHasPrimaryAccountViewUtilsIsVisibleViewUtilsIsGone3 = myHierarchyVmSelectedCardHasPrimaryAccount1.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // Records the branch taken: 0x800 when the flag is true and 0x400 when it is
                    // false.
                    dirtyFlags |= myHierarchyVmSelectedCardHasPrimaryAccountViewUtilsIsVisibleViewUtilsIsGone3 ? 0x800L : 0x400L;
                }
                // For example, a true flag gives View.VISIBLE, while a null view model or null
                // observable leaves the flag false and gives View.GONE.
                myHierarchyVmSelectedCardHasPrimaryAccountViewUtilsIsVisibleViewUtilsIsGone2 = myHierarchyVmSelectedCardHasPrimaryAccountViewUtilsIsVisibleViewUtilsIsGone3 ? android.view.View.VISIBLE : android.view.View.GONE;
            }


            if ((dirtyFlags & 0xe0L) != 0) {

                if (myHierarchyVm != null) {
                    // With a null view model the rights flag stays false, which hides the link
                    // button whatever the error state is.
                    exprMyHierarchyVmHasLinkNewAccountRights = myHierarchyVm.getHasLinkNewAccountRights();
                }
                // 0x2000 marks that the error state must be read for the link button
                if ((dirtyFlags & 0xe0L) != 0) {
                    // Only the true case sets 0x2000, so isError() below is called only when the
                    // user has link rights.
                    if (exprMyHierarchyVmHasLinkNewAccountRights) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                if (myHierarchyVm != null) {
                    myHierarchyVmSelectedCardHasLinkedAccounts1 = myHierarchyVm.getSelectedCardHasLinkedAccounts();
                }
                // Slot 3 listens to the linked-accounts flag, and the VISIBLE or GONE value
                // computed below is applied to mboundView11.
                updateRegistration(3, myHierarchyVmSelectedCardHasLinkedAccounts1);


                if (myHierarchyVmSelectedCardHasLinkedAccounts1 != null) {
                    myHierarchyVmSelectedCardHasLinkedAccountsViewUtilsIsVisibleViewUtilsIsGone1 = myHierarchyVmSelectedCardHasLinkedAccounts1.get();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    // Records 0x200 for a true flag and 0x100 for a false one, as a trace of the
                    // branch.
                    dirtyFlags |= myHierarchyVmSelectedCardHasLinkedAccountsViewUtilsIsVisibleViewUtilsIsGone1 ? 0x200L : 0x100L;
                }
                myHierarchyVmSelectedCardHasPrimaryAccountViewUtilsIsVisibleViewUtilsIsGone1 = myHierarchyVmSelectedCardHasLinkedAccountsViewUtilsIsVisibleViewUtilsIsGone1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // This branch is reached only when the rights branch set 0x2000 in this pass; a null error
        // state counts as not in error.
        if ((dirtyFlags & 0x2000L) != 0) {

            if (myHierarchyVmErrorViewState != null) {
                exprMyHierarchyVmErrorViewStateIsError = myHierarchyVmErrorViewState.isError();
            }
            // Stores the negation, so the link button may show only while there is no error.
            exprMyHierarchyVmErrorViewStateIsErrorViewUtilsIsVisibleViewUtilsIsVisibleMyHierarchyVmHasLinkNewAccountRights1 = !exprMyHierarchyVmErrorViewStateIsError;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Combines the inputs as rights && !isError: rights true and isError false give true,
            // rights true and isError true give false, and rights false gives false without
            // reading the error state.
            myHierarchyVmErrorViewStateIsErrorViewUtilsIsVisibleViewUtilsIsVisibleMyHierarchyVmHasLinkNewAccountRights = exprMyHierarchyVmHasLinkNewAccountRights ? exprMyHierarchyVmErrorViewStateIsErrorViewUtilsIsVisibleViewUtilsIsVisibleMyHierarchyVmHasLinkNewAccountRights1 : false;
        }

        // The localization keys are constants, so these texts are applied only on a full rebind
        // (0x80), such as the first pass after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            // Four buttons take their text through the title helper; the link button and the three
            // headings use localizedText.
            ButtonsWithTitleKt.localizedTitleText(this.btnBlockCard, "button_block_card");
            ButtonsWithTitleKt.localizedTitleText(this.btnChangePin, "button_change_pin");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnLinkNewAccount, "link_new_account");
            ButtonsWithTitleKt.localizedTitleText(this.btnReissue, "button_reissue");
            ButtonsWithTitleKt.localizedTitleText(this.btnSettings, "settings");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtCardTransactions, "card_transactions");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtLinkedAccounts, "title_linked_accounts");
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtPrimaryAccount, "primary_account");
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Runs when the view model, the error state or a full rebind changed, and passes the
            // combined flag to the visibility helper.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnLinkNewAccount, myHierarchyVmErrorViewStateIsErrorViewUtilsIsVisibleViewUtilsIsVisibleMyHierarchyVmHasLinkNewAccountRights);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The fallback drawable is resolved from the image view's own context and passed,
            // together with a path that may be null, to the circular image adapter.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.imgPrimaryAccount, myHierarchyVmSelectedCardPrimaryAccountImage,
                    AppCompatResources.getDrawable(this.imgPrimaryAccount.getContext(), al.com.bkt.mobile.R.drawable.ic_salary_red_32dp));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrimaryAccountName, myHierarchyVmSelectedCardPrimaryAccountName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // A view-model swap alone (0x40) does not reach this branch; only a new error state or
            // a full rebind does.
            this.layoutErrorAccounts.setErrorViewState(myHierarchyVmErrorViewState);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Driven by the linked-accounts flag: VISIBLE when it is true, GONE when it is false
            // or missing.
            this.mboundView11.setVisibility(myHierarchyVmSelectedCardHasPrimaryAccountViewUtilsIsVisibleViewUtilsIsGone1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Driven in the same way by the has-primary-account flag.
            this.mboundView9.setVisibility(myHierarchyVmSelectedCardHasPrimaryAccountViewUtilsIsVisibleViewUtilsIsGone2);
        }
        // Included bindings run last, after this pass has handed them new state, so the error
        // layout shows that state in the same pass.
        executeBindingsOn(layoutErrorAccounts);
        executeBindingsOn(transactionsView);
    }
}
