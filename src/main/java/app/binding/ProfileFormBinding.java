/*
 * Binds R.layout.post_a_job, a large form with a RelativeLayout root, and exposes 52 child views
 * as final public fields: nine EditText, two ImageView, eleven RelativeLayout, three RecyclerView,
 * nine Spinner, one Switch, seven TextView, eight RadioButton and two RadioGroup. bind looks up
 * each of the 52 ids, which match the field names, and throws a NullPointerException naming the
 * first one it cannot find, so a binding returned by bind holds no null view. Named getters return
 * a subset of the fields under descriptive names; the rest are reached only through the fields.
 * The inflate overloads inflate the layout and finish in bind.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tallebex.jobspaceapplication.R;
import util.ViewFinder;

/**
 * Every field is final and set once in the constructor; the binding keeps no other state.
 */
public final class ProfileFormBinding {
    public final RelativeLayout rootView;
    /**
     * Each EditText field holds the view whose id has the same name; getters map them one to one
     * in number order, from getJobTitleEditText for editText1 to getNotifyEmailEditText for
     * editText9.
     */
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final EditText editText8;
    public final EditText editText9;
    /**
     * imageView1 is returned by getEntryIconImageView; imageView2 has no getter.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    /**
     * Declared in the order 1, 10, 11, 2 to 9, but each still holds the id with its own number;
     * getters exist only for 2, 3, 9, 10 and 11.
     */
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout10;
    public final RelativeLayout relativeLayout11;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout9;
    /**
     * The three lists, nine spinners and the switch have no getters and are reached through these
     * fields only.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final Spinner spinner5;
    public final Spinner spinner6;
    public final Spinner spinner7;
    public final Spinner spinner8;
    public final Spinner spinner9;
    public final Switch switch1;
    /**
     * textView4 to textView7 have getters; textView1 to textView3 are reached only through the
     * fields.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    /**
     * The eight radio buttons have no getters; radioGroup1 and radioGroup2 below are returned by
     * getGenderRadioGroup and getSalaryRadioGroup.
     */
    public final RadioButton radioOption1;
    public final RadioButton radioOption2;
    public final RadioButton radioOption3;
    public final RadioButton radioOption4;
    public final RadioButton radioOption5;
    public final RadioButton radioOption6;
    public final RadioButton radioOption7;
    public final RadioButton radioOption8;
    public final RadioGroup radioGroup1;
    public final RadioGroup radioGroup2;

    /**
     * Parameters are positional and follow neither the field order nor the lookup order in bind:
     * radio buttons are scattered among the edit texts and images, and relative layouts run 1 to
     * 11 here. Many share a type, so passing two same-typed views in swapped places compiles and
     * silently swaps the fields, which is why the call in bind must match this list exactly.
     */
    public ProfileFormBinding(RelativeLayout rootView, RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3, EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, EditText editText9, RadioButton radioOption4, ImageView imageView1, ImageView imageView2, RadioButton radioOption5, RadioButton radioOption6, RadioButton radioOption7, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioButton radioOption8, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, Spinner spinner1, Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5, Spinner spinner6, Spinner spinner7, Spinner spinner8, Spinner spinner9, Switch switch1, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // Assignments store the views as given without null checks; non-null views are guaranteed
        // only on the bind path.
        this.rootView = rootView;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.spinner7 = spinner7;
        this.spinner8 = spinner8;
        this.spinner9 = spinner9;
        this.switch1 = switch1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioOption4 = radioOption4;
        this.radioOption5 = radioOption5;
        this.radioOption6 = radioOption6;
        this.radioOption7 = radioOption7;
        this.radioOption8 = radioOption8;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
    }

    /**
     * Returns the root passed to bind, the same object as getRootLayout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }

    public EditText getJobTitleEditText() {
        return editText1;
    }

    public EditText getVacancyEditText() {
        return editText2;
    }

    public EditText getMinSalaryEditText() {
        return editText3;
    }

    public EditText getMaxSalaryEditText() {
        return editText4;
    }

    public EditText getAdditionalInfoEditText() {
        return editText5;
    }

    public EditText getJobDescriptionEditText() {
        return editText6;
    }

    public EditText getJobSpecificationEditText() {
        return editText7;
    }

    public EditText getEntryEditText() {
        return editText8;
    }

    public EditText getNotifyEmailEditText() {
        return editText9;
    }

    public ImageView getEntryIconImageView() {
        return imageView1;
    }

    /**
     * Returns relativeLayout2; relativeLayout1 and relativeLayout4 to relativeLayout8 have no
     * getters.
     */
    public RelativeLayout getAddEntryButton() {
        return relativeLayout2;
    }

