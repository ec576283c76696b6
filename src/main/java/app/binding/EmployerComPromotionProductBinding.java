/*
 * Wraps the inflated products-and-promotions layout, exposing the menu and settings images and,
 * for products and for promotions alike, an add button and a RecyclerView. inflate inflates
 * R.layout.employer_com_promotion_product and passes the root to bind. bind checks ten ids in a
 * fixed order, keeping six views and only requiring the header container and three text views to
 * exist. The first missing id ends the walk and is named in a NullPointerException. Otherwise the
 * root is cast to RelativeLayout and an instance is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Company products and promotions: header with menu and settings, and for each list an add button
 * and a horizontal list.
 */
public final class EmployerComPromotionProductBinding {
    public final RelativeLayout rootView;
    /**
     * Bound from R.id.ivIndication, the same id the company-photo layout uses for its menu image.
     */
    public final ImageView menuButton;
    /**
     * Bound from R.id.ivSetting.
     */
    public final ImageView settingsButton;
    public final Button addProductButton;
    public final RecyclerView productRecycler;
    public final Button addPromotionButton;
    public final RecyclerView promotionRecycler;

    /**
     * The parameter order differs from bind's lookup order, and bind passes the views back in this
     * constructor order. Buttons, images and lists come in same-typed pairs, so a swap would
     * compile without notice.
     */
    public EmployerComPromotionProductBinding(RelativeLayout rootView, ImageView menuButton, ImageView settingsButton, Button addProductButton, RecyclerView productRecycler, Button addPromotionButton, RecyclerView promotionRecycler) {
        this.rootView = rootView;
        this.menuButton = menuButton;
        this.settingsButton = settingsButton;
        this.addProductButton = addProductButton;
        this.productRecycler = productRecycler;
        this.addPromotionButton = addPromotionButton;
        this.promotionRecycler = promotionRecycler;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmployerComPromotionProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmployerComPromotionProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, reaches bind. The manual
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.employer_com_promotion_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static EmployerComPromotionProductBinding bind(View rootView) {
        // Holds the id of the lookup in progress so the exception can name it after a break.
        int id;
        missingId: {
            // Both add buttons are looked up first, so if either is missing it is reported before
            // the menu and list views.
            id = R.id.btnAddProduct;
            Button addProductButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (addProductButton == null) {
                break missingId;
            }
            id = R.id.btnAddPromotion;
            Button addPromotionButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (addPromotionButton == null) {
                break missingId;
            }
            id = R.id.ivIndication;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView settingsButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            // The header container must be present but is not stored.
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvProduct;
            RecyclerView productRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (productRecycler == null) {
                break missingId;
            }
            id = R.id.rvPromotion;
            RecyclerView promotionRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (promotionRecycler == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The two section titles are handled like the header: required, but not kept.
            id = R.id.tvProduct;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPromotion;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Reached only after all ten checks pass. The root cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new EmployerComPromotionProductBinding((RelativeLayout) rootView, menuButton, settingsButton, addProductButton, productRecycler, addPromotionButton, promotionRecycler);
        }
        // Converts the missing id into its resource name for the exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
