/*
 * Shows an update prompt built from a ForceUpdate that callers pass as a parcelable extra through
 * callingIntent. The extra is read twice, once to bind the screen and once inside the back
 * handler, using the typed getParcelableExtra on API 33 and later and a cast on older versions.
 * For a forced update, the cancel button is hidden, the screen stays open after the store is
 * opened, and back closes every activity in the task. Otherwise, cancel, update and back all just
 * finish this screen.
 */
package al.com.bkt.mobile.ui.prelogin.updateavaliable

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.databinding.ActivityUpdateAvailableBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.handleBackPressed
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateAvailableActivity : NavigationActivity<UpdateAvailableViewModel, ActivityUpdateAvailableBinding>() {

    companion object {

        private const val INTENT_UPDATE_INFO = "update-info-key"

        /**
         * Puts the ForceUpdate under INTENT_UPDATE_INFO, the same key that bindViewModel and the
         * back handler read, so launching without this intent leaves the prompt unbound.
         */
        fun callingIntent(
            context: Context,
            updateInfo: ForceUpdate
        ) : Intent {
            val intent = Intent(context, UpdateAvailableActivity::class.java)

            intent.putExtra(INTENT_UPDATE_INFO, updateInfo)

            return intent
        }
    }

    override fun getLayoutId() = R.layout.activity_update_available

    override fun getViewModel() = viewModel<UpdateAvailableViewModel>()

    override fun bindViewModel(model: UpdateAvailableViewModel, dataBinding: ActivityUpdateAvailableBinding) {
        // Registered before the extra is read, so back still behaves as a non-forced close when
        // the extra is missing, because the handler reads the extra itself.
        registerBackPressHandler()
        // Both branches give null when the extra is absent or is not a ForceUpdate.
        val updateInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(INTENT_UPDATE_INFO, ForceUpdate::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(INTENT_UPDATE_INFO) as? ForceUpdate
        }

        // With no ForceUpdate, no description is set and neither button gets a click handler.
        updateInfo?.let {
            with(dataBinding) {
                ivUpdateAvailable.setDescription(updateInfo.updateMessage.orEmpty())

                with(btnCancel) {
                    // A forced update leaves no cancel path: the user can only update or leave
                    // through back, which closes the whole task.
                    if (updateInfo.isForceUpdate) {
                        gone()
                    } else {
                        visible()
                        click {
                            finish()
                        }
                    }
                }

                btnUpdate.click {
                    openStore(updateInfo.storeUrl)

                    // A forced prompt stays open after the store opens, so coming back without
                    // updating shows it again.
                    if (!updateInfo.isForceUpdate) {
                        finish()
                    }
                }
            }
        }


    }

    /**
     * A given storeUrl is tried first, and a null one uses the market scheme. Either way, an
     * ActivityNotFoundException falls back to the Play Store web page for this package. A failure
     * in that fallback is not caught here.
     */
    private fun openStore(storeUrl: String?) {
        if (storeUrl != null) {
            try {
                openUrl(storeUrl)
            } catch (e: ActivityNotFoundException) {
                openUrl("https://play.google.com/store/apps/details?id=${packageName}")
            }
        } else {
            try {
                openUrl("market://details?id=${packageName}")
            } catch (e: ActivityNotFoundException) {
                openUrl("https://play.google.com/store/apps/details?id=${packageName}")
            }
        }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun registerBackPressHandler() = handleBackPressed {
        val updateInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(INTENT_UPDATE_INFO, ForceUpdate::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(INTENT_UPDATE_INFO) as? ForceUpdate
        }

        // A null extra counts as not forced and only finishes this screen.
        if (updateInfo?.isForceUpdate == true) {
            finishAffinity()
        } else {
            finish()
        }
    }
}
