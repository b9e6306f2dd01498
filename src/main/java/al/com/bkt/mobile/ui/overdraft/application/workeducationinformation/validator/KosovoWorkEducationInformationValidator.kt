/*
 * Checks that the Kosovo work and education step is complete: three selections, a positive salary
 * and a filled total work time.
 */
package al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.validator

import al.com.bkt.mobile.bktutil.interfaces.Validator
import al.com.bkt.mobile.framework.extension.orZero

class KosovoWorkEducationInformationValidator(
    private val selectedEducationLevelIndex: Int,
    private val selectedEmploymentTypeIndex: Int,
    private val selectedWorkPositionIndex: Int,
    private val salaryIncome: Double?,
    private val totalWorkTimeInMonths: String?
) : Validator {

    override fun validate(): Boolean {
        return selectedEducationLevelIndex != -1 &&
                selectedEmploymentTypeIndex != -1 &&
                selectedWorkPositionIndex != -1 &&
                salaryIncome.orZero() > 0.0 &&
                !totalWorkTimeInMonths.isNullOrEmpty()
    }
}
