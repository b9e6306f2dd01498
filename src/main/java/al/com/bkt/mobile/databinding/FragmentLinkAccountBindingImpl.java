/*
 * Fills the link-account views from the current card and account. Card type, number and icon path
 * go to the card views; account description, available balance and icon resource go to the account
 * views; three labels get localized text. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then reads and clears the bits and updates only the groups
 * whose bits are set. Bit 0x4, set by invalidateAll, selects every group, so the first pass after
 * construction fills all views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLinkAccountBindingImpl extends FragmentLinkAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLinkAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the card group at 1 to 4, the account group at 5 to 8 and the
        // button at 9; the constructor casts by these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLinkAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.ivAccount.setTag(null);
        this.ivCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccountAmount.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvCardName.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvSelectedAccountTitle.setTag(null);
        this.tvSelectedCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-pass bit; bits 0x1 and
                // 0x2 from earlier setter calls are dropped, but 0x4 covers both groups.
                mDirtyFlags = 0x4L;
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
        // Recognises the card and account ids; any other id returns false and nothing is stored.
        if (BR.card == variableId) {
            setCard((al.com.bkt.mobile.data.model.card.DebitCard) variable);
        }
        else if (BR.account == variableId) {
            setAccount((al.com.bkt.mobile.uicomponents.accountpicker.AccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable al.com.bkt.mobile.data.model.card.DebitCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 selects only the card group; observers of the card property are then
            // notified and a pass is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable al.com.bkt.mobile.uicomponents.accountpicker.AccountModel Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x2 selects the account group. For example, after setAccount alone,
            // executeBindings sees 0x2: 0x2 & 0x6 is nonzero, so the account views update, while
            // 0x2 & 0x5 and 0x2 & 0x4 are zero, so the card views and labels stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The card and account are plain fields with no observation registered, so changes inside
        // them after a setter call do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the monitor; bits set by a setter during this pass stay for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardType = null;
        java.lang.String cardSmallIconPath = null;
        java.lang.String cardNumber = null;
        // Each field is read once into a local, so every view in a group uses the same object.
        al.com.bkt.mobile.data.model.card.DebitCard card = mCard;
        al.com.bkt.mobile.uicomponents.accountpicker.AccountModel account = mAccount;
        java.lang.String accountBalance = null;
        java.lang.String accountDescription = null;
        // These defaults are used when a group is rebound but its object is null: null strings and
        // icon 0 go to the adapters.
        int accountIcon = 0;

        // 0x5 means the card changed or this is a full pass; for example, after invalidateAll the
        // bits are 0x4, and 0x4 & 0x5 is nonzero, so the card values are read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (card != null) {
                    // read card.type
                    cardType = card.getType();
                    // read card.smallIconPath
                    cardSmallIconPath = card.getSmallIconPath();
                    // read card.number
                    cardNumber = card.getNumber();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (account != null) {
                    // read account.availableBalance
                    accountBalance = account.getAvailableBalance();
                    // read account.description
                    accountDescription = account.getDescription();
                    // read account.icon
                    accountIcon = account.getIcon();
                }
        }
        // The labels use fixed keys, so they are set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            {
                al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "confirm");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvSelectedAccountTitle, "selected_account_to_link");
                al.com.bkt.localization.ExtensionKt.localizedText(this.tvSelectedCard, "selected_card");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            {
                // The account icon is a resource id, while the card icon below is a path handed to
                // setImageUrl.
                al.com.bkt.mobile.util.BindingAdaptersKt.setImageRes(this.ivAccount, accountIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountAmount, accountBalance);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, accountDescription);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            {
                al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivCard, cardSmallIconPath);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, cardType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, cardNumber);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): account
        flag 2 (0x4L): null
    flag mapping end*/
}
