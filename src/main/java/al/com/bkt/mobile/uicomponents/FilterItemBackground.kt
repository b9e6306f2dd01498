/*
 * A filter item background swaps between two stacked layers on selection: a rounded, clipped
 * selected layer and a shadowed unselected layer. init inflates both, gives the selected layer an
 * outline and decorates the unselected one. setSelected then keeps exactly one of them visible.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import kotlin.jvm.JvmOverloads

class FilterItemBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val selectedBackground: FrameLayout
    private val unselectedBackground: View

    init {
        inflate(context, R.layout.view_selected_filter_background, this)

        selectedBackground = findViewById(R.id.selected_bg)
        unselectedBackground = findViewById(R.id.unselected_bg)

        // The outline is rebuilt from the view's current size, with space_large as the corner
        // radius. clipToOutline then clips the layer's content to that shape.
        selectedBackground.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.let {
                    outline?.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        context.dimen(R.dimen.space_large)
                    )
                }
            }
        }
        selectedBackground.apply { clipToOutline = true }


        // Uses the same space_large corner radius as the selected layer's outline, so both states
        // share one shape.
        unselectedBackground.setShadowAndCornerRadius(
            context.dimen(R.dimen.space_large),
            context.dimen(R.dimen.space_small),
            context.color(R.color.white),
            context.color(R.color.silver),
            context.dimen(R.dimen.space_small),
            context.color(R.color.dusty_white),
            context.color(R.color.white)
        )
    }

    override fun setSelected(selected: Boolean) {
        // super runs first so the standard selected state still reaches children and drawable
        // states before the layers swap.
        super.setSelected(selected)
        selectedBackground.visibility = if (selected) VISIBLE else GONE
        unselectedBackground.visibility = if (selected) GONE else VISIBLE
    }
}
