/*
 * A horizontal picker row shows a loading animation, an empty-state text, a hint or the chosen
 * item inside a frame, with an expand icon beside it. setItems is the entry point. It renders the
 * initial item or hint, reports the initial pick, and installs a tap handler that opens
 * BottomSheetPickerDialog over the same list. The caller supplies the inflater and binder lambdas,
 * so the view never knows the item layout; each change swaps a freshly bound view into
 * frameContainer. selectedIndex is the state shared between setItems and the dialog callback.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView

import kotlin.jvm.JvmOverloads

open class DropDownPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val frameContainer: FrameLayout
    private val progressView: LottieAnimationView
    private val emptyStateView: MaterialTextView
    private val expandIcon: ImageView

    init {
        inflate(context, R.layout.view_drop_down_picker, this)
        // The array is released by recycle() at the end of init, so every attribute read must
        // happen before then.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownPickerView)

        val showLoading = typeArray.getBoolean(R.styleable.DropDownPickerView_showLoading, false)

        frameContainer = findViewById(R.id.frame_container)
        progressView = findViewById(R.id.progress)
        emptyStateView = findViewById(R.id.tv_empty_state)
        expandIcon = findViewById(R.id.img_expand)

        // Without showLoading the row is decorated at once. With it, only the animation shows, and
        // the shadow waits until showHint or showSelectedItem calls applyShadow.
        if (!showLoading) {
            progressView.gone()
            setShadowAndCornerRadius(
                context.dimen(R.dimen.space_large),
                context.dimen(R.dimen.space_medium),
                context.color(R.color.white_transparent_shadow_color),
                context.color(R.color.silver),
                context.dimen(R.dimen.space_medium),
                context.color(R.color.dusty_white),
                context.color(R.color.white)
            )
        } else {
            frameContainer.gone()
            progressView.visible()
        }

        this.orientation = HORIZONTAL

        typeArray.recycle()
    }

    fun hideExpandIcon() {
        expandIcon.gone()
    }

    fun hideFrame() {
        frameContainer.gone()
    }

    fun hideProgress() {
        progressView.gone()
    }

    /**
     * Shared by setItems and the sheet callback; NO_ITEM_SELECTED_INDEX means nothing is picked
     * yet.
     */
    private var selectedIndex = 0

    fun <T : Parcelable> setItems(
        fragmentManager: FragmentManager,
        items: List<T>,
        itemInflater: (LayoutInflater, ViewGroup) -> View,
        itemBinder: (T, View, Boolean) -> Unit,
        selectedItemInflater: (LayoutInflater, ViewGroup) -> View = itemInflater,
        selectedItemBinder: (T, View, Boolean) -> Unit = itemBinder,
        selectionListener: (Int, T) -> Unit = { _, _ -> },
        initialSelectedIndex: Int = 0,
        bottomSheetTitle: String = "",
        hintText: String = "",
        hintTextInflater: ((LayoutInflater, ViewGroup) -> View)? = null,
        hintTextBinder: ((String, View) -> Unit)? = null
    ) {
        // With -1 the hint appears only when both its inflater and binder are given; otherwise the
        // frame keeps whatever it already holds. Any other index must lie inside items, or the
        // lookup throws.
        if (initialSelectedIndex == NO_ITEM_SELECTED_INDEX) {
            if (hintTextInflater != null && hintTextBinder != null)
                showHint(hintText, hintTextInflater, hintTextBinder)
        } else {
            showSelectedItem(items[initialSelectedIndex], selectedItemInflater, selectedItemBinder)
        }
        selectedIndex = initialSelectedIndex

        // For a real initial pick the listener fires here, before any tap, so callers see the
        // preset value; with -1 it stays silent.
        if (initialSelectedIndex >= 0) {
            selectionListener(initialSelectedIndex, items[selectedIndex])
        }
        // A tap only opens the sheet; the listener hears a pick made there.
        click {
            // Each tap builds a new dialog from the current selectedIndex and title, and shows it
            // with no fragment tag.
            BottomSheetPickerDialog.newInstance(
                items,
                itemInflater,
                itemBinder,
                { _, item ->
                    val selection = items.indexOf(item)
                    // Stored so the next tap reopens the sheet at this item.
                    selectedIndex = selection
                    showSelectedItem(item, selectedItemInflater, selectedItemBinder)
                    selectionListener(selection, item)
                },
                selectedIndex,
                bottomSheetTitle
            ).show(fragmentManager, null)
        }
    }

    /**
     * Applies the same shadow and corner values as init, so views that started in the loading
     * state get the decoration once content is shown.
     */
    private fun applyShadow() {
        val context = context!!
        setShadowAndCornerRadius(
            context.dimen(R.dimen.space_large),
            context.dimen(R.dimen.space_medium),
            context.color(R.color.white_transparent_shadow_color),
            context.color(R.color.silver),
            context.dimen(R.dimen.space_medium),
            context.color(R.color.dusty_white),
            context.color(R.color.white)
        )
    }

    private fun showHint(
        text: String,
        hintTextInflater: (LayoutInflater, ViewGroup) -> View,
        hintTextBinder: (String, View) -> Unit
    ) {
        frameContainer.visible()

        val inflater = LayoutInflater.from(context)
        // Binding happens before the frame is cleared; the clear-then-add replaces any earlier
        // hint or item with this view.
        val hintTextView = hintTextInflater(inflater, frameContainer)
        hintTextBinder(text, hintTextView)

        frameContainer.removeAllViews()
        frameContainer.addView(hintTextView)
        progressView.gone()
        applyShadow()
    }

    private fun <T : Parcelable> showSelectedItem(
        item: T,
        selectedItemInflater: (LayoutInflater, ViewGroup) -> View,
        selectedItemBinder: (T, View, Boolean) -> Unit
    ) {
        frameContainer.visible()

        val inflater = LayoutInflater.from(context)
        val view = selectedItemInflater(inflater, frameContainer)
        // Same swap as showHint, but the binder receives true as its flag, unlike the sheet, which
        // gets the plain itemBinder.
        selectedItemBinder(item, view, true)

        frameContainer.removeAllViews()
        frameContainer.addView(view)
        progressView.gone()
        applyShadow()
    }

    fun setEmptyState(value: Boolean) {
        // Progress is hidden in both branches, and the empty text is never visible together with
        // the frame and icon.
        progressView.gone()
        if (value) {
            emptyStateView.visible()
            frameContainer.gone()
            expandIcon.gone()
        } else {
            emptyStateView.gone()
            frameContainer.visible()
            expandIcon.visible()
        }
    }

    fun showExpandIcon() {
        expandIcon.visible()
    }

    fun showFrame() {
        frameContainer.visible()
    }

    fun showProgress() {
        progressView.visible()
    }

    companion object {
        /**
         * Passed as initialSelectedIndex to show the hint instead of an item and to skip the
         * initial listener call.
         */
        const val NO_ITEM_SELECTED_INDEX = -1
    }
}
