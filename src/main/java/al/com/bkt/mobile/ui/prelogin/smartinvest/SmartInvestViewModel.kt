package al.com.bkt.mobile.ui.prelogin.smartinvest

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import al.com.bkt.localization.R as LocalizationR

/**
 * The pre-login Smart Invest screen: a Login tab and a Register tab. Both tabs share this model
 * with the activity, which opens the sign-in flow each tab asks for.
 */
class SmartInvestViewModel(
    private val stringProvider: StringProvider,
    private val networkProvider: NetworkProvider
) : BaseViewModel() {

    /** Tab titles, in page order: login, then register. */
    val tabItems: List<String>
        get() = stringProvider.smartInvestTabItems

    private val authFlowEvent = SingleLiveEvent<FlowMode>()

    /** Emits LOGIN or REGISTER once for each accepted tap. */
    val authFlowLiveData: LiveData<FlowMode> = authFlowEvent

    fun onLoginClicked() = requestFlow(FlowMode.LOGIN)

    fun onRegisterClicked() = requestFlow(FlowMode.REGISTER)

    /**
     * Sign-in needs the network: offline, an error explains that and no flow is opened.
     */
    private fun requestFlow(flowMode: FlowMode) {
        if (networkProvider.isNetworkAvailable()) {
            authFlowEvent.value = flowMode
        } else {
            errorLiveData.value = BaseError(
                errorMessage = stringProvider.getLocalizedTextById(LocalizationR.string.functionality_requires_internet)
            )
        }
    }
}
