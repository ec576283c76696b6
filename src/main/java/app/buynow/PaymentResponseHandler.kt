/*
 * Turns the results of buy-now network calls into screen updates and follow-up steps, with one
 * handler instance per call outcome chosen by the integer kind. Kinds 0, 2, 4, 6, 8 and 10 cast
 * the result to a specific response type, while kinds 1, 3, 5, 7, 9, 11 and any unknown kind cast
 * it to a Throwable and show its message. All state is written straight into the BuyNowFragment
 * held as the presenter's view, which owns the prices, selections, adapters and bindings. A
 * successful order (kind 6) starts a second request whose outcomes go to new handlers with kinds
 * 8/9 or 10/11, and kind 8 then launches an external wallet app with signing data read from this
 * app's own package.
 */
package app.buynow
import app.seeker.job_detail.ActionDispatcher
import retrofit2.HttpException
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import app.applicant.Function1Consumer
import app.buynow.HideLoadingTask as PresenterAction
import app.core.StringUtils
import app.belrinex.UiHelper
import com.tallebex.jobspaceapplication.data.remote.request.TransactionRequest
import com.tallebex.jobspaceapplication.data.remote.response.CouponResponse
import com.tallebex.jobspaceapplication.data.remote.response.OrderResponse
import com.tallebex.jobspaceapplication.data.remote.response.PackageListResponse
import com.tallebex.jobspaceapplication.data.remote.response.PaymentMethodResponse
import com.tallebex.jobspaceapplication.data.remote.response.TransactionForMPUResponse
import com.tallebex.jobspaceapplication.data.remote.response.TransactionResponse
import com.tallebex.jobspaceapplication.data.vo.PackageDataVO
import com.tallebex.jobspaceapplication.data.vo.PaymentMethodDataVO
import com.tallebex.jobspaceapplication.ui.employer.buy_now.mpu.MPUWebviewActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.zip.ZipFile
import kbzpay.ShowDialogRunnable

/**
 * Used as a plain function, so the same class serves as both the success and the error callback of
 * an Rx subscription. The kind passed in must match the value type the caller will deliver,
 * because every branch casts without checking and a mismatch throws ClassCastException.
 */
