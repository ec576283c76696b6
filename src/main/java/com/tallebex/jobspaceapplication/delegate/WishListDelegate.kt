/*
 * Callback contract with three methods, each receiving the same WishListDataVO, which implementers
 * must all define.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.WishListDataVO

interface WishListDelegate {

    fun onTapJob(data: WishListDataVO)
    fun onTapFav(data: WishListDataVO)
    fun onTapApply(data: WishListDataVO)

}
