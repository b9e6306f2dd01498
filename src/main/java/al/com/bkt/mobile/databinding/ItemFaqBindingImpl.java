/*
 * Binds a FAQ to a row with a question text and an answer text, plus an arrow image located by id
 * that this class never writes to. setFaq stores the FAQ and marks bit 0x1, and invalidateAll sets
 * the refresh bit 0x2. executeBindings copies and clears the flags under lock and writes both
 * texts when either bit is set.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFaqBindingImpl extends ItemFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow has no binding expression, so it is found by id and lands in slot 3.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_arrow, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 2 the question and answer texts, and 3 the
        // arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the refresh bit, which alone triggers both setText calls on
            // the next pass.
            mDirtyFlags = 0x2L;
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
        if (al.com.bkt.mobile.BR.faq == variableId) {
            setFaq((al.com.bkt.mobile.data.model.FAQ) variable);
        }
        else {
            // Ids other than BR.faq are rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFaq(@Nullable al.com.bkt.mobile.data.model.FAQ Faq) {
        // Also reached through setVariable with BR.faq; a null FAQ makes the next pass set both
        // texts to null.
        this.mFaq = Faq;
        synchronized (this) {
            // OR keeps a refresh bit that has not been applied yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.faq);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset together under the lock so a setFaq during binding is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.FAQ faq = mFaq;
        java.lang.String faqQuestion = null;
        java.lang.String faqAnswer = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter is guarded separately; a null faq leaves both strings null, and both
            // views still receive setText with null.
            if (faq != null) {
                faqQuestion = faq.getQuestion();
            }
            if (faq != null) {
                faqAnswer = faq.getAnswer();
            }
            // Both setText calls sit inside the 0x3 check, so they run only after setFaq or
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, faqQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, faqAnswer);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faq
        flag 1 (0x2L): null
    flag mapping end*/
}
