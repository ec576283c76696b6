/*
 * Holds the view it drives and receives its create and destroy signals.
 */
package com.tallebex.jobspaceapplication.base

abstract class BasePresenter<V>(
    val view: V
) {
    abstract fun onViewCreated()

    abstract fun onViewDestroyed()
}
