/*
 * Handles the outcomes of seeker-profile requests for the view-all screen, with index choosing the
 * case. Indexes 0, 2, 4 and 6 take a response; 1, 3, 5 and every other index take a Throwable.
 * Indexes 0 and 2 react to a successful ExpDeleteResponse by fetching the education or experience
 * list again through the activity's presenter, but only when the network is available. Indexes 4
 * and 6 replace the activity's education or experience list with the fetched one, show that list
 * and refresh its adapter. Every error index builds its text the same way and passes it to
 * showError.
 */
package app.seekerprofile

import android.view.View
import android.widget.Toast
import app.belrinex.UiHelper
import app.seeker.job_detail.ActionDispatcher
import app.seekerprofile.SeekerProfilePresenter.Companion.viewOf
import com.tallebex.jobspaceapplication.data.remote.response.EducationListResponse
import com.tallebex.jobspaceapplication.data.remote.response.ExpDeleteResponse
import com.tallebex.jobspaceapplication.data.remote.response.ExperienceResponse
import com.tallebex.jobspaceapplication.data.vo.EducationDataVO
import com.tallebex.jobspaceapplication.data.vo.GetExperienceDataVO
import com.tallebex.jobspaceapplication.ui.seeker.view_all.SeekerProfileViewAllActivity
import retrofit2.HttpException

/**
 * SeekerProfilePresenter builds these with 4 and 5 for education and 6 and 7 for experiences; each
 * instance is one consumer of a ConsumerSingleObserver.
 */
