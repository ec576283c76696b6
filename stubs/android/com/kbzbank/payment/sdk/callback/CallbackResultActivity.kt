// Stand-in for the KBZ Pay SDK (com.kbzbank.payment.sdk), which is not served here: the screen the
// KBZPay app returns to after a payment. It is a billing stand-in and answers unpaid: the result
// says the payment was not completed and OK only closes it. Only a test's own call to
// answerNextAsPaid() makes the next result answer paid; then OK goes on as after a real payment
// (the app's ClickHandler kind 2 posts PaymentSuccessEvent and opens the employer's main screen).
package com.kbzbank.payment.sdk.callback

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.ButtonRowBinding
import app.core2.ClickHandler
import app.ui.binding.ViewBindingFactory
import com.tallebex.jobspaceapplication.R

open class CallbackResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewBindingFactory(this, 0).invoke() as ButtonRowBinding
        setContentView(binding.root)
        if (takeAnswer()) {
            binding.button.setOnClickListener(ClickHandler(this, 2))
        } else {
            binding.root.findViewById<View>(R.id.iv_success)?.visibility = View.GONE
            Toast.makeText(this, "The payment was not completed.", Toast.LENGTH_SHORT).show()
            binding.button.setOnClickListener { finish() }
        }
    }

    companion object {
        @Volatile
        private var nextAnswerPaid = false

        /** For tests only: the next result screen answers paid. Nothing in the app calls it. */
        @JvmStatic
        fun answerNextAsPaid() {
            nextAnswerPaid = true
        }

        private fun takeAnswer(): Boolean {
            val paid = nextAnswerPaid
            nextAnswerPaid = false
            return paid
        }
    }
}