    /**
     * Returns relativeLayout3.
     */
    public RelativeLayout getExtraOptionsLayout() {
        return relativeLayout3;
    }

    /**
     * Returns relativeLayout9.
     */
    public RelativeLayout getStepOneLayout() {
        return relativeLayout9;
    }

    /**
     * Returns relativeLayout10, while getStepTwoLayout returns relativeLayout11, so the step
     * numbers in the getter names do not follow the field numbers.
     */
    public RelativeLayout getStepThreeLayout() {
        return relativeLayout10;
    }

    public RelativeLayout getStepTwoLayout() {
        return relativeLayout11;
    }

    /**
     * Returns textView4, the one text view getter not tied to a step.
     */
    public TextView getEntryDivider() {
        return textView4;
    }

    /**
     * Returns textView5; the step indicator getters pair textView5, textView6 and textView7 with
     * the step layout getters for relativeLayout9, relativeLayout10 and relativeLayout11.
     */
    public TextView getStepOneIndicator() {
        return textView5;
    }

    public TextView getStepThreeIndicator() {
        return textView6;
    }

    public TextView getStepTwoIndicator() {
        return textView7;
    }

    /**
     * Returns radioGroup1; getSalaryRadioGroup returns radioGroup2.
     */
    public RadioGroup getGenderRadioGroup() {
        return radioGroup1;
    }

    public RadioGroup getSalaryRadioGroup() {
        return radioGroup2;
    }

