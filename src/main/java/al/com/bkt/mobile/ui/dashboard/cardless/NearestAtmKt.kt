/*
 * Maps a NearestAtm to an AtmDetailItem, copying each of its ten fields under the same name.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

import al.com.bkt.mobile.data.model.cardless.NearestAtm

fun NearestAtm.mapToAtmDetailItem() = AtmDetailItem(
    id = id,
    code = code,
    type = type,
    name = name,
    city = city,
    town = town,
    address = address,
    latitude = latitude,
    longitude = longitude,
    distance = distance
)
