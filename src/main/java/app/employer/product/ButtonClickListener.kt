/*
 * Handles taps on the employer product screen's buttons, choosing the behaviour from the action
 * code given at construction. It reads the fragment's drawer and context only at tap time, so taps
 * must come while the fragment is attached and after onViewCreated has set the drawer.
 */
package app.employer.product

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.employer.promo_product.add_product_promotion.EmpComAddProductPromotionActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity

// action: 0 toggles the drawer, 1 opens settings, 2 adds a product, any other value adds a promotion
class ButtonClickListener(
    private val fragment: EmployerProductFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // drawer is assigned in onViewCreated, so a tap before that, or with no
                // drawerLayout in the window, throws here.
                if (fragment.drawer!!.isOpen) {
                    fragment.drawer!!.close()
                } else {
                    fragment.drawer!!.open()
                }
            }
            1 -> {
                fragment.startActivity(
                    SeekerSettingActivity.createScreenIntent(
                        fragment.requireContext()
                    )
                )
            }
            2 -> {
                // Without a connection only a short toast appears and no screen opens.
                if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    val intent = Intent(fragment.requireContext(), EmpComAddProductPromotionActivity::class.java)
                    // Status 0 opens the shared add screen for a product, and the else branch
                    // sends 1 for a promotion.
                    intent.putExtra("status", 0)
                    fragment.startActivity(intent)
                } else {
                    Toast.makeText(fragment.requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                if (UiHelper.isNetworkAvailable(fragment.requireContext())) {
                    val intent = Intent(fragment.requireContext(), EmpComAddProductPromotionActivity::class.java)
                    intent.putExtra("status", 1)
                    fragment.startActivity(intent)
                } else {
                    Toast.makeText(fragment.requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
