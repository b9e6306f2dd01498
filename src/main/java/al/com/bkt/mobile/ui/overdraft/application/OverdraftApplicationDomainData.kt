package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.ui.overdraft.application.model.Branch
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation
import al.com.bkt.mobile.ui.overdraft.application.model.SalaryCustomerModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the overdraft application's steps collect, handed from step to step: the settings step
 * starts it, each later step returns a copy with its own fields filled in.
 */
@Parcelize
data class OverdraftApplicationDomainData(
    val limit: Double? = null,
    val currency: String? = null,
    val salaryCustomer: SalaryCustomerModel? = null,
    val email: String? = null,
    val customerInformation: CustomerInformation? = null,
    val homeResidentType: CustomerField? = null,
    val civilStatus: CustomerField? = null,
    val numberOfKids: String? = null,
    val branch: Branch? = null,
    val salaryIncome: Double? = null,
    val educationLevel: CustomerField? = null,
    val employmentType: CustomerField? = null,
    val workPosition: CustomerField? = null,
    val job: CustomerField? = null,
    val currentWorkTimeInMonths: String? = null,
    val totalWorkTimeInMonths: String? = null
) : Parcelable
