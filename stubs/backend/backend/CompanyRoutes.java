/*
 * Part of the backend stand-in (see Backend.java): what a seeker reads of companies and what
 * reaches the seeker about them. The company list and page (from the shared `companies` table
 * the employer side writes, with `job_count`, the page's `employee_view` count and
 * `is_followed` worked out per request), a company's job posts, images, videos and promotions
 * (`company_images`, `company_videos`, `company_promotions`, each row with `company_uuid`),
 * following (`follows`: seeker_uuid, company_uuid), the seeker's job alert (`job_alerts`, one a
 * seeker) and the seeker's notifications (`seeker_notifications`): a notification is made, once,
 * for each public job of a company the seeker follows and each public job that matches the
 * seeker's alert; reading, marking as read and deleting keep to the stored rows.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CompanyRoutes {
    static void register(Backend b) {
        Store s = b.store;
        b.on("GET", "companies", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.table("companies")) rows.add(company(b, c, Domain.seeker(b, call)));
            return Domain.page(call, rows, Math.max(1, rows.size()));
        });
        b.on("GET", "companies/{uuid}", call -> {
            Map<String, Object> c = s.find("companies", "uuid", call.param(0));
            if (c == null) return Backend.error(404, "The company was not found.");
            c.put("employee_view", ((Number) c.getOrDefault("employee_view", 0L)).longValue() + 1);
            s.insert("company_visits", Store.map("company_uuid", c.get("uuid"), "date", java.time.LocalDate.now().toString()));
            return Backend.ok(Store.map("success", 1, "data", company(b, c, Domain.seeker(b, call))));
        });
        b.on("GET", "companies/{uuid}/job-posts", call -> {
            if (s.find("companies", "uuid", call.param(0)) == null) return Backend.error(404, "The company was not found.");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> j : publicJobs(b, call.param(0))) rows.add(JobRoutes.jobView(b, j, Domain.seeker(b, call)));
            return Domain.page(call, rows, Math.max(1, rows.size()));
        });
        String[][] media = {{"images", "company_images"}, {"videos", "company_videos"}, {"promotions", "company_promotions"}};
        for (String[] m : media) {
            b.on("GET", "companies/{uuid}/" + m[0], call -> {
                if (s.find("companies", "uuid", call.param(0)) == null) return Backend.error(404, "The company was not found.");
                List<Map<String, Object>> rows = s.where(m[1], r -> call.param(0).equals(r.get("company_uuid")));
                return Domain.page(call, rows, Math.max(1, rows.size()));
            });
        }

        b.on("POST", "job-seeker/follow-company", call -> follow(b, call, true));
        b.on("POST", "job-seeker/unfollow-company", call -> follow(b, call, false));

        b.on("GET", "job-seeker/job-alerts", call -> {
            Map<String, Object> me = Domain.seeker(b, call);
            if (me == null) return Domain.unauthenticated();
            return Backend.ok(Store.map("success", 1, "data", s.find("job_alerts", "seeker_uuid", me.get("uuid"))));
        });
        b.on("POST", "job-seeker/job-alerts", call -> saveAlert(b, call, null));
        b.on("PUT", "job-seeker/job-alerts/{uuid}", call -> saveAlert(b, call, call.param(0)));

        b.on("GET", "job-seeker/notifications", call -> {
            Map<String, Object> me = Domain.seeker(b, call);
            if (me == null) return Domain.unauthenticated();
            return Backend.ok(Store.map("success", 1, "data", Store.map("newCnt", unread(b, me), "notifications", notifications(b, me))));
        });
        b.on("POST", "job-seeker/notifications", call -> {
            Map<String, Object> me = Domain.seeker(b, call);
            if (me == null) return Domain.unauthenticated();
            long status = Domain.number(call.text("status"), -1);
            if (status != 0 && status != 1) return Domain.invalid("The selected status is invalid.");
            for (Map<String, Object> n : notifications(b, me)) n.put("status", status);
            return Domain.done(status == 1 ? "All notifications are marked as read." : "All notifications are marked as unread.");
        });
        b.on("DELETE", "job-seeker/notifications/{uuid}", call -> {
            Map<String, Object> me = Domain.seeker(b, call);
            if (me == null) return Domain.unauthenticated();
            for (Map<String, Object> n : notifications(b, me)) {
                if (call.param(0).equals(n.get("uuid"))) {
                    n.put("deleted", true);
                    return Domain.done("The notification is deleted.");
                }
            }
            return Backend.error(404, "The notification was not found.");
        });
    }

    /** A company as the app reads it (CompanyDataVO), with what is counted per request. */
    static Map<String, Object> company(Backend b, Map<String, Object> row, Map<String, Object> seeker) {
        Map<String, Object> c = new LinkedHashMap<>(row);
        c.remove("employer_uuid");
        c.put("job_count", (long) publicJobs(b, row.get("uuid")).size());
        c.put("is_followed", seeker != null && follows(b.store, seeker, row.get("uuid")));
        return c;
    }

    private static List<Map<String, Object>> publicJobs(Backend b, Object companyUuid) {
        List<Map<String, Object>> jobs = JobRoutes.openJobs(b);
        jobs.removeIf(j -> !String.valueOf(companyUuid).equals(String.valueOf(j.get("company_uuid"))));
        return jobs;
    }

    private static boolean follows(Store s, Map<String, Object> seeker, Object companyUuid) {
        return !s.where("follows", f -> String.valueOf(seeker.get("uuid")).equals(f.get("seeker_uuid"))
                && String.valueOf(companyUuid).equals(f.get("company_uuid"))).isEmpty();
    }

    private static Backend.Reply follow(Backend b, Backend.Call call, boolean on) {
        Map<String, Object> me = Domain.seeker(b, call);
        if (me == null) return Domain.unauthenticated();
        String company = call.text("company_uuid");
        if (company == null || company.isEmpty()) return Domain.invalid("The company uuid field is required.");
        if (b.store.find("companies", "uuid", company) == null) return Domain.invalid("The selected company uuid is invalid.");
        boolean already = follows(b.store, me, company);
        if (on && !already) b.store.insert("follows", Store.map("seeker_uuid", me.get("uuid"), "company_uuid", company));
        if (on && already) return Domain.invalid("You already follow this company.");
        if (!on && !already) return Domain.invalid("You do not follow this company.");
        if (!on) b.store.table("follows").removeIf(f -> me.get("uuid").equals(f.get("seeker_uuid")) && company.equals(f.get("company_uuid")));
        return Domain.done(on ? "You follow the company now." : "You no longer follow the company.");
    }

    /**
     * Saves the seeker's one job alert (JobAlertRequest): POST creates it, or changes it when the
     * seeker has one already; PUT changes the alert of that uuid.
     */
    private static Backend.Reply saveAlert(Backend b, Backend.Call call, String uuid) {
        Store s = b.store;
        Map<String, Object> me = Domain.seeker(b, call);
        if (me == null) return Domain.unauthenticated();
        Map<String, Object> alert = s.find("job_alerts", "seeker_uuid", me.get("uuid"));
        if (uuid != null && (alert == null || !uuid.equals(alert.get("uuid")))) return Backend.error(404, "The job alert was not found.");
        for (String field : new String[] {"keywords", "job_alert_name", "email"})
            if (call.text(field) == null || call.text(field).trim().isEmpty()) return Domain.invalid("The " + field.replace('_', ' ') + " field is required.");
        if (!call.text("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Domain.invalid("The email must be a valid email address.");
        Map<String, Object> region = s.find("regions", "uuid", call.text("region_id"));
        Map<String, Object> township = s.find("townships", "uuid", call.text("township_id"));
        Map<String, Object> length = s.find("experience_lengths", "uuid", call.text("experience_length_id"));
        if (region == null) return Domain.invalid("The selected region is invalid.");
        if (township == null || !region.get("uuid").equals(township.get("region_uuid"))) return Domain.invalid("The selected township is invalid.");
        if (length == null) return Domain.invalid("The selected experience length is invalid.");
        long type = Domain.number(call.text("alert_type"), 0), subscription = Domain.number(call.text("alert_subscription"), 0);
        if (type != 1 && type != 2) return Domain.invalid("The selected alert type is invalid.");
        if (subscription != 1 && subscription != 2) return Domain.invalid("The selected alert subscription is invalid.");
        if (alert == null) alert = s.insert("job_alerts", Store.map("seeker_uuid", me.get("uuid")));
        alert.put("keywords", call.text("keywords").trim());
        alert.put("job_alert_name", call.text("job_alert_name").trim());
        alert.put("email", call.text("email").trim());
        alert.put("alert_type", type);
        alert.put("alert_subscription", subscription);
        alert.put("region", Store.map("id", region.get("id"), "uuid", region.get("uuid"), "title", region.get("title")));
        alert.put("township", Store.map("id", township.get("id"), "uuid", township.get("uuid"), "title", township.get("title")));
        alert.put("experience_length", Store.map("uuid", length.get("uuid"), "title", length.get("title")));
        return Domain.done(uuid == null ? "The job alert is created." : "The job alert is updated.");
    }

    /**
     * The seeker's notifications, newest first, less the deleted ones: first adds one for each
     * public job of a followed company and each public job matching the alert's keywords that
     * has none yet.
     */
    private static List<Map<String, Object>> notifications(Backend b, Map<String, Object> me) {
        Store s = b.store;
        Object seeker = me.get("uuid");
        Map<String, Object> alert = s.find("job_alerts", "seeker_uuid", seeker);
        for (Map<String, Object> j : JobRoutes.openJobs(b)) {
            Map<String, Object> c = s.find("companies", "uuid", j.get("company_uuid"));
            String name = c == null ? "A company" : String.valueOf(c.get("company_name"));
            if (c != null && follows(s, me, c.get("uuid")))
                notify(s, seeker, "follow:" + j.get("uuid"), name + " posted a new job", String.valueOf(j.get("job_title")), c);
            if (alert != null && matches(j, String.valueOf(alert.get("keywords"))))
                notify(s, seeker, "alert:" + j.get("uuid"), "Job alert: " + alert.get("job_alert_name"),
                        j.get("job_title") + " at " + name, c);
        }
        List<Map<String, Object>> mine = s.where("seeker_notifications", n -> seeker.equals(n.get("seeker_uuid")) && !Boolean.TRUE.equals(n.get("deleted")));
        List<Map<String, Object>> newest = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) newest.add(mine.get(i));
        return newest;
    }

    /** How many of the seeker's notifications are unread (the dashboard's count). */
    static long unread(Backend b, Map<String, Object> seeker) {
        return notifications(b, seeker).stream().filter(n -> Long.valueOf(0).equals(n.get("status"))).count();
    }

    private static boolean matches(Map<String, Object> job, String keywords) {
        String title = String.valueOf(job.get("job_title")).toLowerCase(Locale.ROOT);
        for (String word : keywords.toLowerCase(Locale.ROOT).split("[,\\s]+"))
            if (!word.isEmpty() && title.contains(word)) return true;
        return false;
    }

    private static void notify(Store s, Object seeker, String source, String title, String text, Map<String, Object> company) {
        if (!s.where("seeker_notifications", n -> seeker.equals(n.get("seeker_uuid")) && source.equals(n.get("source"))).isEmpty()) return;
        Map<String, Object> shown = company == null ? null : Store.map("uuid", company.get("uuid"), "company_name", company.get("company_name"), "logo", company.get("logo"));
        s.insert("seeker_notifications", Store.map("seeker_uuid", seeker, "source", source, "name", title, "title", title,
                "description", text, "time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()),
                "company", shown, "status", 0L));
    }
}
