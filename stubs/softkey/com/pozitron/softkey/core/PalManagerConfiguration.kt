// Stand-in for the soft-token SDK (com.pozitron.softkey), which no registry serves.
// The platform layer: where token records are kept between runs.
package com.pozitron.softkey.core

interface PalManagerConfiguration {
    fun read(name: String): String?
    fun write(name: String, value: String?)
}
