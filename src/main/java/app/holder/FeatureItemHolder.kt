/*
 * Shows the description of one feature row, reading either a BillingFeatureDataVO or a
 * PackageFeatureDataVO according to the viewType fixed at construction. The same layout and text
 * view serve both types; only the cast in bind differs.
 */
package app.holder

import android.content.Context
import android.view.View

import base.RecyclerViewHolder
import app.binding.DeleteFeatureItemBinding

import com.tallebex.jobspaceapplication.data.vo.BillingFeatureDataVO
import com.tallebex.jobspaceapplication.data.vo.PackageFeatureDataVO

class FeatureItemHolder(context : Context, val binding : DeleteFeatureItemBinding, val viewType : Int) : RecyclerViewHolder<Any?>(binding.rootLayout), View.OnClickListener {
    override fun onClick(v: View) {
        when(viewType){
            0 -> {

            }

            else -> {

            }
        }
    }

    /**
     * viewType 0 expects billing features and any other value expects package features, so the
     * adapter must create holders with a viewType that fits the data it binds.
     */
    override fun bind(data: Any?) {
        when(viewType){
            0 -> {
                SingleItem = data as BillingFeatureDataVO
                binding.textView?.setText(if (SingleItem != null) (SingleItem as BillingFeatureDataVO).description else "--")
            }

            else -> {
                SingleItem = data as PackageFeatureDataVO
                binding.textView?.setText(if (SingleItem != null) (SingleItem as PackageFeatureDataVO).description else "--")
            }
        }
    }
}
