// Stand-in for the dewinjm month/year picker (com.github.dewinjm:monthyearpicker), which is not
// served here. Only the members the app calls: a dialog with a month and a year wheel that hands
// the picked pair to its listener when OK is pressed.
package com.github.dewinjm.monthyearpicker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import java.text.DateFormatSymbols

class MonthYearPickerDialogFragment : DialogFragment() {

    private var onDateSetListener: MonthYearPickerDialog.OnDateSetListener? = null

    fun setOnDateSetListener(listener: MonthYearPickerDialog.OnDateSetListener?) {
        onDateSetListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val monthPicker = NumberPicker(requireContext()).apply {
            minValue = 0
            maxValue = 11
            displayedValues = DateFormatSymbols().shortMonths.copyOf(12)
            value = args.getInt(ARG_MONTH)
        }
        val year = args.getInt(ARG_YEAR)
        val yearPicker = NumberPicker(requireContext()).apply {
            minValue = year - 100
            maxValue = year + 10
            value = year
        }
        val wheels = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(monthPicker)
            addView(yearPicker)
        }
        return AlertDialog.Builder(requireContext())
            .setView(wheels)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onDateSetListener?.onDateSet(yearPicker.value, monthPicker.value)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_MONTH = "month"
        private const val ARG_YEAR = "year"

        /** month counts from 0, as Calendar.MONTH does. */
        @JvmStatic
        fun getInstance(month: Int, year: Int): MonthYearPickerDialogFragment =
            MonthYearPickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_MONTH, month)
                    putInt(ARG_YEAR, year)
                }
            }
    }
}
