/*
 * Education level choices for the overdraft application form; an empty list by default.
 */
package al.com.bkt.mobile.data.model.overdraft.application

import al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData

data class EducationLevelsResponse(
    val educationLevels: List<CustomerFieldData> = listOf()
)
