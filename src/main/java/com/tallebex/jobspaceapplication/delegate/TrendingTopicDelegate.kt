/*
 * Callback contract with a single method, onTapTHC, that receives a TrendingTopicDataVO rather
 * than a company.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.TrendingTopicDataVO

interface TrendingTopicDelegate {
    fun onTapTHC(data: TrendingTopicDataVO)
}
