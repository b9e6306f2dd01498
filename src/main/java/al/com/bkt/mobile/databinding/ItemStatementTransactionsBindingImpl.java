/*
 * Binds a StatementTransaction to four key–value labels. setData stores the transaction and sets
 * bit 0x1, while invalidateAll sets bit 0x2. executeBindings writes the localized key texts only
 * for bit 0x2, and on either bit writes the signed amount, description and category values. kvDate
 * gets its key text from this binding but no value.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStatementTransactionsBindingImpl extends ItemStatementTransactionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is located through binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStatementTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout and 1 to 4 are the labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStatementTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes follow the layout's tag numbering, not the parameter order: date 1,
        // category 2, amount 3, description 4.
        super(bindingComponent, root, 0
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[3]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[1]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[4]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[2]
            );
        this.kvAmount.setTag(null);
        this.kvDate.setTag(null);
        this.kvDescription.setTag(null);
        this.kvTransactionCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 passes both the 0x2 and 0x3 tests, so a pass after invalidateAll rewrites both the
     * keys and the values.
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((al.com.bkt.mobile.data.model.card.StatementTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.data.model.card.StatementTransaction Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set during this pass start another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when data is null, for example amount 0.0 and null strings.
        double dataOriginalAmount = 0;
        java.lang.String dataCurrency = null;
        java.lang.String dataDescription = null;
        java.lang.String dataTransactionCategory = null;
        al.com.bkt.mobile.data.model.card.StatementTransaction data = mData;

        // 0x3 means data was set or the binding was invalidated; the values are read only then.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.currency
                    dataCurrency = data.getCurrency();
                    // read data.transactionCategory
                    dataTransactionCategory = data.getTransactionCategory();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.originalAmount
                    dataOriginalAmount = data.getOriginalAmount();
                }
        }
        // Key texts are fixed localization keys, so they are written only on bit 0x2 and not on
        // each setData.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvAmount, "amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDate, "date");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvDescription, "description");
            al.com.bkt.mobile.util.BindingAdaptersKt.localizedKeyText(this.kvTransactionCategory, "category");
        }
        // setSignedAmount receives the raw original amount with its currency; description and
        // category are written as plain value texts.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvAmount, dataOriginalAmount, dataCurrency);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, dataDescription);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvTransactionCategory, dataTransactionCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
