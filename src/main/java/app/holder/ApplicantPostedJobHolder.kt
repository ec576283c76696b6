/*
 * Fills a card for one applicant to a posted job and wires up its buttons and status spinner. bind
 * rebuilds a fixed list of seven statuses with ids 1 to 7 and puts their titles into the spinner.
 * It shows the photo and text fields, using placeholders for missing values, and then selects the
 * spinner row whose id matches selectedType. Button taps go to JobActionClickListener with this
 * holder and an index. Spinner picks are stored in lastSelectedId for other code to read.
 */
package app.holder

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import base.RecyclerViewHolder
import app.binding.ApplicantJobPostBinding

import com.bumptech.glide.Glide
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.data.vo.ApplicantForPostedJobDataVO
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.delegate.ApplicantForPostDelegate

/**
 * selectedType starts from the constructor and is replaced by each bound item's non-null type, so
 * a null type leaves whatever value was there before.
 */
class ApplicantPostedJobHolder(val context : Context, val binding : ApplicantJobPostBinding,val delegate: ApplicantForPostDelegate, var selectedType: Int?): RecyclerViewHolder<Any?>(binding.cardView), android.view.View.OnClickListener{
    override fun onClick(v: View) {
    }

    /**
     * Status choices shared by the spinner adapter and the selection lookup; a spinner position is
     * an index into this list, so both must come from the same build.
     */
    val items = ArrayList<StandardDataVO>()
    var lastSelectedId : Int? = null
    override fun bind(data: Any?) {
        SingleItem = data as ApplicantForPostedJobDataVO
        // Cleared before refilling so that rebinding a recycled holder does not append a second
        // set of seven statuses.
        if (items != null) {
            items.clear()
        }
        var dto = StandardDataVO()
        dto.id = 1
        dto.title = "Prescreen"
        if (items != null) {
            items.add(dto)
        }
        dto = StandardDataVO()
        dto.id = 2
        dto.title = "Interview"
        if (items != null) {
            items.add(dto)
        }
        dto = StandardDataVO()
        dto.id = 3
        dto.title = "Shortlisted"
        if (items != null) {
            items.add(dto)
        }
        dto = StandardDataVO()
        dto.id = 4
        dto.title = "Hired"
        if (items != null) {
            items.add(dto)
        }
        dto = StandardDataVO()
        dto.id = 5
        dto.title = "Not Suitable"
        if (items != null) {
            items.add(dto)
        }
        dto = StandardDataVO()
        dto.id = 6
        dto.title = "Considering"
        if (items != null) {
            items.add(dto)
        }
        dto = StandardDataVO()
        dto.id = 7
        dto.title = "Candidate"
        if (items != null) {
            items.add(dto)
        }
        // The adapter shows only the titles, in list order, so position 0 is Prescreen (id 1) and
        // position 6 is Candidate (id 7).
        val mSpinnerAdapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_item,
            items.map(StandardDataVO::title)
        )
        mSpinnerAdapter.setDropDownViewResource(R.layout.spinner_list)
        binding.typeSpinner!!.adapter = mSpinnerAdapter

        // A null image URL loads the bundled holder drawable instead.
        if ((SingleItem as ApplicantForPostedJobDataVO).profile_img != null){
            Glide.with(context).load((SingleItem as ApplicantForPostedJobDataVO).profile_img).into(binding.profileImage)
        }else{
            Glide.with(context).load(R.drawable.holder).into(binding.profileImage)
        }
        // Each text field falls back to three dashes when its value is null.
        if ((SingleItem as ApplicantForPostedJobDataVO).name != null){
            binding.nameText?.setText((SingleItem as ApplicantForPostedJobDataVO).name)
        }else{
            binding.nameText?.setText("---")
        }
        if ((SingleItem as ApplicantForPostedJobDataVO).job_title != null){
            binding.jobTitleText?.setText((SingleItem as ApplicantForPostedJobDataVO).job_title)
        }else{
            binding.jobTitleText?.setText("---")
        }
        if ((SingleItem as ApplicantForPostedJobDataVO).education != null){
            binding.educationText?.setText((SingleItem as ApplicantForPostedJobDataVO).education)
        }else{
            binding.educationText?.setText("---")
        }
        if ((SingleItem as ApplicantForPostedJobDataVO).experiences != null){
            binding.experiencesText?.setText((SingleItem as ApplicantForPostedJobDataVO).experiences)
        }else{
            binding.experiencesText?.setText("---")
        }
        // The date line is hidden entirely, not dashed, when there is no applied date.
        if ((SingleItem as ApplicantForPostedJobDataVO).applied_date != null){
            binding.appliedDateText?.setText("Application Date : "+(SingleItem as ApplicantForPostedJobDataVO).applied_date)
            binding.appliedDateText?.visibility = View.VISIBLE
        }else{
            binding.appliedDateText?.visibility = View.GONE
        }

        if ((SingleItem as ApplicantForPostedJobDataVO).type != null){
            this.selectedType = (SingleItem as ApplicantForPostedJobDataVO).type
        }

        // A null rating leaves the bar as it was; otherwise the value is converted to a float, so
        // a rating of 3 shows 3.0 of 5 stars.
        if ((SingleItem as ApplicantForPostedJobDataVO).rating != null){
            binding.ratingBar.numStars = 5
            binding.ratingBar.rating = (SingleItem as ApplicantForPostedJobDataVO).rating!!.toFloat()
        }
        // The questions button is visible only for a non-null, non-empty list.
        val additional_questions = (SingleItem as ApplicantForPostedJobDataVO).additional_questions
        if (additional_questions != null){
            if (!(SingleItem as ApplicantForPostedJobDataVO).additional_questions!!.isEmpty()){
                binding.viewQuestionsButton?.visibility = View.VISIBLE
            }else{
                binding.viewQuestionsButton?.visibility = View.GONE
            }
        }else{
            binding.viewQuestionsButton?.visibility = View.GONE
        }
        // Indices 0 to 3 tag the detail, save, CV and view-questions buttons so that
        // JobActionClickListener can tell them apart.
        binding.detailButton?.setOnClickListener(JobActionClickListener(this, 0))

        binding.saveButton?.setOnClickListener(JobActionClickListener(this, 1))

        binding.cvButton?.setOnClickListener(JobActionClickListener(this, 2))

        /*spinner*/

        binding.typeSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The picked status is kept for the save button; selectedType stays the bound one.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {


                lastSelectedId = items[position].id

            }




            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // The listener is attached before this lookup runs. For a type of 4 the loop matches index
        // 3, Hired, and selects that row; an id with no match leaves the selection unchanged.
        if (selectedType != null) {
            for(i in 0 until items!!.size){
                if(items!![i].id!! == selectedType){
                    binding.typeSpinner?.setSelection(i)
                }
            }
        }

        binding.viewQuestionsButton?.setOnClickListener(JobActionClickListener(this, 3))
    }


}
