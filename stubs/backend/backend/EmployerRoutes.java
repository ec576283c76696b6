/*
 * Part of the backend stand-in (see Backend.java): the employer endpoints. Sign-up adds a row to
 * "employers" and that employer's one row to "companies" (employer_uuid, in the shape of the app's
 * CompanyDataVO / EmployerCompanyDataVO), which the company profile then changes; the company's
 * photos, videos, products, promotions and contact person are rows of company_images,
 * company_videos, company_products, company_promotions and contact_persons (each with
 * company_uuid). Home, dashboard and notifications are read from the job posts and applications of
 * the employer's company; usage from its packages (company_packages).
 */
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EmployerRoutes {
    static void register(Backend b) {
        Store s = b.store;

        b.on("POST", "employer/login", call -> {
            String email = call.text("email"), password = call.text("password");
            if (blank(email) || blank(password)) return Domain.invalid("The email and password fields are required.");
            Map<String, Object> emp = s.find("employers", "email", email.trim());
            if (emp == null) emp = s.find("employers", "full_name", email.trim());
            if (emp == null || !password.equals(emp.get("password"))) return Domain.invalid("These credentials do not match our records.");
            String token = Domain.signIn(emp);
            return Backend.ok(Store.map("success", 1, "token", Store.map("type", "Bearer", "access_token", token, "expired_at", System.currentTimeMillis() / 1000 + 86400 * 30)));
        });

        b.on("POST", "employer/register", call -> {
            for (String f : new String[] {"full_name", "mobile_no", "email", "business_name", "password"}) {
                if (blank(call.text(f))) return Domain.invalid("The " + f.replace('_', ' ') + " field is required.");
            }
            if (!call.text("password").equals(call.text("password_confirmation"))) return Domain.invalid("The password confirmation does not match.");
            if (s.find("employers", "email", call.text("email").trim()) != null) return Domain.invalid("The email has already been taken.");
            Map<String, Object> emp = s.insert("employers", Store.map("full_name", call.text("full_name"), "mobile_no", call.text("mobile_no"),
                    "email", call.text("email").trim(), "business_name", call.text("business_name"), "password", call.text("password")));
            Map<String, Object> company = s.insert("companies", Store.map("employer_uuid", emp.get("uuid"), "company_name", emp.get("business_name"),
                    "email", emp.get("email"), "mobile_no", emp.get("mobile_no"), "website", "", "street", "", "about_us", "", "is_promote", 0, "job_count", 0, "employee_view", 0,
                    "click_away_count", 0, "is_followed", false, "created_at", LocalDate.now().toString()));
            emp.put("company_id", company.get("id"));
            return Backend.ok(Store.map("success", 1, "data", Store.map("id", emp.get("id"), "uuid", emp.get("uuid"), "email", emp.get("email"), "phone_no", emp.get("mobile_no"))));
        });

        b.on("GET", "employer-positions", call -> LookupRoutes.list(s.table("employer_positions")));

        b.on("GET", "employer/me", call -> {
            Map<String, Object> emp = Domain.employer(b, call);
            if (emp == null) return Domain.unauthenticated();
            return Backend.ok(Store.map("success", 1, "data", pick(emp, "id", "uuid", "company_id", "full_name", "mobile_no", "email", "business_name")));
        });

        // Home: counts, open vacancies and the latest applications to the company's job posts.
        b.on("GET", "employer/application-info", call -> withCompany(b, call, (emp, c) -> {
            List<Map<String, Object>> apps = applications(s, c);
            // New: still at the first stage, candidate (type 7 or none; see EmployerJobRoutes).
            long fresh = apps.stream().filter(a -> a.get("type") == null || "7".equals(String.valueOf(a.get("type")))).count();
            return Backend.ok(Store.map("success", 1, "data", Store.map("new_application", fresh, "total_job_post", jobPosts(s, c).size(), "total_application", apps.size())));
        }));

        b.on("GET", "employer/vacancies", call -> withCompany(b, call, (emp, c) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : jobPosts(s, c)) {
                if (!"1".equals(String.valueOf(p.get("status")))) continue; // only online posts (1; see EmployerJobRoutes) are open
                rows.add(Store.map("id", p.get("id"), "uuid", p.get("uuid"), "logo", c.get("logo"), "job_title", p.get("job_title"),
                        "company_id", String.valueOf(c.get("id")), "job_type", title(p.get("job_type")), "company_name", c.get("company_name")));
            }
            return LookupRoutes.list(rows);
        }));

        b.on("GET", "employer/recent-applies", call -> withCompany(b, call, (emp, c) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> apps = applications(s, c);
            for (int i = apps.size() - 1; i >= 0 && rows.size() < 10; i--) {
                Map<String, Object> a = apps.get(i);
                Map<String, Object> seeker = s.find("seekers", "uuid", a.get("seeker_uuid"));
                Map<String, Object> post = s.find("job_posts", "uuid", a.get("job_post_uuid"));
                rows.add(Store.map("id", a.get("id"), "uuid", a.get("uuid"), "user_id", a.get("seeker_uuid"), "job_post_uuid", a.get("job_post_uuid"),
                        "job_title", post == null ? null : post.get("job_title"), "name", seeker == null ? null : first(seeker, "full_name", "name"),
                        "address", seeker == null ? null : first(seeker, "address", "street"), "position", seeker == null ? null : first(seeker, "position", "job_title"),
                        "profile_image", seeker == null ? null : first(seeker, "profile_image", "image")));
            }
            return LookupRoutes.list(rows);
        }));

        // Dashboard: the company's counts, visits of the last seven days and its posts by category.
        b.on("GET", "employer/analysis", call -> withCompany(b, call, (emp, c) -> {
            List<Map<String, Object>> posts = jobPosts(s, c);
            List<Map<String, Object>> visitors = new ArrayList<>();
            for (int d = 6; d >= 0; d--) {
                String day = LocalDate.now().minusDays(d).toString();
                long n = s.where("company_visits", v -> c.get("uuid").equals(v.get("company_uuid")) && day.equals(String.valueOf(v.get("date")))).size();
                visitors.add(Store.map("day", day.substring(5), "value", n));
            }
            Map<String, Long> byCategory = new LinkedHashMap<>();
            for (Map<String, Object> p : posts) byCategory.merge(String.valueOf(title(p.get("job_category"))), 1L, Long::sum);
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map.Entry<String, Long> e : byCategory.entrySet()) {
                categories.add(Store.map("title", e.getKey(), "count", e.getValue(), "percentage", Math.round(e.getValue() * 1000.0 / posts.size()) / 10.0));
            }
            long followers = s.where("follows", f -> c.get("uuid").equals(f.get("company_uuid"))).size();
            return Backend.ok(Store.map("success", 1, "data", Store.map(
                    "analysis", Store.map("click_away_count", c.getOrDefault("click_away_count", 0), "job_post_count", posts.size(), "follower_count", followers),
                    "visitor_chart", visitors, "job_category_chart", categories)));
        }));

        // Usage: each feature of the company's packages that have not expired, summed.
        b.on("GET", "employer/usages", call -> withCompany(b, call, (emp, c) -> {
            Map<String, long[]> byFeature = new LinkedHashMap<>();
            for (Map<String, Object> pack : s.where("company_packages", p -> c.get("uuid").equals(p.get("company_uuid")) && !"1".equals(String.valueOf(p.get("is_expired"))))) {
                Object features = pack.get("company_package_features");
                if (!(features instanceof List)) continue;
                for (Object o : (List<?>) features) {
                    Map<?, ?> f = (Map<?, ?>) o;
                    long[] sum = byFeature.computeIfAbsent(String.valueOf(f.get("feature_name")), k -> new long[3]);
                    sum[0] += num(f.get("value"));
                    sum[1] += num(f.get("used_value"));
                    sum[2] += f.get("remaining_value") != null ? num(f.get("remaining_value")) : num(f.get("value")) - num(f.get("used_value"));
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, long[]> e : byFeature.entrySet()) {
                rows.add(Store.map("feature", e.getKey(), "total", e.getValue()[0], "usage", e.getValue()[1], "remain", e.getValue()[2]));
            }
            return LookupRoutes.list(rows);
        }));

        // Notifications: one for each application to the company's posts, kept once made so that
        // reading and deleting last.
        b.on("GET", "employer/notifications", call -> withCompany(b, call, (emp, c) -> {
            List<Map<String, Object>> rows = notifications(s, emp, c);
            long unread = rows.stream().filter(n -> !"1".equals(String.valueOf(n.get("status")))).count();
            return Backend.ok(Store.map("success", 1, "data", Store.map("newCnt", unread, "notifications", rows)));
        }));

        b.on("POST", "employer/notifications", call -> withCompany(b, call, (emp, c) -> {
            for (Map<String, Object> n : notifications(s, emp, c)) n.put("status", Domain.number(call.text("status"), 1));
            return Domain.done("Marked as read.");
        }));

        b.on("DELETE", "employer/notifications/{uuid}", call -> withCompany(b, call, (emp, c) -> {
            Map<String, Object> n = s.find("employer_notifications", "uuid", call.param(0));
            if (n == null || !emp.get("uuid").equals(n.get("employer_uuid")) || Boolean.TRUE.equals(n.get("deleted"))) return Backend.error(404, "Notification not found.");
            n.put("deleted", true);
            return Domain.done("Deleted!");
        }));

        // The company: read, create (one per employer) and change.
        b.on("GET", "employer/company", call -> {
            Map<String, Object> emp = Domain.employer(b, call);
            if (emp == null) return Domain.unauthenticated();
            Map<String, Object> c = company(s, emp);
            if (c != null) {
                c = new LinkedHashMap<>(c);
                c.put("company_images", owned(s, "company_images", c));
                c.put("company_videos", owned(s, "company_videos", c));
                c.put("job_count", jobPosts(s, c).size());
            }
            return Backend.ok(Store.map("success", 1, "data", c));
        });

        b.on("POST", "employer/company", call -> saveCompany(b, call, null));
        b.on("POST", "employer/company/{uuid}", call -> saveCompany(b, call, call.param(0)));

        // Contact person: one per company.
        b.on("GET", "employer/contact-persons", call -> withCompany(b, call, (emp, c) ->
                Backend.ok(Store.map("success", 1, "data", s.find("contact_persons", "company_uuid", c.get("uuid"))))));

        b.on("POST", "employer/contact-persons", call -> withCompany(b, call, (emp, c) -> {
            Map<String, Object> row = s.find("contact_persons", "company_uuid", c.get("uuid"));
            if (row == null) row = s.insert("contact_persons", Store.map("company_uuid", c.get("uuid"), "company_id", c.get("id")));
            return saveContact(s, call, row);
        }));

        b.on("PUT", "employer/contact-persons/{uuid}", call -> withCompany(b, call, (emp, c) -> {
            Map<String, Object> row = s.find("contact_persons", "uuid", call.param(0));
            if (row == null || !c.get("uuid").equals(row.get("company_uuid"))) return Backend.error(404, "Contact person not found.");
            return saveContact(s, call, row);
        }));

        // Photos, videos, products and promotions of the company (the company page's
        // companies/{uuid}/... lists, in CompanyRoutes, read the same rows).
        b.on("GET", "employer/photos", call -> withCompany(b, call, (emp, c) -> {
            // The photo list gives each photo's address (its rows load it as it is); the company page gives the file name.
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : owned(s, "company_images", c)) {
                Map<String, Object> row = new LinkedHashMap<>(r);
                row.put("image", b.url() + "employer-images/" + r.get("image"));
                rows.add(row);
            }
            return Domain.page(call, rows, 10);
        }));
        b.on("POST", "employer/photos", call -> withCompany(b, call, (emp, c) -> {
            if (blank(call.text("name"))) return Domain.invalid("The name field is required.");
            byte[] image = call.files.values().stream().findFirst().orElse(null);
            if (image == null) return Domain.invalid("The image field is required.");
            s.insert("company_images", item(c, "name", call.text("name"), "remark", call.text("remark"), "image", saveImage(s, image)));
            return Domain.done("Photo added.");
        }));
        b.on("GET", "employer/videos", call -> withCompany(b, call, (emp, c) -> Domain.page(call, owned(s, "company_videos", c), 10)));
        b.on("POST", "employer/videos", call -> withCompany(b, call, (emp, c) -> {
            if (blank(call.text("name")) || blank(call.text("url"))) return Domain.invalid("The name and url fields are required.");
            s.insert("company_videos", item(c, "name", call.text("name"), "remark", call.text("remark"), "url", call.text("url")));
            return Domain.done("Video added.");
        }));
        for (String kind : new String[] {"products", "promotions"}) {
            String table = "company_" + kind;
            b.on("GET", "employer/" + kind, call -> withCompany(b, call, (emp, c) -> Domain.page(call, owned(s, table, c), 10)));
            b.on("POST", "employer/" + kind, call -> withCompany(b, call, (emp, c) -> {
                if (blank(call.text("title"))) return Domain.invalid("The title field is required.");
                byte[] image = call.files.values().stream().findFirst().orElse(null);
                Map<String, Object> row = s.insert(table, item(c, "title", call.text("title"), "type", call.text("type") == null ? null : Domain.number(call.text("type"), 0),
                        "video_link", call.text("video_link"), "description", call.text("remark"), "file_name", image == null ? null : saveImage(s, image)));
                row.put("is_published", "1"); // read as text in CompanyPromotionDataVO
                return Domain.done(kind.equals("products") ? "Product added." : "Promotion added.");
            }));
        }
        String[][] deletable = {{"photos", "company_images"}, {"videos", "company_videos"}, {"products", "company_products"}, {"promotions", "company_promotions"}};
        for (String[] d : deletable) {
            b.on("DELETE", "employer/" + d[0] + "/{uuid}", call -> withCompany(b, call, (emp, c) -> {
                Map<String, Object> row = s.find(d[1], "uuid", call.param(0));
                if (row == null || !c.get("uuid").equals(row.get("company_uuid"))) return Backend.error(404, "Not found.");
                s.delete(d[1], "uuid", call.param(0));
                return Domain.done("Deleted!");
            }));
        }
    }

    interface CompanyRoute {
        Backend.Reply handle(Map<String, Object> employer, Map<String, Object> company);
    }

    /** Runs a route for the signed-in employer and their company; 401 without a valid token. */
    static Backend.Reply withCompany(Backend b, Backend.Call call, CompanyRoute route) {
        Map<String, Object> emp = Domain.employer(b, call);
        if (emp == null) return Domain.unauthenticated();
        Map<String, Object> c = company(b.store, emp);
        if (c == null) return Domain.invalid("Please fill in your company profile first.");
        return route.handle(emp, c);
    }

    static Map<String, Object> company(Store s, Map<String, Object> emp) {
        Map<String, Object> c = s.find("companies", "employer_uuid", emp.get("uuid"));
        return c != null ? c : s.find("companies", "uuid", emp.get("company_uuid"));
    }

    static List<Map<String, Object>> jobPosts(Store s, Map<String, Object> c) {
        return s.where("job_posts", p -> c.get("uuid").equals(p.get("company_uuid")));
    }

    static List<Map<String, Object>> applications(Store s, Map<String, Object> c) {
        List<Object> posts = new ArrayList<>();
        for (Map<String, Object> p : jobPosts(s, c)) posts.add(p.get("uuid"));
        return s.where("applications", a -> posts.contains(a.get("job_post_uuid")));
    }

    private static List<Map<String, Object>> owned(Store s, String table, Map<String, Object> c) {
        List<Map<String, Object>> rows = s.where(table, r -> c.get("uuid").equals(r.get("company_uuid")));
        java.util.Collections.reverse(rows);
        return rows;
    }

    private static List<Map<String, Object>> notifications(Store s, Map<String, Object> emp, Map<String, Object> c) {
        for (Map<String, Object> a : applications(s, c)) {
            if (s.find("employer_notifications", "application_uuid", a.get("uuid")) != null) continue;
            Map<String, Object> seeker = s.find("seekers", "uuid", a.get("seeker_uuid"));
            Map<String, Object> post = s.find("job_posts", "uuid", a.get("job_post_uuid"));
            String who = seeker == null ? "A job seeker" : String.valueOf(first(seeker, "full_name", "name"));
            s.insert("employer_notifications", Store.map("employer_uuid", emp.get("uuid"), "application_uuid", a.get("uuid"),
                    "name", who, "title", "New application", "description", who + " applied for " + (post == null ? "your job" : post.get("job_title")) + ".",
                    "time", String.valueOf(a.getOrDefault("applied_at", LocalDate.now().toString())), "status", 0));
        }
        List<Map<String, Object>> rows = s.where("employer_notifications", n -> emp.get("uuid").equals(n.get("employer_uuid")) && !Boolean.TRUE.equals(n.get("deleted")));
        java.util.Collections.reverse(rows);
        return rows;
    }

    private static Backend.Reply saveCompany(Backend b, Backend.Call call, String uuid) {
        Store s = b.store;
        Map<String, Object> emp = Domain.employer(b, call);
        if (emp == null) return Domain.unauthenticated();
        Map<String, Object> c = company(s, emp);
        if (uuid != null && (c == null || !(uuid.equals(c.get("uuid")) || uuid.equals(emp.get("uuid"))))) return Backend.error(404, "Company not found.");
        String name = call.text("company_name");
        if (blank(name) || name.trim().length() < 2) return Domain.invalid("The company name must be at least 2 characters.");
        String[][] refs = {{"industry", "industries"}, {"employee_count", "employee_counts"}, {"country", "countries"}, {"region", "regions"}, {"township", "townships"}};
        Map<String, Object> changes = new LinkedHashMap<>();
        for (String[] r : refs) {
            String ref = call.text(r[0] + "_id");
            if (blank(ref)) return Domain.invalid("The " + r[0].replace('_', ' ') + " field is required.");
            Map<String, Object> row = s.find(r[1], "uuid", ref);
            if (row == null) row = s.find(r[1], "id", ref);
            if (row == null) return Domain.invalid("The selected " + r[0].replace('_', ' ') + " is invalid.");
            changes.put(r[0] + "_id", row.get("id"));
            changes.put(r[0], pick(row, "id", "uuid", "title", "image", "status"));
        }
        for (String f : new String[] {"company_name", "mobile_no", "email", "website", "founded_since", "street", "about_us"}) changes.put(f, call.text(f));
        for (String[] img : new String[][] {{"logo", "logo_img"}, {"banner", "banner_img"}}) {
            byte[] file = call.files.containsKey(img[0]) ? call.files.get(img[0]) : call.files.get(img[1]);
            if (file != null) changes.put(img[0], saveImage(s, file));
        }
        if (c == null) {
            c = s.insert("companies", Store.map("employer_uuid", emp.get("uuid"), "is_promote", 0, "job_count", 0, "employee_view", 0,
                    "click_away_count", 0, "is_followed", false, "created_at", LocalDate.now().toString()));
            emp.put("company_id", c.get("id"));
        }
        c.putAll(changes);
        c.put("updated_at", LocalDate.now().toString());
        return Domain.done("Company profile saved.");
    }

    private static Backend.Reply saveContact(Store s, Backend.Call call, Map<String, Object> row) {
        if (blank(call.text("name"))) return Domain.invalid("The name field is required.");
        Map<String, Object> position = s.find("employer_positions", "uuid", call.text("employer_position_id"));
        if (position == null) position = s.find("employer_positions", "id", call.text("employer_position_id"));
        row.put("name", call.text("name"));
        row.put("email", call.text("email"));
        row.put("mobile_no", call.text("phone_no"));
        row.put("employer_position_id", position == null ? null : position.get("id"));
        row.put("employer_position", position);
        return Backend.ok(Store.map("success", 1, "data", row));
    }

    /** Keeps an uploaded image where the app's employer-image URLs find it; returns its name. */
    private static String saveImage(Store s, byte[] data) {
        String name = Backend.uuid() + ".jpg";
        s.putFile("/employer-images/" + name, data);
        s.putFile("/employer-images//" + name, data);
        return name;
    }

    private static Map<String, Object> item(Map<String, Object> c, Object... kv) {
        Map<String, Object> row = Store.map(kv);
        row.put("company_uuid", c.get("uuid"));
        row.put("company_id", c.get("id"));
        row.put("published_date", LocalDate.now().toString());
        row.put("status", 1);
        row.put("is_published", 1);
        return row;
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) if (row.containsKey(k)) out.put(k, row.get(k));
        return out;
    }

    private static Object first(Map<String, Object> row, String... keys) {
        for (String k : keys) if (row.get(k) != null) return row.get(k);
        return null;
    }

    /** A reference shown by name: an object's title, or the value itself. */
    private static Object title(Object v) {
        return v instanceof Map ? ((Map<?, ?>) v).get("title") : v;
    }

    private static long num(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : Domain.number(String.valueOf(v), 0);
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }
}
