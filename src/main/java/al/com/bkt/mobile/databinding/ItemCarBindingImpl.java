/*
 * Fills a vehicle card from a VehicleItem: the plate number, the owner and car type joined by a
 * pipe-separating helper, and a show-more button that is visible only when there is more than one
 * paid fine. setCar or setVariable store the vehicle and set bit 0x1. invalidateAll sets bit 0x2,
 * and only that bit triggers the one-off styling: the localized button label and the card's shadow
 * and corners. executeBindings copies and clears the flags under the lock, derives the values from
 * the vehicle, applies the styling and then writes the per-vehicle values. The car image and the
 * fine-payments list are only found by id and are not filled here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarBindingImpl extends ItemCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_car, 5);
        sViewsWithIds.put(R.id.rv_fine_payments, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: slot 0 is the root ConstraintLayout, slots 1 to 4 are the bound
        // views passed to super, and slots 5 and 6 are the image and the RecyclerView from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnShowMorePayments.setTag(null);
        this.clCar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameMark.setTag(null);
        this.tvPlateNumber.setTag(null);
        setRootTag(root);
        // Only bit 0x2 is set, and 0x2 matches both the 0x2 and the 0x3 masks, so the first pass
        // applies the styling and the vehicle values together, with empty values if no car has
        // been set.
        invalidateAll();
    }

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
        if (BR.car == variableId) {
            setCar((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCar(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem Car) {
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.car);
        // This sets only bit 0x1, so a later car change reruns the 0x3 branch but never the 0x2
        // styling block.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carCarOwner = null;
        java.lang.String carCarType = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem car = mCar;
        int carPaidFinesSizeInt1 = 0;
        java.util.List<al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.FinePaymentItem> carPaidFines = null;
        java.lang.String carNumber = null;
        boolean carPaidFinesSizeInt2 = false;
        int carPaidFinesSizeInt2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vehicle or a null fines list counts as size 0, which hides the button.
                // The check is strictly greater than 1: one paid fine gives GONE and two give
                // VISIBLE.
                if (car != null) {
                    // read car.paidFines
                    carPaidFines = car.getPaidFines();
                    // read car.carOwner
                    carCarOwner = car.getCarOwner();
                    // read car.carType
                    carCarType = car.getCarType();
                    // read car.number
                    carNumber = car.getNumber();
                }


                // read car.paidFines.size()
                carPaidFinesSizeInt1 = (carPaidFines) != null ? carPaidFines.size() : 0;


                // read car.paidFines.size() > 1
                carPaidFinesSizeInt2 = (carPaidFinesSizeInt1) > (1);
            // Bits 0x4 and 0x8 only record the result of the size check in the local copy; no
            // later branch tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(carPaidFinesSizeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read car.paidFines.size() > 1 ? View.VISIBLE : View.GONE
                carPaidFinesSizeInt2ViewVISIBLEViewGONE = ((carPaidFinesSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets 0x2, so this block runs on the first bind and after a full
        // invalidation, not on each setCar.
        if ((dirtyFlags & 0x2L) != 0) {

            // "show_more_payments" is passed to localizedText as a key rather than set as literal
            // text.
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShowMorePayments, "show_more_payments");
            // Three dimensions and four colors are read through the card's own resources each time
            // this block runs.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.clCar, this.clCar.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge), this.clCar.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.clCar, al.com.bkt.mobile.uicomponents.R.color.white_transparent_shadow_color), getColorFromResource(this.clCar, al.com.bkt.mobile.uicomponents.R.color.silver_transparent_shadow_color), this.clCar.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.clCar, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.clCar, al.com.bkt.mobile.uicomponents.R.color.white));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The visibility and both texts are written together on every car change or full
                // invalidation; the third, null argument to separateWithPipes is the last value it
                // receives.
                this.btnShowMorePayments.setVisibility(carPaidFinesSizeInt2ViewVISIBLEViewGONE);
                al.com.bkt.mobile.extensions.TextViewKt.separateWithPipes(this.tvNameMark, carCarOwner, carCarType, (String)null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, carNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): null
        flag 2 (0x4L): car.paidFines.size() > 1 is false
        flag 3 (0x8L): car.paidFines.size() > 1 is true
    flag mapping end*/
}
