/*
 * Binds the investment fund summary screen. It fills the account description, amount, fee and
 * total views from a summary model and a view model, and it sets fixed localized captions. The
 * setters and the observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose bits are set. Fee and total are observable doubles on the view model; they are registered
 * on each rebind so that their later changes come back through onFieldChange. All three amount
 * views use the currency taken from the summary model.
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
import androidx.lifecycle.LifecycleOwner;

public class FragmentInvestmentFundSummaryBindingImpl extends FragmentInvestmentFundSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots here, so mapBindings
        // puts the description text at index 10 and the account icon at index 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_summary_description, 10);
        sViewsWithIds.put(R.id.iv_account, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInvestmentFundSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, which covers slots 0 through 11, filled both
        // from tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentFundSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two cases onFieldChange
        // handles: fee at id 0 and total at id 1.
        super(bindingComponent, root, 2
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.btnConfirm.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvFeeTitle.setTag(null);
        this.tvFeeValue.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvTotalAmountTitle.setTag(null);
        this.tvTotalAmountValue.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root view lets it be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f sets all five flags, so the first pass reads both variables and both
                // observables and also writes the constant captions.
                mDirtyFlags = 0x1fL;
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
        // Unknown ids return false, so a caller setting a variable this layout lacks can tell that
        // nothing was stored.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel) variable);
        }
        else if (BR.summaryModel == variableId) {
            setSummaryModel((al.com.bkt.mobile.ui.investment.fund.model.InvestmentFundSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the vm bit is raised; masks 0x7 and 0xb both include it, so the next pass
            // re-reads fee and total from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setSummaryModel(@Nullable al.com.bkt.mobile.ui.investment.fund.model.InvestmentFundSummaryModel SummaryModel) {
        this.mSummaryModel = SummaryModel;
        synchronized(this) {
            // Bit 0x2 drives the account text and the amount value, and it is part of 0xf, so the
            // currency shared by all three amount views is refreshed too.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summaryModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFee6Value7((androidx.databinding.ObservableDouble) object, fieldId);
            case 1 :
                return onChangeVmTotalAmount8Value9((androidx.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFee6Value7(androidx.databinding.ObservableDouble vmFee6Value7Container, int fieldId) {
        // Only a whole-value notification (BR._all), which ObservableDouble sends when its value
        // is set, marks the fee dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount8Value9(androidx.databinding.ObservableDouble vmTotalAmount8Value9Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel mVm = this.mVm;
        al.com.bkt.mobile.ui.investment.fund.model.InvestmentFundSummaryModel mSummaryModel = this.mSummaryModel;
        al.com.bkt.mobile.uicomponents.accountpicker.AccountModel summaryModelSelectedAccount1 = null;
        java.lang.String summaryModelSelectedAccount1Description2 = null;
        al.com.bkt.mobile.data.model.base.Amount summaryModelAmount3 = null;
        double summaryModelAmount3Value4 = 0.0;
        java.lang.String summaryModelAmount3Currency5 = null;
        androidx.databinding.ObservableDouble vmFee6 = null;
        androidx.databinding.ObservableDouble vmTotalAmount8 = null;
        double vmFee6Value7 = 0.0;
        double vmTotalAmount8Value9 = 0.0;
        if ((dirtyFlags & 0x2L) != 0) {
            summaryModelSelectedAccount1 = mSummaryModel != null ? mSummaryModel.getSelectedAccount() : null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            summaryModelSelectedAccount1Description2 = summaryModelSelectedAccount1 != null ? summaryModelSelectedAccount1.getDescription() : null;
        }
        // The amount and its currency are read under 0xf rather than 0x2, so a change to only the
        // fee or total still has a currency to format with. Example: the fee changes, so only 0x4
        // is set; 0x4 & 0xf is nonzero and 0x4 & 0xb is zero, so the currency and the fee are
        // recomputed while the total view is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            summaryModelAmount3 = mSummaryModel != null ? mSummaryModel.getAmount() : null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A null summary model or a null amount yields 0.0 here and a null currency below,
            // rather than failing.
            summaryModelAmount3Value4 = summaryModelAmount3 != null ? summaryModelAmount3.getValue() : 0.0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            summaryModelAmount3Currency5 = summaryModelAmount3 != null ? summaryModelAmount3.getCurrency() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            vmFee6 = mVm != null ? mVm.getFee() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering under local id 0 ties the current fee object to onFieldChange. With a
            // null view model, null is registered and the fee value stays 0.0.
            updateRegistration(0, vmFee6);
            if (vmFee6 != null) {
                vmFee6Value7 = vmFee6.get();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            vmTotalAmount8 = mVm != null ? mVm.getTotalAmount() : null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            updateRegistration(1, vmTotalAmount8);
            if (vmTotalAmount8 != null) {
                vmTotalAmount8Value9 = vmTotalAmount8.get();
            }
        }
        // The account and amount texts depend only on the summary model, so they are rewritten
        // only when its bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, summaryModelSelectedAccount1Description2);
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvAmountValue, summaryModelAmount3Value4, summaryModelAmount3Currency5);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvFeeValue, vmFee6Value7, summaryModelAmount3Currency5);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvTotalAmountValue, vmTotalAmount8Value9, summaryModelAmount3Currency5);
        }
        // Bit 0x10 is raised only by invalidateAll, so these captions are written on the first
        // pass and after a full invalidation, never after a plain setter call.
        if ((dirtyFlags & 0x10L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFeeTitle, "fee");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvTotalAmountTitle, "total_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): summaryModel
        flag 2 (0x4L): vmFee6
        flag 3 (0x8L): vmTotalAmount8
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
