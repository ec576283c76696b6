/*
 * Callback contract with a single method that hands a TestimonialDataVO to its implementer.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.TestimonialDataVO

interface TestimonialListDelegate {
    fun onTapTestimonial(data: TestimonialDataVO)
}
