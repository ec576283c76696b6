/*
 * Shows a transparent-background dialog of share buttons for one job listing. When the view is
 * created, it reads a serialized JobDataVO from the "jobData" argument, builds a multi-line
 * summary and a share text from it, and creates the DialogBase that the Facebook path uses. Each
 * button gets a ShareClickListener that holds this fragment and an action code. The listener reads
 * shareText, jobSummary, jobData and facebookDialog back from the fragment when clicked, so those
 * fields are set in onViewCreated before any click.
 */
package zentador.share

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ShareDialogBinding
import app.sharedialog.DialogBase
import com.tallebex.jobspaceapplication.data.vo.JobDataVO

class JobShareFragment : DialogFragment() {
    var jobData: JobDataVO? = null
    var shareText: String? = null
    var jobTypeTitle: String? = null
    var industryTitle: String? = null
    var categoryName: String? = null
    var jobSummary: String? = null
    var facebookDialog: DialogBase? = null
    /**
     * Inflated on first access from onCreateView, so the same binding backs both the root view and
     * the button lookups in onViewCreated.
     */
    val binding by lazy { ShareDialogBinding.inflate(layoutInflater) }
    /**
     * Built up by appending: street "Main St", township "North" and region "East" give "Main
     * St,North,East", while a missing street leaves no leading part.
     */
    var address = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (arguments?.getSerializable("jobData") != null) {
            jobData = arguments?.getSerializable("jobData") as JobDataVO?
            jobData?.job_type?.title?.let {
                jobTypeTitle = it
            }
            jobData?.industry?.title?.let {
                industryTitle = it
            }
            jobData?.job_category?.name?.let {
                categoryName = it
            }
            jobData?.company?.let { company ->
                company.street?.let { street ->
                    address = street + ","
                }

                company.township?.let {
                    address = address + it.title + ","
                }
                company.region?.let {
                    address = address + it.title
                }
            }
            // Kotlin string concatenation renders any null part as the text "null", so a job
            // without a type reads "Job Type - null".
            jobSummary = jobData?.job_title + "\nJob Type - " + jobTypeTitle + "\nIndustry - " + industryTitle + "\nJob Category - " + categoryName + "\nAddress - " + address

            // The link goes on its own line after the summary; without a "jobData" argument both
            // fields stay null.
            shareText = "$jobSummary\n${jobData?.sharable_link}"

        }
        facebookDialog = DialogBase(this)
        val viberButton: View? = binding.viberButton
        // The second argument picks the target: 0 Viber, 1 Telegram, 2 WhatsApp, 3 Facebook, and
        // any other value LinkedIn.
        viberButton?.setOnClickListener(ShareClickListener(this,0))
        val telegramButton: View? = binding.telegramButton
        telegramButton?.setOnClickListener(ShareClickListener(this,1))
        val whatsappButton: View? = binding.whatsappButton
        whatsappButton?.setOnClickListener(ShareClickListener(this,2))
        val facebookButton: View? = binding.facebookButton
        facebookButton?.setOnClickListener(ShareClickListener(this,3))
        val linkedinButton: View? = binding.linkedinButton
        linkedinButton?.setOnClickListener(ShareClickListener(this,4))
    }

}
