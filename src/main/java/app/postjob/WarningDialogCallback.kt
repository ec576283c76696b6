package app.postjob

/**
 * OK on the no-package-balance warning: the dialog closes itself and the employer stays on the
 * form, so there is nothing more to do.
 */
class WarningDialogCallback private constructor() : (Any?) -> Unit {

    override fun invoke(pressed: Any?) {
        // The warning only informs; posting stays blocked until the balance is topped up.
    }

    companion object {
        @JvmField
        val INSTANCE = WarningDialogCallback()
    }
}
