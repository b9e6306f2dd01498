/*
 * Fills the read-only summary screen of the add-account flow from a single AccountSummary. It
 * shows account information (name, currency, mail address, icon and statement settings) and
 * saving-account details (interest rate, icon and selected source account). setAccountSummary sets
 * a dirty bit and requests a rebind; executeBindings then copies the bits, walks the summary's
 * nested getters with a null check at each level, and pushes texts, images and two group
 * visibilities. A full rebind also applies fixed localization keys to every title. No observable
 * fields are registered, so the screen changes only when the summary is set again or all bindings
 * are invalidated.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddAccountSavingsSummaryBindingImpl extends FragmentAddAccountSavingsSummaryBinding  {

    /**
     * This screen includes no layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id: the available-balance text, the withdrawal-amount text and the
     * barrier take slots 28 to 30 and receive no bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_available_balance, 28);
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 29);
        sViewsWithIds.put(R.id.barrier, 30);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Groups whose visibility is bound below; they are kept here because the superclass
     * constructor does not receive them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group statementGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group savingsGroup;

    public FragmentAddAccountSavingsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 31 slots. Slots 26 and 27 hold the two groups kept as private fields
        // here; the other views are cast and passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAddAccountSavingsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids: no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[25]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            );
        // Clears the tag each bound view carried for mapBindings; the views are reached through
        // fields from here on.
        this.btnNext.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.imgSavingAccount.setTag(null);
        this.ivAccount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.statementGroup = (androidx.constraintlayout.widget.Group) bindings[26];
        this.statementGroup.setTag(null);
        this.savingsGroup = (androidx.constraintlayout.widget.Group) bindings[27];
        this.savingsGroup.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAccountNameHeader.setTag(null);
        this.tvAccountNameTitle.setTag(null);
        this.tvAccountNameValue.setTag(null);
        this.tvAccountSummary.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvCurrencyValue.setTag(null);
        this.tvFrom.setTag(null);
        this.tvInterest.setTag(null);
        this.tvInterestInfo.setTag(null);
        this.tvInterestTitle.setTag(null);
        this.tvMailTitle.setTag(null);
        this.tvMailValue.setTag(null);
        this.tvStatementFrequencyTitle.setTag(null);
        this.tvStatementFrequencyValue.setTag(null);
        this.tvStatementOptionTitle.setTag(null);
        this.tvStatementOptionValue.setTag(null);
        this.tvStatementPeriodTitle.setTag(null);
        this.tvStatementPeriodValue.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvWithdrawalAmountTitle.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills the fixed titles as well as the
        // summary values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. Mask 0x6 in executeBindings contains it, so a
                // full rebind also reads the summary again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This screen has no included bindings, so pending work is just a nonzero bit here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm and accountSummary.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel) variable);
        }
        else if (BR.accountSummary == variableId) {
            setAccountSummary((al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel Vm) {
        // Only stores the reference: no dirty bit, property notification or rebind follows, unlike
        // setAccountSummary.
        this.mVm = Vm;
    }
    @Override
    public void setAccountSummary(@Nullable al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary AccountSummary) {
        this.mAccountSummary = AccountSummary;
        // Bit 0x2 refreshes every summary-driven view (mask 0x6) but not the fixed titles, which
        // need bit 0x4.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accountSummary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so values set during this pass raise
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so every view below is filled from the same summary object.
        al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary accountSummary = mAccountSummary;

        // These defaults stand whenever a link in the getter chain is null: 0 for ints, null for
        // strings and objects, false for booleans.
        int androidxDatabindingViewDataBindingSafeUnboxAccountSummarySavingAccountsAccountIcon = 0;
        int accountInformationStatementPeriodStartInt2InvisibleInt81VisibleInt2290 = 0;
        java.lang.String accountInformationCurrency = null;
        int androidxDatabindingViewDataBindingSafeUnboxAccountSummarySavingAccountsAccountIcon1 = 0;
        java.lang.Integer accountSummarySavingAccountsAccountIcon = null;
        java.lang.String accountSummarySavingAccountsSelectedAccountGetDescription = null;
        java.lang.String statementValueStatementFrequencyGetLabel = null;
        java.lang.String stringKeyAccTypeToKt = null;
        java.lang.String accountInformationAccountName = null;
        al.com.bkt.mobile.ui.account.addaccount.model.AccountInformation accountInformation = null;
        al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount accountSummarySavingAccounts = null;
        al.com.bkt.mobile.uicomponents.accountpicker.AccountModel accountSummarySavingAccountsSelectedAccount = null;
        java.lang.String accountInformationIconUrl = null;
        al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType accountSummaryType = null;
        boolean isCurrentAddAccountTypeCURRENT = false;
        boolean isSavingsAddAccountTypeSAVINGS = false;
        java.lang.String accountInformationMailAddress = null;
        java.lang.String stringKeyStatementOptionToKtStringKeyStatementYesToKtStringKeyStatementNoToKt = null;
        java.lang.StringBuilder androidStringStringKeyAccountInterestRateTextToKtPercent = null;
        java.lang.String accountInformationStatementPeriodStart = null;
        al.com.bkt.mobile.ui.account.addaccount.StatementFrequencyItem statementValueStatementFrequency = null;
        boolean statementValueStatementOption = false;
        java.lang.String androidStringStringKeyAccountInterestRateTextToKtPercentInterestValue = null;
        java.lang.String androidStringStringKeyAccountInterestRateTextToKt = null;

        // Mask 0x6 means the summary was replaced or everything was invalidated. Each getter level
        // is guarded, so a null summary, account information or saving account leaves the values
        // derived from it at their defaults.
        if ((dirtyFlags & 0x6L) != 0) {

                if (accountSummary != null) {
                    // read accountSummary.accountInformation
                    accountInformation = accountSummary.getAccountInformation();
                    // read accountSummary.savingAccounts
                    accountSummarySavingAccounts = accountSummary.getSavingAccounts();
                    // read accountSummary.type
                    accountSummaryType = accountSummary.getType();
                }


                if (accountInformation != null) {
                    // read accountSummary.accountInformation.currency
                    accountInformationCurrency = accountInformation.getCurrency();
                    // read accountSummary.accountInformation.iconUrl
                    accountInformationIconUrl = accountInformation.getIconUrl();
                    // read accountSummary.accountInformation.mailAddress
                    accountInformationMailAddress = accountInformation.getMailAddress();
                    // read accountSummary.accountInformation.statementFrequency
                    statementValueStatementFrequency = accountInformation.getStatementFrequency();
                    // read accountSummary.accountInformation.statementOption
                    statementValueStatementOption = accountInformation.getStatementOption();
                    // read accountSummary.accountInformation.accountName
                    accountInformationAccountName = accountInformation.getAccountName();
                    // read accountSummary.accountInformation.statementPeriodStart
                    accountInformationStatementPeriodStart = accountInformation.getStatementPeriodStart();
                }


                // Records the statement-option branch taken in the local copy of the flags only;
                // these bits are not written back to mDirtyFlags.
                if (statementValueStatementOption) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }


                if (accountSummarySavingAccounts != null) {
                    // read accountSummary.savingAccounts.interestRate
                    androidStringStringKeyAccountInterestRateTextToKtPercentInterestValue = accountSummarySavingAccounts.getInterestRate();
                    // read accountSummary.savingAccounts.accountIcon
                    accountSummarySavingAccountsAccountIcon = accountSummarySavingAccounts.getAccountIcon();
                    // read accountSummary.savingAccounts.selectedAccount
                    accountSummarySavingAccountsSelectedAccount = accountSummarySavingAccounts.getSelectedAccount();
                }


                // read accountSummary.type == AddAccountType.CURRENT
                isCurrentAddAccountTypeCURRENT = (accountSummaryType) == (al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType.CURRENT);
                // read accountSummary.type == AddAccountType.SAVINGS
                isSavingsAddAccountTypeSAVINGS = (accountSummaryType) == (al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType.SAVINGS);
        // The type flags above compare by reference against the enum constants, so a null type
        // counts as neither CURRENT nor SAVINGS.
        if((dirtyFlags & 0x6L) != 0) {
            if(isCurrentAddAccountTypeCURRENT) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(isSavingsAddAccountTypeSAVINGS) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


                // The frequency label stays null when the account information or its frequency is
                // null.
                if (statementValueStatementFrequency != null) {
                    // read accountSummary.accountInformation.statementFrequency.label
                    statementValueStatementFrequencyGetLabel = statementValueStatementFrequency.getLabel();
                }



                // Example: statementOption true gives the key "yes" and VISIBLE for the statement
                // group. False, which includes missing account information, gives "no" and GONE.
                stringKeyStatementOptionToKtStringKeyStatementYesToKtStringKeyStatementNoToKt = ((statementValueStatementOption) ? ("yes") : ("no"));
                // read accountSummary.accountInformation.statementOption ? View.VISIBLE : View.GONE
                accountInformationStatementPeriodStartInt2InvisibleInt81VisibleInt2290 = ((statementValueStatementOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Example: an interest rate of "2.5" becomes "2.5%"; the value is appended as
                // read, with no number formatting.
                androidStringStringKeyAccountInterestRateTextToKtPercent = new java.lang.StringBuilder().append(androidStringStringKeyAccountInterestRateTextToKtPercentInterestValue).append("%");


                // The next lines derive the rest. safeUnbox turns a null account icon into 0. The
                // header key is "current_account" only for CURRENT and "savings_account" for every
                // other type, null included. The savings group is VISIBLE only for SAVINGS.
                androidStringStringKeyAccountInterestRateTextToKt = androidStringStringKeyAccountInterestRateTextToKtPercent.toString();
                // read ViewDataBinding.safeUnbox(accountSummary.savingAccounts.accountIcon)
                androidxDatabindingViewDataBindingSafeUnboxAccountSummarySavingAccountsAccountIcon = ViewDataBinding.safeUnbox(accountSummarySavingAccountsAccountIcon);
                // read accountSummary.type == AddAccountType.CURRENT ? "current_account" : "savings_account"
                stringKeyAccTypeToKt = ((isCurrentAddAccountTypeCURRENT) ? ("current_account") : ("savings_account"));
                // read accountSummary.type == AddAccountType.SAVINGS ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxAccountSummarySavingAccountsAccountIcon1 = ((isSavingsAddAccountTypeSAVINGS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The description stays null when no source account is selected, and tvAccountName
                // then receives null text.
                if(accountSummarySavingAccountsSelectedAccount != null) {
                    // read accountSummary.savingAccounts.selectedAccount.description
                    accountSummarySavingAccountsSelectedAccountGetDescription = accountSummarySavingAccountsSelectedAccount.getDescription();
                }
        }

        // Runs only on a full rebind: it applies fixed localization keys to every title, the
        // button and the terms checkbox, none of which depend on the summary.
        if ((dirtyFlags & 0x4L) != 0) {

            al.com.bkt.localization.ExtensionKt.localizedText(this.btnNext, "confirm");
            al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt.setLocalizedText(this.cbTermsConditions, "terms_conditions");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccountNameTitle, "account_name");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccountSummary, "account_summary");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvCurrencyTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInterestInfo, "amount_interest_rate_text");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvInterestTitle, "interest_rate");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvMailTitle, "email");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvStatementFrequencyTitle, "account_statement_frequency");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvStatementOptionTitle, "statement_option");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvStatementPeriodTitle, "account_statement_period_start");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvSubtitle, "account_information");
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvWithdrawalAmountTitle, "add_account_withdrawal_amount");
        }
        // A ConstraintLayout Group applies its visibility to every view it references, so the
        // statement rows and the savings rows are shown or hidden together.
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon URL and the resource id are passed on as read, so a null URL or a 0
            // resource goes straight to the adapters.
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.imgSavingAccount, accountInformationIconUrl);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageResource(this.ivAccount, androidxDatabindingViewDataBindingSafeUnboxAccountSummarySavingAccountsAccountIcon);
            this.statementGroup.setVisibility(accountInformationStatementPeriodStartInt2InvisibleInt81VisibleInt2290);
            this.savingsGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAccountSummarySavingAccountsAccountIcon1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, accountSummarySavingAccountsSelectedAccountGetDescription);
            // The header receives a localization key chosen above, not the account name itself.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvAccountNameHeader, stringKeyAccTypeToKt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNameValue, accountInformationAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyValue, accountInformationCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, androidStringStringKeyAccountInterestRateTextToKt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailValue, accountInformationMailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatementFrequencyValue, statementValueStatementFrequencyGetLabel);
            // The statement option value is also a localization key, "yes" or "no", resolved by
            // localizedText rather than shown as raw text.
            al.com.bkt.localization.ExtensionKt.localizedText(this.tvStatementOptionValue, stringKeyStatementOptionToKtStringKeyStatementYesToKtStringKeyStatementNoToKt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatementPeriodValue, accountInformationStatementPeriodStart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
