// Stand-in for the maker's core SDK (com.seldalia.core), which no registry serves.
// init hands the application context to each SDK part it is given, in the order given.
package com.seldalia.core

import android.content.Context

object MobKit {

    var isDebug: Boolean = false
        private set

    fun init(context: Context, isDebug: Boolean, vararg modules: MobKitModule) {
        this.isDebug = isDebug
        val appContext = context.applicationContext ?: context
        modules.forEach { it.init(appContext) }
    }
}
