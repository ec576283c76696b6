/*
 * Binds the applicant-language row layout item_applicant_lang_lists to typed public fields. Each
 * inflate call inflates without attaching, adds the root to the parent only when asked, and passes
 * the root to bind. bind looks up ten child views in a fixed order and fails at the first one that
 * is missing. It then casts the root to RelativeLayout and builds the binding from the views it
 * found.
 */
package app.lang;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * Row of an applicant's languages: language, proficiency and the read / write / speak levels.
 */
public final class ApplicantLangBinding {
    public final RelativeLayout rootView;
    public final ImageView ivCircle;
    /**
     * Filled from the view with id tvLang. No view with an id named tvLanguage is looked up.
     */
    public final TextView tvLanguage;
    public final TextView tvProficiency;
    /**
     * Each of proficiency, read, speak and write has a value view and a separate title view, and
     * bind requires both views of every pair.
     */
    public final TextView tvProficiencyTitle;
    public final TextView tvRead;
    public final TextView tvReadTitle;
    public final TextView tvSpeak;
    public final TextView tvSpeakTitle;
    public final TextView tvWrite;
    public final TextView tvWriteTitle;

    public ApplicantLangBinding(RelativeLayout rootView, ImageView ivCircle, TextView tvLanguage, TextView tvProficiency, TextView tvProficiencyTitle, TextView tvRead, TextView tvReadTitle, TextView tvSpeak, TextView tvSpeakTitle, TextView tvWrite, TextView tvWriteTitle) {
        this.rootView = rootView;
        this.ivCircle = ivCircle;
        this.tvLanguage = tvLanguage;
        this.tvProficiency = tvProficiency;
        this.tvProficiencyTitle = tvProficiencyTitle;
        this.tvRead = tvRead;
        this.tvReadTitle = tvReadTitle;
        this.tvSpeak = tvSpeak;
        this.tvSpeakTitle = tvSpeakTitle;
        this.tvWrite = tvWrite;
        this.tvWriteTitle = tvWriteTitle;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are not resolved against any parent, and
     * nothing is attached.
     */
    public static ApplicantLangBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ApplicantLangBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_applicant_lang_lists, parent, false);
        if (attachToParent) {
            // Adding the view here rather than through inflate's attach flag keeps the inflated
            // row as the value passed to bind. A null parent with attachToParent true throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ApplicantLangBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        // A break leaves this block with id still holding the id of the failed lookup, so the
        // message below names exactly that view. For example, if only tvRead is absent, the
        // lookups for ivCircle through tvProficiencyTitle succeed, and the exception names tvRead.
        missingId: {
            id = R.id.ivCircle;
            ImageView ivCircle = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCircle == null) {
                break missingId;
            }
            id = R.id.tvLang;
            TextView tvLang = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLang == null) {
                break missingId;
            }
            id = R.id.tvProficiency;
            TextView tvProficiency = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvProficiency == null) {
                break missingId;
            }
            id = R.id.tvProficiencyTitle;
            TextView tvProficiencyTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvProficiencyTitle == null) {
                break missingId;
            }
            id = R.id.tvRead;
            TextView tvRead = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvRead == null) {
                break missingId;
            }
            id = R.id.tvReadTitle;
            TextView tvReadTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvReadTitle == null) {
                break missingId;
            }
            id = R.id.tvSpeak;
            TextView tvSpeak = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvSpeak == null) {
                break missingId;
            }
            id = R.id.tvSpeakTitle;
            TextView tvSpeakTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvSpeakTitle == null) {
                break missingId;
            }
            id = R.id.tvWrite;
            TextView tvWrite = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvWrite == null) {
                break missingId;
            }
            id = R.id.tvWriteTitle;
            TextView tvWriteTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvWriteTitle == null) {
                break missingId;
            }
            // The arguments follow the constructor's order, and tvLang lands in tvLanguage. A root
            // that is not a RelativeLayout fails this cast with ClassCastException.
            return new ApplicantLangBinding((RelativeLayout) rootView, ivCircle, tvLang, tvProficiency, tvProficiencyTitle, tvRead, tvReadTitle, tvSpeak, tvSpeakTitle, tvWrite, tvWriteTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
