/*
 * The callback receives only a question uuid and an Int answer, not a whole object.
 */
package com.tallebex.jobspaceapplication.delegate

interface AdditionalQuestionListDelegate {
    fun onTapAnswer(uuid:String,answer:Int)
}
