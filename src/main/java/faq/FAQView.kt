package faq

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The FAQ list, as FaqListPresenter sees it.
 */
interface FAQView : ContactPersonView
