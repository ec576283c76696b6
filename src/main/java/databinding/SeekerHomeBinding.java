/*
 * Wraps an inflated seeker_home layout so callers reach its views through typed fields instead of
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up each
 * child id under that root through ViewFinder and, once all are found, passes the views to the
 * constructor, which stores them in the final fields. If any id is not found, bind throws a
 * NullPointerException naming that id, so a binding never exists with a null field. The root view
 * must itself be the layout's NestedScrollView, since bind casts it.
 */
package databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.smarteist.autoimageslider.SliderView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * The seeker home feed (layout seeker_home): banners, job counts, categories, companies, job lists,
 * trending topics and the video.
 */
public final class SeekerHomeBinding {
    /**
     * The layout's top view, returned by getRoot. bind gets it by casting the view it was given,
     * so it is the same object the caller inflated or passed in.
     */
    public final NestedScrollView rootView;
    /**
     * Each field is final and set once in the constructor, so a binding keeps pointing at the
     * views of the tree it was bound to.
     */
    public final Button btnBrowseJobs;
    public final Button btnCompanyList;
    public final Button btnFileUpload;
    public final Button btnFindJobs;
    public final Button btnMoreJobs;
    public final Button btnOpenHomeTab;
    /**
     * Declared as an ImageView, not a Button, as is btnSetting. bind casts each lookup to the
     * field's type, so the layout must use a matching view class or the cast throws
     * ClassCastException.
     */
    public final ImageView btnPlayVideo;
    public final Button btnSearchJob;
    public final ImageView btnSetting;
    public final Button btnViewAllJobs;
    /**
     * Comes from the autoimageslider library rather than the Android framework, and bind casts it
     * like the others.
     */
    public final SliderView imageSlider;
    public final ImageView imgBannerAds;
    public final ImageView imgLogo;
    public final ImageView imgVideoThumbnail;
    /**
     * Four LinearLayout containers, looked up like the rest; nothing in this class attaches
     * behavior to them.
     */
    public final LinearLayout layoutGraphicAndMulti;
    public final LinearLayout layoutMobileAndElectronic;
    public final LinearLayout layoutSocialMedia;
    public final LinearLayout layoutSoftwareAndWeb;
    /**
     * Five RecyclerViews; the binding only finds them and sets no adapter or layout manager.
     */
    public final RecyclerView rvNewlyPostedJobs;
    public final RecyclerView rvPopularJobs;
    public final RecyclerView rvSuggestedJobs;
    public final RecyclerView rvTopCompanies;
    public final RecyclerView rvTrendingTopics;
    /**
     * These TextViews keep whatever text the layout gives them, since the binding never sets it.
     */
    public final TextView tvFullTimeCount;
    public final TextView tvInternshipCount;
    public final TextView tvOtherCount;
    public final TextView tvPartTimeCount;
    public final TextView tvPopularCategoryName;
    public final TextView tvPopularJobCount;
    /**
     * The last lookup in bind, so it is also the constructor's final argument.
     */
    public final WebView webView;

