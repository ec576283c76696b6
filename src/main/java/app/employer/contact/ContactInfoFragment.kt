/*
 * Shows an employer contact-person form. It loads a list of positions into a spinner, then sends
 * the entered name, email and phone, plus the chosen position, to the server as either an update
 * or a create. All setup happens in onViewCreated: it applies the stored language to the
 * resources, starts the position-list request, and wires the drawer, settings, submit and spinner
 * listeners. Each network call is built directly on the presenter's apiService and session, shows
 * the view's progress dialog first, and hides it through a ContactLoadingCallback in doFinally.
 * setupPositionSpinner, hideLoading and showError are this fragment's side of the
 * ContactPersonView contract.
 */
package app.employer.contact

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.ContactPersonBinding
import app.prefs.AppPrefHelper
import app.seeker.select.Function1Consumer as ConsumerAdapter
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.remote.request.UpdateContactInfoRequest
import com.tallebex.jobspaceapplication.data.vo.EmployerPositionDataVO
import com.tallebex.jobspaceapplication.ui.employer.signin.ValdaRelActivity
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Locale
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import util.LocaleUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import app.belrinex.UiHelper.Companion.isNetworkAvailable
import app.employer.contact.CallbackConsumer as ContactConsumerAdapter
import app.employer.contact.ContactPersonResponseHandler as ContactResponseHandler

class ContactInfoFragment : BaseFragment<ContactPersonPresenter>(), ContactPersonView {
    /**
     * Chooses the submit path: a non-null value sends the update call for this id, and null sends
     * the create call.
     */
    var contactId: String? = null
    var position: String? = null
    /**
     * Holds the uuid of the selected position row, not a company name; it stays null until the
     * spinner reports a selection.
     */
    var companyName: String? = null
    private var session: AppPrefHelper? = null

    private var drawerLayout: DrawerLayout? = null
    /**
     * Inflated once, on first access, with the fragment's layoutInflater; every onCreateView
     * returns the root of this same binding instance.
     */
    val binding: ContactPersonBinding by lazy { ContactPersonBinding.inflate(layoutInflater) }
    var locale = "my"
    /**
     * Backs the spinner; setupPositionSpinner maps it to titles in order, and onItemSelected
     * indexes it with the spinner's index, so spinner row i is positions[i] as long as the list is
     * not changed afterwards.
     */
    val positions = ArrayList<EmployerPositionDataVO>()