    /**
     * Returns the same object as getRoot.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ProfileFormBinding inflate(LayoutInflater inflater) {
        // No parent, so the layout_ attributes on the layout's root element are ignored and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    public static ProfileFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it; the explicit addView then attaches it once, and needs a non-null parent.
        View root = inflater.inflate(R.layout.post_a_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup throws with the view already added to
        // parent.
        return bind(root);
    }

    /**
     * Takes any root inflated from post_a_job; a null result from ViewFinder.findChildViewById for
     * any of the 52 ids counts as missing.
     */
    public static ProfileFormBinding bind(View rootView) {
        // id names the view being looked up, for the message when it is missing
        int id;
        // Lookups run in the id order written here, not field order: edit texts, images, radio
        // groups, radio options, lists, relative layouts as 1, 10, 11, 2 to 9, spinners, switch,
        // text views. The first null exits the block with id still set to that lookup.
        missingId: {
            id = R.id.editText1;
            // Each cast throws ClassCastException if the layout declares a different widget type
            // under that id, so such a mismatch fails here rather than as a null.
            EditText editText1 = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }
            id = R.id.editText2;
            EditText editText2 = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }
            id = R.id.editText3;
            EditText editText3 = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText3 == null) {
                break missingId;
            }
            id = R.id.editText4;
            EditText editText4 = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText4 == null) {
                break missingId;
            }
            id = R.id.editText5;
            EditText editText5 = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText5 == null) {
                break missingId;
            }
            id = R.id.editText6;
            EditText editText6 = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText6 == null) {
                break missingId;
            }
            id = R.id.editText7;
            EditText editText7 = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText7 == null) {
                break missingId;
            }
            id = R.id.editText8;
            EditText editText8 = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText8 == null) {
                break missingId;
            }
            id = R.id.editText9;
            EditText editText9 = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (editText9 == null) {
                break missingId;
            }
            // imageView1 and imageView2 are looked up before any radio group, so they are reported
            // ahead of the groups.
            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            // The radio groups are looked up before their options, so a layout lacking both
            // radioGroup2 and radioOption1 reports radioGroup2.
            id = R.id.radioGroup1;
            RadioGroup radioGroup1 = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
            if (radioGroup1 == null) {
                break missingId;
            }
            id = R.id.radioGroup2;
            RadioGroup radioGroup2 = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
            if (radioGroup2 == null) {
                break missingId;
            }
            // Options are looked up 1 to 8 in order after both groups; the code does not check
            // which group each option belongs to.
            id = R.id.radioOption1;
            RadioButton radioOption1 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (radioOption1 == null) {
                break missingId;
            }
            id = R.id.radioOption2;
            RadioButton radioOption2 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (radioOption2 == null) {
                break missingId;
            }
            id = R.id.radioOption3;
            RadioButton radioOption3 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (radioOption3 == null) {
                break missingId;
            }
            id = R.id.radioOption4;
            RadioButton radioOption4 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (radioOption4 == null) {
                break missingId;
            }
            id = R.id.radioOption5;
            RadioButton radioOption5 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (radioOption5 == null) {
                break missingId;
            }
            id = R.id.radioOption6;
            RadioButton radioOption6 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (radioOption6 == null) {
                break missingId;
            }
            id = R.id.radioOption7;
            RadioButton radioOption7 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (radioOption7 == null) {
                break missingId;
            }
            id = R.id.radioOption8;
            RadioButton radioOption8 = (RadioButton) ViewFinder.findChildViewById(rootView, id);
            if (radioOption8 == null) {
                break missingId;
            }
            // The three lists are required even though no getter exposes them.
            id = R.id.recyclerView1;
            RecyclerView recyclerView1 = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }
            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }
            id = R.id.recyclerView3;
            RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }
            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }
            // relativeLayout10 and relativeLayout11 are checked right after relativeLayout1, so
            // with relativeLayout11 and relativeLayout2 both absent the message names
            // relativeLayout11.
            id = R.id.relativeLayout10;
            RelativeLayout relativeLayout10 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout10 == null) {
                break missingId;
            }
            id = R.id.relativeLayout11;
            RelativeLayout relativeLayout11 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout11 == null) {
                break missingId;
            }
            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }
            id = R.id.relativeLayout3;
            RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }
            id = R.id.relativeLayout4;
            RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout4 == null) {
                break missingId;
            }
            id = R.id.relativeLayout5;
            RelativeLayout relativeLayout5 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout5 == null) {
                break missingId;
            }
            id = R.id.relativeLayout6;
            RelativeLayout relativeLayout6 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout6 == null) {
                break missingId;
            }
            id = R.id.relativeLayout7;
            RelativeLayout relativeLayout7 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout7 == null) {
                break missingId;
            }
            id = R.id.relativeLayout8;
            RelativeLayout relativeLayout8 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout8 == null) {
                break missingId;
            }
            id = R.id.relativeLayout9;
            RelativeLayout relativeLayout9 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relativeLayout9 == null) {
                break missingId;
            }
            // Spinners 1 to 9 are looked up in plain number order, unlike the relative layouts.
            id = R.id.spinner1;
            Spinner spinner1 = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spinner1 == null) {
                break missingId;
            }
            id = R.id.spinner2;
            Spinner spinner2 = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spinner2 == null) {
                break missingId;
            }
            id = R.id.spinner3;
            Spinner spinner3 = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spinner3 == null) {
                break missingId;
            }
            id = R.id.spinner4;
            Spinner spinner4 = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spinner4 == null) {
                break missingId;
            }
            id = R.id.spinner5;
            Spinner spinner5 = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spinner5 == null) {
                break missingId;
            }
            id = R.id.spinner6;
            Spinner spinner6 = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spinner6 == null) {
                break missingId;
            }
            id = R.id.spinner7;
            Spinner spinner7 = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spinner7 == null) {
                break missingId;
            }
            id = R.id.spinner8;
            Spinner spinner8 = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spinner8 == null) {
                break missingId;
            }
            id = R.id.spinner9;
            Spinner spinner9 = (Spinner) ViewFinder.findChildViewById(rootView, id);
            if (spinner9 == null) {
                break missingId;
            }
            // The cast is to android.widget.Switch, so a view under switch1 passes only if its
            // class extends Switch.
            id = R.id.switch1;
            Switch switch1 = (Switch) ViewFinder.findChildViewById(rootView, id);
            if (switch1 == null) {
                break missingId;
            }
            // The text views come last, so a missing textView7 is reported only when all 51
            // earlier lookups succeed.
            id = R.id.textView1;
            TextView textView1 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.textView4;
            TextView textView4 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView textView5 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView textView6 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }
            id = R.id.textView7;
            TextView textView7 = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }
            // 52 views plus the root go into the constructor in its own parameter order, which
            // differs from the lookup order above; each argument's position must match the
            // parameter list.
            return new ProfileFormBinding((RelativeLayout) rootView, radioOption1, radioOption2, radioOption3, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, radioOption4, imageView1, imageView2, radioOption5, radioOption6, radioOption7, radioGroup1, radioGroup2, radioOption8, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, relativeLayout10, relativeLayout11, recyclerView1, recyclerView2, recyclerView3, spinner1, spinner2, spinner3, spinner4, spinner5, spinner6, spinner7, spinner8, spinner9, switch1, textView1, textView2, textView3, textView4, textView5, textView6, textView7);
        }
        // For example, if every id through spinner9 is found but switch1 is not, id equals
        // R.id.switch1 and the message is the fixed prefix followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException for an unknown id, in which case that
        // exception replaces this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