    /**
     * Takes every view in the same order as the fields. Many parameters share a type, so two
     * swapped arguments, such as btnFindJobs and btnMoreJobs, would still compile and leave each
     * field on the other's view; the call in bind must keep this order.
     */
    public SeekerHomeBinding(NestedScrollView rootView, Button btnBrowseJobs, Button btnCompanyList, Button btnFileUpload, Button btnFindJobs, Button btnMoreJobs, Button btnOpenHomeTab, ImageView btnPlayVideo, Button btnSearchJob, ImageView btnSetting, Button btnViewAllJobs, SliderView imageSlider, ImageView imgBannerAds, ImageView imgLogo, ImageView imgVideoThumbnail, LinearLayout layoutGraphicAndMulti, LinearLayout layoutMobileAndElectronic, LinearLayout layoutSocialMedia, LinearLayout layoutSoftwareAndWeb, RecyclerView rvNewlyPostedJobs, RecyclerView rvPopularJobs, RecyclerView rvSuggestedJobs, RecyclerView rvTopCompanies, RecyclerView rvTrendingTopics, TextView tvFullTimeCount, TextView tvInternshipCount, TextView tvOtherCount, TextView tvPartTimeCount, TextView tvPopularCategoryName, TextView tvPopularJobCount, WebView webView) {
        this.rootView = rootView;
        this.btnBrowseJobs = btnBrowseJobs;
        this.btnCompanyList = btnCompanyList;
        this.btnFileUpload = btnFileUpload;
        this.btnFindJobs = btnFindJobs;
        this.btnMoreJobs = btnMoreJobs;
        this.btnOpenHomeTab = btnOpenHomeTab;
        this.btnPlayVideo = btnPlayVideo;
        this.btnSearchJob = btnSearchJob;
        this.btnSetting = btnSetting;
        this.btnViewAllJobs = btnViewAllJobs;
        this.imageSlider = imageSlider;
        this.imgBannerAds = imgBannerAds;
        this.imgLogo = imgLogo;
        this.imgVideoThumbnail = imgVideoThumbnail;
        this.layoutGraphicAndMulti = layoutGraphicAndMulti;
        this.layoutMobileAndElectronic = layoutMobileAndElectronic;
        this.layoutSocialMedia = layoutSocialMedia;
        this.layoutSoftwareAndWeb = layoutSoftwareAndWeb;
        this.rvNewlyPostedJobs = rvNewlyPostedJobs;
        this.rvPopularJobs = rvPopularJobs;
        this.rvSuggestedJobs = rvSuggestedJobs;
        this.rvTopCompanies = rvTopCompanies;
        this.rvTrendingTopics = rvTrendingTopics;
        this.tvFullTimeCount = tvFullTimeCount;
        this.tvInternshipCount = tvInternshipCount;
        this.tvOtherCount = tvOtherCount;
        this.tvPartTimeCount = tvPartTimeCount;
        this.tvPopularCategoryName = tvPopularCategoryName;
        this.tvPopularJobCount = tvPopularJobCount;
        this.webView = webView;
    }

