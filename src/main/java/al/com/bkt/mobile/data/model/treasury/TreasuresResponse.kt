/*
 * The treasury bills and bonds held; the list defaults to empty.
 */
package al.com.bkt.mobile.data.model.treasury

data class TreasuresResponse(
    val treasures: List<Treasure> = listOf()
)
