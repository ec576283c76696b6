/*
 * A single callback that receives the chosen CSCategoryDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CSCategoryDataVO

interface CRCategoryListDelegate {
    fun onTapCategory(data:CSCategoryDataVO)
}
