/*
 * Prepares the overdraft applicant's personal details for the application screens, so they receive
 * plain text where the payload may hold nulls.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerInformation
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation

/**
 * The shown name is the first and last name separated by a space; every missing value becomes an
 * empty string.
 */
class OverdraftApplicationCustomerInformationToCustomerInformationMapper :
    Mapper<OverdraftCustomerInformation, CustomerInformation> {
    /**
     * Maps each entry on its own and keeps the order.
     */
    override fun listMap(unmappedList: List<OverdraftCustomerInformation>): List<CustomerInformation> =
        unmappedList.map { map(it) }

    override fun map(unmappedObject: OverdraftCustomerInformation): CustomerInformation = with(unmappedObject) {
        // Blank parts are dropped before the join, so first name "A" with last name "B" gives "A
        // B", a blank or null last name gives "A", and both missing give "". The firstName and
        // lastName fields themselves are kept as sent, not trimmed.
        CustomerInformation(
            name = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" "),
            address = address.orEmpty(),
            email = email.orEmpty(),
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            fatherName = fatherName.orEmpty(),
            ssn = ssn.orEmpty(),
            gender = gender.orEmpty(),
            birthDate = birthDate.orEmpty(),
            birthPlace = birthPlace.orEmpty(),
            nationality = nationality.orEmpty(),
            phone = phone.orEmpty(),
            institution = institution.orEmpty()
        )
    }
}
