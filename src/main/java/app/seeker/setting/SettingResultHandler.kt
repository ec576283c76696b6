/*
 * Shows the result of the app-version request on SeekerSettingActivity. Type 0 writes the android
 * version into tvVersion when the response has one. Any other type reads a Throwable, takes the
 * message from the HTTP error body or from the exception, and shows it in a toast.
 */
package app.seeker.setting
import app.seeker.job_detail.ActionDispatcher

import android.widget.Toast
import app.core.StringUtils
import com.tallebex.jobspaceapplication.data.remote.response.AppVersionResponse
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import retrofit2.HttpException

internal class SettingResultHandler(private val presenter: SettingPresenter, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        var msg = ""
        when(type){
            0 -> {
                val response = value as AppVersionResponse
                if(response.android != null){
                    (presenter.view as SeekerSettingActivity).binding.tvVersion.text = response.android?.version
                }
            }
            else ->{
                val error = value as Throwable
                when (error) {
                    is HttpException -> {
                        // A missing error body makes the !! throw inside this handler.
                        val responseBody = error.response()!!.errorBody()
                        msg = ActionDispatcher.parseErrorMessage(responseBody?.string()!!)
                    }
                    else -> {
                        msg = error.message ?: ""
                    }
                }
                // Only the exact text "Unauthenticated" is kept silent; "unauthenticated" or an
                // empty message is still shown in a toast.
                if (msg != "Unauthenticated") {
                    (presenter.view as SeekerSettingActivity).apply{
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
