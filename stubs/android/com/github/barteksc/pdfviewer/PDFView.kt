// Stand-in for the barteksc PDF viewer (com.github.barteksc:android-pdf-viewer), which is not served
// here. Only the members the app calls: a view that takes a document's bytes through
// fromBytes(...).load() and keeps them as the document it shows, drawing the text lines of an
// uncompressed document (its "(...) Tj" strings) as plain text.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.barteksc.pdfviewer.source.ByteArraySource
import com.github.barteksc.pdfviewer.source.DocumentSource

class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /** The bytes of the document loaded last; null until a document is loaded. */
    var documentBytes: ByteArray? = null
        private set

    fun fromBytes(bytes: ByteArray): Configurator = Configurator(ByteArraySource(bytes))

    private val page = TextView(context).also { addView(it) }

    private fun load(source: DocumentSource) {
        val bytes = source.bytes()
        documentBytes = bytes
        page.text = Regex("""\(((?:[^\\)]|\\.)*)\)\s*Tj""").findAll(String(bytes, Charsets.ISO_8859_1))
            .joinToString("\n") { it.groupValues[1].replace(Regex("""\\(.)"""), "$1") }
        invalidate()
    }

    inner class Configurator internal constructor(private val documentSource: DocumentSource) {
        fun load() = this@PDFView.load(documentSource)
    }
}
