/*
 * Checks Scope values against the scope claim of the current JWT body; a missing body or claim
 * counts as no right.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.auth.util.JWTUtil

class ScopeManager(
    private val jwtUtil: JWTUtil,
) {

    fun hasRight(scope: Scope): Boolean {
        val tokenBody = jwtUtil.getTokenBody()
        val tokenScopes = tokenBody?.scope

        return if (tokenScopes != null) {
            scope.scopeCode in tokenScopes
        } else false
    }

    /**
     * Reads the token again for each entry; the output keeps input order and duplicates, and an
     * empty list gives an empty result.
     */
    fun hasRights(scopeList: List<Scope>): List<Pair<Scope, Boolean>> {
        val list = mutableListOf<Pair<Scope, Boolean>>()
        scopeList.forEach {
            val tokenBody = jwtUtil.getTokenBody()
            val tokenScopes = tokenBody?.scope

            val isAllowed =  if (tokenScopes != null) {
                it.scopeCode in tokenScopes
            } else false

            list.add(it to isAllowed)
        }
        return list
    }
}
