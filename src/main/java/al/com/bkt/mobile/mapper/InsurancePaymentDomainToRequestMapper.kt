/*
 * Converts the insurance payment screen's domain object into the request model sent for payment.
 * map fills every request field, turning missing values into empty strings or 0.0. It relies on
 * the helpers below for the parts that depend on insurance type. Those parts are the quote
 * parameters, the starting date and the insured-user list, which it builds from the holder fields
 * in parameters plus the family members in users.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.insurance.FamilyProtectionInformation
import al.com.bkt.mobile.data.model.insurance.InsurancePaymentRequest
import al.com.bkt.mobile.data.model.insurance.InsuranceUser
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.TravelHealthInformation
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.util.DateFormats

/**
 * Stateless, so one instance can be reused for any number of conversions.
 */
class InsurancePaymentDomainToRequestMapper : Mapper<InsurancePaymentDomain, InsurancePaymentRequest> {

    override fun listMap(unmappedList: List<InsurancePaymentDomain>): List<InsurancePaymentRequest> {
        return emptyList()
    }

    /**
     * Plain pass-through objects are copied by reference as they are. Both owner-based sections
     * are always built from ownerInformation, whatever the insurance type, and fall back to empty
     * strings when the owner is absent.
     */
    override fun map(unmappedObject: InsurancePaymentDomain): InsurancePaymentRequest {
        return InsurancePaymentRequest(
            insuranceType = unmappedObject.insuranceType?.name ?: "",
            amount = unmappedObject.amount?.value ?: 0.0,
            currency = unmappedObject.amount?.currency ?: "",
            quoteId = unmappedObject.quote?.offerId ?: "",
            company = unmappedObject.quote?.company ?: "",
            subcategoryId = unmappedObject.subcategory?.id ?: "",
            subcategoryName = unmappedObject.subcategory?.name ?: "",
            subcategoryCode = unmappedObject.subcategory?.code ?: "",
            accountNumber = unmappedObject.account?.number ?: "",
            accountBranch = unmappedObject.account?.branch ?: "",
            accountCurrency = unmappedObject.account?.currency ?: "",
            startingDate = getStartingDate(unmappedObject) ?: "",
            email = unmappedObject.email ?: "",
            parameters = getParametersDependOnType(unmappedObject),
            homeInformation = unmappedObject.homeInformation,
            homeOwner = unmappedObject.homeOwnerInformation,
            users = mapFamilyMemberToInsuranceUser(unmappedObject),
            tplInformation = unmappedObject.tplInformation,
            miniKaskoInformation = unmappedObject.miniKaskoInformation,
            greenCardBoardInformation = unmappedObject.greenCardBoardInformation,
            borderPoliceInformation = unmappedObject.borderPoliceInformation,
            travelHealthInformation = TravelHealthInformation(
                passportNumber = unmappedObject.ownerInformation?.passportNo ?: "",
                ownerAddress = unmappedObject.ownerInformation?.ownerAddress ?: "",
                ownerPlace = unmappedObject.ownerInformation?.ownerPlace ?: "",
                ownerGender = unmappedObject.ownerInformation?.gender ?: "",
                ownerPhone = unmappedObject.ownerInformation?.phone ?: ""
            ),
            familyProtectionInformation = FamilyProtectionInformation(
                ownerAddress = unmappedObject.ownerInformation?.ownerAddress ?: "",
                ownerPlace = unmappedObject.ownerInformation?.ownerPlace ?: "",
                ownerGender = unmappedObject.ownerInformation?.gender ?: "",
                ownerPhone = unmappedObject.ownerInformation?.phone ?: ""
            )
        )
    }

