/*
 * Handles clicks on the add-product-promotion screen, with the button chosen by index. Index 0
 * goes back, 1 opens an image picker, and any other index validates the form and submits it.
 * Submitting reads the input fields and the stored employer token, wraps the text as plain-text
 * request bodies, shows the progress dialog, and runs the API call on the io scheduler with
 * results on the main thread. The result reaches PromotionResultHandler through
 * ConsumerSingleObserver, and the observer is stored on the presenter so it is disposed with the
 * view.
 */
package promotion
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.belrinex.UiHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import android.view.View
import android.widget.Toast
import app.seeker.select.Function1Consumer as LambdaConsumer
import com.tallebex.jobspaceapplication.ui.employer.promo_product.add_product_promotion.EmpComAddProductPromotionActivity
import com.github.dhaval2404.imagepicker.ImagePicker.Builder as ImagePickerBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PromotionClickListener(private val activity : EmpComAddProductPromotionActivity, private val index : Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when(index){
            0 -> {activity.onBackPressed()}
            1 -> {

                ImagePickerBuilder(activity).apply {
                    crop()

                    // Set max image size (in KB)
                    compress(1024)

                    // Set max dimensions
                    maxResultSize(1080, 1080)
                }.start()
            }
            else -> {
                // Without a network connection nothing is sent and only a toast is shown.
                if (UiHelper.isNetworkAvailable(activity)) {
                    // A null status, or any value other than 0, creates a promotion; status 0
                    // takes the else branch and creates a product instead, with the same request
                    // fields.
                    if (activity.status == null || activity.status != 0) {
                        if (activity.validateName()) {
                            val presenter = activity.presenter as AddProductPromotionPresenter
                            val name = activity.binding.nameInput?.text.toString()
                            val description = activity.binding.descriptionInput?.text.toString()
                            val mode = activity.mode
                            val price = activity.binding.priceInput?.text.toString()
                            // The token is prefixed with "Bearer " and passed as the last API
                            // argument.
                            val token = presenter.prefHelper.getString("PREF_EMPLOYER_TOKEN")
                            val productName = name.toRequestBody("text/plain".toMediaTypeOrNull())
                            val desc = description.toRequestBody("text/plain".toMediaTypeOrNull())
                            // When the activity has no mode, the priority part is passed as null
                            // instead of a request body.
                            val priorityMode = if(mode!= null) mode.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                            val priceTag = price.toRequestBody("text/plain".toMediaTypeOrNull())
                            (presenter.view as EmpComAddProductPromotionActivity).progressDialog?.show()
                            // subscribeOn moves the call to the io scheduler wherever it sits in
                            // the chain, and observeOn delivers results on the main thread.
                            // doFinally hides the loading indicator after success, error or
                            // disposal.
                            val request = presenter.employerApi.createComPromotion(productName, priorityMode,priceTag,desc,null, "Bearer " + token)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doFinally(HideLoadingRunnable(presenter,1))
                            // Handler status 2 routes the success value to handleResponse, and
                            // status 3 routes the error to handleError.
                            val observer = ConsumerSingleObserver(Function1Consumer(1,PromotionResultHandler(presenter,2))
                                ,Function1Consumer(2,PromotionResultHandler(presenter,3)))
                            request.subscribe(observer)
                            // Keeping the observer lets onViewDestroyed cancel this request, so
                            // its callbacks do not reach a destroyed activity.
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
                            val productName = name.toRequestBody("text/plain".toMediaTypeOrNull())
                            val desc = description.toRequestBody("text/plain".toMediaTypeOrNull())
                            val priorityMode = if(mode!= null) mode.toRequestBody("text/plain".toMediaTypeOrNull()) else null
                            val priceTag = price.toRequestBody("text/plain".toMediaTypeOrNull())
                            (presenter.view as EmpComAddProductPromotionActivity).progressDialog?.show()
                            val request = presenter.employerApi.createComProduct(productName, priorityMode,priceTag,desc,null, "Bearer " + token)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doFinally(HideLoadingRunnable(presenter,0))
                            // Here handler status 0 handles the response and status 1 handles the
                            // error.
                            val observer = ConsumerSingleObserver(LambdaConsumer(29,PromotionResultHandler(presenter,0))
                                ,Function1Consumer(0,PromotionResultHandler(presenter,1)))
                            request.subscribe(observer)
                            presenter.disposable = observer
                        }
                    }
                }else{
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
