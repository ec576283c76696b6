/*
 * A named singleton that delegates every property operation to JobRoleDataVO's name property.
 */
package app.postjob

import com.tallebex.jobspaceapplication.data.vo.JobRoleDataVO
import kotlin.reflect.KMutableProperty1

object JobRoleNameProperty: KMutableProperty1<JobRoleDataVO, String?> by JobRoleDataVO::name
