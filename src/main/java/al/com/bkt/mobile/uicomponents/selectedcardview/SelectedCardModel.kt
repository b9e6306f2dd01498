package al.com.bkt.mobile.uicomponents.selectedcardview

/**
 * A card shown by SelectedCardView: a drawable wins over an image URL; a null number hides that
 * line; [customInfo] rows are shown under it when given.
 */
data class SelectedCardModel(
    val cardName: String,
    val cardNumber: String?,
    val cardBalance: String? = null,
    val cardResId: Int? = null,
    val cardImageUrl: String? = null,
    val customInfo: List<Pair<String, String>>? = null
)
