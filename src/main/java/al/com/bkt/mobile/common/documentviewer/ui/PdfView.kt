package al.com.bkt.mobile.common.documentviewer.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File

/**
 * Shows a PDF as a column of page images and reports how far it has been scrolled.
 */
class PdfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    var pageCount: Int = 0
        private set

    init {
        addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun fromBytes(bytes: ByteArray): Configurator = Configurator(bytes)

    inner class Configurator(private val bytes: ByteArray) {
        private var onPageScroll: ((Int, Float) -> Unit)? = null

        /**
         * [listener] gets the page at the top of the view and the position in the document, 0 at
         * the start and 1 at the end.
         */
        fun onPageScroll(listener: (Int, Float) -> Unit): Configurator {
            onPageScroll = listener
            return this
        }

        fun load() {
            pages.removeAllViews()
            val file = File.createTempFile("document", ".pdf", context.cacheDir)
            file.writeBytes(bytes)
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    pageCount = renderer.pageCount
                    val width = resources.displayMetrics.widthPixels
                    for (index in 0 until renderer.pageCount) {
                        renderer.openPage(index).use { page ->
                            val height = width * page.height / page.width.coerceAtLeast(1)
                            val bitmap = Bitmap.createBitmap(width, height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply {
                                adjustViewBounds = true
                                setImageBitmap(bitmap)
                            })
                        }
                    }
                }
            }
            file.delete()
            val listener = onPageScroll ?: return
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val range = (pages.height - height).coerceAtLeast(1)
                val offset = (scrollY.toFloat() / range).coerceIn(0f, 1f)
                val page = if (pageCount == 0) 0 else ((scrollY.toFloat() / pages.height.coerceAtLeast(1)) * pageCount).toInt()
                listener(page, offset)
            }
        }
    }
}
