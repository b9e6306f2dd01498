package al.com.bkt.mobile.ui.applications

import androidx.annotation.ColorRes

/**
 * One application as a card of its section. caseId opens the application's status screen.
 */
data class MyApplicationCardItem(
    val id: String,
    val imagePath: String,
    val name: String,
    val statusMessage: String,
    val status: String,
    @ColorRes val color: Int,
    val type: ApplicationType,
    val caseId: String?
) : MyApplicationItem(1002)
