/*
 * Concrete binding for fragment_ria_order_detail that copies a RiaOrderDetailDomain's fields into
 * text views and sets localized title texts. Construction maps the view tree into a 25-slot array,
 * takes each view from its slot, clears tags and marks the binding dirty so the first pass fills
 * everything. setOrder sets flag 0x2; executeBindings copies and clears mDirtyFlags under the
 * lock, re-reads the order when 0x2 or 0x4 is set, and re-applies titles only for 0x4. The
 * included error layout is a child binding: invalidation, pending checks, the lifecycle owner and
 * each binding pass are forwarded to it.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.extensions.DoubleKt;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRiaOrderDetailBindingImpl extends FragmentRiaOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size equals the 25 binding slots; the include sits inside the view in slot 1 and its
        // binding is stored in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small"},
            new int[] {18},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        // Views that carry an id but no binding expression, mapped to their slots so mapBindings
        // can find them by id; for example the seperator lands in slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.seperator, 17);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.state_progress_bar, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.status_info_view, 20);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_from_info, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_profile, 22);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_amount, 23);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.selectedAccountView, 24);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRiaOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 25 entries; the count must match
        // the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRiaOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is tracked: the included error binding, handled as local field 0 in
        // onFieldChange. Each argument is picked by slot, e.g. tvAccountTitle from 16 and tvAmount
        // from 23.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[22]
            , (LayoutErrorSmallBinding) bindings[18]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[24]
            , (android.view.View) bindings[17]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[19]
            , (al.com.bkt.mobile.uicomponents.statusinfoview.StatusInfoView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Registers the child so its change notifications come back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.layoutErrorAccount);
        this.mboundView0 = (ScrollView) bindings[0];
        // Tags are cleared only on views found through binding tags; views found by id through
        // sViewsWithIds, such as tvAmount or the seperator, are left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccountTitle.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvCity.setTag(null);
        this.tvCityTitle.setTag(null);
        this.tvCountry.setTag(null);
        this.tvCountryTitle.setTag(null);
        this.tvDetailsTitle.setTag(null);
        this.tvDetailsValue.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderDateTitle.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderIdTitle.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value; 0x4 passes both the 0x6 and 0x4
                // tests in executeBindings, so titles and order fields are all written.
                mDirtyFlags = 0x4L;
        }
        layoutErrorAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty flag or the child binding still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any lifecycle-aware values inside it follow the
        // fragment's lifecycle.
        layoutErrorAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.order, letting the caller tell that this binding
        // has no such variable.
        boolean variableSet = true;
        // 150 is the id of the "order" binding variable
        if (BR.order == variableId) {
            setOrder((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain Order) {
        this.mOrder = Order;
        synchronized(this) {
            // OR keeps flags already pending; if 0x4 is still set this gives 0x6 and titles are
            // written as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        // Schedules executeBindings for a later frame rather than running it now, so several
        // setters in a row cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorAccount((LayoutErrorSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorAccount(LayoutErrorSmallBinding LayoutErrorAccount, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and asks for a rebind; any other
        // field id returns false and changes nothing.
        if (fieldId == al.com.bkt.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSenderOrderDate = null;
        java.lang.String orderSenderCity = null;
        java.lang.String orderSenderOrderId = null;
        // These defaults stay in place when order is null, so a null order shows empty texts and
        // an amount of 0.0.
        double orderAmount = 0.0;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain order = mOrder;
        java.lang.String orderDetails = null;
        java.lang.String orderCurrency = null;
        java.lang.String orderSenderFullName = null;
        java.lang.String orderSenderCountry = null;

        // 0x6 is order (0x2) or full refresh (0x4); after a lone setOrder the flags are 0x2, 0x2 &
        // 0x6 = 0x2, so the fields are read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (order != null) {
                    // read order.senderOrderDate
                    orderSenderOrderDate = order.getSenderOrderDate();
                    // read order.senderCity
                    orderSenderCity = order.getSenderCity();
                    // read order.senderOrderId
                    orderSenderOrderId = order.getSenderOrderId();
                    // read order.amount
                    orderAmount = order.getAmount();
                    // read order.details
                    orderDetails = order.getDetails();
                    // read order.currency
                    orderCurrency = order.getCurrency();
                    // read order.senderFullName
                    orderSenderFullName = order.getSenderFullName();
                    // read order.senderCountry
                    orderSenderCountry = order.getSenderCountry();
                }
        }
        // Titles use fixed keys and do not depend on the order, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            ExtensionKt.localizedText(this.tvAccountTitle, "account");

            ExtensionKt.localizedText(this.tvAmountTitle, "amount");

            ExtensionKt.localizedText(this.tvCityTitle, "city");

            ExtensionKt.localizedText(this.tvCountryTitle, "country");

            ExtensionKt.localizedText(this.tvDetailsTitle, "details");

            ExtensionKt.localizedText(this.tvFromTitle, "text_from");

            ExtensionKt.localizedText(this.tvOrderDateTitle, "order_date");

            ExtensionKt.localizedText(this.tvOrderIdTitle, "order_id");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // DoubleKt.setAmount receives the amount together with the currency; with a null order
            // that is 0.0 and a null currency.
            DoubleKt.setAmount(this.tvAmountValue, orderAmount, orderCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, orderSenderCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, orderSenderCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsValue, orderDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderSenderFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, orderSenderOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderSenderOrderId);
        }
        // The child binding runs its own pending work at the end of every pass, whatever flags
        // were set here.
        executeBindingsOn(layoutErrorAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccount
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
