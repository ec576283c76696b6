package postjob

/** The post-a-job screen imports its view type from here; it is app.postjob's. */
typealias PostAJobView = app.postjob.PostAJobView
