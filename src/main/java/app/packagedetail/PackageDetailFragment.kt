/*
 * Shows a package's name, price and feature list in a dialog with a transparent window background.
 * onViewCreated wires a RecyclerView to a MultiItemAdapter and attaches a close listener. It then
 * fills the views from the serialized PackageDataVO passed under the "extra_package" argument. The
 * features field is the list handed to the adapter, so it holds whatever feature list was last
 * shown.
 */
package app.packagedetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiItemAdapter
import app.binding.PackageDetailBinding
import app.core2.ClickHandler
import app.belrinex.UiHelper
import app.ui.binding.ViewBindingFactory
import com.tallebex.jobspaceapplication.data.vo.PackageDataVO
import com.tallebex.jobspaceapplication.data.vo.PackageFeatureDataVO

class PackageDetailFragment : DialogFragment() {

    /**
     * The binding is first built when onCreateView reads it, so it already exists when
     * onViewCreated uses it.
     */
    val binding: PackageDetailBinding by lazy { ViewBindingFactory(this, 3).invoke() as PackageDetailBinding }
    var packageData: PackageDataVO? = null
    var adapter: MultiItemAdapter? = null
    var features: MutableList<PackageFeatureDataVO> = mutableListOf()

    companion object {
        const val INITIAL_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val context = requireContext()
        adapter = MultiItemAdapter(context, 6)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView?.layoutManager = layoutManager
        binding.recyclerView?.adapter = adapter

        binding.closeButton?.setOnClickListener(ClickHandler(this, 21))

        // Without an "extra_package" argument the dialog keeps its layout defaults and an empty
        // list.
        if (arguments?.getSerializable("extra_package") != null) {
            packageData = arguments?.getSerializable("extra_package") as PackageDataVO?

            packageData?.let { pkg ->
                pkg.name?.let { binding.nameText?.text = it }
                // A missing currency name leaves an empty suffix, so the price shows as the
                // formatted number followed by a space.
                val currencyName = pkg.package_currency?.name?.toString() ?: ""
                // A null pricing shows "--" instead of a number.
                pkg.pricing?.let {
                    binding.priceText?.text = "${UiHelper.formatNumber(it.toLong())} $currencyName"
                } ?: run { binding.priceText?.text = "--" }
                pkg.package_features?.let { featureList ->
                    if (featureList.isNotEmpty()) {
                        features.clear()
                        features = featureList as MutableList<PackageFeatureDataVO>
                        adapter?.setItems(features)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
