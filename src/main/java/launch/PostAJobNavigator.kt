package launch

import android.content.Context
import android.content.Intent
import com.tallebex.jobspaceapplication.ui.employer.post_a_job.PostAJobActivity

/**
 * Builds the intent that opens the post-a-job form. [kind] 10 is that form, the only kind built;
 * [flags] are added to the intent (0 for none).
 */
class PostAJobNavigator(private val kind: Int, private val flags: Int) {

    fun newIntent(context: Context): Intent =
        Intent(context, PostAJobActivity::class.java).addFlags(flags)
}
