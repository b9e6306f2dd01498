// Stand-in for the maker's UI components SDK (com.seldalia.uicomponents), which no registry serves.
// The locale a context's resources are configured for.
package com.seldalia.uicomponents.extension

import android.content.Context
import java.util.Locale

val Context.currentLocale: Locale
    get() = resources.configuration.locales[0]
