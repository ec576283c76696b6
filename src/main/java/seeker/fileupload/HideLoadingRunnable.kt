/*
 * An RxJava Action that hides the upload screen's loading indicator through the presenter's view;
 * both mode values do exactly the same thing.
 */
package seeker.fileupload
import io.reactivex.rxjava3.functions.Action

import com.tallebex.jobspaceapplication.ui.seeker.file_upload.FileUploadActivity

class HideLoadingRunnable(private val presenter: FileUploadPresenter, private val mode: Int) : Action {
    override fun run() {
        if (mode == 0) {
            (presenter.view as FileUploadActivity).hideLoading()
        } else {
            (presenter.view as FileUploadActivity).hideLoading()
        }
    }
}
