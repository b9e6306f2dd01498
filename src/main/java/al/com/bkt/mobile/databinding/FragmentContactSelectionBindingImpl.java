/*
 * Binds the split-bill contact picker, which holds a search bar, the selected and full contact
 * lists, a progress animation, an empty-list text, an included small error layout, an add-contact
 * text and a next button. The empty, error and loading states are plain values that take effect
 * only when their setters run. The view model's hasSelectedContact observable is watched through
 * registration slot 0 and decides whether the next button is enabled. Each setter sets one bit of
 * mDirtyFlags, and executeBindings snapshots those bits, rewrites only the views whose masks
 * match, then rebinds the included error layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Picks the contacts to split a bill with: search bar, the picked contacts, the contact list with its progress, empty
 * text and error block, the link to add a contact, and the next button (enabled once someone is picked).
 */
public class FragmentContactSelectionBindingImpl extends FragmentContactSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; the small error layout is included under the root and its binding
        // sits in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_error_small"}, new int[] {9}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // These four views are located by id during mapping, in slots 5 to 8, and have no bound
        // expressions here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.search_bar_with_buttons, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_selected_contact_title, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_selected_contacts, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_contact_selection, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContactSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentContactSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Typed fields are taken from the mapped array by slot index, in the order the base
        // constructor's parameters expect.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.btnNext.setTag(null);
        // Links the included error binding so it shares the lifecycle and is rebound from this
        // binding's pass.
        setContainedBinding(this.layoutErrorBeneficiaries);
        this.nonBlockingProgress.setTag(null);
        this.tvAddNewContact.setTag(null);
        this.tvNoContacts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 is the full-invalidation bit. Every mask in executeBindings (0x23, 0x30,
            // 0x24, 0x28, 0x20) contains it, and it alone applies the localized texts.
            mDirtyFlags = 0x20L;
        }
        layoutErrorBeneficiaries.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorBeneficiaries.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An undeclared variable id leaves state untouched and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel) variable);
        }
        else if (BR.contactsEmptyViewState == variableId) {
            setContactsEmptyViewState((java.lang.Boolean) variable);
        }
        else if (BR.contactsErrorViewState == variableId) {
            setContactsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.contactsLoadingViewState == variableId) {
            setContactsLoadingViewState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x2, which makes the next pass fetch the new model's
     * hasSelectedContact and move the slot-0 observer to it.
     */
    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * A plain Boolean that is not observed, so later changes need another setter call; null is
     * read as false when bound.
     */
    @Override
    public void setContactsEmptyViewState(@Nullable java.lang.Boolean ContactsEmptyViewState) {
        this.mContactsEmptyViewState = ContactsEmptyViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contactsEmptyViewState);
        super.requestRebind();
    }

    /**
     * Stored as is and handed to the included error layout on the next pass under mask 0x28.
     */
    @Override
    public void setContactsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ContactsErrorViewState) {
        this.mContactsErrorViewState = ContactsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contactsErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setContactsLoadingViewState(@Nullable java.lang.Boolean ContactsLoadingViewState) {
        this.mContactsLoadingViewState = ContactsLoadingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contactsLoadingViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorBeneficiaries.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the hasSelectedContact observable registered in executeBindings.
                return onChangeVmHasSelectedContact(fieldId);
        }
        return false;
    }

    private boolean onChangeVmHasSelectedContact(int fieldId) {
        // Bit 0x1 on its own only triggers the 0x23 blocks, which re-register the observable and
        // refresh the next button's enabled state.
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
        // The snapshot-and-clear happens under the lock so a bit set by a concurrent setter is
        // either handled now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillViewModel mVm = this.mVm;
        final java.lang.Boolean mContactsEmptyViewState = this.mContactsEmptyViewState;
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mContactsErrorViewState = this.mContactsErrorViewState;
        final java.lang.Boolean mContactsLoadingViewState = this.mContactsLoadingViewState;
        androidx.databinding.ObservableBoolean vmHasSelectedContact = null;
        // Re-read on a field, model or full change; updateRegistration swaps the observer to the
        // current object, and a null model unregisters slot 0.
        if ((dirtyFlags & 0x23L) != 0) {
            vmHasSelectedContact = (mVm != null) ? mVm.getHasSelectedContact() : null;
            updateRegistration(0, vmHasSelectedContact);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null Boolean into false, so the progress view stays hidden until a
            // loading state is set.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, androidx.databinding.ViewDataBinding.safeUnbox(mContactsLoadingViewState));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The text keys are constants, so they are applied only on the full-invalidation pass.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNoContacts, "no_contacts");
        }
        if ((dirtyFlags & 0x24L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvNoContacts, androidx.databinding.ViewDataBinding.safeUnbox(mContactsEmptyViewState));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutErrorBeneficiaries.setErrorViewState(mContactsErrorViewState);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddNewContact, "add_new_contact");
        }
        if ((dirtyFlags & 0x20L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Enabled only when the observable exists and holds true; with no model or no field
            // the button stays disabled.
            this.btnNext.setEnabled((vmHasSelectedContact != null ? vmHasSelectedContact.get() : false));
        }
        // Runs the included error layout's bindings after its state was set above.
        executeBindingsOn(layoutErrorBeneficiaries);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
