package com.tallebex.jobspaceapplication.ui.employer.view_cv

import android.os.Bundle
import app.binding.PdfPanelBinding
import app.events.ActivityHost
import pdf.PdfLoader

class ViewPdfActivity: ActivityHost() {

    private val binding by lazy { PdfPanelBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        val link = intent.getStringExtra("link")
        // The "link" extra goes straight to the loader. It is null when the launching intent
        // didn't set it.
        PdfLoader(binding.idPDFView).execute(link)
        // `imageView` is nullable in the binding, so the back handler is attached only when that
        // view exists.
        binding.imageView?.setOnClickListener {
            onBackPressed()
        }
    }
}
