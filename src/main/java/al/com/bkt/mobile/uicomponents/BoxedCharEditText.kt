/*
 * Draws an edit text as a row of boxes, one per allowed character, in place of its own background
 * and cursor. The box count comes from the xml maxLength, otherwise 4, and numberOfChars keeps it
 * equal to the LengthFilter. onDraw splits the width between boxes and gaps, highlights the next
 * empty box and draws each character or a bullet. onTextChanged forwards every change and calls
 * onFilledListener when the text reaches the box count.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * A code field that draws each character in a box of its own (a PIN, a plate code), optionally
 * in groups and masked.
 */
class BoxedCharEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * One drawable serves every box, with its state and bounds reset before each box is drawn.
     */
    private var boxDrawable: Drawable?
    private val characterSpacing: Float
    /**
     * When renderInGroups is on, this gap follows every fourth box in place of characterSpacing.
     */
    private val groupSpacing: Float
    /**
     * togglePassword changes only what onDraw draws; the numeric password input type is set from
     * the xml value in init.
     */
    var isPassword: Boolean
        private set
    private val renderInGroups: Boolean
    /**
     * The number of boxes drawn; numberOfChars keeps it equal to the LengthFilter max.
     */
    private var boxCount: Int

    /**
     * Called with the text once every box is filled.
     */
    @set:JvmName("assignOnFilledListener")
    var onFilledListener: ((CharSequence) -> Unit)? = null

    /**
     * Called on every text change, before the filled check.
     */
    private var onInputChangeListener: ((CharSequence) -> Unit)? = null

    /**
     * The number of boxes, which is also the most characters the field takes.
     */
    @set:JvmName("updateNumberOfChars")
    var numberOfChars: Int
        get() = boxCount
        set(value) {
            boxCount = value
            // Replaces any existing LengthFilter and keeps the other filters, so the field takes
            // no more characters than it has boxes.
            filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
                InputFilter.LengthFilter(value)
            invalidate()
        }

    var characterBackground: Drawable?
        get() = boxDrawable
        set(value) {
            boxDrawable = value
            invalidate()
        }

    @get:JvmName("currentInputText")
    val currentInput: String
        get() = text?.toString().orEmpty()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoxedCharEditText)
        // Falls back to the library's box selector when the xml sets no drawable.
        boxDrawable = typedArray.getDrawable(R.styleable.BoxedCharEditText_characterBackgroundDrawable)
            ?: ContextCompat.getDrawable(context, R.drawable.bg_boxed_char_edittext_selector)
        characterSpacing = typedArray.getDimension(
            R.styleable.BoxedCharEditText_characterSpacing,
            resources.getDimension(R.dimen.boxed_char_edit_text_default_character_spacing)
        )
        groupSpacing = typedArray.getDimension(
            R.styleable.BoxedCharEditText_groupSpacing,
            resources.getDimension(R.dimen.boxed_char_edit_text_default_group_spacing)
        )
        isPassword = typedArray.getBoolean(R.styleable.BoxedCharEditText_isPassword, false)
        renderInGroups = typedArray.getBoolean(R.styleable.BoxedCharEditText_renderInGroups, false)
        typedArray.recycle()
        boxCount = maxLength().takeIf { it > 0 } ?: DEFAULT_LENGTH
        // The boxes take the place of the normal background and cursor.
        background = null
        isCursorVisible = false
        if (isPassword) inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    }

    fun getCurrentInput(): String = currentInput

    fun setOnFilledListener(listener: (CharSequence) -> Unit) {
        onFilledListener = listener
    }

    fun setOnInputChangeListener(listener: (CharSequence) -> Unit) {
        onInputChangeListener = listener
    }

    fun setNumberOfChars(count: Int) {
        numberOfChars = count
    }

    /**
     * Switches between the masked and the plain characters.
     */
    fun togglePassword() {
        // Redraws only; the input type stays as it is.
        isPassword = !isPassword
        invalidate()
    }

    fun clear() {
        text?.clear()
    }

    /**
     * Takes the focus and opens the keyboard on the field.
     */
    fun focus() {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The listeners are set after the view is built; this also runs from the super constructor.
        if (text == null || onInputChangeListener == null && onFilledListener == null) return
        onInputChangeListener?.invoke(text)
        // Fires only when the length equals boxCount, for example on the 4th digit of a 4-box
        // field, and again on any later change that leaves it at 4.
        if (text.length == boxCount) onFilledListener?.invoke(text)
        // Redraws so the highlight moves to the new first empty box.
        invalidate()
    }

    private fun maxLength(): Int =
        filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 0

    override fun onDraw(canvas: Canvas) {
        // Groups round up: 6 boxes make 2 groups, one of 4 and one of 2.
        val groups = if (renderInGroups) (boxCount + GROUP_SIZE - 1) / GROUP_SIZE else 1
        // Counts the gaps inside groups and the gaps between them: 6 boxes in 2 groups have 4
        // character gaps and 1 group gap; without groups there are boxCount - 1 character gaps.
        val gaps = (boxCount - groups) * characterSpacing + (groups - 1) * groupSpacing
        // The boxes share the remaining width equally, and the width never goes negative on a
        // narrow view.
        val boxWidth = ((width - paddingLeft - paddingRight - gaps) / boxCount).coerceAtLeast(0f)
        val content = text?.toString().orEmpty()
        var x = paddingLeft.toFloat()
        // Centres the text vertically: ascent is negative, so subtracting the mean of descent and
        // ascent puts the baseline below the middle.
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2
        paint.color = currentTextColor
        for (i in 0 until boxCount) {
            boxDrawable?.let {
                // Only the box for the next character is drawn focused, and only while the field
                // has focus; on a full field no box is.
                it.state = if (i == content.length && hasFocus()) intArrayOf(android.R.attr.state_focused) else intArrayOf()
                it.setBounds(x.toInt(), paddingTop, (x + boxWidth).toInt(), height - paddingBottom)
                it.draw(canvas)
            }
            if (i < content.length) {
                val char = if (isPassword) "•" else content[i].toString()
                canvas.drawText(char, x + (boxWidth - paint.measureText(char)) / 2, baseline, paint)
            }
            // After boxes 4, 8 and so on, the group gap is added in place of the character
            // spacing, which matches the count in gaps.
            x += boxWidth + if (renderInGroups && (i + 1) % GROUP_SIZE == 0) groupSpacing else characterSpacing
        }
    }

    private companion object {
        const val DEFAULT_LENGTH = 4
        const val GROUP_SIZE = 4
    }
}
