/*
 * Lets cardless screens raise the user's authentication when their view model asks for it. The
 * fragment observes the view model's auth event and opens the raise-auth screen through the
 * Navigator with an activity-result launcher. When that screen returns OK, it runs the callback
 * held by the event. The authPending flag stops a second launch while one is open.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.base

import org.koin.core.annotation.KoinInternalApi

import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.Navigator
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
abstract class CardlessBaseFragment<V : CardlessBaseViewModel, B : ViewDataBinding> : BaseFragment<V, B>() {

    /**
     * Set before the raise-auth screen opens and cleared on any result, so repeated events while
     * it is open are ignored.
     */
    private var authPending = false

    private val navigator: Navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<Navigator>() }

    /**
     * Registered as a field initializer, so registration happens while the fragment is created,
     * before any launch.
     */
    private val authLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Runs the action passed to launchAuthRaising only on success; a cancelled or
                // failed result skips it.
                vModel().launchLoginForFullAuth.value?.invoke()
            }
            // Cleared for every result code, so a later request can launch again even after a
            // cancel.
            authPending = false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(vModel().launchLoginForFullAuth) {
            if (!authPending) {
                authPending = true
                navigator.navigateToCardlessRaiseAuth(requireContext(), authLauncher)
            }
        }
    }
}