    override fun instantiatePresenter(): ContactPersonPresenter {
        return ContactPersonPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        session = AppPrefHelper.getInstance(requireContext())
        // Only the exact stored value "en" keeps English; any other non-empty value becomes "my",
        // and a missing or empty value applies "my" directly. For example, a stored "fr" ends up
        // as "my".
        if (session?.getString("language") != null) {
            locale = session?.getString("language")!!
            if (locale.isNotEmpty()) {
                if (locale.contentEquals("en")) {
                    locale = "en"
                } else {
                    locale = "my"
                }
                setApplicationLocale(locale)
                Log.d("language", locale)
            } else {
                setApplicationLocale("my")
            }
        } else {
            setApplicationLocale("my")
        }

        // Found from the root view, so the drawer belongs to the hosting layout; the openDrawer
        // listener force-unwraps it and throws if no view with this id exists.
        drawerLayout = view.rootView.findViewById(R.id.drawerLayout)

        // Load the position list.
        val presenter = presenter
        (presenter.view as ContactInfoFragment).mProgressDialog?.show()
        val language = presenter.session.getString("language")
        // The language goes to the API as a parameter; subscription work runs on the io scheduler
        // and results arrive on the main thread.
        val single = presenter.apiService.getPositionList(language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doFinally(ContactLoadingCallback(presenter, 0))
        // Separate success and error consumers each wrap a ContactResponseHandler, and its second
        // argument selects which handling runs.
        val observer = ConsumerSingleObserver(
            ConsumerAdapter(25, ContactResponseHandler(presenter, 4)),
            ConsumerAdapter(26, ContactResponseHandler(presenter, 5))
        )
        single.subscribe(observer)
        // The presenter keeps only the latest subscription; a later submit overwrites this
        // reference.
        presenter.disposable = observer

        binding.openDrawer?.setOnClickListener {
            if (drawerLayout!!.isOpen) {
                drawerLayout!!.close()
            } else {
                drawerLayout!!.open()
            }
        }

        binding.goToEmpSetting?.setOnClickListener {
            startActivity(SeekerSettingActivity.createScreenIntent(requireContext()))
        }

        // Submits only when the network is available and validate passes; both branches send the
        // same request, built from the three text fields and companyName, and differ only in
        // calling update with contactId or create without it.
        binding.btnSkip?.setOnClickListener {
            if (isNetworkAvailable(requireContext())) {
                if (validate()) {
                    if (contactId != null) {
                        val contactPresenter = presenter
                        val name = binding.userName?.text.toString()
                        val email = binding.email?.text.toString()
                        val phone = binding.phoneNumber?.text.toString()
                        (contactPresenter.view as ContactInfoFragment).mProgressDialog?.show()
                        val requestLanguage = contactPresenter.session.getString("language")
                        val token = contactPresenter.session.getString("PREF_EMPLOYER_TOKEN")
                        val request = UpdateContactInfoRequest(name, email, phone, companyName)
                        val updateSingle = contactPresenter.apiService
                            .updateContactPerson(requestLanguage, "Bearer $token", contactId!!, request)
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally(ContactLoadingCallback(contactPresenter, 1))
                        val updateObserver = ConsumerSingleObserver(
                            ConsumerAdapter(27, ContactResponseHandler(contactPresenter, 6)),
                            ConsumerAdapter(28, ContactResponseHandler(contactPresenter, 7))
                        )
                        updateSingle.subscribe(updateObserver)
                        contactPresenter.disposable = updateObserver
                    } else {
                        val contactPresenter = presenter
                        val name = binding.userName?.text.toString()
                        val email = binding.email?.text.toString()
                        val phone = binding.phoneNumber?.text.toString()
                        (contactPresenter.view as ContactInfoFragment).mProgressDialog?.show()
                        val requestLanguage = contactPresenter.session.getString("language")
                        val token = contactPresenter.session.getString("PREF_EMPLOYER_TOKEN")
                        val request = UpdateContactInfoRequest(name, email, phone, companyName)
                        val createSingle = contactPresenter.apiService
                            .createContactPerson(requestLanguage, "Bearer $token", request)
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doFinally(ContactLoadingCallback(contactPresenter, 2))
                        val createObserver = ConsumerSingleObserver(
                            ConsumerAdapter(29, ContactResponseHandler(contactPresenter, 0)),
                            ContactConsumerAdapter(0, ContactResponseHandler(contactPresenter, 1))
                        )
                        createSingle.subscribe(createObserver)
                        contactPresenter.disposable = createObserver
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(), "Please check your internet connection!", Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.spinnerType?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                index: Int,
                rowId: Long
            ) {
                // The index comes from the adapter built by setupPositionSpinner from positions in
                // the same order, so it stays in range while that list is unchanged.
                position = positions[index].title
                // The request sends companyName as employer_position_id: keep it on the chosen row.
                companyName = positions[index].uuid
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun showError(error: String) {
        // Only the exact message "Unauthenticated" reads the language before clearing all session
        // prefs, so the sign-in screen can open in that language; any other message is shown as a
        // toast.
        if (error == "Unauthenticated") {
            val language = session?.getString("language").toString()
            session?.clear()
            startActivity(
                ValdaRelActivity.newIntent(requireContext(), language)
            )
        } else {
            Toast.makeText(
                requireContext(), error, Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Changes the fragment's Resources configuration in place, so resources loaded afterwards use
     * the new locale, while views already inflated in onCreateView keep their text.
     */
    fun setApplicationLocale(locale: String) {
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        config.setLocale(Locale(locale))
        resources.updateConfiguration(config, dm)
    }

    /**
     * Builds the adapter from position titles only, with spinner_list as the dropdown row layout;
     * positions must already be filled, because selection later indexes that list.
     */
    override fun setupPositionSpinner() {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            positions.map(EmployerPositionDataVO::title)
        )
        adapter.setDropDownViewResource(R.layout.spinner_list)
        binding.spinnerType!!.adapter = adapter
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, setting an error and focus on
     * that field only. The name and phone length checks use LocaleUtils.textLength, except the
     * minimum phone check, which uses String.length; a phone of "1234" has length 4 and fails that
     * check if it gets that far.
     */
    private fun validate(): Boolean {
        var isValid = true
        if (LocaleUtils.textLength(binding.userName?.text) == 0) {
            binding.userName?.error = "Enter your name"
            binding.userName?.requestFocus()
            isValid = false
        } else if (LocaleUtils.textLength(binding.userName?.text) < 2) {
            binding.userName?.error = "The name must be at least 2 characters."
            binding.userName?.requestFocus()
            isValid = false
        } else if (LocaleUtils.textLength(binding.email?.text) == 0) {
            binding.email?.error = "Enter Email"
            binding.email?.requestFocus()
            isValid = false
        } else if (LocaleUtils.textLength(binding.phoneNumber?.text) == 0) {
            binding.phoneNumber?.error = "Enter your phone number"
            binding.phoneNumber?.requestFocus()
            isValid = false
        } else if (LocaleUtils.textLength(binding.phoneNumber?.text) > 12) {
            binding.phoneNumber?.error = "The phone number must be at most 12 characters."
            binding.phoneNumber?.requestFocus()
            isValid = false
        } else if (binding.phoneNumber?.text.toString().length < 5) {
            binding.phoneNumber?.error = "The phone number must be at least 5 characters."
            binding.phoneNumber?.requestFocus()
            isValid = false
        } else if (position == "Select Position") {
            Toast.makeText(
                requireContext(), "Select Employer's Position", Toast.LENGTH_SHORT
            ).show()
            isValid = false
        }
        return isValid
    }
}
