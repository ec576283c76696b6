/*
 * Wraps the file upload screen's tree and keeps four of its children as final fields. inflate
 * builds the tree detached, optionally adds it to the parent, and passes it to bind. bind looks up
 * five ids and fails on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout activity_file_upload.xml: the views its screen reads.
 */
public final class ActivityFileUploadBinding {
    public final RelativeLayout rootView;
    public final ImageView imageView;
    /**
     * Typed LinearLayout, so the cast in bind requires the view under R.id.recyclerView to be a
     * LinearLayout; rootLayout likewise must be a Button.
     */
    public final LinearLayout recyclerView;
    public final TextView tvFileName;
    public final Button rootLayout;

    public ActivityFileUploadBinding(
            RelativeLayout rootView,
            ImageView imageView,
            LinearLayout recyclerView,
            TextView tvFileName,
            Button rootLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tvFileName = tvFileName;
        this.rootLayout = rootLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityFileUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFileUploadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_file_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFileUploadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            LinearLayout recyclerView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // tvChoose must exist for bind to return, yet it is not passed to the constructor and
            // no field holds it.
            id = R.id.tvChoose;
            TextView tvChoose = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvChoose == null) {
                break missingId;
            }
            id = R.id.tvFileName;
            TextView tvFileName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            // A view under R.id.rootLayout of any class other than Button throws
            // ClassCastException here instead of the missing-view exception.
            Button rootLayout = (Button) ViewFinder.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            return new ActivityFileUploadBinding(
                    (RelativeLayout) rootView,
                    imageView,
                    recyclerView,
                    tvFileName,
                    rootLayout);
        }
        // The local reuses the label name missingId; Java keeps labels and variables in separate
        // namespaces, so this compiles, and the local holds the resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
