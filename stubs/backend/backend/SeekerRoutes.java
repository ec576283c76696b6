/*
 * Part of the backend stand-in (see Backend.java): the seeker endpoints. A seeker's account
 * (register, login, social sign-in, me, logout, forgot password) and the home feed (banner and
 * slide-show ads, top job categories and companies, suggested jobs, promoted articles, job counts).
 *
 * A `seekers` row is SeekerMeDataVO's keys (id, uuid, full_name, email, phone_no, social_type,
 * progress, open_to_work, view_count, total_experiences, ...) plus what only the server keeps:
 * password, token, social_id, created_at. `job-seeker/me` answers the row without those.
 * Social sign-in stands in for Google's and Facebook's own servers with the table
 * `social_accounts` (type, code, id, email, name): the code or token the provider's SDK handed the
 * app names the account there.
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the seeker account and home-feed endpoints from rows in the in-memory store, not from a
 * database. A sign-in, a logout or a registration changes only those rows, and logout just drops
 * the row's token.
 */
final class SeekerRoutes {
    private static final String EMAIL = "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";
    private static final String WRONG_LOGIN = "These credentials do not match our records.";

    static void register(Backend b) {
        b.on("POST", "job-seeker/register", call -> signUp(b, call));
        b.on("POST", "job-seeker/login", call -> login(b, call));
        b.on("GET", "job-seeker/auth/social", call -> social(b, call));
        b.on("GET", "job-seeker/me", call -> {
            Map<String, Object> seeker = Domain.seeker(b, call);
            return seeker == null ? Domain.unauthenticated() : Backend.ok(Store.map("success", 1, "data", me(seeker)));
        });
        b.on("GET", "job-seeker/logout", call -> {
            Map<String, Object> seeker = Domain.seeker(b, call);
            if (seeker == null) return Domain.unauthenticated();
            seeker.remove("token");
            return Domain.done("You have been logged out.");
        });
        b.on("POST", "job-seeker/forgot-password", call -> forgotPassword(b, call));

        b.on("GET", "banner-ad", call -> {
            List<Map<String, Object>> ads = b.store.where("banner_ads", r -> !Boolean.FALSE.equals(r.get("status")));
            Map<String, Object> ad = ads.isEmpty() ? null : withUrl(b, ads.get(ads.size() - 1), "file");
            return Backend.ok(Store.map("status", true, "data", ad));
        });
        b.on("GET", "slide-show-ads", call -> {
            List<Map<String, Object>> slides = new ArrayList<>();
            for (Map<String, Object> s : b.store.table("slide_show_ads")) slides.add(withUrl(b, s, "image"));
            return Backend.ok(Store.map("status", true, "data", slides));
        });
        b.on("GET", "top-job-categories", call -> topCategories(b));
        b.on("GET", "top-companies", call -> topCompanies(b));
        b.on("GET", "suggested-job-posts", call -> suggested(b, call));
        b.on("GET", "promoted-articles", call -> LookupRoutes.list(b.store.where("articles",
                r -> number(r.get("is_promote")) == 1 && number(r.get("is_published")) != 0)));
        b.on("GET", "job-counts", call -> jobCounts(b));
    }

    // ---- account ----

    private static Backend.Reply signUp(Backend b, Backend.Call call) {
        String name = trim(call.text("full_name")), phone = trim(call.text("phone_no")), email = trim(call.text("email"));
        String password = call.text("password"), confirm = call.text("password_confirmation");
        if (name.isEmpty()) return Domain.invalid("The full name field is required.");
        if (phone.isEmpty()) return Domain.invalid("The phone no field is required.");
        if (!email.isEmpty() && !email.matches(EMAIL)) return Domain.invalid("The email must be a valid email address.");
        if (password == null || password.isEmpty()) return Domain.invalid("The password field is required.");
        if (password.length() < 8) return Domain.invalid("The password must be at least 8 characters.");
        if (!password.equals(confirm)) return Domain.invalid("The password confirmation does not match.");
        if (b.store.find("seekers", "phone_no", phone) != null) return Domain.invalid("The phone no has already been taken.");
        if (!email.isEmpty() && b.store.find("seekers", "email", email) != null) return Domain.invalid("The email has already been taken.");
        Map<String, Object> seeker = b.store.insert("seekers", newSeeker(name, email.isEmpty() ? null : email, "email"));
        seeker.put("phone_no", phone);
        seeker.put("password", password);
        ProfileRoutes.person(seeker);
        return Backend.ok(Store.map("success", 1, "data", Store.map("id", seeker.get("id"), "uuid", seeker.get("uuid"),
                "phone_no", phone, "email", seeker.get("email"), "total_experiences", seeker.get("total_experiences"))));
    }

