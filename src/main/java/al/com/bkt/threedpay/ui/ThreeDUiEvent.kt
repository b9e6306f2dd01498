/*
 * One-off UI events of the 3-D payment screen, such as an error to show.
 */
package al.com.bkt.threedpay.ui

import al.com.bkt.threedpay.domain.model.ErrorModel

sealed class ThreeDUiEvent {
    data class ShowError(val error: ErrorModel) : ThreeDUiEvent()
}
