/*
 * Hosts the insurance details step and returns the completed InsurancePaymentDomain as an activity
 * result. It reads the domain from the launching intent, then uses the insurance type to pick the
 * navigation graph's start screen and the range of start dates the user may select. Dates picked
 * in the date picker flow into the ViewModel. The converted date is written to the domain's
 * startingDate when setExtraVehicleInformation or setHomeInformation finishes the activity.
 * bindViewModel must run first, because both finishing methods read the domain and date it stores.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.insurance.HomeInformation
import al.com.bkt.mobile.data.model.insurance.HomeOwnerInformation
import al.com.bkt.mobile.databinding.ActivityInsuranceInformationBinding
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationFragmentArgs
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Tomorrow

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceInformationActivity :
    BaseActivity<InsuranceInformationViewModel, ActivityInsuranceInformationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_insurance_information

    override fun getViewModel(): Lazy<InsuranceInformationViewModel> = viewModel<InsuranceInformationViewModel>()

    private fun observeStartDate(
        model: InsuranceInformationViewModel,
        dataBinding: ActivityInsuranceInformationBinding
    ) {
        // Each picked date is passed to the ViewModel, which stores it in another format.
        // insuranceStartDate stays null until this live data emits.
        observe(dataBinding.datePickerStartDate.dateSelectionLiveData) {
            model.setSelectedDate(it)
        }
    }

    /**
     * Puts the domain under RESULT_DOMAIN_KEY, reports RESULT_OK and closes, so the caller gets
     * the domain back only through this path.
     */
    private fun returnResult(paymentDomain: InsurancePaymentDomain) {
        val intent = Intent()
        intent.putExtra(RESULT_DOMAIN_KEY, paymentDomain)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun setExtraVehicleInformation(paymentDomain: InsurancePaymentDomain) {
        // Overwrites any startingDate already on the given domain with the last picked date, which
        // can be null.
        paymentDomain.startingDate = vModel().insuranceStartDate
        returnResult(paymentDomain)
    }

    fun setHomeInformation(
        homeInformation: HomeInformation,
        homeOwnerInformation: HomeOwnerInformation? = null
    ) {
        // The required fields come first, so the appended pairs read: city, property address,
        // administrative zone, property number, cadastral zone number.
        val homeInfoList = mutableListOf(
            Pair(
                localizedText(LocalizationR.string.city),
                homeInformation.city
            ),
            Pair(
                localizedText(LocalizationR.string.property_address),
                homeInformation.riskLocation
            )
        )
        // Missing optional values become empty strings and are still listed, so exactly five pairs
        // are always appended.
        val optionalHomeInformation: ArrayList<Pair<String, String>> = arrayListOf()
        optionalHomeInformation.addAll(
            listOf(
                Pair(
                    localizedText(LocalizationR.string.administrative_zone),
                    homeInformation.administrativeZone ?: ""
                ),
                Pair(
                    localizedText(LocalizationR.string.property_number),
                    homeInformation.propertyNumber ?: ""
                ),
                Pair(
                    localizedText(LocalizationR.string.cadastral_zone_no),
                    homeInformation.cadastralZoneNumber ?: ""
                )
            )
        )
        homeInfoList.addAll(optionalHomeInformation)
        // copy leaves the ViewModel's own domain untouched. The new pairs go after the existing
        // informationList, and a null insured stays null. If the ViewModel holds no domain,
        // nothing is returned and the activity stays open.
        val domain = vModel().insurancePaymentDomain?.let { d ->
            d.copy(insured = d.insured?.let { it.copy(informationList = it.informationList + homeInfoList) })
        }?.apply {
            this.homeInformation = homeInformation
            startingDate = vModel().insuranceStartDate
            // Only gender, address and place are taken from the argument, and only when the domain
            // already has owner information. Otherwise the owner information stays as it was.
            homeOwnerInformation?.let {
                this.homeOwnerInformation = this.homeOwnerInformation?.copy(
                    gender = it.gender,
                    address = it.address,
                    place = it.place
                )
            }
        }

        domain?.let {
            returnResult(it)
        }
    }

    override fun bindViewModel(
        model: InsuranceInformationViewModel,
        dataBinding: ActivityInsuranceInformationBinding
    ) {
        // From Android 13 the typed overload is used. On older versions the untyped result is
        // cast, which gives null on a type mismatch instead of throwing.
        model.insurancePaymentDomain = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("domain-data", InsurancePaymentDomain::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("domain-data") as? InsurancePaymentDomain
        }
        dataBinding.vm = model
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

        val navController = navHostFragment.findNavController()
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.graph_insurance_information)
        // The defaults are today up to five years ahead. They stay in force for types not named
        // below, and no graph is set for those types.
        var startDate = Today(this).getStartDate()
        var endDate = model.getDefaultNextYearDate(5)

        model.insurancePaymentDomain?.insuranceType?.let { type ->
            when (type) {
                InsuranceType.GREEN_CARDBOARD,
                InsuranceType.TPL,
                InsuranceType.MINI_KASKO -> {
                    // TPL keeps today as its earliest date. All three vehicle types may only be
                    // chosen within the next 30 days; for example, a Green Card runs from tomorrow
                    // up to 30 days from now.
                    if (type == InsuranceType.MINI_KASKO || type == InsuranceType.GREEN_CARDBOARD) {
                        startDate = Tomorrow(this).getStartDate()
                    }

                    endDate = model.get30DayAfter()
                    graph.setStartDestination(R.id.vehicleInsuranceInformationFragment)
                    // The vehicle screen receives the domain as its navigation argument, while the
                    // home screen below starts with no arguments.
                    model.insurancePaymentDomain?.let {
                        navController.setGraph(
                            graph,
                            VehicleInsuranceInformationFragmentArgs(it).toBundle()
                        )
                    }
                }
                InsuranceType.HOME -> {
                    startDate = Tomorrow(this).getStartDate()
                    graph.setStartDestination(R.id.propertyInsuranceInformationFragment)
                    navController.setGraph(graph, null)
                }
                else -> {}
            }
        }

        dataBinding.datePickerStartDate.apply {
            setManager(supportFragmentManager)
            setDisplayDateSummaryShown(false)
            setRangeOfSelectableDate(
                startDate,
                endDate,
                localizedText(LocalizationR.string.insurance_wrong_date_selection)
            )
            setDateSelection(startDate, endDate)
            addDatePickerShadow()
        }
        observeStartDate(model, dataBinding)
    }

    companion object {
        const val RESULT_DOMAIN_KEY = "domain-data-result"

        fun callingIntent(
            context: Context,
            paymentDomain: InsurancePaymentDomain
        ): Intent {
            val intent = Intent(context, InsuranceInformationActivity::class.java)
            intent.putExtra("domain-data", paymentDomain)
            return intent
        }
    }
}
