/*
 * Binds an FAQ question row: a FaqItem supplies the question and answer texts, and a separate
 * expanded flag controls the answer's visibility. Three dirty bits keep these apart: 0x1 for a new
 * question, 0x2 for a change of expanded and 0x4 for a full refresh. executeBindings copies and
 * clears the bits under lock, then rewrites the texts only under mask 0x5 and the visibility only
 * under mask 0x6, so toggling expansion does not reset the texts.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFaqsQuestionBindingImpl extends ItemFaqsQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFaqsQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 are the question and answer texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFaqsQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
            // 0x4 is the refresh bit; it is part of both 0x5 and 0x6, so the next pass rewrites
            // texts and visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any of the three bits still set means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (al.com.bkt.mobile.BR.question == variableId) {
            setQuestion((al.com.bkt.mobile.ui.dashboard.faqs.Faq.FaqItem) variable);
        }
        else if (al.com.bkt.mobile.BR.expanded == variableId) {
            // Casting Object to boolean unboxes a Boolean; a null or non-Boolean value throws
            // before setExpanded runs.
            setExpanded((boolean) variable);
        }
        else {
            // Ids other than BR.question and BR.expanded report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable al.com.bkt.mobile.ui.dashboard.faqs.Faq.FaqItem Question) {
        // A null question makes the next pass set both texts to null.
        this.mQuestion = Question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.question);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable boolean Expanded) {
        // mExpanded starts as false, so until this is called the first pass calls isVisible on the
        // answer with false.
        this.mExpanded = Expanded;
        synchronized (this) {
            // Only bit 0x2, so the next pass updates visibility and leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.expanded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits from a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.faqs.Faq.FaqItem question = mQuestion;
        boolean expanded = mExpanded;
        java.lang.String questionQuestion = null;
        java.lang.String questionAnswer = null;

        // 0x5 is the question bit plus the refresh bit. Example: setQuestion alone gives 0x1, and
        // 0x1 & 0x5 = 0x1, so the texts are rewritten; setExpanded alone gives 0x2, and 0x2 & 0x5
        // = 0, so they are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (question != null) {
                questionQuestion = question.getQuestion();
            }
            if (question != null) {
                questionAnswer = question.getAnswer();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, questionQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, questionAnswer);
        }
        // 0x6 is the expanded bit plus the refresh bit, so a new question alone (0x1) leaves
        // visibility unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility follows only mExpanded, not whether the answer text is empty.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvAnswer, expanded);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
    flag mapping end*/
}
