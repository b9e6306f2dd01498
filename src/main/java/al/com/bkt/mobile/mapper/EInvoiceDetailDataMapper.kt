/*
 * Maps a QR validation response for an e-invoice into the detail model. It copies the seller and
 * invoice fields one to one and adds infoList, a list of localized label/value pairs. The pairs
 * keep the order written here, from seller name through invoice amount text.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail.EInvoiceDetailDataModel
import al.com.bkt.mobile.util.StringProvider

class EInvoiceDetailDataMapper(
    private val stringProvider: StringProvider
) : Mapper<ValidateQrDataResponse, EInvoiceDetailDataModel> {
    override fun listMap(unmappedList: List<ValidateQrDataResponse>) = unmappedList.map { map(it) }

    override fun map(unmappedObject: ValidateQrDataResponse): EInvoiceDetailDataModel {

        // Only seven fields become rows. The seller bank name, the currency and the numeric amount
        // are carried in the model but get no row, and the amount row uses the preformatted text
        // rather than the number.
        val data = listOf(
            stringProvider.getLocalizedTextById(R.string.seller_name) to unmappedObject.sellerName,
            stringProvider.getLocalizedTextById(R.string.seller_nipt) to unmappedObject.sellerNipt,
            stringProvider.getLocalizedTextById(R.string.iban) to unmappedObject.sellerIban,
            stringProvider.getLocalizedTextById(R.string.seller_code) to unmappedObject.sellerBnkCode,
            stringProvider.getLocalizedTextById(R.string.invoice_nivf) to unmappedObject.eInvoiceFic,
            stringProvider.getLocalizedTextById(R.string.invoice_date) to unmappedObject.eInvoiceDateTime,
            stringProvider.getLocalizedTextById(R.string.invoice_amount) to unmappedObject.eInvoiceAmountText,
        )
        return with(unmappedObject) {
            // Field names differ between the two types, so every argument is named. For example,
            // sellerBnkCode feeds sellerBankCode and sellerBnkName feeds sellerBankName.
            EInvoiceDetailDataModel(
                sellerName = sellerName,
                sellerNipt = sellerNipt,
                sellerIban = sellerIban,
                sellerBankCode = sellerBnkCode,
                sellerBankName = sellerBnkName,
                einvoiceFic = eInvoiceFic,
                einvoiceDateTime = eInvoiceDateTime,
                einvoiceCurrency = eInvoiceCurrency,
                einvoiceAmountText = eInvoiceAmountText,
                einvoiceAmount = eInvoiceAmount,
                infoList = data
            )
        }

    }
}
