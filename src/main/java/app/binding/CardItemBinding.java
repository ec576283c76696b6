package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tallebex.jobspaceapplication.R;

import util.ViewFinder;

/**
 * One binding for several list rows, told apart by kind: 7 the seeker's company list
 * (item_company_lists), 8 news and events (item_news_event_lists), 9 the buying plans
 * (item_plan_ists), 10 the job category chart (item_progress_bar_list), 11 the seeker's skills
 * (item_skill_list) and 12 an additional question of a job post (item_additional_question). The
 * adapters pass the root and five views in the order of their ids; the getters name each view by
 * what the holders show in it, so a getter only means something for the kinds its comment names.
 */
public final class CardItemBinding {
    public final View rootView;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final int kind;

    public CardItemBinding(View rootView, View view1, View view2, View view3, View view4, View view5, int kind) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.kind = kind;
    }

    public View getRoot() {
        return rootView;
    }

    /** Kind 9: the plan's check box (cb). */
    public View getCheckBox() {
        return view1;
    }

    /** Kind 11: the delete icon (ivDelete). */
    public View getActionImageView() {
        return view1;
    }

    /** Kind 10: the category's share bar (pbProgress). */
    public ProgressBar getProgressBar() {
        return (ProgressBar) view1;
    }

    /** Kind 12: the "no" answer (rBFalse). */
    public RadioButton getFalseButton() {
        return (RadioButton) view1;
    }

    /** Kind 7: the logo (ivProfile); kind 8: the photo (ivPhoto); kind 9: the detail link (tvDetail). */
    public View getImageView() {
        return view2;
    }

    /** Kind 11: tvProficiency. */
    public View getProficiencyTextView() {
        return view2;
    }

    /** Kind 10: the job post count (tvJobPost). */
    public TextView getTvCount() {
        return (TextView) view2;
    }

    /** Kind 12: the "yes" answer (rBTrue). */
    public RadioButton getTrueButton() {
        return (RadioButton) view2;
    }

    /** Kind 7: the industry (tvDesc); kind 9: the price (tvPrice). */
    public View getDetailTextView() {
        return view3;
    }

    /** Kind 12: the group of the two answers (rgAnswer). */
    public RadioGroup getAnswerGroup() {
        return (RadioGroup) view3;
    }

    /** Kind 7: the address (tvLocation); kind 8: the date (tvDate). */
    public View getDateTextView() {
        return view4;
    }

    /** Kind 11: tvSkill. */
    public View getSkillTextView() {
        return view4;
    }

    /** Kind 10: the share in percent (tvPercent). */
    public TextView getTvPercentage() {
        return (TextView) view4;
    }

    /** Kind 12: the question (tvQuestion). */
    public TextView getQuestionText() {
        return (TextView) view4;
    }

    /** Kind 7: the company (tvTitle); kind 8: the news title (tvName). */
    public View getTitleTextView() {
        return view5;
    }

    /** Kind 10: the category (tvTitle). */
    public TextView getTvTitle() {
        return (TextView) view5;
    }

    /** Kind 12: the line under the answers (view); the holder hides it in view mode 1. */
    public View getOptionalView() {
        return view5;
    }

    /**
     * Inflates an additional question row (kind 12) for a list: the parent only supplies layout
     * params, and the list adds the row itself.
     */
    public static CardItemBinding inflateQuestion(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_additional_question, parent, false);
        // id names the view being looked up, for the message when it is missing
        int id;
        missingId: {
            id = R.id.rBFalse;
            RadioButton rBFalse = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (rBFalse == null) {
                break missingId;
            }
            id = R.id.rBTrue;
            RadioButton rBTrue = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (rBTrue == null) {
                break missingId;
            }
            id = R.id.rgAnswer;
            RadioGroup rgAnswer = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
            if (rgAnswer == null) {
                break missingId;
            }
            id = R.id.tvQuestion;
            TextView tvQuestion = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewFinder.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            return new CardItemBinding((CardView) rootView, rBFalse, rBTrue, rgAnswer, tvQuestion, view, 12);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
