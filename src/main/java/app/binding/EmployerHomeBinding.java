/*
 * Wraps the inflated employer home layout, exposing the image slider, the post-job button and a
 * set of images, text views, panels, lists and count views through final fields. inflate inflates
 * R.layout.fragment_employer_home and passes the root to bind. bind checks thirty-five ids in a
 * fixed order; it stores twenty views and requires the other fifteen only to be present. The
 * constructor then adds two alias fields pointing at the same two RecyclerViews, so the object
 * carries twenty-two view fields besides the root. A missing id ends the walk and is named in a
 * NullPointerException.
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
import com.smarteist.autoimageslider.SliderView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Employer home (layout fragment_employer_home), constructed in ViewBindingFactory order.
 * vacanciesLayout and recentAppliesLayout, which the response handler shows once there are items,
 * are the two lists themselves.
 */
public final class EmployerHomeBinding {
    public final RelativeLayout rootView;
    /**
     * A SliderView from the imported autoimageslider package, bound from R.id.adsImageSlider.
     */
    public final SliderView imageSlider;
    /**
     * Bound from R.id.btnUpload.
     */
    public final Button postJobButton;
    public final ImageView menuButton;
    public final ImageView recentAppliesArrow;
    /**
     * Bound from R.id.ivSearch. recentAppliesArrow, just above, comes from R.id.ivRecent.
     */
    public final ImageView jobsMoreButton;
    public final ImageView settingButton;
    public final TextView vacanciesTitle;
    /**
     * A TextView bound from R.id.lblMyVacanciesSeeAll, so it is a text link rather than a Button.
     */
    public final TextView vacanciesButton;
    public final TextView recentAppliesTitle;
    /**
     * Bound from R.id.lblRecentSeeAll.
     */
    public final TextView applicantsLink;
    /**
     * Bound from R.id.lblWelcomeEmployer.
     */
    public final TextView tvWelcome;
    /**
     * The four panel fields are RelativeLayouts: applicantsButton comes from
     * R.id.rlNewApplicationJob, jobsButton from R.id.rlSearch, applicantsMoreButton from
     * R.id.rlTotalApp and postedJobsButton from R.id.rlVacancies.
     */
    public final RelativeLayout applicantsButton;
    public final RelativeLayout jobsButton;
    public final RelativeLayout applicantsMoreButton;
    public final RelativeLayout postedJobsButton;
    /**
     * Bound from R.id.rvRecentJob; vacanciesRecycler comes from R.id.rvVacancies.
     */
    public final RecyclerView talentsRecycler;
    public final RecyclerView vacanciesRecycler;
    public final TextView tvNewApplication;
    /**
     * tvTotalApplication comes from R.id.tvTotalApp and tvTotalJobPost from R.id.tvVacancies, so
     * these field names do not match their ids.
     */
    public final TextView tvTotalApplication;
    public final TextView tvTotalJobPost;
    /**
     * An alias of vacanciesRecycler, set in the constructor. Both fields reference one
     * RecyclerView, so an adapter or visibility set through either field shows on the same widget.
     */
    public final RecyclerView vacanciesLayout;
    /**
     * An alias of talentsRecycler, the list bound from R.id.rvRecentJob.
     */
    public final RecyclerView recentAppliesLayout;

