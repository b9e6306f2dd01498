package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.forEach

/**
 * A [LinearLayout] class that displays a navigation view with the desired items.
 */
class AppNavigationView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A listener when an item is selected.
     */
    private var itemSelectedListener: ((AppNavigationItem, Int) -> Boolean) = { _, _ -> true }


    /**
     * A listener when an item is reselected.
     */
    private var itemReSelectedListener: ((AppNavigationItem, Int) -> Unit) = { _, _ -> }

    // 0 means no initial item. getResourceId falls back to it when initialGraph is absent.
    private var selectedItemId: Int = 0

    init {

        attrs?.let {

            val typedArray = context.obtainStyledAttributes(it, R.styleable.AppNavigationView)

            selectedItemId = typedArray.getResourceId(R.styleable.AppNavigationView_initialGraph, 0)

            typedArray.recycle()
        }

        // set up the child items once they have been added
        post { initSelection() }
    }

    // Runs once, posted after construction, so only children present by then get a selection
    // listener. The initial item is selected without the listener, so selectedItemId is not
    // changed.
    private fun initSelection() {
        for (i in 0 until this.childCount) {

            val navItem = this.getChildAt(i) as? AppNavigationItem

            navItem?.let {
                setupSelectionListenerForItem(it)

                if (selectedItemId == it.graphId) {
                    // select without notifying the listener
                    it.select(false)
                }
            }
        }
    }

    private fun setupSelectionListenerForItem(navigationItem: AppNavigationItem) {

        // When the outer listener returns false, nothing is deselected or stored, and select()
        // leaves the item unselected.
        navigationItem.selectedListener = { selectedNavItem, index ->

            val itemSelectedListener = itemSelectedListener(selectedNavItem, index)

            if (itemSelectedListener) {

                // Counts every child, not only items, to match the indexOfChild value passed by
                // select().
                var indexb = 0

                this.forEach { view ->
                    if (indexb != index) {
                        (view as? AppNavigationItem)?.deselect()
                    }

                    indexb++
                }

                // the stored id is only updated below, so an equal id means the item was reselected
                if (selectedItemId == navigationItem.graphId) {
                    itemReSelectedListener(selectedNavItem, index)
                }

                selectedItemId = navigationItem.graphId
            }

            itemSelectedListener
        }
    }

    fun getSelectedItemId() = selectedItemId

    // Selects through the listener, so the change can be refused. An id that matches no item does
    // nothing.
    fun setSelectedItemId(value: Int) {

        // go through all children and select the item with the given value
        this.forEach {
            (it as? AppNavigationItem)?.let { item ->
                if (item.graphId == value) {
                    item.select()
                }
            }
        }
    }

    fun setItemSelectedListener(listener: (AppNavigationItem, Int) -> Boolean) {

        itemSelectedListener = listener
    }

    fun setItemReSelectedListener(listener: (AppNavigationItem, Int) -> Unit) {

        itemReSelectedListener = listener
    }

}
