/*
 * Holds typed references to the job detail layout's root and its twenty-eight child views, built
 * either by inflating that layout or by binding a tree that is already inflated. Both inflate
 * overloads end in bind, which looks each id up in a fixed order and builds the binding only once
 * every view is found. The first id that comes back null ends the lookup and is reported by
 * resource name in a NullPointerException. Fields are final and set once in the constructor, so a
 * binding stays tied to the view tree it was made from.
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

import androidx.recyclerview.widget.RecyclerView;
import com.smarteist.autoimageslider.SliderView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout job_detail.xml, the seeker's job detail screen (SeekerJobDetailActivity): the
 * header buttons, the job and company fields JobDetailCallback fills, the company image slider,
 * the offers list, the bookmark/share/company rows and the apply button.
 */
public final class JobDetailBinding {
    /**
     * Typed RelativeLayout because bind casts the root it is given to that class; a root of any
     * other type makes bind throw ClassCastException after all lookups succeed.
     */
    public final RelativeLayout rootView;
    public final ImageView ibBack;
    public final ImageView ibCompany;
    public final ImageView ivCompanyLogo;
    public final TextView tvJobTitle;
    public final TextView tvCompanyName;
    public final TextView tvPostedDate;
    public final TextView tvReads;
    public final LinearLayout lytBookmark;
    public final ImageView ivFavorite;
    public final LinearLayout lytShare;
    public final LinearLayout lytProfile;
    public final TextView tvSalary;
    public final TextView tvJobType;
    public final TextView tvAddress;
    public final TextView tvIndustry;
    public final TextView tvJobCategory;
    public final TextView tvGender;
    public final TextView tvQualification;
    public final TextView tvExperience;
    public final TextView tvVacancy;
    public final TextView tvJobDescription;
    public final TextView tvJobSpecification;
    public final RecyclerView rvJobDetail;
    public final TextView tvWebsite;
    public final TextView tvAboutUs;
    public final TextView tvCompanyImages;
    /**
     * SliderView comes from the autoimageslider library, and bind casts the imageSlider view to
     * it, so the layout must use that widget class or a subclass for this id.
     */
    public final SliderView imageSlider;
    public final Button btnApply;

