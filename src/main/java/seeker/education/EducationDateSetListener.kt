package seeker.education

import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog
import com.tallebex.jobspaceapplication.ui.seeker.education.SeekerEducationActivity

/**
 * Writes the picked graduation month and year into the form, as "MM-yyyy" (the form the
 * experience dates use): month 0 of 2020 becomes "01-2020".
 */
class EducationDateSetListener(val activity: SeekerEducationActivity) : MonthYearPickerDialog.OnDateSetListener {

    override fun onDateSet(year: Int, monthOfYear: Int) {
        var monthText = (monthOfYear + 1).toString()
        if (monthText.length == 1)
            monthText = "0$monthText"
        activity.binding.tvGraduationDate?.setText("$monthText-$year")
    }
}
