package functions

/**
 * RxJava's Action, under the name the notification screen's finally callback implements.
 */
typealias CompletionAction = io.reactivex.rxjava3.functions.Action
