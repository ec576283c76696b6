/*
 * Groups, for one property, its name, optional JSON name, Moshi adapter, reflected property,
 * optional constructor parameter and index.
 */
package json.binding

import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1
import com.squareup.moshi.JsonAdapter

internal data class ParameterBinding(
    val name: String,
    val jsonName: String?,
    val adapter: JsonAdapter<*>,
    val property: KProperty1<*, *>,
    val parameter: KParameter?,
    val propertyIndex: Int
)
