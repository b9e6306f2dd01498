package al.com.bkt.mobile.base.menu

import al.com.bkt.mobile.framework.BaseViewModel

import androidx.databinding.ObservableBoolean

open class MenuViewModel : BaseViewModel() {

    /**
     * True while a menu screen loads what its items need (e.g. the exchange menu's currencies).
     */
    val loadingState = ObservableBoolean(false)
}
