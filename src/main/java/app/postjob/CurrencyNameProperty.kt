/*
 * Exposes the name property of CurrencyDataVO as a reusable mutable property reference. Get and
 * set cast the receiver, and set casts the value to a non-null String, so passing null fails the
 * cast. One shared INSTANCE serves every caller.
 */
package app.postjob

import com.tallebex.jobspaceapplication.data.vo.CurrencyDataVO
import kotlin.jvm.internal.MutablePropertyReference1Impl

class CurrencyNameProperty : MutablePropertyReference1Impl(CurrencyDataVO::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CurrencyDataVO).name = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as CurrencyDataVO).name
    }

    companion object {
        @JvmField
        val INSTANCE = CurrencyNameProperty()
    }
}
