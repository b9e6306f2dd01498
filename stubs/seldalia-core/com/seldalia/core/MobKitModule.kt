// Stand-in for the maker's core SDK (com.seldalia.core), which no registry serves.
// A part of the SDK that MobKit.init sets up with the application context.
package com.seldalia.core

import android.content.Context

interface MobKitModule {
    fun init(context: Context)
}
