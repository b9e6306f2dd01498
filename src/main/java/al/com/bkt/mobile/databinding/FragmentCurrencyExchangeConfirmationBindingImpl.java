/*
 * Binds an ExchangeReviewItem to the confirmation screen by reading its buying and selling
 * currencies and its two accounts, then pushing their names, codes, descriptions and image paths
 * into the views. Construction maps the layout's views into an array of 24 slots, casts each slot
 * to its field and then calls invalidateAll so that a first pass is scheduled. Each setter or
 * invalidation sets a bit in mDirtyFlags under a lock and asks for a rebind. executeBindings takes
 * and clears those bits, and then refreshes only the views that the set bits cover.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.base.Currency;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCurrencyExchangeConfirmationBindingImpl extends FragmentCurrencyExchangeConfirmationBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These eight views have ids but no binding expressions; the number is the slot in the
    // bindings array, which is why the constructor reads separator from slot 16 and kvAmountToSell
    // from slot 23.
    sViewsWithIds.put(R.id.separator, 16);
    sViewsWithIds.put(R.id.ic_arrow, 17);
    sViewsWithIds.put(R.id.txt_account_amount, 18);
    sViewsWithIds.put(R.id.txt_account_to_amount, 19);
    sViewsWithIds.put(R.id.txt_amount_to_buy, 20);
    sViewsWithIds.put(R.id.kv_transaction_type, 21);
    sViewsWithIds.put(R.id.kv_exchange_rate, 22);
    sViewsWithIds.put(R.id.kv_amount_to_sell, 23);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  // bit 0: exchangeReviewItem, bit 1: static bindings
  private long mDirtyFlags = -1L;

  public FragmentCurrencyExchangeConfirmationBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills an array of 24 slots, both from the
    // layout's tagged views and from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private FragmentCurrencyExchangeConfirmationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed because the binding watches no observable objects; each cast
    // index must match the slot mapBindings filled, for example 15 for btnNext and 17 for icArrow.
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.AppButton) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[23]
        , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[22]
        , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[21]
        , (android.view.View) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[20]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        );
    // Clears the tags that mapBindings used to find the bound views, which leaves each view's tag
    // free for other use.
    this.btnNext.setTag(null);
    this.icBuyingCurrencyFlag.setTag(null);
    this.icFromAccount.setTag(null);
    this.icSellingCurrencyFlag.setTag(null);
    this.icToAccount.setTag(null);
    // The ScrollView root and its ConstraintLayout child get no public field; they are kept only
    // so that their tags can be cleared.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.txtAccountName.setTag(null);
    this.txtAccountToName.setTag(null);
    this.txtAmountTitle.setTag(null);
    this.txtBuyingCurrencyCode.setTag(null);
    this.txtBuyingCurrencyName.setTag(null);
    this.txtFrom.setTag(null);
    this.txtSellingCurrencyCode.setTag(null);
    this.txtSellingCurrencyName.setTag(null);
    this.txtTo.setTag(null);
    // Ties this binding to the root view so that DataBindingUtil can look the binding up from that
    // view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the static bit: executeBindings masks with 0x3, so this bit alone also makes
        // it reread the item.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter or invalidation until the next executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 90: id of the exchangeReviewItem variable
      if (BR.exchangeReviewItem == variableId) {
        setExchangeReviewItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem) variable);
      }
      else {
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setExchangeReviewItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem ExchangeReviewItem) {
    // The field is written before the dirty bit is set, so a pass triggered by that bit sees the
    // new item; notifyPropertyChanged tells observers of this binding, and requestRebind schedules
    // the pass.
    this.mExchangeReviewItem = ExchangeReviewItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.exchangeReviewItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields the switch has no cases, so a field change never marks anything
    // dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setter that runs during this pass sets
    // its bit again for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once so that the whole pass uses the same item even if the setter replaces
    // it meanwhile.
    ExchangeReviewItem exchangeReviewItem = mExchangeReviewItem;
    String exchangeReviewItemSellingCurrencyName = null;
    AccountModel exchangeReviewItemFromAccount = null;
    Currency buyingCurrencyItem = null;
    String fromAccountGetDescription = null;
    String buyingCurrencyItemImagePath = null;
    String exchangeReviewItemSellingCurrencyImagePath = null;
    String exchangeReviewItemSellingCurrencyCode = null;
    String fromAccountGetIconUrl = null;
    String buyingCurrencyItemCode = null;
    AccountModel toAccountGetToAccount1 = null;
    String toAccountGetToAccount1Description = null;
    String toAccountGetToAccount1IconUrl = null;
    String buyingCurrencyItemName = null;
    Currency sellingCurrencyItem = null;

    // Either bit triggers the item-driven views; after invalidateAll the flags are 0x2, and 0x2 &
    // 0x3 = 2, so they run, while after only setExchangeReviewItem the flags are 0x1, so they run
    // but the labels below do not.
    long jDirtyFlagsAndPropertyId = dirtyFlags & 0x3L;
    if (jDirtyFlagsAndPropertyId != 0) {

        // Each step of the chain is null-checked; a null item, currency or account leaves its
        // locals null, and those nulls are what reach the views.
        if (exchangeReviewItem != null) {
          // read exchangeReviewItem.buyingCurrency
          buyingCurrencyItem = exchangeReviewItem.getBuyingCurrency();
          // read exchangeReviewItem.sellingCurrency
          sellingCurrencyItem = exchangeReviewItem.getSellingCurrency();
          // read exchangeReviewItem.fromAccount
          exchangeReviewItemFromAccount = exchangeReviewItem.getFromAccount();
          // read exchangeReviewItem.toAccount
          toAccountGetToAccount1 = exchangeReviewItem.getToAccount();
        }


        if (buyingCurrencyItem != null) {
          // read exchangeReviewItem.buyingCurrency.name
          buyingCurrencyItemName = buyingCurrencyItem.getName();
          // read exchangeReviewItem.buyingCurrency.imagePath
          buyingCurrencyItemImagePath = buyingCurrencyItem.getImagePath();
          // read exchangeReviewItem.buyingCurrency.code
          buyingCurrencyItemCode = buyingCurrencyItem.getCode();
        }
        if (sellingCurrencyItem != null) {
          // read exchangeReviewItem.sellingCurrency.code
          exchangeReviewItemSellingCurrencyCode = sellingCurrencyItem.getCode();
          // read exchangeReviewItem.sellingCurrency.imagePath
          exchangeReviewItemSellingCurrencyImagePath = sellingCurrencyItem.getImagePath();
          // read exchangeReviewItem.sellingCurrency.name
          exchangeReviewItemSellingCurrencyName = sellingCurrencyItem.getName();
        }
        if (exchangeReviewItemFromAccount != null) {
          // read exchangeReviewItem.fromAccount.getIconUrl()
          fromAccountGetIconUrl = exchangeReviewItemFromAccount.getIconUrl();
          // read exchangeReviewItem.fromAccount.getDescription()
          fromAccountGetDescription = exchangeReviewItemFromAccount.getDescription();
        }
        if (toAccountGetToAccount1 != null) {
          // read exchangeReviewItem.toAccount.getDescription()
          toAccountGetToAccount1Description = toAccountGetToAccount1.getDescription();
          // read exchangeReviewItem.toAccount.getIconUrl()
          toAccountGetToAccount1IconUrl = toAccountGetToAccount1.getIconUrl();
        }
    }
    // The fixed labels come from localization keys and are set only on the first pass or after
    // invalidateAll, not on every change of the item.
    if ((dirtyFlags & 0x2L) != 0) {
        ExtensionKt.localizedText(this.btnNext, "confirm");
        ExtensionKt.localizedText(this.txtAmountTitle, "amount_to_buy");
        ExtensionKt.localizedText(this.txtFrom, "text_from");
        ExtensionKt.localizedText(this.txtTo, "text_to");
    }
    if ((jDirtyFlagsAndPropertyId) != 0) {
        // Currency flags load as circular images with null as the third argument, while account
        // icons use the adapter that applies a red color filter.
        BindingAdaptersKt.setImageUrlCircular(this.icBuyingCurrencyFlag, buyingCurrencyItemImagePath, null);
        BindingAdaptersKt.setImageUrlWithRedColorFilter(this.icFromAccount, fromAccountGetIconUrl);
        BindingAdaptersKt.setImageUrlCircular(this.icSellingCurrencyFlag, exchangeReviewItemSellingCurrencyImagePath, null);
        BindingAdaptersKt.setImageUrlWithRedColorFilter(this.icToAccount, toAccountGetToAccount1IconUrl);
        TextViewBindingAdapter.setText(this.txtAccountName, fromAccountGetDescription);
        TextViewBindingAdapter.setText(this.txtAccountToName, toAccountGetToAccount1Description);
        TextViewBindingAdapter.setText(this.txtBuyingCurrencyCode, buyingCurrencyItemCode);
        TextViewBindingAdapter.setText(this.txtBuyingCurrencyName, buyingCurrencyItemName);
        TextViewBindingAdapter.setText(this.txtSellingCurrencyCode, exchangeReviewItemSellingCurrencyCode);
        TextViewBindingAdapter.setText(this.txtSellingCurrencyName, exchangeReviewItemSellingCurrencyName);
    }
  }
}
