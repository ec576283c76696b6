/*
 * A named singleton that delegates every property operation to RegionDataVO's title property.
 */
package app.postjob

import com.tallebex.jobspaceapplication.data.vo.RegionDataVO
import kotlin.reflect.KMutableProperty1

object RegionTitleProperty: KMutableProperty1<RegionDataVO, String?> by RegionDataVO::title
