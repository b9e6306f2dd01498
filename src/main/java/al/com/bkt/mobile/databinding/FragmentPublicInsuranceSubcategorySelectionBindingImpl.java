/*
 * Binds the insurance subcategory selection layout, which declares no variables. Its only bound
 * content is localized text for a title, a date picker's title and hint, an add-family-member
 * label and the next button. Two layout_error_small includes sit in one constraint layout, each
 * with its own dirty bit (0x1 and 0x2), while bit 0x4 marks a full refresh from invalidateAll.
 * Each pass writes the texts only when 0x4 is set and always ends by running both included
 * bindings. Both also get this binding's invalidation, pending checks and lifecycle owner.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPublicInsuranceSubcategorySelectionBindingImpl extends FragmentPublicInsuranceSubcategorySelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the view in slot 1 hosts both includes, and their bindings go to slots 6
        // and 7 in the same order as the names and layout ids listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_small", "layout_error_small"},
            new int[] {6, 7},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small, al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // The eight id-only views take slots 8 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.loading_categories, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_categories, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_info, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.loading_parameters, 11);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_parameters, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_family_members, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.family_group, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.group_start_date, 15);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPublicInsuranceSubcategorySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentPublicInsuranceSubcategorySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids, matching cases 0 and 1 in onFieldChange;
        // the casts must match the slot indexes set in the static block.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the constraint layout that hosts both includes; it is only kept as a field and
        // has its tag cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCategoriesTitle.setTag(null);
        // Both included bindings get this binding as their container before the constructor's
        // invalidateAll, which then invalidates them too.
        setContainedBinding(this.layoutErrorCategories);
        setContainedBinding(this.layoutParametersError);
        this.datePickerStartDate.setTag(null);
        this.tvAddFamilyMember.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with 0x4 alone, so the next pass writes every
            // text.
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated, so a full refresh reaches their views as well.
        layoutErrorCategories.invalidateAll();
        layoutParametersError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either included binding counts as pending here; the categories
        // layout is checked first.
        if (layoutErrorCategories.hasPendingBindings()) {
            return true;
        }
        if (layoutParametersError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so all three observe under the same
        // lifecycle.
        layoutErrorCategories.setLifecycleOwner(lifecycleOwner);
        layoutParametersError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the categories error layout and 1 is the parameters error layout, matching
        // dirty bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutErrorCategories((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1:
                return onChangeLayoutParametersError((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutErrorCategories(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorCategories, int fieldId) {
        // Sets 0x1 on a whole change of the categories error binding; executeBindings tests only
        // 0x4, so the bit only keeps the mask nonzero until the next pass clears it.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutParametersError(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutParametersError, int fieldId) {
        // Does the same for the parameters error binding with bit 0x2.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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

        // Only 0x4 writes the texts; a pass caused only by an included binding (mask 0x1 or 0x2)
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCategoriesTitle, "select_insurance_type");
            // The date picker takes its title and its hint from two separate keys.
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedTitleText(this.datePickerStartDate, "start_date");
            al.com.bkt.mobile.uicomponents.datepicker.AppDatePickerKt.localizedHintText(this.datePickerStartDate, "select_a_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAddFamilyMember, "add_family_member");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // Both included bindings run on every pass, the categories one first, whichever bits were
        // set.
        executeBindingsOn(layoutErrorCategories);
        executeBindingsOn(layoutParametersError);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorCategories
        flag 1 (0x2L): layoutParametersError
        flag 2 (0x4L): null
    flag mapping end*/
}
