// Stand-in for the maker's UI components SDK (com.seldalia.uicomponents), which no registry serves.
// A decimal amount field (a TextInputLayout with its edit text) that reports each amount the user enters.
package com.seldalia.uicomponents.amount

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal

open class AmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val inputLayout: TextInputLayout = TextInputLayout(context)
    val editText: TextInputEditText = TextInputEditText(inputLayout.context)

    private var amountChangeListener: ((BigDecimal, String?) -> Unit)? = null
    private var maxAmount: BigDecimal? = null
    private var silent = false

    /**
     * Gravity of the text in the field. Its setter has its own JVM name so that subclasses may
     * declare a setGravity function of their own.
     */
    @set:JvmName("setInputGravity")
    @get:JvmName("getInputGravity")
    var gravity: Int
        get() = editText.gravity
        set(value) {
            editText.gravity = value
        }

    init {
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // TextInputLayout (a LinearLayout) gives these params to its input frame.
        inputLayout.addView(
            editText,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        addView(
            inputLayout,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (silent) return
                onAmountEdited(parse(s?.toString().orEmpty()))
            }
        })
    }

    /**
     * The listener gets each amount the user enters (an empty field counts as zero) and the
     * currency code, which is null: this view has no currency of its own.
     */
    fun setAmountChangeListener(listener: (BigDecimal, String?) -> Unit) {
        amountChangeListener = listener
    }

    /** Shows the amount without calling the listener. */
    fun setAmount(amount: Double) {
        setAmount(BigDecimal(amount.toString()), false)
    }

    fun setAmount(amount: BigDecimal, notifyListener: Boolean) {
        show(amount.stripTrailingZeros().toPlainString())
        if (notifyListener) amountChangeListener?.invoke(amount, null)
    }

    /** Replaces the field's text without calling the listener. */
    fun setText(text: CharSequence) {
        show(text)
    }

    /** A larger amount entered afterwards is replaced by this one. */
    fun setMaxAmount(amount: BigDecimal) {
        maxAmount = amount
    }

    private fun onAmountEdited(amount: BigDecimal) {
        val max = maxAmount
        if (max != null && amount > max) {
            show(max.stripTrailingZeros().toPlainString())
            amountChangeListener?.invoke(max, null)
        } else {
            amountChangeListener?.invoke(amount, null)
        }
    }

    private fun show(text: CharSequence) {
        silent = true
        try {
            editText.setText(text)
            editText.setSelection(editText.length())
        } finally {
            silent = false
        }
    }

    /** "1.234,5" and "1,234.5" both read as 1234.5: the last separator is the decimal point. */
    private fun parse(text: String): BigDecimal {
        val cleaned = text.filter { it.isDigit() || it == '.' || it == ',' }
        if (cleaned.none { it.isDigit() }) return BigDecimal.ZERO
        val decimalAt = cleaned.lastIndexOfAny(charArrayOf('.', ','))
        val whole = (if (decimalAt >= 0) cleaned.substring(0, decimalAt) else cleaned).filter { it.isDigit() }
        val fraction = if (decimalAt >= 0) cleaned.substring(decimalAt + 1).filter { it.isDigit() } else ""
        return BigDecimal(whole.ifEmpty { "0" } + if (fraction.isEmpty()) "" else ".$fraction")
    }
}
