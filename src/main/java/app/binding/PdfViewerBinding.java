package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * PDFView comes from the barteksc pdfviewer library; the two ImageViews are positional, so their
 * argument order matters.
 */
public final class PdfViewerBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final PDFView pdfView;

    public PdfViewerBinding(RelativeLayout rootView, ImageView imageView1, ImageView imageView2, PDFView pdfView) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.pdfView = pdfView;
    }
}
