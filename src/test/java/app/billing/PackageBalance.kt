package app.billing

import backend.Backend
import backend.Store
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * What an employer has bought, as the billing stand-in keeps it once a payment went through: a
 * company package whose features are the balance that job posts and promotions spend; and calls
 * to the backend stand-in as another party makes them (the employer's abilities, a seeker).
 */
object PackageBalance {
    private val store: Store get() = Backend.start(0).store

    /** A package of the employer ending on [endDate] with these features (job_post, urgent, highlight, top, question, ...). */
    fun give(emp: Map<String, Any?>, vararg features: Pair<String, Int>, name: String = "Standard", endDate: String = "2099-12-31"): MutableMap<String, Any?> {
        val rows = features.mapIndexed { i, (key, value) ->
            Store.map("id", i + 1L, "uuid", "f-" + System.nanoTime(), "feature", key, "feature_name", key.replace('_', ' '),
                "value", value.toLong(), "used_value", 0L, "expired_value", value.toLong(), "remaining_value", value.toLong(), "is_remain", 1L, "is_show", 1L)
        }
        val company = store.find("companies", "employer_uuid", emp["uuid"])
        return store.insert("company_packages", Store.map("employer_uuid", emp["uuid"], "company_uuid", company?.get("uuid"), "name", name, "pricing", 120000L,
            "start_date", "2026-01-01", "end_date", endDate, "package_currency", Store.map("id", 1L, "uuid", "currency-1", "name", "MMK"),
            "is_expired", 0L, "company_package_features", rows))
    }

    /** What employer/abilities reports left of job posts (key "count") or a promotion ("urgent", "highlight", "top"). */
    fun left(emp: Map<String, Any?>, key: String): Int =
        Regex("\"$key\":(\\d+)").find(call("GET", "employer/abilities", emp["token"] as String).second.substringAfter("\"job_post\""))!!.groupValues[1].toInt()

    /** An HTTP call to the backend stand-in: the status and the body. */
    fun call(method: String, path: String, token: String? = null, form: String? = null): Pair<Int, String> {
        val request = HttpRequest.newBuilder(URI.create(Backend.start(0).url() + "api/" + path)).header("Accept", "application/json")
        if (token != null) request.header("Authorization", "Bearer $token")
        if (form != null) request.header("Content-Type", "application/x-www-form-urlencoded")
        request.method(method, if (form == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(form))
        val response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString())
        return response.statusCode() to response.body()
    }
}
