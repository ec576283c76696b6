/*
 * Shows one billing record in a dialog. onViewCreated reads a serializable BillingDataVO from the
 * "billing" argument and fills the package name, order date, coupon, total and status views. It
 * then hands the record's feature list to a RecyclerView adapter. The view binding is created
 * lazily, and its root is what onCreateView returns. Null text fields fall back to dash
 * placeholders.
 */
package app.billing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiItemAdapter
import app.binding.BillingDetailDialogBinding
import app.core2.ClickHandler
import app.belrinex.UiHelper
import app.ui.binding.ViewBindingFactory
import com.tallebex.jobspaceapplication.data.vo.BillingDataVO
import com.tallebex.jobspaceapplication.data.vo.BillingFeatureDataVO

class BillingDetailFragment : DialogFragment(){
    /**
     * Lazy, so the binding is only built on first access, which happens in onCreateView. The
     * binding getter casts the result to BillingDetailDialogBinding.
     */
    private val bindingLazy = lazy(ViewBindingFactory(this, 2))

    private val binding: BillingDetailDialogBinding get() = bindingLazy.value as BillingDetailDialogBinding
    private lateinit var adapter: MultiItemAdapter

    var billingData: BillingDataVO? = null
    /**
     * Replaced by the record's own list when that list is non-null and non-empty; otherwise it
     * stays the initial empty list.
     */
    var features = mutableListOf<BillingFeatureDataVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This first read of binding triggers the lazy creation, so later uses in onViewCreated
        // reuse the same instance.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the dialog window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The adapter is lateinit and must be assigned here before the feature list is handed to
        // it below.
        adapter =  MultiItemAdapter(requireContext(), 4)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvFeature?.layoutManager = layoutManager
        binding.rvFeature?.adapter = adapter
        binding.btClose?.setOnClickListener(ClickHandler(this, 20))
        // Without a "billing" argument, no field is filled and the list stays empty.
        if (arguments?.getSerializable("billing") != null) {
           billingData =  arguments?.getSerializable("billing") as BillingDataVO?
            if(billingData != null){
                if(billingData!!.pkg_names!=null){
                    binding.tvPackageName?.text = billingData!!.pkg_names
                }else{
                    binding.tvPackageName?.text = "---"
                }
                if(billingData!!.order_date!=null){
                    binding.tvOrderDate?.text = billingData!!.order_date
                }else{
                    binding.tvOrderDate?.text = "---"
                }
                if(billingData!!.coupon!=null){
                    binding.tvCoupon?.text = billingData!!.coupon
                }else{
                    binding.tvCoupon?.text = "---"
                }
                // Example: total 1500 with currency "USD" shows the formatted 1500, a space, then
                // USD. A null currency leaves only a trailing space after the number.
                var currency = if(billingData!!.currency !=null) {
                    billingData!!.currency.toString()
                }else{
                    ""
                }
                if(billingData!!.total!=null){
                    binding.tvTotalPrice?.text = UiHelper.formatNumber(billingData!!.total!!.toLong()) + " " + currency
                }else{
                    binding.tvTotalPrice?.text = "--"
                }
                // Always shows Paid, whatever the record holds.
                binding.tvStatus?.text = "Paid"

               // A null or empty feature list leaves the adapter untouched.
               if(billingData!!.features !=null && !billingData!!.features!!.isEmpty()) {
                   features.clear()
                   // The record's list object is assigned directly, not copied. The cast needs it
                   // to be a MutableList at runtime.
                   features = billingData!!.features as MutableList<BillingFeatureDataVO>
                   adapter.setItems(features)
                   adapter.notifyDataSetChanged()
               }
            }

        }
    }

   companion object{
       const val DEFAULT_TYPE = 0
   }
}
