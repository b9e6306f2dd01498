/*
 * Binds a message screen: a root LinearLayout with an illustration, a return button and a close
 * icon. There are no variables or observed fields. Each invalidation writes the illustration's
 * title and description keys and the button's text, while the close icon is only handed to the
 * superclass with nothing bound to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Tells that the customer has no account a QR account can be made for.
 */
public class FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl extends FragmentSmartpayCreateAccountNoAccountsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btn_close carries no binding tag, so it is found by id and placed in slot 3. It is
        // therefore not among the views whose tags are cleared.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.btn_close, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final al.com.bkt.mobile.uicomponents.IllustrationView mboundView1;

    public FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the illustration, 2 the return button and 3 the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            );
        this.btnReturn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is what executeBindings tests before writing any text.
            mDirtyFlags = 0x1L;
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
        // With no variables, every id is refused.
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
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
        if ((dirtyFlags & 0x1L) != 0) {
            // The title and description keys are passed in one call to the illustration view.
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setTextsWithKeys(this.mboundView1, "no_accounts_for_qr_title", "no_accounts_for_qr_description");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Like the illustration, the button text is written only on passes that see bit 0x1.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnReturn, "return_back");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
