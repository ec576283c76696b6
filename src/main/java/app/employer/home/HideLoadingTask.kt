/*
 * Serves as the doFinally action for the home-screen requests, so the loading dialog is hidden
 * whether a request succeeds, fails or is disposed. Every branch of the when calls hideLoading, so
 * the number only tags the request. presenter.view must be an EmployerHomeFragment, or the cast
 * throws.
 */
package app.employer.home

import io.reactivex.rxjava3.functions.Action

class HideLoadingTask(val presenter: EmployerHomePresenter,val action:Int): Action {
    override fun run() {
        when(action){
            0 -> {
                (presenter.view as EmployerHomeFragment).hideLoading()
            }
            1->{
                (presenter.view as EmployerHomeFragment).hideLoading()
            }
            2->{
                (presenter.view as EmployerHomeFragment).hideLoading()
            }
            3->{
                (presenter.view as EmployerHomeFragment).hideLoading()
            }
            4->{
                (presenter.view as EmployerHomeFragment).hideLoading()
            }
            else->{
                (presenter.view as EmployerHomeFragment).hideLoading()
            }
        }
    }
}
