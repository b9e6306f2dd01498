/*
 * Shows menu icons in a GridLayout inside a horizontal scroller and keeps one of them styled as
 * selected. addButtons merges new entries into the buttons list, and setButtons rebuilds every
 * grid child from that list, so after each rebuild a child's position equals its list index. The
 * selected property uses that index to restyle the previous and new children, moves the entries'
 * selected flags and reports the new id to appMenuButtonListener. Clicks go through
 * handleButtonClick. rowCount and columnCount pass straight to the grid, so container must be
 * assigned before they are set.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat

class AppMenuButtons @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the entries in display order, and setButtons lays out one grid child per entry in this
     * same order.
     */
    private val buttons: ArrayList<AppMenuButton> = arrayListOf()

    private lateinit var scrollView: HorizontalScrollView
    private lateinit var container: GridLayout

    /**
     * Starts as 0 or the selectedIndex XML attribute, so it can point past the list before any
     * button is added.
     */
    private var selectedIndex: Int = 0

    // Set once a button has been shown as selected, so a rebuild knows there is a selection to restore.
    private var hasShownSelection = false

    var selected: Int
        get() = selectedIndex
        set(value) {
            // A value above the last index is ignored, so with 3 buttons, selected = 3 changes
            // nothing and notifies no one.
            if (value <= buttons.size - 1) {
                // reset previous button
                if (selectedIndex in buttons.indices) {
                // The guard above covers an index taken from the attribute or from the initial 0
                // while no child exists yet.
                val previousButton = container.getChildAt(selectedIndex)
                val previousImageView: ImageView = previousButton.findViewById(R.id.ib_app_menu)
                val previousFrameBtnContainer: FrameLayout =
                    previousButton.findViewById(R.id.frame_btn_container)

                previousImageView.isSelected = false
                previousFrameBtnContainer.isSelected = false

                // Applies the same unselected background and shadow that setButtons gives a new
                // child, so a deselected button looks like a fresh one.
                previousFrameBtnContainer.background = previousButton.context.drawable(R.drawable.bg_dusty_white_rounded)
                previousFrameBtnContainer.setShadowAndCornerRadius(
                    previousButton.context.dimen(R.dimen.space_large),
                    previousButton.context.dimen(R.dimen.space_small),
                    previousButton.context.color(R.color.transparent),
                    previousButton.context.color(R.color.silver),
                    previousButton.context.dimen(R.dimen.space_small),
                    previousButton.context.color(R.color.dusty_white),
                    previousButton.context.color(R.color.white)
                )
                ImageViewCompat.setImageTintList(
                    previousImageView, ColorStateList.valueOf(previousButton.context.color(R.color.app_menu_btn_icon))
                )
                }

                // getOrNull tolerates an out-of-range old index and still clears the old flag when
                // there is one.
                buttons.getOrNull(selectedIndex)?.selected = false
                buttons[value].selected = true

                selectedIndex = value
                hasShownSelection = true

                // change selected button
                val button = container.getChildAt(selectedIndex)
                val imageView: ImageView = button.findViewById(R.id.ib_app_menu)
                val frameBtnContainer: FrameLayout = button.findViewById(R.id.frame_btn_container)

                imageView.isSelected = true
                frameBtnContainer.isSelected = true

                frameBtnContainer.background = button.context.drawable(R.drawable.bg_app_menu_selected)
                frameBtnContainer.addDropShadow(
                    button.context.dimen(R.dimen.space_large),
                    button.context.dimen(R.dimen.space_small),
                    button.context.color(R.color.tomato_transparent_40),
                    button.context.dimen(R.dimen.space_small),
                    true,
                    false
                )
                ImageViewCompat.setImageTintList(
                    imageView, ColorStateList.valueOf(button.context.color(R.color.white))
                )

                // Fires after the styling is done, and also when setButtons picks the default
                // selection.
                appMenuButtonListener?.onButtonSelected(buttons[selectedIndex].id)
            }
        }

    /**
     * -1 means the grid keeps its own count, and init sets this only for non-negative attribute
     * values.
     */
    var rowCount: Int = -1
        set(value) {
            field = value
            container.rowCount = field
        }

    var columnCount: Int = -1
        set(value) {
            field = value
            container.columnCount = field
        }

    var appMenuButtonListener: AppMenuButtonListener? = null

    init {
        // Must run before the attribute reads below, because the rowCount and columnCount setters
        // write to container.
        View.inflate(context, R.layout.view_appmenubutton, this)

        scrollView = findViewById(R.id.hsv)
        container = findViewById(R.id.container)

        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.AppMenuButtons)
        // Used later as the fallback selection when no entry arrives flagged as selected.
        selectedIndex = attrsArray.getInt(R.styleable.AppMenuButtons_selectedIndex, 0)
        // negative counts are left unset on the grid
        val rowCountAttr = attrsArray.getInt(R.styleable.AppMenuButtons_rowCount, -1)
        if (rowCountAttr > -1) rowCount = rowCountAttr
        val columnCountAttr = attrsArray.getInt(R.styleable.AppMenuButtons_columnCount, -1)
        if (columnCountAttr > -1) columnCount = columnCountAttr
        attrsArray.recycle()
    }

    fun addButtons(
        buttons: List<AppMenuButton>?,
        toEnd: Boolean = true,
        selectDefault: Boolean = true
    ) {

        // A null or empty list returns early, with no rebuild and no layout change.
        if (buttons.isNullOrEmpty()) return

        when (toEnd) {
            // Prepending moves every existing entry to a higher index, and the later rebuild
            // recreates children to match.
            true -> this.buttons.addAll(buttons)
            else -> this.buttons.addAll(0, buttons)
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        // Five or fewer entries are centred horizontally in the scroller, while six or more are
        // aligned to the top.
        if (this.buttons.size < 6) {
            params.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            params.gravity = Gravity.TOP
        }

        container.layoutParams = params

        setButtons(selectDefault)
    }

    private fun setButtons(
        selectDefault: Boolean
    ) {

        // Clears the old children so that getChildAt(index) in the selected setter matches
        // buttons[index].
        container.removeAllViews()

        buttons.forEachIndexed { index, _ ->
            val button = LayoutInflater.from(context)
                .inflate(R.layout.item_app_menu_button, this, false)
            val imageView: ImageView = button.findViewById(R.id.ib_app_menu)
            val frameBtnContainer: FrameLayout = button.findViewById(R.id.frame_btn_container)

            val drawable = buttons[index].drawable
            val url = buttons[index].secondaryUrl
            // A drawable takes priority, otherwise the url is loaded, and a null url is passed as
            // an empty string.
            if (drawable != null) {
                imageView.setImageDrawable(drawable)
            } else {
                val url: String = buttons[index].url.orEmpty()
                imageView.loadImage(url)
            }

            frameBtnContainer.setShadowAndCornerRadius(
                button.context.dimen(R.dimen.space_large),
                button.context.dimen(R.dimen.space_small),
                button.context.color(R.color.transparent),
                button.context.color(R.color.silver),
                button.context.dimen(R.dimen.space_small),
                button.context.color(R.color.dusty_white),
                button.context.color(R.color.white)
            )


            imageView.setOnClickListener {
                // Each listener captures its own index, and the companion helper decides whether
                // to change the selection.
                handleButtonClick(index, this, it)
            }

            container.addView(button)
        }

        if(selectDefault){
            // The first flagged entry wins, so flags at 2 and 4 select 2, and with no flags the
            // stored selectedIndex is reapplied.
            val selectedIndex = buttons.withIndex().filter { it.value.selected }.map { it.index }.firstOrNull()
            // Going through the setter restyles the child and notifies the listener even when the
            // index is unchanged.
            selected = selectedIndex ?: this.selectedIndex
        } else {
            // Restores the flagged button's styling after the rebuild without notifying the listener,
            // once a selection has been shown; flags set before that select nothing here.
            val flaggedIndex = buttons.indexOfFirst { it.selected }
            if (hasShownSelection && flaggedIndex >= 0) {
                val listener = appMenuButtonListener
                appMenuButtonListener = null
                selected = flaggedIndex
                appMenuButtonListener = listener
            }
        }
    }

    companion object {
        /**
         * Gets the view instance as a parameter because it lives in the companion and has no
         * receiver of its own.
         */
        private fun handleButtonClick(
            index: Int,
            buttons: AppMenuButtons,
            view: View
        ) {

            // Tapping the button that is already selected does nothing, so the listener is not
            // called again for the same id.
            if (index != buttons.selectedIndex) {
                buttons.selected = index
            }
        }
    }
}
