/*
 * A single callback that receives the chosen CurrencyDataVO item as a whole.
 */
package com.tallebex.jobspaceapplication.delegate

import com.tallebex.jobspaceapplication.data.vo.CurrencyDataVO

interface CurrencyDelegate {
    fun onTapCurrency(data: CurrencyDataVO)
}
