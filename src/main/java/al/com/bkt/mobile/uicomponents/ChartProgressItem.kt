package al.com.bkt.mobile.uicomponents

import androidx.annotation.ColorInt

/**
 * One slice of a ChartProgress ring; slices are sized by their share of the total.
 */
data class ChartProgressItem(@ColorInt val color: Int, val percent: Double)
