/*
 * Binds a payment review screen from four variables: a details string, an owner name, a
 * TrafficFineItem and a TaxAccount. Their values go into the text, visibility and formatted
 * amounts of a scrolling layout, which also includes a debited/credited amount sub-layout. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. invalidateAll sets the all-views bit 0x20 and also invalidates the included binding,
 * whose change notices arrive through onFieldChange.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.account.TaxAccount;
import al.com.bkt.mobile.extensions.DoubleKt;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

public class FragmentPaymentReviewBindingImpl extends FragmentPaymentReviewBinding {

    /**
     * Include table sized for the 32 view slots that mapBindings fills. Slot 1, the inner
     * ConstraintLayout, hosts the included amount layout, and that layout's binding lands in slot
     * 25.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bit set of pending work: 0x1 included layout changed, 0x2 details, 0x4 ownerName, 0x8 fine,
     * 0x10 account, 0x20 everything. It starts as all ones, and the constructor's invalidateAll
     * then replaces it with 0x20. Reads and writes are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[]{"layout_debited_credited_amount"},
                new int[]{25},
                new int[]{R.layout.layout_debited_credited_amount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_car, 26);
        sViewsWithIds.put(R.id.img_account, 27);
        sViewsWithIds.put(R.id.tv_account_amount, 28);
        sViewsWithIds.put(R.id.tv_payment_date_txt, 29);
        sViewsWithIds.put(R.id.divider, 30);
        sViewsWithIds.put(R.id.barrier_amounts, 31);
    }

    public FragmentPaymentReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 32-slot array, indexed as
        // in the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included binding is that field, with id
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (Barrier) bindings[31]
                , (AppButton) bindings[24]
                , (View) bindings[30]
                , (ImageView) bindings[27]
                , (ImageView) bindings[26]
                , (LayoutDebitedCreditedAmountBinding) bindings[25]
                , (MaterialTextView) bindings[28]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[15]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[19]
                , (MaterialTextView) bindings[20]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[18]
                , (MaterialTextView) bindings[23]
                , (MaterialTextView) bindings[22]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[21]
                , (MaterialTextView) bindings[29]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[3]
        );
        this.btnConfirm.setTag(null);
        // Registers the included binding as a child so its invalidations report back through
        // onFieldChange.
        setContainedBinding(this.layoutDebitedCreditedAmount);
        // Slots 0 and 1 are kept here because the superclass has no fields for them. Their tags,
        // like those of the other bound views, are cleared once mapping is done.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvDate.setTag(null);
        this.tvDateTitle.setTag(null);
        this.tvDetails.setTag(null);
        this.tvDetailsTxt.setTag(null);
        this.tvDiscountAmountTitle.setTag(null);
        this.tvDiscountAmountValue.setTag(null);
        this.tvFee.setTag(null);
        this.tvFeeTitle.setTag(null);
        this.tvFineInfo.setTag(null);
        this.tvFineNumber.setTag(null);
        this.tvFineNumberTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvLaw.setTag(null);
        this.tvLawTitle.setTag(null);
        this.tvNameMark.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvPlace.setTag(null);
        this.tvPlaceTitle.setTag(null);
        this.tvPlateNumber.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, so the first executeBindings writes every view, including the localized
        // labels that no setter triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing works here because 0x20 matches every mask checked in
            // executeBindings.
            mDirtyFlags = 32L;
        }
        // The included binding is invalidated too, so its own views are rewritten when
        // executeBindingsOn runs it at the end of this class's pass.
        layoutDebitedCreditedAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any local bit is set. Otherwise it defers to the included
            // binding, so a parent with no changes of its own still reports work queued in the
            // child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDebitedCreditedAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id. An unknown id returns false and leaves state alone, while a value
        // of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.details == variableId) {
            setDetails((String) variable);
        } else if (BR.ownerName == variableId) {
            setOwnerName((String) variable);
        } else if (BR.fine == variableId) {
            setFine((TrafficFineItem) variable);
        } else if (BR.account == variableId) {
            setAccount((TaxAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(@Nullable String Details) {
        // Stores the value and marks bit 0x2 so only the details views are rebuilt. It then
        // notifies observers of BR.details and schedules a rebind; setting the same string again
        // still triggers a pass.
        this.mDetails = Details;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public void setOwnerName(@Nullable String OwnerName) {
        // Bit 0x4 reaches only the tvNameMark update in executeBindings.
        this.mOwnerName = OwnerName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ownerName);
        super.requestRebind();
    }

    @Override
    public void setFine(@Nullable TrafficFineItem Fine) {
        // Bit 0x8 refreshes every fine-derived view plus tvNameMark, whose car type comes from the
        // fine.
        this.mFine = Fine;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fine);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable TaxAccount Account) {
        // Bit 0x10 updates only tvAccountName.
        this.mAccount = Account;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so both bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDebitedCreditedAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered in the constructor. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutDebitedCreditedAmount((LayoutDebitedCreditedAmountBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutDebitedCreditedAmount(LayoutDebitedCreditedAmountBinding LayoutDebitedCreditedAmount, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind.
        // A notice for a single property of the included binding returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter called during this pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. The defaults below (null, 0, false, VISIBLE) are
        // what the views receive when fine or account is null.
        java.lang.String details = mDetails;
        java.lang.String ownerName = mOwnerName;
        java.lang.String fineCarPlate = null;
        java.lang.String fineCarType = null;
        java.lang.String fineNumber = null;
        java.lang.Double finePenaltyAmount = null;
        java.lang.Double fineAmount = null;
        double fineAmountSafeUnbox = 0;
        double finePenaltyAmountSafeUnbox = 0;
        TrafficFineItem fine = mFine;
        java.lang.String fineLaw = null;
        java.lang.String fineCurrency = null;
        double fineSavedAmountCalculatedSafeUnbox = 0;
        boolean isVisibleDiscountAmount = false;
        boolean flag = false;
        int detailsVisibility = View.VISIBLE;
        java.lang.String fineDate = null;
        java.lang.String finePlace = null;
        java.lang.Double fineSavedAmountCalculated = null;
        TaxAccount account = mAccount;
        java.lang.String accountDescription = null;

        // Mask 0x22 means details changed or full invalidation. TextUtils.isEmpty treats null and
        // "" alike, so both hide the details title and text.
        if ((dirtyFlags & 0x22L) != 0) {
            // read TextUtils.isEmpty(details)
            boolean detailsEmpty = TextUtils.isEmpty(details);
            if ((dirtyFlags & 0x22L) != 0) {
                if (detailsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read TextUtils.isEmpty(details) ? View.GONE : View.VISIBLE
            detailsVisibility = detailsEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0x2c covers ownerName, fine and full invalidation, because tvNameMark mixes
        // ownerName with the fine's car type. Example: setOwnerName alone gives 0x4; 0x4 & 0x2c is
        // nonzero but 0x4 & 0x28 is 0, so only the car type is read below and only tvNameMark is
        // rewritten.
        if ((dirtyFlags & 0x2cL) != 0) {
            // Mask 0x28 means fine changed or full invalidation. With a null fine every getter is
            // skipped and safeUnbox turns the null amounts into 0.0. The discount row stays hidden
            // because isVisibleDiscountAmount keeps its false default.
            if ((dirtyFlags & 0x28L) != 0) {
                if (fine != null) {
                    // read fine.carPlate
                    fineCarPlate = fine.getCarPlate();
                    // read fine.number
                    fineNumber = fine.getNumber();
                    // read fine.penaltyAmount
                    finePenaltyAmount = fine.getPenaltyAmount();
                    // read fine.amount
                    fineAmount = fine.getAmount();
                    // read fine.law
                    fineLaw = fine.getLaw();
                    // read fine.currency
                    fineCurrency = fine.getCurrency();
                    // read fine.savedAmountCalculated
                    fineSavedAmountCalculated = fine.getSavedAmountCalculated();
                    // read fine.discountAvailable
                    isVisibleDiscountAmount = fine.isDiscountAvailable();
                    // read fine.date
                    fineDate = fine.getDate();
                    // read fine.place
                    finePlace = fine.getPlace();
                }

                // read ViewDataBinding.safeUnbox(fine.penaltyAmount)
                finePenaltyAmountSafeUnbox = ViewDataBinding.safeUnbox(finePenaltyAmount);
                // read ViewDataBinding.safeUnbox(fine.amount)
                fineAmountSafeUnbox = ViewDataBinding.safeUnbox(fineAmount);
                // read ViewDataBinding.safeUnbox(fine.savedAmountCalculated)
                fineSavedAmountCalculatedSafeUnbox = ViewDataBinding.safeUnbox(fineSavedAmountCalculated);
                // read fine.law.isEmpty()
                boolean fineLawEmpty = false;
                // A null law leaves fineLawEmpty false, so flag becomes true and the law title and
                // value stay visible. Only a non-null empty string hides them.
                if (fineLaw != null) {
                    fineLawEmpty = fineLaw.isEmpty();
                }
                // read !fine.law.isEmpty()
                flag = !fineLawEmpty;
            }

            // Read outside the 0x28 block so an ownerName-only change still has the car type
            // needed for tvNameMark.
            if (fine != null) {
                // read fine.carType
                fineCarType = fine.getCarType();
            }
        }
        // Mask 0x30 means account changed or full invalidation. A null account leaves the
        // description null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (account != null) {
                // read account.description
                accountDescription = account.getDescription();
            }
        }

        // The localized labels depend on no variable, so they are set only on full invalidation
        // (bit 0x20). Each call passes a text view and a string key to ExtensionKt.localizedText.
        if ((dirtyFlags & 0x20L) != 0) {
            ExtensionKt.localizedText(this.btnConfirm, "confirm");
            ExtensionKt.localizedText(this.tvAmountTitle, "fine_amount");
            ExtensionKt.localizedText(this.tvDateTitle, "date");
            ExtensionKt.localizedText(this.tvDetails, "details");
            ExtensionKt.localizedText(this.tvDiscountAmountTitle, "discount_amount");
            ExtensionKt.localizedText(this.tvFeeTitle, "penalty_amount");
            ExtensionKt.localizedText(this.tvFineInfo, "fine_information");
            ExtensionKt.localizedText(this.tvFineNumberTitle, "fine_number");
            ExtensionKt.localizedText(this.tvFrom, "text_from");
            ExtensionKt.localizedText(this.tvLawTitle, "law");
            ExtensionKt.localizedText(this.tvPaymentDate, "payment_date");
            ExtensionKt.localizedText(this.tvPlaceTitle, "place");
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvAccountName, accountDescription);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The three amounts share the fine's currency and receive unboxed doubles, so a
            // missing amount is passed as 0.0.
            DoubleKt.setAmount(this.tvAmountValue, fineAmountSafeUnbox, fineCurrency);
            TextViewBindingAdapter.setText(this.tvDate, fineDate);
            // The discount row's title and value are toggled together from discountAvailable,
            // regardless of whether the saved amount is zero.
            ViewKt.isVisible(this.tvDiscountAmountTitle, isVisibleDiscountAmount);
            ViewKt.isVisible(this.tvDiscountAmountValue, isVisibleDiscountAmount);
            DoubleKt.setAmount(this.tvDiscountAmountValue, fineSavedAmountCalculatedSafeUnbox, fineCurrency);
            DoubleKt.setAmount(this.tvFee, finePenaltyAmountSafeUnbox, fineCurrency);
            TextViewBindingAdapter.setText(this.tvFineNumber, fineNumber);
            // The law title and value share one flag, so they appear or disappear together.
            ViewKt.isVisible(this.tvLaw, flag);
            TextViewBindingAdapter.setText(this.tvLaw, fineLaw);
            ViewKt.isVisible(this.tvLawTitle, flag);
            TextViewBindingAdapter.setText(this.tvPlace, finePlace);
            TextViewBindingAdapter.setText(this.tvPlateNumber, fineCarPlate);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The title and text get the same visibility, so the details section appears or
            // disappears as a unit.
            this.tvDetails.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.tvDetailsTxt, details);
            this.tvDetailsTxt.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Joins ownerName and the car type into tvNameMark through
            // TextViewKt.separateWithPipes, with null as the last argument.
            TextViewKt.separateWithPipes(this.tvNameMark, ownerName, fineCarType, null);
        }
        // Runs after this binding's own views are set, so the included amount layout applies its
        // pending bindings in the same pass.
        executeBindingsOn(layoutDebitedCreditedAmount);
    }
}
