/*
 * Removes events from a mutable list when their t value is a name marked deprecated in a JSON
 * settings string. loadDeprecatedEvents fills deprecatedEvents and deprecatedParams from that
 * JSON. filterDeprecatedEvents reads only deprecatedEvents, and only while enabled is true. Both
 * methods return at once when d3.a_2.b is true and pass caught throwables to d3.a_2.a.
 */
package app.analytics

import org.json.JSONObject

object DeprecatedEventFilter {
    private val deprecatedParams = ArrayList<p2.a_2>()
    private val deprecatedEvents = HashSet<String>()
    /**
     * While this is false, filterDeprecatedEvents returns without touching the list.
     */
    var enabled = false

    /**
     * Filter deprecated event from event collection
     *
     * @param events events
     */
    @JvmStatic
    fun filterDeprecatedEvents(events: MutableList<k2.f_2>) {
        if (d3.a_2.b(DeprecatedEventFilter::class.java)) {
            return
        }
        try {

            if (!enabled) {
                return
            }

            // Removing through the iterator avoids the ConcurrentModificationException that a
            // remove inside a for loop would throw; with t values a, b, c and only b deprecated, a
            // and c remain.
            val it = events.iterator()
            while (it.hasNext()) {
                val event = it.next()
                if (deprecatedEvents.contains(event.t)) {
                    // this is a deprecated event, remove it.
                    it.remove()
                }
            }
        } catch (e: Throwable) {
            d3.a_2.a(DeprecatedEventFilter::class.java, e)
        }

    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (d3.a_2.b(this)) {
            return
        }
        try {

            val settings = y2.d0_2.h(j2.d0_2.b(), false)
                    ?: return

            // A null or empty m ends the load with both collections unchanged.
            val eventsJson = settings.m?.takeIf { it.isNotEmpty() } ?: return

            val events = JSONObject(eventsJson)
            deprecatedParams.clear()
            val keys = events.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val `object` = events.getJSONObject(key)
                if (`object` != null) {

                    val eventJson = `object`.optBoolean("is_deprecated_event")
                    // A key flagged as a deprecated event is recorded by name only and gets no
                    // deprecatedParams entry.
                    if (eventJson) {
                        deprecatedEvents.add(key)
                        continue
                    }

                    val jsonArray = `object`.optJSONArray("deprecated_param")
                    val depParam = p2.a_2(key, ArrayList())
                    if (jsonArray != null) {
                        val dParams = y2.u0_2.i(jsonArray)
                        depParam.b = dParams
                    }
                    deprecatedParams.add(depParam)
                }
            }
        } catch (ex: Exception) {

        } catch (e: Throwable) {
            d3.a_2.a(this, e)
        }

    }
}
