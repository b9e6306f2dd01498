/*
 * Turns education-payment faculties into generic selection rows. Each row has no description and
 * uses the default education icon both while the image loads and when it fails.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

/**
 * The id is the faculty's institution code (what selectFaculty looks up).
 */
class FacultyToSelectionItemMapper : Mapper<Faculty, SelectionItem> {

    /**
     * The faculty image URL is passed through even when it is missing, so the error drawable
     * covers that case.
     */
    override fun map(unmappedObject: Faculty): SelectionItem = SelectionItem(
        id = unmappedObject.institutionCode,
        name = unmappedObject.facultyName,
        description = null,
        imageUrl = unmappedObject.image,
        loadingImageDrawable = R.drawable.ic_education_default,
        errorImageDrawable = R.drawable.ic_education_default
    )

    /**
     * Gives one row per faculty, in the same order.
     */
    override fun listMap(unmappedList: List<Faculty>): List<SelectionItem> = unmappedList.map(::map)
}
