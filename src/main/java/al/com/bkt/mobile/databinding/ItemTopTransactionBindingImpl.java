/*
 * Shows a month summary row built from three independent strings. Each setter stores its value and
 * sets its own dirty bit: month 0x1, incomes 0x2, outgoings 0x4. executeBindings then rewrites
 * only the text views whose bits are set, so updating one figure leaves the other two views
 * untouched. invalidateAll sets 0xf, which covers all three bits plus 0x8, a bit that no branch
 * tests on its own. mDirtyFlags is read and written only under synchronized(this).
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

public class ItemTopTransactionBindingImpl extends ItemTopTransactionBinding {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTopTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and three text views, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTopTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails with ClassCastException if the layout holds another view type at that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.tvIncomes.setTag(null);
        this.tvMonth.setTag(null);
        this.tvOutgoings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf turns on every bit used here, so the first bind after construction writes
                // all three texts, null ones included.
                mDirtyFlags = 0xfL;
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
        // The String cast throws ClassCastException for a value of another type; unknown ids fall
        // through and return false.
        if (BR.month == variableId) {
            setMonth((String) variable);
        }
        else if (BR.incomes == variableId) {
            setIncomes((String) variable);
        }
        else if (BR.outgoings == variableId) {
            setOutgoings((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMonth(@Nullable String Month) {
        this.mMonth = Month;
        synchronized(this) {
            // Only bit 0x1 is added, so the next bind touches tvMonth alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.month);
        super.requestRebind();
    }

    public void setIncomes(@Nullable String Incomes) {
        this.mIncomes = Incomes;
        synchronized(this) {
            // Bit 0x2 limits the next bind to tvIncomes unless other bits are already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.incomes);
        super.requestRebind();
    }

    public void setOutgoings(@Nullable String Outgoings) {
        this.mOutgoings = Outgoings;
        synchronized(this) {
            // Bit 0x4 limits the next bind to tvOutgoings unless other bits are already pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.outgoings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field; only the three setters or invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: setIncomes then setOutgoings before a frame leave 0x6, so this pass writes
            // tvIncomes and tvOutgoings and skips tvMonth.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so each view gets a single value in this pass; a setter that
        // races with it sets its bit again for the next pass.
        String mMonth = this.mMonth;
        String mIncomes = this.mIncomes;
        String mOutgoings = this.mOutgoings;
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, mMonth);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomes, mIncomes);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutgoings, mOutgoings);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): month
        flag 1 (0x2L): incomes
        flag 2 (0x4L): outgoings
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
