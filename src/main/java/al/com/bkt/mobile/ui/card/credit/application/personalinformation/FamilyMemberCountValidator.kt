/*
 * Accepts a family member count when it holds any non-whitespace text; digits are not checked.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

internal object FamilyMemberCountValidator {

    fun isFamilyMemberCountNotBlank(numberOfFamilyMember: String): Boolean {

        return numberOfFamilyMember.isNotBlank()
    }
}
