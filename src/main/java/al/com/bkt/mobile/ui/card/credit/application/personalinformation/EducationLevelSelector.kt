/*
 * Stores the chosen education level index on the view model; the index is passed through
 * unchecked.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

/**
 * Handles education level selection.
 */
class EducationLevelSelector(private val viewModel: CardApplicationPersonalInformationViewModel) {

    fun selectEducationLevel(index: Int) {
        viewModel.selectedEducationLevelIndex = index
    }
}
