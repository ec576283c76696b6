/*
 * Fills the employer's posted-job overview screen from a job detail response, or shows a toast for
 * a failed request. The constructor's kind picks the branch: 0 treats the value as
 * EmpPostedJobDetailResponse and any other kind treats it as a Throwable. On a successful
 * response, data moves in four steps: chart points are appended to the activity's own lists and
 * drawn as an area chart; analysis counts are summed into activity.selectedTab and turned into pie
 * slice percentages; scalar fields are copied into text views; and a locale is picked from
 * preferences. The activity's lists and selectedTab are shared state that this handler writes to.
 */
package app.evroro

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Toast
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.remote.response.EmpPostedJobDetailResponse
import com.tallebex.jobspaceapplication.data.vo.EmpPostedJobDataVO
import com.tallebex.jobspaceapplication.ui.employer.overview.EvroRoActivity
import app.core.StringUtils
import app.seeker.job_detail.ActionDispatcher
import retrofit2.HttpException
import retrofit2.Response

/**
 * Callback that fills the posted job overview screen. Both branches cast the presenter's view to
 * EvroRoActivity, so the presenter must be attached to that activity when this runs.
 */
class EvroRoHandler(
    private val presenter: EvroRoPresenter,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Runs once per callback. The cast of value must match kind, or a ClassCastException is thrown
     * before any view is touched.
     */
    override fun invoke(value: Any?) {
        // kind 0 handles the job detail response, any other kind handles the request error
        when (kind) {
            // Success path. Nothing here runs unless success is exactly 1, so a null or other
            // success value leaves the screen unchanged and skips the locale step as well.
            0 -> {
                val response = value as EmpPostedJobDetailResponse

                if (response.success != null) {
                    if (response.success != null && response.success!! == 1) {
                        // The same view object is cast first to EvroRoView and then to
                        // EvroRoActivity; only the activity reference is used afterwards.
                        val viewRef = presenter.view as EvroRoView
                        val data: EmpPostedJobDataVO? = response.data
                        val activity = viewRef as EvroRoActivity

                        // Applied and Date are the activity's own lists, not copies, so each add
                        // below changes activity state. They are appended to and never cleared in
                        // this handler, so points from an earlier call stay in them.
                        val Applied = activity.overviewItems;
                        val Date = activity.postedJobs;



                         // When the chart list is null or empty the area chart layout is hidden
                         // and no model is built; otherwise the layout's visibility is not changed
                         // here.
                         if(data?.chart!=null && data?.chart!!.isNotEmpty()){
                             // Each point adds its name to the categories and its applied value to
                             // the series on their own. A point with a name but no applied value,
                             // or the reverse, lengthens only one list.
                             for ((i) in data?.chart!!.withIndex()) {

                                 if(data?.chart!![i].name!= null && Date!= null){
                                     Date.add(data?.chart!![i].name.toString())
                                 }

                                 if(data?.chart!![i].applied!= null && Applied!= null){
                                     Applied.add(data?.chart!![i].applied!!)
                                 }


                             }
                         }
                        else{
                            activity.binding.areaChartLayout?.visibility=View.GONE
                        }
                         // Repeats the non-empty test so the chart is drawn only when there are
                         // points. For an empty list the model is skipped and the hidden layout
                         // stays hidden.
                         if(data?.chart!= null && data?.chart!!.isNotEmpty()){
                         // dataLabelsEnabled is set twice in this chain; the later false call is
                         // the one left in the model.
                         val aaChartModel : AAChartModel = AAChartModel()
                             .chartType(AAChartType.Area)
                             .backgroundColor("#FFFFFF")
                             .dataLabelsEnabled(true)
                             .title("Total Applications")
                             .axesTextColor("#000000")
                             .categories(Date.toTypedArray())
                             .dataLabelsEnabled(false)
                             .yAxisGridLineWidth(0f)
                             .xAxisGridLineWidth(0f)
                             .series(arrayOf<Any>(
                                 AASeriesElement()
                                     .name("applied")
                                     .color("#D2B6FB")
                                     .data(Applied.toTypedArray()),
                             ))


                         // The non-null assertion on aaChartView throws if the layout binding has
                         // no such view.
                         activity.binding.aaChartView!!.aa_drawChartWithChartModel(aaChartModel);
                     }



                        // Pie and analysis section. It runs whenever analysis is present, even
                        // when the applied check below hides its layout.
                        if (data?.analysis!= null) {

                            // Only an applied value of exactly 0 hides the analysis layout. The
                            // pie is still configured and filled afterwards.
                            if (data?.analysis!!.applied != null &&
                                data?.analysis!!.applied!! == 0
                            ) {
                                activity.binding.analysisLayout?.visibility = View.GONE

                            }


                            // The total is the sum of seven stage counts, with each null read as
                            // 0. For example, candidate 2, prescreens 3, hired 5 and the rest null
                            // give 10. The applied count is not part of this sum.
                            activity.selectedTab = (
                                    (data?.analysis!!
                                        .candidate ?: 0) + (data?.analysis!!.prescreens ?: 0) + (data.analysis!!.considering ?: 0) + (data.analysis!!.not_suitable ?: 0) + (data.analysis!!.shortlists ?: 0) + (data.analysis!!.interviews ?: 0) + (data.analysis!!.hired ?: 0))

                            // Logs the total stored in activity.selectedTab, which each slice
                            // below divides by.
                            Log.d("total",activity.selectedTab.toString())
                            val entries = ArrayList<PieEntry>()


                            // Each slice is its count divided by the total, times 100, computed as
                            // a float. With the total of 10 above, candidate 2 gives 20f. A null
                            // count adds no slice at all.
                            if (data?.analysis!!.candidate != null) {
                                entries.add(
                                    PieEntry(data?.analysis!!.candidate!!.toFloat() / activity.selectedTab!! * 100
                                    )
                                )
                            }

                            if (data?.analysis!!.prescreens != null) {
                                entries.add(
                                    PieEntry(data?.analysis!!.prescreens!!.toFloat() / activity.selectedTab!! * 100
                                    )
                                )
                            }

                            if (data?.analysis!!.considering != null) {
                                entries.add(
                                    PieEntry(data?.analysis!!.considering!!.toFloat() / activity.selectedTab!! * 100
                                    )
                                )
                            }

                            if (data?.analysis!!.not_suitable != null) {
                                entries.add(
                                    PieEntry(data?.analysis!!.not_suitable!!.toFloat() / activity.selectedTab!! * 100
                                    )
                                )
                            }

                            if (data?.analysis!!.shortlists != null) {
                                entries.add(
                                    PieEntry(data?.analysis!!.shortlists!!.toFloat() / activity.selectedTab!! * 100
                                    )
                                )
                            }

                            if (data?.analysis!!.interviews != null) {
                                entries.add(
                                    PieEntry(data?.analysis!!.interviews!!.toFloat() / activity.selectedTab!! * 100
                                    )
                                )
                            }

                            if (data?.analysis!!.hired != null) {
                                entries.add(
                                    PieEntry(data?.analysis!!.hired!!.toFloat() / activity.selectedTab!! * 100
                                    )
                                )
                            }
                            // Percent mode shows each slice as its share of the sum of all
                            // entries. Because the entries already sum to 100, the shares equal
                            // the values computed above.
                            activity.binding.pieChart?.setUsePercentValues(true)
                            activity.binding.pieChart?.getDescription()?.setEnabled(false)
                            activity.binding.pieChart?.setExtraOffsets(5f, 10f, 5f, 5f)
                            activity.binding.pieChart?.setDragDecelerationFrictionCoef(0.95f)
                            activity.binding.pieChart?.setDrawHoleEnabled(true)
                            activity.binding.pieChart?.setHoleColor(activity.resources.getColor(R.color.white))
                            activity.binding.pieChart?.setTransparentCircleColor(activity.resources.getColor(R.color.white))
                            activity.binding.pieChart?.setTransparentCircleAlpha(110)
                            // With the hole and transparent circle radii both set to 0, the chart
                            // draws as a solid pie, even though the hole is enabled above.
                            activity.binding.pieChart?.setHoleRadius(0f)
                            activity.binding.pieChart?.setTransparentCircleRadius(0f)
                            activity.binding.pieChart?.setDrawCenterText(true)
                            activity.binding.pieChart?.setRotationAngle(0f)
                            activity.binding.pieChart?.setRotationEnabled(true)
                            activity.binding.pieChart?.setHighlightPerTapEnabled(true)
                            // The Y animation lasts 1400 ms. It is started before the data is set,
                            // and the chart is redrawn at the end of this block.
                            activity.binding.pieChart?.animateY(1400, Easing.EaseInOutQuad)
                            // With the legend disabled, the label passed to PieDataSet below never
                            // appears on screen.
                            activity.binding.pieChart?.getLegend()?.setEnabled(false)
                            activity.binding.pieChart?.setEntryLabelColor(activity.resources.getColor(R.color.white))
                            activity.binding.pieChart?.setEntryLabelTextSize(12f)
                            val dataSet = PieDataSet(entries, "Mobile OS")
                            dataSet.setDrawIcons(false)
                            dataSet.setSliceSpace(3f)
                            dataSet.setIconsOffset(MPPointF(0f, 40f))
                            dataSet.setSelectionShift(5f)
                            // Colors are matched to entries by position. Their order, from
                            // candidate through pre-screen, considering, not suitable, shortlist
                            // and interview to hiring, follows the order in which the entries were
                            // added above.
                            val colors = ArrayList<Int>()
                            colors.add(activity.resources.getColor(R.color.color_candidate))
                            colors.add(activity.resources.getColor(R.color.color_pre_screen))
                            colors.add(activity.resources.getColor(R.color.color_considering))
                            colors.add(activity.resources.getColor(R.color.color_not_suitable))
                            colors.add(activity.resources.getColor(R.color.color_shorted_list))
                            colors.add(activity.resources.getColor(R.color.color_interview))
                            colors.add(activity.resources.getColor(R.color.color_hiring))
                            dataSet.setColors(colors)
                            // This local data hides the outer response data only inside the
                            // analysis block. After the block closes, data refers to the response
                            // again.
                            val data = PieData(dataSet)
                            data.setValueFormatter(PercentFormatter())
                            // Values are not drawn, so the formatter, text size, typeface and
                            // color set next have no visible effect while this stays false.
                            data.setDrawValues(false)
                            data.setValueTextSize(15f)
                            data.setValueTypeface(Typeface.DEFAULT_BOLD)
                            data.setValueTextColor(Color.WHITE)
                            activity.binding.pieChart?.setData(data)
                            // Passing null clears any highlighted slice, and invalidate forces the
                            // chart to redraw with the new data.
                            activity.binding.pieChart?.highlightValues(null)
                            activity.binding.pieChart?.invalidate()

                            }



                        // Text fields. Each view is written only when its field is non-null;
                        // otherwise whatever text the view already holds is left in place.
                        if (data != null) {
                            if (data.job_title != null) {
                                activity.binding.tvJobTitle?.text = data.job_title
                                activity.binding.tvJobTitleHeader?.text = data.job_title
                                // The underline flag is ORed onto the existing paint flags, so
                                // other flags are kept. The non-null assertion throws if the view
                                // is missing from the binding.
                                activity.binding.tvJobTitle?.setPaintFlags(activity.binding.tvJobTitle?.getPaintFlags()!! or Paint.UNDERLINE_TEXT_FLAG);
                                activity.binding.tvJobTitleHeader?.setPaintFlags(activity.binding.tvJobTitleHeader?.getPaintFlags()!! or Paint.UNDERLINE_TEXT_FLAG);

                            }
                            if (data.view_count != null) {
                                activity.binding.tvViewCount?.text = data.view_count.toString()
                            }
                            // The applied count fills three views: the count, the summary and the
                            // total.
                            if (data.analysis?.applied != null) {
                                activity.binding.tvAppliedCount?.text = data.analysis?.applied.toString()
                                activity.binding.tvAppliedSummary?.text = data.analysis?.applied?.toString()
                                activity.binding.tvAppliedTotal?.text = data.analysis?.applied?.toString()
                            }
                            if (data.analysis?.candidate != null) {
                                activity.binding.tvCandidateCount?.text = data.analysis?.candidate.toString()
                                activity.binding.tvCandidateSummary?.text = data.analysis?.candidate.toString()
                            }
                            if (data.analysis?.prescreens != null) {
                                activity.binding.tvPrescreenCount?.text = data.analysis?.prescreens?.toString()
                                activity.binding.tvPrescreenSummary?.text = data.analysis?.prescreens?.toString()
                            }
                            if (data.analysis?.considering != null) {
                                activity.binding.tvConsideringCount?.text = data.analysis?.considering.toString()
                                activity.binding.tvConsideringSummary?.text = data.analysis?.considering.toString()
                            }
                            if (data.analysis?.shortlists != null) {
                                activity.binding.tvShortlistCount?.text = data.analysis?.shortlists?.toString()
                                activity.binding.tvShortlistSummary?.text = data.analysis?.shortlists?.toString()
                            }
                            if (data.analysis?.interviews != null) {
                                activity.binding.tvInterviewCount?.text = data.analysis?.interviews.toString()
                                activity.binding.tvInterviewSummary?.text = data.analysis?.interviews.toString()
                            }
                            if (data.analysis?.hired != null) {
                                activity.binding.tvHiredCount?.text = data.analysis?.hired?.toString()
                                activity.binding.tvHiredSummary?.text = data.analysis?.hired?.toString()
                            }
                            if (data.analysis?.not_suitable != null) {
                                activity.binding.tvNotSuitableCount?.text = data.analysis?.not_suitable.toString()
                                activity.binding.tvNotSuitableSummary?.text = data.analysis?.not_suitable.toString()
                            }
                            // setText is used here and on the date views below; it has the same
                            // effect as assigning text.
                            if (data.region != null) {
                                activity.binding.tvRegion?.setText(data.region.toString())
                            }
                            if (data.employment_type != null) {
                                activity.binding.tvEmploymentType?.text = data.employment_type
                                activity.binding.tvEmploymentTypeHeader?.text = data.employment_type
                            }
                            if (data.qualifications != null) {
                                activity.binding.tvQualifications?.text = data.qualifications.toString()
                            }
                            if (data.job_description != null) {
                                // Html.fromHtml turns the HTML markup in the description into
                                // styled text instead of showing the raw tags.
                                activity.binding.tvJobDescription?.text = Html.fromHtml(data.job_description)
                            }
                            if (data.job_specification != null) {
                                activity.binding.tvJobSpecification?.text =
                                    Html.fromHtml(data.job_specification.toString())
                            }
                            if (data.jobPostOffers != null) {
                                activity.binding.tvJobOffers?.text = data.jobPostOffers
                            }

                            // The posted date label is built as the posted date followed by the
                            // time in parentheses. For example, posted X with time Y shows "X
                            // (Y)", while posted X with no time shows just X.
                            if (data.posted_date != null) {
                                var date: String = StringUtils.concat("", data.posted_date)
                                if (data.time != null) {
                                    date = date + " (" + data.time + ")"
                                }
                                activity.binding.tvPostedDate?.setText(date)
                            }

                            if (data.expired_date != null) {
                                activity.binding.tvExpiredDate?.setText(data.expired_date)
                            }
                        }
                        // Locale selection runs after the fields are filled. A stored value of
                        // "en" in any letter case becomes "en", and any other non-empty value
                        // becomes "my". A missing or empty value also falls back to "my", so
                        // setLocale is called on every path through the success branch.
                        if (activity.prefs?.getString("language") != null) {
                            activity.language =
                                activity.prefs?.getString("language")!!
                            // Reads the preference a third time only to log it at error level
                            // under the current_lang_3 tag.
                            Log.e(
                                "current_lang_3",
                                activity.prefs?.getString("language").toString()
                            )
                            if (activity.language!!.length > 0) {
                                if (activity.language.equals("en", ignoreCase = true)) {
                                    activity.language = "en"
                                } else {
                                    activity.language = "my"
                                }
                                activity.setLocale(activity.language!!)
                                Log.d("language", activity.language.toString())
                            } else {
                                activity.setLocale("my")
                            }
                        } else {
                            activity.setLocale("my")
                        }
                    }
                }
            }

            else -> {
                // Failure path. The value must be a Throwable for this kind.
                val throwable = value as Throwable
                // For an HTTP error, the message comes from parsing the error body text. For any
                // other throwable it is the throwable's message, or an empty string when that is
                // null.
                val message = if (throwable is HttpException) {
                    // The response and its error body string are asserted non-null. The body is
                    // read once here and then handed to ActionDispatcher.parseErrorMessage.
                    val errorResponse: Response<*> = throwable.response()!!
                    ActionDispatcher.parseErrorMessage(errorResponse.errorBody()?.string()!!)
                } else {
                    throwable.message ?: ""
                }
                // As in the success path, the view is cast through EvroRoView to EvroRoActivity,
                // which serves as the Context for the toast.
                val viewRef = presenter.view as EvroRoView as EvroRoActivity
                // A message of exactly "Unauthenticated" shows no toast. Any other message,
                // including an empty one, is shown as a short toast.
                if (message != "Unauthenticated") {
                    Toast.makeText(viewRef, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
