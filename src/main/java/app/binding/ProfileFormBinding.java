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

/**
 * Holds many form views; each field is final and set once by the constructor, with no null checks.
 */
public final class ProfileFormBinding {
    public final RelativeLayout rootView;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final EditText editText8;
    public final EditText editText9;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final RelativeLayout relativeLayout1;
    /**
     * Numbered fields are declared in text order, so relativeLayout10 and 11 follow
     * relativeLayout1; the numbers, not positions, match constructor arguments.
     */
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
    /**
     * switch1 is the only Switch; it comes after the nine spinners in the parameter list.
     */
    public final Switch switch1;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    /**
     * The radio options are declared last but are mixed among the first constructor parameters.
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
     * Arguments are positional and many share a type: nine EditTexts, nine Spinners, eleven
     * RelativeLayouts, seven TextViews and eight RadioButtons. Swapping two of one type compiles
     * and silently binds the wrong view, so callers must match this exact order: radio options 1
     * to 3 come before the edit texts, option 4 after them, options 5 to 7 after the images, and
     * option 8 after the two radio groups.
     */
    public ProfileFormBinding(RelativeLayout rootView, RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3, EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, EditText editText9, RadioButton radioOption4, ImageView imageView1, ImageView imageView2, RadioButton radioOption5, RadioButton radioOption6, RadioButton radioOption7, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioButton radioOption8, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, Spinner spinner1, Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5, Spinner spinner6, Spinner spinner7, Spinner spinner8, Spinner spinner9, Switch switch1, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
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
        // Assignments are grouped by type, not by parameter position; each still copies its
        // same-named argument.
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
}
