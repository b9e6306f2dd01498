/*
 * Records the index chosen in the resident status selector on the view model, as an (Int) -> Unit
 * callback.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

internal class ResidentStatusIndexSetter(
    private val model: CardApplicationPersonalInformationViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        onResidentStatusIndexChanged(index)
    }

    private fun onResidentStatusIndexChanged(index: Int) {
        model.selectedResidentStatusIndex = index
    }
}
