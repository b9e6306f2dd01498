package al.com.bkt.mobile.common.documentviewer.model

/**
 * How the document viewer shows a document's content.
 */
enum class DocumentFormat {
    HTML,
    PDF
}
