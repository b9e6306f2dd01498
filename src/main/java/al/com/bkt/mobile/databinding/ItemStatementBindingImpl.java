/*
 * Implements the statement item binding. setStatement stores the Statement and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings consumes both bits. Bit 0x2 alone drives the
 * fixed parts: the localized repay and next-minimum texts and the root's shadow and corner
 * styling. Either bit refreshes the amount text from the statement's total and currency. No
 * observable fields are tracked, so onFieldChange returns false for every change.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStatementBindingImpl extends ItemStatementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 hold iv_info and tv_days, found by id; this class sets neither view's
        // content.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.tv_days, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 3 come from binding tags and 4 to 5 come
        // from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnRepay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvNextMinimum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which this class sets nowhere else. The localized texts and the shadow styling
     * are therefore applied at construction and on each invalidateAll, but not on setStatement.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.statement is accepted; any other id returns false with no change.
        boolean variableSet = true;
        if (BR.statement == variableId) {
            setStatement((al.com.bkt.mobile.ui.card.credit.model.Statement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatement(@Nullable al.com.bkt.mobile.ui.card.credit.model.Statement Statement) {
        // A null statement is accepted; the next pass shows amount 0.0 with a null currency.
        this.mStatement = Statement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set during the pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double statementTotalAmountUnboxStatementTotalAmount0 = 0;
        java.lang.String statementTotalAmountCurrency = null;
        al.com.bkt.mobile.ui.card.credit.model.Statement statement = mStatement;
        java.lang.Double statementTotalAmount = null;

        // 0x3 means a statement was set or the binding was invalidated. safeUnbox turns a null
        // total into 0.0, so the amount setter always gets a primitive; for example, a statement
        // with a null total yields 0.0 and its currency.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statement != null) {
                    // read statement.totalAmountCurrency
                    statementTotalAmountCurrency = statement.getTotalAmountCurrency();
                    // read statement.totalAmount
                    statementTotalAmount = statement.getTotalAmount();
                }


                // read safeUnbox(statement.totalAmount)
                statementTotalAmountUnboxStatementTotalAmount0 = androidx.databinding.ViewDataBinding.safeUnbox(statementTotalAmount);
        }
        // Runs only for bit 0x2. setShadowAndCornerRadius receives three dimensions (large,
        // medium, small) and four colours from resources, in the order that function declares.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnRepay, "repay");
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.mboundView0, this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.mboundView0.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.mboundView0, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.mboundView0, al.com.bkt.mobile.uicomponents.R.color.white));
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvNextMinimum, "next_minimum_payment");
        }
        // Passes the fixed 0.58f factor together with the unboxed total and currency to
        // setAmountExponentResize.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.extensions.DoubleKt.setAmountExponentResize(this.tvAmount, 0.58f, statementTotalAmountUnboxStatementTotalAmount0, statementTotalAmountCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statement
        flag 1 (0x2L): null
    flag mapping end*/
}
