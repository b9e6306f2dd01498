package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * Holds no state; the shopping list rows come from the navigation arguments.
 */
class ShoppingListViewModel : BaseViewModel()
