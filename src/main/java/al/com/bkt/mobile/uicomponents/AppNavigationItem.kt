/*
 * A tab-style navigation item: it inflates its icon-and-label layout, fills Params from XML
 * attributes, and shows the normal icon and the localized label. A click calls select(), which
 * asks selectedListener for permission and then shows the selected icon, background and label
 * state. deselect() restores the normal icon, and the optional custom image gets its own selected
 * and unselected callbacks. The parent view normally sets selectedListener, so it can deselect the
 * item's siblings.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.drawable
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * A [LinearLayout] class that displays a navigation item on the given app navigation view.
 */
class AppNavigationItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Values read from XML attributes, where -1 means no resource was given and the text is a
     * localization key.
     */
    data class Params(
        var iconRes: Int = -1,
        var selectedIconRes: Int = -1,
        var text: String = "",
        var graphId: Int = -1
    )

    private val params = Params()

    private var customImage: ImageView? = null

    /**
     * These callbacks run on customImage whenever the item is selected or deselected, and once
     * when the image is set.
     */
    private var selectedImageAction: (ImageView) -> Unit = { _ -> }

    private var unselectedImageAction: (ImageView) -> Unit = { _ -> }

    /**
     * A listener which gets called when the item gets selected.
     * If the listener returns false, it means that the item is not selected and the operation should be cancel
     */
    var selectedListener: (AppNavigationItem, Int) -> Boolean = { _, _ -> true }

    /**
     * Both views are assigned in init right after inflation, and using them earlier would throw.
     */
    private lateinit var iconView: ImageView
    private lateinit var tabLabel: TextView

    val graphId: Int
        get() = params.graphId

    init {
        View.inflate(context, R.layout.view_bottom_navigation_item, this)

        orientation = VERTICAL

        this.iconView = this.findViewById(R.id.img_item_icon)
        this.tabLabel = this.findViewById(R.id.txt_tab_name)

        // Params must be filled before the icon and the label are applied below.
        attrs?.let { readAttributes(it) }

        if (this.params.iconRes != -1) {
            iconView.setImageDrawable(context.drawable(this.params.iconRes))
        }

        tabLabel.text = context.localizedText(resKey = this.params.text)

        // The default click goes through select(), so it is gated by selectedListener.
        setOnClickListener { view -> onItemClicked(this, view) }
    }

    private fun onItemClicked(item: AppNavigationItem, view: View) {
        item.select()
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.AppNavigationItem)

        params.iconRes = typedArray.getResourceId(R.styleable.AppNavigationItem_tabIconRes, -1)
        params.selectedIconRes =
            typedArray.getResourceId(R.styleable.AppNavigationItem_selectedIconRes, -1)
        params.text = typedArray.getString(R.styleable.AppNavigationItem_tabText) ?: ""
        params.graphId = typedArray.getResourceId(R.styleable.AppNavigationItem_graphId, -1)

        // The typed array is recycled only after every value has been read from it.
        typedArray.recycle()
    }

    private fun invokeClickListener(listener: (View) -> Unit, view: View) {
        listener( view)
    }

    /**
     * It deselects the current item.
     */
    fun deselect() {
        // The view's own selected flag is what setCustomImage checks to choose a callback.
        isSelected = false

        if (params.iconRes != -1) {
            iconView.setImageDrawable(context.drawable(params.iconRes))
            iconView.background = null
        }

        customImage?.let { unselectedImageAction(it) }

        tabLabel.isSelected = false
    }

    /**
     * Selects the item. When [notifyListener] is true, the selection is cancelled if [selectedListener] returns false.
     */
    fun select(notifyListener: Boolean = true) {
        val canNavigate = if (notifyListener) {
            // This needs the item to sit inside a ViewGroup, or the cast throws. The index is the
            // item's position among its siblings, so the third child passes 2.
            selectedListener(this, (parent as ViewGroup).indexOfChild(this))
        } else true

        if (canNavigate) {
            isSelected = true

            if (params.selectedIconRes != -1) {
                iconView.setImageDrawable(context.drawable(params.selectedIconRes))
                // The highlight background is set only when a selected icon exists.
                iconView.background = context.drawable(R.drawable.bg_bottom_sheet_selected)
            }

            customImage?.let { selectedImageAction(it) }

            tabLabel.isSelected = true
        }
    }

    /**
     * Set custom click listener on this item.
     */
    fun setCustomClickListener(listener: (View) -> Unit) {
        // This replaces the listener set in init, so clicks no longer call select() or consult
        // selectedListener.
        super.setOnClickListener { view -> invokeClickListener(listener, view) }
    }

    /**
     * Set custom image on this item.
     */
    fun setCustomImage(
        customImage: ImageView,
        onSelected: (ImageView) -> Unit = {},
        onUnselected: (ImageView) -> Unit = {}
    ) {

        this.customImage = customImage

        this.selectedImageAction = onSelected

        this.unselectedImageAction = onUnselected

        this.customImage?.let {

            // The new image is brought straight into line with the current selection state.
            if (isSelected) {
                selectedImageAction(it)
            } else {
                unselectedImageAction(it)
            }

        }
    }

    fun setTabText(tabText: String) {
        // The text is shown as given, without the localization that init applies.
        tabLabel.text = tabText
    }

    companion object
}

/**
 * Lets data binding pass a localization key, which is resolved before it is shown as the tab text.
 */
@BindingAdapter("localizedTabText")
fun AppNavigationItem.localizedTabText(resKey: String) {
    this.setTabText(this.context.localizedText(resKey = resKey))
}
