/*
 * A getter and setter for StandardDataVO.title; set throws when it is given null.
 */
package app.employer.postedjob2

import com.tallebex.jobspaceapplication.data.vo.StandardDataVO

object StandardDataTitleProperty {

    fun get(o: StandardDataVO): String? {
        return o.title
    }

    fun set(o: StandardDataVO, value: String?) {
        o.title = value!!
    }
}
