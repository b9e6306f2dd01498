/*
 * Pairs one picker item with a flag marking it as the selected row.
 */
package al.com.bkt.mobile.uicomponents

import android.os.Parcelable

data class BottomSheetPickerItem<T: Parcelable>(var isSelected: Boolean, val childItem: T)
