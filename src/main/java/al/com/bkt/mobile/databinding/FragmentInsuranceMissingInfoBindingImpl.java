/*
 * Binds a missing-information sheet: two localized texts and the confirm button's enabled state,
 * driven by one ObservableBoolean variable. Setting the variable and toggling its value both mark
 * the binding dirty, through different flags. executeBindings then re-reads the value, moves the
 * change listener to the current observable and applies the value to the button. The texts are
 * applied only on a full invalidate.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The sheet asking for information an offer still needs; its inputs are added by the sheet, confirm is enabled by buttonEnabled.
 */
public class FragmentInsuranceMissingInfoBindingImpl extends FragmentInsuranceMissingInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The close icon and the input container carry ids but no expressions, so mapBindings
        // finds them by id and puts them in slots 3 and 4.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_input_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInsuranceMissingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceMissingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field id, id 0, which is used for the buttonEnabled
        // observable.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It also refreshes the button state, because the 0x7
                // mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.buttonEnabled == variableId) {
            setButtonEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonEnabled(@Nullable androidx.databinding.ObservableBoolean ButtonEnabled) {
        this.mButtonEnabled = ButtonEnabled;
        synchronized(this) {
            // 0x2 marks that a different observable, or null, was set. The value itself is read
            // later in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onButtonEnabledValueChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onButtonEnabledValueChanged(androidx.databinding.ObservableBoolean value, int fieldId) {
        // Only a whole-object change counts. ObservableBoolean.set reports this way, so toggling
        // the value from true to false sets 0x1 and the next bind disables the button.
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean buttonEnabled = mButtonEnabled;
        androidx.databinding.ObservableBoolean buttonEnabledValueObs = null;
        boolean buttonEnabledValue = false;
        // Mask 0x7 joins a value change (0x1), a new variable (0x2) and a full rebind (0x4).
        // updateRegistration(0, ...) detaches the listener from any earlier observable and
        // attaches it to this one, or only detaches it when the observable is null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (buttonEnabled != null) {
                // read buttonEnabled
                buttonEnabledValueObs = buttonEnabled;
            }
            updateRegistration(0, buttonEnabledValueObs);
            if (buttonEnabledValueObs != null) {
                // With no variable set, the value stays false, so the confirm button is disabled
                // until an observable holding true is supplied.
                buttonEnabledValue = buttonEnabledValueObs.get();
            }
        }
        boolean btnNextValue1 = false;
        if ((dirtyFlags & 0x7L) != 0) {
                btnNextValue1 = buttonEnabledValue;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.txtTitle, "missing_information");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "confirm");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.btnNext.setEnabled(btnNextValue1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonEnabled
        flag 1 (0x2L): buttonEnabled
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
