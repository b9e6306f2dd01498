/*
 * A horizontal picker row that shows a hint, the chosen item, a loading animation or an
 * empty-state text, and opens a searchable bottom sheet when tapped. setItems draws the first
 * content, stores the initial choice and installs a click handler. That handler opens the sheet
 * with an ItemSelectionHandler, which writes back selectedItem, redraws the row through
 * showSelectedItem and then calls the caller's listener. Item views come only from caller-supplied
 * inflater and binder lambdas, so the row never depends on the item type. selectedItem is the
 * state shared between setItems, the click handler and ItemSelectionHandler.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.content.res.TypedArray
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

open class SearchableDropDownPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val frameContainer: FrameLayout
    private val progress: LottieAnimationView
    private val emptyStateView: MaterialTextView
    private val expandIcon: ImageView

    init {
        inflate(context, R.layout.view_drop_down_picker, this)
        // The showLoading attribute picks the start state: content with shadow, or the animation
        // with the content frame hidden.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchableDropDownPickerView)
        val showLoading = typedArray.getBoolean(R.styleable.SearchableDropDownPickerView_showLoading, false)
        frameContainer = findViewById(R.id.frame_container)
        progress = findViewById(R.id.progress)
        emptyStateView = findViewById(R.id.tv_empty_state)
        expandIcon = findViewById(R.id.img_expand)

        // In the loading branch no shadow is set here; it is added later by applyShadow once
        // showHint or showSelectedItem draws content.
        if (!showLoading) {
            progress.gone()
            this.setShadowAndCornerRadius(
                cornerRadius = context.dimen(R.dimen.space_large),
                shadowRadius = context.dimen(R.dimen.space_medium),
                topLeftColor = context.color(R.color.white_transparent_shadow_color),
                bottomRightColor = context.color(R.color.silver),
                dropXY = context.dimen(R.dimen.space_medium),
                backgroundColor = context.color(R.color.dusty_white),
                preNineBackgroundColor = context.color(R.color.white))
        } else {
            frameContainer.gone()
            progress.visible()
        }
        orientation = HORIZONTAL

        typedArray.recycle()
    }

    /**
     * Uses the same values as the non-loading branch of init, so a row that started in loading
     * state ends up styled like one that did not.
     */
    private fun applyShadow() {
        this.setShadowAndCornerRadius(
            cornerRadius = context.dimen(R.dimen.space_large),
            shadowRadius = context.dimen(R.dimen.space_medium),
            topLeftColor = context.color(R.color.white_transparent_shadow_color),
            bottomRightColor = context.color(R.color.silver),
            dropXY = context.dimen(R.dimen.space_medium),
            backgroundColor = context.color(R.color.dusty_white),
            preNineBackgroundColor = context.color(R.color.white))
    }

    private fun showHint(
        text: String,
        hintTextInflater: (LayoutInflater, ViewGroup?) -> View,
        hintTextBinder: (String, View) -> Unit) {

        frameContainer.visible()
        val inflater = LayoutInflater.from(context)
        // The frame is given as parent to the caller's inflater; the old content is cleared only
        // after binding, and the new view then replaces it.
        val hintTextView = hintTextInflater.invoke(inflater, frameContainer)
        hintTextBinder.invoke(text, hintTextView)
        frameContainer.removeAllViews()
        frameContainer.addView(hintTextView)
        progress.gone()
        applyShadow()
    }

    private fun <T: Parcelable> showSelectedItem(
        selectedItem: T,
        selectedItemInflater: (LayoutInflater, ViewGroup?) -> View,
        selectedItemBinder: (T, View, Boolean) -> Unit) {

        frameContainer.visible()
        val inflater = LayoutInflater.from(context)
        val selectedItemView = selectedItemInflater.invoke(inflater, frameContainer)
        // The row always passes true as the Boolean argument of the binder.
        selectedItemBinder.invoke(selectedItem, selectedItemView, true)
        frameContainer.removeAllViews()
        frameContainer.addView(selectedItemView)
        progress.gone()
        applyShadow()
    }

    fun hideProgress() {
        progress.gone()
    }

    /**
     * Progress is hidden in both cases; true swaps the content frame and expand icon for the
     * empty-state text, false restores them.
     */
    fun setEmptyState(isEmpty: Boolean) {
        progress.gone()
        if (isEmpty) {
            emptyStateView.visible()
            frameContainer.gone()
            expandIcon.gone()
        } else {
            emptyStateView.gone()
            frameContainer.visible()
            expandIcon.visible()
        }
    }
    /**
     * Typed Any? because the class is not generic; it holds the last item set by setItems or by a
     * pick in the sheet.
     */
    private var selectedItem: Any? = null

    fun <T: Parcelable> setItems (
        fragmentManager : FragmentManager,
        items: List<T>,
        itemInflater: (LayoutInflater, ViewGroup?) -> View,
        itemBinder: (T, View, Boolean) -> Unit,
        selectedItemInflater: (LayoutInflater, ViewGroup?) -> View = itemInflater,
        selectedItemBinder: (T, View, Boolean) -> Unit = itemBinder,
        selectionListener : (T) -> Unit = DefaultSelectionListener.DEFAULT,
        initialSelectedItem: T? = null,
        bottomSheetTitle: String = "",
        hintText: String = "",
        hintTextInflater: ((LayoutInflater, ViewGroup?) -> View)? = null,
        hintTextBinder: ((String, View) -> Unit)? = null,
        searchItems: ((String) -> List<T>)? = null
    ) {

        // The hint is shown only when there is no initial item and both hint lambdas are given;
        // with no initial item and a missing hint lambda, the row keeps whatever it already
        // showed.
        if (initialSelectedItem == null
            && hintTextInflater != null
            && hintTextBinder != null) {
            showHint(hintText, hintTextInflater, hintTextBinder)
        } else if (initialSelectedItem != null) {
            showSelectedItem(initialSelectedItem, selectedItemInflater, selectedItemBinder)
        }

        selectedItem = initialSelectedItem
        // An initial item is reported to the listener at once, as if the user had picked it.
        initialSelectedItem?.let {
            selectionListener.invoke(it)
        }
        // selectedItem is read when the tap happens, so the sheet opens with the latest pick
        // rather than initialSelectedItem.
        this.click {
            // Unchecked cast back to T; selectedItem is assigned only from T values passed to or
            // picked through this call.
            val selectedItemObject = if (selectedItem != null) selectedItem as T else null
            val bottomSheetDialog =
                SearchableBottomSheetPickerDialog.newInstance(
                    items = items,
                    itemInflater = itemInflater,
                    itemBinder = itemBinder,
                    selectionListener = ItemSelectionHandler(
                        this,
                        selectedItemInflater,
                        selectedItemBinder,
                        selectionListener),
                    selectedItem = selectedItemObject,
                    title = bottomSheetTitle,
                    searchListener = searchItems)
            // Shown without a fragment tag.
            bottomSheetDialog.show(fragmentManager, null)
        }
    }

    fun showProgress() {
        progress.visible()
    }

    /**
     * Runs in this order: store the item, redraw the row, then notify. When the caller's listener
     * runs, the row already shows the new item.
     */
    private class ItemSelectionHandler<T : Parcelable>(
        private val view: SearchableDropDownPickerView,
        private val selectedItemInflater: (LayoutInflater, ViewGroup?) -> View,
        private val selectedItemBinder: (T, View, Boolean) -> Unit,
        private val selectionListener : (T) -> Unit
        ) : (T) -> Unit {

        override fun invoke(item: T) {
            view.selectedItem = item
            view.showSelectedItem(item, selectedItemInflater, selectedItemBinder)
            selectionListener.invoke(item)
        }
    }

    /**
     * A no-op listener lets selectionListener stay non-null. Because it accepts any Parcelable, it
     * fits the (T) -> Unit parameter for every T.
     */
    private class DefaultSelectionListener : (Parcelable) -> Unit {

        companion object {
            val DEFAULT: ((Parcelable) -> Unit) = DefaultSelectionListener()
        }

        override fun invoke(item: Parcelable) {
            //empty by default
        }
    }
}
