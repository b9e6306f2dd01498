/*
 * Binds three variables (a URL, an error view state and a type string) to the card application
 * screen's views. A bit set of dirty flags makes each pass redraw only what changed. Each setter
 * records its value, raises its flag and requests a rebind; executeBindings later takes and clears
 * the flags under the object lock and pushes each changed value to its views. The included error
 * layout is a nested binding that is invalidated, checked for pending work, given the lifecycle
 * owner and executed along with this one. The constructor ends with invalidateAll, so the first
 * pass also applies the fixed localized texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.DebitCardView;
import al.com.bkt.mobile.uicomponents.DebitCardViewKt;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

public class FragmentCardApplicationBindingImpl extends FragmentCardApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; slot 1 (the constraint layout) contains the included error layout,
        // which is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {7},
            new int[] {R.layout.layout_error_medium});
        // Views that have ids but no binding expressions get slots 8 to 10, so the base class can
        // still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_background, 8);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 9);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.view_helper, 10);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ConstraintLayout constraintLayout;

    public FragmentCardApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view hierarchy and returns an 11-element array indexed by the
        // slot numbers above, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCardApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, id 0, which onFieldChange uses for the
        // included error layout.
        super(bindingComponent, root, 1
            , (Barrier) bindings[9]
            , (AppButton) bindings[6]
            , (CardView) bindings[8]
            , (LayoutErrorMediumBinding) bindings[7]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (DebitCardView) bindings[2]
            , (View) bindings[10]
            , (WebView) bindings[4]
            );
        // Clearing the tags removes the binding markers from the bound views once they have been
        // mapped into fields.
        this.btnOrder.setTag(null);
        // Registering the included binding routes its changes to onFieldChange under local field
        // id 0.
        setContainedBinding(this.layoutErrorView);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.tvCardTypeTitle.setTag(null);
        this.tvReadMore.setTag(null);
        this.viewCard.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits with the 'all' flag; every mask tested
                // in executeBindings (0x14, 0x18, 0x10, 0x12) contains 0x10, so every branch still
                // runs.
                mDirtyFlags = 0x10L;
        }
        // The included layout is reset as well, so it redraws in the same pass.
        layoutErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error layout counts as pending here, because
        // executeBindings flushes it.
        if (layoutErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter; an unknown id returns false and changes
        // nothing, while a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else if (BR.type == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        // The value is stored before the lock is taken to raise its flag, then observers are
        // notified and a rebind is scheduled; the views change only when executeBindings runs.
        this.mErrorViewState = ErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorViewState);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so both bindings follow one lifecycle.
        layoutErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorViewChange((LayoutErrorMediumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorViewChange(LayoutErrorMediumBinding LayoutErrorView, int fieldId) {
        // Only a whole-binding change (BR._all) raises 0x1 and returns true; other field ids are
        // ignored. None of the masks in executeBindings contains 0x1, so this bit redraws no view
        // of this binding directly.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = mUrl;
        ErrorViewState errorViewState = mErrorViewState;
        String type = mType;

        boolean currentViewVisibilityErrorViewState1 = false;
        String textCardTypeTitle = null;
        // Mask 0x14 is errorViewState (0x4) or all (0x10). For example, after setErrorViewState
        // alone the flags are 0x4; 0x4 & 0x14 is non-zero and 0x4 & 0x18 is zero, so only the
        // error branches run.
        long ErrorViewState = (dirtyFlags & 0x14L);
        if (ErrorViewState != 0) {

            // read !errorViewState.error
            currentViewVisibilityErrorViewState1 = !(errorViewState != null ? errorViewState.isError() : false);
        }
        // Mask 0x18 is type (0x8) or all (0x10).
        long Type = (dirtyFlags & 0x18L);
        if (Type != 0) {

                // read type
                textCardTypeTitle = type;
        }

        // The order button text, the read-more text and its visibility never change, so they are
        // written only on the 'all' pass.
        if ((dirtyFlags & 0x10L) != 0) {
            ExtensionKt.localizedText(this.btnOrder, "order_card");
            ExtensionKt.localizedText(this.tvReadMore, "read_more");
            ViewKt.isVisible(this.tvReadMore, true);
        }
        if (ErrorViewState != 0) {
            this.layoutErrorView.setErrorViewState(errorViewState);
            // A null errorViewState counts as no error, so the web view is shown; it is hidden
            // only when isError() returns true.
            ViewKt.isVisible(this.webView, currentViewVisibilityErrorViewState1);
        }
        if (Type != 0) {
            TextViewBindingAdapter.setText(this.tvCardTypeTitle, textCardTypeTitle);
        }
        // Mask 0x12 is url (0x2) or all; a null url is passed on to the card background loader
        // unchanged.
        if ((dirtyFlags & 0x12L) != 0) {
            DebitCardViewKt.loadBackgroundImage(this.viewCard, url);
        }
        // Runs the included layout's own pending bindings after its state has been handed over
        // above.
        executeBindingsOn(layoutErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorView
        flag 1 (0x2L): url
        flag 2 (0x4L): errorViewState
        flag 3 (0x8L): type
        flag 4 (0x10L): all (set by invalidateAll)
    flag mapping end*/
}
