/*
 * Shows the signed-in seeker's home profile. On view creation it applies a locale from the stored
 * language preference, starts two network requests whose results go to ProfilePresenter callbacks,
 * gives each button a HomeClickListener with its own code, and sets up two wrapping chip lists for
 * languages and skills. The locale is applied again on every resume. Public fields such as
 * userUuid, resumeType, resumeFile, experience and belriNex are shared with the presenter and with
 * HomeClickListener, which read or set them. Only the seeker-me request is disposed in
 * onDestroyView.
 */
package app.seeker.profile
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import app.binding.FragmentSeekerProfileBinding
import app.prefs.AppPrefHelper
import app.adapter.DelegatingAdapter

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.GetExperienceDataVO
import com.tallebex.jobspaceapplication.data.vo.GetLanguageDataVO
import com.tallebex.jobspaceapplication.data.vo.GetValbeVioDataVO
import com.tallebex.jobspaceapplication.data.vo.BelriNexDataVO
import com.tallebex.jobspaceapplication.delegate.GetLanguageDelegate
import com.tallebex.jobspaceapplication.delegate.GetValbeVioDelegate
import com.tallebex.jobspaceapplication.ui.seeker.signin.SeekerSignInActivity

import java.util.Locale

/**
 * The two delegate interfaces receive chip taps from the adapters. Both tap callbacks here are
 * empty.
 */
