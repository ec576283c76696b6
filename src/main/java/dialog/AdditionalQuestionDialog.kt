package dialog

/** The applicant list imports the answers dialog from here; it is app.additionalquestion's. */
typealias AdditionalQuestionDialog = app.additionalquestion.AdditionalQuestionDialog
