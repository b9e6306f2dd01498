/*
 * Binds the insurance category screen: two localized texts and one included error layout, with no
 * variables or observed values of its own. The texts are written when bit 0x2 is set, and only
 * invalidateAll sets that bit. Every pass ends by running the included error binding, which also
 * gets this binding's invalidation, lifecycle owner and pending check.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPublicInsuranceCategoriesBindingImpl extends FragmentPublicInsuranceCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0 hosts the included layout_error_small, whose binding
        // goes to slot 3, and the three id-only views take slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_small"},
            new int[] {3},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_menu, 4);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.illustration_empty, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_empty, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublicInsuranceCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPublicInsuranceCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable ids, matching the single case 0 in
        // onFieldChange; the casts must match the slot indexes set in the static block.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvEmpty.setTag(null);
        // Makes this binding the container of the included error binding, so the child's rebind
        // requests come up to this binding.
        setContainedBinding(this.layoutErrorCategories);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with 0x2 alone, so the next pass writes both
            // texts.
            mDirtyFlags = 0x2L;
        }
        // A full refresh also reaches the included layout's views.
        layoutErrorCategories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (layoutErrorCategories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected and nothing is stored.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe under the same lifecycle.
        layoutErrorCategories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorCategories((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutErrorCategories(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCategories, int fieldId) {
        // Sets 0x1 on a whole change of the included binding; executeBindings tests only 0x2, so
        // this bit only keeps the mask nonzero until the next pass clears it.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so bits set during the pass are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x2 comes only from invalidateAll, so the title and the empty-state text are written
        // once per full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTitle, "select_insurance_category");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvEmpty, "no_data_found");
        }
        // This runs on every pass, even when neither bit was set, so the included layout always
        // gets its own pass.
        executeBindingsOn(layoutErrorCategories);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorCategories
        flag 1 (0x2L): null
    flag mapping end*/
}
