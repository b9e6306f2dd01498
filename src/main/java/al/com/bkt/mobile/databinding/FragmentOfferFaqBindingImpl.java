/*
 * Shows FAQ state inside a LinearLayout through a Lottie progress view, a RecyclerView and an
 * included small error layout. Two inputs drive it: an ObservableBoolean for loading, which this
 * binding also listens to, and an ErrorViewState that is handed on to the included binding.
 * Setters and the listener only set bits in mDirtyFlags. executeBindings reads those bits,
 * recomputes the visibility of the progress and list views, passes the error state down, then runs
 * the included binding's pending work. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the included binding so that both stay in step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The FAQs of an offer: loading, the list, or the error.
 */
public class FragmentOfferFaqBindingImpl extends FragmentOfferFaqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all. Include group 0 is the root, and layout_error_small lands
        // in slot 3 of it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_small"},
            new int[] {3},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOfferFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOfferFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 tracks the loading ObservableBoolean and slot 1 the
        // included error binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressFaq.setTag(null);
        this.rvFaq.setTag(null);
        // Registers this binding as the container of the included one, so the included binding's
        // rebind requests go through this binding's rebind.
        setContainedBinding(this.layoutErrorFaq);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is kept. Every mask in executeBindings (0x15, 0x1d, 0x18) contains
                // it, so all three views are recomputed.
                mDirtyFlags = 0x10L;
        }
        this.layoutErrorFaq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (this.layoutErrorFaq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.faqLoadingState == variableId) {
            setFaqLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.faqErrorViewState == variableId) {
            setFaqErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFaqLoadingState(@Nullable androidx.databinding.ObservableBoolean FaqLoadingState) {
        this.mFaqLoadingState = FaqLoadingState;
        synchronized(this) {
            // Bit 0x4 marks a new ObservableBoolean instance, while bit 0x1 is reserved for
            // changes to its value reported by the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.faqLoadingState);
        super.requestRebind();
    }

    public void setFaqErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState FaqErrorViewState) {
        this.mFaqErrorViewState = FaqErrorViewState;
        synchronized(this) {
            // Bit 0x8 feeds both the error-layout step (mask 0x18) and the list visibility (mask
            // 0x1d).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.faqErrorViewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorFaq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the cast, so it must match the numbers used with
        // updateRegistration and in the constructor's field count.
        switch (localFieldId) {
            case 0 :
                return onFaqLoadingStateValueChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onLayoutErrorFaqChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFaqLoadingStateValueChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // ObservableBoolean reports changes with BR._all. Any other field id returns false, which
        // means no rebind is requested.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorFaqChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding value, int fieldId) {
        // A change reported by the included binding sets bit 0x2. That bit is in none of the
        // masks, so only executeBindingsOn at the end acts on it.
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean faqLoadingState = mFaqLoadingState;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState faqErrorViewState = mFaqErrorViewState;
        androidx.databinding.ObservableBoolean faqLoadingStateValueObs = null;
        boolean faqLoadingStateValue = false;
        // Mask 0x15 means a full invalidation, a new instance or a value change.
        // updateRegistration(0, ...) moves the slot-0 listener to the current instance, or drops
        // it when the instance is null, and loading then reads as false.
        if ((dirtyFlags & 0x15L) != 0) {
            if (faqLoadingState != null) {
                // read faqLoadingState
                faqLoadingStateValueObs = faqLoadingState;
            }
            updateRegistration(0, faqLoadingStateValueObs);
            if (faqLoadingStateValueObs != null) {
                faqLoadingStateValue = faqLoadingStateValueObs.get();
            }
        }
        boolean progressFaqValue2 = false;
        boolean rvFaqValue4 = false;
        al.com.bkt.mobile.framework.viewstate.ErrorViewState layoutErrorFaqValue5 = null;
        if ((dirtyFlags & 0x15L) != 0) {
                progressFaqValue2 = faqLoadingStateValue;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                // The list shows only when loading is off and no error is flagged. For example,
                // loading false with an ErrorViewState whose isError() is true gives !false &&
                // (false || !true) = false, so the list is hidden; a null error state with loading
                // false shows it.
                rvFaqValue4 = !faqLoadingStateValue && (faqErrorViewState == null || !faqErrorViewState.isError());
        }
        if ((dirtyFlags & 0x18L) != 0) {
                layoutErrorFaqValue5 = faqErrorViewState;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.progressFaq, progressFaqValue2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1
            this.layoutErrorFaq.setErrorViewState(layoutErrorFaqValue5);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvFaq, rvFaqValue4);
        }
        // Runs the included binding's pending work now, so the error state set above takes effect
        // in this same pass.
        executeBindingsOn(this.layoutErrorFaq);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqLoadingState
        flag 1 (0x2L): layoutErrorFaq
        flag 2 (0x4L): faqLoadingState
        flag 3 (0x8L): faqErrorViewState
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
