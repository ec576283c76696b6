/*
 * Callback contract with two methods, each receiving the same SuggestedJobPostDataVO, which
 * implementers must both define.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.SuggestedJobPostDataVO

interface SuggestedJobPostListDelegate {
    fun onTapSuggestedJob(data: SuggestedJobPostDataVO)
    fun onTapFavourite(data: SuggestedJobPostDataVO)
}
