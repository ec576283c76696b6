/*
 * Shows the career-resource categories in a two-column grid and opens a category's articles when
 * it is tapped. onViewCreated applies the locale, finds the host's drawer, reads the article kind,
 * sets up the grid, shows the progress dialog and then asks the presenter for the categories. The
 * presenter answers with showCategories or showError, and calls hideLoading when the request ends
 * either way. A tap builds the arguments for NewsAndEventsFragment and swaps it into the main host
 * with a back-stack entry.
 */
package app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.DelegateAdapter
import app.binding.CareerResourcesBinding
import app.news.NewsAndEventsFragment
import app.prefs.AppPrefHelper
import com.tallebex.jobspaceapplication.R
import com.tallebex.jobspaceapplication.base.BaseFragment
import com.tallebex.jobspaceapplication.data.vo.CSCategoryDataVO
import com.tallebex.jobspaceapplication.delegate.CRCategoryListDelegate
import com.tallebex.jobspaceapplication.ui.seeker.setting.SeekerSettingActivity
import java.util.Locale

/**
 * Career resources, step one: the categories (SeekerApi.getCSCategories). A tapped category opens
 * its articles in NewsAndEventsFragment, which gets the "article" kind and the category's
 * "cat_uuid".
 */
class CategoryListFragment : BaseFragment<CategoryListPresenter>(), CategoryListView, CRCategoryListDelegate {

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root every time the
     * view is created.
     */
    val binding: CareerResourcesBinding by lazy { CareerResourcesBinding.inflate(layoutInflater) }
    var drawerLayout: DrawerLayout? = null
    var adapter: DelegateAdapter? = null
    /**
     * Holds the last list shown. It starts empty and is replaced whole by each showCategories.
     */
    var categories: List<CSCategoryDataVO> = ArrayList()

    /**
     * The article kind given by the side menu (1, career resources), passed on to the articles.
     */
    var articleId: Int = 1

    override fun instantiatePresenter(): CategoryListPresenter {
        return CategoryListPresenter(this, AppPrefHelper.getInstance(requireContext()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // As on the article list, only "en" keeps English; anything else shows Myanmar.
        val language = if (getLanguage() == "en") "en" else "my"
        // The locale is applied before any text is read, so the header set below follows the
        // chosen language.
        val resources = resources
        val configuration = resources.configuration
        configuration.setLocale(Locale(language))
        resources.updateConfiguration(configuration, resources.displayMetrics)

        // The drawer belongs to the hosting activity, so it is looked up from the root view.
        drawerLayout = view.rootView.findViewById(R.id.drawerLayout)
        // Without arguments, or without an "article" entry, the kind stays 1.
        articleId = arguments?.getInt("article", 1) ?: 1
        binding.tvHeader.text = getText(R.string.left_career_resources)

        adapter = DelegateAdapter(requireContext(), this)
        binding.rvCategory.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvCategory.adapter = adapter

        binding.ivIndication.setOnClickListener {
            // On a host with no drawerLayout in its view tree, the menu button does nothing.
            val drawer = drawerLayout ?: return@setOnClickListener
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                drawer.openDrawer(GravityCompat.START)
            }
        }
        binding.ivSetting.setOnClickListener {
            startActivity(SeekerSettingActivity.createScreenIntent(requireContext()))
        }

        // The dialog is shown before the request starts. hideLoading closes it after success or
        // error.
        mProgressDialog?.show()
        presenter.getCategories()
    }

    override fun hideLoading() {
        mProgressDialog?.hide()
    }

    override fun showCategories(categories: List<CSCategoryDataVO>) {
        this.categories = categories
        // The adapter gets the new list, and every row is then redrawn.
        adapter?.setItems(categories)
        adapter?.notifyDataSetChanged()
    }

    /**
     * As on the other seeker screens, "Unauthenticated" shows no toast.
     */
    override fun showError(error: String) {
        if (error != "Unauthenticated") {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTapCategory(data: CSCategoryDataVO) {
        val articles = NewsAndEventsFragment()
        val bundle = Bundle()
        // The kind and the category uuid are the two values the article list is opened with.
        bundle.putInt("article", articleId)
        bundle.putString("cat_uuid", data.uuid)
        articles.arguments = bundle
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.nav_host_fragment_activity_main, articles, null)
        // With this back-stack entry, Back returns to the category grid instead of leaving the
        // screen.
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
