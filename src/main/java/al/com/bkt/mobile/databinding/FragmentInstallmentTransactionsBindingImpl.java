/*
 * Shows or hides the empty-state illustration and the next button from two observable fields on
 * the installments view model, and sets their localized texts. Setters and change callbacks OR a
 * bit into mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and
 * uses two masks, so each observed field updates only its own view. The transaction list is only
 * located here, through its view id, and receives no bound values.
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
 * The transactions that can be divided into installments, the illustration shown when there are none, and the next
 * button (shown once the list has loaded).
 */
public class FragmentInstallmentTransactionsBindingImpl extends FragmentInstallmentTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_transactions has no bound expression, so it is found by id and placed in slot 3; that
        // is why it is not among the views whose tags are cleared below.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_transactions, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInstallmentTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInstallmentTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched fields: local id 0 is the illustration visibility and 1 is
        // the next visibility, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.illustrationEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is in every check in executeBindings (0xd, 0xe and the two 0x8 text checks),
            // so this single bit redoes the whole screen.
            mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentTransactionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in 0xd and 0xe but not in the text checks, so a new view model re-reads
            // and re-registers both fields without setting the texts again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given to updateRegistration; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeVmIllustrationViewVisible(fieldId);
            case 1:
                return onChangeVmNextVisible(fieldId);
        }
        return false;
    }

    private boolean onChangeVmIllustrationViewVisible(int fieldId) {
        // Observable fields report their changes with BR._all; returning true makes the base
        // binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNextVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        final al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentTransactionsViewModel mVm = this.mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIllustrationViewVisible = null;
        // 0xd is the illustration bit 0x1 plus the view model bit 0x4 and the full-refresh bit
        // 0x8; for example, a next-visibility change (0x2) leaves this block and the illustration
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            vmIllustrationViewVisible = (mVm != null) ? mVm.getIllustrationViewVisible() : null;
            // With a null view model the field is null, and registering null drops any listener
            // left on a previous view model's field.
            updateRegistration(0, vmIllustrationViewVisible);
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmNextVisible = null;
        if ((dirtyFlags & 0xeL) != 0) {
            vmNextVisible = (mVm != null) ? mVm.getNextVisible() : null;
            updateRegistration(1, vmNextVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a missing view model, field or value into false, so isVisible
            // receives false in each of those cases.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.illustrationEmpty, androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (vmIllustrationViewVisible != null ? vmIllustrationViewVisible.get() : null)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This carries only the 0x8 check, so after the first pass it runs again only on
            // invalidateAll.
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setTextsWithKeys(this.illustrationEmpty, "no_installment_transactions_title", "no_installment_transactions_description");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "next");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Same rule as for the illustration: a null anywhere along the chain gives false; for
            // example, with bits 0x2 only this visibility update runs.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.btnNext, androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (vmNextVisible != null ? vmNextVisible.get() : null)));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
