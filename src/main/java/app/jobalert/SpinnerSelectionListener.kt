/*
 * Copies spinner choices into the fragment fields that the job alert submit path later checks and
 * sends. Choosing a real region stores its uuid and asks the presenter to load that region's
 * townships. Choosing the region placeholder replaces the township list with one placeholder entry
 * and rebuilds that spinner, so submission stays blocked until a township is picked.
 */
package app.jobalert

import android.view.View
import android.widget.AdapterView
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO

/**
 * Spinner selection listener.
 * Mode 0 = experience length dropdown
 * Mode 1 = region dropdown
 * else    = township dropdown
 */
class SpinnerSelectionListener(
    val fragment: SettingsFragment,
    val mode: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (mode) {
            0 -> {
                // pos indexes the backing list directly, so stringList must be in the same order
                // as the spinner's adapter.
                fragment.experienceLengthId = fragment.stringList?.get(pos)?.uuid
            }
            1 -> {
                fragment.regionTitle = fragment.categoryItems?.get(pos)?.title
                // A null title also goes to the reset branch.
                if (fragment.regionTitle != null && fragment.regionTitle != "Select Region") {
                    fragment.regionId = fragment.categoryItems?.get(pos)?.uuid
                    fragment.presenter.loadTownship(fragment.categoryItems?.get(pos)?.uuid!!)
                    fragment.presenter.loadTownship(fragment.regionId!!)
                } else {
                    // No region chosen: reset the township list to its placeholder entry
                    fragment.levelItems?.clear()
                    // The title of this placeholder entry is the same literal that the submit
                    // validation rejects.
                    val mTown = StandardDataVO()
                    mTown.id = 0
                    mTown.uuid = "FS"
                    mTown.title = "Select Township"
                    fragment.levelItems!!.add(0, mTown)
                    fragment.setupLevelSpinner()
                }
            }
            else -> {
                // Picking the placeholder stores its title and its uuid, and validation then
                // rejects the title.
                fragment.townshipTitle = fragment.levelItems?.get(pos)?.title
                fragment.townshipId = fragment.levelItems?.get(pos)?.uuid
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
