/*
 * Binds a BillerUpdateNotifyModel to the biller-update notice screen. The two buttons and the
 * illustration get fixed keys. The model supplies the logo URL, the amount, the institution name
 * and an automatic-payment status line. Setters and invalidateAll only raise bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes the values into the views. The model itself is not observed, so a change inside it shows
 * only after setItem or invalidateAll is called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.BillerUpdateNotifyModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationViewKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterBillerUpdateNotifyBindingImpl extends FragmentRegisterBillerUpdateNotifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // the biller info container at 8 and the key-value list at 9, after the views bound by
        // expressions in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs_biller_info, 8);
        sViewsWithIds.put(R.id.kv_list_bill_info, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRegisterBillerUpdateNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, indices 0 to 9, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBillerUpdateNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to; there are none, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppButton) bindings[7]
            , (AppButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1]
            , (com.seldalia.uicomponents.list.KeyValueList) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Each bound view has been taken from the array, so the tag used to find it is cleared.
        this.btnReturn.setTag(null);
        this.btnUpdate.setTag(null);
        this.imgBillerLogo.setTag(null);
        this.ivSuccess.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBillAmount.setTag(null);
        this.txtBillerName.setTag(null);
        this.txtPaymentStatus.setTag(null);
        setRootTag(root);
        // Schedules a first pass that applies both the fixed keys and the item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the item blocks in executeBindings test the mask 0x3, so a
                // full invalidate also rereads the item: 0x2 & 0x3 = 0x2, which is non-zero.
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
        // Only BR.item is accepted; any other id returns false. An object that is not a
        // BillerUpdateNotifyModel makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((BillerUpdateNotifyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BillerUpdateNotifyModel Item) {
        // The field is written before the bit is raised, so the pass started by requestRebind
        // reads the new model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that runs during binding raises
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInstitutionImageUrl = null;
        java.lang.String itemAmount = null;
        boolean itemIsAutomaticPayment = false;
        java.lang.String itemInstitutionName = null;
        String txtPaymentStatusAndroidStringBillStateExceedLimitItemIsAutomaticPaymentAutomaticPaymentLang = null;
        int txtPaymentStatusItemIsAutomaticPaymentViewGETDARKER5 = 0;
        Drawable txtPaymentStatusItemIsAutomaticPaymentDrawableIcAutomaticBlueGray16DpDrawableIcLimitOrange16dp = null;
        int txtPaymentStatusItemIsAutomaticPaymentViewVISIBLEViewGONE = 0;

        BillerUpdateNotifyModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four values at their defaults (null strings and false),
                // so the status line takes the not-automatic branch and is hidden.
                if (item != null) {
                    // read item.institutionImageUrl
                    itemInstitutionImageUrl = item.getInstitutionImageUrl();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.isAutomaticPayment
                    itemIsAutomaticPayment = item.isAutomaticPayment();
                    // read item.institutionName
                    itemInstitutionName = item.getInstitutionName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsAutomaticPayment) {
                        // These branch bits go only into the local copy and are not read again in
                        // this method.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
            }

            // Every status attribute is chosen from the same flag. true gives key
            // "automatic_payment", color dark_indigo_transparent_60, the blue-gray automatic icon
            // and VISIBLE. false gives "bill_state_exceed_limit", orangish, the orange limit icon
            // and GONE.
            txtPaymentStatusAndroidStringBillStateExceedLimitItemIsAutomaticPaymentAutomaticPaymentLang = ((itemIsAutomaticPayment) ? "automatic_payment" : "bill_state_exceed_limit");
            txtPaymentStatusItemIsAutomaticPaymentViewGETDARKER5 = ViewDataBinding.getColorFromResource(this.txtPaymentStatus, ((itemIsAutomaticPayment) ? al.com.bkt.mobile.uicomponents.R.color.dark_indigo_transparent_60 : al.com.bkt.mobile.uicomponents.R.color.orangish));
            txtPaymentStatusItemIsAutomaticPaymentDrawableIcAutomaticBlueGray16DpDrawableIcLimitOrange16dp = AppCompatResources.getDrawable(txtPaymentStatus.getContext(), ((itemIsAutomaticPayment) ? R.drawable.ic_automatic_blue_gray_16dp : R.drawable.ic_limit_orange_16dp));
            txtPaymentStatusItemIsAutomaticPaymentViewVISIBLEViewGONE = ((itemIsAutomaticPayment) ? View.VISIBLE : View.GONE);
        }
        // The fixed keys never change, so they are applied only when bit 0x2 is set, which only
        // invalidateAll does; setItem alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            ExtensionKt.localizedText(this.btnReturn, "return_to_payments_transfers");
            ExtensionKt.localizedText(this.btnUpdate, "update_previous_subscription");
            IllustrationViewKt.setTextsWithKeys(this.ivSuccess, "title_update_biller", "text_you_have_existing_subscription");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values from a null item or null getters are passed to the adapters as null.
            BindingAdaptersKt.setImageUrl(this.imgBillerLogo, itemInstitutionImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBillAmount, itemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBillerName, itemInstitutionName);
            this.txtPaymentStatus.setVisibility(txtPaymentStatusItemIsAutomaticPaymentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.txtPaymentStatus, txtPaymentStatusItemIsAutomaticPaymentDrawableIcAutomaticBlueGray16DpDrawableIcLimitOrange16dp);
            this.txtPaymentStatus.setTextColor(txtPaymentStatusItemIsAutomaticPaymentViewGETDARKER5);
            ExtensionKt.localizedText(this.txtPaymentStatus, txtPaymentStatusAndroidStringBillStateExceedLimitItemIsAutomaticPaymentAutomaticPaymentLang);
        }
    }
    // dirty flags: 0x1 item, 0x2 constant texts; higher bits record the item.isAutomaticPayment branch
    private  long mDirtyFlags = -1L;
}
