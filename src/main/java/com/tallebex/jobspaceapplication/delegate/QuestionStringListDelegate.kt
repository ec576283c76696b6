/*
 * Callback contract with a single method that receives a question as a plain String, not a value
 * object.
 */
package com.tallebex.jobspaceapplication.delegate

interface QuestionStringListDelegate {
    fun onTapDelete(question :String)
}
