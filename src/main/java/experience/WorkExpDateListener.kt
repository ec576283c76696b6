/*
 * Writes the month and year chosen in a picker into the work-experience form: mode 0 fills the end
 * date, and any other mode fills the start date.
 */
package experience

import com.tallebex.jobspaceapplication.ui.seeker.experience.SeekerWorkExperienceActivity
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialog.OnDateSetListener


class WorkExpDateListener (val activity: SeekerWorkExperienceActivity, val mode: Int)
    : OnDateSetListener {

    override fun onDateSet (year: Int, month: Int) {
        when (mode) {
            0 -> {
                // The picked month is taken as zero-based, so 1 is added and a single digit is
                // zero-padded; month 8 gives "09", and the text becomes "09-" followed by the
                // year.
                var monthText = (month + 1).toString()
                if (monthText.length == 1)
                    monthText = "0$monthText"
                activity.actbr.tvEndDate?.setText("$monthText-$year")
            }
            else -> {
                var monthText = (month + 1).toString()
                if (monthText.length == 1)
                    monthText = "0$monthText"
                activity.actbr.tvStartDate?.setText("$monthText-$year")
            }
        }
    }

}
