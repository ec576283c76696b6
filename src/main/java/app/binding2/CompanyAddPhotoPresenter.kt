package app.binding2

import android.util.Log
import android.widget.Toast
import app.core.ClickIdListener
import app.core.StringUtils
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.base.BasePresenter
import com.tallebex.jobspaceapplication.data.remote.ApiFactory
import com.tallebex.jobspaceapplication.data.remote.api.EmployerApi
import com.tallebex.jobspaceapplication.data.remote.response.StandardResponse
import com.tallebex.jobspaceapplication.ui.employer.photo.CompanyAddPhotoActivity
import id.c_2
import vd.e_2
import java.io.File

class CompanyAddPhotoPresenter(
    companyView: CompanyPhotoView,
    spAppPrefHelper: AppPrefHelper
): BasePresenter(companyView){

    val prefHelper: AppPrefHelper
    val employerApi: EmployerApi
    var disposable: pd.a_2? = null

    init {
        prefHelper = spAppPrefHelper
        employerApi = ApiFactory.employerApi
    }

    override fun onViewCreated(){}

    override fun onViewDestroyed() {
       disposable?.let {
           md.b_2.b(it)
       }
    }

    /**
     * Sends name, description and an optional image with the stored employer token as a Bearer
     * header.
     */
    fun createPhoto(name: String, description: String, file: File?){
        var requestFile: fe.h0_2? = null
        // With no file chosen, requestFile and image stay null and the request carries only name
        // and description.
        if (file != null) {
            requestFile = fe.h0_2(file, com.bumptech.glide.e_2.I("image/*"), 0)
        }

        val token = prefHelper.getString("PREF_EMPLOYER_TOKEN")
        val name = g3.b_2.g(name, com.bumptech.glide.e_2.I("text/plain"))
        val description = g3.b_2.g(description, com.bumptech.glide.e_2.I("text/plain"))

        var image: fe.z_2? = null
        if (requestFile != null){
            image = f5.a_2.f("image", file!!.name, requestFile)
        }
        (view as CompanyAddPhotoActivity).progressDialog?.show()

        val request = employerApi.createComPhoto(name!!, description!!, image, "Bearer $token")
            .b(c_2.a())
            .e(e_2.a)
            .a(ClickIdListener(this, 27))
        // Only success == 1 clears the form. Other non-null codes only log, and a null response or
        // null success does nothing.
        val observer = pd.a_2(ld.b_2 {
                (it as StandardResponse?)?.let{ response ->
                    if (response.success != null){
                        Log.d("msis", "1")
                        if (response.success == 1) {
                            Log.d("msis", "2")
                            val activity = view as CompanyAddPhotoActivity
                            Toast.makeText(activity, "You successfully created company image.", Toast.LENGTH_SHORT).show()
                            activity.binding.nameEditText?.text?.clear()
                            activity.binding.descriptionEditText?.text?.clear()
                            // Cleared so the next save through the click listener sends no image
                            // part unless a new photo is picked.
                            activity.photoFile = null
                            // reset the preview to the default drawable
                            val imageRequest = com.bumptech.glide.b_2.c(activity).h(activity).m(2131165273)
                            imageRequest.w(activity.binding.photoImageView!!)
                        }else{
                            Log.d("msis", "3")
                        }
                    }
                }
            },
            ld.b_2 {
                // An error whose message is "Unauthenticated" shows no toast. Any other message is
                // toasted, including an empty one.
                val error = it as Throwable?
                if (error is ve.n_2) {
                    val message: String = StringUtils.errorMessage(error.c!!.c?.B()!!)
                    Log.d("ggwp", "one")
                    val activity = view as CompanyAddPhotoActivity
                    if (message != "Unauthenticated") {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // A Throwable without a message yields an empty toast text rather than null.
                    val message = error!!.message ?: ""
                    Log.d("ggwp", "two")
                    Log.d("ggwp", error.toString())
                    val activity = view as CompanyAddPhotoActivity
                    if (message != "Unauthenticated") {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
        request.c(observer)
        // Holds only the latest subscription. Each call replaces the previous reference, and
        // onViewDestroyed disposes whichever one is held.
        disposable = observer
    }

}
