/*
 * Stores the chosen job position's list index directly in the view model's
 * selectedJobPositionIndex.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

internal class JobPositionSelectListener(private val viewModel: CardApplicationPersonalInformationViewModel) {

    fun selectJobPosition(index: Int) {

        viewModel.selectedJobPositionIndex = index
    }
}
