/*
 * Wraps the views of the company detail page so callers reach them through typed fields instead of
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads, both
 * of which end in bind, or hands an already inflated root to bind directly. bind resolves each
 * required id against that root, stops at the first absent one and throws a NullPointerException
 * naming it. Only when every lookup succeeds does it build the binding through the constructor.
 * The fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.smarteist.autoimageslider.SliderView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Company page (layout fragment_company_detail), constructed in ViewBindingFactory order. The
 * video thumbnail is also the link button and the video frame the callback shows or hides.
 */
public final class CompanyDetailBinding {
    /**
     * The view bind received, cast to RelativeLayout; getRoot returns it, so it is the layout root
     * even when inflate has also added it to a parent.
     */
    public final RelativeLayout rootView;
    public final SliderView imageSlider;
    public final ShapeableImageView logoImage;
    public final ImageView videoThumbnail;
    public final ImageView bannerImage;
    public final ImageView btnMenu;
    public final ImageView playIcon;
    public final ImageView btnSetting;
    public final TextView btnAllJobs;
    public final TextView videoHeader;
    public final TextView btnAllVideos;
    public final RecyclerView rvJobs;
    public final RecyclerView rvPromotions;
    public final TextView aboutText;
    public final TextView streetText;
    public final TextView emptyImagesView;
    public final TextView emptyJobsView;
    public final TextView emptyPromotionsView;
    public final TextView companyNameText;
    public final TextView totalViewText;
    public final TextView websiteText;
    /**
     * Not a view of its own: the constructor has no parameter for it and stores the videoThumbnail
     * argument here, so a click listener set through btnLink replaces one set through
     * videoThumbnail, and the reverse.
     */
    public final ImageView btnLink;
    /**
     * Also the videoThumbnail object, so changing its visibility or image here changes the
     * thumbnail, because only one view exists.
     */
    public final ImageView videoFrame;

    /**
     * Takes 21 views but fills 23 fields, the two extra ones being copies of videoThumbnail; most
     * parameters share a type (many are TextViews), so a call with two arguments swapped still
     * compiles and binds the wrong view to a field.
     */
    public CompanyDetailBinding(RelativeLayout rootView, SliderView imageSlider, ShapeableImageView logoImage, ImageView videoThumbnail, ImageView bannerImage, ImageView btnMenu, ImageView playIcon, ImageView btnSetting, TextView btnAllJobs, TextView videoHeader, TextView btnAllVideos, RecyclerView rvJobs, RecyclerView rvPromotions, TextView aboutText, TextView streetText, TextView emptyImagesView, TextView emptyJobsView, TextView emptyPromotionsView, TextView companyNameText, TextView totalViewText, TextView websiteText) {
        this.rootView = rootView;
        this.imageSlider = imageSlider;
        this.logoImage = logoImage;
        this.videoThumbnail = videoThumbnail;
        this.bannerImage = bannerImage;
        this.btnMenu = btnMenu;
        this.playIcon = playIcon;
        this.btnSetting = btnSetting;
        this.btnAllJobs = btnAllJobs;
        this.videoHeader = videoHeader;
        this.btnAllVideos = btnAllVideos;
        this.rvJobs = rvJobs;
        this.rvPromotions = rvPromotions;
        this.aboutText = aboutText;
        this.streetText = streetText;
        this.emptyImagesView = emptyImagesView;
        this.emptyJobsView = emptyJobsView;
        this.emptyPromotionsView = emptyPromotionsView;
        this.companyNameText = companyNameText;
        this.totalViewText = totalViewText;
        this.websiteText = websiteText;
        this.btnLink = videoThumbnail;
        this.videoFrame = videoThumbnail;
    }