    private static Backend.Reply login(Backend b, Backend.Call call) {
        String user = trim(call.text("email")), password = call.text("password");
        if (user.isEmpty()) return Domain.invalid("The email field is required.");
        if (password == null || password.isEmpty()) return Domain.invalid("The password field is required.");
        Map<String, Object> seeker = b.store.find("seekers", "email", user);
        if (seeker == null) seeker = b.store.find("seekers", "phone_no", user);
        if (seeker == null || !password.equals(seeker.get("password"))) {
            return Backend.status(422, Store.map("success", 0, "message", WRONG_LOGIN, "errors", Store.map("credentials", WRONG_LOGIN)));
        }
        return token(seeker);
    }

    /** Google's server auth code or Facebook's access token, exchanged as the provider would. */
    private static Backend.Reply social(Backend b, Backend.Call call) {
        String type = trim(call.q("type")), code = trim(call.q("code")), email = trim(call.q("email"));
        if (!type.equals("google") && !type.equals("facebook")) return Domain.invalid("The selected type is invalid.");
        Map<String, Object> account = null;
        // Google's or Facebook's servers are not asked here. Only a social_accounts row of the
        // same type whose code equals the given one counts, and if several match, the last one
        // wins. An empty code never matches.
        for (Map<String, Object> a : b.store.where("social_accounts", r -> type.equals(r.get("type")))) {
            if (!code.isEmpty() && code.equals(a.get("code"))) account = a;
        }
        if (account == null) return Backend.error(401, "The " + type + " sign-in could not be verified.");
        if (email.isEmpty()) email = trim((String) account.get("email"));
        if (email.isEmpty()) return Domain.invalid("The email field is required.");
        String id = String.valueOf(account.get("id")), mail = email;
        List<Map<String, Object>> known = b.store.where("seekers", r -> type.equals(r.get("social_type")) && id.equals(r.get("social_id")));
        Map<String, Object> seeker = known.isEmpty() ? b.store.find("seekers", "email", mail) : known.get(0);
        if (seeker == null) {
            seeker = b.store.insert("seekers", newSeeker((String) account.get("name"), mail, type));
            seeker.put("social_id", id);
            ProfileRoutes.person(seeker);
        }
        return token(seeker);
    }

    private static Backend.Reply forgotPassword(Backend b, Backend.Call call) {
        String email = trim(call.text("email"));
        if (email.isEmpty()) return Domain.invalid("The email field is required.");
        if (!email.matches(EMAIL)) return Domain.invalid("The email must be a valid email address.");
        if (b.store.find("seekers", "email", email) == null) return Domain.invalid("We can't find a user with that email address.");
        // The reset is only recorded as a password_resets row with a fresh token. No email is
        // sent, though the reply says one was.
        b.store.insert("password_resets", Store.map("email", email, "token", Backend.uuid().replace("-", ""), "created_at", LocalDateTime.now().toString()));
        return Domain.done("We have emailed your password reset link!");
    }

    private static Map<String, Object> newSeeker(String name, String email, String socialType) {
        return Store.map("full_name", name, "email", email, "phone_no", null, "social_type", socialType, "progress", 0,
                "open_to_work", 0, "view_count", 0, "total_experiences", "0", "created_at", LocalDateTime.now().toString());
    }

    private static Backend.Reply token(Map<String, Object> seeker) {
        String token = Domain.signIn(seeker);
        long expires = System.currentTimeMillis() / 1000 + 30L * 24 * 3600;
        return Backend.ok(Store.map("success", 1, "token", Store.map("type", "Bearer", "access_token", token, "expired_at", expires)));
    }

    /** The seeker as job-seeker/me answers it: the row without what only the server keeps. */
    static Map<String, Object> me(Map<String, Object> seeker) {
        Map<String, Object> view = new LinkedHashMap<>(seeker);
        view.remove("password");
        view.remove("token");
        view.remove("social_id");
        return view;
    }

    // ---- home feed ----

    /** Public job posts (status 1) whose closing date has not passed. */
    static List<Map<String, Object>> openJobs(Backend b) {
        String today = LocalDate.now().toString();
        return b.store.where("job_posts", r -> number(r.get("status")) == 1
                && (r.get("expired_at") == null || String.valueOf(r.get("expired_at")).compareTo(today) >= 0));
    }

