package androidx.fragment.app;

import android.view.View;

/**
 * The app's view binding shared by five list rows (R8 kept it under this name), told apart by
 * kind: 12 an applicant's education (item_applicant_edu_lists), 13 a company's job
 * (item_company_job_lists), 14 a career resource category (item_cr_category_lists), 15 a home
 * vacancy (item_home_vacancy_lists) and 16 a company video (item_video_list). The adapters pass
 * the root and four views in the order of their ids, kept as s, t, u and v.
 */
public final class g_2 {
    public final View r;
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final int kind;

    public g_2(View r, View s, View t, View u, View v, int kind) {
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.kind = kind;
    }

    /** The row's root. */
    public View k() {
        return r;
    }

    public View getRoot() {
        return r;
    }
}
