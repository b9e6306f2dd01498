/*
 * Wraps a single Boolean, divided, as this response's whole content.
 */
package al.com.bkt.mobile.data.model.card

data class DivideInstallmentsResponse(val divided: Boolean)
