/*
 * Shows four card buttons inside a scroll view, each with a localized title, and declares no
 * variables. The one flag, 0x1, is set by the constructor's invalidateAll. executeBindings writes
 * the titles only while that flag is set, so only the first pass and each later invalidateAll
 * write them.
 */
package al.com.bkt.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExchangeMenuBindingImpl extends FragmentExchangeMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone. All five slots come from the layout's tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public FragmentExchangeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the ScrollView at 0 and the four buttons at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to buttons by position: 2 becomes btnBuyForeignCurrency, 4 becomes
        // btnCrossForeignCurrency, 1 becomes btnCurrencyRates and 3 becomes
        // btnSellForeignCurrency.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[4]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[3]
            );
        this.btnBuyForeignCurrency.setTag(null);
        this.btnCrossForeignCurrency.setTag(null);
        this.btnCurrencyRates.setTag(null);
        this.btnSellForeignCurrency.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // There are no variables, so the value is dropped and true is returned for any id.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change from outside can flag this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Passes that run without a preceding invalidateAll do nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnBuyForeignCurrency, "title_buy_foreign_currency");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnCrossForeignCurrency, "title_cross_foreign_currency");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnCurrencyRates, "currency_rates");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.localizedTitleText(this.btnSellForeignCurrency, "title_sell_foreign_currency");
        }
    }
}
