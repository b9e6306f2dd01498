/*
 * Turns a PensionItem and the signed-in customer's profile into the AddFundItem that the add-fund
 * screens display.
 */
@file:JvmName("AddFundItemKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.util.StringProvider

/**
 * Customer data is fetched separately for each use. A missing customer, name, photo or medium
 * image becomes an empty string instead of null. The details list always holds three localized
 * pairs, in this order: name, payment type and contract number.
 */
fun PensionItem.toFundItem(customerIdProvider: CustomerIdProvider, stringProvider: StringProvider): AddFundItem =
    AddFundItem(
        customerIdProvider.getCustomerInformation()?.personalInformation?.fullName ?: "",
        pensionNameTitle,
        companyImage.mediumImage ?: "",
        customerIdProvider.getCustomerInformation()?.personalInformation?.profilePhoto
            ?: "",
        contractNumber,
        listOf(
            Pair(
                stringProvider.getLocalizedTextById(R.string.name),
                customerIdProvider.getCustomerInformation()?.personalInformation?.fullName ?: ""
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.payment_type),
                paymentType
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.contract_number),
                contractNumber
            )
        )
    )
