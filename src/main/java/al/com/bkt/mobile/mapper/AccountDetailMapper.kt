/*
 * Turns an account detail response into the domain model for the account detail screen. The type,
 * used overdraft and icon fields come from an AccountItem held by the mapper, not from the
 * response. Callers set that item with setAccountItem and then call map; listMap does no mapping.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.AccountDetailResponse
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.util.DateFormats

class AccountDetailMapper () : Mapper<AccountDetailResponse, AccountDetailDomain> {

    /**
     * This is shared between calls and stays set until replaced. Every later map reuses the last
     * item given, even for a different response.
     */
    private var accountItem: AccountItem?= null

    fun setAccountItem(accountItem: AccountItem) {
        // The parameter is non-null, so once the item is set it can be replaced but never cleared
        // back to null.
        this.accountItem = accountItem
    }

    /**
     * If no account item was set, accountType and usedOverDraft are null and iconUrl is empty.
     * Missing response strings become "", and openedDate is reformatted from
     * TRANSACTION_FILTER_FORMAT to MATURITY_DATE_FORMAT.
     */
    override fun map(unmappedObject: AccountDetailResponse): AccountDetailDomain {
       // validOverdraftLimit and blockedAmount pass through exactly as the response holds them.
       // Only the text fields get empty-string defaults.
       return AccountDetailDomain(
            customerNumber = unmappedObject.customerNumber.orEmpty(),
            customerName = unmappedObject.customerName.orEmpty(),
            number = unmappedObject.number.orEmpty(),
            branch = unmappedObject.branch.orEmpty(),
            description= unmappedObject.description.orEmpty(),
            currency= unmappedObject.currency.orEmpty(),
            openedDate = formatStringDate(
                unmappedObject.openedDate,
                DateFormats.TRANSACTION_FILTER_FORMAT.format,
                DateFormats.MATURITY_DATE_FORMAT.format),
            validOverdraftLimit= unmappedObject.validOverdraftLimit,
            blockedAmount= unmappedObject.blockedAmount,
            usedOverDraft=accountItem?.overdraftUsedAmount,
            accountType= accountItem?.type,
            iban= unmappedObject.iban ?:"",
            iconUrl =accountItem?.accountImagePath.orEmpty()
        )
    }

    // List mapping is not supported here; always yields an empty list.
    override fun listMap(unmappedList: List<AccountDetailResponse>): List<AccountDetailDomain> {
        return emptyList()
    }
}
