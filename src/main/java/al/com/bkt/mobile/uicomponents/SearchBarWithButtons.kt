/*
 * Provides a search field inside a ConstraintLayout, along with a row of icon actions, a clear
 * button, a progress spinner and an optional drop-down list. The init block inflates the layout,
 * reads XML attributes into params, and wires the focus and text listeners. While the field has
 * focus, each text change goes to searchListener at once, and a delayed watcher forwards text to
 * searchListenerUserStoppedWriting. Losing focus restores the background from params, closes the
 * drop-down and hides the keyboard. The clear button sits in buttonsContainer only while the
 * focused field holds text.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.afterTextChangedDelayed
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView

class SearchBarWithButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds values read from XML. Both stay null when the view is built without attributes.
     */
    class Params(
        var setAllCaps: Boolean? = null,
        var backgroundDrawable: Drawable? = null
    )

    private val params = Params()

    /**
     * Holds only the actions added through addActions. The clear action is kept apart, so indexes
     * used by getActionViewAt and removeActionAt never count it.
     */
    private val actions = mutableListOf<SearchBarAction>()

    private val searchIcon: ImageView

    private var dropDownMenu: DropDownMenu<Any>? = null
    var dropDownItems: List<Any> = emptyList()
        set(value) {
            field = value
            // With no menu attached, the list is only stored in the field.
            dropDownMenu?.items = value
        }

    private val searchEditText: EditText
    private val buttonsContainer: LinearLayout
    private val clearAction: SearchBarAction
    private val progressView: LottieAnimationView
    /**
     * Renames the generated setter so it does not clash with setSearchListener, which has the same
     * JVM signature.
     */
    @set:JvmName("assignSearchListener")
    var searchListener: (String) -> Unit = {}

    fun setSearchListener(listener: (String) -> Unit) {
        searchListener = listener
    }

    @set:JvmName("assignSearchListenerUserStoppedWriting")
    var searchListenerUserStoppedWriting: (String) -> Unit = {}

    fun setSearchListenerUserStoppedWriting(listener: (String) -> Unit) {
        searchListenerUserStoppedWriting = listener
    }


    init {
        View.inflate(context, R.layout.view_search_bar_with_buttons, this)
        minHeight = context.dimenPixelSize(R.dimen.space_xxlarge)
        searchIcon = findViewById(R.id.img_search)
        searchEditText = findViewById(R.id.edt_search)
        buttonsContainer = findViewById(R.id.container_buttons)
        // Inflated once here, but its view is not added yet. afterTextChanged adds it and removes
        // it.
        clearAction = SearchBarAction(R.drawable.ic_close_blue_grey_8dp) { clearText() }
            .also { it.inflate(context) }
        progressView = findViewById(R.id.progress)
        // Attributes must be read before the two checks below. With null attrs, both params stay
        // null and neither the caps filter nor the background is applied.
        attrs?.let { readAttributes(it) }

        if (params.setAllCaps == true) {
            // Appends the filter to the existing ones, so filters set in the layout, such as a
            // length limit, still apply.
            searchEditText.filters = searchEditText.filters + InputFilter.AllCaps()
        }

        if (params.backgroundDrawable != null) {
            background = params.backgroundDrawable
        }

        searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                background = context.drawable(R.drawable.bg_white_rounded)
                searchIcon.setImageDrawable(context.drawable(R.drawable.ic_search_skyblue_16dp))
            } else {
                // Without a backgroundDrawable attribute, this sets the background to null.
                background = this@SearchBarWithButtons.params.backgroundDrawable
                searchIcon.setImageDrawable(context.drawable(R.drawable.ic_search_bluegrey_16dp))
                dropDownMenu?.close()
                searchEditText.hideKeyboard()
            }
            // Passes the focus change on to any listener set on this view, reporting this view
            // rather than the inner EditText.
            this@SearchBarWithButtons.onFocusChangeListener?.onFocusChange(this@SearchBarWithButtons, hasFocus)
        }

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Example: in clearText, setText("") runs before clearFocus, so this branch still
                // sees focus, removes the clear button and calls searchListener with "".
                if (hasFocus()) {
                    if (s.isNullOrEmpty()) {
                        dropDownMenu?.close()
                        clearAction.view
                            ?.let { buttonsContainer.removeView(it) }
                        searchListener("")
                    } else {
                        // add clear action button if not already present
                        clearAction.view
                            ?.let { if (buttonsContainer.indexOfChild(it) == -1) buttonsContainer.addView(it, 0) }
                        searchListener(s.toString())
                    }
                }
            }
        })

        // This path has no focus check at this point, unlike the watcher above.
        searchEditText.afterTextChangedDelayed { searchListenerUserStoppedWriting(it) }

        // Skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            searchEditText.hideKeyboard()
        }
    }

    /**
     * Inflates each action here, so its view is created by this call. Views are appended after
     * existing buttons, in argument order.
     */
    fun addActions(vararg actions: SearchBarAction) {
        actions.forEach {
            it.inflate(context)
            it.view
                ?.let { view -> buttonsContainer.addView(view) }
            this.actions.add(it)
        }
    }

    /**
     * A bad index throws IndexOutOfBoundsException from the list.
     */
    fun getActionViewAt(index: Int): View? =
        actions[index].view

    fun removeActionAt(index: Int) {
        // The action leaves the list first. If it never got a view, the method returns without
        // touching the container.
        val viewToRemove = actions.removeAt(index).view
            ?: return
        buttonsContainer.removeView(viewToRemove)
    }

    /**
     * Attach a drop down menu with some list of items
     *
     * @param itemLayout layout id of the item
     * @param bindCallback called on binding the item
     * @param selectedCallback called on item click.
     * @returns a String to be put into the search box
     * */

    fun <T> setDropDown(
        @LayoutRes itemLayout: Int,
        bindCallback: (item: T, view: View) -> Unit,
        selectedCallback: (selected: T, position: Int) -> String
    ) {
        // When an item is picked, the returned string is written into the field and the cursor
        // moves to its end. If the field has focus, setText also triggers searchListener.
        dropDownMenu = attachDropDown(this, itemLayout, bindCallback, { item, position ->
            val selectedString = selectedCallback(item, position)
            searchEditText.setText(selectedString)
            // Example: for a returned "Tirana", the cursor lands at position 6.
            searchEditText.setSelection(selectedString.length)
            dropDownMenu?.close()
        }) as DropDownMenu<Any>
    }

    fun setHint(hint: String) {
        searchEditText.hint = hint
    }

    fun getText() = searchEditText.text.toString()

    fun clearText() {
        searchEditText.setText("")
        searchEditText.clearFocus()
    }

    /**
     * Showing reloads the animation asset and plays it from the start. Hiding pauses and clears
     * the image but leaves the view's visibility as it was.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            progressView.visible()
            progressView.setAnimation("spinner_gray.json")
            progressView.playAnimation()
        } else {
            progressView.pauseAnimation()
            progressView.setImageDrawable(null)
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        // Both values go into params before init checks them, and the TypedArray is recycled
        // straight after reading.
        context.obtainStyledAttributes(attrs, R.styleable.SearchBarWithButtons)
            .apply {
                params.setAllCaps = getBoolean(R.styleable.SearchBarWithButtons_setAllCaps, false)
                params.backgroundDrawable = getDrawable(R.styleable.SearchBarWithButtons_backgroundDrawable)
            }
            .recycle()
    }

    fun attachDropDown(
        @LayoutRes itemLayout: Int,
        bindCallback: (id: Any, view: View) -> Unit,
        selectedCallback: (id: Any, position: Int) -> Unit
    ) {
        // A menu is created only on the first call, and later calls reuse it.
        if (dropDownMenu == null) {
            dropDownMenu = context?.let { DropDownMenu<Any>(it) }
        }
        // Bottom padding leaves room for the attached menu, and unAttachDropDown resets it to
        // zero.
        setPadding(0, 0, 0, context.dimenPixelSize(R.dimen.space_small))
        dropDownMenu?.attachToView(
            this,
            itemLayout,
            bindCallback,
            selectedCallback
        )
    }

    fun unAttachDropDown() {
        setPadding(0, 0, 0, 0)
        dropDownMenu?.close()
        dropDownMenu = null
    }
}
