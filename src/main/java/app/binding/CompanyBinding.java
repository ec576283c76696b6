/*
 * Gathers the company-profile editor's views from fragment_company into final fields, finding each
 * once by id. inflate creates the tree unattached and passes the root to bind. bind looks up each
 * required id in a fixed order and keeps the editable fields, images and value texts. It only
 * checks that titles, dividers and containers exist, and at the first id it cannot find it throws
 * a NullPointerException naming that id. The constructor then fills a second set of names from the
 * same EditText objects, so text set through one name reads back through the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Company profile editor (layout fragment_company), constructed in ViewBindingFactory order. The
 * editor sends etAddress as the website and etFacebook as the street (createCompanyInfo /
 * updateCompanyInfo argument order) and the response handler fills websiteText and streetText, so
 * etAddress is the website field and etFacebook the street field. The other second names
 * (companyNameText, emailText, mobileText, foundedSinceText) are the same fields as the handler
 * fills them.
 */
public final class CompanyBinding {
    /**
     * The tree's root; the same object bind was given, cast to RelativeLayout.
     */
    public final RelativeLayout rootView;
    /**
     * Found under the btnSave id.
     */
    public final Button updateButton;
    /**
     * etEmail holds etCompanyEmail, etCompanyName holds etName and etPhone holds etPhoneNum; the
     * field names differ from the ids, so trace layout changes by id.
     */
    public final EditText etEmail;
    public final EditText etCompanyName;
    public final EditText etPhone;
    public final EditText etFacebook;
    public final EditText etAddress;
    /**
     * bannerImage holds ivCoverPhoto, menuButton ivIndication, logoImage ivProfile (a
     * CircleImageView) and actionButton ivSetting.
     */
    public final ImageView bannerImage;
    public final ImageView menuButton;
    public final CircleImageView logoImage;
    public final ImageView actionButton;
    /**
     * Found under tv_about; the tvAboutChar view is required beside it but not kept.
     */
    public final TextView aboutText;
    public final TextView countryText;
    public final TextView employeeCountText;
    /**
     * Found under the tvFounded id yet typed EditText; its alias foundedSinceText is the same
     * object.
     */
    public final EditText etYear;
    public final TextView industryText;
    public final TextView regionText;
    public final TextView townshipText;
    /**
     * The six fields from here on are not looked up; the constructor copies each from a field set
     * above.
     */
    public final EditText companyNameText;
    public final EditText emailText;
    public final EditText mobileText;
    public final EditText streetText;
    public final EditText websiteText;
    public final EditText foundedSinceText;

    /**
     * Parameters follow bind's lookup order for the kept views, except that rootView comes first;
     * no argument is checked for null.
     */
    public CompanyBinding(RelativeLayout rootView, Button updateButton, EditText etEmail, EditText etCompanyName, EditText etPhone, EditText etFacebook, EditText etAddress, ImageView bannerImage, ImageView menuButton, CircleImageView logoImage, ImageView actionButton, TextView aboutText, TextView countryText, TextView employeeCountText, EditText etYear, TextView industryText, TextView regionText, TextView townshipText) {
        this.rootView = rootView;
        this.updateButton = updateButton;
        this.etEmail = etEmail;
        this.etCompanyName = etCompanyName;
        this.etPhone = etPhone;
        this.etFacebook = etFacebook;
        this.etAddress = etAddress;
        this.bannerImage = bannerImage;
        this.menuButton = menuButton;
        this.logoImage = logoImage;
        this.actionButton = actionButton;
        this.aboutText = aboutText;
        this.countryText = countryText;
        this.employeeCountText = employeeCountText;
        this.etYear = etYear;
        this.industryText = industryText;
        this.regionText = regionText;
        this.townshipText = townshipText;
        // Each alias copies a field set above, and since all are final an alias and its original
        // stay the same object for the binding's life; for example text written to websiteText
        // appears in etAddress, the etWebsite view.
        this.companyNameText = etCompanyName;
        this.emailText = etEmail;
        this.mobileText = etPhone;
        this.streetText = etFacebook;
        this.websiteText = etAddress;
        this.foundedSinceText = etYear;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root gets no container layout params and stays unattached for the caller to
     * place.
     */
    public static CompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root for bind; parent only
        // lends layout params until addView attaches it.
        View root = inflater.inflate(R.layout.fragment_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing is named in the exception.
     */
    public static CompanyBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this labelled block to the throw below with id still naming
        // the view just sought; the return runs only once every id is found.
        missingId: {
            id = R.id.btnSave;
            Button updateButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }
            id = R.id.etCompanyEmail;
            EditText etEmail = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText etCompanyName = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }
            id = R.id.etPhoneNum;
            EditText etPhone = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            // The etStreet view is bound to etFacebook and, next, etWebsite to etAddress;
            // streetText and websiteText later copy these same two objects.
            id = R.id.etStreet;
            EditText etFacebook = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etFacebook == null) {
                break missingId;
            }
            id = R.id.etWebsite;
            EditText etAddress = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }
            id = R.id.ivCoverPhoto;
            ImageView bannerImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.ivIndication;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.ivProfile;
            // The cast needs the ivProfile view to be a CircleImageView, not just an ImageView.
            CircleImageView logoImage = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView actionButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.rlContactInfo;
            // The cast runs before the null check, so a view of another type under this id throws
            // ClassCastException instead of the missing-view message, while a null passes the cast
            // and takes the break.
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rlHeader;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // rlContactInfo, rlHeader and rlSpinner are containers checked only for presence.
            id = R.id.rlSpinner;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_about;
            TextView aboutText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (aboutText == null) {
                break missingId;
            }
            id = R.id.tvAboutChar;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvCountry;
            TextView countryText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }
            // Title texts such as tvCountryTitle are only checked; the value view before each,
            // here tvCountry, is the one kept.
            id = R.id.tvCountryTitle;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvEmpNum;
            TextView employeeCountText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (employeeCountText == null) {
                break missingId;
            }
            id = R.id.tvEmpNumTitle;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvFounded;
            // tvFounded is cast to EditText, so the layout must declare it as an EditText or a
            // subclass, or bind throws ClassCastException.
            EditText etYear = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (etYear == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvIndustry;
            TextView industryText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (industryText == null) {
                break missingId;
            }
            id = R.id.tvIndustryTitle;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvLblContactInfo;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvLblName;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvRegion;
            TextView regionText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (regionText == null) {
                break missingId;
            }
            id = R.id.tvRegionTitle;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvTownship;
            TextView townshipText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (townshipText == null) {
                break missingId;
            }
            id = R.id.tvTownshipTitle;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The divider ids from viewCounty to ViewThree are required but kept in no field; they
            // are used as written, mixed case included, since each names a generated R.id field.
            id = R.id.viewCounty;
            if ((View) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ViewEight;
            if ((View) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.viewEmpNum;
            if ((View) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ViewFour;
            if ((View) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.viewIndustry;
            if ((View) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.viewRegion;
            if ((View) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ViewSeven;
            if ((View) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ViewThree;
            if ((View) ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root cast fails with ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new CompanyBinding((RelativeLayout) rootView, updateButton, etEmail, etCompanyName, etPhone, etFacebook, etAddress, bannerImage, menuButton, logoImage, actionButton, aboutText, countryText, employeeCountText, etYear, industryText, regionText, townshipText);
        }
        // getResourceName gives the id's full resource name, ending for example in id/tvTownship
        // when that view is absent.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
