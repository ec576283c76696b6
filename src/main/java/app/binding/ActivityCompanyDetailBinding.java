/*
 * Binds activity_company_detail, the company page, keeping twenty of its children under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind. bind looks up each
 * id in a fixed order and either builds the binding or throws, naming the first missing id. Seven
 * of the views are stored under two fields each, a letter and a longer name. The two fields hold
 * the same object, so a listener or adapter set through one name replaces what was set through the
 * other.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.smarteist.autoimageslider.SliderView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for activity_company_detail, the seeker's company page. The one-letter fields, in
 * constructor order, are the names CompanyDetailCallback reads; the screen itself reads the longer
 * names, which are the same views.
 */
public final class ActivityCompanyDetailBinding {
    /**
     * The inflated root, returned by getRoot.
     */
    public final RelativeLayout rootView;
    /**
     * Holds the adsImageSlider view.
     */
    public final SliderView b;
    /**
     * c and followButton both hold btnFollow.
     */
    public final Button c;
    public final Button followButton;
    /**
     * d and backButton both hold ivBack.
     */
    public final ImageView d;
    public final ImageView backButton;
    /**
     * Holds ivCompanyImg, a ShapeableImageView rather than a plain ImageView.
     */
    public final ShapeableImageView e;
    /** The thumbnail of the company's first video; a tap opens that video. */
    public final ImageView f;
    /**
     * preferenceButton is the same view as f, ivCompanyVideo.
     */
    public final ImageView preferenceButton;
    /**
     * Holds ivCoverPhoto.
     */
    public final ImageView g;
    /**
     * h and viewAllJobsButton both hold lblSeeAll.
     */
    public final TextView h;
    public final TextView viewAllJobsButton;
    /** The title of the video section. */
    public final TextView i;
    /** "See all" of the video section; opens the company's video list. */
    public final TextView j;
    /**
     * viewAllPromotionsButton is the same view as j, lblVideoSeeAll.
     */
    public final TextView viewAllPromotionsButton;
    /**
     * Holds rlImg.
     */
    public final RelativeLayout k;
    /**
     * l and recyclerView both hold rvCompanyJob, so setting an adapter through either replaces the
     * other's.
     */
    public final RecyclerView l;
    public final RecyclerView recyclerView;
    /**
     * m and horizontalRecyclerView both hold rvPromotion.
     */
    public final RecyclerView m;
    public final RecyclerView horizontalRecyclerView;
    /**
     * n to u hold, in order, tvAbout, tvAddress, tvEmptyImage, tvEmptyJob, tvEmptyPromotions,
     * tvName, tvTotal and tvWebsite.
     */
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final TextView u;

    /**
     * The call takes twenty-one views, the root first and then the children in bind's lookup
     * order, which is alphabetical by id. Letters b to u follow that order. The seven paired
     * fields are filled from the same parameter as their letter.
     */
    public ActivityCompanyDetailBinding(RelativeLayout rootView, SliderView adsImageSlider, Button btnFollow, ImageView ivBack, ShapeableImageView ivCompanyImg, ImageView ivCompanyVideo, ImageView ivCoverPhoto, TextView lblSeeAll, TextView lblTopCompany, TextView lblVideoSeeAll, RelativeLayout rlImg, RecyclerView rvCompanyJob, RecyclerView rvPromotion, TextView tvAbout, TextView tvAddress, TextView tvEmptyImage, TextView tvEmptyJob, TextView tvEmptyPromotions, TextView tvName, TextView tvTotal, TextView tvWebsite) {
        this.rootView = rootView;
        this.b = adsImageSlider;
        this.c = btnFollow;
        this.followButton = btnFollow;
        this.d = ivBack;
        this.backButton = ivBack;
        this.e = ivCompanyImg;
        this.f = ivCompanyVideo;
        this.preferenceButton = ivCompanyVideo;
        this.g = ivCoverPhoto;
        this.h = lblSeeAll;
        this.viewAllJobsButton = lblSeeAll;
        this.i = lblTopCompany;
        this.j = lblVideoSeeAll;
        this.viewAllPromotionsButton = lblVideoSeeAll;
        this.k = rlImg;
        this.l = rvCompanyJob;
        this.recyclerView = rvCompanyJob;
        this.m = rvPromotion;
        this.horizontalRecyclerView = rvPromotion;
        this.n = tvAbout;
        this.o = tvAddress;
        this.p = tvEmptyImage;
        this.q = tvEmptyJob;
        this.r = tvEmptyPromotions;
        this.s = tvName;
        this.t = tvTotal;
        this.u = tvWebsite;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityCompanyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is only allowed with attachToParent false; otherwise addView throws.
     */
    public static ActivityCompanyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static ActivityCompanyDetailBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw after it; only a full set of
        // twenty views reaches the constructor.
        missingId: {
            // If only tvTotal were missing, the eighteen lookups before it would pass and id would
            // be R.id.tvTotal when the exception is built.
            id = R.id.adsImageSlider;
            SliderView adsImageSlider = (SliderView) ViewFinder.findChildViewById(rootView, id);
            if (adsImageSlider == null) {
                break missingId;
            }
            id = R.id.btnFollow;
            Button btnFollow = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivCompanyImg;
            ShapeableImageView ivCompanyImg = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCompanyImg == null) {
                break missingId;
            }
            id = R.id.ivCompanyVideo;
            ImageView ivCompanyVideo = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCompanyVideo == null) {
                break missingId;
            }
            id = R.id.ivCoverPhoto;
            ImageView ivCoverPhoto = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCoverPhoto == null) {
                break missingId;
            }
            id = R.id.lblSeeAll;
            TextView lblSeeAll = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (lblSeeAll == null) {
                break missingId;
            }
            id = R.id.lblTopCompany;
            TextView lblTopCompany = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (lblTopCompany == null) {
                break missingId;
            }
            id = R.id.lblVideoSeeAll;
            TextView lblVideoSeeAll = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (lblVideoSeeAll == null) {
                break missingId;
            }
            id = R.id.rlImg;
            RelativeLayout rlImg = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }
            id = R.id.rvCompanyJob;
            RecyclerView rvCompanyJob = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvCompanyJob == null) {
                break missingId;
            }
            id = R.id.rvPromotion;
            RecyclerView rvPromotion = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvPromotion == null) {
                break missingId;
            }
            id = R.id.tvAbout;
            TextView tvAbout = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }
            id = R.id.tvAddress;
            TextView tvAddress = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tvEmptyImage;
            TextView tvEmptyImage = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEmptyImage == null) {
                break missingId;
            }
            id = R.id.tvEmptyJob;
            TextView tvEmptyJob = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEmptyJob == null) {
                break missingId;
            }
            id = R.id.tvEmptyPromotions;
            TextView tvEmptyPromotions = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvEmptyPromotions == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView tvTotal = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.tvWebsite;
            TextView tvWebsite = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or ClassCastException is thrown here.
            return new ActivityCompanyDetailBinding((RelativeLayout) rootView, adsImageSlider, btnFollow, ivBack, ivCompanyImg, ivCompanyVideo, ivCoverPhoto, lblSeeAll, lblTopCompany, lblVideoSeeAll, rlImg, rvCompanyJob, rvPromotion, tvAbout, tvAddress, tvEmptyImage, tvEmptyJob, tvEmptyPromotions, tvName, tvTotal, tvWebsite);
        }
        // getResourceName turns the failing id into its full resource name for the exception text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
