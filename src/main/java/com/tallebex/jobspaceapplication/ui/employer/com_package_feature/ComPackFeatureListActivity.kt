/*
 * Shows the features of one company package passed in the launching intent. onCreate sets the
 * title from the package name and attaches a vertical list backed by a MultiItemAdapter. It fills
 * that list only when the package's feature list is non-null and non-empty. Tapping the image view
 * closes the screen.
 */
package com.tallebex.jobspaceapplication.ui.employer.com_package_feature

import androidx.appcompat.app.AppCompatActivity
import app.adapter.MultiItemAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallebex.jobspaceapplication.data.vo.CompanyPackageDataVO
import com.tallebex.jobspaceapplication.data.vo.CompanyPackageFeatureDataVO
import app.binding.ImageTextRowBinding

class ComPackFeatureListActivity : AppCompatActivity() {
    private val binding by lazy { ImageTextRowBinding.inflate(layoutInflater) }
    private var packageData: CompanyPackageDataVO? = null
    private var adapter: MultiItemAdapter? = null
    private var features: MutableList<CompanyPackageFeatureDataVO> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The "data" extra must hold a serialized CompanyPackageDataVO; with no extra this is
        // null, and the title and list stay untouched.
        packageData = intent.getSerializableExtra("data") as CompanyPackageDataVO?
        packageData?.let {
            binding.textView?.text = it.name.toString()
        }

        adapter = MultiItemAdapter(this, 5)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView?.layoutManager = layoutManager
        binding.recyclerView?.adapter = adapter
        if (packageData?.company_package_features != null && packageData?.company_package_features!!.isNotEmpty()) {
            // The cast keeps the package's own list object, so features and packageData refer to
            // the same items.
            features = packageData?.company_package_features as MutableList<CompanyPackageFeatureDataVO>
            adapter?.setItems(features)
            adapter?.notifyDataSetChanged()
        }
        binding.imageView?.setOnClickListener { finish() }
    }

    companion object {
        const val defaultIndex = 0
    }
}
