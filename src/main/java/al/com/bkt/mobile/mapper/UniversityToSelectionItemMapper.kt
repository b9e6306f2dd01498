package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.education.University
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

/**
 * The id is the institution id (what selectUniversity looks up); the default education icon shows
 * while the logo loads or when it is missing.
 */
class UniversityToSelectionItemMapper : Mapper<University, SelectionItem> {

    override fun map(unmappedObject: University): SelectionItem = SelectionItem(
        id = unmappedObject.institutionId,
        name = unmappedObject.universityName,
        description = null,
        imageUrl = unmappedObject.image,
        loadingImageDrawable = R.drawable.ic_education_default,
        errorImageDrawable = R.drawable.ic_education_default
    )

    override fun listMap(unmappedList: List<University>): List<SelectionItem> = unmappedList.map(::map)
}
