package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.dashboard.DigitalLoanApplication
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.applications.ApplicationType
import al.com.bkt.mobile.ui.applications.MyApplicationCardItem
import al.com.bkt.mobile.uicomponents.R

/**
 * A digital-loan application as a card of My Applications. The loan type's name is the card's
 * name; the case id identifies it. Missing texts become "".
 */
class LoanApplicationToMyApplicationItemMapper : Mapper<DigitalLoanApplication, MyApplicationCardItem> {
    override fun listMap(unmappedList: List<DigitalLoanApplication>): List<MyApplicationCardItem> =
        unmappedList.map { map(it) }

    override fun map(unmappedObject: DigitalLoanApplication): MyApplicationCardItem =
        MyApplicationCardItem(
            unmappedObject.caseId.orEmpty(),
            unmappedObject.smallImagePath.orEmpty(),
            unmappedObject.typeValue.orEmpty(),
            unmappedObject.statusMessage.orEmpty(),
            unmappedObject.caseStatus.orEmpty(),
            R.color.sky_blue,
            ApplicationType.LOAN,
            unmappedObject.caseId
        )
}
