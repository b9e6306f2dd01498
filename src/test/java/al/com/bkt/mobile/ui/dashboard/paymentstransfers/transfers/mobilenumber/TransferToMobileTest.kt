/*
 * Drives the mobile-number transfer screens with the shared gateway test base and checks their
 * effect on the gateway's in-memory state. The main test reuses one TransfersActivity for two
 * passes through review: a refused review for an unregistered contact, then two Back presses to
 * the contact list and a confirmed transfer to a registered contact. The other two tests each
 * start from a fresh sign-in. One mounts the beneficiary details fragment directly on the
 * activity. The other calls the invitation view model with no screen at all.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.GatewayScreenTest
import al.com.bkt.mobile.testing.SignedIn
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * A transfer to a mobile number: the transfers menu's To phone number, the registration the app asks
 * for first, the contact tapped in the list, an amount and details, Next and Confirm; the stand-in
 * credits the contact's account. A contact not registered for such transfers (Drita) can't be sent to:
 * the review says so and Confirm stays off.
 */
@RunWith(RobolectricTestRunner::class)
class TransferToMobileTest : GatewayScreenTest() {

    @Test
    fun sendsTheAmountToTheContactsAccount() {
        SignedIn.signIn(gateway!!)
        val screen = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        click(screen.findViewById<View>(R.id.btn_to_mobile_no))
        registerForMobileTransfers(screen)
        idle(1_500)

        review(screen, "Drita", "300", "Libra")
        // The refusal may appear in Albanian or English, so the texts of both languages for that
        // gateway key are accepted. The assertion repeats the wait's condition, so a timeout fails
        // with the shown texts as its message.
        val refusal = listOf("sq", "en").map { gateway!!.state.text("error_not_registered_mobile", it) }
        idleUntil { shownTexts(screen).any { it in refusal } }
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).any { it in refusal })
        assertFalse(screen.findViewById<View>(R.id.btn_confirm).isEnabled)
        dialogsGone(screen)
        // Two Back presses, each followed by a second of idling, return from the review to the
        // contact list. The second review can then tap another contact.
        repeat(2) { screen.onBackPressedDispatcher.onBackPressed(); idle(1_000) }

        review(screen, "Besi", "700", "Dreka")
        click(screen.findViewById(R.id.btn_confirm))
        val state = gateway!!.state
        // Waits until the recipient's balance leaves its seeded 64000. The sums then show 700
        // moved: 64000 + 700 = 64700 on 1200001 and 185000 - 700 = 184300 on 1100001.
        idleUntil { state.account("1200001")!!.get("balance").asDouble != 64000.0 }

        assertEquals(64000.0 + 700.0, state.account("1200001")!!.get("balance").asDouble, 0.001)
        assertEquals(185000.0 - 700.0, state.account("1100001")!!.get("balance").asDouble, 0.001)
    }

    /** The contact [name] tapped in the list, [amount] and [details] typed, Next: the review. */
    private fun review(screen: TransfersActivity, name: String, amount: String, details: String) {
        tap(screen.window.decorView, name)
        idle(1_500)
        type(screen.findViewById(R.id.balance_input_component), amount)
        // The details component is tapped on its inner input, so it has focus before the text is
        // typed into it.
        tap(screen.findViewById<View>(R.id.edt_details).findViewById(UiComponentsR.id.et_input))
        type(screen.findViewById(R.id.edt_details), details)
        idle(1_000)
        click(screen.findViewById(R.id.btn_next))
        idle(1_000)
    }

    @Test
    fun aContactsDetailsOpenedFromItsFactoryShowTheContact() {
        SignedIn.signIn(gateway!!)
        val screen = open(TransfersActivity::class.java, TransfersActivity.callingIntent(app))
        // The item is built by hand, so the fragment shows only what newInstance is given. The
        // name inside the User is what the assertion looks for.
        val contact = MobileBeneficiaryItem("CT1", "1000002", "+355692345678",
            ProfileImageView.User("Besnik Krasniqi", "", ProfileImageView.Gender.UNDEFINED), 1, null, true, ImagePath(null, null, null, null))
        screen.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TransferToMobileBeneficiaryDetailsFragment.newInstance(contact)).commitNow()
        idle(1_000)

        assertTrue(shownTexts(screen).toString(), "Besnik Krasniqi" in shownTexts(screen))
    }

    @Test
    fun savingAContactAlreadyInTheListReportsThatItWasNotAdded() {
        SignedIn.signIn(gateway!!)
        // Both constructor arguments are resolved from the Koin graph by their inferred types.
        val model = TransferToMobileSendInvitationViewModel(GlobalContext.get().get(), GlobalContext.get().get())
        // The customer number and phone belong to a contact the signed-in customer already has, so
        // the add should fail. The wait ends on any value, and the assertion then requires it to
        // be an error.
        model.addBeneficiaryContact("1000002", "Besi", "+355692345678")
        idleUntil { model.errorAddContactLiveData.value != null }

        assertTrue(model.errorAddContactLiveData.value!!.isError)
    }
}
