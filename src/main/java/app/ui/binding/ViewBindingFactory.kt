/*
 * Builds one of thirty view-binding objects on demand. invoke switches on caseIndex, casts host to
 * the activity or fragment that index expects, and inflates that screen's layout through the
 * host's layoutInflater with no parent. It then looks up the required child ids in a fixed order.
 * A missing-id variable is set before each lookup or, in some arms, in an else branch after a
 * failed one, so the first absent view ends the chain and is named in a thrown
 * NullPointerException. Indices 20, 22 to 28 and the default arm delegate to private helpers built
 * the same way, and nothing is cached between calls.
 */
package app.ui.binding

import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.additionalquestion.AdditionalQuestionDialog
import app.applicant.ApplicantListFragment
import app.billing.BillingDetailFragment
import app.billing3.BillingListFragment
import app.binding.*
import app.buynow.BuyNowFragment
import app.companydetail.CompanyDetailFragment
import app.employer.contact.ContactInfoFragment
import app.employer.home.EmployerHomeFragment
import app.employer.profile.EmployerCompanyFragment
import app.emailrequest.EmailRequestFragment
import app.filter.FilterDialogFragment
import app.job.detail.JobDetailFragment
import app.logout.LogoutDialogFragment
import app.logout2.LogoutFragment
import app.notifications.NotificationFragment
import app.packagedetail.PackageDetailFragment
import app.landanix.LandaNixFragment
import app.salary.SalaryFragment
import zentador.share.JobShareFragment
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.imageview.ShapeableImageView
import com.kbzbank.payment.sdk.callback.CallbackResultActivity
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.MainActivity
import com.tallebex.jobspaceapplication.ui.contact_us.ContactUsActivity
import com.tallebex.jobspaceapplication.ui.employer.EmployerMainActivity
import com.tallebex.jobspaceapplication.ui.employer.buy_now.mpu.MPUWebviewActivity
import com.tallebex.jobspaceapplication.ui.employer.com_package_feature.ComPackFeatureListActivity
import com.tallebex.jobspaceapplication.ui.employer.overview.EvroRoActivity
import com.smarteist.autoimageslider.SliderView
import de.hdodenhof.circleimageview.CircleImageView
import employer.dashboard.DashboardFragment
import message.status.StatusDialogFragment
import status.StatusMessageFragment
import status.StatusUpdateFragment
import util.ViewFinder
/** Inflates the view binding selected by [caseIndex] with the layout inflater of [host]. */
class ViewBindingFactory(val host: Any, val caseIndex: Int) : () -> Any {
    /**
     * Builds BuyNowBinding from activity_buy_now for a BuyNowFragment host; invoke calls it when
     * caseIndex is 20. It makes 27 lookups in a fixed order. Sixteen of the found views go into
     * the binding along with the root. The other eleven must exist but are dropped: the two
     * CardViews, llButtons, rlHeader, five TextViews, viewCalculate and viewSummary. If host is
     * any other type, the cast on the next line throws ClassCastException before anything is
     * inflated.
     */
    private fun inflateBuyNow(): BuyNowBinding {
        // Passing null as the root with attachToRoot false makes the inflater return the layout's
        // own root view, not added to any parent. A view inflated this way gets no parent-derived
        // layout parameters.
        val view = (host as BuyNowFragment).layoutInflater.inflate(R.layout.activity_buy_now, null, false)
        // The id of the lookup about to run is stored here first, so when any check fails
        // missingId names exactly that view. Example: if btnApply and btnBack are found but btnBuy
        // is not, missingId was last set to R.id.btnBuy, every enclosing if falls through to the
        // throw, and the message names btnBuy. Later ids such as btnBuyNow are never looked up, so
        // only the first missing view is ever reported.
        var missingId = R.id.btnApply
        // The cast to Button? lets a null lookup result through to the check below. It throws
        // ClassCastException if the id exists on a view that is not a Button or subclass, so a
        // wrong widget type in the layout fails differently from an absent id.
        val btnApply = ViewFinder.findChildView(view, R.id.btnApply) as Button?
        if (btnApply != null) {
            missingId = R.id.btnBack
            val btnBack = ViewFinder.findChildView(view, R.id.btnBack) as Button?
            if (btnBack != null) {
                missingId = R.id.btnBuy
                val btnBuy = ViewFinder.findChildView(view, R.id.btnBuy) as Button?
                if (btnBuy != null) {
                    missingId = R.id.btnBuyNow
                    val btnBuyNow = ViewFinder.findChildView(view, R.id.btnBuyNow) as Button?
                    if (btnBuyNow != null) {
                        // The order-summary CardView is looked up only to confirm the layout
                        // contains it; the result is compared with null and then discarded, and it
                        // is not passed to the binding. Removing this id from the layout would
                        // still make every inflation of this screen throw here.
                        missingId = R.id.cvOrderSummary
                        if ((ViewFinder.findChildView(view, R.id.cvOrderSummary) as CardView?) != null) {
                            // cvPaymentMethod is another presence-only check. Because each check
                            // is nested inside the previous one, it is reached only when every
                            // earlier id, through cvOrderSummary, has been found.
                            missingId = R.id.cvPaymentMethod
                            if ((ViewFinder.findChildView(view, R.id.cvPaymentMethod) as CardView?) != null) {
                                missingId = R.id.etCouponCode
                                // etCouponCode must be an EditText or subclass. It is one of the
                                // kept views, so the binding can read and write the coupon text
                                // field directly.
                                val etCouponCode = ViewFinder.findChildView(view, R.id.etCouponCode) as EditText?
                                if (etCouponCode != null) {
                                    missingId = R.id.ivIndication
                                    val ivIndication = ViewFinder.findChildView(view, R.id.ivIndication) as ImageView?
                                    if (ivIndication != null) {
                                        missingId = R.id.ivSetting
                                        val ivSetting = ViewFinder.findChildView(view, R.id.ivSetting) as ImageView?
                                        if (ivSetting != null) {
                                            missingId = R.id.llButtons
                                            // llButtons, like rlHeader on the next check, is
                                            // required but not stored. A LinearLayout or subclass
                                            // passes the cast.
                                            if ((ViewFinder.findChildView(view, R.id.llButtons) as LinearLayout?) != null) {
                                                missingId = R.id.rlHeader
                                                if ((ViewFinder.findChildView(view, R.id.rlHeader) as RelativeLayout?) != null) {
                                                    missingId = R.id.rlPackage
                                                    val rlPackage = ViewFinder.findChildView(view, R.id.rlPackage) as RelativeLayout?
                                                    if (rlPackage != null) {
                                                        missingId = R.id.rlPayment
                                                        val rlPayment = ViewFinder.findChildView(view, R.id.rlPayment) as RelativeLayout?
                                                        if (rlPayment != null) {
                                                            // rvBuyingPlans, rvPackage and rvPaymentMethod are
                                                            // all kept. Each must be a RecyclerView or subclass;
                                                            // any other type with the same id throws
                                                            // ClassCastException at its cast.
                                                            missingId = R.id.rvBuyingPlans
                                                            val rvBuyingPlans = ViewFinder.findChildView(view, R.id.rvBuyingPlans) as RecyclerView?
                                                            if (rvBuyingPlans != null) {
                                                                missingId = R.id.rvPackage
                                                                val rvPackage = ViewFinder.findChildView(view, R.id.rvPackage) as RecyclerView?
                                                                if (rvPackage != null) {
                                                                    missingId = R.id.rvPaymentMethod
                                                                    val rvPaymentMethod = ViewFinder.findChildView(view, R.id.rvPaymentMethod) as RecyclerView?
                                                                    if (rvPaymentMethod != null) {
                                                                        missingId = R.id.tvAddCouponCode
                                                                        // tvAddCouponCode is checked and dropped. Nothing
                                                                        // that later reads the binding can reach it through
                                                                        // the binding.
                                                                        if ((ViewFinder.findChildView(view, R.id.tvAddCouponCode) as TextView?) != null) {
                                                                            missingId = R.id.tvAlert
                                                                            // tvAlert, tvCoupon, tvCouponLbl and tvTotal are the
                                                                            // four TextViews kept for the binding. tvHeader,
                                                                            // tvOrderSummary, tvPaymentMethod and tvTotalLbl in
                                                                            // between are presence-only checks.
                                                                            val tvAlert = ViewFinder.findChildView(view, R.id.tvAlert) as TextView?
                                                                            if (tvAlert != null) {
                                                                                missingId = R.id.tvCoupon
                                                                                val tvCoupon = ViewFinder.findChildView(view, R.id.tvCoupon) as TextView?
                                                                                if (tvCoupon != null) {
                                                                                    missingId = R.id.tvCouponLbl
                                                                                    val tvCouponLbl = ViewFinder.findChildView(view, R.id.tvCouponLbl) as TextView?
                                                                                    if (tvCouponLbl != null) {
                                                                                        missingId = R.id.tvHeader
                                                                                        if ((ViewFinder.findChildView(view, R.id.tvHeader) as TextView?) != null) {
                                                                                            missingId = R.id.tvOrderSummary
                                                                                            if ((ViewFinder.findChildView(view, R.id.tvOrderSummary) as TextView?) != null) {
                                                                                                missingId = R.id.tvPaymentMethod
                                                                                                if ((ViewFinder.findChildView(view, R.id.tvPaymentMethod) as TextView?) != null) {
                                                                                                    missingId = R.id.tvTotal
                                                                                                    val tvTotal = ViewFinder.findChildView(view, R.id.tvTotal) as TextView?
                                                                                                    if (tvTotal != null) {
                                                                                                        missingId = R.id.tvTotalLbl
                                                                                                        if ((ViewFinder.findChildView(view, R.id.tvTotalLbl) as TextView?) != null) {
                                                                                                            missingId = R.id.viewCalculate
                                                                                                            // viewCalculate and viewSummary are checked with no
                                                                                                            // cast, so any View type satisfies them; only their
                                                                                                            // presence matters, and neither is kept.
                                                                                                            if (ViewFinder.findChildView(view, R.id.viewCalculate) != null) {
                                                                                                                missingId = R.id.viewSummary
                                                                                                                if (ViewFinder.findChildView(view, R.id.viewSummary) != null) {
                                                                                                                    // Reached only after all 27 lookups succeed. The
                                                                                                                    // root is cast to RelativeLayout after the children,
                                                                                                                    // so a layout whose root is another type throws
                                                                                                                    // ClassCastException only when every required child
                                                                                                                    // is present. The arguments after the root are the
                                                                                                                    // 16 kept views in alphabetical id order.
                                                                                                                    return BuyNowBinding(view as RelativeLayout, btnApply, btnBack, btnBuy, btnBuyNow, etCouponCode, ivIndication, ivSetting,
                                                                                                                        rlPackage,
                                                                                                                        rlPayment,
                                                                                                                        rvBuyingPlans,
                                                                                                                        rvPackage,
                                                                                                                        rvPaymentMethod,
                                                                                                                        tvAlert,
                                                                                                                        tvCoupon,
                                                                                                                        tvCouponLbl,
                                                                                                                        tvTotal
                                                                                                                    )
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check above fails, because the success path returns.
        // getResourceName turns the stored integer id into its full package:type/entry name, so
        // the message names the view rather than printing a number. The inflated tree is not
        // returned and is dropped.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    /**
     * Builds ImageTextRowBinding from activity_com_feature_list for a ComPackFeatureListActivity
     * host; invoke calls it for caseIndex 22. Like inflateEvroRo, this helper uses an activity's
     * layoutInflater rather than a fragment's. Eight lookups run in order. ivBack, rvFeature and
     * tvTitle are kept. appbar, clMain, collapsingToolbarLayout and toolbar must exist but are not
     * stored.
     */
    private fun inflateComFeatureList(): ImageTextRowBinding {
        val view = (host as ComPackFeatureListActivity).layoutInflater.inflate(R.layout.activity_com_feature_list, null, false)
        var missingId = R.id.appbar
        // The app bar, coordinator and collapsing toolbar are checked in that order before ivBack.
        // If clMain is absent, the message names clMain even when ivBack is missing too, since the
        // first failure ends the chain.
        if ((ViewFinder.findChildView(view, R.id.appbar) as AppBarLayout?) != null) {
            missingId = R.id.clMain
            if ((ViewFinder.findChildView(view, R.id.clMain) as CoordinatorLayout?) != null) {
                missingId = R.id.collapsingToolbarLayout
                if ((ViewFinder.findChildView(view, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?) != null) {
                    missingId = R.id.ivBack
                    val ivBack = ViewFinder.findChildView(view, R.id.ivBack) as ImageView?
                    if (ivBack != null) {
                        missingId = R.id.rvFeature
                        val rvFeature = ViewFinder.findChildView(view, R.id.rvFeature) as RecyclerView?
                        if (rvFeature != null) {
                            missingId = R.id.toolbar
                            // toolbar is cast to the AndroidX appcompat Toolbar imported above. A
                            // platform android.widget.Toolbar with this id is a different class
                            // and would throw ClassCastException here.
                            if ((ViewFinder.findChildView(view, R.id.toolbar) as Toolbar?) != null) {
                                missingId = R.id.tvTitle
                                val tvTitle = ViewFinder.findChildView(view, R.id.tvTitle) as TextView?
                                if (tvTitle != null) {
                                    // The root cast to RelativeLayout runs last. The binding
                                    // receives only the back image, the feature RecyclerView and
                                    // the title TextView.
                                    return ImageTextRowBinding(view as RelativeLayout, ivBack, rvFeature, tvTitle)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eight checks fails; missingId holds the id set just before the
        // failing lookup, and getResourceName turns it into a readable name.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    /**
     * Builds CompanyBinding from fragment_company for an EmployerCompanyFragment host; invoke
     * calls it for caseIndex 23. It makes 37 lookups, and the binding receives 17 child views plus
     * the root. The ViewEight, ViewFour, ViewSeven and ViewThree checks come first, so a layout
     * missing one of them fails before any input field is examined.
     */
    private fun inflateCompany(): CompanyBinding {
        val view = (host as EmployerCompanyFragment).layoutInflater.inflate(R.layout.fragment_company, null, false)
        // The View-prefixed ids are checked with no cast, so any view type passes. They are
        // required to exist but are never stored.
        var missingId = R.id.ViewEight
        if (ViewFinder.findChildView(view, R.id.ViewEight) != null) {
            missingId = R.id.ViewFour
            if (ViewFinder.findChildView(view, R.id.ViewFour) != null) {
                missingId = R.id.ViewSeven
                if (ViewFinder.findChildView(view, R.id.ViewSeven) != null) {
                    missingId = R.id.ViewThree
                    if (ViewFinder.findChildView(view, R.id.ViewThree) != null) {
                        missingId = R.id.btnSave
                        // btnSave starts the kept views; the six EditTexts that follow
                        // (etCompanyEmail through etWebsite) are all kept and must be EditText or
                        // a subclass.
                        val btnSave = ViewFinder.findChildView(view, R.id.btnSave) as Button?
                        if (btnSave != null) {
                            missingId = R.id.etCompanyEmail
                            val etCompanyEmail = ViewFinder.findChildView(view, R.id.etCompanyEmail) as EditText?
                            if (etCompanyEmail != null) {
                                missingId = R.id.etName
                                val etName = ViewFinder.findChildView(view, R.id.etName) as EditText?
                                if (etName != null) {
                                    missingId = R.id.etPhoneNum
                                    val etPhoneNum = ViewFinder.findChildView(view, R.id.etPhoneNum) as EditText?
                                    if (etPhoneNum != null) {
                                        missingId = R.id.etStreet
                                        val etStreet = ViewFinder.findChildView(view, R.id.etStreet) as EditText?
                                        if (etStreet != null) {
                                            missingId = R.id.etWebsite
                                            val etWebsite = ViewFinder.findChildView(view, R.id.etWebsite) as EditText?
                                            if (etWebsite != null) {
                                                missingId = R.id.ivCoverPhoto
                                                val ivCoverPhoto = ViewFinder.findChildView(view, R.id.ivCoverPhoto) as ImageView?
                                                if (ivCoverPhoto != null) {
                                                    missingId = R.id.ivIndication
                                                    val ivIndication = ViewFinder.findChildView(view, R.id.ivIndication) as ImageView?
                                                    if (ivIndication != null) {
                                                        missingId = R.id.ivProfile
                                                        // ivProfile must be a CircleImageView from the
                                                        // de.hdodenhof library, or a subclass. A plain
                                                        // ImageView with this id throws ClassCastException
                                                        // here rather than the missing-view exception, even
                                                        // though other arms accept ivProfile as an
                                                        // ImageView.
                                                        val ivProfile = ViewFinder.findChildView(view, R.id.ivProfile) as CircleImageView?
                                                        if (ivProfile != null) {
                                                            missingId = R.id.ivSetting
                                                            val ivSetting = ViewFinder.findChildView(view, R.id.ivSetting) as ImageView?
                                                            if (ivSetting != null) {
                                                                missingId = R.id.rlContactInfo
                                                                // rlContactInfo, rlHeader and rlSpinner are
                                                                // presence-only RelativeLayout checks; none of them
                                                                // reaches the binding.
                                                                if ((ViewFinder.findChildView(view, R.id.rlContactInfo) as RelativeLayout?) != null) {
                                                                    missingId = R.id.rlHeader
                                                                    if ((ViewFinder.findChildView(view, R.id.rlHeader) as RelativeLayout?) != null) {
                                                                        missingId = R.id.rlSpinner
                                                                        if ((ViewFinder.findChildView(view, R.id.rlSpinner) as RelativeLayout?) != null) {
                                                                            missingId = R.id.tv_about
                                                                            // tv_about keeps the underscore of its resource id
                                                                            // in the local name and is passed to the binding.
                                                                            // tvAboutChar, checked next, is dropped.
                                                                            val tv_about = ViewFinder.findChildView(view, R.id.tv_about) as TextView?
                                                                            if (tv_about != null) {
                                                                                missingId = R.id.tvAboutChar
                                                                                if ((ViewFinder.findChildView(view, R.id.tvAboutChar) as TextView?) != null) {
                                                                                    missingId = R.id.tvCountry
                                                                                    val tvCountry = ViewFinder.findChildView(view, R.id.tvCountry) as TextView?
                                                                                    if (tvCountry != null) {
                                                                                        missingId = R.id.tvCountryTitle
                                                                                        if ((ViewFinder.findChildView(view, R.id.tvCountryTitle) as TextView?) != null) {
                                                                                            missingId = R.id.tvEmpNum
                                                                                            // tvEmpNum and the other value TextViews (tvCountry,
                                                                                            // tvIndustry, tvRegion, tvTownship) are kept, while
                                                                                            // each matching Title TextView is only checked, so
                                                                                            // the binding holds values but not captions.
                                                                                            val tvEmpNum = ViewFinder.findChildView(view, R.id.tvEmpNum) as TextView?
                                                                                            if (tvEmpNum != null) {
                                                                                                missingId = R.id.tvEmpNumTitle
                                                                                                if ((ViewFinder.findChildView(view, R.id.tvEmpNumTitle) as TextView?) != null) {
                                                                                                    missingId = R.id.tvFounded
                                                                                                    // tvFounded is cast to EditText despite its tv
                                                                                                    // prefix. The layout must declare this id on an
                                                                                                    // EditText or subclass, otherwise the cast throws
                                                                                                    // ClassCastException, and the binding receives it as
                                                                                                    // an editable field.
                                                                                                    val tvFounded = ViewFinder.findChildView(view, R.id.tvFounded) as EditText?
                                                                                                    if (tvFounded != null) {
                                                                                                        missingId = R.id.tvHeader
                                                                                                        if ((ViewFinder.findChildView(view, R.id.tvHeader) as TextView?) != null) {
                                                                                                            missingId = R.id.tvIndustry
                                                                                                            val tvIndustry = ViewFinder.findChildView(view, R.id.tvIndustry) as TextView?
                                                                                                            if (tvIndustry != null) {
                                                                                                                missingId = R.id.tvIndustryTitle
                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvIndustryTitle) as TextView?) != null) {
                                                                                                                    missingId = R.id.tvLblContactInfo
                                                                                                                    if ((ViewFinder.findChildView(view, R.id.tvLblContactInfo) as TextView?) != null) {
                                                                                                                        missingId = R.id.tvLblName
                                                                                                                        if ((ViewFinder.findChildView(view, R.id.tvLblName) as TextView?) != null) {
                                                                                                                            missingId = R.id.tvRegion
                                                                                                                            val tvRegion = ViewFinder.findChildView(view, R.id.tvRegion) as TextView?
                                                                                                                            if (tvRegion != null) {
                                                                                                                                missingId = R.id.tvRegionTitle
                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvRegionTitle) as TextView?) != null) {
                                                                                                                                    missingId = R.id.tvTownship
                                                                                                                                    val tvTownship = ViewFinder.findChildView(view, R.id.tvTownship) as TextView?
                                                                                                                                    if (tvTownship != null) {
                                                                                                                                        missingId = R.id.tvTownshipTitle
                                                                                                                                        if ((ViewFinder.findChildView(view, R.id.tvTownshipTitle) as TextView?) != null) {
                                                                                                                                            missingId = R.id.viewCounty
                                                                                                                                            // viewCounty, viewEmpNum, viewIndustry and
                                                                                                                                            // viewRegion close the chain as untyped presence
                                                                                                                                            // checks; any View passes.
                                                                                                                                            if (ViewFinder.findChildView(view, R.id.viewCounty) != null) {
                                                                                                                                                missingId = R.id.viewEmpNum
                                                                                                                                                if (ViewFinder.findChildView(view, R.id.viewEmpNum) != null) {
                                                                                                                                                    missingId = R.id.viewIndustry
                                                                                                                                                    if (ViewFinder.findChildView(view, R.id.viewIndustry) != null) {
                                                                                                                                                        missingId = R.id.viewRegion
                                                                                                                                                        if (ViewFinder.findChildView(view, R.id.viewRegion) != null) {
                                                                                                                                                            // All 37 checks passed. The root is cast to
                                                                                                                                                            // RelativeLayout and 17 views follow it. The Title
                                                                                                                                                            // and Lbl TextViews, the three RelativeLayout
                                                                                                                                                            // sections and the untyped View ids are left out.
                                                                                                                                                            return CompanyBinding(view as RelativeLayout, btnSave, etCompanyEmail, etName, etPhoneNum, etStreet, etWebsite, ivCoverPhoto, ivIndication, ivProfile, ivSetting, tv_about, tvCountry, tvEmpNum, tvFounded, tvIndustry, tvRegion, tvTownship)
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when one of the 37 checks fails; missingId holds the id set immediately
        // before that failing lookup.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    /**
     * Builds ContactPersonBinding from activity_contact_person for a ContactInfoFragment host;
     * invoke calls it for caseIndex 24. It makes 14 lookups and keeps 7: btnSave, the three
     * EditTexts, ivIndication, ivSetting and the spPosition Spinner. ivLogo, rlHeader and five
     * TextViews are presence checks only.
     */
    private fun inflateContactPerson(): ContactPersonBinding {
        val view = (host as ContactInfoFragment).layoutInflater.inflate(R.layout.activity_contact_person, null, false)
        var missingId = R.id.btnSave
        val btnSave = ViewFinder.findChildView(view, R.id.btnSave) as Button?
        if (btnSave != null) {
            missingId = R.id.etEmail
            // etEmail, etName and etPhone are kept and must be EditText or a subclass; each is
            // looked up only after the one before it was found.
            val etEmail = ViewFinder.findChildView(view, R.id.etEmail) as EditText?
            if (etEmail != null) {
                missingId = R.id.etName
                val etName = ViewFinder.findChildView(view, R.id.etName) as EditText?
                if (etName != null) {
                    missingId = R.id.etPhone
                    val etPhone = ViewFinder.findChildView(view, R.id.etPhone) as EditText?
                    if (etPhone != null) {
                        missingId = R.id.ivIndication
                        val ivIndication = ViewFinder.findChildView(view, R.id.ivIndication) as ImageView?
                        if (ivIndication != null) {
                            missingId = R.id.ivLogo
                            // ivLogo is looked up and dropped. If it is missing, the chain stops
                            // here, and ivSetting and spPosition are never examined.
                            if ((ViewFinder.findChildView(view, R.id.ivLogo) as ImageView?) != null) {
                                missingId = R.id.ivSetting
                                val ivSetting = ViewFinder.findChildView(view, R.id.ivSetting) as ImageView?
                                if (ivSetting != null) {
                                    missingId = R.id.rlHeader
                                    if ((ViewFinder.findChildView(view, R.id.rlHeader) as RelativeLayout?) != null) {
                                        missingId = R.id.spPosition
                                        // spPosition must be a Spinner or subclass. The nullable
                                        // cast passes a null result to the check below, which then
                                        // fails with the spPosition id already stored.
                                        val spPosition = ViewFinder.findChildView(view, R.id.spPosition) as Spinner?
                                        if (spPosition != null) {
                                            missingId = R.id.tvEmail
                                            // The five TextViews tvEmail through tvPosition are
                                            // all presence-only. They run after every kept view,
                                            // so a layout lacking one of them throws only once
                                            // every kept view has been found.
                                            if ((ViewFinder.findChildView(view, R.id.tvEmail) as TextView?) != null) {
                                                missingId = R.id.tvHeader
                                                if ((ViewFinder.findChildView(view, R.id.tvHeader) as TextView?) != null) {
                                                    missingId = R.id.tvName
                                                    if ((ViewFinder.findChildView(view, R.id.tvName) as TextView?) != null) {
                                                        missingId = R.id.tvPhone
                                                        if ((ViewFinder.findChildView(view, R.id.tvPhone) as TextView?) != null) {
                                                            missingId = R.id.tvPosition
                                                            if ((ViewFinder.findChildView(view, R.id.tvPosition) as TextView?) != null) {
                                                                // The root is cast to RelativeLayout and seven child
                                                                // views are passed. No TextView is part of this
                                                                // binding.
                                                                return ContactPersonBinding(view as RelativeLayout, btnSave, etEmail, etName, etPhone, ivIndication, ivSetting, spPosition)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when one of the 14 checks fails; the message names the id stored just before
        // that lookup.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    /**
     * Builds EmployerDashboardBinding from the fragemnt_employer_dashboard layout (spelled so in
     * the resources) for a DashboardFragment host; invoke calls it for caseIndex 25. It makes 19
     * lookups. The chart view, ivIndication, ivSetting, rlLineChart, rlTotalJobPost, rvTopJob and
     * three TextViews are kept. The lbl labels, four other sections, tvHeader, tvTopTitle and the
     * untyped view id are only checked.
     */
    private fun inflateEmployerDashboard(): EmployerDashboardBinding {
        val view = (host as DashboardFragment).layoutInflater.inflate(R.layout.fragemnt_employer_dashboard, null, false)
        var missingId = R.id.aa_chart_view
        // aa_chart_view must be an AAChartView from the AAChartModel library. It is the first
        // lookup, so a layout without it fails before any header view is examined.
        val aa_chart_view = ViewFinder.findChildView(view, R.id.aa_chart_view) as AAChartView?
        if (aa_chart_view != null) {
            missingId = R.id.ivIndication
            val ivIndication = ViewFinder.findChildView(view, R.id.ivIndication) as ImageView?
            if (ivIndication != null) {
                missingId = R.id.ivSetting
                val ivSetting = ViewFinder.findChildView(view, R.id.ivSetting) as ImageView?
                if (ivSetting != null) {
                    missingId = R.id.lblButtonClick
                    // lblButtonClick, lblNewFollower and lblTotalJobPost are checked and dropped;
                    // the matching tv values later in the chain are the ones kept.
                    if ((ViewFinder.findChildView(view, R.id.lblButtonClick) as TextView?) != null) {
                        missingId = R.id.lblNewFollower
                        if ((ViewFinder.findChildView(view, R.id.lblNewFollower) as TextView?) != null) {
                            missingId = R.id.lblTotalJobPost
                            if ((ViewFinder.findChildView(view, R.id.lblTotalJobPost) as TextView?) != null) {
                                missingId = R.id.rlButtonClick
                                if ((ViewFinder.findChildView(view, R.id.rlButtonClick) as RelativeLayout?) != null) {
                                    missingId = R.id.rlHeader
                                    if ((ViewFinder.findChildView(view, R.id.rlHeader) as RelativeLayout?) != null) {
                                        missingId = R.id.rlLineChart
                                        // rlLineChart is kept even though other RelativeLayouts
                                        // here are not, so the binding can reach this section
                                        // directly.
                                        val rlLineChart = ViewFinder.findChildView(view, R.id.rlLineChart) as RelativeLayout?
                                        if (rlLineChart != null) {
                                            missingId = R.id.rlNewFollower
                                            if ((ViewFinder.findChildView(view, R.id.rlNewFollower) as RelativeLayout?) != null) {
                                                missingId = R.id.rlTopJob
                                                if ((ViewFinder.findChildView(view, R.id.rlTopJob) as RelativeLayout?) != null) {
                                                    missingId = R.id.rlTotalJobPost
                                                    val rlTotalJobPost = ViewFinder.findChildView(view, R.id.rlTotalJobPost) as RelativeLayout?
                                                    if (rlTotalJobPost != null) {
                                                        missingId = R.id.rvTopJob
                                                        val rvTopJob = ViewFinder.findChildView(view, R.id.rvTopJob) as RecyclerView?
                                                        if (rvTopJob != null) {
                                                            missingId = R.id.tvButtonClick
                                                            val tvButtonClick = ViewFinder.findChildView(view, R.id.tvButtonClick) as TextView?
                                                            if (tvButtonClick != null) {
                                                                missingId = R.id.tvHeader
                                                                if ((ViewFinder.findChildView(view, R.id.tvHeader) as TextView?) != null) {
                                                                    missingId = R.id.tvNewFollower
                                                                    val tvNewFollower = ViewFinder.findChildView(view, R.id.tvNewFollower) as TextView?
                                                                    if (tvNewFollower != null) {
                                                                        missingId = R.id.tvTopTitle
                                                                        if ((ViewFinder.findChildView(view, R.id.tvTopTitle) as TextView?) != null) {
                                                                            missingId = R.id.tvTotalJobInfo
                                                                            val tvTotalJobInfo = ViewFinder.findChildView(view, R.id.tvTotalJobInfo) as TextView?
                                                                            if (tvTotalJobInfo != null) {
                                                                                // The id here is named view, separate from the local
                                                                                // variable view that holds the inflated root. It is
                                                                                // checked with no cast and not kept.
                                                                                missingId = R.id.view
                                                                                if (ViewFinder.findChildView(view, R.id.view) != null) {
                                                                                    // Nine child views plus the root, cast to
                                                                                    // RelativeLayout, are passed in the same order in
                                                                                    // which they were looked up.
                                                                                    return EmployerDashboardBinding(
                                                                                        view as RelativeLayout,
                                                                                        aa_chart_view,
                                                                                        ivIndication,
                                                                                        ivSetting,
                                                                                        rlLineChart,
                                                                                        rlTotalJobPost,
                                                                                        rvTopJob,
                                                                                        tvButtonClick,
                                                                                        tvNewFollower,
                                                                                        tvTotalJobInfo
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when one of the 19 checks fails; getResourceName reports the id stored just
        // before it.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    /**
     * Builds EmployerHomeBinding from fragment_employer_home for an EmployerHomeFragment host;
     * invoke calls it for caseIndex 26. It makes 35 lookups and keeps 20 child views. The rest are
     * presence checks: six images, rlCV, rlEmployer, rlSlide, lblSubTitleForEmployer, three tvLbl
     * TextViews, etSearch and viewTwo.
     */
    private fun inflateEmployerHome(): EmployerHomeBinding {
        val view = (host as EmployerHomeFragment).layoutInflater.inflate(R.layout.fragment_employer_home, null, false)
        var missingId = R.id.adsImageSlider
        // adsImageSlider must be a SliderView from the autoimageslider library. It heads the
        // chain, so a layout without the slider fails before anything else is checked.
        val adsImageSlider = ViewFinder.findChildView(view, R.id.adsImageSlider) as SliderView?
        if (adsImageSlider != null) {
            missingId = R.id.btnUpload
            val btnUpload = ViewFinder.findChildView(view, R.id.btnUpload) as Button?
            if (btnUpload != null) {
                missingId = R.id.etSearch
                // etSearch is cast only to TextView, and since EditText extends TextView an
                // EditText also passes. It is not kept here. In the applicant-list arm the same id
                // must be an EditText and is kept.
                if ((ViewFinder.findChildView(view, R.id.etSearch) as TextView?) != null) {
                    missingId = R.id.ivAllJob2
                    // ivAllJob2, ivHeader, ivMyVacancies, ivNewApplication, ivTotalApp and
                    // ivVacancies are presence-only. ivIndication, ivRecent, ivSearch and
                    // ivSetting, interleaved with them, are kept.
                    if ((ViewFinder.findChildView(view, R.id.ivAllJob2) as ImageView?) != null) {
                        missingId = R.id.ivHeader
                        if ((ViewFinder.findChildView(view, R.id.ivHeader) as ImageView?) != null) {
                            missingId = R.id.ivIndication
                            val ivIndication = ViewFinder.findChildView(view, R.id.ivIndication) as ImageView?
                            if (ivIndication != null) {
                                missingId = R.id.ivMyVacancies
                                if ((ViewFinder.findChildView(view, R.id.ivMyVacancies) as ImageView?) != null) {
                                    missingId = R.id.ivNewApplication
                                    if ((ViewFinder.findChildView(view, R.id.ivNewApplication) as ImageView?) != null) {
                                        missingId = R.id.ivRecent
                                        val ivRecent = ViewFinder.findChildView(view, R.id.ivRecent) as ImageView?
                                        if (ivRecent != null) {
                                            missingId = R.id.ivSearch
                                            val ivSearch = ViewFinder.findChildView(view, R.id.ivSearch) as ImageView?
                                            if (ivSearch != null) {
                                                missingId = R.id.ivSetting
                                                val ivSetting = ViewFinder.findChildView(view, R.id.ivSetting) as ImageView?
                                                if (ivSetting != null) {
                                                    missingId = R.id.ivTotalApp
                                                    if ((ViewFinder.findChildView(view, R.id.ivTotalApp) as ImageView?) != null) {
                                                        missingId = R.id.ivVacancies
                                                        if ((ViewFinder.findChildView(view, R.id.ivVacancies) as ImageView?) != null) {
                                                            missingId = R.id.lblMyVacancies
                                                            // All four lbl ids from lblMyVacancies to
                                                            // lblRecentSeeAll are kept, which lets the binding
                                                            // reach the see-all labels; lblSubTitleForEmployer
                                                            // is the one label that is dropped.
                                                            val lblMyVacancies = ViewFinder.findChildView(view, R.id.lblMyVacancies) as TextView?
                                                            if (lblMyVacancies != null) {
                                                                missingId = R.id.lblMyVacanciesSeeAll
                                                                val lblMyVacanciesSeeAll = ViewFinder.findChildView(view, R.id.lblMyVacanciesSeeAll) as TextView?
                                                                if (lblMyVacanciesSeeAll != null) {
                                                                    missingId = R.id.lblRecent
                                                                    val lblRecent = ViewFinder.findChildView(view, R.id.lblRecent) as TextView?
                                                                    if (lblRecent != null) {
                                                                        missingId = R.id.lblRecentSeeAll
                                                                        val lblRecentSeeAll = ViewFinder.findChildView(view, R.id.lblRecentSeeAll) as TextView?
                                                                        if (lblRecentSeeAll != null) {
                                                                            missingId = R.id.lblSubTitleForEmployer
                                                                            if ((ViewFinder.findChildView(view, R.id.lblSubTitleForEmployer) as TextView?) != null) {
                                                                                missingId = R.id.lblWelcomeEmployer
                                                                                val lblWelcomeEmployer = ViewFinder.findChildView(view, R.id.lblWelcomeEmployer) as TextView?
                                                                                if (lblWelcomeEmployer != null) {
                                                                                    missingId = R.id.rlCV
                                                                                    if ((ViewFinder.findChildView(view, R.id.rlCV) as RelativeLayout?) != null) {
                                                                                        missingId = R.id.rlEmployer
                                                                                        if ((ViewFinder.findChildView(view, R.id.rlEmployer) as RelativeLayout?) != null) {
                                                                                            missingId = R.id.rlNewApplicationJob
                                                                                            // rlNewApplicationJob, rlSearch, rlTotalApp and
                                                                                            // rlVacancies are kept. rlCV, rlEmployer and rlSlide
                                                                                            // between them are checked only.
                                                                                            val rlNewApplicationJob = ViewFinder.findChildView(view, R.id.rlNewApplicationJob) as RelativeLayout?
                                                                                            if (rlNewApplicationJob != null) {
                                                                                                missingId = R.id.rlSearch
                                                                                                val rlSearch = ViewFinder.findChildView(view, R.id.rlSearch) as RelativeLayout?
                                                                                                if (rlSearch != null) {
                                                                                                    missingId = R.id.rlSlide
                                                                                                    if ((ViewFinder.findChildView(view, R.id.rlSlide) as RelativeLayout?) != null) {
                                                                                                        missingId = R.id.rlTotalApp
                                                                                                        val rlTotalApp = ViewFinder.findChildView(view, R.id.rlTotalApp) as RelativeLayout?
                                                                                                        if (rlTotalApp != null) {
                                                                                                            missingId = R.id.rlVacancies
                                                                                                            val rlVacancies = ViewFinder.findChildView(view, R.id.rlVacancies) as RelativeLayout?
                                                                                                            if (rlVacancies != null) {
                                                                                                                missingId = R.id.rvRecentJob
                                                                                                                // rvRecentJob and rvVacancies are the two lists
                                                                                                                // kept. Each must be a RecyclerView or subclass.
                                                                                                                val rvRecentJob = ViewFinder.findChildView(view, R.id.rvRecentJob) as RecyclerView?
                                                                                                                if (rvRecentJob != null) {
                                                                                                                    missingId = R.id.rvVacancies
                                                                                                                    val rvVacancies = ViewFinder.findChildView(view, R.id.rvVacancies) as RecyclerView?
                                                                                                                    if (rvVacancies != null) {
                                                                                                                        missingId = R.id.tvLblNewApplication
                                                                                                                        if ((ViewFinder.findChildView(view, R.id.tvLblNewApplication) as TextView?) != null) {
                                                                                                                            missingId = R.id.tvLblTotalApp
                                                                                                                            if ((ViewFinder.findChildView(view, R.id.tvLblTotalApp) as TextView?) != null) {
                                                                                                                                missingId = R.id.tvLblVacancies
                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvLblVacancies) as TextView?) != null) {
                                                                                                                                    missingId = R.id.tvNewApplication
                                                                                                                                    val tvNewApplication = ViewFinder.findChildView(view, R.id.tvNewApplication) as TextView?
                                                                                                                                    if (tvNewApplication != null) {
                                                                                                                                        missingId = R.id.tvTotalApp
                                                                                                                                        val tvTotalApp = ViewFinder.findChildView(view, R.id.tvTotalApp) as TextView?
                                                                                                                                        if (tvTotalApp != null) {
                                                                                                                                            missingId = R.id.tvVacancies
                                                                                                                                            val tvVacancies = ViewFinder.findChildView(view, R.id.tvVacancies) as TextView?
                                                                                                                                            if (tvVacancies != null) {
                                                                                                                                                missingId = R.id.viewTwo
                                                                                                                                                // viewTwo is the last and only untyped check here;
                                                                                                                                                // any View passes.
                                                                                                                                                if (ViewFinder.findChildView(view, R.id.viewTwo) != null) {
                                                                                                                                                    // The root is cast to RelativeLayout last, followed
                                                                                                                                                    // by the 20 kept views in lookup order.
                                                                                                                                                    return EmployerHomeBinding(
                                                                                                                                                        view as RelativeLayout,
                                                                                                                                                        adsImageSlider,
                                                                                                                                                        btnUpload,
                                                                                                                                                        ivIndication,
                                                                                                                                                        ivRecent,
                                                                                                                                                        ivSearch,
                                                                                                                                                        ivSetting,
                                                                                                                                                        lblMyVacancies,
                                                                                                                                                        lblMyVacanciesSeeAll,
                                                                                                                                                        lblRecent,
                                                                                                                                                        lblRecentSeeAll,
                                                                                                                                                        lblWelcomeEmployer,
                                                                                                                                                        rlNewApplicationJob,
                                                                                                                                                        rlSearch,
                                                                                                                                                        rlTotalApp,
                                                                                                                                                        rlVacancies,
                                                                                                                                                        rvRecentJob,
                                                                                                                                                        rvVacancies,
                                                                                                                                                        tvNewApplication,
                                                                                                                                                        tvTotalApp,
                                                                                                                                                        tvVacancies
                                                                                                                                                    )
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when one of the 35 checks fails; missingId names the id set just before the
        // failing lookup.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    /**
     * Builds EmployerNotiListBinding from fragment_employer_notilist for a NotificationFragment
     * host; invoke calls it for caseIndex 27. Of six lookups, rlHeader and tvHeader are checked
     * only; ivIndication, ivSetting, rvNotification and tvMarkAsAllRead go into the binding.
     */
    private fun inflateEmployerNotiList(): EmployerNotiListBinding {
        val view = (host as NotificationFragment).layoutInflater.inflate(R.layout.fragment_employer_notilist, null, false)
        var missingId = R.id.ivIndication
        val ivIndication = ViewFinder.findChildView(view, R.id.ivIndication) as ImageView?
        if (ivIndication != null) {
            missingId = R.id.ivSetting
            val ivSetting = ViewFinder.findChildView(view, R.id.ivSetting) as ImageView?
            if (ivSetting != null) {
                missingId = R.id.rlHeader
                if ((ViewFinder.findChildView(view, R.id.rlHeader) as RelativeLayout?) != null) {
                    missingId = R.id.rvNotification
                    val rvNotification = ViewFinder.findChildView(view, R.id.rvNotification) as RecyclerView?
                    if (rvNotification != null) {
                        missingId = R.id.tvHeader
                        if ((ViewFinder.findChildView(view, R.id.tvHeader) as TextView?) != null) {
                            missingId = R.id.tvMarkAsAllRead
                            val tvMarkAsAllRead = ViewFinder.findChildView(view, R.id.tvMarkAsAllRead) as TextView?
                            if (tvMarkAsAllRead != null) {
                                // Root cast to RelativeLayout plus four kept views. Reached only
                                // after all six ids were found.
                                return EmployerNotiListBinding(view as RelativeLayout, ivIndication, ivSetting, rvNotification, tvMarkAsAllRead)
                            }
                        }
                    }
                }
            }
        }
        // Reached when one of the six checks fails; the message names the id stored just before
        // that lookup.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    /**
     * Builds EvroRoBinding from activity_posted_job_overview for an EvroRoActivity host; invoke
     * calls it for caseIndex 28. It is the longest chain in this class: 87 lookups, of which 42
     * child views are kept and 45 are presence checks. Each kept tv value, such as tvHiredNum,
     * sits beside a caption or Lbl id that is only checked.
     */
    private fun inflateEvroRo(): EvroRoBinding {
        val view = (host as EvroRoActivity).layoutInflater.inflate(R.layout.activity_posted_job_overview, null, false)
        var missingId = R.id.aa_chart_view
        val aa_chart_view = ViewFinder.findChildView(view, R.id.aa_chart_view) as AAChartView?
        if (aa_chart_view != null) {
            // appbar, clMain and collapsingToolbarLayout come right after the chart and are
            // dropped. If any of the three is missing, the message names it before ivBack is
            // tried.
            missingId = R.id.appbar
            if ((ViewFinder.findChildView(view, R.id.appbar) as AppBarLayout?) != null) {
                missingId = R.id.clMain
                if ((ViewFinder.findChildView(view, R.id.clMain) as CoordinatorLayout?) != null) {
                    missingId = R.id.collapsingToolbarLayout
                    if ((ViewFinder.findChildView(view, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?) != null) {
                        missingId = R.id.ivBack
                        val ivBack = ViewFinder.findChildView(view, R.id.ivBack) as ImageView?
                        if (ivBack != null) {
                            missingId = R.id.ivView
                            // ivView, ivViewTotal and the five ll LinearLayouts are presence-only.
                            // They must exist with compatible types, but the binding never holds
                            // them.
                            if ((ViewFinder.findChildView(view, R.id.ivView) as ImageView?) != null) {
                                missingId = R.id.ivViewTotal
                                if ((ViewFinder.findChildView(view, R.id.ivViewTotal) as ImageView?) != null) {
                                    missingId = R.id.llFirst
                                    if ((ViewFinder.findChildView(view, R.id.llFirst) as LinearLayout?) != null) {
                                        missingId = R.id.llSecond
                                        if ((ViewFinder.findChildView(view, R.id.llSecond) as LinearLayout?) != null) {
                                            missingId = R.id.llThird
                                            if ((ViewFinder.findChildView(view, R.id.llThird) as LinearLayout?) != null) {
                                                missingId = R.id.llTotalApplies
                                                if ((ViewFinder.findChildView(view, R.id.llTotalApplies) as LinearLayout?) != null) {
                                                    missingId = R.id.llViews
                                                    if ((ViewFinder.findChildView(view, R.id.llViews) as LinearLayout?) != null) {
                                                        missingId = R.id.nsv
                                                        // nsv must be an AndroidX NestedScrollView or
                                                        // subclass; it is checked and dropped.
                                                        if ((ViewFinder.findChildView(view, R.id.nsv) as NestedScrollView?) != null) {
                                                            missingId = R.id.pieChart
                                                            // pieChart must be a PieChart from the
                                                            // MPAndroidChart library. With aa_chart_view above,
                                                            // this screen needs both chart libraries' views to
                                                            // exist.
                                                            val pieChart = ViewFinder.findChildView(view, R.id.pieChart) as PieChart?
                                                            if (pieChart != null) {
                                                                missingId = R.id.rlApplyApp
                                                                // From here the nine status RelativeLayouts
                                                                // (rlApplyApp through rlShortListed, excluding
                                                                // rlBlank, rlDetail, rlReport and rlTitle) are kept,
                                                                // along with rlLineChart and rlPieChart.
                                                                val rlApplyApp = ViewFinder.findChildView(view, R.id.rlApplyApp) as RelativeLayout?
                                                                if (rlApplyApp != null) {
                                                                    missingId = R.id.rlBlank
                                                                    if ((ViewFinder.findChildView(view, R.id.rlBlank) as RelativeLayout?) != null) {
                                                                        missingId = R.id.rlCandidate
                                                                        val rlCandidate = ViewFinder.findChildView(view, R.id.rlCandidate) as RelativeLayout?
                                                                        if (rlCandidate != null) {
                                                                            missingId = R.id.rlConsidering
                                                                            val rlConsidering = ViewFinder.findChildView(view, R.id.rlConsidering) as RelativeLayout?
                                                                            if (rlConsidering != null) {
                                                                                missingId = R.id.rlDetail
                                                                                if ((ViewFinder.findChildView(view, R.id.rlDetail) as RelativeLayout?) != null) {
                                                                                    missingId = R.id.rlHired
                                                                                    val rlHired = ViewFinder.findChildView(view, R.id.rlHired) as RelativeLayout?
                                                                                    if (rlHired != null) {
                                                                                        missingId = R.id.rlInterview
                                                                                        val rlInterview = ViewFinder.findChildView(view, R.id.rlInterview) as RelativeLayout?
                                                                                        if (rlInterview != null) {
                                                                                            missingId = R.id.rlLineChart
                                                                                            val rlLineChart = ViewFinder.findChildView(view, R.id.rlLineChart) as RelativeLayout?
                                                                                            if (rlLineChart != null) {
                                                                                                missingId = R.id.rlNotSuitable
                                                                                                val rlNotSuitable = ViewFinder.findChildView(view, R.id.rlNotSuitable) as RelativeLayout?
                                                                                                if (rlNotSuitable != null) {
                                                                                                    missingId = R.id.rlPieChart
                                                                                                    val rlPieChart = ViewFinder.findChildView(view, R.id.rlPieChart) as RelativeLayout?
                                                                                                    if (rlPieChart != null) {
                                                                                                        missingId = R.id.rlPreScreen
                                                                                                        val rlPreScreen = ViewFinder.findChildView(view, R.id.rlPreScreen) as RelativeLayout?
                                                                                                        if (rlPreScreen != null) {
                                                                                                            missingId = R.id.rlReport
                                                                                                            if ((ViewFinder.findChildView(view, R.id.rlReport) as RelativeLayout?) != null) {
                                                                                                                missingId = R.id.rlShortListed
                                                                                                                val rlShortListed = ViewFinder.findChildView(view, R.id.rlShortListed) as RelativeLayout?
                                                                                                                if (rlShortListed != null) {
                                                                                                                    missingId = R.id.rlTitle
                                                                                                                    if ((ViewFinder.findChildView(view, R.id.rlTitle) as RelativeLayout?) != null) {
                                                                                                                        missingId = R.id.toolbar
                                                                                                                        // toolbar is the AndroidX appcompat Toolbar; a
                                                                                                                        // platform Toolbar with this id would not pass the
                                                                                                                        // cast.
                                                                                                                        if ((ViewFinder.findChildView(view, R.id.toolbar) as Toolbar?) != null) {
                                                                                                                            missingId = R.id.tvApply
                                                                                                                            if ((ViewFinder.findChildView(view, R.id.tvApply) as TextView?) != null) {
                                                                                                                                missingId = R.id.tvApplyNum
                                                                                                                                // Each status section follows one pattern: a short
                                                                                                                                // value TextView (tvCan), a label (tvCanLbl), a
                                                                                                                                // title (tvCandidate) and a number (tvCandidateNum).
                                                                                                                                // Only the short value and the number are kept.
                                                                                                                                // tvApply has only its number kept.
                                                                                                                                val tvApplyNum = ViewFinder.findChildView(view, R.id.tvApplyNum) as TextView?
                                                                                                                                if (tvApplyNum != null) {
                                                                                                                                    missingId = R.id.tvCan
                                                                                                                                    val tvCan = ViewFinder.findChildView(view, R.id.tvCan) as TextView?
                                                                                                                                    if (tvCan != null) {
                                                                                                                                        missingId = R.id.tvCanLbl
                                                                                                                                        if ((ViewFinder.findChildView(view, R.id.tvCanLbl) as TextView?) != null) {
                                                                                                                                            missingId = R.id.tvCandidate
                                                                                                                                            if ((ViewFinder.findChildView(view, R.id.tvCandidate) as TextView?) != null) {
                                                                                                                                                missingId = R.id.tvCandidateNum
                                                                                                                                                val tvCandidateNum = ViewFinder.findChildView(view, R.id.tvCandidateNum) as TextView?
                                                                                                                                                if (tvCandidateNum != null) {
                                                                                                                                                    missingId = R.id.tvCon
                                                                                                                                                    val tvCon = ViewFinder.findChildView(view, R.id.tvCon) as TextView?
                                                                                                                                                    if (tvCon != null) {
                                                                                                                                                        missingId = R.id.tvConLbl
                                                                                                                                                        if ((ViewFinder.findChildView(view, R.id.tvConLbl) as TextView?) != null) {
                                                                                                                                                            missingId = R.id.tvConsidering
                                                                                                                                                            if ((ViewFinder.findChildView(view, R.id.tvConsidering) as TextView?) != null) {
                                                                                                                                                                missingId = R.id.tvConsideringNum
                                                                                                                                                                val tvConsideringNum = ViewFinder.findChildView(view, R.id.tvConsideringNum) as TextView?
                                                                                                                                                                if (tvConsideringNum != null) {
                                                                                                                                                                    missingId = R.id.tvExpiredData
                                                                                                                                                                    // tvExpiredData and tvPostedData are kept, while
                                                                                                                                                                    // tvExpiredDateTitle and tvPostedDateTitle are
                                                                                                                                                                    // presence checks only.
                                                                                                                                                                    val tvExpiredData = ViewFinder.findChildView(view, R.id.tvExpiredData) as TextView?
                                                                                                                                                                    if (tvExpiredData != null) {
                                                                                                                                                                        missingId = R.id.tvExpiredDateTitle
                                                                                                                                                                        if ((ViewFinder.findChildView(view, R.id.tvExpiredDateTitle) as TextView?) != null) {
                                                                                                                                                                            missingId = R.id.tvHire
                                                                                                                                                                            val tvHire = ViewFinder.findChildView(view, R.id.tvHire) as TextView?
                                                                                                                                                                            if (tvHire != null) {
                                                                                                                                                                                missingId = R.id.tvHireLbl
                                                                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvHireLbl) as TextView?) != null) {
                                                                                                                                                                                    missingId = R.id.tvHired
                                                                                                                                                                                    if ((ViewFinder.findChildView(view, R.id.tvHired) as TextView?) != null) {
                                                                                                                                                                                        missingId = R.id.tvHiredNum
                                                                                                                                                                                        val tvHiredNum = ViewFinder.findChildView(view, R.id.tvHiredNum) as TextView?
                                                                                                                                                                                        if (tvHiredNum != null) {
                                                                                                                                                                                            missingId = R.id.tvInt
                                                                                                                                                                                            val tvInt = ViewFinder.findChildView(view, R.id.tvInt) as TextView?
                                                                                                                                                                                            if (tvInt != null) {
                                                                                                                                                                                                missingId = R.id.tvIntLbl
                                                                                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvIntLbl) as TextView?) != null) {
                                                                                                                                                                                                    missingId = R.id.tvInterview
                                                                                                                                                                                                    if ((ViewFinder.findChildView(view, R.id.tvInterview) as TextView?) != null) {
                                                                                                                                                                                                        missingId = R.id.tvInterviewNum
                                                                                                                                                                                                        val tvInterviewNum = ViewFinder.findChildView(view, R.id.tvInterviewNum) as TextView?
                                                                                                                                                                                                        if (tvInterviewNum != null) {
                                                                                                                                                                                                            missingId = R.id.tvJobDesc
                                                                                                                                                                                                            // The job-detail TextViews tvJobDesc, tvJobLevel,
                                                                                                                                                                                                            // tvJobOffer, tvJobSpec, tvJobTitle, tvJobType,
                                                                                                                                                                                                            // tvLocation and tvMinQualification are kept. Each
                                                                                                                                                                                                            // Title counterpart, plus tvJobDetail, is checked
                                                                                                                                                                                                            // only.
                                                                                                                                                                                                            val tvJobDesc = ViewFinder.findChildView(view, R.id.tvJobDesc) as TextView?
                                                                                                                                                                                                            if (tvJobDesc != null) {
                                                                                                                                                                                                                missingId = R.id.tvJobDescTitle
                                                                                                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvJobDescTitle) as TextView?) != null) {
                                                                                                                                                                                                                    missingId = R.id.tvJobDetail
                                                                                                                                                                                                                    if ((ViewFinder.findChildView(view, R.id.tvJobDetail) as TextView?) != null) {
                                                                                                                                                                                                                        missingId = R.id.tvJobLevel
                                                                                                                                                                                                                        val tvJobLevel = ViewFinder.findChildView(view, R.id.tvJobLevel) as TextView?
                                                                                                                                                                                                                        if (tvJobLevel != null) {
                                                                                                                                                                                                                            missingId = R.id.tvJobLevelTitle
                                                                                                                                                                                                                            if ((ViewFinder.findChildView(view, R.id.tvJobLevelTitle) as TextView?) != null) {
                                                                                                                                                                                                                                missingId = R.id.tvJobMinQualificationTitle
                                                                                                                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvJobMinQualificationTitle) as TextView?) != null) {
                                                                                                                                                                                                                                    missingId = R.id.tvJobOffer
                                                                                                                                                                                                                                    val tvJobOffer = ViewFinder.findChildView(view, R.id.tvJobOffer) as TextView?
                                                                                                                                                                                                                                    if (tvJobOffer != null) {
                                                                                                                                                                                                                                        missingId = R.id.tvJobOfferTitle
                                                                                                                                                                                                                                        if ((ViewFinder.findChildView(view, R.id.tvJobOfferTitle) as TextView?) != null) {
                                                                                                                                                                                                                                            missingId = R.id.tvJobSpec
                                                                                                                                                                                                                                            val tvJobSpec = ViewFinder.findChildView(view, R.id.tvJobSpec) as TextView?
                                                                                                                                                                                                                                            if (tvJobSpec != null) {
                                                                                                                                                                                                                                                missingId = R.id.tvJobSpecTitle
                                                                                                                                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvJobSpecTitle) as TextView?) != null) {
                                                                                                                                                                                                                                                    missingId = R.id.tvJobTitle
                                                                                                                                                                                                                                                    val tvJobTitle = ViewFinder.findChildView(view, R.id.tvJobTitle) as TextView?
                                                                                                                                                                                                                                                    if (tvJobTitle != null) {
                                                                                                                                                                                                                                                        missingId = R.id.tvJobType
                                                                                                                                                                                                                                                        val tvJobType = ViewFinder.findChildView(view, R.id.tvJobType) as TextView?
                                                                                                                                                                                                                                                        if (tvJobType != null) {
                                                                                                                                                                                                                                                            missingId = R.id.tvJobTypeTitle
                                                                                                                                                                                                                                                            if ((ViewFinder.findChildView(view, R.id.tvJobTypeTitle) as TextView?) != null) {
                                                                                                                                                                                                                                                                missingId = R.id.tvLocation
                                                                                                                                                                                                                                                                val tvLocation = ViewFinder.findChildView(view, R.id.tvLocation) as TextView?
                                                                                                                                                                                                                                                                if (tvLocation != null) {
                                                                                                                                                                                                                                                                    missingId = R.id.tvLocationTitle
                                                                                                                                                                                                                                                                    if ((ViewFinder.findChildView(view, R.id.tvLocationTitle) as TextView?) != null) {
                                                                                                                                                                                                                                                                        missingId = R.id.tvMinQualification
                                                                                                                                                                                                                                                                        val tvMinQualification = ViewFinder.findChildView(view, R.id.tvMinQualification) as TextView?
                                                                                                                                                                                                                                                                        if (tvMinQualification != null) {
                                                                                                                                                                                                                                                                            missingId = R.id.tvNot
                                                                                                                                                                                                                                                                            val tvNot = ViewFinder.findChildView(view, R.id.tvNot) as TextView?
                                                                                                                                                                                                                                                                            if (tvNot != null) {
                                                                                                                                                                                                                                                                                missingId = R.id.tvNotLbl
                                                                                                                                                                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvNotLbl) as TextView?) != null) {
                                                                                                                                                                                                                                                                                    missingId = R.id.tvNotSuitable
                                                                                                                                                                                                                                                                                    if ((ViewFinder.findChildView(view, R.id.tvNotSuitable) as TextView?) != null) {
                                                                                                                                                                                                                                                                                        missingId = R.id.tvNotSuitableNum
                                                                                                                                                                                                                                                                                        val tvNotSuitableNum = ViewFinder.findChildView(view, R.id.tvNotSuitableNum) as TextView?
                                                                                                                                                                                                                                                                                        if (tvNotSuitableNum != null) {
                                                                                                                                                                                                                                                                                            missingId = R.id.tvPieTitle
                                                                                                                                                                                                                                                                                            if ((ViewFinder.findChildView(view, R.id.tvPieTitle) as TextView?) != null) {
                                                                                                                                                                                                                                                                                                missingId = R.id.tvPostedData
                                                                                                                                                                                                                                                                                                val tvPostedData = ViewFinder.findChildView(view, R.id.tvPostedData) as TextView?
                                                                                                                                                                                                                                                                                                if (tvPostedData != null) {
                                                                                                                                                                                                                                                                                                    missingId = R.id.tvPostedDateTitle
                                                                                                                                                                                                                                                                                                    if ((ViewFinder.findChildView(view, R.id.tvPostedDateTitle) as TextView?) != null) {
                                                                                                                                                                                                                                                                                                        missingId = R.id.tvPostedJobTitle
                                                                                                                                                                                                                                                                                                        val tvPostedJobTitle = ViewFinder.findChildView(view, R.id.tvPostedJobTitle) as TextView?
                                                                                                                                                                                                                                                                                                        if (tvPostedJobTitle != null) {
                                                                                                                                                                                                                                                                                                            missingId = R.id.tvPre
                                                                                                                                                                                                                                                                                                            val tvPre = ViewFinder.findChildView(view, R.id.tvPre) as TextView?
                                                                                                                                                                                                                                                                                                            if (tvPre != null) {
                                                                                                                                                                                                                                                                                                                missingId = R.id.tvPreLbl
                                                                                                                                                                                                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvPreLbl) as TextView?) != null) {
                                                                                                                                                                                                                                                                                                                    missingId = R.id.tvPreScreen
                                                                                                                                                                                                                                                                                                                    if ((ViewFinder.findChildView(view, R.id.tvPreScreen) as TextView?) != null) {
                                                                                                                                                                                                                                                                                                                        missingId = R.id.tvPreScreenNum
                                                                                                                                                                                                                                                                                                                        val tvPreScreenNum = ViewFinder.findChildView(view, R.id.tvPreScreenNum) as TextView?
                                                                                                                                                                                                                                                                                                                        if (tvPreScreenNum != null) {
                                                                                                                                                                                                                                                                                                                            missingId = R.id.tvShort
                                                                                                                                                                                                                                                                                                                            val tvShort = ViewFinder.findChildView(view, R.id.tvShort) as TextView?
                                                                                                                                                                                                                                                                                                                            if (tvShort != null) {
                                                                                                                                                                                                                                                                                                                                missingId = R.id.tvShortLbl
                                                                                                                                                                                                                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvShortLbl) as TextView?) != null) {
                                                                                                                                                                                                                                                                                                                                    missingId = R.id.tvShortListed
                                                                                                                                                                                                                                                                                                                                    if ((ViewFinder.findChildView(view, R.id.tvShortListed) as TextView?) != null) {
                                                                                                                                                                                                                                                                                                                                        missingId = R.id.tvShortListedNum
                                                                                                                                                                                                                                                                                                                                        val tvShortListedNum = ViewFinder.findChildView(view, R.id.tvShortListedNum) as TextView?
                                                                                                                                                                                                                                                                                                                                        if (tvShortListedNum != null) {
                                                                                                                                                                                                                                                                                                                                            missingId = R.id.tvTotalApply
                                                                                                                                                                                                                                                                                                                                            if ((ViewFinder.findChildView(view, R.id.tvTotalApply) as TextView?) != null) {
                                                                                                                                                                                                                                                                                                                                                missingId = R.id.tvTotalApplyNumber
                                                                                                                                                                                                                                                                                                                                                // tvTotalApplyNumber, tvTotalCandidate and
                                                                                                                                                                                                                                                                                                                                                // tvViewNumber are the last kept views.
                                                                                                                                                                                                                                                                                                                                                // tvTotalApply, tvTotalCandidateLbl and tvViews are
                                                                                                                                                                                                                                                                                                                                                // checked only.
                                                                                                                                                                                                                                                                                                                                                val tvTotalApplyNumber = ViewFinder.findChildView(view, R.id.tvTotalApplyNumber) as TextView?
                                                                                                                                                                                                                                                                                                                                                if (tvTotalApplyNumber != null) {
                                                                                                                                                                                                                                                                                                                                                    missingId = R.id.tvTotalCandidate
                                                                                                                                                                                                                                                                                                                                                    val tvTotalCandidate = ViewFinder.findChildView(view, R.id.tvTotalCandidate) as TextView?
                                                                                                                                                                                                                                                                                                                                                    if (tvTotalCandidate != null) {
                                                                                                                                                                                                                                                                                                                                                        missingId = R.id.tvTotalCandidateLbl
                                                                                                                                                                                                                                                                                                                                                        if ((ViewFinder.findChildView(view, R.id.tvTotalCandidateLbl) as TextView?) != null) {
                                                                                                                                                                                                                                                                                                                                                            missingId = R.id.tvViewNumber
                                                                                                                                                                                                                                                                                                                                                            val tvViewNumber = ViewFinder.findChildView(view, R.id.tvViewNumber) as TextView?
                                                                                                                                                                                                                                                                                                                                                            if (tvViewNumber != null) {
                                                                                                                                                                                                                                                                                                                                                                missingId = R.id.tvViews
                                                                                                                                                                                                                                                                                                                                                                if ((ViewFinder.findChildView(view, R.id.tvViews) as TextView?) != null) {
                                                                                                                                                                                                                                                                                                                                                                    // Reached only when all 87 ids resolve. The root is
                                                                                                                                                                                                                                                                                                                                                                    // cast to RelativeLayout and the 42 kept views
                                                                                                                                                                                                                                                                                                                                                                    // follow in lookup order.
                                                                                                                                                                                                                                                                                                                                                                    return EvroRoBinding(
                                                                                                                                                                                                                                                                                                                                                                        view as RelativeLayout,
                                                                                                                                                                                                                                                                                                                                                                        aa_chart_view,
                                                                                                                                                                                                                                                                                                                                                                        ivBack,
                                                                                                                                                                                                                                                                                                                                                                        pieChart,
                                                                                                                                                                                                                                                                                                                                                                        rlApplyApp,
                                                                                                                                                                                                                                                                                                                                                                        rlCandidate,
                                                                                                                                                                                                                                                                                                                                                                        rlConsidering,
                                                                                                                                                                                                                                                                                                                                                                        rlHired,
                                                                                                                                                                                                                                                                                                                                                                        rlInterview,
                                                                                                                                                                                                                                                                                                                                                                        rlLineChart,
                                                                                                                                                                                                                                                                                                                                                                        rlNotSuitable,
                                                                                                                                                                                                                                                                                                                                                                        rlPieChart,
                                                                                                                                                                                                                                                                                                                                                                        rlPreScreen,
                                                                                                                                                                                                                                                                                                                                                                        rlShortListed,
                                                                                                                                                                                                                                                                                                                                                                        tvApplyNum,
                                                                                                                                                                                                                                                                                                                                                                        tvCan,
                                                                                                                                                                                                                                                                                                                                                                        tvCandidateNum,
                                                                                                                                                                                                                                                                                                                                                                        tvCon,
                                                                                                                                                                                                                                                                                                                                                                        tvConsideringNum,
                                                                                                                                                                                                                                                                                                                                                                        tvExpiredData,
                                                                                                                                                                                                                                                                                                                                                                        tvHire,
                                                                                                                                                                                                                                                                                                                                                                        tvHiredNum,
                                                                                                                                                                                                                                                                                                                                                                        tvInt,
                                                                                                                                                                                                                                                                                                                                                                        tvInterviewNum,
                                                                                                                                                                                                                                                                                                                                                                        tvJobDesc,
                                                                                                                                                                                                                                                                                                                                                                        tvJobLevel,
                                                                                                                                                                                                                                                                                                                                                                        tvJobOffer,
                                                                                                                                                                                                                                                                                                                                                                        tvJobSpec,
                                                                                                                                                                                                                                                                                                                                                                        tvJobTitle,
                                                                                                                                                                                                                                                                                                                                                                        tvJobType,
                                                                                                                                                                                                                                                                                                                                                                        tvLocation,
                                                                                                                                                                                                                                                                                                                                                                        tvMinQualification,
                                                                                                                                                                                                                                                                                                                                                                        tvNot,
                                                                                                                                                                                                                                                                                                                                                                        tvNotSuitableNum,
                                                                                                                                                                                                                                                                                                                                                                        tvPostedData,
                                                                                                                                                                                                                                                                                                                                                                        tvPostedJobTitle,
                                                                                                                                                                                                                                                                                                                                                                        tvPre,
                                                                                                                                                                                                                                                                                                                                                                        tvPreScreenNum,
                                                                                                                                                                                                                                                                                                                                                                        tvShort,
                                                                                                                                                                                                                                                                                                                                                                        tvShortListedNum,
                                                                                                                                                                                                                                                                                                                                                                        tvTotalApplyNumber,
                                                                                                                                                                                                                                                                                                                                                                        tvTotalCandidate,
                                                                                                                                                                                                                                                                                                                                                                        tvViewNumber
                                                                                                                                                                                                                                                                                                                                                                    )
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any of the 87 checks fails. Because assignments precede each lookup,
        // missingId names that first failure; later ids are never tested.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    /**
     * Builds MediaListBinding from the fragemnt_package_history layout for a LandaNixFragment
     * host. invoke reaches it through its else arm, that is for every caseIndex outside 0 to 28,
     * including negative values. Five lookups run, and ivIndication, ivSetting and rvLandaNix are
     * kept.
     */
    private fun inflateLandaNix(): MediaListBinding {
        val view = (host as LandaNixFragment).layoutInflater.inflate(R.layout.fragemnt_package_history, null, false)
        var missingId = R.id.ivIndication
        val ivIndication = ViewFinder.findChildView(view, R.id.ivIndication) as ImageView?
        if (ivIndication != null) {
            missingId = R.id.ivSetting
            val ivSetting = ViewFinder.findChildView(view, R.id.ivSetting) as ImageView?
            if (ivSetting != null) {
                missingId = R.id.rlHeader
                if ((ViewFinder.findChildView(view, R.id.rlHeader) as RelativeLayout?) != null) {
                    missingId = R.id.rvLandaNix
                    val rvLandaNix = ViewFinder.findChildView(view, R.id.rvLandaNix) as RecyclerView?
                    if (rvLandaNix != null) {
                        missingId = R.id.tvHeader
                        if ((ViewFinder.findChildView(view, R.id.tvHeader) as TextView?) != null) {
                            // Root cast to RelativeLayout; rlHeader and tvHeader were presence
                            // checks and are not passed.
                            return MediaListBinding(view as RelativeLayout, ivIndication, ivSetting, rvLandaNix)
                        }
                    }
                }
            }
        }
        // Thrown when one of the five checks fails; the message names the id set just before it.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    /**
     * Implements the () -> Any function type: each call inflates a new layout and returns a fresh
     * binding chosen by caseIndex, typed as Any, so the caller must cast it to the concrete
     * binding. Indices 0 to 19 and 21 are handled inline here. 20, 22 to 28 and every other value
     * go to the private helpers. A host whose class does not match the index fails with
     * ClassCastException at the first cast, before inflation.
     */
    override fun invoke(): Any {
        // missingId starts at R.id.ivBack because index 21 has no else branch for its ivBack
        // lookup. When that view is missing, the throw reports this starting value. Every other
        // arm that uses missingId assigns it on each failing path, overwriting the start value.
        var missingId = R.id.ivBack
        val index = caseIndex
        // missingIdB starts at R.id.rlHeader because indices 18 and 19 have no else branch for
        // their rlHeader lookup, so a missing rlHeader is reported through this start value. Index
        // 17 assigns it before every lookup and does not depend on it.
        var missingIdB = R.id.rlHeader
        // missingIdC is used only by index 15. It starts at R.id.clMain because that arm has no
        // else branch for its clMain lookup, so a layout lacking clMain throws naming clMain.
        var missingIdC = R.id.clMain
        // Reads host once into a local that the inline arms cast. The helper methods read the
        // property directly, which yields the same object because host is a val.
        val host = this.host
        // Every arm ends by returning a binding or throwing, so nothing falls out of the when and
        // the id variables never carry a value from one call into the next.
        when (index) {
            // Index 0: inflates activity_callback_result for a CallbackResultActivity host. Two
            // lookups run, btnOk then iv_success. Only the button is kept; iv_success must exist
            // but is dropped.
            0 -> {
                val view = (host as CallbackResultActivity).layoutInflater.inflate(R.layout.activity_callback_result, null, false)
                // Assigned before the lookup, so a missing btnOk is reported as btnOk; the same
                // pattern covers iv_success.
                missingId = R.id.btnOk
                val btnOk = ViewFinder.findChildView(view, R.id.btnOk) as Button?
                if (btnOk != null) {
                    missingId = R.id.iv_success
                    if ((ViewFinder.findChildView(view, R.id.iv_success) as ImageView?) != null) {
                        // ButtonRowBinding receives the root cast to RelativeLayout and the OK
                        // button.
                        return ButtonRowBinding(view as RelativeLayout, btnOk)
                    }
                }
                // Reached when either check fails; missingId holds btnOk or iv_success, whichever
                // was set last.
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            }
            // Index 1: inflates additional_question_dialog for an AdditionalQuestionDialog host.
            // It makes a single lookup, rvAdditionalQuestion, and the root must be a CardView.
            1 -> {
                val view = (host as AdditionalQuestionDialog).layoutInflater.inflate(R.layout.additional_question_dialog, null, false)
                // No id is stored before this lookup; the failing path below assigns it after the
                // fact.
                val rvAdditionalQuestion = ViewFinder.findChildView(view, R.id.rvAdditionalQuestion) as RecyclerView?
                if (rvAdditionalQuestion != null) {
                    // CardListBinding gets the CardView root and the question RecyclerView.
                    return CardListBinding(view as CardView, rvAdditionalQuestion)
                }
                // Assigned after the failed lookup rather than before. With a single lookup the
                // result is the same, since this line runs only when rvAdditionalQuestion was not
                // found.
                missingId = R.id.rvAdditionalQuestion
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            }
            // Index 2: inflates billing_detail_dialog for a BillingDetailFragment host, with 13
            // lookups. Here missingId is not set before each lookup; each level has an else branch
            // that records its own id when that lookup fails. Example: if lblDate is found but
            // lblFeatures is not, the else at the lblFeatures level sets R.id.lblFeatures, the
            // outer levels skip their else branches, and control falls to the throw.
            2 -> {
                val view2 = (host as BillingDetailFragment).layoutInflater.inflate(R.layout.billing_detail_dialog, null, false)
                // closeImg holds the imageView_close view. It is kept and passed first after the
                // root.
                val closeImg = ViewFinder.findChildView(view2, R.id.imageView_close) as ImageView?
                if (closeImg != null) {
                    // lblCoupon, lblDate, lblFeatures and lblStatus are presence checks; the tv
                    // values they sit beside are the ones kept.
                    val lblCoupon = ViewFinder.findChildView(view2, R.id.lblCoupon) as TextView?
                    if (lblCoupon != null) {
                        val lblDate = ViewFinder.findChildView(view2, R.id.lblDate) as TextView?
                        if (lblDate != null) {
                            val lblFeatures = ViewFinder.findChildView(view2, R.id.lblFeatures) as TextView?
                            if (lblFeatures != null) {
                                val lblStatus = ViewFinder.findChildView(view2, R.id.lblStatus) as TextView?
                                if (lblStatus != null) {
                                    val rvFeature = ViewFinder.findChildView(view2, R.id.rvFeature) as RecyclerView?
                                    if (rvFeature != null) {
                                        val tvCoupon = ViewFinder.findChildView(view2, R.id.tvCoupon) as TextView?
                                        if (tvCoupon != null) {
                                            val tvDate = ViewFinder.findChildView(view2, R.id.tvDate) as TextView?
                                            if (tvDate != null) {
                                                val tvPackageName = ViewFinder.findChildView(view2, R.id.tvPackageName) as TextView?
                                                if (tvPackageName != null) {
                                                    val tvPrice = ViewFinder.findChildView(view2, R.id.tvPrice) as TextView?
                                                    if (tvPrice != null) {
                                                        val tvPriceLbl = ViewFinder.findChildView(view2, R.id.tvPriceLbl) as TextView?
                                                        if (tvPriceLbl != null) {
                                                            val tvStatus = ViewFinder.findChildView(view2, R.id.tvStatus) as TextView?
                                                            if (tvStatus != null) {
                                                                // viewTop is untyped and only checked; any View
                                                                // passes.
                                                                val viewTop = ViewFinder.findChildView(view2, R.id.viewTop)
                                                                if (viewTop != null) {
                                                                    // The root is cast to LinearLayout. Seven children
                                                                    // are kept: the close image, the feature
                                                                    // RecyclerView and five TextViews. The four lbl ids,
                                                                    // tvPriceLbl and viewTop are dropped.
                                                                    return BillingDetailDialogBinding(view2 as LinearLayout, closeImg, rvFeature, tvCoupon, tvDate, tvPackageName, tvPrice, tvStatus)
                                                                }
                                                                // Reached only when viewTop was null, because the
                                                                // return above exits otherwise.
                                                                missingId = R.id.viewTop
                                                            } else {
                                                                missingId = R.id.tvStatus
                                                            }
                                                        } else {
                                                            missingId = R.id.tvPriceLbl
                                                        }
                                                    } else {
                                                        missingId = R.id.tvPrice
                                                    }
                                                } else {
                                                    missingId = R.id.tvPackageName
                                                }
                                            } else {
                                                missingId = R.id.tvDate
                                            }
                                        } else {
                                            missingId = R.id.tvCoupon
                                        }
                                    } else {
                                        missingId = R.id.rvFeature
                                    }
                                } else {
                                    missingId = R.id.lblStatus
                                }
                            } else {
                                missingId = R.id.lblFeatures
                            }
                        } else {
                            missingId = R.id.lblDate
                        }
                    } else {
                        missingId = R.id.lblCoupon
                    }
                } else {
                    missingId = R.id.imageView_close
                }
                // Each failing level wrote exactly one id in its else, so missingId here names the
                // first view that could not be found.
                throw NullPointerException("Missing required view with ID: ${view2.resources.getResourceName(missingId)}")
            }
            // Index 3: inflates package_detail_dialog for a PackageDetailFragment host, using the
            // same else-branch style as index 2. Six lookups run, and imageView_close, rvFeature,
            // tvName and tvPrice are kept.
            3 -> {
                val view4 = (host as PackageDetailFragment).layoutInflater.inflate(R.layout.package_detail_dialog, null, false)
                val closeImg4 = ViewFinder.findChildView(view4, R.id.imageView_close) as ImageView?
                if (closeImg4 != null) {
                    val lblPrice = ViewFinder.findChildView(view4, R.id.lblPrice) as TextView?
                    if (lblPrice != null) {
                        // llClose is cast to RelativeLayout despite its ll prefix. The id must sit
                        // on a RelativeLayout or subclass, or the cast throws ClassCastException.
                        val llClose = ViewFinder.findChildView(view4, R.id.llClose) as RelativeLayout?
                        if (llClose != null) {
                            val rvFeature2 = ViewFinder.findChildView(view4, R.id.rvFeature) as RecyclerView?
                            if (rvFeature2 != null) {
                                val tvName = ViewFinder.findChildView(view4, R.id.tvName) as TextView?
                                if (tvName != null) {
                                    val tvPrice2 = ViewFinder.findChildView(view4, R.id.tvPrice) as TextView?
                                    if (tvPrice2 != null) {
                                        // The root is cast to LinearLayout; lblPrice and llClose
                                        // were presence checks and are not passed.
                                        return PackageDetailBinding(view4 as LinearLayout, closeImg4, rvFeature2, tvName, tvPrice2)
                                    }
                                    // Reached only if tvPrice was null, since the return above
                                    // exits otherwise.
                                    missingId = R.id.tvPrice
                                } else {
                                    missingId = R.id.tvName
                                }
                            } else {
                                missingId = R.id.rvFeature
                            }
                        } else {
                            missingId = R.id.llClose
                        }
                    } else {
                        missingId = R.id.lblPrice
                    }
                } else {
                    missingId = R.id.imageView_close
                }
                // Thrown with whichever id the failing level's else branch stored.
                throw NullPointerException("Missing required view with ID: ${view4.resources.getResourceName(missingId)}")
            }
            // Index 4: a LogoutDialogFragment host inflates fragment_change_user_type_dialog.
            // There are six lookups: btnCancel, btnLogout, ivImg, ll_button_group, tvDesc and
            // vHead. Only the two buttons and tvDesc reach the binding.
            4 -> {
                val view5 = (host as LogoutDialogFragment).layoutInflater.inflate(R.layout.fragment_change_user_type_dialog, null, false)
                val btnCancel2 = ViewFinder.findChildView(view5, R.id.btnCancel) as Button?
                if (btnCancel2 != null) {
                    val btnLogout = ViewFinder.findChildView(view5, R.id.btnLogout) as Button?
                    if (btnLogout != null) {
                        val ivImg = ViewFinder.findChildView(view5, R.id.ivImg) as ImageView?
                        if (ivImg != null) {
                            val ll_button_group = ViewFinder.findChildView(view5, R.id.ll_button_group) as LinearLayout?
                            if (ll_button_group != null) {
                                val tvDesc = ViewFinder.findChildView(view5, R.id.tvDesc) as TextView?
                                if (tvDesc != null) {
                                    // vHead is untyped and only checked.
                                    val vHead = ViewFinder.findChildView(view5, R.id.vHead)
                                    if (vHead != null) {
                                        // CardDualButtonBinding receives the root cast to
                                        // CardView, both buttons and the description TextView.
                                        return CardDualButtonBinding(view5 as CardView, btnCancel2, btnLogout, tvDesc)
                                    }
                                    // Set only on the path where vHead was null; the return above
                                    // exits when it is present.
                                    missingId = R.id.vHead
                                } else {
                                    missingId = R.id.tvDesc
                                }
                            } else {
                                missingId = R.id.ll_button_group
                            }
                        } else {
                            missingId = R.id.ivImg
                        }
                    } else {
                        missingId = R.id.btnLogout
                    }
                } else {
                    missingId = R.id.btnCancel
                }
                // Thrown with the id stored by the failing level.
                throw NullPointerException("Missing required view with ID: ${view5.resources.getResourceName(missingId)}")
            }
            // Index 5: inflates compare_dialog for a SalaryFragment host, with 22 lookups. btnOK
            // and ivImg use else branches, while from llData onward the id is assigned before each
            // lookup, so every failing path still names its view.
            5 -> {
                val view6 = (host as SalaryFragment).layoutInflater.inflate(R.layout.compare_dialog, null, false)
                // The button id is btnOK, with capital OK, unlike btnOk in index 0; the two are
                // separate resource ids.
                val btnOK = ViewFinder.findChildView(view6, R.id.btnOK) as Button?
                if (btnOK != null) {
                    val ivImg3 = ViewFinder.findChildView(view6, R.id.ivImg) as ImageView?
                    if (ivImg3 != null) {
                        // From here the arm assigns before each lookup, so these deeper levels
                        // need no else branches.
                        missingId = R.id.llData
                        val llData = ViewFinder.findChildView(view6, R.id.llData) as LinearLayout?
                        if (llData != null) {
                            missingId = R.id.rlLeft
                            val rlLeft = ViewFinder.findChildView(view6, R.id.rlLeft) as RelativeLayout?
                            if (rlLeft != null) {
                                missingId = R.id.rlRight
                                val rlRight = ViewFinder.findChildView(view6, R.id.rlRight) as RelativeLayout?
                                if (rlRight != null) {
                                    missingId = R.id.tvAlert
                                    val tvAlert = ViewFinder.findChildView(view6, R.id.tvAlert) as TextView?
                                    if (tvAlert != null) {
                                        missingId = R.id.tvExpHigher
                                        val tvExpHigher = ViewFinder.findChildView(view6, R.id.tvExpHigher) as TextView?
                                        if (tvExpHigher != null) {
                                            missingId = R.id.tvExpHigherTitle
                                            // The Title TextViews are looked up into locals but
                                            // never passed; they act as presence checks like the
                                            // untyped ids below.
                                            val tvExpHigherTitle = ViewFinder.findChildView(view6, R.id.tvExpHigherTitle) as TextView?
                                            if (tvExpHigherTitle != null) {
                                                missingId = R.id.tvExpLower
                                                val tvExpLower = ViewFinder.findChildView(view6, R.id.tvExpLower) as TextView?
                                                if (tvExpLower != null) {
                                                    missingId = R.id.tvExpLowerTitle
                                                    val tvExpLowerTitle = ViewFinder.findChildView(view6, R.id.tvExpLowerTitle) as TextView?
                                                    if (tvExpLowerTitle != null) {
                                                        missingId = R.id.tvExpSame
                                                        val tvExpSame = ViewFinder.findChildView(view6, R.id.tvExpSame) as TextView?
                                                        if (tvExpSame != null) {
                                                            missingId = R.id.tvExpSameTitle
                                                            val tvExpSameTitle = ViewFinder.findChildView(view6, R.id.tvExpSameTitle) as TextView?
                                                            if (tvExpSameTitle != null) {
                                                                missingId = R.id.tvExpTitle
                                                                val tvExpTitle = ViewFinder.findChildView(view6, R.id.tvExpTitle) as TextView?
                                                                if (tvExpTitle != null) {
                                                                    missingId = R.id.tvSalHigher
                                                                    val tvSalHigher = ViewFinder.findChildView(view6, R.id.tvSalHigher) as TextView?
                                                                    if (tvSalHigher != null) {
                                                                        missingId = R.id.tvSalHigherTitle
                                                                        val tvSalHigherTitle = ViewFinder.findChildView(view6, R.id.tvSalHigherTitle) as TextView?
                                                                        if (tvSalHigherTitle != null) {
                                                                            missingId = R.id.tvSalLower
                                                                            val tvSalLower = ViewFinder.findChildView(view6, R.id.tvSalLower) as TextView?
                                                                            if (tvSalLower != null) {
                                                                                missingId = R.id.tvSalLowerTitle
                                                                                val tvSalLowerTitle = ViewFinder.findChildView(view6, R.id.tvSalLowerTitle) as TextView?
                                                                                if (tvSalLowerTitle != null) {
                                                                                    missingId = R.id.tvSalSame
                                                                                    val tvSalSame = ViewFinder.findChildView(view6, R.id.tvSalSame) as TextView?
                                                                                    if (tvSalSame != null) {
                                                                                        missingId = R.id.tvSalSameTitle
                                                                                        val tvSalSameTitle = ViewFinder.findChildView(view6, R.id.tvSalSameTitle) as TextView?
                                                                                        if (tvSalSameTitle != null) {
                                                                                            missingId = R.id.tvSalaryTitle
                                                                                            val tvSalaryTitle = ViewFinder.findChildView(view6, R.id.tvSalaryTitle) as TextView?
                                                                                            if (tvSalaryTitle != null) {
                                                                                                // vDivider and vHead are untyped checks; any View
                                                                                                // satisfies them.
                                                                                                missingId = R.id.vDivider
                                                                                                val vDivider = ViewFinder.findChildView(view6, R.id.vDivider)
                                                                                                if (vDivider != null) {
                                                                                                    missingId = R.id.vHead
                                                                                                    if (ViewFinder.findChildView(view6, R.id.vHead) != null) {
                                                                                                        // CompareDialogBinding receives the CardView root,
                                                                                                        // btnOK, tvAlert and the six experience and salary
                                                                                                        // value TextViews. Layouts, titles and both untyped
                                                                                                        // views are dropped.
                                                                                                        return CompareDialogBinding(view6 as CardView, btnOK, tvAlert, tvExpHigher, tvExpLower, tvExpSame, tvSalHigher, tvSalLower, tvSalSame)
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // This else and the one for btnOK cover the two levels that do not assign
                        // before their lookup.
                        missingId = R.id.ivImg
                    }
                } else {
                    missingId = R.id.btnOK
                }
                // Reached on any failure. Example: if tvSalLower is absent, missingId was set to
                // R.id.tvSalLower just before its lookup and the message names it.
                throw NullPointerException("Missing required view with ID: ${view6.resources.getResourceName(missingId)}")
            }
            // Index 6: inflates fragment_emp_job_posted_permission_dialog for a
            // StatusMessageFragment host. Five lookups run, and only btnOK and tvDesc reach the
            // binding.
            6 -> {
                val view7 = (host as StatusMessageFragment).layoutInflater.inflate(R.layout.fragment_emp_job_posted_permission_dialog, null, false)
                val btnOK2 = ViewFinder.findChildView(view7, R.id.btnOK) as Button?
                if (btnOK2 != null) {
                    val ivImg4 = ViewFinder.findChildView(view7, R.id.ivImg) as ImageView?
                    if (ivImg4 != null) {
                        val tvDesc4 = ViewFinder.findChildView(view7, R.id.tvDesc) as TextView?
                        if (tvDesc4 != null) {
                            // After tvDesc the arm switches to assigning before the lookup, so
                            // tvMessage and vHead need no else branches.
                            missingId = R.id.tvMessage
                            if ((ViewFinder.findChildView(view7, R.id.tvMessage) as TextView?) != null) {
                                missingId = R.id.vHead
                                if (ViewFinder.findChildView(view7, R.id.vHead) != null) {
                                    // JobPostedPermissionDialogBinding receives the CardView root,
                                    // the OK button and the description.
                                    return JobPostedPermissionDialogBinding(view7 as CardView, btnOK2, tvDesc4)
                                }
                            }
                        } else {
                            missingId = R.id.tvDesc
                        }
                    } else {
                        missingId = R.id.ivImg
                    }
                } else {
                    missingId = R.id.btnOK
                }
                // Thrown with the id of the first missing view, whether it came from an else
                // branch or an assignment before the lookup.
                throw NullPointerException("Missing required view with ID: ${view7.resources.getResourceName(missingId)}")
            }
            // Index 7: inflates fragment_emp_job_posted_dialog for a StatusUpdateFragment host.
            // Six lookups run, but only the two buttons are kept.
            7 -> {
                val view8 = (host as StatusUpdateFragment).layoutInflater.inflate(R.layout.fragment_emp_job_posted_dialog, null, false)
                val btnGoPostedJob = ViewFinder.findChildView(view8, R.id.btnGoPostedJob) as Button?
                if (btnGoPostedJob != null) {
                    val btnPostAnother = ViewFinder.findChildView(view8, R.id.btnPostAnother) as Button?
                    if (btnPostAnother != null) {
                        val ivImg5 = ViewFinder.findChildView(view8, R.id.ivImg) as ImageView?
                        if (ivImg5 != null) {
                            val tvDesc5 = ViewFinder.findChildView(view8, R.id.tvDesc) as TextView?
                            if (tvDesc5 != null) {
                                // tvMessage and vHead use assignment before the lookup; the four
                                // earlier levels rely on else branches.
                                missingId = R.id.tvMessage
                                if ((ViewFinder.findChildView(view8, R.id.tvMessage) as TextView?) != null) {
                                    missingId = R.id.vHead
                                    if (ViewFinder.findChildView(view8, R.id.vHead) != null) {
                                        // JobPostedDialogBinding receives the CardView root,
                                        // btnGoPostedJob and btnPostAnother. ivImg, tvDesc,
                                        // tvMessage and vHead must exist but are dropped.
                                        return JobPostedDialogBinding(view8 as CardView, btnGoPostedJob, btnPostAnother)
                                    }
                                }
                            } else {
                                missingId = R.id.tvDesc
                            }
                        } else {
                            missingId = R.id.ivImg
                        }
                    } else {
                        missingId = R.id.btnPostAnother
                    }
                } else {
                    missingId = R.id.btnGoPostedJob
                }
                // Thrown with the stored id when any of the six checks fails.
                throw NullPointerException("Missing required view with ID: ${view8.resources.getResourceName(missingId)}")
            }
            // Index 8: inflates fragment_email_req_dialog for an EmailRequestFragment host. Eight
            // lookups run, and btnCancel, btnSubmit and etEmail are kept.
            8 -> {
                val view9 = (host as EmailRequestFragment).layoutInflater.inflate(R.layout.fragment_email_req_dialog, null, false)
                val btnCancel3 = ViewFinder.findChildView(view9, R.id.btnCancel) as Button?
                if (btnCancel3 != null) {
                    val btnSubmit = ViewFinder.findChildView(view9, R.id.btnSubmit) as Button?
                    if (btnSubmit != null) {
                        // etEmail must be an EditText or subclass; it is the only input view in
                        // this binding.
                        val etEmail = ViewFinder.findChildView(view9, R.id.etEmail) as EditText?
                        if (etEmail != null) {
                            val ivImg6 = ViewFinder.findChildView(view9, R.id.ivImg) as ImageView?
                            if (ivImg6 != null) {
                                val lblDesc = ViewFinder.findChildView(view9, R.id.lblDesc) as TextView?
                                if (lblDesc != null) {
                                    val lblEmail = ViewFinder.findChildView(view9, R.id.lblEmail) as TextView?
                                    if (lblEmail != null) {
                                        val ll_button_group2 = ViewFinder.findChildView(view9, R.id.ll_button_group) as LinearLayout?
                                        if (ll_button_group2 != null) {
                                            // vHead is the one level that assigns before the
                                            // lookup; every earlier level has an else branch.
                                            missingId = R.id.vHead
                                            if (ViewFinder.findChildView(view9, R.id.vHead) != null) {
                                                // CardFormBinding receives the CardView root, both
                                                // buttons and the email field.
                                                return CardFormBinding(view9 as CardView, btnCancel3, btnSubmit, etEmail)
                                            }
                                        } else {
                                            missingId = R.id.ll_button_group
                                        }
                                    } else {
                                        missingId = R.id.lblEmail
                                    }
                                } else {
                                    missingId = R.id.lblDesc
                                }
                            } else {
                                missingId = R.id.ivImg
                            }
                        } else {
                            missingId = R.id.etEmail
                        }
                    } else {
                        missingId = R.id.btnSubmit
                    }
                } else {
                    missingId = R.id.btnCancel
                }
                // Thrown with the id stored by the failing level.
                throw NullPointerException("Missing required view with ID: ${view9.resources.getResourceName(missingId)}")
            }
            // Index 9: inflates fragment_logout_dialog for a LogoutFragment host. It checks the
            // same six ids as index 4 in the same order, but only the two buttons are kept; tvDesc
            // is dropped here.
            9 -> {
                val view10 = (host as LogoutFragment).layoutInflater.inflate(R.layout.fragment_logout_dialog, null, false)
                val btnCancel4 = ViewFinder.findChildView(view10, R.id.btnCancel) as Button?
                if (btnCancel4 != null) {
                    val btnLogout2 = ViewFinder.findChildView(view10, R.id.btnLogout) as Button?
                    if (btnLogout2 != null) {
                        val ivImg7 = ViewFinder.findChildView(view10, R.id.ivImg) as ImageView?
                        if (ivImg7 != null) {
                            val ll_button_group3 = ViewFinder.findChildView(view10, R.id.ll_button_group) as LinearLayout?
                            if (ll_button_group3 != null) {
                                val tvDesc8 = ViewFinder.findChildView(view10, R.id.tvDesc) as TextView?
                                if (tvDesc8 != null) {
                                    // vHead assigns before the lookup; the else branches below
                                    // cover the five earlier levels.
                                    missingId = R.id.vHead
                                    if (ViewFinder.findChildView(view10, R.id.vHead) != null) {
                                        // CardActionsBinding receives the CardView root, the
                                        // cancel button and the logout button.
                                        return CardActionsBinding(view10 as CardView, btnCancel4, btnLogout2)
                                    }
                                } else {
                                    missingId = R.id.tvDesc
                                }
                            } else {
                                missingId = R.id.ll_button_group
                            }
                        } else {
                            missingId = R.id.ivImg
                        }
                    } else {
                        missingId = R.id.btnLogout
                    }
                } else {
                    missingId = R.id.btnCancel
                }
                // Thrown with whichever id the failing level stored.
                throw NullPointerException("Missing required view with ID: ${view10.resources.getResourceName(missingId)}")
            }
            // Index 10: inflates fragment_ok_dialog for a StatusDialogFragment host. Four lookups
            // run: btnOK, ivImg, tvDesc and vHead.
            10 -> {
                val view11 = (host as StatusDialogFragment).layoutInflater.inflate(R.layout.fragment_ok_dialog, null, false)
                val btnOK3 = ViewFinder.findChildView(view11, R.id.btnOK) as Button?
                if (btnOK3 != null) {
                    val ivImg8 = ViewFinder.findChildView(view11, R.id.ivImg) as ImageView?
                    if (ivImg8 != null) {
                        val tvDesc9 = ViewFinder.findChildView(view11, R.id.tvDesc) as TextView?
                        if (tvDesc9 != null) {
                            missingId = R.id.vHead
                            if (ViewFinder.findChildView(view11, R.id.vHead) != null) {
                                // CardTextBinding receives the CardView root, the OK button and
                                // the description; ivImg and vHead are dropped.
                                return CardTextBinding(view11 as CardView, btnOK3, tvDesc9)
                            }
                        } else {
                            missingId = R.id.tvDesc
                        }
                    } else {
                        missingId = R.id.ivImg
                    }
                } else {
                    missingId = R.id.btnOK
                }
                // Thrown with the id stored by the failing level.
                throw NullPointerException("Missing required view with ID: ${view11.resources.getResourceName(missingId)}")
            }
            // Index 11: inflates fragment_job_filter_dialog for a FilterDialogFragment host.
            // Sixteen lookups run. The first three use else branches, and from rvDivision on the
            // id is assigned before each lookup. The two buttons, four RecyclerViews and three
            // SeeAll TextViews are kept.
            11 -> {
                val view12 = (host as FilterDialogFragment).layoutInflater.inflate(R.layout.fragment_job_filter_dialog, null, false)
                val btnApply = ViewFinder.findChildView(view12, R.id.btnApply) as Button?
                if (btnApply != null) {
                    val btnCancel5 = ViewFinder.findChildView(view12, R.id.btnCancel) as Button?
                    if (btnCancel5 != null) {
                        val ll_button_group4 = ViewFinder.findChildView(view12, R.id.ll_button_group) as LinearLayout?
                        if (ll_button_group4 != null) {
                            // From here on missingId is set before each lookup, so the nested
                            // levels below need no else branches.
                            missingId = R.id.rvDivision
                            val rvDivision = ViewFinder.findChildView(view12, R.id.rvDivision) as RecyclerView?
                            if (rvDivision != null) {
                                missingId = R.id.rvJobCategory
                                val rvJobCategory = ViewFinder.findChildView(view12, R.id.rvJobCategory) as RecyclerView?
                                if (rvJobCategory != null) {
                                    missingId = R.id.rvJobType
                                    val rvJobType = ViewFinder.findChildView(view12, R.id.rvJobType) as RecyclerView?
                                    if (rvJobType != null) {
                                        missingId = R.id.rvSortBy
                                        val rvSortBy = ViewFinder.findChildView(view12, R.id.rvSortBy) as RecyclerView?
                                        if (rvSortBy != null) {
                                            missingId = R.id.tvJobCategorySeeAll
                                            val tvJobCategorySeeAll = ViewFinder.findChildView(view12, R.id.tvJobCategorySeeAll) as TextView?
                                            if (tvJobCategorySeeAll != null) {
                                                missingId = R.id.tvJobCategoryTitle
                                                // The Title TextViews and tvSearchFilter are looked
                                                // up but not passed; they serve as presence checks.
                                                val tvJobCategoryTitle = ViewFinder.findChildView(view12, R.id.tvJobCategoryTitle) as TextView?
                                                if (tvJobCategoryTitle != null) {
                                                    missingId = R.id.tvJobSortByTitle
                                                    val tvJobSortByTitle = ViewFinder.findChildView(view12, R.id.tvJobSortByTitle) as TextView?
                                                    if (tvJobSortByTitle != null) {
                                                        missingId = R.id.tvJobTypeSeeAll
                                                        val tvJobTypeSeeAll = ViewFinder.findChildView(view12, R.id.tvJobTypeSeeAll) as TextView?
                                                        if (tvJobTypeSeeAll != null) {
                                                            missingId = R.id.tvJobTypeTitle
                                                            val tvJobTypeTitle = ViewFinder.findChildView(view12, R.id.tvJobTypeTitle) as TextView?
                                                            if (tvJobTypeTitle != null) {
                                                                missingId = R.id.tvLocationSeeAll
                                                                val tvLocationSeeAll = ViewFinder.findChildView(view12, R.id.tvLocationSeeAll) as TextView?
                                                                if (tvLocationSeeAll != null) {
                                                                    missingId = R.id.tvLocationTitle
                                                                    val tvLocationTitle = ViewFinder.findChildView(view12, R.id.tvLocationTitle) as TextView?
                                                                    if (tvLocationTitle != null) {
                                                                        missingId = R.id.tvSearchFilter
                                                                        if ((ViewFinder.findChildView(view12, R.id.tvSearchFilter) as TextView?) != null) {
                                                                            missingId = R.id.vHead
                                                                            if (ViewFinder.findChildView(view12, R.id.vHead) != null) {
                                                                                // FilterDialogBinding receives the CardView root and
                                                                                // nine kept views, in lookup order.
                                                                                return FilterDialogBinding(view12 as CardView, btnApply, btnCancel5, rvDivision, rvJobCategory, rvJobType, rvSortBy, tvJobCategorySeeAll, tvJobTypeSeeAll, tvLocationSeeAll)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Paired with the ll_button_group lookup; with the two else branches
                            // below, every failing path names its id.
                            missingId = R.id.ll_button_group
                        }
                    } else {
                        missingId = R.id.btnCancel
                    }
                } else {
                    missingId = R.id.btnApply
                }
                // Thrown with the id of the first view that was not found.
                throw NullPointerException("Missing required view with ID: ${view12.resources.getResourceName(missingId)}")
            }
            // Index 12: inflates fragment_share_dialog for a JobShareFragment host. It makes 13
            // lookups with an else branch on every level. Only the five rl rows reach the binding;
            // the five icons, the table, tvShare and vHead are presence checks.
            12 -> {
                val view13 = (host as JobShareFragment).layoutInflater.inflate(R.layout.fragment_share_dialog, null, false)
                // The five iv icons are looked up before any row. A layout lacking one icon fails
                // here even if every row exists.
                val ivFacebook = ViewFinder.findChildView(view13, R.id.ivFacebook) as ImageView?
                if (ivFacebook != null) {
                    val ivLinkedIn = ViewFinder.findChildView(view13, R.id.ivLinkedIn) as ImageView?
                    if (ivLinkedIn != null) {
                        val ivTelegram = ViewFinder.findChildView(view13, R.id.ivTelegram) as ImageView?
                        if (ivTelegram != null) {
                            val ivViber = ViewFinder.findChildView(view13, R.id.ivViber) as ImageView?
                            if (ivViber != null) {
                                val ivWhatsapp = ViewFinder.findChildView(view13, R.id.ivWhatsapp) as ImageView?
                                if (ivWhatsapp != null) {
                                    val rlFacebook = ViewFinder.findChildView(view13, R.id.rlFacebook) as RelativeLayout?
                                    if (rlFacebook != null) {
                                        val rlLinkedIn = ViewFinder.findChildView(view13, R.id.rlLinkedIn) as RelativeLayout?
                                        if (rlLinkedIn != null) {
                                            val rlTelegram = ViewFinder.findChildView(view13, R.id.rlTelegram) as RelativeLayout?
                                            if (rlTelegram != null) {
                                                val rlViber = ViewFinder.findChildView(view13, R.id.rlViber) as RelativeLayout?
                                                if (rlViber != null) {
                                                    val rlWhatsapp2 = ViewFinder.findChildView(view13, R.id.rlWhatsapp) as RelativeLayout?
                                                    if (rlWhatsapp2 != null) {
                                                        // tlShare must be a TableLayout or subclass; it is
                                                        // checked and dropped.
                                                        val tlShare = ViewFinder.findChildView(view13, R.id.tlShare) as TableLayout?
                                                        if (tlShare != null) {
                                                            val tvShare = ViewFinder.findChildView(view13, R.id.tvShare) as TextView?
                                                            if (tvShare != null) {
                                                                val vHead13 = ViewFinder.findChildView(view13, R.id.vHead)
                                                                if (vHead13 != null) {
                                                                    // ShareDialogBinding receives the CardView root and
                                                                    // the five RelativeLayout rows in the order
                                                                    // Facebook, LinkedIn, Telegram, Viber, WhatsApp.
                                                                    return ShareDialogBinding(view13 as CardView, rlFacebook, rlLinkedIn, rlTelegram, rlViber, rlWhatsapp2)
                                                                }
                                                                // Reached only when vHead13 was null, because the
                                                                // return above exits otherwise.
                                                                missingId = R.id.vHead
                                                            } else {
                                                                missingId = R.id.tvShare
                                                            }
                                                        } else {
                                                            missingId = R.id.tlShare
                                                        }
                                                    } else {
                                                        missingId = R.id.rlWhatsapp
                                                    }
                                                } else {
                                                    missingId = R.id.rlViber
                                                }
                                            } else {
                                                missingId = R.id.rlTelegram
                                            }
                                        } else {
                                            missingId = R.id.rlLinkedIn
                                        }
                                    } else {
                                        missingId = R.id.rlFacebook
                                    }
                                } else {
                                    missingId = R.id.ivWhatsapp
                                }
                            } else {
                                missingId = R.id.ivViber
                            }
                        } else {
                            missingId = R.id.ivTelegram
                        }
                    } else {
                        missingId = R.id.ivLinkedIn
                    }
                } else {
                    missingId = R.id.ivFacebook
                }
                // Thrown with the id written by the else branch of the failing level.
                throw NullPointerException("Missing required view with ID: ${view13.resources.getResourceName(missingId)}")
            }
            // Index 13: a JobDetailFragment host inflates fragment_wishlist_dialog, with 13
            // lookups that all use else branches. Eight views are kept: both buttons, ivProfile
            // and five TextViews.
            13 -> {
                val view14 = (host as JobDetailFragment).layoutInflater.inflate(R.layout.fragment_wishlist_dialog, null, false)
                val btnCancel6 = ViewFinder.findChildView(view14, R.id.btnCancel) as Button?
                if (btnCancel6 != null) {
                    val btnRemove = ViewFinder.findChildView(view14, R.id.btnRemove) as Button?
                    if (btnRemove != null) {
                        // cardView is a CardView inside the tree, checked and dropped; the root is
                        // cast to CardView separately when the binding is built.
                        val cardView = ViewFinder.findChildView(view14, R.id.cardView) as CardView?
                        if (cardView != null) {
                            val ivFavorite = ViewFinder.findChildView(view14, R.id.ivFavorite) as ImageView?
                            if (ivFavorite != null) {
                                val ivLocation = ViewFinder.findChildView(view14, R.id.ivLocation) as ImageView?
                                if (ivLocation != null) {
                                    // ivProfile here is cast to plain ImageView. A
                                    // CircleImageView, which the company arm requires for the same
                                    // id, passes this cast as well, since it extends ImageView.
                                    val ivProfile2 = ViewFinder.findChildView(view14, R.id.ivProfile) as ImageView?
                                    if (ivProfile2 != null) {
                                        val ll_button_group5 = ViewFinder.findChildView(view14, R.id.ll_button_group) as LinearLayout?
                                        if (ll_button_group5 != null) {
                                            val tvCompany = ViewFinder.findChildView(view14, R.id.tvCompany) as TextView?
                                            if (tvCompany != null) {
                                                val tvDate = ViewFinder.findChildView(view14, R.id.tvDate) as TextView?
                                                if (tvDate != null) {
                                                    val tvLocation = ViewFinder.findChildView(view14, R.id.tvLocation) as TextView?
                                                    if (tvLocation != null) {
                                                        val tvName2 = ViewFinder.findChildView(view14, R.id.tvName) as TextView?
                                                        if (tvName2 != null) {
                                                            val tvRemove = ViewFinder.findChildView(view14, R.id.tvRemove) as TextView?
                                                            if (tvRemove != null) {
                                                                val tvType = ViewFinder.findChildView(view14, R.id.tvType) as TextView?
                                                                if (tvType != null) {
                                                                    // WishlistDialogBinding receives the CardView root
                                                                    // plus btnCancel, btnRemove, ivProfile, tvCompany,
                                                                    // tvDate, tvLocation, tvName and tvType. ivFavorite,
                                                                    // ivLocation, ll_button_group and tvRemove are
                                                                    // dropped.
                                                                    return WishlistDialogBinding(view14 as CardView, btnCancel6, btnRemove, ivProfile2, tvCompany, tvDate, tvLocation, tvName2, tvType)
                                                                }
                                                                // Reached only when tvType was null, because the
                                                                // return above exits otherwise.
                                                                missingId = R.id.tvType
                                                            } else {
                                                                missingId = R.id.tvRemove
                                                            }
                                                        } else {
                                                            missingId = R.id.tvName
                                                        }
                                                    } else {
                                                        missingId = R.id.tvLocation
                                                    }
                                                } else {
                                                    missingId = R.id.tvDate
                                                }
                                            } else {
                                                missingId = R.id.tvCompany
                                            }
                                        } else {
                                            missingId = R.id.ll_button_group
                                        }
                                    } else {
                                        missingId = R.id.ivProfile
                                    }
                                } else {
                                    missingId = R.id.ivLocation
                                }
                            } else {
                                missingId = R.id.ivFavorite
                            }
                        } else {
                            missingId = R.id.cardView
                        }
                    } else {
                        missingId = R.id.btnRemove
                    }
                } else {
                    missingId = R.id.btnCancel
                }
                // Thrown with the id stored by the failing level.
                throw NullPointerException("Missing required view with ID: ${view14.resources.getResourceName(missingId)}")
            }
            // Index 14: inflates activity_main for a MainActivity host. Nine lookups run with else
            // branches on every level. The root must be a DrawerLayout, and the binding keeps only
            // the root, the bottom navigation view and the toolbar.
            14 -> {
                val view15 = (host as MainActivity).layoutInflater.inflate(R.layout.activity_main, null, false)
                val appbar = ViewFinder.findChildView(view15, R.id.appbar) as AppBarLayout?
                if (appbar != null) {
                    val clMain13 = ViewFinder.findChildView(view15, R.id.clMain) as CoordinatorLayout?
                    if (clMain13 != null) {
                        val collapsingToolbarLayout13 = ViewFinder.findChildView(view15, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?
                        if (collapsingToolbarLayout13 != null) {
                            // The root is cast to DrawerLayout in the middle of the chain. If it
                            // is another type, ClassCastException is thrown after the first three
                            // lookups and no missing-view message is produced.
                            val root13 = view15 as DrawerLayout
                            val ivBook13 = ViewFinder.findChildView(view15, R.id.ivBook) as ImageView?
                            if (ivBook13 != null) {
                                val ivHeader13 = ViewFinder.findChildView(view15, R.id.ivHeader) as ImageView?
                                if (ivHeader13 != null) {
                                    // nav_host_fragment_activity_main must be a FrameLayout or
                                    // subclass; it is checked and dropped.
                                    val nav_host_fragment_activity_main = ViewFinder.findChildView(view15, R.id.nav_host_fragment_activity_main) as FrameLayout?
                                    if (nav_host_fragment_activity_main != null) {
                                        // The id nav_view must be a Material BottomNavigationView
                                        // or subclass; it is stored as navView.
                                        val navView = ViewFinder.findChildView(view15, R.id.nav_view) as BottomNavigationView?
                                        if (navView != null) {
                                            val toolbar13 = ViewFinder.findChildView(view15, R.id.toolbar) as Toolbar?
                                            if (toolbar13 != null) {
                                                val tvHeader13 = ViewFinder.findChildView(view15, R.id.tvHeader) as TextView?
                                                if (tvHeader13 != null) {
                                                    // HomeScreenBinding receives the DrawerLayout root,
                                                    // the bottom navigation view and the toolbar. The
                                                    // app bar, coordinator, images, nav host and
                                                    // tvHeader are dropped.
                                                    return HomeScreenBinding(root13, navView, toolbar13)
                                                }
                                                // Reached only when tvHeader was null, since the
                                                // return above exits otherwise.
                                                missingId = R.id.tvHeader
                                            } else {
                                                missingId = R.id.toolbar
                                            }
                                        } else {
                                            missingId = R.id.nav_view
                                        }
                                    } else {
                                        missingId = R.id.nav_host_fragment_activity_main
                                    }
                                } else {
                                    missingId = R.id.ivHeader
                                }
                            } else {
                                missingId = R.id.ivBook
                            }
                        } else {
                            missingId = R.id.collapsingToolbarLayout
                        }
                    } else {
                        missingId = R.id.clMain
                    }
                } else {
                    missingId = R.id.appbar
                }
                // Thrown with the id stored by the failing level.
                throw NullPointerException("Missing required view with ID: ${view15.resources.getResourceName(missingId)}")
            }
            // Index 15: inflates activity_contact_us for a ContactUsActivity host. It makes 17
            // lookups and is the only arm that records ids in missingIdC. It keeps btnContact, the
            // four EditTexts and ivBack. The app bar, coordinator, collapsing toolbar, ivLogo, the
            // four lbl TextViews, toolbar, tvSignInTitle and tvTitle are checks only.
            15 -> {
                val view16 = (host as ContactUsActivity).layoutInflater.inflate(R.layout.activity_contact_us, null, false)
                val appbar3 = ViewFinder.findChildView(view16, R.id.appbar) as AppBarLayout?
                if (appbar3 != null) {
                    val btnContact = ViewFinder.findChildView(view16, R.id.btnContact) as Button?
                    if (btnContact != null) {
                        // This level has no else branch. When clMain14 is null, missingIdC still
                        // holds its starting value, R.id.clMain, so the message still names the
                        // right view.
                        val clMain14 = ViewFinder.findChildView(view16, R.id.clMain) as CoordinatorLayout?
                        if (clMain14 != null) {
                            val collapsingToolbarLayout14 = ViewFinder.findChildView(view16, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?
                            if (collapsingToolbarLayout14 != null) {
                                // etDesc, etEmail, etName and etPhone must each be an EditText or
                                // subclass; all four are kept.
                                val etDesc = ViewFinder.findChildView(view16, R.id.etDesc) as EditText?
                                if (etDesc != null) {
                                    val etEmail = ViewFinder.findChildView(view16, R.id.etEmail) as EditText?
                                    if (etEmail != null) {
                                        val etName = ViewFinder.findChildView(view16, R.id.etName) as EditText?
                                        if (etName != null) {
                                            val etPhone = ViewFinder.findChildView(view16, R.id.etPhone) as EditText?
                                            if (etPhone != null) {
                                                val ivBack14 = ViewFinder.findChildView(view16, R.id.ivBack) as ImageView?
                                                if (ivBack14 != null) {
                                                    val ivLogo = ViewFinder.findChildView(view16, R.id.ivLogo) as ImageView?
                                                    if (ivLogo != null) {
                                                        val lblDesc2 = ViewFinder.findChildView(view16, R.id.lblDesc) as TextView?
                                                        if (lblDesc2 != null) {
                                                            val lblEmail2 = ViewFinder.findChildView(view16, R.id.lblEmail) as TextView?
                                                            if (lblEmail2 != null) {
                                                                val lblName = ViewFinder.findChildView(view16, R.id.lblName) as TextView?
                                                                if (lblName != null) {
                                                                    val lblPhone = ViewFinder.findChildView(view16, R.id.lblPhone) as TextView?
                                                                    if (lblPhone != null) {
                                                                        val toolbar14 = ViewFinder.findChildView(view16, R.id.toolbar) as Toolbar?
                                                                        if (toolbar14 != null) {
                                                                            val tvSignInTitle = ViewFinder.findChildView(view16, R.id.tvSignInTitle) as TextView?
                                                                            if (tvSignInTitle != null) {
                                                                                // tvTitle is the only lookup in this arm with its id
                                                                                // assigned beforehand; the earlier levels use else
                                                                                // branches.
                                                                                missingIdC = R.id.tvTitle
                                                                                val tvTitle = ViewFinder.findChildView(view16, R.id.tvTitle) as TextView?
                                                                                if (tvTitle != null) {
                                                                                    // ContactUsBinding receives the root cast to
                                                                                    // RelativeLayout, the contact button, the four
                                                                                    // EditTexts and the back image.
                                                                                    return ContactUsBinding(view16 as RelativeLayout, btnContact, etDesc, etEmail, etName, etPhone, ivBack14)
                                                                                }
                                                                            } else {
                                                                                missingIdC = R.id.tvSignInTitle
                                                                            }
                                                                        } else {
                                                                            missingIdC = R.id.toolbar
                                                                        }
                                                                    } else {
                                                                        missingIdC = R.id.lblPhone
                                                                    }
                                                                } else {
                                                                    missingIdC = R.id.lblName
                                                                }
                                                            } else {
                                                                missingIdC = R.id.lblEmail
                                                            }
                                                        } else {
                                                            missingIdC = R.id.lblDesc
                                                        }
                                                    } else {
                                                        missingIdC = R.id.ivLogo
                                                    }
                                                } else {
                                                    missingIdC = R.id.ivBack
                                                }
                                            } else {
                                                missingIdC = R.id.etPhone
                                            }
                                        } else {
                                            missingIdC = R.id.etName
                                        }
                                    } else {
                                        missingIdC = R.id.etEmail
                                    }
                                } else {
                                    missingIdC = R.id.etDesc
                                }
                            } else {
                                missingIdC = R.id.collapsingToolbarLayout
                            }
                        }
                    } else {
                        missingIdC = R.id.btnContact
                    }
                } else {
                    missingIdC = R.id.appbar
                }
                // Thrown with missingIdC, which holds the first failing id. For clMain that is the
                // starting value set before the when.
                throw NullPointerException("Missing required view with ID: ${view16.resources.getResourceName(missingIdC)}")
            }
            // Index 16: inflates activity_employer_main for an EmployerMainActivity host. It
            // checks the same nine ids in the same order as index 14 and also casts the root to
            // DrawerLayout mid-chain. NavigationBinding keeps only the root and the bottom
            // navigation view.
            16 -> {
                val view17 = (host as EmployerMainActivity).layoutInflater.inflate(R.layout.activity_employer_main, null, false)
                val appbar4 = ViewFinder.findChildView(view17, R.id.appbar) as AppBarLayout?
                if (appbar4 != null) {
                    val clMain15 = ViewFinder.findChildView(view17, R.id.clMain) as CoordinatorLayout?
                    if (clMain15 != null) {
                        val collapsingToolbarLayout15 = ViewFinder.findChildView(view17, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?
                        if (collapsingToolbarLayout15 != null) {
                            // As in index 14, a root that is not a DrawerLayout throws
                            // ClassCastException here, after appbar, clMain and
                            // collapsingToolbarLayout were found.
                            val root15 = view17 as DrawerLayout
                            val ivBook15 = ViewFinder.findChildView(view17, R.id.ivBook) as ImageView?
                            if (ivBook15 != null) {
                                val ivHeader15 = ViewFinder.findChildView(view17, R.id.ivHeader) as ImageView?
                                if (ivHeader15 != null) {
                                    val nav_host_fragment_activity_main2 = ViewFinder.findChildView(view17, R.id.nav_host_fragment_activity_main) as FrameLayout?
                                    if (nav_host_fragment_activity_main2 != null) {
                                        val navView2 = ViewFinder.findChildView(view17, R.id.nav_view) as BottomNavigationView?
                                        if (navView2 != null) {
                                            val toolbar15 = ViewFinder.findChildView(view17, R.id.toolbar) as Toolbar?
                                            if (toolbar15 != null) {
                                                val tvHeader15 = ViewFinder.findChildView(view17, R.id.tvHeader) as TextView?
                                                if (tvHeader15 != null) {
                                                    // NavigationBinding gets the DrawerLayout root and
                                                    // navView2. The toolbar is checked but, unlike in
                                                    // index 14, not passed.
                                                    return NavigationBinding(root15, navView2)
                                                }
                                                // Reached only when tvHeader was null.
                                                missingId = R.id.tvHeader
                                            } else {
                                                missingId = R.id.toolbar
                                            }
                                        } else {
                                            missingId = R.id.nav_view
                                        }
                                    } else {
                                        missingId = R.id.nav_host_fragment_activity_main
                                    }
                                } else {
                                    missingId = R.id.ivHeader
                                }
                            } else {
                                missingId = R.id.ivBook
                            }
                        } else {
                            missingId = R.id.collapsingToolbarLayout
                        }
                    } else {
                        missingId = R.id.clMain
                    }
                } else {
                    missingId = R.id.appbar
                }
                // Thrown with the id stored by the failing level.
                throw NullPointerException("Missing required view with ID: ${view17.resources.getResourceName(missingId)}")
            }
            // Index 17: inflates fragment_company_detail for a CompanyDetailFragment host. Its 31
            // lookups each store their id in missingIdB first, so no else branch is needed. Twenty
            // child views are kept. nsv, the five RelativeLayouts and five title or header
            // TextViews are presence checks.
            17 -> {
                val view18 = (host as CompanyDetailFragment).layoutInflater.inflate(R.layout.fragment_company_detail, null, false)
                // Assigning before each lookup replaces the starting rlHeader value, so this arm
                // never depends on it.
                missingIdB = R.id.adsImageSlider
                val adsImageSlider = ViewFinder.findChildView(view18, R.id.adsImageSlider) as SliderView?
                if (adsImageSlider != null) {
                    missingIdB = R.id.ivCompanyImg
                    // ivCompanyImg must be a Material ShapeableImageView or subclass;
                    // ivCompanyVideo and the other images only need to be ImageViews.
                    val ivCompanyImg = ViewFinder.findChildView(view18, R.id.ivCompanyImg) as ShapeableImageView?
                    if (ivCompanyImg != null) {
                        missingIdB = R.id.ivCompanyVideo
                        val ivCompanyVideo = ViewFinder.findChildView(view18, R.id.ivCompanyVideo) as ImageView?
                        if (ivCompanyVideo != null) {
                            missingIdB = R.id.ivCoverPhoto
                            val ivCoverPhoto = ViewFinder.findChildView(view18, R.id.ivCoverPhoto) as ImageView?
                            if (ivCoverPhoto != null) {
                                missingIdB = R.id.ivIndication
                                val ivIndication = ViewFinder.findChildView(view18, R.id.ivIndication) as ImageView?
                                if (ivIndication != null) {
                                    missingIdB = R.id.ivPlay
                                    val ivPlay = ViewFinder.findChildView(view18, R.id.ivPlay) as ImageView?
                                    if (ivPlay != null) {
                                        missingIdB = R.id.ivSetting
                                        val ivSetting = ViewFinder.findChildView(view18, R.id.ivSetting) as ImageView?
                                        if (ivSetting != null) {
                                            missingIdB = R.id.lblSeeAll
                                            val lblSeeAll = ViewFinder.findChildView(view18, R.id.lblSeeAll) as TextView?
                                            if (lblSeeAll != null) {
                                                missingIdB = R.id.lblTopCompany
                                                val lblTopCompany = ViewFinder.findChildView(view18, R.id.lblTopCompany) as TextView?
                                                if (lblTopCompany != null) {
                                                    missingIdB = R.id.lblVideoSeeAll
                                                    val lblVideoSeeAll = ViewFinder.findChildView(view18, R.id.lblVideoSeeAll) as TextView?
                                                    if (lblVideoSeeAll != null) {
                                                        missingIdB = R.id.nsv
                                                        // nsv is looked up into a local but never passed, so
                                                        // it acts as a presence check. The same holds for
                                                        // rlCompany, rlDetail, rlGallery, rlHeader18 and
                                                        // rlImg18.
                                                        val nsv = ViewFinder.findChildView(view18, R.id.nsv) as NestedScrollView?
                                                        if (nsv != null) {
                                                            missingIdB = R.id.rlCompany
                                                            val rlCompany = ViewFinder.findChildView(view18, R.id.rlCompany) as RelativeLayout?
                                                            if (rlCompany != null) {
                                                                missingIdB = R.id.rlDetail
                                                                val rlDetail = ViewFinder.findChildView(view18, R.id.rlDetail) as RelativeLayout?
                                                                if (rlDetail != null) {
                                                                    missingIdB = R.id.rlGallery
                                                                    val rlGallery = ViewFinder.findChildView(view18, R.id.rlGallery) as RelativeLayout?
                                                                    if (rlGallery != null) {
                                                                        missingIdB = R.id.rlHeader
                                                                        val rlHeader18 = ViewFinder.findChildView(view18, R.id.rlHeader) as RelativeLayout?
                                                                        if (rlHeader18 != null) {
                                                                            missingIdB = R.id.rlImg
                                                                            val rlImg18 = ViewFinder.findChildView(view18, R.id.rlImg) as RelativeLayout?
                                                                            if (rlImg18 != null) {
                                                                                missingIdB = R.id.rvCompanyJob
                                                                                val rvCompanyJob = ViewFinder.findChildView(view18, R.id.rvCompanyJob) as RecyclerView?
                                                                                if (rvCompanyJob != null) {
                                                                                    missingIdB = R.id.rvPromotion
                                                                                    val rvPromotion = ViewFinder.findChildView(view18, R.id.rvPromotion) as RecyclerView?
                                                                                    if (rvPromotion != null) {
                                                                                        missingIdB = R.id.tvAbout
                                                                                        // tvAbout, tvAddress, the three tvEmpty TextViews,
                                                                                        // tvName18, tvTotal18 and tvWebsite are kept.
                                                                                        // tvAboutTitle, tvGalleryTitle, tvHeader18,
                                                                                        // tvJobTitle and tvPromotionTitle are dropped.
                                                                                        val tvAbout = ViewFinder.findChildView(view18, R.id.tvAbout) as TextView?
                                                                                        if (tvAbout != null) {
                                                                                            missingIdB = R.id.tvAboutTitle
                                                                                            val tvAboutTitle = ViewFinder.findChildView(view18, R.id.tvAboutTitle) as TextView?
                                                                                            if (tvAboutTitle != null) {
                                                                                                missingIdB = R.id.tvAddress
                                                                                                val tvAddress = ViewFinder.findChildView(view18, R.id.tvAddress) as TextView?
                                                                                                if (tvAddress != null) {
                                                                                                    missingIdB = R.id.tvEmptyImage
                                                                                                    val tvEmptyImage = ViewFinder.findChildView(view18, R.id.tvEmptyImage) as TextView?
                                                                                                    if (tvEmptyImage != null) {
                                                                                                        missingIdB = R.id.tvEmptyJob
                                                                                                        val tvEmptyJob = ViewFinder.findChildView(view18, R.id.tvEmptyJob) as TextView?
                                                                                                        if (tvEmptyJob != null) {
                                                                                                            missingIdB = R.id.tvEmptyPromotions
                                                                                                            val tvEmptyPromotions = ViewFinder.findChildView(view18, R.id.tvEmptyPromotions) as TextView?
                                                                                                            if (tvEmptyPromotions != null) {
                                                                                                                missingIdB = R.id.tvGalleryTitle
                                                                                                                val tvGalleryTitle = ViewFinder.findChildView(view18, R.id.tvGalleryTitle) as TextView?
                                                                                                                if (tvGalleryTitle != null) {
                                                                                                                    missingIdB = R.id.tvHeader
                                                                                                                    val tvHeader18 = ViewFinder.findChildView(view18, R.id.tvHeader) as TextView?
                                                                                                                    if (tvHeader18 != null) {
                                                                                                                        missingIdB = R.id.tvJobTitle
                                                                                                                        val tvJobTitle = ViewFinder.findChildView(view18, R.id.tvJobTitle) as TextView?
                                                                                                                        if (tvJobTitle != null) {
                                                                                                                            missingIdB = R.id.tvName
                                                                                                                            val tvName18 = ViewFinder.findChildView(view18, R.id.tvName) as TextView?
                                                                                                                            if (tvName18 != null) {
                                                                                                                                missingIdB = R.id.tvPromotionTitle
                                                                                                                                val tvPromotionTitle = ViewFinder.findChildView(view18, R.id.tvPromotionTitle) as TextView?
                                                                                                                                if (tvPromotionTitle != null) {
                                                                                                                                    missingIdB = R.id.tvTotal
                                                                                                                                    val tvTotal18 = ViewFinder.findChildView(view18, R.id.tvTotal) as TextView?
                                                                                                                                    if (tvTotal18 != null) {
                                                                                                                                        missingIdB = R.id.tvWebsite
                                                                                                                                        val tvWebsite = ViewFinder.findChildView(view18, R.id.tvWebsite) as TextView?
                                                                                                                                        if (tvWebsite != null) {
                                                                                                                                            // CompanyDetailBinding receives the root cast to
                                                                                                                                            // RelativeLayout and the 20 kept views in lookup
                                                                                                                                            // order.
                                                                                                                                            return CompanyDetailBinding(view18 as RelativeLayout, adsImageSlider, ivCompanyImg, ivCompanyVideo, ivCoverPhoto, ivIndication, ivPlay, ivSetting, lblSeeAll, lblTopCompany, lblVideoSeeAll, rvCompanyJob, rvPromotion, tvAbout, tvAddress, tvEmptyImage, tvEmptyJob, tvEmptyPromotions, tvName18, tvTotal18, tvWebsite)
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // This else stores the same id already assigned
                                                                                                                                // before the tvName lookup, so the reported id is
                                                                                                                                // unchanged. The else for tvHeader below works the
                                                                                                                                // same way.
                                                                                                                                missingIdB = R.id.tvName
                                                                                                                            }
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingIdB = R.id.tvHeader
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown with missingIdB, which holds the id of the first lookup that returned
                // null.
                throw NullPointerException("Missing required view with ID: ${view18.resources.getResourceName(missingIdB)}")
            }
            // Index 18: inflates fragment_employer_applicant_list for an ApplicantListFragment
            // host, with ten lookups in three styles. The first six use else branches. rlHeader
            // has none and falls back to missingIdB's starting value. rlSearch, rvApplicant and
            // tvHeader assign before their lookups.
            18 -> {
                val view19 = (host as ApplicantListFragment).layoutInflater.inflate(R.layout.fragment_employer_applicant_list, null, false)
                // etSearch must be an EditText or subclass here; it is kept, unlike in the
                // employer-home helper, where the same id is only checked as a TextView.
                val etSearch13 = ViewFinder.findChildView(view19, R.id.etSearch) as EditText?
                if (etSearch13 != null) {
                    val ivIndication13 = ViewFinder.findChildView(view19, R.id.ivIndication) as ImageView?
                    if (ivIndication13 != null) {
                        val ivSearch13 = ViewFinder.findChildView(view19, R.id.ivSearch) as ImageView?
                        if (ivSearch13 != null) {
                            val ivSetting13 = ViewFinder.findChildView(view19, R.id.ivSetting) as ImageView?
                            if (ivSetting13 != null) {
                                val mNestedScrollView13 = ViewFinder.findChildView(view19, R.id.mNestedScrollView) as NestedScrollView?
                                if (mNestedScrollView13 != null) {
                                    // progressBar must be a ProgressBar or subclass; it is kept
                                    // along with mNestedScrollView.
                                    val progressBar13 = ViewFinder.findChildView(view19, R.id.progressBar) as ProgressBar?
                                    if (progressBar13 != null) {
                                        // No else branch pairs with this lookup. When rlHeader19
                                        // is null, missingIdB still holds R.id.rlHeader from
                                        // before the when, so the message names rlHeader.
                                        val rlHeader19 = ViewFinder.findChildView(view19, R.id.rlHeader) as RelativeLayout?
                                        if (rlHeader19 != null) {
                                            // Assigning before the lookup from here on covers
                                            // rlSearch, rvApplicant and tvHeader without else
                                            // branches.
                                            missingIdB = R.id.rlSearch
                                            val rlSearch = ViewFinder.findChildView(view19, R.id.rlSearch) as RelativeLayout?
                                            if (rlSearch != null) {
                                                missingIdB = R.id.rvApplicant
                                                val rvApplicant = ViewFinder.findChildView(view19, R.id.rvApplicant) as RecyclerView?
                                                if (rvApplicant != null) {
                                                    missingIdB = R.id.tvHeader
                                                    val tvHeader19 = ViewFinder.findChildView(view19, R.id.tvHeader) as TextView?
                                                    if (tvHeader19 != null) {
                                                        // ApplicantListBinding receives the root cast to
                                                        // RelativeLayout and seven views. rlHeader19,
                                                        // rlSearch and tvHeader19 are dropped.
                                                        return ApplicantListBinding(view19 as RelativeLayout, etSearch13, ivIndication13, ivSearch13, ivSetting13, mNestedScrollView13, progressBar13, rvApplicant)
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        missingIdB = R.id.progressBar
                                    }
                                } else {
                                    missingIdB = R.id.mNestedScrollView
                                }
                            } else {
                                missingIdB = R.id.ivSetting
                            }
                        } else {
                            missingIdB = R.id.ivSearch
                        }
                    } else {
                        missingIdB = R.id.ivIndication
                    }
                } else {
                    missingIdB = R.id.etSearch
                }
                // Thrown with missingIdB, set by an else branch, by an assignment before a lookup,
                // or left at its rlHeader start value.
                throw NullPointerException("Missing required view with ID: ${view19.resources.getResourceName(missingIdB)}")
            }
            // Index 19: inflates the fragemnt_billing layout for a BillingListFragment host. It
            // makes five lookups and keeps ivIndication, ivSetting and rvBilling.
            19 -> {
                val view20 = (host as BillingListFragment).layoutInflater.inflate(R.layout.fragemnt_billing, null, false)
                val ivIndication19 = ViewFinder.findChildView(view20, R.id.ivIndication) as ImageView?
                if (ivIndication19 != null) {
                    val ivSetting19 = ViewFinder.findChildView(view20, R.id.ivSetting) as ImageView?
                    if (ivSetting19 != null) {
                        // Like index 18, there is no else here; a missing rlHeader is reported
                        // through missingIdB's starting value.
                        val rlHeader20 = ViewFinder.findChildView(view20, R.id.rlHeader) as RelativeLayout?
                        if (rlHeader20 != null) {
                            // rvBilling and tvHeader assign before their lookups; ivIndication and
                            // ivSetting rely on the else branches below.
                            missingIdB = R.id.rvBilling
                            val rvBilling = ViewFinder.findChildView(view20, R.id.rvBilling) as RecyclerView?
                            if (rvBilling != null) {
                                missingIdB = R.id.tvHeader
                                val tvHeader20 = ViewFinder.findChildView(view20, R.id.tvHeader) as TextView?
                                if (tvHeader20 != null) {
                                    // GalleryListBinding receives the root cast to RelativeLayout
                                    // plus the two images and the billing RecyclerView.
                                    return GalleryListBinding(view20 as RelativeLayout, ivIndication19, ivSetting19, rvBilling)
                                }
                            }
                        }
                    } else {
                        missingIdB = R.id.ivSetting
                    }
                } else {
                    missingIdB = R.id.ivIndication
                }
                // Thrown with the id of the first missing view among the five.
                throw NullPointerException("Missing required view with ID: ${view20.resources.getResourceName(missingIdB)}")
            }
            // Index 20 delegates to inflateBuyNow, which casts host to BuyNowFragment and inflates
            // activity_buy_now.
            20 -> return inflateBuyNow()
            // Index 21: inflates activity_mpu_webview for an MPUWebviewActivity host. Seven
            // lookups run. The binding keeps the root, ivBack and the WebView; the app bar,
            // coordinator, collapsing toolbar, toolbar and tvProfile are checks only.
            21 -> {
                val view21 = (host as MPUWebviewActivity).layoutInflater.inflate(R.layout.activity_mpu_webview, null, false)
                val appbar5 = ViewFinder.findChildView(view21, R.id.appbar) as AppBarLayout?
                if (appbar5 != null) {
                    val clMain16 = ViewFinder.findChildView(view21, R.id.clMain) as CoordinatorLayout?
                    if (clMain16 != null) {
                        val collapsingToolbarLayout16 = ViewFinder.findChildView(view21, R.id.collapsingToolbarLayout) as CollapsingToolbarLayout?
                        if (collapsingToolbarLayout16 != null) {
                            // No else branch pairs with this lookup. When ivBack16 is null,
                            // missingId still holds R.id.ivBack, its starting value, so the
                            // message names ivBack.
                            val ivBack16 = ViewFinder.findChildView(view21, R.id.ivBack) as ImageView?
                            if (ivBack16 != null) {
                                val toolbar16 = ViewFinder.findChildView(view21, R.id.toolbar) as Toolbar?
                                if (toolbar16 != null) {
                                    val tvProfile16 = ViewFinder.findChildView(view21, R.id.tvProfile) as TextView?
                                    if (tvProfile16 != null) {
                                        // webView must be an android.webkit.WebView or subclass.
                                        val webView16 = ViewFinder.findChildView(view21, R.id.webView) as WebView?
                                        if (webView16 != null) {
                                            // WebPreviewBinding receives the root cast to
                                            // RelativeLayout, the back image and the WebView.
                                            return WebPreviewBinding(view21 as RelativeLayout, ivBack16, webView16)
                                        }
                                        // Reached only when webView16 was null, because the return
                                        // above exits otherwise.
                                        missingId = R.id.webView
                                    } else {
                                        missingId = R.id.tvProfile
                                    }
                                } else {
                                    missingId = R.id.toolbar
                                }
                            }
                        } else {
                            missingId = R.id.collapsingToolbarLayout
                        }
                    } else {
                        missingId = R.id.clMain
                    }
                } else {
                    missingId = R.id.appbar
                }
                // Thrown with missingId, written by an else branch or left at its ivBack start
                // value.
                throw NullPointerException("Missing required view with ID: ${view21.resources.getResourceName(missingId)}")
            }
            // Index 22 delegates to inflateComFeatureList, which expects a
            // ComPackFeatureListActivity host.
            22 -> return inflateComFeatureList()
            // Index 23 goes to inflateCompany, which expects an EmployerCompanyFragment host.
            23 -> return inflateCompany()
            // Index 24 goes to inflateContactPerson, which expects a ContactInfoFragment host.
            24 -> return inflateContactPerson()
            // Index 25 goes to inflateEmployerDashboard, which expects a DashboardFragment host.
            25 -> return inflateEmployerDashboard()
            // Index 26 goes to inflateEmployerHome, which expects an EmployerHomeFragment host.
            26 -> return inflateEmployerHome()
            // Index 27 goes to inflateEmployerNotiList, which expects a NotificationFragment host.
            27 -> return inflateEmployerNotiList()
            // Index 28 goes to inflateEvroRo, which expects an EvroRoActivity host. Any index not
            // matched above, negative or above 28, falls to the else arm and is built by
            // inflateLandaNix, so its host must be a LandaNixFragment.
            28 -> return inflateEvroRo()
            else -> return inflateLandaNix()
        }
    }
}
