/*
 * Holds the card type and the optional card settings, income, job, branch, personal and rate
 * values of a credit card application in one mutable, parcelable record, where only the card type
 * must be given at construction and every other value stays null until set.
 */
package al.com.bkt.mobile.ui.card.credit.application

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardBranch
import al.com.bkt.mobile.data.model.card.credit.application.CreditCardCustomerInformation
import al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData
import al.com.bkt.mobile.data.model.card.credit.application.WorkCountry
import al.com.bkt.mobile.ui.card.credit.application.income.IncomeModel
import al.com.bkt.mobile.ui.card.credit.application.landing.SelectedCardType
import al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardAccount
import al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardLimit
import al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardPaymentLimit
import al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardPaymentMode
import al.com.bkt.mobile.ui.card.credit.application.settings.SelectedCardStatement

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel writing and reading from the primary constructor properties, so each
 * property type must itself be parcelable or otherwise supported, and a new field must go in the
 * constructor to survive a parcel round trip. Because the properties are var, equals and hashCode
 * change whenever a field is reassigned.
 */
@Parcelize
data class CreditCardApplicationDomainData(
    var selectedCardType: SelectedCardType,
    var cardLimit: SelectedCardLimit? = null,
    var account: SelectedCardAccount? = null,
    var paymentMode: SelectedCardPaymentMode? = null,
    var statement: SelectedCardStatement? = null,
    var paymentLimit: SelectedCardPaymentLimit? = null,
    var onlineLimitPercentage: Int? = null,
    var salaryCustomer: SalaryCustomerModel? = null,
    var salaryIncome: IncomeModel? = null,
    var rentIncome: IncomeModel? = null,
    var businessIncome: IncomeModel? = null,
    var jobProfession: CustomerFieldData? = null,
    var jobSector: CustomerFieldData? = null,
    var jobPosition: CustomerFieldData? = null,
    var workCountry: WorkCountry? = null,
    var workCity: String? = null,
    var workAddress: String? = null,
    var currentJobDuration:Int? = null,
    var totalWorkTimeCreditCard:Int? = null,
    var selectedBranch: CreditCardBranch? = null,
    var customerInformation: CreditCardCustomerInformation? = null,
    var email: String? = null,
    var numberOfFamilyMember:Int? = null,
    var residentType: CustomerFieldData? = null,
    var civilStatus: CustomerFieldData? = null,
    var educationLevel: CustomerFieldData? = null,

    var effectiveInterestRate: String? = null,
) : Parcelable
