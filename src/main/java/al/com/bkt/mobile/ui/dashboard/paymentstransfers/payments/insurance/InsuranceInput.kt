package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import android.view.inputmethod.EditorInfo

/**
 * A text input. A masked input shows currentText but sends realData; a searchable one looks the
 * value up as it is typed.
 */
data class InsuranceInput(
    override val id: String,
    override val code: String,
    override val label: String,
    override val name: String,
    var currentText: String = "",
    val regex: Regex? = null,
    val isSearchable: Boolean = false,
    var isMasked: Boolean = false,
    var realData: String = "",
    val infoText: String = "",
    var imeOption: Int = EditorInfo.IME_ACTION_NEXT
) : GenericInput()
