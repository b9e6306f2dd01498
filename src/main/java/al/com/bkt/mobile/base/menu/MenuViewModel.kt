package al.com.bkt.mobile.base.menu

import al.com.bkt.mobile.framework.BaseViewModel

open class MenuViewModel : BaseViewModel()
