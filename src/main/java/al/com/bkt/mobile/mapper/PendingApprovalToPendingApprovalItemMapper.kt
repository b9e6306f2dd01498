/*
 * Turns business pending-approval records into list items whose field labels are localized and
 * whose values are text. `map` builds an insertion-ordered field map with the field named by the
 * "title" entry first. It then converts each value by its type, relabels each key through the
 * string provider, and drops entries whose value could not be converted.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.profile.business.PendingApproval
import al.com.bkt.mobile.framework.extension.toYesNoString
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalItem
import al.com.bkt.mobile.util.StringProvider

class PendingApprovalToPendingApprovalItemMapper(
    private val stringProvider: StringProvider
) : Mapper<PendingApproval, PendingApprovalItem> {
    override fun listMap(unmappedList: List<PendingApproval>): List<PendingApprovalItem> =
        unmappedList.map { map(it) }

    override fun map(unmappedObject: PendingApproval): PendingApprovalItem {
        val title: String? = unmappedObject.fields["title"] as String?

        // The field named by "title" goes first, followed by the remaining fields
        val fields = buildMap {
            if (!title.isNullOrEmpty())
                // If the named field is absent, the `Any()` placeholder reaches the `else` branch
                // below and is filtered out.
                put(title, unmappedObject.fields[title] ?: Any())
            // Putting the title key again here keeps it in first position, because an
            // insertion-ordered map does not move an existing key.
            putAll(unmappedObject.fields)
            remove("title")
        }

        return al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApproval(
            unmappedObject.logOid,
            fields
                .map { entry ->
                    val fieldValue = when (val value = entry.value){
                        is String -> entry.value as String
                        is Double -> stringProvider.getFormattedMoney(value,"")
                        is Boolean -> value.toYesNoString()
                        else -> null
                    }

                    // Each key is looked up with the "pending_approval_" prefix; if two keys
                    // resolve to the same text, `toMap` keeps the later one.
                    return@map stringProvider.getTextByIdentifier(entry.key,"pending_approval_") to fieldValue
                }.toMap()
                .filterValues { it != null } as Map<String, String>
        )
    }
}
