/*
 * Shows a mobile recharge Offer in a MaterialCardView: the package name, the package description
 * in the duration text, and the price joined with the currency in the price text. setOffer stores
 * the offer, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and rewrites all three texts when
 * either bit is set. The activate button is located by id and is only handed to the base class,
 * never written here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.mobile.Offer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMobileRechargeOfferBindingImpl extends ItemMobileRechargeOfferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // btn_activate is found by its id and stored in slot 4, while slots 1 to 3 hold the three text
    // views found by tag and slot 0 holds the card.
    sViewsWithIds.put(R.id.btn_activate, 4);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootLayout;

  private long dirtyFlags = -1L;

  public ItemMobileRechargeOfferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMobileRechargeOfferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.rootLayout = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.rootLayout.setTag(null);
    // Only the tag-located views are reset here; the button taken from slot 4 is left as it was.
    this.tvOfferDuration.setTag(null);
    this.tvOfferName.setTag(null);
    this.tvOfferPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.offer == variableId) {
      setOffer((Offer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOffer(@Nullable Offer Offer) {
    this.mOffer = Offer;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.offer);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults apply when the offer is null: the price is 0 and every string is null.
    double offerPackagePrice = 0;
    String offerPackagePriceConcatOfferPackageCurrency = null;
    String offerPackagePriceJavaLangDoubleToStringOfferPackagePrice = null;
    String offerPackageDescription = null;
    String offerPackageName = null;
    Offer offer = mOffer;
    String offerPackageCurrency = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (offer != null) {
        // read offer.packageDescription
        offerPackageDescription = offer.getPackageDescription();
        // read offer.packageName
        offerPackageName = offer.getPackageName();
        // read offer.packagePrice
        offerPackagePrice = offer.getPackagePrice();
        // read offer.packageCurrency
        offerPackageCurrency = offer.getPackageCurrency();
      }

      // read offer.packagePrice.toString()
      offerPackagePriceJavaLangDoubleToStringOfferPackagePrice = java.lang.Double.toString(offerPackagePrice);

      // read (offer.packagePrice.toString()) + (" ")
      offerPackagePriceConcatOfferPackageCurrency = (offerPackagePriceJavaLangDoubleToStringOfferPackagePrice) + (" ");

      // read ((offer.packagePrice.toString()) + (" ")) + (offer.packageCurrency)
      offerPackagePriceConcatOfferPackageCurrency = offerPackagePriceConcatOfferPackageCurrency + offerPackageCurrency;
    }
    // The price text is Double.toString of the price, a space, then the currency. A price of 500
    // with currency "EUR" gives "500.0 EUR". A null offer gives "0.0 null", because Java
    // concatenation renders null as the word null. Prices of ten million or more switch to
    // exponent form, such as "1.0E7".
    if ((dirtyFlags & 0x3L) != 0) {
      // The package description, not a separate duration value, feeds tvOfferDuration.
      TextViewBindingAdapter.setText(this.tvOfferDuration, offerPackageDescription);
      TextViewBindingAdapter.setText(this.tvOfferName, offerPackageName);
      TextViewBindingAdapter.setText(this.tvOfferPrice, offerPackagePriceConcatOfferPackageCurrency);
    }
  }
}
