/*
 * Action passed to doFinally on each company page request, so it runs once the request succeeds,
 * fails or is disposed, and then hides the view's loading state.
 */
package app.companydetail

import io.reactivex.rxjava3.functions.Action

class HideLoadingTask : Action{
    val position:Int
    val presenter:CompanyDetailPresenter
    constructor(presenter: CompanyDetailPresenter, position: Int){
        this.presenter = presenter
        this.position = position
    }

    @Throws(Exception::class)
    override fun run() {
        // Every position leads to the same hideLoading call; the values 1 to 4 only tell the four
        // requests apart.
        when(position){
            1->{
                CompanyDetailPresenter.requireDetailView(presenter).hideLoading()

            }
            2->{
                CompanyDetailPresenter.requireDetailView(presenter).hideLoading()

            }
            3->{
                CompanyDetailPresenter.requireDetailView(presenter).hideLoading()
            }
            4->{
                CompanyDetailPresenter.requireDetailView(presenter).hideLoading()
            }
            else ->{
                CompanyDetailPresenter.requireDetailView(presenter).hideLoading()
            }
        }

    }
}
