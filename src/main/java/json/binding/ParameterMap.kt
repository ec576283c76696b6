/*
 * Exposes an array of argument values as a map keyed by KParameter, treating any slot holding
 * c_2.a as absent.
 */
package json.binding

import java.util.AbstractMap.SimpleEntry
import kotlin.reflect.KParameter
import json.binding.c_2

internal class ParameterMap(
    private val parameterKeys: List<KParameter>,
    private val parameterValues: Array<Any?>
) : AbstractMutableMap<KParameter, Any?>() {

    /**
     * Looks up by key.index, so each parameter's index must match its position in parameterValues.
     */
    override fun containsKey(key: KParameter): Boolean =
        parameterValues[key.index] !== c_2.a

    override fun get(key: KParameter): Any? =
        parameterValues[key.index].takeUnless { it === c_2.a }

    override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
        get() = parameterKeys
            .mapIndexed { index, parameter -> SimpleEntry(parameter, parameterValues[index]) }
            .filterTo(mutableSetOf()) { it.value !== c_2.a }

    /**
     * Discards writes; the array is never changed through the map.
     */
    override fun put(key: KParameter, value: Any?): Any? = null
}
