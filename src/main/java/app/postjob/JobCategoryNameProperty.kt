/*
 * A named singleton that delegates every property operation to JobCategoryDataVO's name property.
 */
package app.postjob

import com.tallebex.jobspaceapplication.data.vo.JobCategoryDataVO
import kotlin.reflect.KMutableProperty1

object JobCategoryNameProperty: KMutableProperty1<JobCategoryDataVO, String?> by JobCategoryDataVO::name
