/*
 * Records the selected job profession index on the view model, without range checking.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

/**
 * Handles job profession selection.
 */
class JobProfessionSelector(private val viewModel: CardApplicationPersonalInformationViewModel) {

    fun selectJobProfession(index: Int) {
        viewModel.selectedJobProfessionIndex = index
    }
}
