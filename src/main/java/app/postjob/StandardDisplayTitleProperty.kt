/*
 * A named singleton that delegates every property operation to StandardDataVO's title property.
 */
package app.postjob

import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import kotlin.reflect.KMutableProperty1

object StandardDisplayTitleProperty: KMutableProperty1<StandardDataVO, String?> by StandardDataVO::title
