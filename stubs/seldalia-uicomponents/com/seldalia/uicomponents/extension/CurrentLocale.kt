// Stand-in for the maker's UI components SDK (com.seldalia.uicomponents), which no registry serves.
// The same locale as Context.currentLocale, as a plain function.
package com.seldalia.uicomponents.extension

import android.content.Context
import java.util.Locale

fun getCurrentLocale(context: Context): Locale = context.currentLocale
