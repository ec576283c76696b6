package app.binding2

import views.ViewFinder

/**
 * The 0 passed to Lambda is the arity and matches Function0, which takes no arguments. activity is
 * typed Any, and each inflate method casts it to the activity type it expects.
 */
class ViewBindingLambda(val activity: Any) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {
    /**
     * Builds the binding for activity_company_list from a fresh inflation, so each call creates a
     * new view tree. It throws NullPointerException naming the first missing id, or
     * ClassCastException for a wrong activity or root type.
     */
    private fun inflateCompanyList(): app.binding.ImageRowBinding {
        // The cast throws ClassCastException unless activity is a SeekerCompanyListActivity, so
        // each inflate method works only for its own activity type. With a null parent,
        // attachToRoot is ignored and the returned view is the layout's own root, unattached. A
        // failed check below therefore leaves nothing to detach.
        val view = (activity as com.tallebex.jobspaceapplication.ui.seeker.company.SeekerCompanyListActivity).layoutInflater.inflate(
            com.tallebex.jobspaceapplication.R.layout.activity_company_list, null, false
        )
        // Id of the first required view that is missing from the layout
        val missingId: Int
        // Seven lookups run in this fixed order, and a null result stops the chain. appbar,
        // clMain, collapsingToolbarLayout, toolbar and tvProfile are not passed to the binding but
        // are still required. A layout lacking any of them throws instead of returning.
        val appbar = ViewFinder.findChildViewById<com.google.android.material.appbar.AppBarLayout>(
            view, com.tallebex.jobspaceapplication.R.id.appbar
        )
        // Each level runs only if the one before found its view, so no later lookup is attempted
        // once one fails.
        if (appbar != null) {
            val cl_main = ViewFinder.findChildViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(
                view, com.tallebex.jobspaceapplication.R.id.clMain
            )
            if (cl_main != null) {
                val collapsing_toolbar_layout =
                    ViewFinder.findChildViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(
                        view, com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                    )
                if (collapsing_toolbar_layout != null) {
                    val ivBack = ViewFinder.findChildViewById<android.widget.ImageView>(
                        view, com.tallebex.jobspaceapplication.R.id.ivBack
                    )
                    if (ivBack != null) {
                        val rvCompany = ViewFinder.findChildViewById<androidx.recyclerview.widget.RecyclerView>(
                            view, com.tallebex.jobspaceapplication.R.id.rvCompany
                        )
                        if (rvCompany != null) {
                            val toolbar = ViewFinder.findChildViewById<androidx.appcompat.widget.Toolbar>(
                                view, com.tallebex.jobspaceapplication.R.id.toolbar
                            )
                            if (toolbar != null) {
                                val tvProfile =
                                    ViewFinder.findChildViewById<android.widget.TextView>(view, com.tallebex.jobspaceapplication.R.id.tvProfile)
                                if (tvProfile != null) {
                                    // Reached only after all seven lookups succeed. The root cast
                                    // throws ClassCastException if the inflated root is not a
                                    // RelativeLayout. That check comes last, after every id has
                                    // been found.
                                    return app.binding.ImageRowBinding(
                                        view as android.widget.RelativeLayout,
                                        ivBack,
                                        rvCompany
                                    )
                                }
                                // Reached only when tvProfile is null, since a non-null tvProfile
                                // returns above. Every branch that does not return must assign
                                // missingId exactly once. A lookup added to the chain needs its
                                // own else-branch; without it the val is unassigned at the throw
                                // and the code does not compile.
                                missingId = com.tallebex.jobspaceapplication.R.id.tvProfile
                            } else {
                                missingId = com.tallebex.jobspaceapplication.R.id.toolbar
                            }
                        } else {
                            missingId = com.tallebex.jobspaceapplication.R.id.rvCompany
                        }
                    } else {
                        missingId = com.tallebex.jobspaceapplication.R.id.ivBack
                    }
                } else {
                    missingId = com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                }
            } else {
                missingId = com.tallebex.jobspaceapplication.R.id.clMain
            }
        } else {
            missingId = com.tallebex.jobspaceapplication.R.id.appbar
        }
        // Only the first missing id in lookup order is reported, even when several are absent. If
        // both toolbar and tvProfile are missing, the message names toolbar, and tvProfile is
        // never looked up. getResourceName returns the "package:type/entry" form, so that message
        // ends in "id/toolbar".
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    /**
     * Same pattern as inflateCompanyList, over 35 ids checked in alphabetical order of id name,
     * from adsImageSlider to tvWebsite. That order decides which id a failure reports.
     */
    private fun inflateCompanyDetail(): app.binding.ActivityCompanyDetailBinding {
        // Throws ClassCastException unless activity is a SeekerCompanyDetailActivity. The tree is
        // inflated with no parent and returned unattached.
        val view = (activity as com.tallebex.jobspaceapplication.ui.seeker.company_detail.SeekerCompanyDetailActivity).layoutInflater.inflate(
            com.tallebex.jobspaceapplication.R.layout.activity_company_detail, null, false
        )
        // Id of the first required view that is missing from the layout
        val missingId: Int
        // The 15 ids not passed to the binding are still required: appbar, clMain,
        // collapsingToolbarLayout, ivPlay, nsv, rlCompany, rlDetail, rlFooter, rlGallery, toolbar,
        // tvAboutTitle, tvGalleryTitle, tvJobDetail, tvJobTitle and tvPromotionTitle. Removing any
        // of them from the layout makes this method throw.
        val adsImageSlider = ViewFinder.findChildViewById<com.smarteist.autoimageslider.SliderView>(
            view, com.tallebex.jobspaceapplication.R.id.adsImageSlider
        )
        if (adsImageSlider != null) {
            val appbar = ViewFinder.findChildViewById<com.google.android.material.appbar.AppBarLayout>(
                view, com.tallebex.jobspaceapplication.R.id.appbar
            )
            if (appbar != null) {
                val btnFollow = ViewFinder.findChildViewById<android.widget.Button>(
                    view, com.tallebex.jobspaceapplication.R.id.btnFollow
                )
                if (btnFollow != null) {
                    val cl_main = ViewFinder.findChildViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(
                        view, com.tallebex.jobspaceapplication.R.id.clMain
                    )
                    if (cl_main != null) {
                        val collapsing_toolbar_layout =
                            ViewFinder.findChildViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(
                                view, com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                            )
                        if (collapsing_toolbar_layout != null) {
                            val ivBack = ViewFinder.findChildViewById<android.widget.ImageView>(
                                view, com.tallebex.jobspaceapplication.R.id.ivBack
                            )
                            if (ivBack != null) {
                                val ivCompanyImg =
                                    ViewFinder.findChildViewById<com.google.android.material.imageview.ShapeableImageView>(
                                        view, com.tallebex.jobspaceapplication.R.id.ivCompanyImg
                                    )
                                if (ivCompanyImg != null) {
                                    val ivCompanyVideo =
                                        ViewFinder.findChildViewById<android.widget.ImageView>(
                                            view, com.tallebex.jobspaceapplication.R.id.ivCompanyVideo
                                        )
                                    if (ivCompanyVideo != null) {
                                        val ivCoverPhoto =
                                            ViewFinder.findChildViewById<android.widget.ImageView>(
                                                view, com.tallebex.jobspaceapplication.R.id.ivCoverPhoto
                                            )
                                        if (ivCoverPhoto != null) {
                                            val ivPlay = ViewFinder.findChildViewById<android.widget.ImageView>(
                                                view, com.tallebex.jobspaceapplication.R.id.ivPlay
                                            )
                                            // ivPlay is checked but not handed to the binding, so
                                            // its only effect here is the failure when it is
                                            // absent.
                                            if (ivPlay != null) {
                                                val lblSeeAll =
                                                    ViewFinder.findChildViewById<android.widget.TextView>(
                                                        view, com.tallebex.jobspaceapplication.R.id.lblSeeAll
                                                    )
                                                if (lblSeeAll != null) {
                                                    val lblTopCompany =
                                                        ViewFinder.findChildViewById<android.widget.TextView>(
                                                            view, com.tallebex.jobspaceapplication.R.id.lblTopCompany
                                                        )
                                                    if (lblTopCompany != null) {
                                                        val lblVideoSeeAll =
                                                            ViewFinder.findChildViewById<android.widget.TextView>(
                                                                view, com.tallebex.jobspaceapplication.R.id.lblVideoSeeAll
                                                            )
                                                        if (lblVideoSeeAll != null) {
                                                          val nsv  = ViewFinder.findChildViewById<androidx.core.widget.NestedScrollView>(
                                                              view, com.tallebex.jobspaceapplication.R.id.nsv
                                                          )
                                                            // nsv and the five RelativeLayouts after it must all
                                                            // be present for the binding to be built, though
                                                            // only rlImg is passed on.
                                                            if (nsv != null){
                                                                val  rlCompany= ViewFinder.findChildViewById<android.widget.RelativeLayout>(
                                                                    view, com.tallebex.jobspaceapplication.R.id.rlCompany
                                                                )
                                                                if (rlCompany != null){
                                                                    val rlDetail = ViewFinder.findChildViewById<android.widget.RelativeLayout>(
                                                                        view, com.tallebex.jobspaceapplication.R.id.rlDetail
                                                                    )
                                                                    if (rlDetail != null){
                                                                        val rlFooter =ViewFinder.findChildViewById<android.widget.RelativeLayout>(
                                                                            view, com.tallebex.jobspaceapplication.R.id.rlFooter
                                                                        )
                                                                            if (rlFooter != null){
                                                                                val rlGallery =  ViewFinder.findChildViewById<android.widget.RelativeLayout>(
                                                                                    view, com.tallebex.jobspaceapplication.R.id.rlGallery
                                                                                )
                                                                                if (rlGallery != null){
                                                                                  val rlImg = ViewFinder.findChildViewById<android.widget.RelativeLayout>(
                                                                                      view, com.tallebex.jobspaceapplication.R.id.rlImg
                                                                                  )
                                                                                    if (rlImg != null){
                                                                                        val rvCompanyJob =  ViewFinder.findChildViewById<androidx.recyclerview.widget.RecyclerView>(
                                                                                            view, com.tallebex.jobspaceapplication.R.id.rvCompanyJob
                                                                                        )
                                                                                        if (rvCompanyJob != null){
                                                                                            val rvPromotion = ViewFinder.findChildViewById<androidx.recyclerview.widget.RecyclerView>(
                                                                                                view, com.tallebex.jobspaceapplication.R.id.rvPromotion
                                                                                            )
                                                                                            if(rvPromotion != null){
                                                                                                // toolbar is required here but not passed to the
                                                                                                // binding.
                                                                                                val toolbar = ViewFinder.findChildViewById<androidx.appcompat.widget.Toolbar>(
                                                                                                    view, com.tallebex.jobspaceapplication.R.id.toolbar
                                                                                                )
                                                                                                if (toolbar != null){
                                                                                                   val tvAbout = ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                       view, com.tallebex.jobspaceapplication.R.id.tvAbout
                                                                                                   )
                                                                                                    if (tvAbout != null){
                                                                                                        // tvAboutTitle, like tvGalleryTitle, tvJobDetail,
                                                                                                        // tvJobTitle and tvPromotionTitle below, is required
                                                                                                        // but not passed to the binding.
                                                                                                        val tvAboutTitle = ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                            view, com.tallebex.jobspaceapplication.R.id.tvAboutTitle
                                                                                                        )
                                                                                                        if (tvAboutTitle != null){
                                                                                                          val tvAddress = ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                              view, com.tallebex.jobspaceapplication.R.id.tvAddress
                                                                                                          )
                                                                                                            if (tvAddress != null){
                                                                                                              val tvEmptyImage =   ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                                  view, com.tallebex.jobspaceapplication.R.id.tvEmptyImage
                                                                                                              )
                                                                                                                if (tvEmptyImage != null){
                                                                                                                    val tvEmptyJob = ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                                        view, com.tallebex.jobspaceapplication.R.id.tvEmptyJob
                                                                                                                    )
                                                                                                                   if (tvEmptyJob != null){
                                                                                                                       val tvEmptyPromotions =  ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                                           view, com.tallebex.jobspaceapplication.R.id.tvEmptyPromotions
                                                                                                                       )
                                                                                                                    if (tvEmptyPromotions != null){
                                                                                                                        val tvGalleryTitle = ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                                            view, com.tallebex.jobspaceapplication.R.id.tvGalleryTitle
                                                                                                                        )
                                                                                                                        if (tvGalleryTitle != null){
                                                                                                                           val tvJobDetail = ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                                               view, com.tallebex.jobspaceapplication.R.id.tvJobDetail
                                                                                                                           )
                                                                                                                            if (tvJobDetail != null){
                                                                                                                                val tvJobTitle = ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                                                    view, com.tallebex.jobspaceapplication.R.id.tvJobTitle
                                                                                                                                )
                                                                                                                                if (tvJobTitle != null){
                                                                                                                                    val tvName = ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                                                        view, com.tallebex.jobspaceapplication.R.id.tvName
                                                                                                                                    )
                                                                                                                                    if (tvName != null){
                                                                                                                                       val  tvPromotionTitle =ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                                                           view, com.tallebex.jobspaceapplication.R.id.tvPromotionTitle
                                                                                                                                       )

                                                                                                                                        if(tvPromotionTitle != null){
                                                                                                                                          val   tvTotal = ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                                                              view, com.tallebex.jobspaceapplication.R.id.tvTotal
                                                                                                                                          )
                                                                                                                                            if (tvTotal != null){

                                                                                                                                                val tvWebsite = ViewFinder.findChildViewById<android.widget.TextView>(
                                                                                                                                                    view, com.tallebex.jobspaceapplication.R.id.tvWebsite
                                                                                                                                                )
                                                                                                                                                if (tvWebsite != null){

                                                                                                                                                    // Arguments are positional and must follow the
                                                                                                                                                    // binding constructor's parameter order. Many are
                                                                                                                                                    // ImageView or TextView, so swapping two of the same
                                                                                                                                                    // type may still compile and wire the wrong view.
                                                                                                                                                    // Only 20 of the 35 views looked up are passed here;
                                                                                                                                                    // the other 15 are checked only for presence.
                                                                                                                                                    return app.binding.ActivityCompanyDetailBinding(
                                                                                                                                                        view as android.widget.RelativeLayout,
                                                                                                                                                        adsImageSlider,
                                                                                                                                                        btnFollow,
                                                                                                                                                        ivBack,
                                                                                                                                                        ivCompanyImg,
                                                                                                                                                        ivCompanyVideo,
                                                                                                                                                        ivCoverPhoto,
                                                                                                                                                        lblSeeAll,
                                                                                                                                                        lblTopCompany,
                                                                                                                                                        lblVideoSeeAll,
                                                                                                                                                        rlImg,
                                                                                                                                                        rvCompanyJob,
                                                                                                                                                        rvPromotion,
                                                                                                                                                        tvAbout,
                                                                                                                                                        tvAddress,
                                                                                                                                                        tvEmptyImage,
                                                                                                                                                        tvEmptyJob,
                                                                                                                                                        tvEmptyPromotions,
                                                                                                                                                        tvName,
                                                                                                                                                        tvTotal,
                                                                                                                                                        tvWebsite)
                                                                                                                                                }
                                                                                                                                                // Reached only when tvWebsite is null. The
                                                                                                                                                // else-branches below pair, innermost to outermost,
                                                                                                                                                // with the lookups above in reverse order, ending
                                                                                                                                                // with adsImageSlider.
                                                                                                                                                missingId =
                                                                                                                                                    com.tallebex.jobspaceapplication.R.id.tvWebsite
                                                                                                                                            }else{
                                                                                                                                                missingId =
                                                                                                                                                    com.tallebex.jobspaceapplication.R.id.tvTotal
                                                                                                                                            }
                                                                                                                                        }else{
                                                                                                                                            missingId =
                                                                                                                                                com.tallebex.jobspaceapplication.R.id.tvPromotionTitle
                                                                                                                                        }
                                                                                                                                    }else{
                                                                                                                                        missingId =
                                                                                                                                            com.tallebex.jobspaceapplication.R.id.tvName
                                                                                                                                    }
                                                                                                                                }else{
                                                                                                                                    missingId =
                                                                                                                                        com.tallebex.jobspaceapplication.R.id.tvJobTitle
                                                                                                                                }
                                                                                                                            }else{
                                                                                                                                missingId =
                                                                                                                                    com.tallebex.jobspaceapplication.R.id.tvJobDetail
                                                                                                                            }
                                                                                                                        }else{
                                                                                                                            missingId =
                                                                                                                                com.tallebex.jobspaceapplication.R.id.tvGalleryTitle
                                                                                                                        }
                                                                                                                    }else{
                                                                                                                        missingId =
                                                                                                                            com.tallebex.jobspaceapplication.R.id.tvEmptyPromotions
                                                                                                                    }
                                                                                                                   }else{
                                                                                                                       missingId =
                                                                                                                           com.tallebex.jobspaceapplication.R.id.tvEmptyJob
                                                                                                                   }
                                                                                                                }else{
                                                                                                                    missingId =
                                                                                                                        com.tallebex.jobspaceapplication.R.id.tvEmptyImage
                                                                                                                }
                                                                                                            }else{
                                                                                                                missingId =
                                                                                                                    com.tallebex.jobspaceapplication.R.id.tvAddress
                                                                                                            }
                                                                                                        }else{
                                                                                                            missingId =
                                                                                                                com.tallebex.jobspaceapplication.R.id.tvAboutTitle
                                                                                                        }
                                                                                                    }else{
                                                                                                        missingId =
                                                                                                            com.tallebex.jobspaceapplication.R.id.tvAbout
                                                                                                    }
                                                                                                }else{
                                                                                                    missingId =
                                                                                                        com.tallebex.jobspaceapplication.R.id.toolbar
                                                                                                }
                                                                                            }else{
                                                                                                missingId =
                                                                                                    com.tallebex.jobspaceapplication.R.id.rvPromotion
                                                                                            }
                                                                                        }else{
                                                                                            missingId =
                                                                                                com.tallebex.jobspaceapplication.R.id.rvCompanyJob
                                                                                        }
                                                                                    }else{
                                                                                        missingId =
                                                                                            com.tallebex.jobspaceapplication.R.id.rlImg
                                                                                    }
                                                                                }else{
                                                                                    missingId =
                                                                                        com.tallebex.jobspaceapplication.R.id.rlGallery
                                                                                }
                                                                            }else{
                                                                                missingId =
                                                                                    com.tallebex.jobspaceapplication.R.id.rlFooter
                                                                            }
                                                                    }else{
                                                                        missingId =
                                                                            com.tallebex.jobspaceapplication.R.id.rlDetail
                                                                    }
                                                                }else{
                                                                    missingId =
                                                                        com.tallebex.jobspaceapplication.R.id.rlCompany
                                                                }
                                                            }else{
                                                                missingId =
                                                                    com.tallebex.jobspaceapplication.R.id.nsv
                                                            }
                                                        } else{
                                                            missingId =
                                                                com.tallebex.jobspaceapplication.R.id.lblVideoSeeAll
                                                        }
                                                    } else{
                                                        missingId =
                                                            com.tallebex.jobspaceapplication.R.id.lblTopCompany
                                                    }
                                                } else{
                                                    missingId =
                                                        com.tallebex.jobspaceapplication.R.id.lblSeeAll
                                                }
                                            } else{
                                                missingId =
                                                    com.tallebex.jobspaceapplication.R.id.ivPlay
                                            }
                                        } else{
                                            missingId =
                                                com.tallebex.jobspaceapplication.R.id.ivCoverPhoto
                                        }
                                    } else{
                                        missingId =
                                            com.tallebex.jobspaceapplication.R.id.ivCompanyVideo
                                    }
                                } else{
                                    missingId =
                                        com.tallebex.jobspaceapplication.R.id.ivCompanyImg
                                }
                            } else{
                                missingId =
                                    com.tallebex.jobspaceapplication.R.id.ivBack
                            }
                        } else{
                            missingId =
                                com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                        }
                    } else {
                        missingId =
                            com.tallebex.jobspaceapplication.R.id.clMain
                    }
                } else {
                    missingId =
                        com.tallebex.jobspaceapplication.R.id.btnFollow
                }
            } else{
                missingId=com.tallebex.jobspaceapplication.R.id.appbar
            }
        }else{
            missingId = com.tallebex.jobspaceapplication.R.id.adsImageSlider
        }
        // When several views are absent, only the first in alphabetical lookup order is named. For
        // example, if nsv and tvName are both missing, the message ends in "id/nsv".
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    missingId
                )
            )
        )
    }

    /**
     * Binding for activity_company_job_list. Of its nine lookups, four views reach the binding,
     * along with the root.
     */
    private fun inflateCompanyJobList(): app.binding.ActivityCompanyJobListBinding {
        // Throws ClassCastException unless activity is a CompanyJobsListActivity. The tree is
        // inflated with no parent and returned unattached.
        val view = (activity as com.tallebex.jobspaceapplication.ui.seeker.company_jobs.CompanyJobsListActivity).layoutInflater.inflate(
            com.tallebex.jobspaceapplication.R.layout.activity_company_job_list, null, false
        )
        // Id of the first required view that is missing from the layout
        val missingId: Int
        // appbar, clMain, collapsingToolbarLayout, toolbar and tvProfile are required but not
        // passed to the binding.
        val appbar = ViewFinder.findChildViewById<com.google.android.material.appbar.AppBarLayout>(
            view, com.tallebex.jobspaceapplication.R.id.appbar
        )
        if (appbar != null) {
            val cl_main = ViewFinder.findChildViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(
                view, com.tallebex.jobspaceapplication.R.id.clMain
            )
            if (cl_main != null) {
                val collapsing_toolbar_layout =
                    ViewFinder.findChildViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(
                        view, com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                    )
                if (collapsing_toolbar_layout != null) {
                    val ivBack = ViewFinder.findChildViewById<android.widget.ImageView>(
                        view, com.tallebex.jobspaceapplication.R.id.ivBack
                    )
                    if (ivBack != null) {
                        val mNestedScrollView =
                            ViewFinder.findChildViewById<androidx.core.widget.NestedScrollView>(
                                view, com.tallebex.jobspaceapplication.R.id.mNestedScrollView
                            )
                        if (mNestedScrollView != null) {
                            val progressBar =
                                ViewFinder.findChildViewById<android.widget.ProgressBar>(view, com.tallebex.jobspaceapplication.R.id.progressBar)
                            if (progressBar != null) {
                                val rvJob = ViewFinder.findChildViewById<androidx.recyclerview.widget.RecyclerView>(
                                    view, com.tallebex.jobspaceapplication.R.id.rvJob
                                )
                                if (rvJob != null) {
                                    val toolbar = ViewFinder.findChildViewById<androidx.appcompat.widget.Toolbar>(
                                        view, com.tallebex.jobspaceapplication.R.id.toolbar
                                    )
                                    if (toolbar != null) {
                                        val tvProfile =
                                            ViewFinder.findChildViewById<android.widget.TextView>(view, com.tallebex.jobspaceapplication.R.id.tvProfile)
                                        if (tvProfile != null) {
                                            // Arguments are positional: ivBack, mNestedScrollView,
                                            // progressBar, rvJob after the root. The root must be
                                            // a RelativeLayout, or the cast throws after all nine
                                            // lookups have passed.
                                            return app.binding.ActivityCompanyJobListBinding(
                                                view as android.widget.RelativeLayout,
                                                ivBack,
                                                mNestedScrollView,
                                                progressBar,
                                                rvJob
                                            )
                                        }
                                        // Reached only when tvProfile is null, the last of the
                                        // nine checks.
                                        missingId = com.tallebex.jobspaceapplication.R.id.tvProfile
                                    } else {
                                        missingId = com.tallebex.jobspaceapplication.R.id.toolbar
                                    }
                                } else {
                                    missingId = com.tallebex.jobspaceapplication.R.id.rvJob
                                }
                            } else {
                                missingId = com.tallebex.jobspaceapplication.R.id.progressBar
                            }
                        } else {
                            missingId = com.tallebex.jobspaceapplication.R.id.mNestedScrollView
                        }
                    } else {
                        missingId = com.tallebex.jobspaceapplication.R.id.ivBack
                    }
                } else {
                    missingId = com.tallebex.jobspaceapplication.R.id.collapsingToolbarLayout
                }
            } else {
                missingId = com.tallebex.jobspaceapplication.R.id.clMain
            }
        } else {
            missingId = com.tallebex.jobspaceapplication.R.id.appbar
        }
        // Names only the first missing id in lookup order. If rvJob and toolbar are both absent,
        // the message ends in "id/rvJob".
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
