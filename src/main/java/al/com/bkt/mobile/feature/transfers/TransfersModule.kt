/*
 * Reuses the IPS Koin module unchanged as the whole transfers module.
 */
package al.com.bkt.mobile.feature.transfers

import al.com.bkt.mobile.feature.transfers.ips.ipsModule
import org.koin.core.module.Module

val transfersModule: Module = ipsModule
