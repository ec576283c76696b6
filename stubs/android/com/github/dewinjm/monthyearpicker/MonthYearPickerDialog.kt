// Stand-in for the dewinjm month/year picker (com.github.dewinjm:monthyearpicker), which is not
// served here. Only the members the app calls: the listener type.
package com.github.dewinjm.monthyearpicker

class MonthYearPickerDialog {
    /** monthOfYear counts from 0, as Calendar.MONTH does. */
    fun interface OnDateSetListener {
        fun onDateSet(year: Int, monthOfYear: Int)
    }
}
