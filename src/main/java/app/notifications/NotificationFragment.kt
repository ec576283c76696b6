/*
 * Shows the employer's notification list and header buttons, and hands all network work to
 * NotificationPresenter. onViewCreated applies the stored language, wires up the RecyclerView and
 * click listeners, then calls loadData. ResponseHandler later writes notiList and refreshes the
 * adapter directly, and a delete or mark-as-read triggers a reload. Each request first checks
 * UiHelper.isNetworkAvailable and shows a toast instead of calling when offline. An
 * "Unauthenticated" error clears the session and opens the sign-in screen.
 */
package app.notifications

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegatingAdapter
import app.binding.EmployerNotiListBinding
import app.belrinex.UiHelper
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.NotificationDataVO
import com.tallebex.jobspaceapplication.delegate.SeekerNotificationDelegate
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import java.util.Locale

class NotificationFragment : BaseFragment<NotificationPresenter>(), NotificationView,
    SeekerNotificationDelegate {

    var prefHelper: AppPrefHelper? = null
    /**
     * Created in onViewCreated; ResponseHandler passes it notiList after each successful load.
     */
    var adapter: DelegatingAdapter ?=null
    /**
     * Inflated on first access and kept for this fragment instance, so every onCreateView call
     * returns the same root.
     */
    val binding: EmployerNotiListBinding by lazy { EmployerNotiListBinding.inflate(layoutInflater) }
    /**
     * Null until onViewCreated looks it up through view.rootView, so it can come from any layout
     * in the window.
     */
    var drawerLayout: DrawerLayout? =null
    var currentLanguage= "my"
    /**
     * ResponseHandler replaces this with the server list when that list is non-empty and otherwise
     * just clears it; the adapter is given this same list.
     */
    var notiList = mutableListOf<NotificationDataVO>()

    /**
     * The presenter takes this fragment as its view; requireContext means this must run while the
     * fragment is attached.
     */
    override fun instantiatePresenter() = NotificationPresenter(
        this,
        AppPrefHelper.getInstance(requireContext())
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefHelper = AppPrefHelper.getInstance(requireContext())
        // A stored value containing "en", such as "en-US", becomes "en". Any other non-empty value
        // becomes "my", and a null or empty value also falls back to "my".
        if (prefHelper?.getString("language")!=null){
            currentLanguage = prefHelper?.getString("language")!!
            if (currentLanguage.isNotEmpty()){
                if (currentLanguage.contains("en"))
                    currentLanguage = "en"
                else
                    currentLanguage = "my"

                setApplicationLocale(currentLanguage)
                Log.d("language",currentLanguage)
            }
            else
                setApplicationLocale("my")
        }
        else
            setApplicationLocale("my")

        drawerLayout=view.rootView.findViewById(R.id.drawerLayout)
        adapter = DelegatingAdapter(requireContext(),this)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView?.layoutManager = layoutManager
        binding.recyclerView?.adapter = adapter
        // Ids 0, 1 and 2 select the drawer toggle, settings and mark-all-read branches of
        // NotificationClickListener.
        binding.menuButton?.setOnClickListener(NotificationClickListener(this, 0))
        binding.settingButton?.setOnClickListener(NotificationClickListener(this, 1))
        binding.markAsReadButton?.setOnClickListener(NotificationClickListener(this, 2))
        // Comes after the adapter is attached, because ResponseHandler writes through
        // view.adapter?. and would silently drop the result if it were null.
        loadData()
    }


    /**
     * When offline no request is made and the progress dialog is not shown, since only the
     * presenter shows it.
     */
    fun loadData(){
        if (UiHelper.isNetworkAvailable(requireContext())){
            presenter.loadData()
        }else{
            Toast.makeText(requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTapJob(data: NotificationDataVO) {


    }

    /**
     * On success ResponseHandler shows a "Deleted!" toast and calls loadData to refresh the list.
     */
    override fun onTapDeleteIcon(data: NotificationDataVO) {
        if (UiHelper.isNetworkAvailable(requireContext())){
            presenter.deleteNoti(data.uuid)
        }else{
            Toast.makeText(requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * The error text is parsed from the server's error body in ResponseHandler. The language is
     * read before resetSession, and toString turns a missing value into the text "null".
     */
    override fun showError(error: String) {
        if (error == "Unauthenticated"){
            val language = prefHelper?.getString("language").toString()
            prefHelper?.resetSession()
            startActivity(
                ValdaRelActivity.createSignInIntent(
                    requireContext(),
                    language
                )
            )
        }else{
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Called through LoadingHider when any presenter request finishes.
     */
    override fun hideLoading() {
        mProgressDialog?.hide()
    }


    /**
     * Sets the locale on this fragment's Resources configuration, so strings loaded afterwards
     * follow it; "EN", for example, is lowercased to "en".
     */
    fun setApplicationLocale(currentLanguage: String){

        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        config.setLocale(Locale(currentLanguage.lowercase()))
        resources.updateConfiguration(config, dm)
    }



}
