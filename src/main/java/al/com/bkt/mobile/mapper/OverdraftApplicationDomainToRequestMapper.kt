/*
 * Flattens the overdraft application form state into the request body sent to the server. Selected
 * list options contribute only their code, the number of children is parsed from text, and each
 * missing named value becomes an empty string or zero rather than null.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationRequest
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData

class OverdraftApplicationDomainToRequestMapper :
    Mapper<OverdraftApplicationDomainData, OverdraftApplicationRequest> {
    override fun listMap(unmappedList: List<OverdraftApplicationDomainData>): List<OverdraftApplicationRequest> {
        return listOf<OverdraftApplicationRequest>()
    }

    override fun map(unmappedObject: OverdraftApplicationDomainData): OverdraftApplicationRequest {
        // Customer details come from customerInformation, which may be absent as a whole, in which
        // case all of those fields become empty strings. numberOfKids is parsed leniently: "2"
        // gives 2, while "two", an empty string or null give 0. The two work-time fields are
        // passed through as text without parsing, and employerName is read from the customer's
        // institution.
        return OverdraftApplicationRequest(
            firstName = unmappedObject.customerInformation?.firstName.orEmpty(),
            lastName = unmappedObject.customerInformation?.lastName.orEmpty(),
            fatherName = unmappedObject.customerInformation?.fatherName.orEmpty(),
            ssn = unmappedObject.customerInformation?.ssn.orEmpty(),
            gender = unmappedObject.customerInformation?.gender.orEmpty(),
            birthDate = unmappedObject.customerInformation?.birthDate.orEmpty(),
            birthPlace = unmappedObject.customerInformation?.birthPlace.orEmpty(),
            nationality = unmappedObject.customerInformation?.nationality.orEmpty(),
            civilStatus = unmappedObject.civilStatus?.code.orEmpty(),
            numberOfKids = unmappedObject.numberOfKids?.toIntOrNull().orZero(),
            null,
            residentType = unmappedObject.homeResidentType?.code.orEmpty(),
            phoneNumber = unmappedObject.customerInformation?.phone.orEmpty(),
            // The entered e-mail takes precedence over the one on the customer's profile
            email = if (!unmappedObject.email.isNullOrEmpty()) {
                // Reached only when the entered e-mail has at least one character.
                unmappedObject.email
            } else {
                // If neither e-mail is present, the request carries an empty string.
                unmappedObject.customerInformation?.email.orEmpty()
            },
            educationLevel = unmappedObject.educationLevel?.code.orEmpty(),
            workPosition = unmappedObject.job?.code.orEmpty(),
            employmentType = unmappedObject.employmentType?.code.orEmpty(),
            jobPosition = unmappedObject.workPosition?.code.orEmpty(),
            currentEmployerWorkDuration = unmappedObject.totalWorkTimeInMonths.orEmpty(),
            experienceInCurrentProfession = unmappedObject.currentWorkTimeInMonths.orEmpty(),
            employerName = unmappedObject.customerInformation?.institution.orEmpty(),
            null,
            paymentCurrency = unmappedObject.salaryCustomer?.salaryAccountCurrency.orEmpty(),
            null,
            overdraftLimit = unmappedObject.limit.orZero(),
            overdraftCurrency = unmappedObject.currency.orEmpty(),
            accountNumber = unmappedObject.salaryCustomer?.salaryAccountNumber.orEmpty(),
            null
        )
    }
}
