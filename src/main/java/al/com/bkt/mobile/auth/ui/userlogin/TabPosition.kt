package al.com.bkt.mobile.auth.ui.userlogin

import androidx.annotation.IntDef

/**
 * A page of the login pager: the retail or the business tab.
 */
@IntDef(UserLoginViewModel.RETAIL_TAB, UserLoginViewModel.BUSINESS_TAB)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
annotation class TabPosition