class SeekerProfileCallback(private val presenter: SeekerProfilePresenter, private val index: Int) :
    Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                // value must be an ExpDeleteResponse for this index; any other type throws
                // ClassCastException at this cast.
                val response: ExpDeleteResponse = value as ExpDeleteResponse
                if (response.success != null) {
                    val success = response.success
                    if (success != null) {
                        // Only success 1 with a non-null message goes further; the message text
                        // itself is never shown.
                        if (success == 1) {
                            val message = response.message
                            if (message != null) {
                                val message = response.message.toString()
                                // The reload goes through activity.presenter rather than
                                // presenter; with no network, only a short toast appears and the
                                // list stays as it is.
                                val view = viewOf(presenter)
                                val activity = view as SeekerProfileViewAllActivity

                                // Check network availability using UiHelper
                                if (UiHelper.isNetworkAvailable(activity)) {
                                    // Reload the education list
                                    (activity.presenter as SeekerProfilePresenter).fetchEducation()
                                } else {
                                    // Show a Toast message for no internet connection
                                    Toast.makeText(
                                        activity,
                                        "Please check your internet connection!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }

            // Error partner of index 0; the body matches every other error branch.
            1 -> {
                // For an HttpException, the text comes from parseErrorMessage applied to the error
                // body; other errors use their message, or "" when it is null.
                val e = value as Throwable
                val errorMessage: String =
                    if (e is HttpException) {
                        ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                    } else {
                        e.message ?: ""
                    }

                val view = viewOf(presenter)
                (view as SeekerProfileViewAllActivity).showError(errorMessage)
            }

            2 -> {
                val response: ExpDeleteResponse = value as ExpDeleteResponse
                if (response.success != null) {
                    val success = response.success
                    if (success != null) {
                        // Same checks as index 0, but success here reloads the experience list
                        // instead of education.
                        if (success == 1) {
                            val message = response.message
                            if (message != null) {
                                val message = response.message.toString()
                                val view = viewOf(presenter)
                                val activity = view as SeekerProfileViewAllActivity

                                // Check network availability using UiHelper
                                if (UiHelper.isNetworkAvailable(activity)) {
                                    // Reload the experience list
                                    (activity.presenter as SeekerProfilePresenter).fetchExperiences()
                                } else {
                                    // Show a Toast message for no internet connection
                                    Toast.makeText(
                                        activity,
                                        "Please check your internet connection!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                val e = value as Throwable
                val errorMessage: String =
                    if (e is HttpException) {
                        ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                    } else {
                        e.message ?: ""
                    }

                val view = viewOf(presenter)
                (view as SeekerProfileViewAllActivity).showError(errorMessage)
            }

            4 -> {
                // Paired with index 5 by fetchEducation, so it runs on the main thread after
                // observeOn.
                val response: EducationListResponse = value as EducationListResponse
                if (response.success != null) {
                    val success = response.success
                    if (success != null) {
                        if (success == 1) {
                            // Null data leaves the current list and the visibility of both lists
                            // as they are.
                            val data = response.data
                            if (data != null) {
                                val view = viewOf(presenter)
                                // clear() below empties the list object the activity held before,
                                // and only then is the field pointed at the fetched data.
                                val activity = view as SeekerProfileViewAllActivity

                                // Clear current educations list
                                activity.educations.clear()

                                // Show the education list instead of the experience list
                                activity.binding.experienceList.visibility = View.GONE
                                // Showing the education list hides the experience list, so only
                                // one of the two is visible after this fetch.
                                activity.binding.educationList.visibility = View.VISIBLE

                                // Assign the fetched data to the educations list
                                activity.educations = data as MutableList<EducationDataVO>

                                // Update visibility based on the data size
                                if (!activity.educations.isEmpty()) {
                                    // An empty result still leaves educationList visible, since it
                                    // was made visible above.
                                    activity.binding.educationList.visibility = View.VISIBLE
                                }

                                // Hand the new list to the adapter
                                activity.educationAdapter?.setItems(activity.educations)

                                // Notify the RecyclerView that data has changed
                                activity.educationAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            5 -> {
                // Paired with index 4 by fetchEducation as its error consumer.
                val e = value as Throwable
                val errorMessage: String =
                    if (e is HttpException) {
                        ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                    } else {
                        e.message ?: ""
                    }

                // Loading is not hidden here; HideLoadingRunnable in the presenter's doFinally
                // does that.
                val view = viewOf(presenter)
                (view as SeekerProfileViewAllActivity).showError(errorMessage)
            }

            6 -> {
                // Paired with index 7 by fetchExperiences; it applies the same checks as index 4:
                // success 1 and non-null data.
                val response: ExperienceResponse = value as ExperienceResponse
                if (response.success != null) {
                    val success = response.success
                    if (success != null) {
                        if (success == 1) {
                            val data = response.data
                            if (data != null) {
                                // Get the activity from the presenter's view
                                val view = viewOf(presenter) as SeekerProfileViewAllActivity

                                // Clear existing experiences and update the view
                                view.experiences.clear()
                                // The experience list is shown and the education list hidden, the
                                // reverse of index 4; clear() ran on the previous list object
                                // before the field takes data.
                                view.binding.experienceList.visibility = View.VISIBLE
                                view.binding.educationList.visibility = View.GONE

                                // Assign the fetched data to the experiences list
                                view.experiences = data as MutableList<GetExperienceDataVO>

                                // If not empty, update visibility
                                if (view.experiences.isNotEmpty()) {
                                    // An empty result still leaves experienceList visible.
                                    view.binding.experienceList.visibility = View.VISIBLE
                                }

                                // Hand the new list to the adapter
                                view.experienceAdapter?.setItems(view.experiences)

                                // Notify the RecyclerView about the change
                                view.experienceAdapter?.notifyDataSetChanged()
                            }

                        }
                    }
                }
            }

            else -> {
                // Index 7, the presenter's experience error consumer, and any index not listed
                // above end up here.
                val e = value as Throwable
                val errorMessage: String =
                    if (e is HttpException) {
                        ActionDispatcher.parseErrorMessage(e.response()!!.errorBody()?.string()!!)
                    } else {
                        e.message ?: ""
                    }

                // showError receives "" when a non-HTTP Throwable has no message.
                val view = viewOf(presenter)
                (view as SeekerProfileViewAllActivity).showError(errorMessage)
            }
        }
    }
}
