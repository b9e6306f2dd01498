package al.com.bkt.mobile.ui.dashboard.profile.termsconditions

import al.com.bkt.mobile.common.documentviewer.model.DocumentFormat

/**
 * The terms viewer shows its document in the document viewer's formats.
 */
typealias TermsConditionsFormat = DocumentFormat
