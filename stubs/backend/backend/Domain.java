/*
 * Part of the backend stand-in (see Backend.java): what all routes share. Who is calling (a bearer
 * token names a seeker or an employer), the replies the app expects for a missing login and for a
 * page of a list, and the core tables that both sides read:
 *   seekers, employers (each with "token" once signed in), companies (one per employer),
 *   job_posts (each with "company_uuid"; what a seeker reads of a job), applications
 *   (job_post_uuid, seeker_uuid, status).
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Domain {
    private Domain() {
    }

    /** The signed-in seeker, or null. */
    public static Map<String, Object> seeker(Backend b, Backend.Call call) {
        return call.token == null ? null : b.store.find("seekers", "token", call.token);
    }

    /** The signed-in employer, or null. */
    public static Map<String, Object> employer(Backend b, Backend.Call call) {
        return call.token == null ? null : b.store.find("employers", "token", call.token);
    }

    /** A new bearer token for a user row. */
    public static String signIn(Map<String, Object> user) {
        String token = Backend.uuid().replace("-", "");
        user.put("token", token);
        return token;
    }

    /** What the app gets without a valid token: it signs the user out on this text. */
    public static Backend.Reply unauthenticated() {
        return Backend.error(401, "Unauthenticated");
    }

    /** A validation failure, with the text the app shows. */
    public static Backend.Reply invalid(String message) {
        return Backend.error(422, message);
    }

    /** The app's success reply with a message. */
    public static Backend.Reply done(String message) {
        return Backend.ok(Store.map("success", 1, "message", message));
    }

    /** One page of rows (query limit and offset, or page of the given size) with its metadata. */
    public static Backend.Reply page(Backend.Call call, List<Map<String, Object>> rows, int defaultLimit) {
        int limit = number(call.q("limit"), defaultLimit);
        int offset = call.q("offset") != null ? number(call.q("offset"), 0)
                : call.q("page") != null ? (Math.max(1, number(call.q("page"), 1)) - 1) * limit : 0;
        List<Map<String, Object>> slice = new ArrayList<>(rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size())));
        return Backend.ok(Store.map("success", 1, "data", slice, "metadata",
                Store.map("status", 200, "method", call.method, "info", Store.map("count", slice.size(), "total", rows.size(), "limit", limit, "offset", offset))));
    }

    public static int number(String text, int otherwise) {
        try {
            return text == null || text.isEmpty() ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
