package al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo

import al.com.bkt.threedpay.domain.model.ErrorModel

/**
 * What the card entry screen does after validating the card: show the error or open the 3-D
 * Secure dialog.
 */
sealed class EnterCardInfoUiEvent {
    data class ShowError(val error: ErrorModel) : EnterCardInfoUiEvent()
    object OpenThreeDDialog : EnterCardInfoUiEvent()
}
