package postjob

/** The post-a-job screen imports its presenter from here; it is app.postjob's. */
typealias PostAJobPresenter = app.postjob.PostAJobPresenter
