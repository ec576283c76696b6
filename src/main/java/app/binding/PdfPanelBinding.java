package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfPanelBinding {
    public final RelativeLayout rootView;
    public final PDFView pdfView;
    public final ImageView imageView;

    /**
     * Parameter order is pdfView then imageView; the types differ, so the compiler catches a swap.
     */
    public PdfPanelBinding(RelativeLayout rootView, PDFView pdfView, ImageView imageView) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.imageView = imageView;
    }
}
