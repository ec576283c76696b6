/*
 * Collects typed references to the applicant profile screen's views: a back icon, a circular
 * photo, thirteen text fields and four RecyclerViews. inflate builds the employer_personal_detail
 * layout and hands its root to bind. bind looks up all nineteen child views by id in a fixed order
 * and constructs the binding only when every one is present. Otherwise it throws an exception
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for an applicant's profile as the employer sees it. The one-letter fields are the texts the profile callback fills (their ids name them: c the photo, q the name, n the job title, ...).
 */
public final class EmployerPersonalDetailBinding {
    public final RelativeLayout rootView;
    public final ImageView backButton;
    /**
     * Holds the view found under ivProfile.
     */
    public final CircleImageView c;
    /**
     * q through t are filled in bind, in this field order, from tvName, tvJobTitle, tvCompany,
     * tvExperiences, tvGender, tvMarital, tvNrc, tvEmail, tvPhone, tvAddress, tvDob, tvNationality
     * and tvShortBio.
     */
    public final TextView q;
    public final TextView n;
    public final TextView i;
    public final TextView l;
    public final TextView m;
    public final TextView o;
    public final TextView s;
    public final TextView k;
    public final TextView p;
    public final TextView h;
    public final TextView j;
    public final TextView r;
    public final TextView t;
    /**
     * The ids bind reads, not these field names, decide which list each field refers to. See the
     * lookups from rvEducation onward.
     */
    public final RecyclerView profileRecycler;
    public final RecyclerView skillsRecycler;
    public final RecyclerView educationRecycler;
    public final RecyclerView languagesRecycler;

    public EmployerPersonalDetailBinding(RelativeLayout rootView, ImageView backButton, CircleImageView c, TextView q, TextView n, TextView i, TextView l, TextView m, TextView o, TextView s, TextView k, TextView p, TextView h, TextView j, TextView r, TextView t, RecyclerView profileRecycler, RecyclerView skillsRecycler, RecyclerView educationRecycler, RecyclerView languagesRecycler) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.c = c;
        this.q = q;
        this.n = n;
        this.i = i;
        this.l = l;
        this.m = m;
        this.o = o;
        this.s = s;
        this.k = k;
        this.p = p;
        this.h = h;
        this.j = j;
        this.r = r;
        this.t = t;
        this.profileRecycler = profileRecycler;
        this.skillsRecycler = skillsRecycler;
        this.educationRecycler = educationRecycler;
        this.languagesRecycler = languagesRecycler;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, so the two are interchangeable.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's XML layout params are not
     * resolved against a container.
     */
    public static EmployerPersonalDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and addView does it afterwards. attachToParent
     * true therefore requires a non-null parent, or addView throws.
     */
    public static EmployerPersonalDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.employer_personal_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EmployerPersonalDetailBinding bind(View rootView) {
        // id names the view being looked up, so the exception reports the first one missing.
        int id;
        missingId: {
            id = R.id.backButton;
            // Every lookup follows the same pattern: set id, look the view up, break on null. The
            // cast also throws ClassCastException if a view with that id has a different type.
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.ivProfile;
            CircleImageView c = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView q = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.tvJobTitle;
            TextView n = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.tvCompany;
            TextView i = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.tvExperiences;
            TextView l = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.tvGender;
            TextView m = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.tvMarital;
            TextView o = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.tvNrc;
            TextView s = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }
            id = R.id.tvEmail;
            TextView k = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.tvPhone;
            TextView p = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.tvAddress;
            TextView h = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.tvDob;
            TextView j = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.tvNationality;
            TextView r = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }
            id = R.id.tvShortBio;
            TextView t = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }
            // From here the ids map onto differently named fields: rvEducation into
            // profileRecycler, rvExperience into skillsRecycler, rvSkill into educationRecycler
            // and rvLanguage into languagesRecycler.
            id = R.id.rvEducation;
            RecyclerView profileRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (profileRecycler == null) {
                break missingId;
            }
            id = R.id.rvExperience;
            RecyclerView skillsRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (skillsRecycler == null) {
                break missingId;
            }
            id = R.id.rvSkill;
            RecyclerView educationRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (educationRecycler == null) {
                break missingId;
            }
            id = R.id.rvLanguage;
            RecyclerView languagesRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (languagesRecycler == null) {
                break missingId;
            }
            // All nineteen arguments are positional and thirteen share the TextView type, so
            // swapping two of them compiles and silently crosses two fields. The root cast fails
            // with ClassCastException if the top view is not a RelativeLayout.
            return new EmployerPersonalDetailBinding((RelativeLayout) rootView, backButton, c, q, n, i, l, m, o, s, k, p, h, j, r, t, profileRecycler, skillsRecycler, educationRecycler, languagesRecycler);
        }
        // Java keeps labels and variables apart, so this local is separate from the label of the
        // same name. It holds the resource name; for example, if tvDob is the first view not
        // found, the message ends in id/tvDob.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
