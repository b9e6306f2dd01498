package al.com.bkt.mobile.uicomponents.selectedInformationView

/**
 * Shown by SelectedInformationView: a drawable wins over the image URL, which falls back to the
 * initials of [name].
 */
data class SelectedInformationModel(
    val url: String? = null,
    val imageDrawable: Int? = null,
    val title: String,
    val name: String,
    val description: String? = null
)
