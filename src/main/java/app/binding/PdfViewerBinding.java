/*
 * Binds R.layout.pdf_viewer and keeps its ivDownload and ivShare images and pdfView beside the
 * RelativeLayout root. bind looks up those three ids in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

public final class PdfViewerBinding {
    public final RelativeLayout rootView;
    /**
     * Holds ivDownload; imageView2 holds ivShare and pdfView holds the view under the pdfView id.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final PDFView pdfView;

    public PdfViewerBinding(RelativeLayout rootView, ImageView imageView1, ImageView imageView2, PDFView pdfView) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.pdfView = pdfView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PdfViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the attach below runs only when attachToParent is
        // true and needs a non-null parent.
        View root = inflater.inflate(R.layout.pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PdfViewerBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.ivDownload;
            ImageView ivDownload = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }
            id = R.id.ivShare;
            ImageView ivShare = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.pdfView;
            PDFView pdfView = (PDFView) ViewFinder.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            // The two images share a type, so swapping ivDownload and ivShare here would compile
            // and silently swap the fields.
            return new PdfViewerBinding((RelativeLayout) rootView, ivDownload, ivShare, pdfView);
        }
        // If ivShare is absent, ivDownload passes and the message names ivShare; pdfView is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
