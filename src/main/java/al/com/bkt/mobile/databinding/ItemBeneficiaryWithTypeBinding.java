/*
 * Declares the view fields and the beneficiary variable of the item_beneficiary_with_type layout,
 * with static factories that inflate that layout or bind an existing view. The subclass fills the
 * view fields through the constructor and implements setBeneficiary, while getBeneficiary returns
 * the stored item. The overloads without a component use the default component from
 * DataBindingUtil.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBeneficiaryWithTypeBinding extends ViewDataBinding {

    @NonNull
    public final al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView ivUser;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvInfo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    /**
     * Written by the subclass setter and read by its executeBindings and by getBeneficiary; it
     * stays null until a beneficiary is set.
     */
    @Bindable
    protected al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem mBeneficiary;

    /**
     * The view arguments are stored once and never reassigned, so every view must already exist
     * when the subclass calls this constructor.
     */
    protected ItemBeneficiaryWithTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView ivUser,
        com.google.android.material.textview.MaterialTextView tvInfo,
        com.google.android.material.textview.MaterialTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
    /**
     * Implementations store the item and schedule a rebind rather than updating the views at once.
     */
    public abstract void setBeneficiary(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem Beneficiary);
    @Nullable
    public al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem getBeneficiary() {
        // Returns the last item passed to setBeneficiary, or null before any call.
        return mBeneficiary;
    }
    @NonNull
    public static ItemBeneficiaryWithTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; the parent and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBeneficiaryWithTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBeneficiaryWithTypeBinding)ViewDataBinding.inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_beneficiary_with_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBeneficiaryWithTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBeneficiaryWithTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ItemBeneficiaryWithTypeBinding)ViewDataBinding.inflateInternal(inflater, al.com.bkt.mobile.R.layout.item_beneficiary_with_type, null, false, component);
    }
    public static ItemBeneficiaryWithTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBeneficiaryWithTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view whose layout is item_beneficiary_with_type; the cast assumes the result has
        // this type.
        return (ItemBeneficiaryWithTypeBinding)bind(component, view, al.com.bkt.mobile.R.layout.item_beneficiary_with_type);
    }
}
