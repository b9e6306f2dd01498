/*
 * Binds the insurance offer detail screen to its view model. executeBindings copies the selected
 * quote's medium company icon path, name, company, price and currency into the header views, and
 * it sets the select button's localized text. Setters and invalidateAll only set bits in
 * mDirtyFlags under a lock and request a rebind. A later executeBindings pass then takes a
 * snapshot of those bits, clears them and updates only the views whose mask matches. Bit 0x1 marks
 * a new view model and bit 0x2 marks a full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An insurance offer in detail: company, name, price, then its description, coverage and FAQ tabs; select.
 */
public class FragmentInsuranceOfferDetailBindingImpl extends FragmentInsuranceOfferDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get slots after the bound ones. This lets
        // mapBindings place the tab view and the pager at indices 6 and 7 of the eight-slot array.
        sViewsWithIds.put(R.id.gaussian_tab_view, 6);
        sViewsWithIds.put(R.id.vp_offer_detail, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInsuranceOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 to 5 hold the root and the tagged bound views, and 6 and 7 hold
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.GaussianTabView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views through their layout tags. Once the views are stored in
        // fields, those tags are reset to null.
        this.mboundView0.setTag(null);
        this.ivCompanyLogo.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvCompany.setTag(null);
        this.tvPrice.setTag(null);
        this.btnSelect.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough because both masks in
                // executeBindings (0x2 and 0x3) contain it, so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own dirty bits are checked, because no included layout is attached.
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
        // vm is the only variable id accepted; any other id returns false. A value of the wrong
        // type fails at the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail.InsuranceOfferDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail.InsuranceOfferDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending full refresh. For example, invalidateAll (0x2) followed by setVm
            // leaves 0x3, so both blocks in executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the setters' lock. A setter running after this
            // point sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail.InsuranceOfferDetailViewModel vm = mVm;
        java.lang.String ivCompanyLogoValue2 = null;
        java.lang.String tvOfferNameValue3 = null;
        java.lang.String tvCompanyValue4 = null;
        double tvPriceValue6 = 0.0;
        java.lang.String tvPriceValue7 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Each value calls getSelectedQuote again. A null view model or a null quote gives
                // null strings and a price of 0.0; for example, a view model with no quote leads
                // to setAmount(tvPrice, 0.0, null).
                ivCompanyLogoValue2 = vm != null && vm.getSelectedQuote() != null ? vm.getSelectedQuote().getMediumCompanyIconPath() : null;
                tvOfferNameValue3 = vm != null && vm.getSelectedQuote() != null ? vm.getSelectedQuote().getName() : null;
                tvCompanyValue4 = vm != null && vm.getSelectedQuote() != null ? vm.getSelectedQuote().getCompany() : null;
                tvPriceValue6 = vm != null && vm.getSelectedQuote() != null ? vm.getSelectedQuote().getPrice() : 0.0;
                tvPriceValue7 = vm != null && vm.getSelectedQuote() != null ? vm.getSelectedQuote().getCurrency() : null;
        }
        // The localized select label is reapplied only on a full refresh. A pass caused by setVm
        // alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnSelect, "select");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCompanyLogo, ivCompanyLogoValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, tvOfferNameValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, tvCompanyValue4);
            // Price and currency are passed to setAmount together.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvPrice, tvPriceValue6, tvPriceValue7);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
