/*
 * Shows a screen with one button and moves on to UserTypeActivity, either by itself 500 ms after
 * onCreate or at once when the button is tapped. In both paths this activity then finishes, so
 * Back does not return to it.
 */
package com.tallebex.jobspaceapplication.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.binding.ProgressButtonBinding
import com.tallebex.jobspaceapplication.ui.user_type.UserTypeActivity
import androidx.appcompat.app.AppCompatActivity

class SplashContinueScreenActivity : AppCompatActivity() {

    val binding: ProgressButtonBinding by lazy { ProgressButtonBinding.inflate(layoutInflater) }

    companion object {
        const val DELAY_MILLIS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            startActivity(Intent(this, UserTypeActivity::class.java))
            finish()
        }, 500)

        binding.button.setOnClickListener {
            // Drops the pending delayed start, so the user type screen is not opened a second
            // time.
            handler.removeCallbacksAndMessages(null)
            startActivity(Intent(this, UserTypeActivity::class.java))
            finish()
        }


    }
}
