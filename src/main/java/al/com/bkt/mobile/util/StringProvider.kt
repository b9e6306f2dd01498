/*
 * Turns Android string resources into display text for screens: plain labels, labels filled with
 * numbers, amounts or names, and dates with locale-aware month names. The companion's getInstance
 * creates one shared instance, and that instance keeps the Application it was first given. Every
 * later lookup goes through that Application's resources. Most members route through
 * getLocalizedTextById, which passes a resource id and an optional list of named replacements to
 * the localizedText extension; a few use the platform getString with positional arguments instead.
 * Getters cache no text, so each read does a new lookup, and the date helpers build a new
 * formatter on every call.
 */
package al.com.bkt.mobile.util

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.extensions.currentLocale
import al.com.bkt.mobile.extensions.monthsForDefaultLocale
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortDirection
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortKind
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import android.annotation.SuppressLint
import android.app.Application

import androidx.annotation.StringRes

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Wraps one Application to produce localized strings. The deprecation message points to a
 * counterpart in the bktutil module.
 */
@Deprecated("Use one in the bktutil module")
class StringProvider(context: Application) {

    companion object {
        /**
         * Holds the shared instance once getInstance has created it and stays null until the first
         * call.
         */
        var stringProvider: StringProvider? = null

        /**
         * Double-checked creation: the unsynchronized read returns an existing instance quickly.
         * The second read inside synchronized stops two threads that both saw null from each
         * creating an instance. The Application from the first call is kept, and the argument of
         * every later call is ignored.
         */
        fun getInstance(context: Application): StringProvider {

            return stringProvider ?: synchronized(this) {
                stringProvider ?: StringProvider(context).also {
                    stringProvider = it
                }
            }
        }

    }

    /**
     * Every resource lookup, package-name query and money-formatting call below uses this field;
     * init assigns it once from the constructor argument.
     */
    private val application: Application
    private val empty = ""

    init {
        this.application = context
    }

    /**
     * Looks a string resource up by name at runtime by joining prefix and identifier. For example,
     * prefix "status_" and identifier "ok" search the app package for a resource named
     * "status_ok". Resources.getIdentifier gives 0 when no such name exists. Whenever the
     * resulting text is empty, the bare identifier, without the prefix, is returned instead.
     */
    fun getTextByIdentifier(identifier: String, prefix: String = ""): String {

        val resourceId =
            application.resources.getIdentifier(prefix + identifier, "string", application.packageName)
        val localizedText = getLocalizedTextById(resourceId)
        return if (localizedText.isNotEmpty()) localizedText else identifier
    }

    /**
     * Central lookup used by almost every getter below. Each pair in replacementList is a
     * placeholder name and the text to put in its place; the default empty list asks for the plain
     * string.
     */
    fun getLocalizedTextById(@StringRes id: Int, replacementList: List<Pair<String, String>> = emptyList()): String {

        return application.localizedText(id, replacementList = replacementList)
    }

    /**
     * Looks text up by a string key instead of a resource id.
     */
    fun getLocalizedText(key: String): String {

        return application.localizedText(resKey = key)
    }

    /**
     * Formats the current moment with the pattern carried by df and with currentLocale. A new
     * SimpleDateFormat on each call means no formatter instance is shared between threads.
     */
    fun getTodayWithDateFormat(df: DateFormats): String {

        val sdf = SimpleDateFormat(df.format, currentLocale)
        return sdf.format(Date())
    }

    /**
     * Builds today's day and month name, with day 7 written as "07" followed by the full month
     * name taken from monthsForDefaultLocale. That text becomes the "date" placeholder of
     * today_date_format.
     */
    @SuppressLint("SimpleDateFormat")
    fun getTodayWithDate(): String {

        val today = SimpleDateFormat("dd MMMM", monthsForDefaultLocale).format(Date())
        return application.localizedText(R.string.today_date_format, replacementList = listOf("date" to today))
    }

