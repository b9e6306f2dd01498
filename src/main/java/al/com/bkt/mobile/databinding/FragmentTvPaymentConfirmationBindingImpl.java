/*
 * Binds the pay-TV payment confirmation screen to a TvConfirmationItem, which comes in through
 * setConfirmationItem or setVariable and supplies the account, contract, phone number, institution
 * name, description, logo, offer name and amount shown on screen. The constructor finds the
 * layout's views once, then invalidates everything so the first pass fills them. Setters record
 * what changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits under the object's lock and writes only the views whose guard bits are set. Nothing
 * is observed, so the screen changes only when a new item is set or the binding is invalidated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTvPaymentConfirmationBindingImpl extends FragmentTvPaymentConfirmationBinding {

    /**
     * This layout embeds no included binding layouts, so mapBindings has none to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * These views carry an id but no binding expression. mapBindings finds them by id and stores
     * each one at the paired slot of the bindings array, 21 to 26, after the slots used by the
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.divider, 21);
        VIEW_IDS.put(R.id.iv_contract_logo, 22);
        VIEW_IDS.put(R.id.iv_number_logo, 23);
        VIEW_IDS.put(R.id.img_account, 24);
        VIEW_IDS.put(R.id.tv_account_amount, 25);
        VIEW_IDS.put(R.id.tv_amount_value, 26);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The size 27 gives one slot for each index used below, 0 to 26. The filled array goes to the
     * private constructor.
     */
    public FragmentTvPaymentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_IDS));
    }
    private FragmentTvPaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding keeps no observable fields, which is why
        // onFieldChange returns false. Each cast hands one array slot to the base class in its
        // parameter order, so an index must match the slot mapBindings filled for that view, or
        // the cast fails at runtime.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[19]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // Clearing these tags removes the markers that mapBindings used to locate the bound views,
        // so the tags are free again once the views are stored.
        this.btnConfirm.setTag(null);
        this.grMobileNumber.setTag(null);
        this.ivInstitutionLogo.setTag(null);
        this.ivOfferLogo.setTag(null);
        // The two outer containers at slots 0 and 1 are kept in this class's own final fields
        // instead of being passed to the base constructor.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvContractNumber.setTag(null);
        this.tvContractRechargeNumberTitle.setTag(null);
        this.tvFeeValue.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvInstitutionDescription.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvNumberTitle.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvRechargerOfferName.setTag(null);
        this.tvRechargerOfferNameLabel.setTag(null);
        this.tvTotalAmountTitle.setTag(null);
        this.tvTransferDate.setTag(null);
        this.tvTransferDateTitle.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Starts with bit 0x2, which makes the first pass fill every view, including the localized
        // titles and the date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags rather than ORing them in. Bit 0x2 on its own is enough, because
        // both guards in executeBindings, 0x2 and 0x3, contain it, so a pending 0x1 is covered as
        // well.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left by a setter or by invalidateAll means executeBindings has not yet consumed
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.confirmationItem is handled. For any other id nothing is stored, and returning
        // false tells the caller the variable does not belong to this layout. A value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (BR.confirmationItem == variableId) {
            setConfirmationItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvConfirmationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmationItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvConfirmationItem ConfirmationItem) {
        // The field is written before the bit is raised, so the pass that requestRebind triggers
        // reads the new item. Bit 0x1 matches the 0x3 mask but not the 0x2-only block, so the
        // titles and the date are not rewritten.
        this.mConfirmationItem = ConfirmationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmationItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // raises its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value keeps its default (null, false, 0 or 0.0) whenever a link in the
        // confirmationItem chain is null. A null item therefore blanks the texts, hides the mobile
        // number group and the offer name fields, and passes 0.0 with a null currency to
        // setAmount.
        java.lang.String confirmationItemProductInformationCurrency = null;
        java.lang.String confirmationItemSelectedInstitutionResponseData = null;
        java.lang.String textFromDate = null;
        java.lang.String confirmationItemSelectedInstitutionInstitutionName = null;
        java.lang.String confirmationItemSelectedAccountDescription = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvConfirmationItem confirmationItem = mConfirmationItem;
        java.lang.String confirmationItemProductInformationOfferName = null;
        boolean confirmationItemSelectedInstitutionIsDigitalb = false;
        double confirmationItemProductInformationAmount = 0;
        int confirmationItemSelectedInstitutionInstitutionNameEqualsDigitalb0FromViewGroup8 = 0;
        java.lang.String confirmationItemSelectedInstitutionInstitutionImagePath = null;
        java.lang.String confirmationItemContractNumber = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation confirmationItemProductInformation = null;
        boolean confirmationItemProductInformationIsOffer = false;
        java.lang.String confirmationItemMobileNumber = null;
        al.com.bkt.mobile.data.model.dashboard.Account confirmationItemSelectedAccount = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution confirmationItemSelectedInstitution = null;

        // Today's date is read only on a full pass, so setting a new item later does not refresh
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            // read today's date in the day-month-year format
            textFromDate = al.com.bkt.mobile.extensions.StringKt.getTodayDate(al.com.bkt.mobile.util.DateFormats.DAY_MONTH_YEAR_FORMAT.getFormat());
        }
        // This block runs for a new item (0x1) and also for a full pass (0x2). That is why the
        // first bind after construction fills the item views even though only 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (confirmationItem != null) {
                // read confirmationItem.productInformation
                confirmationItemProductInformation = confirmationItem.getProductInformation();
                // read confirmationItem.contractNumber
                confirmationItemContractNumber = confirmationItem.getContractNumber();
                // read confirmationItem.selectedAccount
                confirmationItemSelectedAccount = confirmationItem.getSelectedAccount();
                // read confirmationItem.mobileNumber
                confirmationItemMobileNumber = confirmationItem.getMobileNumber();
                // read confirmationItem.selectedInstitution
                confirmationItemSelectedInstitution = confirmationItem.getSelectedInstitution();
            }


            // Product information can be null even when the item is not. In that case the currency
            // and offer name stay null, isOffer stays false and the amount stays 0.0.
            if (confirmationItemProductInformation != null) {
                // read confirmationItem.productInformation.currency
                confirmationItemProductInformationCurrency = confirmationItemProductInformation.getCurrency();
                // read confirmationItem.productInformation.isOffer
                confirmationItemProductInformationIsOffer = confirmationItemProductInformation.isOffer();
                // read confirmationItem.productInformation.offerName
                confirmationItemProductInformationOfferName = confirmationItemProductInformation.getOfferName();
                // read confirmationItem.productInformation.amount
                confirmationItemProductInformationAmount = confirmationItemProductInformation.getAmount();
            }


            if (confirmationItemSelectedAccount != null) {
                // read confirmationItem.selectedAccount.description
                confirmationItemSelectedAccountDescription = confirmationItemSelectedAccount.getDescription();
            }


            // The institution's name feeds both the visibility decision below and the name view.
            // Its response data fills the description, and its image path fills both logos.
            if (confirmationItemSelectedInstitution != null) {
                // read confirmationItem.selectedInstitution.institutionName
                confirmationItemSelectedInstitutionInstitutionName = confirmationItemSelectedInstitution.getInstitutionName();
                // read confirmationItem.selectedInstitution.responseData
                confirmationItemSelectedInstitutionResponseData = confirmationItemSelectedInstitution.getResponseData();
                // read confirmationItem.selectedInstitution.institutionImagePath
                confirmationItemSelectedInstitutionInstitutionImagePath = confirmationItemSelectedInstitution.getInstitutionImagePath();
            }


            // The comparison ignores case, so "DigitalB" and "digitalb" both give true. A null
            // name leaves the flag false.
            if (confirmationItemSelectedInstitutionInstitutionName != null) {
                // read confirmationItem.selectedInstitution.institutionName.equalsIgnoreCase("DIGITALB")
                confirmationItemSelectedInstitutionIsDigitalb = confirmationItemSelectedInstitutionInstitutionName.equalsIgnoreCase("DIGITALB");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(confirmationItemSelectedInstitutionIsDigitalb) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the mobile number group is only shown for DIGITALB
                if (confirmationItemSelectedInstitutionIsDigitalb) {
                    // For example, an institution named "Digitalb" gives VISIBLE. Any other name,
                    // or no institution at all, gives GONE, so the group also gives up its space
                    // in the layout.
                    confirmationItemSelectedInstitutionInstitutionNameEqualsDigitalb0FromViewGroup8 = View.VISIBLE;
                } else {
                    confirmationItemSelectedInstitutionInstitutionNameEqualsDigitalb0FromViewGroup8 = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.grMobileNumber.setVisibility(confirmationItemSelectedInstitutionInstitutionNameEqualsDigitalb0FromViewGroup8);
            // The institution logo and the offer logo are both loaded from the same institution
            // image path.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, confirmationItemSelectedInstitutionInstitutionImagePath, null);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlCircular(this.ivOfferLogo, confirmationItemSelectedInstitutionInstitutionImagePath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, confirmationItemSelectedAccountDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractNumber, confirmationItemContractNumber);
            // The raw double and the currency are handed to setAmount on the fee view. Without
            // product information they are 0.0 and null.
            al.com.bkt.mobile.extensions.DoubleKt.setAmount(this.tvFeeValue, (double) confirmationItemProductInformationAmount, confirmationItemProductInformationCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionDescription, confirmationItemSelectedInstitutionResponseData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstitutionName, confirmationItemSelectedInstitutionInstitutionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, confirmationItemMobileNumber);
            // The offer name and its label share the isOffer flag, so they appear and disappear
            // together.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvRechargerOfferName, confirmationItemProductInformationIsOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargerOfferName, confirmationItemProductInformationOfferName);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvRechargerOfferNameLabel, confirmationItemProductInformationIsOffer);
        }
        // The titles and the date do not depend on the confirmation item, so they are written only
        // when bit 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {
                al.com.bkt.localization.ExtensionKt.localizedText(this.btnConfirm, "confirm");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvAmountTitle, "amount");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvContractRechargeNumberTitle, "tv_contract_recharge_number_title");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvFromTitle, "text_from");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvNumberTitle, "pay_tv_subscription_phone_no");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvRechargerOfferNameLabel, "offer_name");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvTotalAmountTitle, "total_debit_amount");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferDate, textFromDate);
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvTransferDateTitle, "date");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
