/*
 * Base fragment that turns a view model's full-authentication request into a separate
 * authentication screen, then runs the action the view model attached once that screen returns
 * success. The observer set up in onCreate starts the screen through the navigator and
 * raiseAuthLauncher. isAuthRaised keeps repeated requests from opening it again while it is
 * showing. The launcher callback clears that flag whatever the result.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.base

import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import org.koin.android.ext.android.inject

abstract class SmartPayBaseFragment<V: SmartPayBaseViewModel, B: ViewDataBinding>: BaseFragment<V, B>() {

    private val navigator by inject<Navigator>()
    private var isAuthRaised = false
    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created.
     */
    private val raiseAuthLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onRaiseAuthResult(result) }

    companion object {
        private fun SmartPayBaseFragment<*, *>.onRaiseAuthResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // Runs the action held by the view model at the time the result arrives; a null
                // action means nothing is retried.
                vModel().launchLoginForFullAuth.value?.let { sAction ->
                    sAction.invoke()
                }
            }
            isAuthRaised = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //region OBSERVERS
        observe(vModel().launchLoginForFullAuth) {
            if (!isAuthRaised) {
                isAuthRaised = true
                navigator.navigateToSmartPayRaiseAuth(
                    context = requireContext(),
                    launcher = raiseAuthLauncher
                )
            }
        }
        //endregion
    }
}
