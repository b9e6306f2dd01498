/*
 * Builds tokens from claim JSON, wraps them in StoredToken and JWTUtil, and asks a ScopeManager
 * whether each Scope is granted. A Scope counts as granted when its code appears in the payload's
 * scope array. Missing, claimless or unparseable tokens grant nothing.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.testing.StoredToken
import android.app.Application
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Which menu entries and actions the signed-in user may see: the scope claim of the access token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScopeManagerTest {

    /**
     * URL-safe Base64 without wrapping or padding, the encoding of JWT segments.
     */
    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    private fun managerFor(claims: String?): ScopeManager {
        // A null claim gives a null token. Otherwise a header, the payload and a literal signature
        // are joined with dots, and the tests pass with that literal, so only the payload decides.
        val token = claims?.let { "${part("""{"alg":"HS256"}""")}.${part(it)}.signature" }
        return ScopeManager(JWTUtil(StoredToken(token)))
    }

    @Test
    fun aScopeIsGrantedByItsCodeInTheTokenClaim() {
        val manager = managerFor("""{"scope":["transfer_list","mobile_recharge"]}""")

        assertTrue(manager.hasRight(Scope.TRANSFERS))
        assertTrue(manager.hasRight(Scope.MOBILE_RECHARGE))
        assertFalse(manager.hasRight(Scope.PAYMENTS_TRANSFERS))
    }

    @Test
    fun noTokenNoClaimOrAnUnreadableTokenGrantsNothing() {
        assertFalse(managerFor(null).hasRight(Scope.TRANSFERS))
        // A payload without scope and a string that is not a dotted token both answer false
        // without throwing.
        assertFalse(managerFor("""{"name":"Ana"}""").hasRight(Scope.TRANSFERS))
        assertFalse(ScopeManager(JWTUtil(StoredToken("not-a-token"))).hasRight(Scope.TRANSFERS))
    }

    @Test
    fun severalScopesAreAnsweredInOrderWithRepeatsKept() {
        val manager = managerFor("""{"scope":["customs"]}""")

        // One answer per requested Scope, in request order: the repeated CUSTOMS is answered
        // twice, and an empty request gives an empty list.
        assertEquals(
            listOf(Scope.CUSTOMS to true, Scope.TRANSFERS to false, Scope.CUSTOMS to true),
            manager.hasRights(listOf(Scope.CUSTOMS, Scope.TRANSFERS, Scope.CUSTOMS))
        )
        assertEquals(emptyList<Pair<Scope, Boolean>>(), manager.hasRights(emptyList()))
    }
}
