/*
 * Lets the user pick between the "en" and "my" app languages, then moves on to a home screen.
 * onCreate reads the stored language to choose the starting locale and which check mark and
 * highlight to show. The two row click handlers switch the mark, store the choice and apply the
 * locale through setLanguage. The continue button chooses the next screen from the stored
 * "is_emp_login" flag and clears the back stack with finishAffinity. onConfigurationChanged
 * reapplies the last chosen locale.
 */
package com.tallebex.jobspaceapplication.ui.language.choose_language

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.LocaleListCompat
import app.binding.DetailPanelBinding
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.ui.choose_user_type.ChooseUserTypeActivity
import com.tallebex.jobspaceapplication.ui.employer.home.EmployerHomeActivity
import com.tallebex.jobspaceapplication.ui.job_seeker.home.JobSeekerHomeActivity
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import app.prefs.AppPrefHelper

class ChooseLanguageActivity: AppCompatActivity(){

    companion object {
        fun createScreenIntent(context: Context): Intent = Intent(context, ChooseLanguageActivity::class.java)
    }

    val binding by lazy { DetailPanelBinding.inflate(layoutInflater) }
    var preferences:AppPrefHelper?=null
    private var locale: Locale? = null
    var status: String? = null
    /**
     * Starts as false and is only replaced by a non-null stored value.
     */
    var isEmployerLogin: Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        preferences = AppPrefHelper.getInstance(this)


        if (intent.getStringExtra("status") != null)
            status = intent.getStringExtra("status")

        // When "is_emp_login" was never stored, isEmployerLogin stays false, so the button opens
        // the job-seeker home.
        if (preferences?.getBoolean("is_emp_login") != null)
            isEmployerLogin = preferences?.getBoolean("is_emp_login")

        // Handles each stored value as follows. "en" marks and highlights row one. "my" marks and
        // highlights row two. The literal text "null" applies "my" and highlights row two with no
        // mark. An empty value applies "my" with no mark. A missing value applies "my" and marks
        // row two. Any other non-empty value matches no branch and changes nothing. setLanguage
        // also writes the language back, so after this block the preference holds "en" or "my" in
        // every case except that last one.
        if (preferences?.getString("language") !=null){
            val language=preferences?.getString("language")!!
            if (language.isNotEmpty()){
                when(language){
                    "en"->{
                        setLanguage("en")
                        binding.imageView1?.visibility= View.VISIBLE
                        binding.imageView2?.visibility=View.INVISIBLE
                        binding.relativeLayout1?.setBackgroundResource(R.drawable.splash_gradient_bg)
                    }
                    "my"-> {
                        setLanguage("my")
                        binding.imageView1?.visibility= View.INVISIBLE
                        binding.imageView2?.visibility=View.VISIBLE
                        binding.relativeLayout2?.setBackgroundResource(R.drawable.splash_gradient_bg)
                    }
                    "null"->{
                        setLanguage("my")
                        binding.imageView1?.visibility= View.INVISIBLE
                        binding.imageView2?.visibility=View.INVISIBLE
                        binding.relativeLayout2?.setBackgroundResource(R.drawable.splash_gradient_bg)
                    }
                }
            }
            else{
                setLanguage("my")
                binding.imageView1?.visibility= View.INVISIBLE
                binding.imageView2?.visibility=View.INVISIBLE
            }
        }
        else{
            setLanguage("my")
            binding.imageView1?.visibility= View.INVISIBLE
            binding.imageView2?.visibility=View.VISIBLE
        }
        // Each row click stores its language directly and then again inside setLanguage. The row
        // highlights set in the block above are not changed on click.
        binding.relativeLayout2?.setOnClickListener {
            binding.imageView1?.visibility= View.INVISIBLE
            binding.imageView2?.visibility=View.VISIBLE
            preferences?.putString2("language", "my")
            setLanguage("my")
        }
        binding.relativeLayout1?.setOnClickListener {
            binding.imageView1?.visibility= View.VISIBLE
            binding.imageView2?.visibility=View.INVISIBLE
            preferences?.putString2("language", "en")
            setLanguage("en")
        }


        // The preference writes inside each apply block run before startActivity. finishAffinity
        // then closes this screen and the activities below it in the task, so Back cannot return
        // here.
        binding.button?.setOnClickListener {
            if (isEmployerLogin==true){
                val intent1= Intent(this, EmployerHomeActivity::class.java).apply {
                    preferences?.putBoolean2("is_logged_in", true)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent1)
                finishAffinity()
            }

            else if (isEmployerLogin==false){
                // Entering as a job seeker also clears the stored email address and access token.
                val intent2= Intent(this, JobSeekerHomeActivity::class.java).apply {
                    preferences?.putBoolean2("is_logged_in", true)
                    preferences?.putString2("email_address", "")
                    preferences?.putString2("PREF_KEY_ACCESS_TOKEN", "")
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent2)
                finishAffinity()
            }

            else{
                preferences?.putBoolean2("is_logged_in", preferences?.getBoolean("is_logged_in")!!)
                val intent= Intent(this, ChooseUserTypeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
                finishAffinity()

            }


        }


    }

    /**
     * Empty input changes nothing. Otherwise the value is split on commas into language tags, so
     * "en" gives a one-entry locale list. The whole string then becomes the default JVM locale and
     * is written, together with its layout direction, into this activity's resources
     * configuration.
     */
    fun setLanguage(lang: String) {
        if (lang.equals("")) return
        preferences?.putString2("language", lang)
        val appLocale: LocaleListCompat = if (lang.isEmpty()) {
            LocaleListCompat.getEmptyLocaleList()
        } else {
            val languageTags = lang.split(",").toTypedArray()
            val locales = arrayOfNulls<Locale>(languageTags.size)
            for (i in languageTags.indices) {
                locales[i] = Locale.forLanguageTag(languageTags[i])
            }
            LocaleListCompat.create(*locales)
        }
        val config: Configuration
        config=resources.configuration
        locale= Locale(lang)
        Locale.setDefault(locale!!)

        val v=android.os.Build.VERSION.SDK_INT
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        if (v>=Build.VERSION_CODES.N){
            createConfigurationContext(config)
        }
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Before any setLanguage call the locale field is null and the new configuration is left
     * alone. After one, the chosen locale is written over whatever locale the incoming
     * configuration carries.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (locale != null) {
            newConfig.locale = locale
            Locale.setDefault(locale!!)
            baseContext.resources
                .updateConfiguration(newConfig, baseContext.resources.displayMetrics)
        }
    }
}
