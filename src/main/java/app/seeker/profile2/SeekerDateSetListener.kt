/*
 * Receives the date picked in a DatePickerDialog and writes it into the activity's shared
 * calendar. It then shows that date as day-month-year text in the date-of-birth field.
 */
package app.seeker.profile2

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.tallebex.jobspaceapplication.ui.seeker.profile_detail.SeekerProfileDetailActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SeekerDateSetListener(val activity: SeekerProfileDetailActivity) : DatePickerDialog.OnDateSetListener {


    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        activity.calendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }

        // Locale.US keeps ASCII digits on any device. For example, picking 5 March 2001 (month
        // arrives as 2, zero-based like Calendar.MONTH) displays 05-03-2001.
        SimpleDateFormat("dd-MM-yyyy", Locale.US).also { sdf ->
            activity.binding.tvDob.setText(sdf.format(activity.calendar.time))
        }
    }



}
