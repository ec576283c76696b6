/*
 * Routes taps on the add-photo screen, and each instance is fixed to one action when it is built.
 * The upload action checks connectivity and a non-empty name, then passes the form text and the
 * picked file to the activity's presenter.
 */
package app.binding2

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import com.github.dhaval2404.imagepicker.ImagePicker
import com.tallebex.jobspaceapplication.ui.employer.photo.CompanyAddPhotoActivity

// mode 0: back, 1: pick an image, otherwise: validate and upload the photo
class CompanyPhotoClickListener(
    val activity: CompanyAddPhotoActivity,
    val mode: Int
) :View.OnClickListener{

    override fun onClick(view: View?){
        when(mode){
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                // square image of at most 1080x1080, compressed to at most 1 MB
                val imagePicker = ImagePicker.Builder(activity)
                imagePicker.crop()
                imagePicker.compress(1024)
                imagePicker.maxResultSize(1080, 1080)
                imagePicker.start()
            }
            else ->{
                // Connectivity is checked first, so the name error appears only when online.
                if (UiHelper.isNetworkAvailable(activity)){
                    // Only the name is required; the description may be empty and photoFile may be
                    // null, which uploads without an image.
                    if (activity.binding.nameEditText?.text.toString().isEmpty()){
                        activity.binding.nameEditText?.error = "Enter Name"
                        activity.binding.nameEditText?.requestFocus()
                    } else {
                        // The cast requires the activity's presenter to be a
                        // CompanyAddPhotoPresenter.
                        val presenter = activity.presenter as CompanyAddPhotoPresenter
                        presenter.createPhoto(activity.binding.nameEditText?.text.toString(),
                            activity.binding.descriptionEditText?.text.toString(),
                            activity.photoFile
                        )
                    }
                }else{
                    Toast.makeText(activity, "Please check your internet connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