    /**
     * Parses text written in DEFAULT_FORMAT_WITHOUT_TIME and hands the Date to the formatting
     * overload below. Null or empty input returns an empty string without any parsing.
     */
    fun getFormattedDate(dateString: String?): String {

        if (dateString.isNullOrEmpty()) {
            return ""
        }
        // Any failure, such as text that does not match the expected pattern, is caught and turned
        // into an empty string, so callers never see a parse exception.
        return try {
            val df = SimpleDateFormat(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format, currentLocale)
            getFormattedDate(df.parse(dateString))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Renders a Date as a two-digit day, the full month name, a comma and the four-digit year, so
     * day 3 comes out as "03" followed by the month name and the year.
     */
    @SuppressLint("SimpleDateFormat")
    fun getFormattedDate(date: Date?): String {

        // Null gives an empty string, the same result the String overload returns for missing or
        // unparseable input.
        if (date == null) {
            return ""
        }
        return try {
            SimpleDateFormat("dd MMMM, yyyy", monthsForDefaultLocale).format(date)
        } catch (e: Exception) {
            ""
        }
    }

    val emptyString: String
        get() = empty

    /**
     * Fills the "count" placeholder with count as a decimal number, so 3 gives "3". No singular or
     * plural resource is chosen here, unlike in getUnpaidOrderCount.
     */
    fun getMoneyRequestListCount(count: Int): String {

        return application.localizedText(R.string.int_money_requests_count, replacementList = listOf("count" to count.toString()))
    }

    /**
     * Formats the amount with toMoneyFormat for the given currency and places it in the "balance"
     * placeholder. getAvailableAmount below does the same with the "amount" placeholder of a
     * different resource.
     */
    fun getAvailableBalance(amount: Double, currency: String): String {

        val balanceString = amount.toMoneyFormat(application, currency)
        return application.localizedText(R.string.available_balance_format, replacementList = listOf("balance" to balanceString))
    }

    fun getAvailableAmount(amount: Double, currency: String): String {

        val amountString = amount.toMoneyFormat(application, currency)
        return application.localizedText(R.string.text_available, replacementList = listOf("amount" to amountString))
    }

    /**
     * Uses only the list size; an empty list puts "0" into the "unpaidBillsCount" placeholder.
     */
    fun getUnpaidBillCount(unpaidBills: List<UnpaidBill>): String {

        return application.localizedText(R.string.title_unpaid_bills_count, replacementList = listOf(
                "unpaidBillsCount" to unpaidBills.size.toString()))
    }

    /**
     * This label getter and those after it do a fresh lookup on every read and store nothing in
     * the instance.
     */
    val customerName: String
        get() = getLocalizedTextById(R.string.customer_name)

    val customerID: String
        get() = getLocalizedTextById(R.string.customer_id)

    val paymentModeManual: String
        get() = getLocalizedTextById(R.string.payment_mode_manual)

    val paymentModeAutomatic: String
        get() = getLocalizedTextById(R.string.payment_mode_automatic)

    val branch: String
        get() = getLocalizedTextById(R.string.branch)

    val amount: String
        get() = getLocalizedTextById(R.string.amount)

    val status: String
        get() = getLocalizedTextById(R.string.status)

    val maturityDate: String
        get() = getLocalizedTextById(R.string.maturity_date)

    val foundProviders: String
        get() = getLocalizedTextById(R.string.title_found_providers)

    val otherProviders: String
        get() = getLocalizedTextById(R.string.other_providers)

    /**
     * Maps one-letter account codes with exact, case-sensitive matching. "S" and "U" get their own
     * titles; every other value, including lowercase "s" or an empty string, falls to the
     * other-account title.
     */
    fun getAccountName(accountType: String): String {

        return when (accountType) {
            "S" -> getLocalizedTextById(R.string.title_saving_account)
            "U" -> getLocalizedTextById(R.string.title_current_account)
            else -> getLocalizedTextById(R.string.title_other_account)
        }
    }

    val noAccountForCurrency: String
        get() = getLocalizedTextById(R.string.no_account_for_currency)

    /**
     * Returns two items in fixed order: specific amount first, other amount second.
     */
    val amountTypes: List<String>
        get() = listOf(getLocalizedTextById(R.string.specific_amount), getLocalizedTextById(R.string.other_amount))

    /**
     * Returns three items in fixed order: minimum, remaining, any.
     */
    val creditCardAmountType: List<String>
        get() = listOf(getLocalizedTextById(R.string.minimum), getLocalizedTextById(R.string.remaining),
                       getLocalizedTextById(R.string.any))

    /**
     * The selected-card label is always present. The other-card label is appended only when
     * payOtherCard is true, so the list holds one or two entries.
     */
    fun getCreditCardPaymentMode(payOtherCard: Boolean): List<String> {

        val paymentModes = mutableListOf(getLocalizedTextById(R.string.selected_card))
        if (payOtherCard) {
            paymentModes.add(getLocalizedTextById(R.string.other_card))
        }
        return paymentModes
    }

    val pleaseSelect: String
        get() = getLocalizedTextById(R.string.please_select)

    val next: String
        get() = getLocalizedTextById(R.string.next)

    val activate: String
        get() = getLocalizedTextById(R.string.activate)

    val maturityPeriod: String
        get() = getLocalizedTextById(R.string.maturity_period)

    val rollover: String
        get() = getLocalizedTextById(R.string.rollover)

    val rolloverType: String
        get() = getLocalizedTextById(R.string.rollover_type)

    val rolloverAutomatic: String
        get() = getLocalizedTextById(R.string.rollover_automatic)

    val rolloverManual: String
        get() = getLocalizedTextById(R.string.rollover_manual)

    val rolloverStatusActive: String
        get() = getLocalizedTextById(R.string.rollover_status_active)

    val rolloverStatusLiquidated: String
        get() = getLocalizedTextById(R.string.rollover_status_liquidated)

    val depositStartDate: String
        get() = getLocalizedTextById(R.string.deposit_start_date)

    val startDate: String
        get() = getLocalizedTextById(R.string.start_date)

    val issueDate: String
        get() = getLocalizedTextById(R.string.issue_date)

    val invoiceNumber: String
        get() = getLocalizedTextById(R.string.unpaid_bill_invoice_number)

    val depositType: String
        get() = getLocalizedTextById(R.string.depozit_type)

    val earnedInterest: String
        get() = getLocalizedTextById(R.string.earned_interest)

    /**
     * Uses platform getString with a positional Double argument, so the format specifier inside
     * the resource decides how the rate is printed; no named placeholders are involved.
     */
    fun getDepositInterestRate(interestRate: Double): String {

        return application.getString(R.string.add_new_deposit_interest_rate, interestRate)
    }

    /**
     * The second entry reads the same maturity_date resource that maturityDate reads.
     */
    val depositTypes: List<String>
        get() = listOf(getLocalizedTextById(R.string.product_list), getLocalizedTextById(R.string.maturity_date))

    val currencyALL: String
        get() = getLocalizedTextById(R.string.currency_all)

    val currencyEUR: String
        get() = getLocalizedTextById(R.string.currency_eur)

    val currencyUSD: String
        get() = getLocalizedTextById(R.string.currency_usd)

    val currencyALLName: String
        get() = getLocalizedTextById(R.string.currency_all_name)

    val currencyEURName: String
        get() = getLocalizedTextById(R.string.currency_eur_name)

    /**
     * Delegates straight to toMoneyFormat with the stored Application; moneyFormat at the end of
     * the class does the same.
     */
    fun getFormattedMoney(amount: Double, currency: String): String {

        return amount.toMoneyFormat(application, currency)
    }

    /**
     * Matches status words exactly and case-sensitively, and "AVAILABLE" is shown with the active
     * label. Any unlisted or differently cased value returns an empty string rather than a
     * fallback label.
     */
    fun getWithdrawalItemTitle(status: String): String {

        return when (status) {
            "AVAILABLE" -> getLocalizedTextById(R.string.active)
            "CONSUMED" -> getLocalizedTextById(R.string.consumed)
            "EXPIRED" -> getLocalizedTextById(R.string.expired)
            "CANCELED" -> getLocalizedTextById(R.string.canceled)
            else -> ""
        }
    }

    /**
     * Category filter labels follow, each reading its own filter_category resource.
     */
    val filterCategoryFees: String
        get() = getLocalizedTextById(R.string.filter_category_fees)

    val filterCategoryOther: String
        get() = getLocalizedTextById(R.string.filter_category_other)

    val filterCategorySavings: String
        get() = getLocalizedTextById(R.string.filter_category_savings)

    val filterCategoryUtilities: String
        get() = getLocalizedTextById(R.string.filter_category_utilities)

    val filterCategoryTaxes: String
        get() = getLocalizedTextById(R.string.filter_category_taxes)

    val filterCategoryHealth: String
        get() = getLocalizedTextById(R.string.filter_category_health)

    val filterCategoryEntertainment: String
        get() = getLocalizedTextById(R.string.filter_category_entertainment)

    val filterCategoryShopping: String
        get() = getLocalizedTextById(R.string.filter_category_shopping)

    val filterCategoryRestaurants: String
        get() = getLocalizedTextById(R.string.filter_category_restaurants)

    val filterCategoryTransport: String
        get() = getLocalizedTextById(R.string.filter_category_transport)

    val filterCategoryFoods: String
        get() = getLocalizedTextById(R.string.filter_category_foods)

    val filterCategoryTransfers: String
        get() = getLocalizedTextById(R.string.filter_category_transfers)

    val filterStatusSuccessful: String
        get() = getLocalizedTextById(R.string.filter_status_success)

    val filterStatusRefused: String
        get() = getLocalizedTextById(R.string.filter_status_refused)

    val filterStatusCancelled: String
        get() = getLocalizedTextById(R.string.filter_status_cancelled)

    val filterTypeIncoming: String
        get() = getLocalizedTextById(R.string.filter_type_incoming)

    val filterTypeOutgoing: String
        get() = getLocalizedTextById(R.string.filter_type_outgoing)

    val filterTypeCard: String
        get() = getLocalizedTextById(R.string.filter_type_card)

    /**
     * Reads the pending_approval_all resource.
     */
    val allTransactions: String
        get() = getLocalizedTextById(R.string.pending_approval_all)

    val allBeneficiaries: String
        get() = getLocalizedTextById(R.string.all_beneficiaries)

    /**
     * The three fee-bearer labels read the me, shared and beneficiary resources.
     */
    val transferFeeMe: String
        get() = getLocalizedTextById(R.string.me)

    val transferFeeShared: String
        get() = getLocalizedTextById(R.string.shared)

    val transferFeeBeneficiary: String
        get() = getLocalizedTextById(R.string.beneficiary)

    val yes: String
        get() = getLocalizedTextById(R.string.yes)

    val no: String
        get() = getLocalizedTextById(R.string.no)

    val confirm: String
        get() = getLocalizedTextById(R.string.confirm)

    val search: String
        get() = getLocalizedTextById(R.string.search)

    val searchOffers: String
        get() = getLocalizedTextById(R.string.search_offers)

    val numberNotVerified: String
        get() = getLocalizedTextById(R.string.phone_number_not_verified)

    val mostFrequent: String
        get() = getLocalizedTextById(R.string.most_frequent)

    val previouslyUsed: String
        get() = getLocalizedTextById(R.string.previously_used)

    val contacts: String
        get() = getLocalizedTextById(R.string.bkt_contacts)

    /**
     * Puts the count, as a decimal number, into the "selectedCount" placeholder of
     * contacts_selected.
     */
    fun getSelectedContacts(selectedContactCount: Int): String {

        return application.localizedText(
                R.string.contacts_selected, replacementList = listOf("selectedCount" to selectedContactCount.toString()))
    }

    val rechargeType: String
        get() = getLocalizedTextById(R.string.mobile_recharge_type)

    val rechargeBy: String
        get() = getLocalizedTextById(R.string.recharge_by)

    val mobileRechargeNumber: String
        get() = getLocalizedTextById(R.string.mobile_recharge_number)

    /**
     * Reads the same amount resource as the amount getter.
     */
    val mobileRechargeAmountTitle: String
        get() = getLocalizedTextById(R.string.amount)

    val mobileRechargeFromTitle: String
        get() = getLocalizedTextById(R.string.text_from)

    val showMorePayments: String
        get() = getLocalizedTextById(R.string.mobile_recharges_show_more_payments)

    val mobileProviders: String
        get() = getLocalizedTextById(R.string.mobile_providers)

    val utilityProviders: String
        get() = getLocalizedTextById(R.string.title_utility_providers)

    /**
     * Calls localizedText directly with no replacement list.
     */
    val trafficFineDiscountText: String
        get() = application.localizedText(R.string.discount_text_format)

    val cancelledAuthorizations: String
        get() = getLocalizedTextById(R.string.my_cancelled_authorizations)

    val investmentEnableTitle: String
        get() = getLocalizedTextById(R.string.title_investment_enable)

    val investmentEnableServiceTitle: String
        get() = getLocalizedTextById(R.string.title_investment_enable_service)

    val investmentsTermsAndConditions: String
        get() = getLocalizedTextById(R.string.investment_activate_terms_link)

    /**
     * ENABLE and ADDACC share the start-investing title, while INVEST and WITHDRAW each have their
     * own. Any other enum value returns an empty string.
     */
    fun getInvestmentFundAmountTitle(operation: InvestmentAccountType): String {

        return when (operation) {
            InvestmentAccountType.ENABLE,
            InvestmentAccountType.ADDACC -> getLocalizedTextById(R.string.start_investing)
            InvestmentAccountType.INVEST -> getLocalizedTextById(R.string.add_funds)
            InvestmentAccountType.WITHDRAW -> getLocalizedTextById(R.string.withdraw)
            else -> ""
        }
    }

    /**
     * ENABLE and ADDACC get the investment-details heading; every other operation gets the
     * transaction-details heading.
     */
    fun getInvestmentFundAmountDescription(operation: InvestmentAccountType): String {

        return if (operation == InvestmentAccountType.ENABLE
                || operation == InvestmentAccountType.ADDACC) getLocalizedTextById(R.string.investment_details) else getLocalizedTextById(R.string.transaction_details)
    }

    /**
     * Only ENABLE has its own summary description; ADDACC, unlike in the two methods above, gets
     * the generic transaction summary.
     */
    fun getInvestmentFundSummaryDescription(operation: InvestmentAccountType): String {

        return if (operation == InvestmentAccountType.ENABLE) getLocalizedTextById(
                R.string.description_investment_fund_summary_enable) else getLocalizedTextById(
                R.string.transaction_summary)
    }

    /**
     * Uses the same split as the summary: ENABLE gets the add-fund label and every other operation
     * gets the see-my-investments label.
     */
    fun getInvestmentFundPrimaryButtonText(operation: InvestmentAccountType): String {

        return if (operation == InvestmentAccountType.ENABLE) getLocalizedTextById(
                R.string.success_investment_fund_add_fund) else getLocalizedTextById(
                R.string.see_my_investments)
    }

    /**
     * ENABLE and ADDACC return fixed success texts and ignore transactionNumber. Other operations
     * put it into the "referenceNumber" placeholder, with null replaced by an empty string so the
     * placeholder is still filled.
     */
    fun getInvestmentFundSuccessDescription(operation: InvestmentAccountType, transactionNumber: String?): String {

        return when (operation) {
            InvestmentAccountType.ENABLE -> application.localizedText(R.string.successfully_enabled_invest)
            InvestmentAccountType.ADDACC -> application.localizedText(R.string.successfully_enabled_usd_account)
            else -> application.localizedText(R.string.success_investment_transaction_description,
                                  replacementList = listOf("referenceNumber" to (transactionNumber ?: "")))
        }
    }

    /**
     * Reads the same start_date resource as startDate.
     */
    val investmentStartDate: String
        get() = getLocalizedTextById(R.string.start_date)

    val investmentOpenPositions: String
        get() = getLocalizedTextById(R.string.open_positions)

    val totalEquity: String
        get() = getLocalizedTextById(R.string.total_equity)

    val ascending: String
        get() = getLocalizedTextById(R.string.filter_sort_ascending)

    val descending: String
        get() = getLocalizedTextById(R.string.filter_sort_descending)

    /**
     * Builds a sort summary from two labels: the kind picks date, amount or name text, and the
     * direction picks ascending or descending text. getString places them as the first and second
     * positional arguments of filter_sort_format. For AMOUNT with DESCENDING, the arguments are
     * the amount label, then the descending label. Neither when has an else branch, so a new
     * SortKind or SortDirection value will not compile until it is handled here.
     */
    fun getFilterSort(sortItem: SortItem): String {

        val sortBy = when (sortItem.kind) {
            SortKind.DATE -> getLocalizedTextById(R.string.filter_sort_date)
            SortKind.AMOUNT -> getLocalizedTextById(R.string.amount)
            SortKind.NAME -> getLocalizedTextById(R.string.filter_sort_name)
        }
        val order = when (sortItem.direction) {
            SortDirection.ASCENDING -> getLocalizedTextById(R.string.filter_sort_ascending)
            SortDirection.DESCENDING -> getLocalizedTextById(R.string.filter_sort_descending)
        }

        return application.getString(R.string.filter_sort_format, sortBy, order)
    }

    /**
     * Returns the word yes or no depending on the boolean value
     */
    fun getBooleanAsString(value: Boolean): String {

        // Gives the same result as getBooleanAsLocalizedString for both inputs; both read the yes
        // and no resources.
        return if (value) {
            getLocalizedTextById(R.string.yes)
        } else {
            getLocalizedTextById(R.string.no)
        }
    }

    /**
     * Returns the word yes or no depending on the boolean value
     */
    fun getBooleanAsLocalizedString(value: Boolean): String {

        return if (value) {
            getLocalizedTextById(R.string.yes)
        } else {
            getLocalizedTextById(R.string.no)
        }
    }

    /********************** Transaction Status *************************/

    val transactionStatusInProgress: String
        get() = getLocalizedTextById(R.string.claim_in_progress)

    /**
     * Reads transactions_not_booked with no replacements.
     */
    val transactionsNotBooked: String
        get() = getLocalizedTextById(R.string.transactions_not_booked)

    /********************** Overview tab *************************/

    val totalBalanceTitle: String
        get() = getLocalizedTextById(R.string.my_balance)

    val totalAvailableBalanceTitle: String
        get() = getLocalizedTextById(R.string.available_balance)

    val overviewAccountsTitle: String
        get() = getLocalizedTextById(R.string.accounts)

    val overviewCreditCardsTitle: String
        get() = getLocalizedTextById(R.string.credit_cards)

    val overviewDepositsTitle: String
        get() = getLocalizedTextById(R.string.deposits)

    val overviewLoansTitle: String
        get() = getLocalizedTextById(R.string.loans)

    val overviewInvestmentsTitle: String
        get() = getLocalizedTextById(R.string.investments)

    /**
     * Reads the treasures resource.
     */
    val overviewTreasuryTitle: String
        get() = getLocalizedTextById(R.string.treasures)

    val overviewPensionTitle: String
        get() = getLocalizedTextById(R.string.smart_pension)

    val pleaseAcceptAgreementText: String
        get() = getLocalizedTextById(R.string.text_accept_agreement)

    val notEnoughFundText: String
        get() = getLocalizedTextById(R.string.add_new_deposit_not_enough_fund)

    /**
     * Accounts
     */

    val actionAddDeposit: String
        get() = getLocalizedTextById(R.string.add_new_deposit)

    val actionAddCard: String
        get() = getLocalizedTextById(R.string.add_new_card)

    val actionAddAccount: String
        get() = getLocalizedTextById(R.string.add_new_account)

    val actionLoanCampaign: String
        get() = getLocalizedTextById(R.string.loan_campaign)

    /**
     * Reads digital_loan_description for this action label.
     */
    val actionAddLoan: String
        get() = getLocalizedTextById(R.string.digital_loan_description)

    val actionAddPension: String
        get() = getLocalizedTextById(R.string.add_smart_pension)

    val contractNumber: String
        get() = getLocalizedTextById(R.string.contract_number)

    val startDateLaterTodayError: String
        get() = getLocalizedTextById(R.string.start_date_later_today_error)

    val cardOwner: String
        get() = getLocalizedTextById(R.string.card_owner)

    val cardNumber: String
        get() = getLocalizedTextById(R.string.card_number)

    /**
     * The date-range error texts here and below are plain lookups with no replacements.
     */
    val endDateLaterTodayError: String
        get() = getLocalizedTextById(R.string.end_date_later_today_error)

    val accountStatementPeriodError: String
        get() = getLocalizedTextById(R.string.account_statement_period_error)

    val endDateBeforeStartDateError: String
        get() = getLocalizedTextById(R.string.end_date_before_start_date_error)

    /**
     * Formats the limit in localCurrency, the localized currency_all text, and places it in the
     * "overdraftAmount" placeholder; callers cannot choose another currency.
     */
    fun getOverdraftLimitInfo(limit: Double): String {

        return application.localizedText(R.string.info_overdraft_limit,
                             replacementList = listOf("overdraftAmount"
                                                              to limit.toMoneyFormat(application, localCurrency)))
    }

    /**
     * Takes both values as already formatted strings and inserts them unchanged into the "amount"
     * and "totalAmount" placeholders.
     */
    fun getOverdraftSpentInfo(amount: String, totalAmount: String): String {

        return application.localizedText(R.string.overdraft_spent_info,
                             replacementList = listOf("amount" to amount,
                                                      "totalAmount" to totalAmount))
    }

    val offerAmount: String
        get() = getLocalizedTextById(R.string.offer_amount)

    /**
     * Each Option pairs a fixed code, "P" or "T", with a localized label; the codes stay the same
     * in every language.
     */
    val renewalTypes: List<Option>
        get() = listOf(Option("P", getLocalizedTextById(R.string.principal)),
                       Option("T", getLocalizedTextById(R.string.principal_interest_tax)))

    /**
     * The pending and unstated titles both fill a "transactionCount" placeholder, each in its own
     * resource.
     */
    fun getPendingTransactionsTitle(transactionsCount: Int): String {

        return application.localizedText(R.string.title_pending_transactions, replacementList = listOf(
                "transactionCount" to transactionsCount.toString()))
    }

    fun getUnstatedTransactionsTitle(transactionsCount: Int): String {

        return application.localizedText(R.string.title_unstated_transactions, replacementList = listOf(
                "transactionCount" to transactionsCount.toString()))
    }

    /**
     * Fills the "day" placeholder with overdue as a decimal number; zero or negative values are
     * inserted as they are.
     */
    fun getBillOverdue(overdue: Int): String {

        return application.localizedText(R.string.format_bill_overdue, replacementList = listOf(
                "day" to overdue.toString()))
    }

    /******************* Treasury  ********************/
    fun getTreasuryDescriptionAndCode(branchDescription: String, treasuryCode: String): String {

        // Fills the "code" placeholder through a second lookup of the code label, so the result
        // combines two resources with the two caller strings.
        return application.localizedText(R.string.treasury_branch_details,
                             replacementList = listOf(
                                     "branchDescription" to branchDescription,
                                     "code" to application.localizedText(R.string.code),
                                     "branchCode" to treasuryCode))
    }

    /********************** Queue tickets *************************/
    fun getQueueTicketStatus(status: String): String {

        // Compares ignoring case, so "called" and "Called" both give the called label. Any other
        // value, including an empty string, gets the unknown-status label rather than an empty
        // result.
        return when {
            status.equals("IN_QUEUE", true) -> getLocalizedTextById(R.string.ticket_queue_status_in_queue)
            status.equals("CALLED", true) -> getLocalizedTextById(R.string.ticket_queue_status_called)
            status.equals("CONSUMED", true) -> getLocalizedTextById(R.string.ticket_queue_status_consumed)
            else -> getLocalizedTextById(R.string.ticket_queue_status_unknown)
        }
    }

    /********************** Orders *************************/

    fun getUnpaidOrderCount(count: Int): String {

        // Chooses the resource by exact count: 1 picks count_order_to_pay, while 0, 2 or any other
        // value, negatives included, picks count_orders_to_pay. The number then fills "count".
        val resId = if (count == 1) {
            R.string.count_order_to_pay
        } else {
            R.string.count_orders_to_pay
        }
        return application.localizedText(resId, replacementList = listOf("count" to count.toString()))
    }

    /********************** Currency rates *************************/

    val localCurrency: String
        /**
         * The getter's JVM name is changed because its default name, getLocalCurrency, would have
         * the same JVM signature as the explicit getLocalCurrency function below and clash with
         * it.
         */
        @JvmName("localCurrencyValue") get() = currencyALL

    /** The same value for callers that read it as a function. */
    fun getLocalCurrency(): String = localCurrency

    /**
     * Reads through currencyALLName, so the text comes from currency_all_name.
     */
    val localCurrencyName: String
        get() = currencyALLName

    /**
     * Returns three tab labels in fixed order. The first fills "localCurrency" with the
     * localCurrency text; the other two are plain lookups.
     */
    val currencyRatesTabItems: List<String>
        get() = listOf(application.localizedText(
                R.string.rates_to_currency, replacementList = listOf("localCurrency" to localCurrency)),
                       getLocalizedTextById(R.string.other_rates), getLocalizedTextById(R.string.calculate))

    val smartInvestTabItems: List<String>
        get() = listOf(getLocalizedTextById(R.string.login), getLocalizedTextById(R.string.register))

    val sslExpiredError: String
        get() = getLocalizedTextById(R.string.error_ssl_certificate_expired)

    val genericError: String
        get() = getLocalizedTextById(R.string.generic_error)

    /********************** Stream cards *************************/
    fun getStreamImageUrl(forCompany: Boolean = false): String {
        // Both branches pass the same fixed gateway base address as the positional argument of a
        // getString format. forCompany only chooses which resource supplies the surrounding
        // pattern.
        return if (forCompany) {
            application.getString(R.string.stream_image_for_company, "https://gateway.example/mobile-api-gateway/api/")
        } else {
            application.getString(R.string.stream_image, "https://gateway.example/mobile-api-gateway/api/")
        }
    }

    /**
     * Returns a fixed address written in the code, not read from resources.
     */
    val localCurrencyImage: String
        get() = "https://gateway.example/images/app/currency/ALL.png"

    /**
     * Returns a fixed literal with no localization.
     */
    val countryPhoneCode: String
        get() = "+355"

    /**
     * Derived from the same literal by deleting every plus sign, which leaves only the digits.
     */
    val countryPhoneCodeWithoutPlus: String
        get() = "+355".replace("+", "")

    /********************** MoneyRequest *************************/
    val moneyRequestInvitationHeader: String
        get() = getLocalizedTextById(R.string.money_request_invitation_header)

    /**
     * Delegates the same way as getFormattedMoney.
     */
    fun moneyFormat(amount: Double, currency: String): String {

        return amount.toMoneyFormat(application, currency)
    }
}
