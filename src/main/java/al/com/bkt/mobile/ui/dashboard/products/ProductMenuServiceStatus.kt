/*
 * Service states for a menu entry; LOADING selects the adapter's placeholder row.
 */
package al.com.bkt.mobile.ui.dashboard.products

enum class ProductMenuServiceStatus {
    ACTIVE,
    PASSIVE,
    LOADING
}
