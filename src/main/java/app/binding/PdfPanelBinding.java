/*
 * Binds R.layout.activity_emp_view_pdf and keeps its PDFView and ivBack image beside the
 * RelativeLayout root. bind walks seven ids in a fixed order, storing idPDFView and ivBack and
 * checking appbar, clMain, collapsingToolbarLayout, toolbar and tvProfile only for presence. The
 * first id that cannot be found is named in a NullPointerException.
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

public final class PdfPanelBinding {
    public final RelativeLayout rootView;
    /**
     * Holds idPDFView, a PDFView from the com.github.barteksc.pdfviewer library; imageView holds
     * ivBack.
     */
    public final PDFView pdfView;
    public final ImageView imageView;

    public PdfPanelBinding(RelativeLayout rootView, PDFView pdfView, ImageView imageView) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.imageView = imageView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns pdfView, the idPDFView view.
     */
    public PDFView getIdPDFView() {
        return pdfView;
    }

    /**
     * Returns the same object as getRoot.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static PdfPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PdfPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params; attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_emp_view_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PdfPanelBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            // These first three ids, like toolbar and tvProfile later, are presence checks only:
            // not stored but required.
            id = R.id.appbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.clMain;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.collapsingToolbarLayout;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.idPDFView;
            PDFView idPDFView = (PDFView) ViewFinder.findChildViewById(rootView, id);
            if (idPDFView == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvProfile;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Argument order is root, PDF view, image, matching the constructor.
            return new PdfPanelBinding((RelativeLayout) rootView, idPDFView, ivBack);
        }
        // If the PDF view is absent, id is R.id.idPDFView and ivBack is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
