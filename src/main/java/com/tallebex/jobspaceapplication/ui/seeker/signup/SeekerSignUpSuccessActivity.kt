/*
 * Shows the sign-up success screen. Its only action starts MainActivity and leaves this screen on
 * the back stack.
 */
package com.tallebex.jobspaceapplication.ui.seeker.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.SignUpSuccessBinding
import com.tallebex.jobspaceapplication.ui.MainActivity
import androidx.appcompat.app.AppCompatActivity
/**
 * Continue opens the main screen on its home tab.
 */
class SeekerSignUpSuccessActivity : AppCompatActivity() {
    companion object {
        const val defaultFlag = 0

        /**
         * Builds an explicit intent for this screen with no extras.
         */
        fun createScreenIntent(context: Context): Intent = Intent(context, SeekerSignUpSuccessActivity::class.java)
    }
    private val binding by lazy {
        SignUpSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // The intent is built from the clicked view's context.
        binding.continueButton.setOnClickListener {
            startActivity(
                    MainActivity.createIntent(it.context)
            )
        }
    }
}
