/*
 * A named singleton that delegates every property operation to IndustryDataVO's title property.
 */
package app.postjob

import com.tallebex.jobspaceapplication.data.vo.IndustryDataVO
import kotlin.reflect.KMutableProperty1

object IndustryTitleProperty: KMutableProperty1<IndustryDataVO, String?> by IndustryDataVO::title