class PaymentResponseHandler(
    private val presenter: BuyNowPresenter,
    private val kind: Int
) : Function1<Any?, Unit> {

    // Shows the message from the HTTP error body, or the exception's own message.
    private fun handleError(error: Throwable) {
        // Stays empty when a non-HTTP error has no message, so the fragment is then asked to show
        // an empty string.
        var message = ""
        if (error is HttpException) {
            // The raw error body is read once as text. The parser below receives that string, and
            // the not-null assertion there throws if the response had no body.
            val errorBody = error.response()!!.errorBody()?.string()
            message = ActionDispatcher.parseErrorMessage(errorBody!!)
        } else {
            // Network failures other than HTTP status errors, such as timeouts, end up here.
            message = error.message ?: ""
        }
        (presenter.view as BuyNowFragment).showError(message)
    }

    /**
     * The when on kind is the whole dispatch, and nothing is returned. Results whose success flag
     * is not 1 are silently ignored in every success branch.
     */
    override fun invoke(result: Any?) {
        when (kind) {
            // Applies or clears a coupon against the currently selected plans. The view changes
            // only when success is 1.
            0 -> {
                val response = result as CouponResponse
                if (response.success == 1) {
                    val fragment = presenter.view as BuyNowFragment
                    val coupon = response.data
                    // Sums the selected plan prices and counts a null pricing as 0. For example,
                    // plans priced 5000, null and 3000 give 8000.
                    var currentPlansTotal = fragment.selectedPrices.fold(0) { total, plan ->
                        total + (plan.pricing ?: 0)
                    }
                    // A non-null coupon means it was accepted. The input is hidden and the
                    // discount row is shown.
                    if (coupon != null) {
                        with(fragment.binding) {
                            couponInputView?.visibility = android.view.View.GONE
                            discountLabelView?.visibility = android.view.View.VISIBLE
                            discountAmountText?.visibility = android.view.View.VISIBLE
                        }
                        // Stores the discount as a negative totalPrice and adds it to the sum.
                        // With a sum of 8000 and an amount of 1000, totalPrice becomes -1000, the
                        // discount text shows -1000 and the total shows 7000. When amount is null,
                        // totalPrice keeps whatever value it had before.
                        if (coupon.amount != null) {
                            fragment.totalPrice = -coupon.amount!!
                            currentPlansTotal += fragment.totalPrice!!
                            fragment.binding.discountAmountText?.text =
                                UiHelper.formatNumber(fragment.totalPrice!!.toLong())
                        }
                        // The coupon's uuid is kept on the fragment so that later steps can send
                        // it.
                        fragment.couponCode = coupon.uuid
                        // With no currency the total is shown as a bare number. With a currency
                        // whose name is null, neither branch runs and the total text is left
                        // unchanged.
                        if (coupon.package_currency == null) {
                            fragment.binding.totalAmountText?.text =
                                UiHelper.formatNumber(currentPlansTotal.toLong())
                        } else if (coupon.package_currency!!.name != null) {
                            // The currency name is remembered on the fragment. The no-coupon
                            // branch below reuses it to format the total.
                            fragment.currencyName = coupon.package_currency!!.name
                            fragment.binding.totalAmountText?.text =
                                "${UiHelper.formatNumber(currentPlansTotal.toLong())} ( ${fragment.currencyName} ) "
                        }
                    } else {
                        // A null coupon restores the input row, hides the discount and resets the
                        // discount and code. The total is then the plain plan sum.
                        with(fragment.binding) {
                            couponInputView?.visibility = android.view.View.VISIBLE
                            discountLabelView?.visibility = android.view.View.GONE
                            discountAmountText?.visibility = android.view.View.GONE
                        }
                        fragment.totalPrice = 0
                        fragment.couponCode = null
                        // currencyName can still hold the value set by an earlier accepted coupon,
                        // so the suffix may appear even after the coupon is cleared.
                        if (fragment.currencyName == null) {
                            fragment.binding.totalAmountText?.text =
                                UiHelper.formatNumber(currentPlansTotal.toLong())
                        } else {
                            fragment.binding.totalAmountText?.text =
                                "${UiHelper.formatNumber(currentPlansTotal.toLong())} ( ${fragment.currencyName} ) "
                        }
                    }
                }
            }

            1 -> {
                handleError(result as Throwable)
            }

            // Replaces the fragment's plan list with the loaded packages and refreshes the
            // adapter.
            2 -> {
                val response = result as PackageListResponse
                if (response.success == 1 && response.data != null) {
                    val fragment = presenter.view as BuyNowFragment
                    val planList = response.data as MutableList<PackageDataVO>
                    // The old list is cleared first. If the new list is empty, the fragment keeps
                    // that empty list and the adapter is not told, so it can still show the old
                    // rows.
                    fragment.plans?.clear()
                    if (planList.isNotEmpty()) {
                        fragment.plans = planList
                        fragment.planAdapter?.setItems(planList)
                        fragment.planAdapter?.notifyDataSetChanged()
                    }
                }
            }

            3 -> {
                handleError(result as Throwable)
            }

            // Same replace-and-refresh flow as the plan list, applied to payment methods and their
            // adapter.
            4 -> {
                val response = result as PaymentMethodResponse
                if (response.success == 1 && response.data != null) {
                    val fragment = presenter.view as BuyNowFragment
                    val methodList = response.data as MutableList<PaymentMethodDataVO>
                    fragment.paymentMethods?.clear()
                    if (methodList.isNotEmpty()) {
                        fragment.paymentMethods = methodList
                        fragment.paymentAdapter?.setItems(methodList)
                        fragment.paymentAdapter?.notifyDataSetChanged()
                    }
                }
            }

            5 -> {
                handleError(result as Throwable)
            }

            // After an order is created, its id and the selected method's uuid are sent in a
            // transaction request. The endpoint is chosen by the selected method name, and any
            // other name does nothing.
            6 -> {
                val response = result as OrderResponse
                if (response.success == 1) {
                    Log.e("result", "good")
                    if (response.data != null) {
                        val fragment = presenter.view as BuyNowFragment
                        val order = response.data!!
                        val methodName = fragment.selectedPaymentMethodName
                        when (methodName) {
                            "KPay" -> {
                                val buyNowPresenter = fragment.presenter
                                val methodUuid = fragment.selectedPaymentMethodUuid
                                val orderId = order.id
                                (buyNowPresenter.view as BuyNowFragment).showLoading()
                                val prefHelper = buyNowPresenter.prefHelper
                                val language = prefHelper.getString("language")
                                val token = prefHelper.getString("PREF_EMPLOYER_TOKEN")
                                val request = TransactionRequest(methodUuid, orderId)
                                // subscribeOn puts the request on the io scheduler wherever it
                                // appears in the chain. observeOn makes both result handlers run
                                // on the main thread, where they can touch views.
                                val single = buyNowPresenter.apiService
                                    .transactions(language, "Bearer $token", request)
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                    .doFinally(PresenterAction(buyNowPresenter, 4))
                                // Success goes to a new handler with kind 8 and failure to one
                                // with kind 9, both bound to the fragment's presenter.
                                val observer = ConsumerSingleObserver(
                                    Function1Consumer(15, PaymentResponseHandler(buyNowPresenter, 8)),
                                    Function1Consumer(16, PaymentResponseHandler(buyNowPresenter, 9))
                                )
                                single.subscribe(observer)
                                // The observer is stored as the presenter's disposable, which
                                // replaces any reference held before. This lets the presenter
                                // cancel the in-flight request.
                                buyNowPresenter.disposable = observer
                            }

                            "MPU" -> {
                                // Same flow as the branch above, but it uses the other transaction
                                // endpoint, handler kinds 10 and 11, and doFinally action 5.
                                val buyNowPresenter = fragment.presenter
                                val methodUuid = fragment.selectedPaymentMethodUuid
                                val orderId = order.id
                                (buyNowPresenter.view as BuyNowFragment).showLoading()
                                val prefHelper = buyNowPresenter.prefHelper
                                val language = prefHelper.getString("language")
                                val token = prefHelper.getString("PREF_EMPLOYER_TOKEN")
                                val request = TransactionRequest(methodUuid, orderId)
                                val single = buyNowPresenter.apiService
                                    .transactionsForMPU(language, "Bearer $token", request)
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                    .doFinally(PresenterAction(buyNowPresenter, 5))
                                val observer = ConsumerSingleObserver(
                                    Function1Consumer(17, PaymentResponseHandler(buyNowPresenter, 10)),
                                    Function1Consumer(18, PaymentResponseHandler(buyNowPresenter, 11))
                                )
                                single.subscribe(observer)
                                buyNowPresenter.disposable = observer
                            }
                        }
                    }
                }
            }

            7 -> {
                handleError(result as Throwable)
            }

            // Takes the signed order from the transaction response and hands it to the external
            // wallet app. If that app is missing or too old, a dialog is shown instead.
            8 -> {
                val response = result as TransactionResponse
                if (response.success == 1) {
                    Log.e("result", "good")
                    if (response.data != null) {
                        val fragment = presenter.view as BuyNowFragment
                        val data = response.data!!
                        // The response values are stored in the fragment's plan and currency
                        // fields and read back just below. Those fields are therefore overwritten
                        // with order_info, sign and type after this step.
                        fragment.selectedPlanName = data.order_info
                        fragment.selectedPlanUuid = data.sign
                        fragment.selectedCurrencyUuid = data.type

                        val activity = fragment.requireActivity()
                        val orderInfo = fragment.selectedPlanName
                        val sign = fragment.selectedPlanUuid
                        val signType = fragment.selectedCurrencyUuid

                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed. That exception is turned into false here.
                        val isAppInstalled = try {
                            activity.packageManager.getPackageInfo("com.kbzbank.kpaycustomer", 0)
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }

                        if (isAppInstalled) {
                            var isNewKpayAppVersion = false
                            // Only the major number of the version name is compared. For example,
                            // "2.5.1" splits to "2" and 2 >= 2 is true, while "1.9" fails. A null
                            // or non-numeric name falls to false.
                            isNewKpayAppVersion = try {
                                val versionName =
                                    activity.packageManager.getPackageInfo("com.kbzbank.kpaycustomer", 0).versionName
                                versionName!!.split("\\.".toRegex())[0].toInt() >= 2
                            } catch (e: Exception) {
                                false
                            }

                            if (isNewKpayAppVersion) {
                                val intent = Intent()
                                var is2_5_2orNewerKpayAppVersion = false
                                // The same major-number test with a threshold of 3. For example,
                                // "3.0.0" gives true and "2.5.1" gives false, which selects the
                                // other gateway class name below.
                                is2_5_2orNewerKpayAppVersion = try {
                                    val versionName =
                                        activity.packageManager.getPackageInfo("com.kbzbank.kpaycustomer", 0).versionName
                                    versionName!!.split("\\.".toRegex())[0].toInt() >= 3
                                } catch (e: Exception) {
                                    false
                                }

                                val className = if (is2_5_2orNewerKpayAppVersion) {
                                    "com.huawei.kbz.ui.activity.PaymentGatewayActivity"
                                } else {
                                    "com.chinasoft.kbz.ui.activity.PaymentGatewayActivity"
                                }
                                // An explicit component (package plus class) is targeted, so
                                // startActivity throws if that class is absent in the installed
                                // version.
                                intent.setClassName("com.kbzbank.kpaycustomer", className)

                                intent.putExtra("EXTRA_SIGN", sign)
                                intent.putExtra("EXTRA_SIGN_TYPE", signType)
                                intent.putExtra("EXTRA_ORDER_INFO", orderInfo)
                                intent.putExtra("EXTRA_PACKAGE_NAME", activity.packageName)

                                // Falls back to the placeholder when this app's own package info
                                // cannot be read. A null versionName is passed through as-is.
                                var merchantVersion: String? = "UnknownVersionName"
                                try {
                                    merchantVersion =
                                        activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                                } catch (e: Exception) {
                                }
                                intent.putExtra("EXTRA_PACKAGE_VERSION", merchantVersion)

                                // SHA-256 hex of this app's first signing certificate
                                var md5sum: String? = "UnknownSign"
                                val packageName = activity.packageName
                                // Starts from the placeholder, so that value is sent when the
                                // package name is empty or no signatures are returned. It becomes
                                // null when the signature string is empty or the digest setup
                                // fails.
                                if (packageName != null && packageName.isNotEmpty()) {
                                    var packageInfo: PackageInfo? = null
                                    try {
                                        packageInfo = activity.packageManager.getPackageInfo(
                                            packageName,
                                            PackageManager.GET_SIGNATURES
                                        )
                                    } catch (e: PackageManager.NameNotFoundException) {
                                    }

                                    if (packageInfo != null && packageInfo.signatures?.isNotEmpty() == true) {
                                        val signStr = packageInfo.signatures!![0].toString()
                                        if (!TextUtils.isEmpty(signStr)) {
                                            try {
                                                val messageDigest = MessageDigest.getInstance("SHA-256")
                                                // The input is the UTF-8 bytes of the first
                                                // Signature's toString() text, not a byte array
                                                // taken from the signature.
                                                messageDigest.update(signStr.toByteArray(charset("UTF-8")))
                                                val buffer = messageDigest.digest()
                                                val sb = StringBuffer()
                                                for (i in buffer.indices) {
                                                    // Masks each signed byte to 0..255 and left-pads
                                                    // single hex digits. For example, byte -1 becomes
                                                    // "ff" and byte 10 becomes "0a", giving 64 hex
                                                    // characters in total.
                                                    val int = buffer[i].toInt() and 0xff
                                                    val h = Integer.toHexString(int)
                                                    if (h.length == 1) {
                                                        sb.append('0')
                                                    }
                                                    sb.append(h)
                                                }
                                                md5sum = sb.toString()
                                            } catch (e: UnsupportedEncodingException) {
                                                // 不支持该编码格式
                                                md5sum = null
                                            } catch (e: NoSuchAlgorithmException) {
                                                md5sum = null
                                            }
                                        } else {
                                            md5sum = null
                                        }
                                    }
                                }
                                intent.putExtra("EXTRA_SIGN_KEY", md5sum)

                                // Data key: value after ':' on the third line of the APK's META-INF/CERT.SF
                                var datakey = ""
                                // Opens this app's installed APK as a zip and scans its entries.
                                // Only the first entry whose name starts with the CERT.SF path is
                                // used, and the loop stops there even when that entry is empty.
                                val absPath = activity.applicationInfo.sourceDir
                                var file: ZipFile? = null
                                try {
                                    file = ZipFile(absPath)
                                    val enumeration = file.entries()
                                    while (enumeration.hasMoreElements()) {
                                        val entry = enumeration.nextElement()
                                        if (entry.name.startsWith("META-INF/CERT.SF")) {
                                            if (entry.size > 0) {
                                                val reader = BufferedReader(
                                                    InputStreamReader(file.getInputStream(entry))
                                                )
                                                // The first two lines are skipped. Everything after
                                                // the first colon on the third line is trimmed of
                                                // spaces and control characters, so "Key-Digest:
                                                // abc=" yields "abc=".
                                                reader.readLine()
                                                reader.readLine()
                                                val line = reader.readLine()
                                                datakey = line.substring(line.indexOf(":") + 1).trim { it <= ' ' }
                                                reader.close()
                                            }
                                            break
                                        }
                                    }
                                } catch (e: IOException) {
                                    // Read failures are only logged, so the intent is sent with an
                                    // empty data key.
                                    Log.e("KBZPay", Log.getStackTraceString(e))
                                } finally {
                                    // The zip is closed in finally on every path, including an
                                    // early break or an exception.
                                    try {
                                        file?.close()
                                    } catch (e: IOException) {
                                        Log.e("KBZPay", Log.getStackTraceString(e))
                                    }
                                }
                                intent.putExtra("EXTRA_DATA_KEY", datakey)

                                // Launching the wallet leaves this screen in the background. Its
                                // result is not handled in this code.
                                activity.startActivity(intent)
                            } else {
                                // 该KPay客户端版本现已暂停支持
                                activity.runOnUiThread(
                                    ShowDialogRunnable(
                                        2,
                                        activity,
                                        false
                                    )
                                )
                            }
                        } else {
                            // The same dialog runnable is used with true when the app is not
                            // installed and false when its major version is below 2. It is posted
                            // to the UI thread.
                            activity.runOnUiThread(
                                ShowDialogRunnable(
                                    2,
                                    activity,
                                    true
                                )
                            )
                        }
                    }
                }
            }

            9 -> {
                handleError(result as Throwable)
            }

            // Builds the payment page URL from the response's time, trx_id and secret plus the
            // stored employer token. It opens that URL in the in-app web view activity.
            10 -> {
                val response = result as TransactionForMPUResponse
                if (response.success == 1) {
                    Log.e("result", "good")
                    if (response.data != null) {
                        val fragment = presenter.view as BuyNowFragment
                        val data = response.data!!
                        // The token is read from the fragment's own prefHelper. If that helper is
                        // null, the URL carries the text "null" as the token.
                        val token = fragment.prefHelper?.getString("PREF_EMPLOYER_TOKEN")
                        val url = "https://uat-admin.example/payment?time=${data.time}&trx_id=${data.trx_id}&secret=${data.secret}&tk=${token}"
                        fragment.startActivity(MPUWebviewActivity.createIntent(fragment.requireContext(), url))
                    }
                }
            }

            // Error path for the web-view transaction request. It shows the same message as the
            // other error kinds.
            11 -> {
                handleError(result as Throwable)
            }

            else -> handleError(result as Throwable)
        }
    }
}
