/*
 * Exposes the title of StandardDataVO as a reusable mutable property reference. Get and set cast
 * the receiver, and set accepts a null title because it casts to String?. One shared INSTANCE
 * serves every caller.
 */
package app.postjob

import com.tallebex.jobspaceapplication.data.vo.StandardDataVO
import kotlin.jvm.internal.MutablePropertyReference1Impl

class StandardTitleProperty : MutablePropertyReference1Impl(StandardDataVO::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StandardDataVO).title = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as StandardDataVO).title
    }

    companion object {
        @JvmField
        val INSTANCE = StandardTitleProperty()
    }
}
