/*
 * A single callback that receives the chosen NewsAndEventsDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.NewsAndEventsDataVO

interface NewsAndEventsDelegate {
    fun onTapNewsAndEvents(data: NewsAndEventsDataVO)
}
