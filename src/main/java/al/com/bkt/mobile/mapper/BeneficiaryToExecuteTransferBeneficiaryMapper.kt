/*
 * Builds the transfer-execution beneficiary from a selected beneficiary item, filling
 * account-transfer fields.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferBeneficiary
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

class BeneficiaryToExecuteTransferBeneficiaryMapper : Mapper<BeneficiaryItem, ExecuteTransferBeneficiary> {
    override fun map(unmappedObject: BeneficiaryItem): ExecuteTransferBeneficiary {
        // transferType is always the ACCOUNT constant's name. bankSwiftCode fills both
        // bankSwiftcode and swiftCode, and accountBranch is sent as abaNumber. Null iban, name,
        // country name, branch and bank name become empty strings, while the address, phone and
        // other bank fields are passed through as they are.
        return ExecuteTransferBeneficiary(
            iban = unmappedObject.iban.orEmpty(),
            fullName = unmappedObject.nameSurname.orEmpty(),
            countryName = unmappedObject.bankCountryName.orEmpty(),
            transferType = CreateBeneficiaryType.ACCOUNT.name,
            customerNumber = unmappedObject.customerNumber,
            addressStreet = unmappedObject.addressStreet,
            addressCity = unmappedObject.addressCity,
            addressZipCode = unmappedObject.addressZipCode,
            addressCountry = unmappedObject.addressCountry,
            phoneNumber = unmappedObject.phoneNumber,
            bankCountryCode = unmappedObject.bankCountryCode,
            bankSwiftcode = unmappedObject.bankSwiftCode,
            swiftCode = unmappedObject.bankSwiftCode,
            bankAddress = unmappedObject.bankAddress,
            bankCity = unmappedObject.bankCity,
            bankZipCode = unmappedObject.bankZipCode,
            nickName = unmappedObject.nickname,
            abaNumber = unmappedObject.accountBranch.orEmpty(),
            bankName = unmappedObject.bankName.orEmpty(),
        )
    }

    override fun listMap(unmappedList: List<BeneficiaryItem>): List<ExecuteTransferBeneficiary> {
        return emptyList()
    }
}
