/*
 * Binds the request details screen to two variables. An error view state is handed to an included
 * small error layout, and a ticket's description fills one text view. The button labels are
 * localized once. The bits are 0x1 for the error state, 0x2 for the ticket and 0x4 for constant
 * texts. The include is kept in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, and executeBindings runs it after the parent's own views are
 * set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * A SmartPay money request: its QR code and amount (set by the fragment), description, creation and expiry dates, with
 * share and cancel; the error block shows when the request could not be loaded.
 */
public class FragmentRequestsDetailsBindingImpl extends FragmentRequestsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots. The error include sits inside the view at slot 1, takes slot 9, and is
        // inflated from the framework module's small error layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_error_small"}, new int[] {9}, new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small});
        sViewsWithIds = new SparseIntArray();
        // The QR image, amount text and both date cards have no expressions and are found by id
        // into slots 5 to 8.
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_requests_qrcode, 5);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_request_amount, 6);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kv_request_created_date, 7);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.kv_request_expiration_date, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRequestsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRequestsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppKeyValueCardView) bindings[7]
            , (al.com.bkt.mobile.uicomponents.AppKeyValueCardView) bindings[8]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnCancel.setTag(null);
        this.btnShare.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.layoutErrorTicketDetails);
        this.tvRequestDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, but the 0x6 and 0x5 masks include it, so the description and error
            // state are applied again as well.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own bindings are rewritten on its next pass.
        layoutErrorTicketDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (layoutErrorTicketDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorTicketDetailsLiveData == variableId) {
            setErrorTicketDetailsLiveData((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorTicketDetailsLiveData(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorTicketDetailsLiveData) {
        this.mErrorTicketDetailsLiveData = ErrorTicketDetailsLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorTicketDetailsLiveData);
        super.requestRebind();
    }

    @Override
    public void setTicket(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        layoutErrorTicketDetails.setLifecycleOwner(lifecycleOwner);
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
        final al.com.bkt.mobile.framework.viewstate.ErrorViewState mErrorTicketDetailsLiveData = this.mErrorTicketDetailsLiveData;
        final al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel mTicket = this.mTicket;
        // 0x6 covers ticket or constants; a null ticket clears the description text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestDescription, (mTicket != null) ? mTicket.getDescription() : null);
        }
        // 0x5 covers error state or constants; a null state is passed to the include as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutErrorTicketDetails.setErrorViewState(mErrorTicketDetailsLiveData);
        }
        // Both labels are set under 0x4 only, so they are written once per invalidation and not
        // when a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnShare, "share");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            al.com.bkt.localization.ExtensionKt.localizedText(this.btnCancel, "cancel_request");
        }
        // Runs the include's pending bindings after setErrorViewState, so the new state is shown
        // in this same pass.
        executeBindingsOn(layoutErrorTicketDetails);
    }

    /**
     * It starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
