package al.com.bkt.mobile.ui.applications

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * A section whose applications could not be loaded; retrying reloads that section.
 */
data class MyApplicationErrorItem(val errorViewState: ErrorViewState, val applicationType: ApplicationType) : MyApplicationItem(1004)
