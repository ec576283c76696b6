/*
 * A named singleton that delegates every property operation to JobTypeDataVO's title property.
 */
package app.postjob

import com.tallebex.jobspaceapplication.data.vo.JobTypeDataVO
import kotlin.reflect.KMutableProperty1

object JobTypeTitleProperty: KMutableProperty1<JobTypeDataVO, String?> by JobTypeDataVO::title
