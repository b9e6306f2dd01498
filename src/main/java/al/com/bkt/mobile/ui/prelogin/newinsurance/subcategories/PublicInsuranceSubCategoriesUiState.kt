package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.VehicleChassisResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember

/**
 * State of the pre-login subcategory screen: the subcategories of the chosen category, the
 * inputs the selected subcategory asks for, the family members added (health insurance), and the
 * loading and error state of both loads.
 */
data class PublicInsuranceSubCategoriesUiState(
    val insuranceSubCategories: List<InsuranceCategory> = emptyList(),
    val insuranceType: InsuranceType? = null,
    val dynamicInputs: List<GenericInput> = emptyList(),
    val vehicleChassisResponse: VehicleChassisResponse? = null,
    val familyMemberList: List<FamilyMember> = emptyList(),
    val insuranceParameters: List<InsuranceParameter> = emptyList(),
    val quoteParameters: List<QuoteParameter> = emptyList(),
    val infoText: String = "",
    val categoriesLoading: Boolean = true,
    val categoriesError: ErrorViewState? = null,
    val parametersLoading: Boolean = false,
    val parametersError: ErrorViewState? = null,
    val showFamilyAdd: Boolean = false
)
