package com.tallebex.jobspaceapplication.ui.seeker.signup

import android.os.Bundle
import app.binding.SignUpSuccessBinding
import com.tallebex.jobspaceapplication.ui.MainActivity
import app.events.ActivityHost

/**
 * Continue opens the main screen as an update with the feature-launch dialog on. Every other
 * option is null, false or the zero flag.
 */
class SeekerSignUpSuccessActivity : ActivityHost() {
    companion object {
        /**
         * Shared zero value for the three integer flags passed to MainActivity.
         */
        const val defaultFlag = 0
    }
    private val binding by lazy {
        SignUpSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        binding.continueButton.setOnClickListener {
            // This screen is not finished, so back from the main screen returns here.
            startActivity(
                    MainActivity.createIntent(context = it.context, destination = null, key = null,
                            isUpdate = true, isFeatureLaunchDialog = true, isAnyFeatureLaunch = false,
                            isBoost = false, isJobAlertUpdate = false, ads = null, list = null,
                            jobPostsTitles = null, jobRecommendation = null, isRecommend = false, notiCount = defaultFlag,
                            setProfilePopUpFlag = defaultFlag, jobType = null, catId = null, gaugePopUpFlag = defaultFlag
                    )
            )
        }
    }
}