    /**
     * Returns the root typed as NestedScrollView rather than plain View, so callers can use scroll
     * methods without a cast.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout parameters from the XML are not resolved
     * against any container and nothing is attached.
     */
    public static SeekerHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeekerHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached by passing false, and adds the root itself below; when a parent
        // is given, it still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.seeker_home, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws with the root already added to the
        // parent.
        return bind(root);
    }

    /**
     * Works on any seeker_home root that is already inflated, without inflating again. The lookups
     * run in the order of the fields, and the first id that is not found ends the search.
     */
    public static SeekerHomeBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        // A labeled block: each break missingId jumps past the return to the throw below, with id
        // still holding the id that failed.
        missingId: {
            // id is reassigned before every lookup, so at any break it names the current view. For
            // example, if btnBrowseJobs is found but btnCompanyList is not, the break comes with
            // id set to R.id.btnCompanyList, and the later ids are never looked up.
            id = R.id.btnBrowseJobs;
            // The cast is to the field's type, so a view of another class under this id throws
            // ClassCastException here rather than the missing-view error.
            Button btnBrowseJobs = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnBrowseJobs == null) {
                break missingId;
            }
            id = R.id.btnCompanyList;
            Button btnCompanyList = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnCompanyList == null) {
                break missingId;
            }
            id = R.id.btnFileUpload;
            Button btnFileUpload = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnFileUpload == null) {
                break missingId;
            }
            id = R.id.btnFindJobs;
            Button btnFindJobs = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnFindJobs == null) {
                break missingId;
            }
            id = R.id.btnMoreJobs;
            Button btnMoreJobs = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnMoreJobs == null) {
                break missingId;
            }
            id = R.id.btnOpenHomeTab;
            Button btnOpenHomeTab = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnOpenHomeTab == null) {
                break missingId;
            }
            // Same pattern with an ImageView cast. The order of these steps only decides which
            // missing id is reported first.
            id = R.id.btnPlayVideo;
            ImageView btnPlayVideo = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnPlayVideo == null) {
                break missingId;
            }
            id = R.id.btnSearchJob;
            Button btnSearchJob = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnSearchJob == null) {
                break missingId;
            }
            id = R.id.btnSetting;
            ImageView btnSetting = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }
            id = R.id.btnViewAllJobs;
            Button btnViewAllJobs = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnViewAllJobs == null) {
                break missingId;
            }
            id = R.id.imageSlider;
            SliderView imageSlider = (SliderView) ViewFinder.findChildViewById(rootView, id);
            if (imageSlider == null) {
                break missingId;
            }
            id = R.id.imgBannerAds;
            ImageView imgBannerAds = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgBannerAds == null) {
                break missingId;
            }
            id = R.id.imgLogo;
            ImageView imgLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }
            id = R.id.imgVideoThumbnail;
            ImageView imgVideoThumbnail = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgVideoThumbnail == null) {
                break missingId;
            }
            id = R.id.layoutGraphicAndMulti;
            LinearLayout layoutGraphicAndMulti = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutGraphicAndMulti == null) {
                break missingId;
            }
            id = R.id.layoutMobileAndElectronic;
            LinearLayout layoutMobileAndElectronic = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutMobileAndElectronic == null) {
                break missingId;
            }
            id = R.id.layoutSocialMedia;
            LinearLayout layoutSocialMedia = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutSocialMedia == null) {
                break missingId;
            }
            id = R.id.layoutSoftwareAndWeb;
            LinearLayout layoutSoftwareAndWeb = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutSoftwareAndWeb == null) {
                break missingId;
            }
            // The five list lookups follow, and each needs its view to exist even if that list
            // will stay empty.
            id = R.id.rvNewlyPostedJobs;
            RecyclerView rvNewlyPostedJobs = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvNewlyPostedJobs == null) {
                break missingId;
            }
            id = R.id.rvPopularJobs;
            RecyclerView rvPopularJobs = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvPopularJobs == null) {
                break missingId;
            }
            id = R.id.rvSuggestedJobs;
            RecyclerView rvSuggestedJobs = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvSuggestedJobs == null) {
                break missingId;
            }
            id = R.id.rvTopCompanies;
            RecyclerView rvTopCompanies = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvTopCompanies == null) {
                break missingId;
            }
            id = R.id.rvTrendingTopics;
            RecyclerView rvTrendingTopics = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvTrendingTopics == null) {
                break missingId;
            }
            id = R.id.tvFullTimeCount;
            TextView tvFullTimeCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvFullTimeCount == null) {
                break missingId;
            }
            id = R.id.tvInternshipCount;
            TextView tvInternshipCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvInternshipCount == null) {
                break missingId;
            }
            id = R.id.tvOtherCount;
            TextView tvOtherCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvOtherCount == null) {
                break missingId;
            }
            id = R.id.tvPartTimeCount;
            TextView tvPartTimeCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPartTimeCount == null) {
                break missingId;
            }
            id = R.id.tvPopularCategoryName;
            TextView tvPopularCategoryName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPopularCategoryName == null) {
                break missingId;
            }
            id = R.id.tvPopularJobCount;
            TextView tvPopularJobCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPopularJobCount == null) {
                break missingId;
            }
            // Last lookup; getting past it means all thirty child views were found.
            id = R.id.webView;
            WebView webView = (WebView) ViewFinder.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // Reached only when no lookup broke out. rootView is cast to NestedScrollView here, so
            // a root of another class fails with ClassCastException even when every child exists.
            return new SeekerHomeBinding((NestedScrollView) rootView, btnBrowseJobs, btnCompanyList, btnFileUpload, btnFindJobs, btnMoreJobs, btnOpenHomeTab, btnPlayVideo, btnSearchJob, btnSetting, btnViewAllJobs, imageSlider, imgBannerAds, imgLogo, imgVideoThumbnail, layoutGraphicAndMulti, layoutMobileAndElectronic, layoutSocialMedia, layoutSoftwareAndWeb, rvNewlyPostedJobs, rvPopularJobs, rvSuggestedJobs, rvTopCompanies, rvTrendingTopics, tvFullTimeCount, tvInternshipCount, tvOtherCount, tvPartTimeCount, tvPopularCategoryName, tvPopularJobCount, webView);
        }
        // Runs only after a break. getResourceName turns the id into its full resource name
        // (package, type and entry) for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