    private static Backend.Reply topCategories(Backend b) {
        List<Map<String, Object>> open = openJobs(b), top = new ArrayList<>();
        for (Map<String, Object> c : b.store.table("job_categories")) {
            long count = open.stream().filter(j -> uuidOf(j.get("job_category")).equals(c.get("uuid"))).count();
            if (count == 0) continue;
            Map<String, Object> row = new LinkedHashMap<>(c);
            row.put("job_count", count);
            top.add(row);
        }
        top.sort(Comparator.comparingLong(r -> -((Long) r.get("job_count"))));
        return LookupRoutes.list(top.subList(0, Math.min(8, top.size())));
    }

    private static Backend.Reply topCompanies(Backend b) {
        List<Map<String, Object>> open = openJobs(b), top = new ArrayList<>();
        for (Map<String, Object> c : b.store.table("companies")) {
            long count = open.stream().filter(j -> String.valueOf(c.get("uuid")).equals(j.get("company_uuid"))).count();
            if (count > 0) top.add(Store.map("company_uuid", c.get("uuid"), "logo", c.get("logo"), "job_count", count));
        }
        top.sort(Comparator.comparingLong(r -> -((Long) r.get("job_count"))));
        return LookupRoutes.list(top.subList(0, Math.min(10, top.size())));
    }

    /** Open jobs, top and urgent ones first, then the newest; flagged for the signed-in seeker. */
    private static Backend.Reply suggested(Backend b, Backend.Call call) {
        Map<String, Object> seeker = Domain.seeker(b, call);
        List<Map<String, Object>> jobs = openJobs(b);
        jobs.sort(Comparator.<Map<String, Object>>comparingInt(j -> -number(j.get("is_top")))
                .thenComparingInt(j -> -number(j.get("is_urgent")))
                .thenComparing(j -> String.valueOf(j.get("posted_date")), Comparator.reverseOrder()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> j : jobs) {
            Map<String, Object> company = b.store.find("companies", "uuid", j.get("company_uuid"));
            rows.add(Store.map("id", j.get("id"), "uuid", j.get("uuid"), "job_title", j.get("job_title"),
                    "is_top", j.get("is_top"), "is_urgent", j.get("is_urgent"), "is_highlight", j.get("is_highlight"),
                    "is_whitelisted", seeker != null && !b.store.where("whitelists", w -> j.get("uuid").equals(w.get("job_post_uuid")) && seeker.get("uuid").equals(w.get("seeker_uuid"))).isEmpty(),
                    "is_applied", seeker != null && !b.store.where("applications", a -> j.get("uuid").equals(a.get("job_post_uuid")) && seeker.get("uuid").equals(a.get("seeker_uuid"))).isEmpty(),
                    "company_logo", company == null ? null : company.get("logo"),
                    "company_name", company == null ? null : company.get("company_name"),
                    "company_region", title(j.get("region")), "company_township", title(j.get("township")),
                    "company_industry", title(j.get("industry"))));
        }
        return Domain.page(call, rows, 6);
    }

    private static Backend.Reply jobCounts(Backend b) {
        long full = 0, part = 0, intern = 0, other = 0;
        for (Map<String, Object> j : openJobs(b)) {
            String type = String.valueOf(title(j.get("job_type"))).toLowerCase();
            if (type.equals("full time")) full++;
            else if (type.equals("part time")) part++;
            else if (type.equals("internship")) intern++;
            else other++;
        }
        return Backend.ok(Store.map("success", 1, "data", Store.map("full_time", String.valueOf(full),
                "part_time", String.valueOf(part), "internship", String.valueOf(intern), "other", String.valueOf(other))));
    }

    // ---- helpers ----

    /** A copy of the row whose picture path (if it starts with "/") is a full address on this server. */
    private static Map<String, Object> withUrl(Backend b, Map<String, Object> row, String key) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        Object path = copy.get(key);
        if (path instanceof String && ((String) path).startsWith("/")) copy.put(key, b.url() + ((String) path).substring(1));
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object title(Object nested) {
        return nested instanceof Map ? ((Map<String, Object>) nested).get("title") : null;
    }

    @SuppressWarnings("unchecked")
    private static String uuidOf(Object nested) {
        return nested instanceof Map ? String.valueOf(((Map<String, Object>) nested).get("uuid")) : "";
    }

    private static int number(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return v == null ? 0 : Domain.number(String.valueOf(v), 0);
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
