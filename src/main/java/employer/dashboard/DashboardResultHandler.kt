/*
 * Handles the outcome of the dashboard request as a one-argument function, with the integer given
 * at construction choosing the branch. With 0, it treats the argument as an
 * EmployerDashboardResponse. Only when success is 1 and data is present does it write the analysis
 * counts, refill the fragment's chart lists, draw an area chart, replace the category list and
 * reapply the stored language. Any other value treats the argument as a Throwable, turns it into
 * text and passes it to the fragment's showError. It reaches the fragment by casting the
 * presenter's view.
 */
package employer.dashboard

import android.util.Log
import android.view.View
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.tallebex.jobspaceapplication.data.remote.response.EmployerDashboardResponse
import com.tallebex.jobspaceapplication.data.vo.JobCategoryChartDataVO
import app.seeker.job_detail.ActionDispatcher
import retrofit2.HttpException
class DashboardResultHandler(val presenter: DashboardPresenter, val action: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {

                // The cast throws if the success value is not an EmployerDashboardResponse.
                val resp = p1 as EmployerDashboardResponse

                if(resp.success != null) {
                    // A null success, a value other than 1, or null data leaves the screen
                    // unchanged.
                    if(resp.success == 1) {

                        if(resp.data != null) {

                            val view = presenter.view as DashboardFragment
                            val data = resp.data

                            if(data?.analysis != null) {
                                if(data?.analysis!!.job_post_count != null) {
                                    // Each count is written only when it is non-null, so a missing
                                    // count leaves the text the view already showed.
                                    view.binding.jobPostCountText?.text = data?.analysis!!.job_post_count.toString()
                                }
                                if(data?.analysis!!.follower_count != null) {
                                    view.binding.followerCountText?.text = data?.analysis!!.follower_count.toString()
                                }
                                if(data?.analysis!!.click_away_count != null) {
                                    view.binding.clickAwayCountText?.text = data?.analysis!!.click_away_count.toString()
                                }
                            }
                            // These are the fragment's own lists and are cleared here, so each
                            // call replaces their contents.
                            val labels = view.labels
                            val values = view.values
                            labels.clear()
                            values.clear()
                            // A null or empty visitor_chart hides the chart container and skips
                            // the drawing below.
                            if(data?.visitor_chart != null) {
                                if(!data?.visitor_chart!!.isEmpty()) {
                                    for (element in data?.visitor_chart!!) {
                                        // Day and value are checked separately. For example, the
                                        // entries (Mon,5) and (Tue,null) add the labels Mon and
                                        // Tue but only the value 5.
                                        if (element.day != null) {
                                            labels.add(element.day.toString())
                                        }
                                        if (element.value != null) {
                                            values.add(element.value!!)
                                        }
                                    }
                                } else {
                                    view.binding.visitorChartContainer?.visibility = View.GONE
                                }
                            } else {

                                view.binding.visitorChartContainer?.visibility = View.GONE
                            }
                            if(data?.visitor_chart != null && !data?.visitor_chart!!.isEmpty()) {
                                // The x-axis categories come from labels, and the single series
                                // takes its points from values in list order.
                                val aaChartModel = AAChartModel()
                                    .chartType(AAChartType.Area)
                                    .backgroundColor("#FFFFFF")
                                    .dataLabelsEnabled(true)
                                    .title("Daily Visitor Metrics")
                                    .axesTextColor("#000000")
                                    .categories(labels.toTypedArray())
                                    .dataLabelsEnabled(false)
                                    .yAxisGridLineWidth(0.0f)
                                    .xAxisGridLineWidth(0.0f)
                                    .series(
                                        arrayOf<Any>(
                                            AASeriesElement()
                                                .name("Page views")
                                                .color("#00A0DC")
                                                .data(values.toTypedArray<Any>())
                                        )
                                    )

                                // The !! throws if the binding has no visitorChart view.
                                view.binding.visitorChart!!.aa_drawChartWithChartModel(aaChartModel)
                            }

                            // A null or empty category chart leaves the previously shown
                            // categories in place.
                            if(data?.job_category_chart != null && !data?.job_category_chart!!.isEmpty()) {
                                view.categories.clear()
                                // The old list is cleared first, and then the response's list
                                // becomes the fragment's list itself rather than being copied into
                                // it.
                                view.categories = data?.job_category_chart as MutableList<JobCategoryChartDataVO>

                                // notifyDataSetChanged redraws the whole list after setItems.
                                view.adapter?.setItems(view.categories)
                                view.adapter?.notifyDataSetChanged()

                            }

                            // Applies the same language rule as onViewCreated again once the data
                            // has been shown.
                            if (view.prefs?.getString("language") != null) {
                                view.language = view.prefs?.getString("language")!!
                                Log.e("current_lang_3", view.prefs?.getString("language").toString())
                                if(view.language.length > 0) {
                                    if (view.language.equals("en", ignoreCase = true)) {

                                        view.language = "en"
                                    } else {

                                        view.language = "my"

                                    }
                                    view.setApplicationLocale(view.language)
                                    Log.d("language", view.language)
                                } else {
                                    view.setApplicationLocale("my")
                                }
                            } else {
                                view.setApplicationLocale("my")
                            }

                        }

                    }
                }

            }
            else -> {
                // HttpException messages come from the parsed error body; other errors use their
                // message, or "" when absent.
                val handleErr = p1 as Throwable
                var errorText: String
                errorText = if (handleErr is HttpException) {

                    // The !! operators throw if the HttpException has no response or no error
                    // body.
                    ActionDispatcher.parseErrorMessage(handleErr.response()!!.errorBody()?.string()!!)
                } else {
                    handleErr.message ?: ""
                }
                (presenter.view as DashboardFragment).showError(errorText)
            }
        }
    }



}
