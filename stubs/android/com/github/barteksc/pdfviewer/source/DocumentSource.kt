// Stand-in for the barteksc PDF viewer (com.github.barteksc:android-pdf-viewer), which is not served
// here: where a document's bytes come from.
package com.github.barteksc.pdfviewer.source

interface DocumentSource {
    fun bytes(): ByteArray
}