    /**
     * Takes twenty-one parameters with the root first. The two alias fields are filled from
     * talentsRecycler and vacanciesRecycler instead of from parameters. Several neighbouring
     * parameters share a type, so a reordered argument in bind would compile and bind the wrong
     * view.
     */
    public EmployerHomeBinding(RelativeLayout rootView, SliderView imageSlider, Button postJobButton, ImageView menuButton, ImageView recentAppliesArrow, ImageView jobsMoreButton, ImageView settingButton, TextView vacanciesTitle, TextView vacanciesButton, TextView recentAppliesTitle, TextView applicantsLink, TextView tvWelcome, RelativeLayout applicantsButton, RelativeLayout jobsButton, RelativeLayout applicantsMoreButton, RelativeLayout postedJobsButton, RecyclerView talentsRecycler, RecyclerView vacanciesRecycler, TextView tvNewApplication, TextView tvTotalApplication, TextView tvTotalJobPost) {
        this.rootView = rootView;
        this.imageSlider = imageSlider;
        this.postJobButton = postJobButton;
        this.menuButton = menuButton;
        this.recentAppliesArrow = recentAppliesArrow;
        this.jobsMoreButton = jobsMoreButton;
        this.settingButton = settingButton;
        this.vacanciesTitle = vacanciesTitle;
        this.vacanciesButton = vacanciesButton;
        this.recentAppliesTitle = recentAppliesTitle;
        this.applicantsLink = applicantsLink;
        this.tvWelcome = tvWelcome;
        this.applicantsButton = applicantsButton;
        this.jobsButton = jobsButton;
        this.applicantsMoreButton = applicantsMoreButton;
        this.postedJobsButton = postedJobsButton;
        this.talentsRecycler = talentsRecycler;
        this.vacanciesRecycler = vacanciesRecycler;
        this.tvNewApplication = tvNewApplication;
        this.tvTotalApplication = tvTotalApplication;
        this.tvTotalJobPost = tvTotalJobPost;
        // Aliasing is by reference, so vacanciesLayout == vacanciesRecycler and
        // recentAppliesLayout == talentsRecycler hold for every instance built here.
        this.vacanciesLayout = vacanciesRecycler;
        this.recentAppliesLayout = talentsRecycler;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EmployerHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmployerHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root reaches bind. Attaching then happens
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_employer_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static EmployerHomeBinding bind(View rootView) {
        // The id of the current lookup survives a break and names the missing view in the
        // exception.
        int id;
        missingId: {
            id = R.id.adsImageSlider;
            // A null result counts as missing. A found view of another class throws
            // ClassCastException at the cast instead.
            SliderView imageSlider = (SliderView) ViewFinder.findChildViewById(rootView, id);
            if (imageSlider == null) {
                break missingId;
            }
            id = R.id.btnUpload;
            Button postJobButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (postJobButton == null) {
                break missingId;
            }
            id = R.id.etSearch;
            // R.id.etSearch is required as a TextView. An EditText also passes the cast because it
            // extends TextView, but the view is not kept.
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivAllJob2;
            // Presence-only image checks continue through R.id.ivTotalApp and R.id.ivVacancies; of
            // the images, only ivIndication, ivRecent, ivSearch and ivSetting are stored.
            if ((ImageView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivHeader;
            if ((ImageView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivIndication;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.ivMyVacancies;
            if ((ImageView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivNewApplication;
            if ((ImageView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivRecent;
            ImageView recentAppliesArrow = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (recentAppliesArrow == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            ImageView jobsMoreButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (jobsMoreButton == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView settingButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }
            id = R.id.ivTotalApp;
            if ((ImageView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivVacancies;
            if ((ImageView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblMyVacancies;
            TextView vacanciesTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (vacanciesTitle == null) {
                break missingId;
            }
            id = R.id.lblMyVacanciesSeeAll;
            TextView vacanciesButton = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (vacanciesButton == null) {
                break missingId;
            }
            id = R.id.lblRecent;
            TextView recentAppliesTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (recentAppliesTitle == null) {
                break missingId;
            }
            id = R.id.lblRecentSeeAll;
            TextView applicantsLink = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (applicantsLink == null) {
                break missingId;
            }
            id = R.id.lblSubTitleForEmployer;
            // The subtitle text must exist but is not stored.
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lblWelcomeEmployer;
            TextView tvWelcome = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }
            id = R.id.rlCV;
            // R.id.rlCV, R.id.rlEmployer and R.id.rlSlide are required containers with no field.
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlEmployer;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlNewApplicationJob;
            RelativeLayout applicantsButton = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (applicantsButton == null) {
                break missingId;
            }
            id = R.id.rlSearch;
            RelativeLayout jobsButton = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (jobsButton == null) {
                break missingId;
            }
            id = R.id.rlSlide;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlTotalApp;
            RelativeLayout applicantsMoreButton = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (applicantsMoreButton == null) {
                break missingId;
            }
            id = R.id.rlVacancies;
            RelativeLayout postedJobsButton = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (postedJobsButton == null) {
                break missingId;
            }
            id = R.id.rvRecentJob;
            RecyclerView talentsRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (talentsRecycler == null) {
                break missingId;
            }
            id = R.id.rvVacancies;
            RecyclerView vacanciesRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (vacanciesRecycler == null) {
                break missingId;
            }
            id = R.id.tvLblNewApplication;
            // The three tvLbl caption views are checked for presence only.
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvLblTotalApp;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvLblVacancies;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvNewApplication;
            TextView tvNewApplication = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvNewApplication == null) {
                break missingId;
            }
            id = R.id.tvTotalApp;
            TextView tvTotalApplication = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTotalApplication == null) {
                break missingId;
            }
            id = R.id.tvVacancies;
            TextView tvTotalJobPost = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvTotalJobPost == null) {
                break missingId;
            }
            id = R.id.viewTwo;
            // This is the last check. A missing viewTwo still fails the whole bind, even though
            // nothing refers to it afterwards.
            if ((View) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Passes the twenty stored views in constructor order, with talentsRecycler before
            // vacanciesRecycler as in the parameter list.
            return new EmployerHomeBinding((RelativeLayout) rootView, imageSlider, postJobButton, menuButton, recentAppliesArrow, jobsMoreButton, settingButton, vacanciesTitle, vacanciesButton, recentAppliesTitle, applicantsLink, tvWelcome, applicantsButton, jobsButton, applicantsMoreButton, postedJobsButton, talentsRecycler, vacanciesRecycler, tvNewApplication, tvTotalApplication, tvTotalJobPost);
        }
        // Resolves the failed id to its resource name, so the exception says which of the
        // thirty-five required views is absent.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
