/*
 * Gives each activity built on it a localized context, a data-bound layout tied to its view model,
 * and shared handling of progress, errors and lost connection. attachBaseContext runs first and
 * applies the language stored in AppSecurity. onCreate then inflates the layout, reads the view
 * model once and hands both to bindViewModel. After that it observes the view model's progress and
 * error LiveData and the connection state. Errors go through showErrorDialog, which sends code 412
 * to the splash screen, the first handled 401 to pre-login, and everything else to a dialog that
 * closes after four seconds.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.util.ConnectionChangeCallback
import al.com.bkt.mobile.framework.util.observe

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.seldalia.appsecurity.AppSecurity

import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base class that implements methods that will be used by other activities
 */
abstract class BaseActivity<V: BaseViewModel, B: ViewDataBinding> : AppCompatActivity() {
    companion object {
        /**
         * Intent extra set to true on the pre-login intent when a 401 ends the session.
         */
        const val EXTRA_EXPIRE = "session_expires"
        /**
         * Used by attachBaseContext when AppSecurity has no stored value for SELECTED_LANGUAGE.
         */
        const val DEFAULT_LANGUAGE            = "sq"
        const val SELECTED_LANGUAGE           = "SELECTED_LANGUAGE"
    }

    private lateinit var viewModel: BaseViewModel

    private lateinit var dataBinding: ViewDataBinding

    /**
     * Becomes true once a 401 has launched pre-login, so any later 401 shows the error dialog
     * instead of launching pre-login again.
     */
    private var sessionExpired: Boolean = false

    /**
     * When false, 412 and 401 errors are shown as an ordinary error dialog instead of restarting
     * at splash or pre-login.
     */
    var handleUnauthorizedException: Boolean = true

    private val observeProgressLiveData = true
    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): Lazy<V>
    /**
     * Unchecked cast of the lateinit field, so it can be read only after onCreate has assigned
     * dataBinding.
     */
    val binding: B get() = dataBinding as B

    abstract fun bindViewModel(model: V, dataBinding: B)

    /**
     * A subclass that returns false never observes progressLiveData, so its view model's progress
     * events show no spinner.
     */
    protected open fun getObserveProgressLiveData(): Boolean{
        return observeProgressLiveData
    }

    override fun attachBaseContext(newBase: Context) {
        val lang = AppSecurity.getEncryptedString(SELECTED_LANGUAGE, null) ?: DEFAULT_LANGUAGE
        val locale = Locale(lang)
        val config = createLocalizedConfiguration(locale)
        var localizedBase: Context = newBase
        // From N_MR1 on, a new configuration context carries the locale; earlier versions change
        // newBase's resources in place and keep newBase itself.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            localizedBase = newBase.createConfigurationContext(config)
        } else {
            val resources = newBase.resources
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        super.attachBaseContext(ContextWrapper(localizedBase))
    }

    private fun createLocalizedConfiguration(locale: Locale): Configuration {
        val config = Configuration()
        // Taking the layout direction from the locale lets right-to-left languages mirror the
        // layout.
        config.setLayoutDirection(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            config.setLocale(locale)
            val localeList = LocaleList(locale)
            // This also replaces the process-wide default locale list, not just this activity's
            // configuration.
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)

        } else {
            config.setLocale(locale)
        }
        return config
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val connectionLiveData = ConnectionChangeCallback.newInstance(this)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

        // The binding must exist before bindViewModel, which receives it together with the view
        // model.
        this.dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // The lazy is read once here and kept in viewModel for the observers below.
        this.viewModel = getViewModel().value
        bindViewModel(this.viewModel as V, this.dataBinding as B)
        if (getObserveProgressLiveData()) {
            observe(viewModel.progressLiveData) {
                if (it!!) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }
        observe(viewModel.errorLiveData) {
            showErrorDialog(it!!)
        }
        observe(connectionLiveData.connectionStateLiveData) { isConnected ->
            if (!isConnected) {
                // The lazy sheet is a single instance, so the isAdded check stops repeated
                // disconnect events from showing it twice.
                if (!getConnectionLostSheet().isAdded) {
                    getConnectionLostSheet().show(supportFragmentManager, null)
                }
            } else if (getConnectionLostSheet().isVisible) {
                getConnectionLostSheet().dismiss()
            }
        }
    }

    fun showErrorDialog(error: BaseError) {
        // Code 412 restarts at the splash screen in a cleared task; if that class cannot be
        // loaded, nothing happens.
        if (error.errorCode == 412 && handleUnauthorizedException) {
            "al.com.bkt.mobile.ui.splash.SplashActivity".loadIntentOrNull()?.let { intent ->
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } else if (error.errorCode == null || error.errorCode != 401 || !handleUnauthorizedException || sessionExpired) {
            val dialog = BaseErrorDialog.newInstance(error)
            dialog.show(supportFragmentManager, "Error-dialog")
            // The delay runs in the dialog's own lifecycle scope, so it is cancelled if the dialog
            // is destroyed before the four seconds pass.
            dialog.lifecycleScope.launch {
                delay(4000)
                dialog.dismissAllowingStateLoss()
            }
        } else {
            "al.com.bkt.mobile.ui.prelogin.PreLoginActivity".loadIntentOrNull()?.let {  intent ->
                sessionExpired = true
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(EXTRA_EXPIRE, true)
                startActivity(intent)
            }
        }
    }

    /**
     * Class.forName checks that the named class exists before building the intent; a missing class
     * gives null instead of an exception.
     */
    fun String.loadIntentOrNull(): Intent? {
        return try {
            Class.forName(this)
            createClassIntent(this)
        } catch (ex: ClassNotFoundException) {
            null
        }
    }

    private fun createClassIntent(className: String): Intent {
        return Intent().setClassName(this@BaseActivity, className)
    }

    fun vModel(): V = getViewModel().value

    /** The spinners shown since the last hideProgress: show() only commits later, so these may not be among the fragments yet. */
    private val shownProgress = mutableListOf<BaseProgress>()

    fun showProgress() {
        val progressDialog = BaseProgress()
        progressDialog.isCancelable = true
        progressDialog.show(supportFragmentManager, "Progress")
        // Kept here because the fragment manager may not list the spinner until its show()
        // commits.
        shownProgress.add(progressDialog)
    }

    fun hideProgress() {
        // Dismisses every BaseProgress, not just the newest, so stacked ones all disappear, and
        // one whose show() has not committed yet with them.
        val progressList = (supportFragmentManager.fragments.filterIsInstance<BaseProgress>() + shownProgress).distinct()
        // Cleared before dismissing, so the list holds only spinners shown after this call.
        shownProgress.clear()
        val iterator = progressList.iterator()
        while (iterator.hasNext()) {
            iterator.next().dismiss()
        }
    }

    /**
     * Lazy, so every connection event works on the same sheet instance, which the isAdded and
     * isVisible checks rely on.
     */
    private val connectionLostSheet = lazy { BottomSheetConnectionLost.newInstance() }
    private fun getConnectionLostSheet() = connectionLostSheet.value
}
