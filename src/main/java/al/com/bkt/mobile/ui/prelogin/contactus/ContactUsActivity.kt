/*
 * Builds a pre-login contact screen whose buttons hand the user off to the dialer, messaging and
 * social apps, or a browser. Each click handler reads a localized string as the target address and
 * starts a dial or view intent. Handlers that pin an app package catch the failure from
 * startActivity and fall back to a browser intent or an information message.
 */
package al.com.bkt.mobile.ui.prelogin.contactus

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.ActivityContactUsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsActivity : BaseActivity<ContactUsViewModel, ActivityContactUsBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.activity_contact_us
    override fun getViewModel(): Lazy<ContactUsViewModel> = viewModel()

    override fun bindViewModel(model: ContactUsViewModel, dataBinding: ActivityContactUsBinding) {
        with(dataBinding) {
            btnBack.click { goBack() }

            btnPhoneCall.click(true) {
                // ACTION_DIAL only fills in the dialer with the localized number behind the tel
                // scheme; no call is placed.
                val dialIntent = Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:${localizedText(R.string.contact_us_phone_number)}"))
                startActivity(dialIntent)
            }

            btnWhatsapp.click(true) {
                // When WhatsApp is missing, the package-bound intent throws, and the user gets a
                // warning rather than a web fallback.
                try {
                    openUri(localizedText(R.string.contact_us_whatsapp), "com.whatsapp")
                }catch (ex: Exception){
                    information(R.string.contact_us_whatsapp_not_installed_warning_message)
                }
            }

            btnFacebook.click(true) {
                // The app attempt and the fallback use different localized addresses, one meant
                // for the app and one for the web.
                try {
                    openUri(localizedText(R.string.contact_us_bank_facebook_app), "com.facebook.katana")
                }  catch (ex: Exception){
                    openUri(localizedText(R.string.contact_us_facebook_web))
                }
            }

            btnYoutube.click(true) { openUri(localizedText(R.string.contact_us_youtube_web)) }

            btnTwitter.click(true) {
                try {
                    // This intent is never started itself; used as the selector below, it makes
                    // Android resolve the link to a browsable http handler, a browser, rather than
                    // an app that claims the link.
                    val intent = Intent()
                            .setAction(Intent.ACTION_VIEW)
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                            .setData(Uri.fromParts("http", "", null))
                    startActivity(Intent()
                            .setAction(Intent.ACTION_VIEW)
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                            .setData(Uri.parse(localizedText(R.string.contact_us_twitter_web)))
                            .apply { selector = intent })
                } catch (ex: Exception) {
                    openUri(localizedText(R.string.contact_us_twitter_web))
                }
            }

            btnInstagram.click(true) {
                try {
                    openUri(localizedText(R.string.contact_us_instagram_web),  "com.instagram.android")
                } catch (ex: Exception) {
                    openUri(localizedText(R.string.contact_us_instagram_web))
                }
            }

            btnLinkedin.click(true) {
                try {
                    openUri(localizedText(R.string.contact_us_linkedin_web), "com.linkedin.android")
                } catch (ex: Exception) {
                    openUri(localizedText(R.string.contact_us_linkedin_web))
                }
            }
            btnWeb.click(true) { openUri(localizedText(R.string.contact_us_bank_social)) }
        }
    }

    /**
     * Pinning a package makes startActivity throw when that app is absent, which the click
     * handlers catch to pick their fallback.
     */
    private fun openUri(data: String, packageName: String? = null, flags: Int? = null) {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            this.data = Uri.parse(data)
            if (packageName != null) `package` = packageName
            if (flags != null) addFlags(flags)
        })
    }

    companion object {
        /**
         * Builds the explicit intent other screens use to open this one.
         */
        fun callingIntent(context: Context): Intent = Intent(context, ContactUsActivity::class.java)
    }
}
