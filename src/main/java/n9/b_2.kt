package n9

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * The app's adapter factory for Moshi, chosen by kind: kind 0 reads and writes the app's Kotlin
 * request and response classes by reflection; other kinds add no adapter.
 */
class b_2(private val kind: Int) : JsonAdapter.Factory {
    private val kotlinClasses = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (kind == 0) kotlinClasses.create(type, annotations, moshi) else null
}
