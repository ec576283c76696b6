package app.news

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * The article list, as NewsPresenter sees it.
 */
interface NewsView : ContactPersonView
