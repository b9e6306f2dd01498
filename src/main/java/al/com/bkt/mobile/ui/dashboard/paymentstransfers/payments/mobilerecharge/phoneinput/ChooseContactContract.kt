package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks a phone number from the contacts: launched with no input, it returns the content Uri of the chosen
 * phone entry (query it for ContactsContract.CommonDataKinds.Phone.NUMBER), or null when nothing was picked.
 */
class ChooseContactContract : ActivityResultContract<Void?, Uri?>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
