/*
 * Koin module: DownloadNotificationManager is one shared instance, the others are built anew per
 * request, and get() resolves each dependency.
 */
package al.com.bkt.mobile.bktutil

import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.bktutil.util.StringProvider
import org.koin.dsl.module

val utilityModule = module {
    factory { LocalInfoProvider() }
    single { DownloadNotificationManager(get()) }
    factory { IOUtility(get()) }
    factory { StringProvider(get()) }
}
