/*
 * Base activity that injects a Navigator. Once created, it watches the view model's errorLiveData
 * and sends the user to the pre-login expiry screen when an error carries code 401.
 */
package al.com.bkt.mobile.base

import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import org.koin.android.ext.android.inject

/**
 * Base class for all app activities, extend this to get access to
 * navigation inside the app
 */
abstract class NavigationActivity<V : BaseViewModel, B : ViewDataBinding> : BaseActivity<V, B>() {

    val navigator: Navigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observe(vModel().errorLiveData) {
            when (it.errorCode) {
                401 -> {
                    // NEW_TASK with CLEAR_TASK starts pre-login as the root of a fresh task, so
                    // Back cannot return here. Other codes take no action.
                    navigator.navigateToPreLoginForExpire(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
        }
    }
}
