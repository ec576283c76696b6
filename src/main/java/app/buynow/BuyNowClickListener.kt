/*
 * Handles the taps on the buy-now screen's buttons, with one listener per button and buttonCase
 * choosing the action. Cases 0, 1, 3 and 4 only touch the drawer, navigation and section
 * visibility. Case 2 and the fallback branch check input held on BuyNowFragment and then send a
 * request through its BuyNowPresenter. Each request shows the progress dialog first, runs on the
 * IO scheduler and delivers on the main thread. It hides the dialog in doFinally through
 * HideLoadingTask and leaves its observer in the presenter's disposable field, so the presenter
 * can cancel it when the view is destroyed.
 */
package app.buynow

import android.view.View
import android.widget.Toast
import app.applicant.Function1Consumer
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

// buttonCase picks which button of the buy-now screen this listener serves
class BuyNowClickListener(val fragment: BuyNowFragment, val buttonCase: Int) : View.OnClickListener {

    /**
     * The fragment's fields are read when the click happens, not when the listener is built, so
     * selections made after setup are used.
     */
    override fun onClick(v: View?) {
        when (buttonCase) {
            // Toggle the navigation drawer
            0 -> {
                with(fragment) {
                    // drawerLayout is looked up in onViewCreated; the !! makes a tap throw if that
                    // lookup found no drawer.
                    if (drawerLayout!!.isOpen) {
                        drawerLayout!!.close()
                    } else {
                        drawerLayout!!.open()
                    }
                }
            }

            // Opens the settings screen, using the intent that SeekerSettingActivity builds and
            // starting it from the fragment.
            1 -> {
                fragment.startActivity(
                    SeekerSettingActivity.createScreenIntent(fragment.requireContext())
                )
            }

            // Check the entered coupon code
            2 -> {
                with(fragment) {
                    var valid = true
                    if (binding.couponEditText?.text.toString().isEmpty()) {

                        // An empty field stops here with an inline error and focus on the field,
                        // so no request goes out.
                        binding.couponEditText?.error = "Enter Coupon Code"
                        binding.couponEditText?.requestFocus()
                        valid = false

                    }
                    if (valid) {
                        val couponPresenter = presenter
                        val enteredCode = binding.couponEditText?.text.toString()
                        (couponPresenter.view as BuyNowFragment).showLoading()
                        val appPrefHelper = couponPresenter.spAppPrefHelper
                        // Sends the stored language, the stored employer token prefixed with
                        // "Bearer " and the code exactly as typed.
                        val couponSingle = couponPresenter.employApiService.checkCoupon(
                            appPrefHelper.getString("language"),
                            "Bearer " + appPrefHelper.getString("PREF_EMPLOYER_TOKEN"),
                            enteredCode
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doFinally(HideLoadingTask(couponPresenter, 2))
                        // The first consumer takes the success value and the second takes the
                        // error, in ConsumerSingleObserver's argument order; each is handled by a
                        // PaymentResponseHandler.
                        val couponObserver = ConsumerSingleObserver(
                            Function1Consumer(11, PaymentResponseHandler(couponPresenter, 0)),
                            Function1Consumer(12, PaymentResponseHandler(couponPresenter, 1))
                        )
                        couponSingle.subscribe(couponObserver)
                        // The presenter keeps one observer, so this replaces whatever was stored
                        // before; onViewDestroyed disposes only the one held at that time.
                        couponPresenter.disposable = couponObserver
                    }
                }
            }
            // Go on to the payment section once packages are selected
            3 -> {
                with(fragment) {
                    var isValid = true
                    // selectedPackageIds is a val that starts as an empty list, so the !! cannot
                    // fail; addPlan fills the list and removePlan empties it.
                    if (selectedPackageIds!!.isEmpty()) {
                        Toast.makeText(
                            fragment.requireContext(),
                            "Please select packages",
                            Toast.LENGTH_SHORT
                        ).show()
                        isValid = false
                    }

                    if (isValid) {
                        // Moving on hides the package list and shows the payment section; case 4
                        // reverses exactly this pair.
                        binding.packageLayout?.visibility = View.GONE
                        binding.paymentLayout?.visibility = View.VISIBLE
                    }
                }
            }
            // Back to the package section
            4 -> {
                with(fragment) {
                    binding.packageLayout?.visibility = View.VISIBLE
                    binding.paymentLayout?.visibility = View.GONE
                }
            }
            // Place the order
            else -> {
                with(fragment) {
                    // When offline, a tap only shows a toast; nothing is checked or sent.
                    if (UiHelper.isNetworkAvailable(requireContext())) {
                        var isValid = true

                        // Only the payment method is checked here; case 3 already required a
                        // non-empty package list before the payment section could show.
                        if (selectedPaymentMethodUuid == null) {
                            Toast.makeText(
                                fragment.requireContext(),
                                "Please select payment method",
                                Toast.LENGTH_SHORT
                            ).show()
                            isValid = false
                        }
                        if (isValid) {
                            val orderPresenter = presenter
                            // The !! below depends on the null check just above.
                            val paymentMethodUuid = selectedPaymentMethodUuid
                            val packageIds = selectedPackageIds!!
                            // couponCode is null without a coupon; an empty code is sent then.
                            val code = couponCode
                            (orderPresenter.view as BuyNowFragment).showLoading()
                            val appPrefHelper = orderPresenter.spAppPrefHelper
                            val language = appPrefHelper.getString("language")
                            val token = appPrefHelper.getString("PREF_EMPLOYER_TOKEN")
                            // The order carries the payment method uuid, the list of selected
                            // package ids and the coupon code, with the same language and Bearer
                            // token as the coupon check.
                            val orderSingle = orderPresenter.employApiService.orders(
                                language,
                                "Bearer " + token,
                                paymentMethodUuid!!,
                                packageIds,
                                code.orEmpty()
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doFinally(HideLoadingTask(orderPresenter, 3))
                            val orderObserver = ConsumerSingleObserver(
                                Function1Consumer(13, PaymentResponseHandler(orderPresenter, 6)),
                                Function1Consumer(14, PaymentResponseHandler(orderPresenter, 7))
                            )
                            orderSingle.subscribe(orderObserver)
                            // As with the coupon check, the order's observer replaces the one
                            // stored before it.
                            orderPresenter.disposable = orderObserver
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please check your internet connection!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

}