    /**
     * The constructor does no checks and stores whatever it is given, null included; only bind
     * ensures every field is non-null.
     */
    public JobDetailBinding(
            RelativeLayout rootView,
            ImageView ibBack,
            ImageView ibCompany,
            ImageView ivCompanyLogo,
            TextView tvJobTitle,
            TextView tvCompanyName,
            TextView tvPostedDate,
            TextView tvReads,
            LinearLayout lytBookmark,
            ImageView ivFavorite,
            LinearLayout lytShare,
            LinearLayout lytProfile,
            TextView tvSalary,
            TextView tvJobType,
            TextView tvAddress,
            TextView tvIndustry,
            TextView tvJobCategory,
            TextView tvGender,
            TextView tvQualification,
            TextView tvExperience,
            TextView tvVacancy,
            TextView tvJobDescription,
            TextView tvJobSpecification,
            RecyclerView rvJobDetail,
            TextView tvWebsite,
            TextView tvAboutUs,
            TextView tvCompanyImages,
            SliderView imageSlider,
            Button btnApply) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.ibCompany = ibCompany;
        this.ivCompanyLogo = ivCompanyLogo;
        this.tvJobTitle = tvJobTitle;
        this.tvCompanyName = tvCompanyName;
        this.tvPostedDate = tvPostedDate;
        this.tvReads = tvReads;
        this.lytBookmark = lytBookmark;
        this.ivFavorite = ivFavorite;
        this.lytShare = lytShare;
        this.lytProfile = lytProfile;
        this.tvSalary = tvSalary;
        this.tvJobType = tvJobType;
        this.tvAddress = tvAddress;
        this.tvIndustry = tvIndustry;
        this.tvJobCategory = tvJobCategory;
        this.tvGender = tvGender;
        this.tvQualification = tvQualification;
        this.tvExperience = tvExperience;
        this.tvVacancy = tvVacancy;
        this.tvJobDescription = tvJobDescription;
        this.tvJobSpecification = tvJobSpecification;
        this.rvJobDetail = rvJobDetail;
        this.tvWebsite = tvWebsite;
        this.tvAboutUs = tvAboutUs;
        this.tvCompanyImages = tvCompanyImages;
        this.imageSlider = imageSlider;
        this.btnApply = btnApply;
    }

    /**
     * Returns the same RelativeLayout instance bind received, ready to be set as content or added
     * to a parent.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to build LayoutParams from, so the root's
     * layout_ attributes are not applied until the root is added somewhere.
     */
    public static JobDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so parent only supplies LayoutParams and
     * inflate returns the layout's own root rather than the parent; attaching is then done by
     * addView. If attachToParent is true, parent must be non-null or addView throws
     * NullPointerException.
     */
    public static JobDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.job_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching, so when a lookup returns null and breaks
     * out of the labelled block, id still names the missing view. For example, if every view
     * through tvSalary is found but tvJobType is absent, the break happens at the tvJobType check,
     * the message ends with that id's resource name, and the views after it are never looked up.
     */
    public static JobDetailBinding bind(View rootView) {
        int id;
        // Breaking out of this labelled block skips the constructor call and falls through to the
        // exception; finishing the block means returning, so the code after it runs only when a
        // view is missing.
        missingId: {
            id = R.id.ibBack;
            // Each result is cast to its field's type before the null check, so a view of the
            // wrong class under an id throws ClassCastException here rather than the missing-view
            // exception.
            ImageView ibBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }
            id = R.id.ibCompany;
            ImageView ibCompany = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ibCompany == null) {
                break missingId;
            }
            id = R.id.ivCompanyLogo;
            ImageView ivCompanyLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCompanyLogo == null) {
                break missingId;
            }
            id = R.id.tvJobTitle;
            TextView tvJobTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobTitle == null) {
                break missingId;
            }
            id = R.id.tvCompanyName;
            TextView tvCompanyName = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }
            id = R.id.tvPostedDate;
            TextView tvPostedDate = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPostedDate == null) {
                break missingId;
            }
            id = R.id.tvReads;
            TextView tvReads = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvReads == null) {
                break missingId;
            }
            id = R.id.lytBookmark;
            LinearLayout lytBookmark = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (lytBookmark == null) {
                break missingId;
            }
            id = R.id.ivFavorite;
            ImageView ivFavorite = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }
            id = R.id.lytShare;
            LinearLayout lytShare = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (lytShare == null) {
                break missingId;
            }
            id = R.id.lytProfile;
            LinearLayout lytProfile = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (lytProfile == null) {
                break missingId;
            }
            id = R.id.tvSalary;
            TextView tvSalary = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }
            id = R.id.tvJobType;
            TextView tvJobType = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobType == null) {
                break missingId;
            }
            id = R.id.tvAddress;
            TextView tvAddress = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tvIndustry;
            TextView tvIndustry = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvIndustry == null) {
                break missingId;
            }
            id = R.id.tvJobCategory;
            TextView tvJobCategory = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobCategory == null) {
                break missingId;
            }
            id = R.id.tvGender;
            TextView tvGender = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }
            id = R.id.tvQualification;
            TextView tvQualification = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvQualification == null) {
                break missingId;
            }
            id = R.id.tvExperience;
            TextView tvExperience = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }
            id = R.id.tvVacancy;
            TextView tvVacancy = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvVacancy == null) {
                break missingId;
            }
            id = R.id.tvJobDescription;
            TextView tvJobDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobDescription == null) {
                break missingId;
            }
            id = R.id.tvJobSpecification;
            TextView tvJobSpecification = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvJobSpecification == null) {
                break missingId;
            }
            // Nothing here sets an adapter or layout manager on this RecyclerView; the binding
            // only hands over the reference.
            id = R.id.rvJobDetail;
            RecyclerView rvJobDetail = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvJobDetail == null) {
                break missingId;
            }
            id = R.id.tvWebsite;
            TextView tvWebsite = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }
            id = R.id.tvAboutUs;
            TextView tvAboutUs = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }
            id = R.id.tvCompanyImages;
            TextView tvCompanyImages = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvCompanyImages == null) {
                break missingId;
            }
            id = R.id.imageSlider;
            SliderView imageSlider = (SliderView) ViewFinder.findChildViewById(rootView, id);
            if (imageSlider == null) {
                break missingId;
            }
            id = R.id.btnApply;
            Button btnApply = (Button) ViewFinder.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            // The root cast happens only after all twenty-eight lookups pass, so a wrong root type
            // shows up as ClassCastException, not as the missing-view message.
            return new JobDetailBinding((RelativeLayout) rootView, ibBack, ibCompany, ivCompanyLogo, tvJobTitle, tvCompanyName, tvPostedDate, tvReads, lytBookmark, ivFavorite, lytShare, lytProfile, tvSalary, tvJobType, tvAddress, tvIndustry, tvJobCategory, tvGender, tvQualification, tvExperience, tvVacancy, tvJobDescription, tvJobSpecification, rvJobDetail, tvWebsite, tvAboutUs, tvCompanyImages, imageSlider, btnApply);
        }
        // getResourceName returns the fully qualified package:type/entry form, so the message
        // tells exactly which id the inflated layout lacks.
        String missingName = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
