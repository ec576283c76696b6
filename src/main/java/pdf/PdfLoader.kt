package pdf

import android.os.AsyncTask
import com.github.barteksc.pdfviewer.PDFView
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the PDF at the given address off the main thread and shows it in [pdfView]. A failed
 * or non-200 download leaves the view empty.
 */
@Suppress("DEPRECATION")
class PdfLoader(private val pdfView: PDFView) : AsyncTask<String?, Void, ByteArray?>() {

    override fun doInBackground(vararg links: String?): ByteArray? {
        val link = links.firstOrNull() ?: return null
        return try {
            val connection = URL(link).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    connection.inputStream.use { it.readBytes() }
                } else {
                    null
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun onPostExecute(bytes: ByteArray?) {
        if (bytes != null) {
            pdfView.fromBytes(bytes).load()
        }
    }
}
