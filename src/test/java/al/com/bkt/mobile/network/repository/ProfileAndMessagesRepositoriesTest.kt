/*
 * Runs the profile, SmartFnp, notification, claim, consent, document, common-lookup, push-token
 * and conversation repositories against the GatewayServer that the base class starts for each
 * test. Each test writes through one repository call and proves the effect with a later read of
 * the same data. Some calls go through the signed-in services. Others (the public SmartFnp check,
 * the pre-login notification and document calls) pass the customer number and the base class's
 * headers map instead. All calls run inside runBlocking.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepositoryImpl
import al.com.bkt.mobile.data.model.consent.EventDecisionRequest
import al.com.bkt.mobile.data.model.consent.UpdateConsentStatusRequest
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimRequest
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackRequest
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserEmailRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserInformationRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.transfers.chat.NewMessageRequest
import al.com.bkt.mobile.network.service.CommonService
import al.com.bkt.mobile.network.service.ConsentService
import al.com.bkt.mobile.network.service.CustomerClaimsService
import al.com.bkt.mobile.network.service.DocumentService
import al.com.bkt.mobile.network.service.NotificationService
import al.com.bkt.mobile.network.service.ProfileService
import al.com.bkt.mobile.network.service.ProfileImageService
import al.com.bkt.mobile.network.service.PublicSmartFnpService
import al.com.bkt.mobile.network.service.PushNotificationService
import al.com.bkt.mobile.network.service.SmartFnpService
import al.com.bkt.mobile.network.service.TransactionConversationsService
import android.app.Application
import android.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile and messages side through its repositories against the gateway stand-in: profile
 * picture, smart FNP registration, notification settings, claims, consents, documents and the
 * common lookups.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileAndMessagesRepositoriesTest : StandInGatewayTest() {

    @Test
    fun anAvatarReplacesThePictureUntilItIsDeleted() = runBlocking {
        val images = ProfileImageRepositoryImpl(service(ProfileImageService::class.java))
        // The test takes the first avatar on offer, so first() throws if the gateway lists none.
        val avatar = images.getProfileAvatarImages(false).response!!.avatarOptions.first()
        // The image argument is null and the avatar's name is passed, so the upload selects an
        // avatar instead of sending picture bytes.
        assertTrue(images.uploadProfileImage(UploadProfileImageRequest(null, false, avatar.name)).response!!.uploaded!!)
        val picture = images.getProfileImage().response!!
        // With an avatar chosen, userImageUrl stays null and the picture takes the avatar's
        // bigImagePath.
        assertNull(picture.userImageUrl)
        assertEquals(avatar.bigImagePath, picture.bigImagePath)

        // After deletion the picture has no bigImagePath, so the avatar is cleared as well.
        assertTrue(images.deleteProfileImage(false).response!!.deleted!!)
        assertNull(images.getProfileImage().response!!.bigImagePath)
    }

    @Test
    fun theCustomersPhoneEmailAndAddressAreChanged() = runBlocking {
        val profile = ProfileRepositoryImpl(service(ProfileService::class.java))
        // Each update answers only with an updated flag; the stored values are checked by reading
        // the customer again below.
        assertTrue(profile.updateProfileInformation(UpdateUserInformationRequest("+355690000001")).response!!.updated)
        assertTrue(profile.updateProfileEmail(UpdateUserEmailRequest("arta@bank.al")).response!!.updated)
        assertTrue(profile.updateProfileAddress(UpdateUserAddressRequest("Rruga e Durresit 5", "Tirane", "AL")).response!!.updated)

        // All five fields are compared as one list in the order phone, email, then address lines
        // one to three, so a failing run shows every value at once.
        val changed = profile.getCustomerInformation().response!!
        assertEquals(listOf("+355690000001", "arta@bank.al", "Rruga e Durresit 5", "Tirane", "AL"),
            changed.run { listOf(phoneNumber, email, addressFirst, addressSecond, addressThird) })
    }

    @Test
    fun aRegisteredDeviceIsSeenBeforeLoginUntilDeactivated() = runBlocking {
        // Registration goes through the signed-in service. The check goes through the public
        // service, which takes the customer number and the headers map.
        val smartFnp = SmartFnpRepositoryImpl(service(SmartFnpService::class.java))
        val check = PublicSmartFnpRepositoryImpl(service(PublicSmartFnpService::class.java))
        assertTrue(smartFnp.register(SmartFnpRegisterRequest("1000001", "device-token", "SMART_FNP_LOGIN")).response!!.registered)
        // The public check sees the registration right after it is made. After deactivation, with
        // the same customer number and type, it no longer sees it.
        assertTrue(check.check("1000001", "SMART_FNP_LOGIN", headers).response!!.registrationStatus.registered)
        assertTrue(smartFnp.deactivate(SmartFnpDeactivateRequest("1000001", "SMART_FNP_LOGIN")).response!!.deactivated)
        assertFalse(check.check("1000001", "SMART_FNP_LOGIN", headers).response!!.registrationStatus.registered)
    }

    @Test
    fun notificationSettingsAreKeptPerCustomer() = runBlocking {
        val notifications = NotificationRepositoryImpl(service(NotificationService::class.java))
        // The defaults are checked first: notifications without login are on, and both templates
        // are enabled.
        val settings = notifications.getNotificationsConfigurations().response!!
        assertTrue(settings.notificationsWithoutLogin)
        assertEquals(listOf(true, true), settings.templates.map { it.status })

        // The three flags are positional. The assertions below show that the everyday balance flag
        // and the without-login flag end up false, and that template TPL1 is disabled.
        val update = UpdateNotificationRequest(false, true, false, listOf(UpdateNotificationRequest.Template("TPL1", false)))
        assertTrue(notifications.notificationUpdate(update).response!!.updated)
        val changed = notifications.getNotificationsConfigurations().response!!
        assertFalse(changed.everydayBalanceNotification)
        assertFalse(changed.templates.first { it.oid == "TPL1" }.status)
        // The pre-login endpoints take the customer number and headers, and they reflect the
        // setting changed in the signed-in session.
        assertFalse(notifications.getNotificationsWithoutLoginStatus("1000001", headers).response!!.notificationsWithoutLogin)
        // notifications!! fails the test if the list comes back as null, and the list must also be
        // non-empty.
        assertTrue(notifications.getNotifications("1000001", headers).response!!.notifications!!.isNotEmpty())
    }

    @Test
    fun aNewClaimTakesTheCustomersMessages() = runBlocking {
        val claims = CustomerClaimsRepositoryImpl(service(CustomerClaimsService::class.java))
        // The case id returned on creation keys both the feedback call and the details call.
        val caseId = claims.createCustomerClaim(CreateCustomerClaimRequest("REQUEST", "Deshiroj nje karte te re.")).response!!.caseId
        assertTrue(claims.getCustomerClaimsFeedback(CustomerClaimsFeedbackRequest(caseId, "Faleminderit")).response!!.sent)
        val details = claims.getCustomerClaimsDetails(caseId).response!!
        assertEquals("REQUEST", details.claim.categoryCode)
        assertTrue(details.claim.allowFeedback)
        // The claim's communications hold only the feedback text sent here.
        assertEquals(listOf("Faleminderit"), details.communications.map { it.text })
        // After creation the customer's claim list has two entries.
        assertEquals(2, claims.getCustomerClaims().response!!.claims.size)
    }

    @Test
    fun anApprovedConsentEventsConsentCanBeRejectedLater() = runBlocking {
        val consents = ConsentRepositoryImpl(service(ConsentService::class.java))
        // single throws unless exactly one event has id EV1; that event starts in
        // WAITING_FOR_ACTION.
        val event = consents.getEventList().response!!.events.single { it.id == "EV1" }
        assertEquals("WAITING_FOR_ACTION", event.status)
        // Approval sends the event id with a null second field.
        assertTrue(consents.approveEvent(EventDecisionRequest(event.id!!, null)).response!!.success)

        // Approving the event approves its single consent. That consent can then be set to
        // REJECTED on its own, and the consent detail call reads back the new status.
        val consent = consents.getEventDetail(event.id!!).response!!.consents!!.single()
        assertEquals("APPROVED", consent.status)
        assertTrue(consents.updateConsentStatus(UpdateConsentStatusRequest(consent.id!!, "REJECTED")).response!!.success)
        assertEquals("REJECTED", consents.getConsentDetail(consent.id!!).response!!.status)
    }

    @Test
    fun documentsComeBase64AndOnlyPublicOnesBeforeLogin() = runBlocking {
        val documents = DocumentRepositoryImpl(service(DocumentService::class.java))
        // Documents arrive as Base64 text. This helper decodes it with android.util.Base64, which
        // runs under Robolectric, and builds a String in the default charset.
        fun text(content: String) = String(Base64.decode(content, Base64.DEFAULT))
        // The true flag with headers asks for a document before login: TERMS is served, while
        // CURRENT_ACCOUNT is refused with 404 there but returned by the signed-in call made
        // without those arguments.
        assertTrue(text(documents.getDocumentWithType(DocumentType.TERMS, true, headers).response!!.content).contains("Kushtet"))
        assertEquals(404, refused { documents.getDocumentWithType(DocumentType.CURRENT_ACCOUNT, true, headers) }.responseCode)
        assertEquals("CurrentAccountTerms.html", documents.getDocumentWithType(DocumentType.CURRENT_ACCOUNT).response!!.fileName)
        assertEquals("visa_classic_bonus.pdf", documents.getDocument("visa_classic_bonus.pdf").response!!.fileName)
        // The overdraft document is built from the amount passed, so 50000.0 appears as 50000.00
        // with two decimals.
        assertTrue(text(documents.getOverdraftDocument(50000.0, "9.5", "2026-12-16").response!!.content).contains("50000.00"))
    }

    @Test
    fun theAppVersionCitiesAndFestiveDaysAreLookedUp() = runBlocking {
        val common = CommonRepositoryImpl(service(CommonService::class.java))
        // The old version string is answered with both updateNeeded and isForceUpdate true.
        val old = common.checkForceUpdate("ANDROID", "4C3.9.0").response!!
        assertTrue(old.updateNeeded && old.isForceUpdate)
        assertTrue(common.getCities().response!!.cities.any { it.cityName == "Tirane" })
        // The date passed is reported as festive.
        assertTrue(common.isFestiveDate("2026-12-25").response!!.festivity)
    }

    @Test
    fun theDevicesPushTokenIsRegisteredForTheCustomer() = runBlocking {
        val push = PushNotificationRepositoryImpl(service(PushNotificationService::class.java))
        // Comparing with true works whether registered is declared nullable or not.
        assertEquals(true, push.registerFCMToken(RegisterFCMTokenRequest("Android", "instance-1", "fcm-token-1")).response!!.registered)
    }

    @Test
    fun aMessageSentInATransfersConversationIsReadBackAfterTheOthers() = runBlocking {
        val conversations = TransactionConversationsRepositoryImpl(service(TransactionConversationsService::class.java))
        // The conversation is read before sending, to check the other party's name.
        val before = conversations.getConversationsWithId("CONV1").response!!
        assertEquals("Besnik Krasniqi", before.otherCustomerInformation!!.customerName)

        assertEquals(true, conversations.sendNewMessage(NewMessageRequest("Ju lutem!", "CONV1")).response!!.success)
        val messages = conversations.getConversationsWithId("CONV1").response!!.messages!!
        // Messages come back as pairs of customer number and text: the existing message from
        // 1000002 comes first, then the one just sent by the signed-in 1000001 at the end.
        assertEquals(listOf("1000002" to "Faleminderit!", "1000001" to "Ju lutem!"), messages.map { it.customerNumber to it.message })
    }
}