class SeekerHomeFragment2 : BaseFragment<ProfilePresenter>(), HomeView, GetLanguageDelegate,
	GetValbeVioDelegate {
	var drawerLayout: DrawerLayout? = null
	/**
	 * Keeps the seeker-me observer so onDestroyView can dispose it. The profile observer is
	 * reachable only through presenter.disposable.
	 */
	private var meObserverRef: ConsumerSingleObserver<Any>? = null
	
	/**
	 * The binding is created once, on first access from onCreateView. Later calls to onCreateView
	 * return the same root view.
	 */
	val binding by lazy {
		FragmentSeekerProfileBinding.inflate(layoutInflater)
	}

	/**********************************PRESENTER ********************************************/
	override fun instantiatePresenter() = ProfilePresenter(
		this,
		AppPrefHelper.getInstance(requireContext())
	)

	/**
	 * The default "my" stands when no language preference has been stored.
	 */
	var language: String = "my"
	var languages: MutableList<Any> = mutableListOf()
	var skills: MutableList<Any> = mutableListOf()
	// The lists the profile response fills and the chip adapters show.
	var languageList: MutableList<GetLanguageDataVO>? = mutableListOf()
	var skillList: MutableList<GetValbeVioDataVO>? = mutableListOf()

	var belriNex: BelriNexDataVO? = null
	var preferences: AppPrefHelper? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return binding.root
	}

	/**
	 * The request is disposed before super, so its callbacks do not run once the view is gone.
	 */
	override fun onDestroyView() {
		meObserverRef?.dispose()
		meObserverRef = null
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		// An "en" preference stays "en", and any other non-empty value becomes "my". An empty or
		// missing preference also gives "my". For example, "fr" is applied as "my".
		if (preferences?.getString("language") != null) {
			language = preferences?.getString("language")!!

			if (language.isNotEmpty() ) {
				if (language == "en") {
					language = "en"
				}
				else {
					language = "my"
				}

				setApplicationLocale(locale = language)
				Log.d("language", language.toString())
			} else {
				setApplicationLocale(locale = "my")
			}
		} else {
			setApplicationLocale(locale = "my")
		}
	}

	override fun onTapLang(data: GetLanguageDataVO) {

	}

	override fun onTapSkill(data: GetValbeVioDataVO) {

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// preferences is assigned here, so showError's resetSession is skipped if showError runs
		// before this.
		preferences = AppPrefHelper.getInstance(requireContext())
		// This uses the same language rules as onResume.
		if (preferences?.getString("language") != null) {
			language = preferences?.getString("language")!!
			Log.e("current_lang_3", preferences?.getString("language").toString())
			if (language.isNotEmpty() ) {
				if (language == "en") {
					language = "en"
				}
				else {
					language = "my"
				}
				setApplicationLocale(locale = language);Log.d("language", language.toString())
			} else {
				setApplicationLocale(locale = "my")
			}
		} else {
			setApplicationLocale(locale = "my")
		}

		// The flag is OR-ed in so the text's existing paint flags are kept.
		binding.tvDeleteAccount.paintFlags = binding.tvDeleteAccount.paintFlags or Paint.UNDERLINE_TEXT_FLAG

		// The drawer is looked up from the view's root rather than from the binding. The field is
		// null if no such view is found.
		drawerLayout = view.rootView.findViewById(R.id.drawerLayout)

		// Load the signed-in seeker
		val mePresenter = presenter
		(mePresenter.view as SeekerHomeFragment2).mProgressDialog?.show()
		val meToken = "Bearer " + mePresenter.preferences.getString("PREF_TOKEN")
		val meRequest = mePresenter.apiService.seekerMe(meToken).observeOn(AndroidSchedulers.mainThread())
		val ioScheduler = Schedulers.io()
		// Both requests hide the single shared progress dialog in doFinally, so the dialog closes
		// as soon as the first of them ends.
		val meRequestOnIo = meRequest.subscribeOn(ioScheduler).doFinally { (mePresenter.view as SeekerHomeFragment2).hideLoading() }
		val meObserver = ConsumerSingleObserver<Any>(
			{ response -> mePresenter.onSeekerMeSuccess(response) },
			{ error -> mePresenter.onSeekerMeError(error) })
		meRequestOnIo.subscribe(meObserver)
		// This value is replaced by the profile observer a few lines below. meObserverRef keeps
		// this one for disposal.
		mePresenter.disposable = meObserver
		meObserverRef = meObserver

		// Load the seeker profile
		val profilePresenter = presenter
		(profilePresenter.view as SeekerHomeFragment2).mProgressDialog?.show()
		val profileToken = "Bearer " + profilePresenter.preferences.getString("PREF_TOKEN")
		val profileRequest = profilePresenter.apiService.getProfile(profileToken)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(ioScheduler)
			.doFinally { (profilePresenter.view as SeekerHomeFragment2).hideLoading() }
		val profileObserver = ConsumerSingleObserver<Any>(
			{ response -> profilePresenter.onProfileSuccess(response) },
			{ error -> profilePresenter.onProfileError(error) })
		profileRequest.subscribe(profileObserver)
		profilePresenter.disposable = profileObserver

		// Each listener carries the code HomeClickListener switches on. Buttons that are nullable
		// in the binding are skipped by ?. when absent.
		binding.tvDeleteAccount.setOnClickListener(HomeClickListener(this, 0))
		binding.btnProfileDetail?.setOnClickListener(HomeClickListener(this, 11))
		binding.btnDrawerMenu?.setOnClickListener(HomeClickListener(this, 12))
		binding.btnViewResume?.setOnClickListener(HomeClickListener(this, 13))
		binding.btnUploadFile?.setOnClickListener(HomeClickListener(this, 14))
		binding.btnUploadCv?.setOnClickListener(HomeClickListener(this, 15))
		binding.btnAddEducation?.setOnClickListener(HomeClickListener(this, 16))
		binding.btnEditEducation?.setOnClickListener(HomeClickListener(this, 17))

		binding.btnAddExperience?.setOnClickListener(HomeClickListener(this, 18))
		// No branch of its own matches code 19, so it reaches HomeClickListener's else branch.
		binding.btnEditExperience?.setOnClickListener(HomeClickListener(this, 19))

		binding.btnBelriNex?.setOnClickListener(HomeClickListener(this, 1))
		binding.btnLanguage?.setOnClickListener(HomeClickListener(this, 2))
		binding.btnSkill?.setOnClickListener(HomeClickListener(this, 3))
		binding.btnEditSkill?.setOnClickListener(HomeClickListener(this, 4))

		binding.btnEditProfile?.setOnClickListener(HomeClickListener(this, 5))
		binding.btnEditLanguage?.setOnClickListener(HomeClickListener(this, 6))
		binding.btnEditBelriNex?.setOnClickListener(HomeClickListener(this, 7))

		binding.btnViewAllEducation?.setOnClickListener(HomeClickListener(this, 8))
		binding.btnViewAllExperience?.setOnClickListener(HomeClickListener(this, 9))
		binding.btnSettings?.setOnClickListener(HomeClickListener(this, 10))

		// Passing this as the delegate routes language chip taps to onTapLang.
		languageAdapter = DelegatingAdapter(requireContext(), this as GetLanguageDelegate)
		val layoutManager = FlexboxLayoutManager(requireContext())
		layoutManager.flexDirection = FlexDirection.ROW
		layoutManager.justifyContent = JustifyContent.FLEX_START
		// With row direction and wrapping, chips flow from the start edge and continue on new
		// lines when a row fills.
		layoutManager.flexWrap = FlexWrap.WRAP
		binding.languageRecycler?.layoutManager = layoutManager
		binding.languageRecycler?.adapter = languageAdapter

		// Passing this as the delegate routes skill chip taps to onTapSkill.
		skillAdapter = DelegatingAdapter(requireContext(), this as GetValbeVioDelegate)
		val layoutManager2 = FlexboxLayoutManager(requireContext())
		layoutManager2.flexDirection = FlexDirection.ROW
		layoutManager2.justifyContent = JustifyContent.FLEX_START
		layoutManager2.flexWrap = FlexWrap.WRAP
		binding.skillRecycler?.layoutManager = layoutManager2
		binding.skillRecycler?.adapter = skillAdapter
	}

	var resumeType: String? = null
	var resumeFile: String? = null
	var userUuid: String? = null
	var experience: GetExperienceDataVO? = null
	// The profile response stores the current experience and the resume's file info by these names.
	var currentExperience: GetExperienceDataVO?
		get() = experience
		set(value) { experience = value }
	var resumeFileType: String?
		get() = resumeType
		set(value) { resumeType = value }
	var resumeFileName: String?
		get() = resumeFile
		set(value) { resumeFile = value }
	var languageAdapter: DelegatingAdapter? = null
	var skillAdapter: DelegatingAdapter? = null
	/**
	 * Changes the Resources configuration in place and pushes it with updateConfiguration. These
	 * Resources come from the host context, so the change reaches resources looked up afterwards.
	 * Views that are already inflated keep the text they were given.
	 */
	fun setApplicationLocale(locale: String) {
		val resources: Resources = resources
		val dm: DisplayMetrics = resources.displayMetrics
		val config: Configuration = resources.configuration
		config.setLocale( Locale(locale))
		resources.updateConfiguration(config, dm)
	}

	fun hideLoading() {
		mProgressDialog?.hide()
	}

	fun showError(error: String) {
		// Only the exact message "Unauthenticated" clears the session and opens sign-in. Every
		// other message is shown as a short toast.
		if (error == "Unauthenticated") {
			preferences?.resetSession()
			startActivity(SeekerSignInActivity.createScreenIntent(requireContext()))
		} else {
			Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
		}
	}
}
