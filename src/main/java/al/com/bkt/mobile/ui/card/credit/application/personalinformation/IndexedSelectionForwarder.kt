package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData

/**
 * Lets an index-only setter such as CivilStatusIndexSetter serve as a picker's (index, item)
 * selection callback.
 */
internal class IndexedSelectionForwarder(
    private val onSelected: (Int) -> Unit
) : (Int, CustomerFieldData) -> Unit {

    override fun invoke(index: Int, item: CustomerFieldData) {
        onItemSelected(index, item)
    }

    // Only the selected index is passed on; the item itself is ignored
    private fun onItemSelected(index: Int, item: CustomerFieldData) {
        onSelected(index)
    }
}
