/*
 * Holds the views of the form for adding a product or promotion, from
 * R.layout.add_product_promotion or from an existing root. Both inflate overloads end in bind,
 * which finds the eleven required children by id and builds the binding, or throws naming the
 * first id it could not find. Two extra fields, nameInput and descriptionInput, are not looked up
 * on their own. They point at the same EditText objects as etName and etDescription.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Add a company product or promotion: title, back, name, the photo/video choice, the photo to pick
 * (layoutPhoto), the video link (priceInput, in layoutVideo) with its hint (layoutDoc),
 * description and save. PromotionClickListener names the name and description fields nameInput and
 * descriptionInput.
 */
public final class AddProductPromotionBinding {
    /**
     * The root given to bind, cast to RelativeLayout.
     */
    public final RelativeLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final EditText etName;
    /**
     * Found under R.id.rgType.
     */
    public final RadioGroup radioGroup;
    /**
     * layoutPhoto, layoutVideo and layoutDoc come from R.id.llPhoto, llVideo and llDoc.
     */
    public final LinearLayout layoutPhoto;
    public final ImageView ivImage;
    public final LinearLayout layoutVideo;
    /**
     * Found under R.id.etVideoLink; no id named for a price is looked up.
     */
    public final EditText priceInput;
    public final LinearLayout layoutDoc;
    public final EditText etDescription;
    public final Button btnSave;
    /**
     * Not constructor parameters; the constructor fills these two from etName and etDescription.
     */
    public final EditText nameInput;
    public final EditText descriptionInput;

    /**
     * Takes twelve arguments for fourteen fields; the constructor derives both aliases itself.
     */
    public AddProductPromotionBinding(RelativeLayout rootView, ImageView ivBack, TextView tvTitle, EditText etName, RadioGroup radioGroup, LinearLayout layoutPhoto, ImageView ivImage, LinearLayout layoutVideo, EditText priceInput, LinearLayout layoutDoc, EditText etDescription, Button btnSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.etName = etName;
        this.radioGroup = radioGroup;
        this.layoutPhoto = layoutPhoto;
        this.ivImage = ivImage;
        this.layoutVideo = layoutVideo;
        this.priceInput = priceInput;
        this.layoutDoc = layoutDoc;
        this.etDescription = etDescription;
        this.btnSave = btnSave;
        // nameInput is the very EditText held in etName, so text read or set through either field
        // is the same text; descriptionInput and etDescription share one view in the same way.
        this.nameInput = etName;
        this.descriptionInput = etDescription;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AddProductPromotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the returned view is the layout root itself; attachToParent
     * true requires a non-null parent for addView.
     */
    public static AddProductPromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_product_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static AddProductPromotionBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks from this block to the exception. The ids are tried
        // alphabetically, btnSave first and tvTitle last, so when several are missing the message
        // names the first of them in that order.
        missingId: {
            id = R.id.btnSave;
            Button btnSave = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.etDescription;
            EditText etDescription = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText etName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            // The view under etVideoLink is kept in the local priceInput and then in the field of
            // the same name.
            id = R.id.etVideoLink;
            EditText priceInput = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (priceInput == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivImage;
            ImageView ivImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.llDoc;
            LinearLayout layoutDoc = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutDoc == null) {
                break missingId;
            }
            id = R.id.llPhoto;
            LinearLayout layoutPhoto = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutPhoto == null) {
                break missingId;
            }
            id = R.id.llVideo;
            LinearLayout layoutVideo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutVideo == null) {
                break missingId;
            }
            id = R.id.rgType;
            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout. The arguments must
            // follow the constructor's order; its three EditText parameters could be swapped and
            // still compile.
            return new AddProductPromotionBinding((RelativeLayout) rootView, ivBack, tvTitle, etName, radioGroup, layoutPhoto, ivImage, layoutVideo, priceInput, layoutDoc, etDescription, btnSave);
        }
        // Reached only by a break, with id still holding the failed lookup, which is rendered as
        // package:type/entry.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
