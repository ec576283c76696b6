package app.seeker.select

import com.tallebex.jobspaceapplication.base.ContactPersonView
import com.tallebex.jobspaceapplication.data.vo.RegionDataVO

/**
 * The select screen as its list requests report to it.
 */
interface BaseView : ContactPersonView {
    fun showError(error: String)
    fun showMessage(message: String)
    fun setLocations(locList: List<RegionDataVO>)
}
