/*
 * Binds the investment questionnaire screen: a loading indicator, a next button whose enabled
 * state follows validity, a title, a question list and an included small error layout. Three
 * view-model sources feed it: two observable booleans and an error LiveData. Each is registered
 * during executeBindings under local ids 0 to 2, so a later change reaches onFieldChange and sets
 * one dirty bit. The included error binding is kept in step with this one: full invalidation,
 * pending checks, the lifecycle owner and binding execution are all forwarded to it, and its error
 * state is set just before its own bindings run.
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

public class FragmentInvestmentQuestionnaireBindingImpl extends FragmentInvestmentQuestionnaireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, title 1, progress 2, button 3, list 4 and the included layout 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The error layout is included inside the view at slot 0, and its binding is stored at
        // slot 5.
        sIncludes.setIncludes(0, new String[] {"layout_error_small"}, new int[] {5}, new int[] {R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_questions, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInvestmentQuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: loading state, the error LiveData and validity, matching the three
        // onFieldChange cases.
        super(bindingComponent, root, 3
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnNext.setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.layoutQuestionsErrors);
        this.progressQuestions.setTag(null);
        this.tvQuestionnaireTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f covers all five flags, and the included layout is invalidated too, so it
                // redraws with the error state set during the pass.
                mDirtyFlags = 0x1fL;
        }
        layoutQuestionsErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, since that layout is rendered as
        // part of this screen.
        if (layoutQuestionsErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered during executeBindings is observed only while an owner is set, and
        // the included binding is given the same owner.
        layoutQuestionsErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingState1Value2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmQuestionsErrorLiveData3Value4((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
            case 2 :
                return onChangeVmValid5Value6((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingState1Value2(androidx.databinding.ObservableBoolean vmLoadingState1Value2Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionsErrorLiveData3Value4(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmQuestionsErrorLiveData3Value4Container, int fieldId) {
        // A LiveData update arrives here with BR._all and raises 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValid5Value6(androidx.databinding.ObservableBoolean vmValid5Value6Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireViewModel mVm = this.mVm;
        androidx.databinding.ObservableBoolean vmLoadingState1 = null;
        androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> vmQuestionsErrorLiveData3 = null;
        androidx.databinding.ObservableBoolean vmValid5 = null;
        boolean vmLoadingState1Value2 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState vmQuestionsErrorLiveData3Value4 = null;
        boolean vmValid5Value6 = false;
        if ((dirtyFlags & 0x3L) != 0) {
            vmLoadingState1 = mVm != null ? mVm.getLoadingState() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            updateRegistration(0, vmLoadingState1);
            if (vmLoadingState1 != null) {
                vmLoadingState1Value2 = vmLoadingState1.get();
            }
        }
        // After registering, getValue supplies the current error state even before any update
        // arrives; a null view model leaves the error state null.
        if ((dirtyFlags & 0x5L) != 0) {
            vmQuestionsErrorLiveData3 = mVm != null ? mVm.getQuestionsErrorLiveData() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            updateLiveDataRegistration(1, vmQuestionsErrorLiveData3);
            if (vmQuestionsErrorLiveData3 != null) {
                vmQuestionsErrorLiveData3Value4 = vmQuestionsErrorLiveData3.getValue();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // isValid returns the observable itself; with a null view model the value stays false
            // and the button ends up disabled.
            vmValid5 = mVm != null ? mVm.isValid() : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            updateRegistration(2, vmValid5);
            if (vmValid5 != null) {
                vmValid5Value6 = vmValid5.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressQuestions, vmLoadingState1Value2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutQuestionsErrors.setErrorViewState(vmQuestionsErrorLiveData3Value4);
        }
        // Example: only validity changes, setting 0x8; 0x8 & 0x9 is nonzero while 0x8 & 0x3 and
        // 0x8 & 0x5 are zero, so only the button's enabled state is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnNext.setEnabled(vmValid5Value6);
        }
        // Bit 0x10 comes only from invalidateAll, so the captions are set on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvQuestionnaireTitle, "questionnaire");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "calculate_score");
        }
        // Runs after setErrorViewState, so the included layout renders the new error state in this
        // same pass.
        executeBindingsOn(layoutQuestionsErrors);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmLoadingState1
        flag 2 (0x4L): vmQuestionsErrorLiveData3
        flag 3 (0x8L): vmValid5
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
