/*
 * A single callback that receives the chosen FAQDataVO entry as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.FAQDataVO

interface FAQListDelegate {
    fun onTapFAQ(data:FAQDataVO)
}
