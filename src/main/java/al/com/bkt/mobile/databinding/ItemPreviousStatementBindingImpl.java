/*
 * Pushes a CreditCardStatement into the labels of a previous-statement card. setStatement and
 * invalidateAll set bits in mDirtyFlags and request a deferred rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the parts whose bits were set. Bit
 * 0x2 drives one-time setup: the label keys and the card background. The 0x3 mask (a new statement
 * or a full invalidate) re-reads amount, minimum payment and currency from the statement.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalia.uicomponents.label.KeyValueLabel;

public class ItemPreviousStatementBindingImpl extends ItemPreviousStatementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPreviousStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the five tagged views of the inflated layout (the root and four labels) in one
        // pass and hands the array to the private constructor. No included layouts and no id-only
        // views are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPreviousStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. Each argument is chosen by array index, so each label's
        // slot in the bindings array fixes which field it fills.
        super(bindingComponent, root, 0
            , (KeyValueLabel) bindings[2]
            , (KeyValueLabel) bindings[1]
            , (KeyValueLabel) bindings[4]
            , (KeyValueLabel) bindings[3]
            );
        // Clears the tags that the binding lookup used to find these views.
        this.kvEndingBalance.setTag(null);
        this.kvMinimumPayment.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.kvStatementDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so pending bits are replaced by 0x2. Because
                // executeBindings tests 0x3, this still re-reads the statement values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. The field starts as all ones, so this returns
            // true before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the statement id; any other id returns false and leaves the binding
        // unchanged.
        if (BR.statement == variableId) {
            setStatement((al.com.bkt.mobile.data.model.dashboard.CreditCardStatement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatement(@Nullable al.com.bkt.mobile.data.model.dashboard.CreditCardStatement Statement) {
        // Writes the field before setting the dirty bit, so a pass that sees the bit also sees the
        // new statement.
        this.mStatement = Statement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then asks for the deferred rebind.
        notifyPropertyChanged(BR.statement);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock. Changes that arrive during the update set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double androidxDatabindingViewDataBindingSafeUnboxMStatementMinimumPaymentAmount = null;
        java.lang.String mStatementCurrency = null;
        al.com.bkt.mobile.data.model.dashboard.CreditCardStatement mStatement = this.mStatement;
        double androidxDatabindingViewDataBindingSafeUnboxMStatementMinimumPaymentAmountDouble = 0;
        java.lang.Double mStatementMinimumPaymentAmount = null;
        java.lang.Double mStatementAmount = null;
        double androidxDatabindingViewDataBindingSafeUnboxMStatementAmountDouble = 0;
        java.lang.Double androidxDatabindingViewDataBindingSafeUnboxMStatementAmount = null;

        // Example: after only setStatement the flags are 0x1. This block and the value block below
        // run, while the 0x2 setup block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null statement, both Doubles and the currency stay null. The two
                // safeUnbox steps then yield 0.0 for each amount instead of throwing on unboxing.
                if (mStatement != null) {
                    // read Statement.amount
                    mStatementAmount = mStatement.getAmount();
                    // read Statement.minimumPaymentAmount
                    mStatementMinimumPaymentAmount = mStatement.getMinimumPaymentAmount();
                    // read Statement.currency
                    mStatementCurrency = mStatement.getCurrency();
                }


                // read safeUnbox(Statement.amount)
                androidxDatabindingViewDataBindingSafeUnboxMStatementAmount = androidx.databinding.ViewDataBinding.safeUnbox(mStatementAmount);
                // read safeUnbox(Statement.minimumPaymentAmount)
                androidxDatabindingViewDataBindingSafeUnboxMStatementMinimumPaymentAmount = androidx.databinding.ViewDataBinding.safeUnbox(mStatementMinimumPaymentAmount);


                // read androidx.databinding.ViewDataBinding.safeUnbox(Statement.amount)
                androidxDatabindingViewDataBindingSafeUnboxMStatementAmountDouble = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMStatementAmount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Statement.minimumPaymentAmount)
                androidxDatabindingViewDataBindingSafeUnboxMStatementMinimumPaymentAmountDouble = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMStatementMinimumPaymentAmount);
        }
        // Runs only on a full invalidate, such as the one from the constructor, because the label
        // keys and the background read nothing from the statement.
        if ((dirtyFlags & 0x2L) != 0) {

                // Each label gets a fixed localization key through the localizedKeyText adapter,
                // set once and not on every statement change.
                al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvEndingBalance, "minimum_payment_no_percent");
                al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvMinimumPayment, "statement_amount");
                al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvPaymentDate, "last_payment_date");
                al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvStatementDate, "statement_date");
                // Styles the root as a card with shadow and corner radius. It reads three
                // dimensions and four colors from the root's resources at bind time.
                al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.rootLayout, this.rootLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.rootLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.rootLayout, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.rootLayout, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.rootLayout.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.rootLayout, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.rootLayout, al.com.bkt.mobile.uicomponents.R.color.white));
        }
        // Uses the same 0x3 mask as the read block, so the values written here were always read in
        // this same pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each amount label gets an unboxed value plus the shared currency;
                // setSignedAmount decides how they are shown.
                al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvEndingBalance, androidxDatabindingViewDataBindingSafeUnboxMStatementMinimumPaymentAmountDouble, mStatementCurrency);
                al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvMinimumPayment, androidxDatabindingViewDataBindingSafeUnboxMStatementAmountDouble, mStatementCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statement
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
