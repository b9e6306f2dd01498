/*
 * Checks that the Albania work and education step is complete: the four dropdown selections must
 * all be made and both work-time text fields must be filled.
 */
package al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.validator

import al.com.bkt.mobile.bktutil.interfaces.Validator

class AlbaniaWorkEducationInformationValidator(
    private val selectedEducationLevelIndex: Int,
    private val selectedEmploymentTypeIndex: Int,
    private val selectedWorkPositionIndex: Int,
    private val selectedJobIndex: Int,
    private val currentWorkTimeInMonths: String?,
    private val totalWorkTimeInMonths: String?
) : Validator {

    override fun validate(): Boolean {
        // An index of -1 means nothing was picked. Work times are only checked for presence, so
        // non-numeric text still passes.
        return selectedEducationLevelIndex != -1 &&
                selectedEmploymentTypeIndex != -1 &&
                selectedWorkPositionIndex != -1 &&
                selectedJobIndex != -1 && !currentWorkTimeInMonths.isNullOrEmpty() && !totalWorkTimeInMonths.isNullOrEmpty()
    }
}
