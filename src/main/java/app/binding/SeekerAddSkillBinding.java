/*
 * Wraps the inflated add-skill screen so callers reach its skill text, proficiency text and the
 * views with ids ivBack and tvSave through final fields instead of repeated lookups. Callers
 * either call inflate, which inflates activity_seeker_add_skil and hands the root to bind, or call
 * bind directly on a root they already hold. bind looks up thirteen ids in a fixed order, keeps
 * four child views, only checks that the rest exist, and throws on the first id it cannot find.
 * Every field is set once in the constructor and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * Binding for layout activity_seeker_add_skil.xml: the views its screen reads.
 */
public final class SeekerAddSkillBinding {
    public final RelativeLayout rootView;
    /**
     * Holds the view found under id ivBack, not an id named after a skill layout; bind fills it
     * from that lookup.
     */
    public final ImageView skillLayout;
    public final TextView tvProficiency;
    /**
     * Holds the view found under id tvSave, kept under this field name.
     */
    public final TextView proficiencyLayout;
    public final TextView tvSkill;

    public SeekerAddSkillBinding(
            RelativeLayout rootView,
            ImageView skillLayout,
            TextView tvProficiency,
            TextView proficiencyLayout,
            TextView tvSkill) {
        this.rootView = rootView;
        this.skillLayout = skillLayout;
        this.tvProficiency = tvProficiency;
        this.proficiencyLayout = proficiencyLayout;
        this.tvSkill = tvSkill;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /** tvSkill, by the name other classes of its screen use. */
    public TextView getSkillText() {
        return tvSkill;
    }

    /** tvProficiency, by the name other classes of its screen use. */
    public TextView getProficiencyText() {
        return tvProficiency;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static SeekerAddSkillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so the parent only supplies layout params; the root is then
     * added by hand when asked. With attachToParent true, a null parent throws
     * NullPointerException at addView.
     */
    public static SeekerAddSkillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_seeker_add_skil, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SeekerAddSkillBinding bind(View rootView) {
        // id always holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw. Because the lookups run in this order, only the first missing id
        // is reported.
        missingId: {
            // clMain, appbar, collapsingToolbarLayout, toolbar, rlJob, tvLanguageTitle, ViewOne,
            // tvLblSkill and tvLblProficiency are only checked for presence. None of them is kept,
            // but a missing one still fails the bind.
            id = R.id.clMain;
            CoordinatorLayout clMain = (CoordinatorLayout) ViewFinder.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rlJob;
            RelativeLayout rlJob = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlJob == null) {
                break missingId;
            }
            id = R.id.ivBack;
            // A view that is found but has another type fails here with ClassCastException, not
            // with the missing-view message.
            ImageView skillLayout = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (skillLayout == null) {
                break missingId;
            }
            id = R.id.tvLanguageTitle;
            TextView tvLanguageTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLanguageTitle == null) {
                break missingId;
            }
            id = R.id.ViewOne;
            View ViewOne = (View) ViewFinder.findChildViewById(rootView, id);
            if (ViewOne == null) {
                break missingId;
            }
            id = R.id.tvLblSkill;
            TextView tvLblSkill = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLblSkill == null) {
                break missingId;
            }
            id = R.id.tvSkill;
            TextView tvSkill = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvSkill == null) {
                break missingId;
            }
            id = R.id.tvLblProficiency;
            TextView tvLblProficiency = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLblProficiency == null) {
                break missingId;
            }
            id = R.id.tvProficiency;
            TextView tvProficiency = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvProficiency == null) {
                break missingId;
            }
            id = R.id.ViewTwo;
            View ViewTwo = (View) ViewFinder.findChildViewById(rootView, id);
            if (ViewTwo == null) {
                break missingId;
            }
            id = R.id.tvSave;
            TextView proficiencyLayout = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (proficiencyLayout == null) {
                break missingId;
            }
            // The root passed in must itself be a RelativeLayout; any other type throws
            // ClassCastException even when every child was found.
            return new SeekerAddSkillBinding(
                    (RelativeLayout) rootView,
                    skillLayout,
                    tvProficiency,
                    proficiencyLayout,
                    tvSkill);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, a
        // missing tvSkill yields a message ending in id/tvSkill. An id with no resource would
        // throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
