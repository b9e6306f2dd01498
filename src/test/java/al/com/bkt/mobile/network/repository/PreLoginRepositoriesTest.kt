/*
 * Exercises the repositories used before sign-in: branches, queue tickets, directions, third-party
 * keys, marketing offers and translations. With no customer set, each test passes the fixed
 * headers below to its repository calls itself. Most services come from the base class's
 * service(...). The queue ticket repository also needs a directions service, built with
 * NonEncryptedServiceFactory over the Retrofit instance from mapsRetrofit.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.marketing.MarketingClickEventRequest
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.data.model.prelogin.DeviceType
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchServices
import al.com.bkt.mobile.data.model.prelogin.ticket.IdentificationType
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketRequest
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchFilter
import al.com.bkt.mobile.network.NonEncryptedServiceFactory
import al.com.bkt.mobile.network.service.BranchService
import al.com.bkt.mobile.network.service.DirectionsService
import al.com.bkt.mobile.network.service.MarketingService
import al.com.bkt.mobile.network.service.PublicTranslationService
import al.com.bkt.mobile.network.service.QueueTicketService
import al.com.bkt.mobile.network.service.ThirdPartyKeysService
import android.app.Application
import android.location.Location
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pre-login repositories (branches, queue tickets, directions, third-party keys, marketing)
 * against the gateway stand-in, their services made as the app makes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreLoginRepositoriesTest : StandInGatewayTest() {

    /**
     * Null here: none of these calls need a signed-in customer.
     */
    override val customer: String? = null
    /**
     * Language, country and medium headers, passed by each test to its repository calls.
     */
    override val headers = mapOf("Language" to "en", "Country" to "AL", "Medium" to "RETAIL")

    @Test
    fun nearBranchesWithoutALocationAreSearchedAroundZeroZero() = runBlocking {
        val branches = BranchRepositoryImpl(service(BranchService::class.java))

        // With no coordinates the search returns no branches within a distance of 5.
        val nowhere = branches.getNearBranches(null, null, 5, QueueTicketBranchFilter.ALL.code, headers).response!!
        assertTrue(nowhere.nearBranches.isEmpty())

        // With coordinates and a distance of 1, the ATM comes before branch 001.
        val tirana = branches.getNearBranches(19.82, 41.33, 1, QueueTicketBranchFilter.ALL.code, headers).response!!
        assertEquals(listOf("ATM01", "001"), tirana.nearBranches.map { it.code })
    }

    @Test
    fun aBranchListsTheQueueServicesByTheirCodes() = runBlocking {
        val branches = BranchRepositoryImpl(service(BranchService::class.java))

        val services = branches.getBranchDetails("001", headers).response!!.services
        // Each BranchServices code must appear among the branch's services; the name match ignores
        // case.
        BranchServices.values().forEach { wanted ->
            assertTrue(services.any { it.name.equals(wanted.code, true) })
        }
    }

    @Test
    fun anIssuedTicketIsListedForTheCustomer() = runBlocking {
        // The repository needs both the queue ticket service and the directions service, even in a
        // test that only uses tickets.
        val tickets = QueueTicketRepositoryImpl(
            service(QueueTicketService::class.java),
            NonEncryptedServiceFactory.makeService(DirectionsService::class.java, mapsRetrofit())
        )
        val customer = IdentificationType.CUSTOMER_NUMBER.code

        // An empty queue puts the new ticket first; position is returned as a string.
        val issued = tickets.issueTicket(IssueTicketRequest("1000001", customer, "001", BranchServices.LOAN_SERVICE.code), headers).response!!
        assertEquals("1", issued.position)
        val listed = tickets.getQueueTickets("1000001", customer, headers).response!!.tickets
        // Only the ticket just issued is listed for this customer and identification type.
        assertEquals(listOf(issued.ticketId), listed.map { it.ticketId })
    }

    @Test
    fun directionsGoFromTheOriginToTheDestination() = runBlocking {
        val tickets = QueueTicketRepositoryImpl(
            service(QueueTicketService::class.java),
            NonEncryptedServiceFactory.makeService(DirectionsService::class.java, mapsRetrofit())
        )
        val origin = Location("").apply { latitude = 41.3288; longitude = 19.8187 }
        val destination = Location("").apply { latitude = 41.3275; longitude = 19.8189 }

        // The same origin, key and destination are used in both modes, so the result can differ
        // only by mode.
        val driving = tickets.getTicketDirections(DirectionsMode.DRIVING.value, origin, "stand-in-maps-key", destination)
        val walking = tickets.getTicketDirections(DirectionsMode.WALKING.value, origin, "stand-in-maps-key", destination)

        // The safe calls yield null if any part is missing, and the comparison with true then
        // fails the test.
        assertTrue(driving.routes.first().overview_polyline?.points?.isNotEmpty() == true)
        // The first leg's duration on foot must exceed the one by car.
        assertTrue(walking.routes.first().legs!!.first().duration!!.value!! > driving.routes.first().legs!!.first().duration!!.value!!)
    }

    @Test
    fun withoutAKeyNameEveryKeyOfTheDeviceTypeComes() = runBlocking {
        val keys = ThirdPartyKeysRepositoryImpl(service(ThirdPartyKeysService::class.java))

        // Leaving out the key name returns every key for the device type. The clientId and
        // clientSecret values are the ones signIn uses in LoginRepositoriesTest.
        val all = keys.getKey(deviceType = DeviceType.ANDROID.name, headers = headers).response!!.keys
        assertEquals("mobile-android", all.single { it.name == "clientId" }.value)
        assertEquals("stand-in-client-secret", all.single { it.name == "clientSecret" }.value)
    }

    @Test
    fun aClickedOfferOpensItsLink() = runBlocking {
        val marketing = MarketingRepositoryImpl(service(MarketingService::class.java))

        // The second argument is null; the ranked list must hold at least one offer.
        val offers = marketing.getOffers(headers, null).response!!
        val first = offers.rankedList!!.first()
        // The click is reported with the offer list's request id and the offer's name, and the
        // answer is the link to open.
        assertTrue(marketing.clickEvent(headers, MarketingClickEventRequest(offers.requestId, first.name)).response!!.url.startsWith("http"))
    }

    /**
     * A Retrofit instance for directions calls, separate from the gateway services and built from
     * the factory's non-encrypted client.
     */
    private fun mapsRetrofit() = NonEncryptedServiceFactory.getRetrofit(
        NonEncryptedServiceFactory.getOkHttpClient(false),
        "https://maps.googleapis.com/maps/api/"
    )

    @Test
    fun everyTranslationComesInBothLanguagesOfTheApp() = runBlocking {
        val translations = PublicTranslationRepositoryImpl(service(PublicTranslationService::class.java))

        val all = translations.getLanguageData(null, headers).response!!.translations
        // Set equality: each translation has exactly the sq and en entries, no more and no less.
        assertTrue(all.all { it.translation.keys == setOf("sq", "en") })
        // One known key is checked for its exact text in both languages.
        assertEquals(mapOf("sq" to "Gjendja e llogarise nuk mjafton.", "en" to "The account balance is not enough."),
            all.single { it.key == "error_insufficient_balance" }.translation)
    }
}
