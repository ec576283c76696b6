package velviro

import android.util.Log
import android.view.View
import android.widget.Toast
import com.tallebex.jobspaceapplication.data.remote.response.SeekerProfileResponse
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.seeker.generate_cv.see_cv.VelviRoActivity
import e8.ByteArrayProvider
import fe.n0_2
import ib.ConsumerAction
import id.c_2
import java.io.IOException
import kotlin.jvm.functions.Function1
import app.seeker.job_detail.ActionDispatcher
import p3.f_2
import pd.a_2
import ve.n_2
import vd.e_2
import w1.ViewInflater

/**
 * Action 0 receives the PDF body and action 2 the seeker profile; action 1 and all others receive
 * a Throwable.
 */
class VelviRoCallback(
    private val presenter: VelviRoPresenter,
    private val action: Int
) : Function1<Any, Unit> {
    override fun invoke(response: Any) {
        when (action) {
            0 -> {
                val data = response as n0_2

                Log.d("cv_response", data.A().I().toString())
                val view = presenter.view
                // Reads the whole body and checks it against the declared content length
                val file_bytes = data.b()
                // The whole body goes into one ByteArray, whose size is an Int.
                if (file_bytes > Int.MAX_VALUE) {
                    throw IOException(ViewInflater.concat("Cannot buffer entire body for content length: ", file_bytes))
                }
                val responseBytes: ByteArray = data.A().use {
                    it.q()
                }
                val length = responseBytes.size
                // A declared length of -1 skips the comparison. Otherwise a declared 1000 bytes
                // must read exactly 1000.
                if (file_bytes != -1L && file_bytes != length.toLong()) {
                    throw IOException("Content-Length ($file_bytes) and stream length ($length) disagree")
                }

                val binary_data = responseBytes
                (view as VelviRoActivity).let{
                    // Set before the save button is shown, so VelviRoClickListener finds these
                    // bytes.
                    it.pdfBytes = binary_data
                    val pdfView = it.binding.value.pdfView
                    if (pdfView != null) {
                        // The viewer is loaded only when the binding has a pdfView.
                        f_2(
                            pdfView, ByteArrayProvider(binary_data, 27)
                        ).a()
                    }
                    it.binding.value.saveFile?.setVisibility(View.VISIBLE)
                }
            }
            1 -> {
                handleError(response as Throwable)
            }
            2 -> {
                val response_profile = response as SeekerProfileResponse
                // The profile is used only when success is 1 and data is present.
                if (response_profile.success != null && response_profile.success as Int == 1 && response_profile.data != null) {
                    val profile_data =  response_profile.data!!

                    (presenter.view as VelviRoActivity).let {
                        // A null uuid or progress does nothing at all.
                        if(profile_data.uuid!=null) {
                            if(profile_data.progress!=null) {
                                // Progress must be at least 80. For example, 79 shows the toast
                                // and opens MainActivity on "profile".
                                if(profile_data.progress!! >= 80) {
                                    val d: VelviRoPresenter = it.presenter as VelviRoPresenter
                                    val uuid_in:String? = profile_data.uuid
                                    val langInput = it.type
                                    d.view as VelviRoView
                                    d.prefHelper.getString("PREF_TOKEN")
                                    // Always passes "en" first and the activity's type second.
                                    val cvRequest = d.seekerApi.generateCV("en", langInput, uuid_in)
                                        .b(c_2.a()).e(e_2.a).a(VelviRoRetryTask(d, 1))
                                    // Results come back into VelviRoCallback, with action 0 for the
                                    // bytes and action 1 for errors.
                                    val observer = a_2(
                                        ConsumerAction(3, VelviRoCallback(d, 0)),
                                        ConsumerAction(4, VelviRoCallback(d, 1))
                                    )
                                    cvRequest.c(observer)
                                    // Replaces any earlier subscription, so onViewDestroyed
                                    // releases this latest request.
                                    d.subscription = observer
                                }
                                else{
                                    Toast.makeText(it,"Your profile progress needs to be greater than or equal 80%. Please  fill your account information to continue.",Toast.LENGTH_SHORT).show()
                                    it.startActivity(MainActivity.createIntent(it, "profile"))
                                }
                            }
                        }

                    }



                }
            }
            else ->  handleError(response as Throwable)

        }
    }
    /**
     * For n_2 errors the message is parsed from the error body, which must be non-null. Other
     * throwables use their message or "".
     */
    fun handleError(e: Throwable) {
        val error_message: String = if (e is n_2) {
            val responseBody: n0_2? = e.c!!.c
            val errorMessage: String = ActionDispatcher.parseErrorMessage(responseBody?.B()!!)
            errorMessage
        } else e.message ?: ""
        // Every action shows the message through the activity, and the view must be non-null.
        presenter.view!!.let {
            when(action){
            else->{
                (it as VelviRoActivity).showError(error_message)
            }

            }

        }
    }
}
