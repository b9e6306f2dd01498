/*
 * Holds one product menu entry; serviceStatus is mutable and null until set.
 */
package al.com.bkt.mobile.ui.dashboard.products

import al.com.bkt.mobile.util.Scope

data class ProductMenuItem(
    val id: Int,
    val scope: Scope?,
    val title: String,
    val icon: Int,
    val description: String,
    var serviceStatus: ProductMenuServiceStatus? = null)
