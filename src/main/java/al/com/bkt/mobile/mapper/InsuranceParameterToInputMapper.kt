package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.mapper.decider.InsuranceDateParamDecider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Empty
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceCheck
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDatePicker
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDropdown
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option

/**
 * Turns each insurance parameter into the form input of its type (TEXT, DROPDOWN, DATE, CHECK, in
 * any case); an unknown type gives Empty. A default value fills the text, preselects the matching
 * choice or date, or ticks the check ("true"). Whether a text is searchable and its info text
 * come from the decider by parameter id.
 */
class InsuranceParameterToInputMapper(
    private val paramDecider: InsuranceDateParamDecider
) : Mapper<InsuranceParameter, GenericInput> {

    override fun map(unmappedObject: InsuranceParameter): GenericInput = with(unmappedObject) {
        when (type.uppercase()) {
            "TEXT" -> InsuranceInput(
                id = id,
                code = code,
                label = label,
                name = name,
                currentText = defaultValue.orEmpty(),
                regex = regex?.toRegex(),
                isSearchable = paramDecider.isSearchable(id),
                isMasked = isMasked,
                infoText = paramDecider.getInfoText(id)
            )
            "DROPDOWN" -> {
                val options = values.orEmpty().map { Option(it.code, it.name) }
                InsuranceDropdown(id, code, label, name, options, options.indexOfFirst { it.code == defaultValue })
            }
            "DATE" -> InsuranceDatePicker(id, code, label, name, paramDecider.getSelectedDate(defaultValue), validate = true)
            "CHECK" -> InsuranceCheck(id, code, label, name, defaultValue == "true")
            else -> Empty(id, code, label, name)
        }
    }

    override fun listMap(unmappedList: List<InsuranceParameter>): List<GenericInput> = unmappedList.map(::map)
}
