/*
 * Shows a PDF whose address comes in the "link" extra: onCreate sets the panel layout, gives the
 * link to a PdfLoader bound to the PDF view, and makes the top image act as the back button.
 */
package com.tallebex.jobspaceapplication.ui.employer.view_cv

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.binding.PdfPanelBinding
import androidx.appcompat.app.AppCompatActivity
import pdf.PdfLoader

class ViewPdfActivity: AppCompatActivity() {

    private val binding by lazy { PdfPanelBinding.inflate(layoutInflater) }

    companion object {
        /** link: the address of the PDF to show. */
        fun newIntent(context: Context, link: String): Intent =
            Intent(context, ViewPdfActivity::class.java).putExtra("link", link)

        fun start(context: Context, link: String): Intent = newIntent(context, link)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        val link = intent.getStringExtra("link")
        // The loader gets the extra exactly as stored, so the intent should be built by newIntent,
        // which puts the address under "link".
        PdfLoader(binding.idPDFView).execute(link)
        binding.imageView?.setOnClickListener {
            onBackPressed()
        }
    }
}
