package app.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DelegateAdapter
import app.binding.FragmentTemplateChooserBinding
import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import com.tallebex.jobspaceapplication.delegate.CVChooseListDelegate
import com.tallebex.jobspaceapplication.ui.seeker.generate_cv.see_cv.VelviRoActivity

/**
 * The CV templates the seeker can generate a CV with (drawer row "Generate CV"). Using one opens
 * the generated-CV screen with that template's type.
 */
class TemplateChooserFragment : Fragment(), CVChooseListDelegate {

    val binding by lazy { FragmentTemplateChooserBinding.inflate(layoutInflater) }
    private var adapter: DelegateAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = DelegateAdapter(requireContext(), this as CVChooseListDelegate)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter?.setItems(TEMPLATES)
    }

    override fun onTapCV(data: StandardDataVO) {
        val type = data.type ?: return
        startActivity(VelviRoActivity.createIntent(requireContext(), type))
    }

    companion object {
        /** The layouts the server offers, by the type generate-cv/{type}/{uuid} takes. */
        private val TEMPLATES = listOf(
            StandardDataVO(id = 1, type = "1", title = "Use Template 1"),
            StandardDataVO(id = 2, type = "2", title = "Use Template 2")
        )
    }
}
