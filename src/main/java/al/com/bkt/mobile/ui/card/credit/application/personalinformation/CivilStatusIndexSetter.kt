/*
 * Records the index chosen in the civil status selector on the view model, as an (Int) -> Unit
 * callback.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

internal class CivilStatusIndexSetter(
    private val model: CardApplicationPersonalInformationViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        onCivilStatusIndexChanged(index)
    }

    private fun onCivilStatusIndexChanged(index: Int) {
        model.selectedCivilStatusIndex = index
    }
}
