/*
 * Wraps the offer list; ArrayList and InstallmentOffer are both Serializable, so the response
 * serializes whole.
 */
package al.com.bkt.mobile.data.model.card

import java.io.Serializable
import java.util.ArrayList

data class InstallmentOfferResponse (val offers: ArrayList<InstallmentOffer>):Serializable
