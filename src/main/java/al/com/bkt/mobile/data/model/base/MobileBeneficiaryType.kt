package al.com.bkt.mobile.data.model.base

/**
 * Which list of mobile-number beneficiaries to page through: the customer's contacts, or those he
 * may send money requests to.
 */
enum class MobileBeneficiaryType {
    CONTACT,
    MONEY_REQUEST
}