    /**
     * Returns the same RelativeLayout that bind received, which is the inflated layout root and
     * not the parent passed to inflate.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root get no parent LayoutParams
     * and the caller must attach the view itself.
     */
    public static CompanyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that inflate returns the layout's own root,
        // which bind then casts; passing parent still lets the inflater build LayoutParams from
        // the layout's attributes.
        View root = inflater.inflate(R.layout.fragment_company_detail, parent, false);
        // The root is added by hand only when asked, so parent must not be null when
        // attachToParent is true, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static CompanyDetailBinding bind(View rootView) {
        // Holds the id being looked up; each step assigns it before its lookup, so after a break
        // it still names the view that was not found.
        int id;
        // Leaving this labeled block by break skips the return and falls through to the throw
        // below; the only normal exit is the return at its end.
        missingId: {
            id = R.id.adsImageSlider;
            // The cast runs before the null check, so a view that has this id but is of another
            // class throws ClassCastException instead of the missing-view message.
            SliderView imageSlider = (SliderView) ViewFinder.findChildViewById(rootView, id);
            if (imageSlider == null) {
                break missingId;
            }
            id = R.id.ivCompanyImg;
            ShapeableImageView logoImage = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.ivCompanyVideo;
            ImageView videoThumbnail = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (videoThumbnail == null) {
                break missingId;
            }
            id = R.id.ivCoverPhoto;
            ImageView bannerImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.ivIndication;
            ImageView btnMenu = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }
            id = R.id.ivPlay;
            ImageView playIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView btnSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }
            id = R.id.lblSeeAll;
            TextView btnAllJobs = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (btnAllJobs == null) {
                break missingId;
            }
            id = R.id.lblTopCompany;
            TextView videoHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (videoHeader == null) {
                break missingId;
            }
            id = R.id.lblVideoSeeAll;
            TextView btnAllVideos = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (btnAllVideos == null) {
                break missingId;
            }
            // From here through rlImg the views must exist but are only checked; their references
            // are dropped, so the binding has no field for the scroll view or these layout
            // containers.
            id = R.id.nsv;
            if ((NestedScrollView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlCompany;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlDetail;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlGallery;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlImg;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rvCompanyJob;
            RecyclerView rvJobs = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvJobs == null) {
                break missingId;
            }
            id = R.id.rvPromotion;
            RecyclerView rvPromotions = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvPromotions == null) {
                break missingId;
            }
            id = R.id.tvAbout;
            TextView aboutText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (aboutText == null) {
                break missingId;
            }
            // tvAboutTitle, like the other title TextViews checked further down, is required but
            // not kept.
            id = R.id.tvAboutTitle;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvAddress;
            TextView streetText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (streetText == null) {
                break missingId;
            }
            id = R.id.tvEmptyImage;
            TextView emptyImagesView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (emptyImagesView == null) {
                break missingId;
            }
            id = R.id.tvEmptyJob;
            TextView emptyJobsView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (emptyJobsView == null) {
                break missingId;
            }
            id = R.id.tvEmptyPromotions;
            TextView emptyPromotionsView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (emptyPromotionsView == null) {
                break missingId;
            }
            id = R.id.tvGalleryTitle;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvJobTitle;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView companyNameText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (companyNameText == null) {
                break missingId;
            }
            id = R.id.tvPromotionTitle;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView totalViewText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (totalViewText == null) {
                break missingId;
            }
            id = R.id.tvWebsite;
            TextView websiteText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (websiteText == null) {
                break missingId;
            }
            // Reached only when all lookups succeeded; the root cast throws ClassCastException if
            // the given view is not a RelativeLayout, and the arguments follow the constructor's
            // parameter order.
            return new CompanyDetailBinding((RelativeLayout) rootView, imageSlider, logoImage, videoThumbnail, bannerImage, btnMenu, playIcon, btnSetting, btnAllJobs, videoHeader, btnAllVideos, rvJobs, rvPromotions, aboutText, streetText, emptyImagesView, emptyJobsView, emptyPromotionsView, companyNameText, totalViewText, websiteText);
        }
        // getResourceName returns the qualified package:type/entry form of the id, so the message
        // names the layout id that was absent rather than a bare number.
        String missingName = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound object; a missing view fails at
        // bind time and not at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
