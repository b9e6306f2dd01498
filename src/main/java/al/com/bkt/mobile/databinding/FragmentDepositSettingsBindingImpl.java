/*
 * Binds a deposit-settings screen whose only content is fixed localized text: the close-deposit
 * button title, the e-mail field title and two statement labels. The constructor maps the inflated
 * views into an array, passes them to the parent binding, clears their binding tags and marks
 * everything dirty. The single dirty bit 0x1 then makes executeBindings apply the four
 * localization keys once. No variable or observable feeds this layout, so after the first pass
 * nothing sets the bit again unless invalidateAll is called.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDepositSettingsBindingImpl extends FragmentDepositSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression are found by id and stored at array slots 5
        // and 6, after slots 0 to 4, which hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.sw_send_statement, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentDepositSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound views at 1 to 4, and the two id-only views at
        // 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDepositSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
                , (android.view.View) bindings[5]
                , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.btnCloseDeposit.setTag(null);
        this.etMail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendStatement.setTag(null);
        this.tvStatementHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial -1 (all bits set) is replaced and only the
            // one real bit stays set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a request that arrives while
            // views are being written sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.localizedTitleText(this.btnCloseDeposit, "close_deposit");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.localizedTitleText(this.etMail, "email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSendStatement, "send_account_statement");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvStatementHeader, "statements");
        }
    }

}
