package al.com.bkt.mobile.data.model.dashboard

/**
 * What a beneficiary is saved for: transfers to a bank account or to a mobile-number contact.
 */
enum class CreateBeneficiaryType {
    ACCOUNT,
    CONTACT
}
