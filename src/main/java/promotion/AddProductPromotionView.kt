package promotion

import com.tallebex.jobspaceapplication.base.ContactPersonView

/**
 * Add product/promotion screen as its presenter sees it; the handlers reach the screen itself
 * through getCompanyView.
 */
interface AddProductPromotionView : ContactPersonView
