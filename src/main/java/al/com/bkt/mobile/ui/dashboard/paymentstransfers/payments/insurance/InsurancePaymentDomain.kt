/*
 * Bundles the inputs of an insurance payment into one Parcelable value: product type, amount,
 * quote, account, dates, and vehicle, home, traveller and family details. With @Parcelize the
 * whole object can be put in an Android Bundle or Intent. Every field is nullable and defaults to
 * null, so an instance can start empty and be filled in as data becomes known.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.insurance.BorderPoliceInformation
import al.com.bkt.mobile.data.model.insurance.HomeInformation
import al.com.bkt.mobile.data.model.insurance.HomeOwnerInformation
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.model.insurance.MiniKaskoInformation
import al.com.bkt.mobile.data.model.insurance.OwnerInformation
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.TplInformation
import al.com.bkt.mobile.data.model.insurance.VehicleDetailInfo
import al.com.bkt.mobile.data.model.insurance.VehicleUser
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.MissingInformationInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.Insured

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The var fields can be reassigned on an existing instance, while val fields are fixed at
 * construction and change only through copy(). The parameters list is a MutableList, so its
 * contents can still change. Parcelize writes every constructor property, so each field's type
 * must itself be parcelable. The generated equals, hashCode and copy use every field.
 */
@Parcelize
data class InsurancePaymentDomain(
    var insuranceType: InsuranceType? = null,
    var amount: Amount? = null,
    var quote: Quote? = null,
    var subcategory: InsuranceCategory? = null,
    val account: Account? = null,
    var startingDate: String? = null,
    val email: String? = null,
    val borderPoliceInformation: BorderPoliceInformation? = null,
    var greenCardBoardInformation: TplInformation? = null,
    var miniKaskoInformation: MiniKaskoInformation? = null,
    var tplInformation: TplInformation? = null,
    val users: List<FamilyMember>? = null,
    var homeInformation: HomeInformation? = null,
    var homeOwnerInformation: HomeOwnerInformation? = null,
    val parameters: MutableList<QuoteParameter>? = null,
    val vehicleDetailInfo: VehicleDetailInfo? = null,
    val insured: Insured? = null,
    val firstUser: VehicleUser? = null,
    val secondUser: VehicleUser? = null,
    val missingInformationInput: List<MissingInformationInput>? = null,
    val extraParameters: List<QuoteParameter>? = null,
    val ownerInformation: OwnerInformation? = null,
) : Parcelable
