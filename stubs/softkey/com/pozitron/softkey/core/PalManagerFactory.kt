// Stand-in for the soft-token SDK (com.pozitron.softkey), which no registry serves.
// Holds the platform layer that token managers store their records in.
package com.pozitron.softkey.core

object PalManagerFactory {

    @Volatile
    private var configuration: PalManagerConfiguration? = null

    fun setPalManagerConfiguration(configuration: PalManagerConfiguration) {
        this.configuration = configuration
    }

    internal fun requireConfiguration(): PalManagerConfiguration =
        checkNotNull(configuration) { "setPalManagerConfiguration must be called first" }
}
