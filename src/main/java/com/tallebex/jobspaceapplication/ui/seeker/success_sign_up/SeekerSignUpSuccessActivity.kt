/*
 * Shows a panel with one button, which closes this screen with finish and returns to whatever
 * opened it. Nothing else is wired, and the companion object is empty, so there is no intent
 * factory.
 */
package com.tallebex.jobspaceapplication.ui.seeker.success_sign_up

import android.os.Bundle
import app.binding.ButtonPanelBinding
import androidx.appcompat.app.AppCompatActivity as ActivityHost
class SeekerSignUpSuccessActivity : ActivityHost() {
    companion object

    private val binding by lazy {
        ButtonPanelBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        binding.button.setOnClickListener {
            finish()
        }
    }

}
