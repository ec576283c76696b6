package promotion

import android.view.View
import android.widget.Toast
import app.network.NetworkUtils
import callback.LambdaConsumer
import com.tallebex.jobspaceapplication.ui.employer.promo_product.add_product_promotion.EmpComAddProductPromotionActivity
import g3.RequestBodyFactory
import id.SchedulerProvider
import vd.IoScheduler
import y3.ImagePickerBuilder

class PromotionClickListener(private val activity : EmpComAddProductPromotionActivity, private val index : Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Index 0 goes back, index 1 opens the image picker, and any other index submits the form.
        when(index){
            0 -> {activity.onBackPressed()}
            1 -> {

                // Cropping is on, the size cap is 1024 * 1024 = 1,048,576, and both dimensions are
                // capped at 1080.
                ImagePickerBuilder(activity).apply {
                    allowCrop = true

                    // Set max image size
                    maxSize = 1024 * 1024L

                    // Set max dimensions
                    maxWidth = 1080
                    maxHeight = 1080
                }.launch()
            }
            else -> {
                // When offline, only a toast is shown and no request is sent.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    // A null status or any value other than 0 creates a promotion. Exactly 0
                    // creates a product instead.
                    if (activity.status == null || activity.status != 0) {
                        // Nothing is sent when validation fails.
                        if (activity.validateName()) {
                            val presenter = activity.presenter as AddProductPromotionPresenter
                            val name = activity.binding.nameInput?.text.toString()
                            val description = activity.binding.descriptionInput?.text.toString()
                            val mode = activity.mode
                            val price = activity.binding.priceInput?.text.toString()
                            val token = presenter.prefHelper.getString("PREF_EMPLOYER_TOKEN")
                            val productName = RequestBodyFactory.create(name ,com.bumptech.glide.e_2.I("text/plain"))
                            val desc = RequestBodyFactory.create(description ,com.bumptech.glide.e_2.I("text/plain"))
                            // With no mode set, null is passed in place of the part.
                            val priorityMode = if(mode!= null) RequestBodyFactory.create(mode ,com.bumptech.glide.e_2.I("text/plain")) else null
                            val priceTag = RequestBodyFactory.create(price ,com.bumptech.glide.e_2.I("text/plain"))
                            (presenter.view as EmpComAddProductPromotionActivity).progressDialog?.show()
                            val request = presenter.employerApi.createComPromotion(productName, priorityMode,priceTag,desc,null, "Bearer " + token)
                                .b(SchedulerProvider.io())
                                .e(IoScheduler.scheduler)
                                .a(HideLoadingRunnable(presenter,1))
                            // The order matters. The first handler (status 2) treats its value as
                            // a StandardResponse and the second (status 3) as a Throwable, so
                            // swapping them fails the cast.
                            val observer = pd.a_2(Function1Consumer(1,PromotionResultHandler(presenter,2))
                                ,Function1Consumer(2,PromotionResultHandler(presenter,3)))
                            request.c(observer)
                            // Only the latest observer is kept. An earlier one left running is no
                            // longer referenced for disposal.
                            presenter.disposable = observer
                        }
                    } else {
                        if (activity.validateName()) {
                            val presenter = activity.presenter as AddProductPromotionPresenter
                            val name = activity.binding.nameInput?.text.toString()
                            val description = activity.binding.descriptionInput?.text.toString()
                            val mode = activity.mode
                            val price = activity.binding.priceInput?.text.toString()
                            val token = presenter.prefHelper.getString("PREF_EMPLOYER_TOKEN")
                            val productName = RequestBodyFactory.create(name ,com.bumptech.glide.e_2.I("text/plain"))
                            val desc = RequestBodyFactory.create(description ,com.bumptech.glide.e_2.I("text/plain"))
                            val priorityMode = if(mode!= null) RequestBodyFactory.create(mode ,com.bumptech.glide.e_2.I("text/plain")) else null
                            val priceTag = RequestBodyFactory.create(price ,com.bumptech.glide.e_2.I("text/plain"))
                            (presenter.view as EmpComAddProductPromotionActivity).progressDialog?.show()
                            val request = presenter.employerApi.createComProduct(productName, priorityMode,priceTag,desc,null, "Bearer " + token)
                                .b(SchedulerProvider.io())
                                .e(IoScheduler.scheduler)
                                .a(HideLoadingRunnable(presenter,0))
                            // The first handler uses status 0 (response) and the second uses
                            // status 1 (error), matching PromotionResultHandler's cast rules.
                            val observer = pd.a_2(LambdaConsumer(29,PromotionResultHandler(presenter,0))
                                ,Function1Consumer(0,PromotionResultHandler(presenter,1)))
                            request.c(observer)
                            presenter.disposable = observer
                        }
                    }
                }else{
                    // The form stays unchanged so the user can retry.
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
