package testimonial

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The testimonials list, as SeekerTestimonialsPresenter sees it.
 */
interface SeekerTestimonialsView : ContactPersonView
