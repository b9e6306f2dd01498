/*
 * Shows a bottom sheet dialog whose top corners are rounded and which opens fully expanded. The
 * optional style is applied in onCreate, before the dialog exists. onCreateDialog then builds a
 * shared rounded background, a state callback that paints it once the sheet is expanded, and a
 * show listener that can stretch the sheet to full height before expanding it. Subclasses pick the
 * style, full height and draggability through the constructor.
 */
package al.com.bkt.mobile.uicomponents

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/** Bottom sheet with rounded top corners */
open class BaseRoundedBottomSheetDialog(
    @StyleRes private val styleRes: Int? = null,
    private val setFullHeight: Boolean = false,
    private val isDraggable: Boolean = true
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, and onCreate runs before
        // onCreateDialog. A null style keeps the default theme.
        styleRes?.let { style ->
            setStyle(STYLE_NORMAL, style)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Create rounded shape appearance
        val shapeAppearanceModelBuilder =
            ShapeAppearanceModel.builder()

        // The same radius is used for both top corners. The bottom corners keep the builder's
        // default square shape.
        val radius =
            requireContext().resources.getDimension(R.dimen.bottom_sheet_top_corner_radius)

        shapeAppearanceModelBuilder.setTopLeftCorner(
            CornerFamily.ROUNDED,
            radius
        )
        shapeAppearanceModelBuilder.setTopRightCorner(
            CornerFamily.ROUNDED,
            radius
        )

        val shapeAppearanceModel = shapeAppearanceModelBuilder.build()
        // A single drawable is built per dialog and reused each time the callback fires.
        val background = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dusty_white
                )
            )
        }

        // Set the background to the bottom sheet when expanded
        dialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the expanded state applies the background. Collapsed, dragging and settling
                // states leave whatever background the sheet already has.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ViewCompat.setBackground(bottomSheet, background)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Adjust height if the setFullHeight flag is set, then expand the sheet
        dialog.setOnShowListener { di ->
            if (setFullHeight) {
                // This is the Material container view inside BottomSheetDialog. If it is not
                // found, the safe call skips the resize.
                val bottomSheet =
                    dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // Expand to full screen height
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // The height is widened before the state is set, so the expanded sheet
                    // measures at full parent height.
                    expandToFullHeight(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            // This runs whether or not setFullHeight is set, so every sheet opens expanded.
            // Reaching that state is what lets the callback apply the rounded background.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Set draggability based on the isDraggable flag
        dialog.behavior.isDraggable = isDraggable

        return dialog
    }

    /**
     * The view's own layout params are edited in place and then reassigned, so the view lays
     * itself out again with MATCH_PARENT height.
     */
    private fun expandToFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