    /**
     * The parameters are chosen by insuranceType, and a null type takes the else branch.
     * TELE_HEALTH and HEALTH_CARE send no parameters because their holder data goes into users
     * instead.
     */
    fun getParametersDependOnType(unmappedObject: InsurancePaymentDomain): List<QuoteParameter> {
        return when (unmappedObject.insuranceType) {
            InsuranceType.TRAVEL_HEALTH -> {
                // Works on a mutable copy, so the domain object's own parameter list is left
                // unchanged.
                unmappedObject.parameters?.toMutableList()
                    ?.apply {
                        // Only the first parameter whose code is a birth-date field is dropped,
                        // matched by equality. With two such parameters, the second is still sent.
                        remove(
                            unmappedObject.parameters?.firstOrNull {
                                it.code in InsuranceKeys.birthDateFields
                            }
                        )
                    }
                    ?.map { it.copyWithoutLastField() } ?: emptyList()
            }

            InsuranceType.TELE_HEALTH -> {
                emptyList()
            }

            InsuranceType.HEALTH_CARE -> { emptyList() }

            else -> {
                unmappedObject.parameters?.map { it.copyWithoutLastField() } ?: emptyList()
            }
        }
    }

    // Copies the parameter with shownValue cleared
    private fun QuoteParameter.copyWithoutLastField(): QuoteParameter =
        copy(shownValue = null)

    /**
     * Returns null for every type except HEALTH_CARE and TELE_HEALTH. For those two, the holder
     * built from parameters comes first, followed by each family member in its original order.
     */
    fun mapFamilyMemberToInsuranceUser(unmappedObject: InsurancePaymentDomain): List<InsuranceUser>? {
        if (unmappedObject.insuranceType == InsuranceType.HEALTH_CARE ||
            unmappedObject.insuranceType == InsuranceType.TELE_HEALTH
        ) {
            val users = mutableListOf<InsuranceUser>().apply {
                this.add(getInsuranceUser(unmappedObject))
                this.addAll(unmappedObject.users?.map {
                    // Family members are copied field by field into the request's user shape.
                    InsuranceUser(
                        ssn = it.ssn,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        fatherName = it.fatherName,
                        birthDate = try {
                            it.birthDate
                        } catch (ex: Exception) {
                            it.birthDate
                        }
                    )
                } ?: emptyList())
            }

            return users.ifEmpty { null }
        }

        return null
    }

    /**
     * If startingDate is null or empty, the value of the travel start date parameter is used
     * instead, and that value may itself be null. Otherwise the stored date is reformatted from
     * the default date-only pattern to the insurance date picker pattern.
     */
    fun getStartingDate(unmappedObject: InsurancePaymentDomain): String? {
        return if (unmappedObject.startingDate.isNullOrEmpty()) {
            unmappedObject.parameters?.firstOrNull {
                it.code == InputCodes.TRAVEL_START_DATE.code
            }?.value
        } else {
            formatStringDate(
                date = unmappedObject.startingDate ?: "",
                inputDateFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                outputDateFormat = DateFormats.INSURANCE_DATE_PICKER_FORMAT.format
            )
        }
    }

    /**
     * Builds the policy holder from the flat parameter list, starting with all five fields empty.
     */
    fun getInsuranceUser(unmappedObject: InsurancePaymentDomain): InsuranceUser {
        var insuranceUser = InsuranceUser("", "", "", "", "")
        // Fields with no matching parameter stay empty, and a later parameter of the same kind
        // overwrites an earlier one.
        unmappedObject.parameters?.let { parameters ->
            parameters.partition {
                // partition's second half keeps the parameters whose code does not resolve to a
                // family-member field, so only the holder's own inputs are read.
                InputCodes.getEnumByCode(it.code) in InsuranceKeys.familyMemberFields
            }.second.forEach {
                // Branches are checked in order, so a code found in more than one key set fills
                // only the first matching field.
                when {
                    it.code in InsuranceKeys.ssnFields -> {
                        insuranceUser = insuranceUser.copy(ssn = it.value)
                    }

                    it.code in InsuranceKeys.firstNameFields -> {
                        insuranceUser = insuranceUser.copy(firstName = it.value)
                    }

                    it.code in InsuranceKeys.lastNameFields -> {
                        insuranceUser = insuranceUser.copy(lastName = it.value)
                    }

                    it.code in InsuranceKeys.fathersNameFields -> {
                        insuranceUser = insuranceUser.copy(fatherName = it.value)
                    }

                    it.code in InsuranceKeys.birthDateFields -> {
                        insuranceUser = insuranceUser.copy(birthDate = it.value)
                    }
                }
            }
        }
        return insuranceUser
    }
}
