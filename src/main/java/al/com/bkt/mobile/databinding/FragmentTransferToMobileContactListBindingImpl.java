/*
 * Fills the contact list layout with its localized button text and search hint; it has no
 * variables and no observed fields. The only dirty bit, 0x1, is set by invalidateAll.
 * executeBindings applies both texts whenever that bit is set, which happens on the first pass and
 * after each later invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class FragmentTransferToMobileContactListBindingImpl extends FragmentTransferToMobileContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The list carries an id instead of a binding tag, so it is mapped through this table to
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_beneficiaries, 3);
    }

    private final ConstraintLayout rootLayout;

    // skip initial property changed callbacks
    private long dirtyFlags = -1;

    public FragmentTransferToMobileContactListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: 0 root layout, 1 search bar, 2 add button, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTransferToMobileContactListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[2],
                (RecyclerView) bindings[3],
                (SearchBarWithButtons) bindings[1]
        );

        // Tags are cleared only on the views that were located by tag; the list was found by id.
        this.btnAddContact.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.searchBarWithButtons.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a concurrent invalidateAll is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both keys are constants, so no other change requires a rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionKt.localizedText(this.btnAddContact, "add_new_contact");
            SearchBarWithButtonsKt.localizedHintText(this.searchBarWithButtons, "search");
        }
    }
}
