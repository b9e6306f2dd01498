/*
 * Stores the branch list as JSON in AppSecurity's encrypted preferences and reads it back with
 * Gson, giving an empty list when nothing was saved.
 */
package al.com.bkt.mobile.util.nearestBKTProvider

import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldalia.appsecurity.AppSecurity

/**
 * The last branches and ATMs found, kept encrypted so the map can show them offline.
 */
class SecureNearestBKTProvider {
    private val gson = Gson()
    /**
     * Carries the generic element type so Gson rebuilds TicketBranch objects.
     */
    private val listType = object : TypeToken<List<TicketBranch>>() {}.type

    /**
     * Each save replaces the whole stored list.
     */
    fun saveNearestBKTBranches(branches: List<TicketBranch>) {
        AppSecurity.putEncryptedString(KEY_BRANCHES, gson.toJson(branches))
    }

    fun getSavedNearestBKTBranches(): List<TicketBranch> =
        AppSecurity.getEncryptedString(KEY_BRANCHES, null)?.let { gson.fromJson<List<TicketBranch>>(it, listType) }.orEmpty()

    private companion object {
        const val KEY_BRANCHES = "SAVED_NEAREST_BKT_BRANCHES"
    }
}
