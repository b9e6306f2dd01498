/*
 * Parcelable record of one order: identifiers, amount, Status, dates kept as raw strings,
 * institution and payer details, and its LiabilityModel list. It also carries ready-made
 * label/value pairs, infoList as a flat list and liabilitiesInfoList as a list of such lists.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so every property type, Amount and the nested Pair lists
 * included, must be one it can write.
 */
@Parcelize
data class OrderModel(val serviceName: String
                      ,val id : String
                      ,val externalId : String
                      ,val amount : Amount
                      ,val status : Status
                      ,val statusDescription : String
                      ,val date : String
                      ,val transactionDate : String
                      ,val institutionCode : String
                      ,val treasuryBranch : String
                      ,val description : String
                      ,val transactionNumber : String
                      ,val accountNumberOfPayer : String
                      ,val organizationName : String
                      ,val liabilities: List<LiabilityModel>
                      ,val infoList: List<Pair<String,String>>
                      ,val liabilitiesInfoList : List<List<Pair<String,String>>>): Parcelable
