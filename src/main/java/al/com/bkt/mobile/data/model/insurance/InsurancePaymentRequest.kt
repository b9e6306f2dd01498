/*
 * Holds the data for one insurance payment: amount and currency, the chosen quote, company and
 * subcategory, an account number with its branch and currency, a starting date, an email and a
 * list of quote parameters. It has no methods, so its fields are set once when it is built.
 */
package al.com.bkt.mobile.data.model.insurance

/**
 * The detail blocks and users list are nullable, so a request can leave any of them out.
 * greenCardBoardInformation reuses the TplInformation type.
 */
data class InsurancePaymentRequest(
    val insuranceType: String,
    val amount: Double,
    val currency: String,
    val quoteId: String,
    val company: String,
    val subcategoryId: String,
    val subcategoryName: String,
    val subcategoryCode: String,
    val accountNumber: String,
    val accountBranch: String,
    val accountCurrency: String,
    val startingDate: String,
    val email: String,
    val parameters: List<QuoteParameter>,
    val homeInformation: HomeInformation?,
    val homeOwner: HomeOwnerInformation?,
    val users: List<InsuranceUser>?,
    val tplInformation: TplInformation?,
    val miniKaskoInformation: MiniKaskoInformation?,
    val greenCardBoardInformation: TplInformation?,
    val borderPoliceInformation: BorderPoliceInformation?,
    val travelHealthInformation: TravelHealthInformation?,
    val familyProtectionInformation: FamilyProtectionInformation?
)
