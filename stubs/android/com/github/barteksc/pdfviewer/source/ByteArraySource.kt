// Stand-in for the barteksc PDF viewer (com.github.barteksc:android-pdf-viewer), which is not served
// here: a document held in memory.
package com.github.barteksc.pdfviewer.source

class ByteArraySource(private val data: ByteArray) : DocumentSource {
    override fun bytes(): ByteArray = data
}
