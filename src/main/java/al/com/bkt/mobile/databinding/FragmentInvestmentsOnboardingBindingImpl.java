/*
 * Binds an investments onboarding screen to an InvestmentsOnboardingViewModel variable. A
 * scrolling root holds a ConstraintLayout with a title, a terms text, a next button, an image and
 * four included item_investment_onboarding bindings. Because this binding owns those four child
 * bindings, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to them. Its own pass writes only three localized keys, gated by bit 0x2 that only invalidateAll
 * sets, and then runs the children's pending work. No observable is registered, so onFieldChange
 * always returns false.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInvestmentsOnboardingBindingImpl extends FragmentInvestmentsOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The four includes sit inside slot 1, the ConstraintLayout, and take slots 6 to 9 of the
        // ten-slot array; each of these slots holds a child binding rather than a plain view.
        sIncludes.setIncludes(1, new String[] {"item_investment_onboarding", "item_investment_onboarding", "item_investment_onboarding", "item_investment_onboarding"}, new int[] {6, 7, 8, 9}, new int[] {R.layout.item_investment_onboarding, R.layout.item_investment_onboarding, R.layout.item_investment_onboarding, R.layout.item_investment_onboarding});
        sViewsWithIds = new SparseIntArray();
        // The image has no expression and is found by id at slot 5.
        sViewsWithIds.put(R.id.iv_onboarding, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInvestmentsOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentsOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable listener slots. The children are passed in the order first,
        // fourth, second, third, so itemFourth is slot 9 and itemSecond is slot 7; keep this
        // pairing if the layout changes.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.databinding.ItemInvestmentOnboardingBinding) bindings[6]
            , (al.com.bkt.mobile.databinding.ItemInvestmentOnboardingBinding) bindings[9]
            , (al.com.bkt.mobile.databinding.ItemInvestmentOnboardingBinding) bindings[7]
            , (al.com.bkt.mobile.databinding.ItemInvestmentOnboardingBinding) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.btnNext.setTag(null);
        // setContainedBinding makes this binding the parent of each child, so a child's rebind
        // request is routed through this binding.
        setContainedBinding(this.itemFirst);
        setContainedBinding(this.itemFourth);
        setContainedBinding(this.itemSecond);
        setContainedBinding(this.itemThird);
        this.tvOnboardingTitle.setTag(null);
        this.tvTermsConditions.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both the vm bit and the constant-text bit; the children keep separate
                // flags, so each is invalidated explicitly.
                mDirtyFlags = 0x3L;
        }
        itemFirst.invalidateAll();
        itemSecond.invalidateAll();
        itemThird.invalidateAll();
        itemFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen; the checks stop at the
        // first child found pending.
        if (itemFirst.hasPendingBindings()) {
            return true;
        }
        if (itemSecond.hasPendingBindings()) {
            return true;
        }
        if (itemThird.hasPendingBindings()) {
            return true;
        }
        if (itemFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No view reads bit 0x1 in executeBindings; the request still schedules a pass, which
            // runs the children's pending bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child receives the same owner as this binding.
        itemFirst.setLifecycleOwner(lifecycleOwner);
        itemSecond.setLifecycleOwner(lifecycleOwner);
        itemThird.setLifecycleOwner(lifecycleOwner);
        itemFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingViewModel mVm = this.mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            // Bit 0x2 comes only from invalidateAll, so these three keys are written after
            // construction and on later full invalidations, not when vm changes.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOnboardingTitle, "start_investing");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTermsConditions, "terms_conditions");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        // Children run after this binding's own views on every pass, whatever flags were set; each
        // child applies only what it has pending.
        executeBindingsOn(itemFirst);
        executeBindingsOn(itemSecond);
        executeBindingsOn(itemThird);
        executeBindingsOn(itemFourth);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
