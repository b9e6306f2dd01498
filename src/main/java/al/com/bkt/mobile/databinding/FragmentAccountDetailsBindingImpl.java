/*
 * Shows one AccountDetailDomain on the account details screen. The constructor maps the layout's
 * views into a 21-slot array, hands them to the superclass and schedules a full bind.
 * setAccountDetails and invalidateAll only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later reads and clears those bits in one step. It then writes
 * the account's texts, icon and amounts, and sets the visibility of the blocked-amount group, the
 * icon and the overdraft rows. The constant localized titles are written only on a full
 * invalidate.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Only one variable is bound, accountDetails, and it is not observed field by field, so every
 * change must go through setAccountDetails to reach the views.
 */
public class FragmentAccountDetailsBindingImpl extends FragmentAccountDetailsBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to array slots 18, 19 and 20, so mapBindings still places those views,
     * which have no bound expressions, into the array passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_download, 18);
        sViewsWithIds.put(R.id.iv_share, 19);
        sViewsWithIds.put(R.id.tv_name_surname_title, 20);
    }
    /**
     * The NestedScrollView in slot 0 is kept here because the superclass constructor takes no
     * parameter for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 21 covers indexes 0 to 20, the highest of which come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is watched for changes, which matches
        // onFieldChange always returning false. Each cast must take the array index of the view at
        // that position in the superclass constructor's parameter list, or views would be swapped
        // or the cast would fail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clears the tags of the mapped views, which only matter while mapBindings is locating
        // them.
        this.groupBlockedAmount.setTag(null);
        this.ivAccount.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAccountIban.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvBlockedAmountTitle.setTag(null);
        this.tvBlockedAmountValue.setTag(null);
        this.tvIbanTitle.setTag(null);
        this.tvIbanValue.setTag(null);
        this.tvNameSurnameValue.setTag(null);
        this.tvOpenDateTitle.setTag(null);
        this.tvOpenDateValue.setTag(null);
        this.tvOverdraftTitle.setTag(null);
        this.tvOverdraftValue.setTag(null);
        this.tvUsedOverdraftTitle.setTag(null);
        this.tvUsedOverdraftValue.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings writes both the data-driven
        // values and the localized titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 bit. No work is lost,
                // because executeBindings treats 0x2 like 0x1 through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.accountDetails is accepted, and any other id returns false. A value of the wrong
        // type fails with a ClassCastException at the cast.
        if (BR.accountDetails == variableId) {
            setAccountDetails((al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountDetails(@Nullable al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain AccountDetails) {
        // The field is assigned before the dirty bit is set, so the bind that follows reads the
        // new value.
        this.mAccountDetails = AccountDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to zero in one locked step. A setAccountDetails call
        // made during this bind therefore marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountDetailsAccountType = null;
        java.lang.Double accountDetailsBlockedAmount = null;
        java.lang.String accountDetailsIconUrl = null;
        boolean isAccountDetailsAccountTypeS1 = false;
        double accountDetailsValidOverdraftLimit1 = 0.0;
        int accountDetailsIconUrlIsValidViewVISIBLEViewGONE = 0;
        java.lang.String accountDetailsIban = null;
        java.lang.String accountDetailsDescription = null;
        java.lang.String accountDetailsCurrency = null;
        boolean accountDetailsIconUrlIsValid = false;
        java.lang.String accountDetailsNumber = null;
        java.lang.String accountDetailsCustomerName = null;
        double accountDetailsBlockedAmount0 = 0.0;
        java.lang.String accountDetailsOpenedDate = null;
        java.lang.Double accountDetailsUsedOverDraft0 = null;
        double accountDetailsUsedOverDraft1 = 0.0;
        java.lang.Double accountDetailsValidOverdraftLimit0 = null;
        boolean accountDetailsBlockedAmountNotNull = false;
        int accountDetailsBlockedAmountViewVISIBLEViewGONE = 0;
        boolean hideUsedOverdraft = false;
        boolean hideOverdraft = false;
        int overdraftViewGONEViewVISIBLE = 0;
        int usedOverdraftViewGONEViewVISIBLE = 0;

        al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain accountDetails = mAccountDetails;

        // Runs when the variable changed (0x1) or everything was invalidated (0x2). If
        // accountDetails is null, the locals keep their defaults: null texts, icon and blocked
        // group GONE, amounts 0.0, and account type not "S".
        if ((dirtyFlags & 0x3L) != 0) {



                if (accountDetails != null) {
                    // read accountDetails.customerName
                    accountDetailsCustomerName = accountDetails.getCustomerName();
                    // read accountDetails.accountType
                    accountDetailsAccountType = accountDetails.getAccountType();
                    // read accountDetails.description
                    accountDetailsDescription = accountDetails.getDescription();
                    // read accountDetails.iconUrlValid
                    accountDetailsIconUrlIsValid = accountDetails.isIconUrlValid();
                    // read accountDetails.blockedAmount
                    accountDetailsBlockedAmount = accountDetails.getBlockedAmount();
                    // read accountDetails.number
                    accountDetailsNumber = accountDetails.getNumber();
                    // read accountDetails.currency
                    accountDetailsCurrency = accountDetails.getCurrency();
                    // read accountDetails.iconUrl
                    accountDetailsIconUrl = accountDetails.getIconUrl();
                    // read accountDetails.validOverdraftLimit
                    accountDetailsValidOverdraftLimit0 = accountDetails.getValidOverdraftLimit();
                    // read accountDetails.openedDate
                    accountDetailsOpenedDate = accountDetails.getOpenedDate();
                    // read accountDetails.iban
                    accountDetailsIban = accountDetails.getIban();
                    // read accountDetails.usedOverDraft
                    accountDetailsUsedOverDraft0 = accountDetails.getUsedOverDraft();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (accountDetailsIconUrlIsValid) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (accountDetails.accountType) == ("S")
                isAccountDetailsAccountTypeS1 = (accountDetailsAccountType) != null && (accountDetailsAccountType).equals("S");
            // A non-"S" type sets 0x10 and 0x100, and these are the only bits that let the zero
            // checks below hide rows. For example, type "C" sets 0x10 and 0x100, while type "S"
            // sets 0x20 and 0x200.
            if((dirtyFlags & 0x3L) != 0) {
                if(isAccountDetailsAccountTypeS1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read accountDetails.iconUrlValid ? View.VISIBLE : View.GONE
                accountDetailsIconUrlIsValidViewVISIBLEViewGONE = ((accountDetailsIconUrlIsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (accountDetails.blockedAmount) != (null)
                accountDetailsBlockedAmountNotNull = (accountDetailsBlockedAmount) != (null);
                // read ViewDataBinding.safeUnbox(accountDetails.blockedAmount)
                accountDetailsBlockedAmount0 = androidx.databinding.ViewDataBinding.safeUnbox(accountDetailsBlockedAmount);
                // read ViewDataBinding.safeUnbox(accountDetails.validOverdraftLimit)
                accountDetailsValidOverdraftLimit1 = androidx.databinding.ViewDataBinding.safeUnbox(accountDetailsValidOverdraftLimit0);
                // read ViewDataBinding.safeUnbox(accountDetails.usedOverDraft)
                accountDetailsUsedOverDraft1 = androidx.databinding.ViewDataBinding.safeUnbox(accountDetailsUsedOverDraft0);
            if((dirtyFlags & 0x3L) != 0) {
                if(accountDetailsBlockedAmountNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (accountDetails.blockedAmount) != (null) ? View.VISIBLE : View.GONE
                accountDetailsBlockedAmountViewVISIBLEViewGONE = ((accountDetailsBlockedAmountNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // zero amounts are only checked for accounts whose type is not "S"
        hideUsedOverdraft = ((dirtyFlags & 0x100L) != 0) && (al.com.bkt.mobile.framework.extension.DoubleKt.orZero(accountDetailsUsedOverDraft0) == 0.0);
        // Example: type "C" with an overdraft limit where orZero gives 0.0 hides the overdraft
        // rows, and a limit of 500.0 shows them. The check is exact equality, so 0.001 still shows
        // them.
        hideOverdraft = ((dirtyFlags & 0x10L) != 0) && (al.com.bkt.mobile.framework.extension.DoubleKt.orZero(accountDetailsValidOverdraftLimit0) == 0.0);

        // The "S" override runs after the zero checks so that it wins in every case.
        if ((dirtyFlags & 0x3L) != 0) {
            // accounts of type "S" never show the overdraft rows
            if (isAccountDetailsAccountTypeS1) {
                hideOverdraft = true;
            }
            if (isAccountDetailsAccountTypeS1) {
                hideUsedOverdraft = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideOverdraft) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideUsedOverdraft) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: type "S" with a limit of 500.0 still gets GONE here, because hideOverdraft
            // was forced to true above.
            overdraftViewGONEViewVISIBLE = ((hideOverdraft) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            usedOverdraftViewGONEViewVISIBLE = ((hideUsedOverdraft) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Every data-driven view is rewritten on any data change, so no stale value survives a
        // switch from one account to another.
        if ((dirtyFlags & 0x3L) != 0) {

            this.groupBlockedAmount.setVisibility(accountDetailsBlockedAmountViewVISIBLEViewGONE);
            // The image is loaded from the icon URL even when iconUrlValid is false; the
            // visibility line after it then hides the view.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrlWithRedColorFilter(this.ivAccount, accountDetailsIconUrl);
            this.ivAccount.setVisibility(accountDetailsIconUrlIsValidViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountIban, accountDetailsIban);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, accountDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, accountDetailsNumber);
            // Receives the unboxed value, so a null blocked amount is drawn as 0.0 while
            // groupBlockedAmount hides it. The same 0.58f argument is passed for all three
            // amounts.
            al.com.bkt.mobile.extensions.DoubleKt.setAmountExponentResize(this.tvBlockedAmountValue, 0.58f, accountDetailsBlockedAmount0, accountDetailsCurrency);
            // The IBAN is written twice, once under the account header and once as the value next
            // to the IBAN title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIbanValue, accountDetailsIban);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSurnameValue, accountDetailsCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenDateValue, accountDetailsOpenedDate);
            this.tvOverdraftTitle.setVisibility(overdraftViewGONEViewVISIBLE);
            this.tvOverdraftValue.setVisibility(overdraftViewGONEViewVISIBLE);
            al.com.bkt.mobile.extensions.DoubleKt.setAmountExponentResize(this.tvOverdraftValue, 0.58f, accountDetailsValidOverdraftLimit1, accountDetailsCurrency);
            this.tvUsedOverdraftTitle.setVisibility(usedOverdraftViewGONEViewVISIBLE);
            this.tvUsedOverdraftValue.setVisibility(usedOverdraftViewGONEViewVISIBLE);
            al.com.bkt.mobile.extensions.DoubleKt.setAmountExponentResize(this.tvUsedOverdraftValue, 0.58f, accountDetailsUsedOverDraft1, accountDetailsCurrency);
        }
        // Only a full invalidate rewrites these titles, because their keys are constant. A plain
        // setAccountDetails (bit 0x1) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccount, "account_detail_account");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvBlockedAmountTitle, "blocked_amount");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvIbanTitle, "iban");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOpenDateTitle, "account_open_date");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvOverdraftTitle, "overdraft");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvUsedOverdraftTitle, "used_overdraft");
        }
    }
    /**
     * The all-ones starting value counts as pending in hasPendingBindings until the constructor's
     * invalidateAll replaces it with 0x2. Every read and write of this field happens while holding
     * the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: accountDetails
        0x2L: invalidate all
        0x4L / 0x8L: used overdraft shown / hidden
        0x10L / 0x20L: accountType is not "S" / is "S" (overdraft)
        0x40L / 0x80L: blockedAmount is null / not null
        0x100L / 0x200L: accountType is not "S" / is "S" (used overdraft)
        0x400L / 0x800L: iconUrlValid false / true
        0x1000L / 0x2000L: overdraft shown / hidden
    */
}
