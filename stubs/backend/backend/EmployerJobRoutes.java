/*
 * Part of the backend stand-in (see Backend.java): the EmployerJob endpoints. An employer posts,
 * edits, publishes, expires and promotes the jobs of their company (rows of the shared job_posts
 * table, documented in JobRoutes.java), and follows the seekers who applied to them (rows of the
 * shared applications table). Publishing a job and promoting it spend the package balance that
 * BillingRoutes keeps; with none left the request is refused.
 *
 * A job_posts row written here has the shape JobRoutes.java documents (status 1 online, 0 draft,
 * 3 offline: expired), plus created_at; the employer's screens read views made from it. On an
 * application row the employer's pipeline stage is "type" (1 prescreen, 2 interview, 3
 * shortlisted, 4 hired, 5 not suitable, 6 considering, 7 candidate; none = 7) and the employer's
 * stars "rating".
 */
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Store.map;

final class EmployerJobRoutes {
    static final int ONLINE = 1;
    static final int DRAFT = 0;
    static final int PENDING = 2;
    static final int EXPIRED = 3;
    /** Days a published job stays online. */
    static final int ONLINE_DAYS = 30;
    static final String NO_BALANCE = "You don't have any chance to continue.";

    static void register(Backend b) {
        Store s = b.store;
        SeekerView.backend = b;
        b.on("GET", "employer/abilities", call -> as(b, call, e -> Backend.ok(map("success", 1, "data", BillingRoutes.abilities(s, e)))));

        b.on("POST", "employer/job-posts", call -> as(b, call, e -> save(s, e, call, null)));
        b.on("GET", "employer/job-posts/{uuid}", call -> as(b, call, e -> {
            Map<String, Object> job = own(s, e, call.param(0));
            return job == null ? Backend.error(404, "Job post not found.") : Backend.ok(map("success", 1, "data", job));
        }));
        b.on("PUT", "employer/job-posts/{uuid}", call -> as(b, call, e -> {
            Map<String, Object> job = own(s, e, call.param(0));
            return job == null ? Backend.error(404, "Job post not found.") : save(s, e, call, job);
        }));
        b.on("PUT", "employer/job-posts/{uuid}/promote", call -> as(b, call, e -> promote(s, e, call)));

        // "count" before "{uuid}", which would match it too.
        b.on("GET", "employer/posted-jobs/count", call -> as(b, call, e -> {
            List<Map<String, Object>> jobs = jobs(s, e);
            return Backend.ok(map("success", 1, "data", map("all", jobs.size(), "public", count(jobs, ONLINE),
                    "draft", count(jobs, DRAFT), "pending", count(jobs, PENDING), "offline", count(jobs, EXPIRED))));
        }));
        b.on("GET", "employer/posted-jobs", call -> as(b, call, e -> {
            int type = Domain.number(call.q("type"), 0);
            String search = text(call.q("filter")).toLowerCase();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> job : jobs(s, e)) {
                int st = status(job);
                boolean typeOk = type == 0 || type == 1 && st == ONLINE || type == 2 && st == DRAFT || type == 3 && st == PENDING || type == 4 && st == EXPIRED;
                if (typeOk && text(job.get("job_title")).toLowerCase().contains(search)) rows.add(postedView(s, job));
            }
            return Domain.page(call, rows, 10);
        }));
        b.on("GET", "employer/posted-jobs/{uuid}", call -> as(b, call, e -> {
            Map<String, Object> job = own(s, e, call.param(0));
            return job == null ? Backend.error(404, "Job post not found.") : Backend.ok(map("success", 1, "data", overview(s, job)));
        }));
        b.on("PUT", "employer/posted-jobs/{uuid}", call -> as(b, call, e -> {
            Map<String, Object> job = own(s, e, call.param(0));
            return job == null ? Backend.error(404, "Job post not found.") : changeStatus(s, e, job, Domain.number(call.text("status"), -1));
        }));
        b.on("GET", "employer/posted-jobs/{uuid}/applicants", call -> as(b, call, e -> {
            Map<String, Object> job = own(s, e, call.param(0));
            if (job == null) return Backend.error(404, "Job post not found.");
            int type = Domain.number(call.q("type"), 0);
            int stars = Domain.number(call.q("filter"), 0);
            String search = text(call.q("search")).toLowerCase();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> app : applications(s, job)) {
                Map<String, Object> seeker = s.find("seekers", "uuid", app.get("seeker_uuid"));
                if (seeker == null || type != 0 && type(app) != type || stars != 0 && Domain.number(text(app.get("rating")), 0) != stars) continue;
                Map<String, Object> row = applicant(s, seeker);
                if (!text(row.get("name")).toLowerCase().contains(search)) continue;
                row.put("applied_date", app.get("applied_at"));
                row.put("posted_date", job.get("posted_date"));
                row.put("rating", app.getOrDefault("rating", 0));
                row.put("type", type(app));
                row.put("additional_questions", answers(job, app));
                rows.add(row);
            }
            return Domain.page(call, rows, 10);
        }));
        b.on("POST", "employer/posted-jobs/{uuid}/applicants", call -> as(b, call, e -> {
            Map<String, Object> app = application(s, e, call.param(0), call.text("user_id"));
            int type = Domain.number(call.text("type"), 0);
            if (app == null) return Backend.error(404, "Applicant not found.");
            if (type < 1 || type > 7) return Domain.invalid("Select a valid status.");
            app.put("type", type);
            return Domain.done("Successfully updated.");
        }));
        b.on("POST", "employer/posted-jobs/{uuid}/rating", call -> as(b, call, e -> {
            Map<String, Object> app = application(s, e, call.param(0), call.text("user_id"));
            int rating = Domain.number(call.text("rating"), 0);
            if (app == null) return Backend.error(404, "Applicant not found.");
            if (rating < 1 || rating > 5) return Domain.invalid("The rating must be between 1 and 5.");
            app.put("rating", rating);
            return Domain.done("Successfully rated.");
        }));

        b.on("GET", "employer/applicants", call -> as(b, call, e -> {
            String search = text(call.q("search")).toLowerCase();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String uuid : applicantUuids(s, e)) {
                Map<String, Object> seeker = s.find("seekers", "uuid", uuid);
                if (seeker == null) continue;
                Map<String, Object> row = applicant(s, seeker);
                if (text(row.get("name")).toLowerCase().contains(search)) rows.add(row);
            }
            return Domain.page(call, rows, 10);
        }));
        b.on("GET", "employer/applicants/{uuid}", call -> as(b, call, e -> {
            Map<String, Object> seeker = applicantUuids(s, e).contains(call.param(0)) ? s.find("seekers", "uuid", call.param(0)) : null;
            if (seeker == null) return Backend.error(404, "Applicant not found.");
            for (Map<String, Object> job : jobs(s, e)) {
                for (Map<String, Object> a : applications(s, job)) if (call.param(0).equals(a.get("seeker_uuid"))) a.put("view_cnt", Domain.number(text(a.get("view_cnt")), 0) + 1);
            }
            return Backend.ok(map("success", 1, "data", SeekerView.profile(s, seeker)));
        }));
        b.on("GET", "employer/applicants/{uuid}/resume", call -> as(b, call, e -> {
            Map<String, Object> seeker = applicantUuids(s, e).contains(call.param(0)) ? s.find("seekers", "uuid", call.param(0)) : null;
            if (seeker == null) return Backend.error(404, "Applicant not found.");
            Map<String, Object> cv = SeekerView.resume(s, seeker);
            return cv == null ? Backend.error(404, "This applicant has no CV.") : Backend.ok(map("success", 1, "data", cv));
        }));
    }

    /** Runs the route for the signed-in employer, or answers 401. */
    static Backend.Reply as(Backend b, Backend.Call call, Function<Map<String, Object>, Backend.Reply> route) {
        Map<String, Object> employer = Domain.employer(b, call);
        return employer == null ? Domain.unauthenticated() : route.apply(employer);
    }

    /** The employer's company: the companies row that names the employer, or the one the employer names. */
    static Map<String, Object> company(Store s, Map<String, Object> employer) {
        Map<String, Object> c = s.find("companies", "employer_uuid", employer.get("uuid"));
        return c != null ? c : s.find("companies", "uuid", employer.get("company_uuid"));
    }

    /** The company's jobs, newest first. */
    static List<Map<String, Object>> jobs(Store s, Map<String, Object> employer) {
        Map<String, Object> company = company(s, employer);
        if (company == null) return new ArrayList<>();
        List<Map<String, Object>> jobs = s.where("job_posts", j -> String.valueOf(company.get("uuid")).equals(j.get("company_uuid")));
        for (Map<String, Object> job : jobs) expireIfDue(job);
        jobs.sort(Comparator.comparing((Map<String, Object> j) -> text(j.get("created_at"))).thenComparing(j -> Domain.number(text(j.get("id")), 0)).reversed());
        return jobs;
    }

    /** The company that posted a job. */
    static Map<String, Object> company(Store s, Map<String, Object> job, boolean ofJob) {
        return s.find("companies", "uuid", job.get("company_uuid"));
    }

    static Map<String, Object> own(Store s, Map<String, Object> employer, String uuid) {
        for (Map<String, Object> job : jobs(s, employer)) if (uuid.equals(job.get("uuid"))) return job;
        return null;
    }

    /** An online job whose end date has passed goes offline as expired. */
    static void expireIfDue(Map<String, Object> job) {
        if (status(job) == ONLINE && job.get("expired_at") != null && LocalDate.parse(text(job.get("expired_at"))).isBefore(LocalDate.now())) {
            job.put("status", EXPIRED);
        }
    }

    static int status(Map<String, Object> job) {
        return Domain.number(text(job.get("status")), ONLINE);
    }

    static String statusText(int status) {
        return status == ONLINE ? "Online" : status == EXPIRED ? "Expired" : status == PENDING ? "Awaiting Approval" : "Draft";
    }

    static int count(List<Map<String, Object>> jobs, int status) {
        int n = 0;
        for (Map<String, Object> j : jobs) if (status(j) == status) n++;
        return n;
    }

    /** Creates (job null) or edits a job from the post-a-job form; status 1 publishes it. */
    static Backend.Reply save(Store s, Map<String, Object> employer, Backend.Call call, Map<String, Object> job) {
        Map<String, Object> company = company(s, employer);
        if (company == null) return Domain.invalid("Please fill in your company profile first.");
        if (text(call.text("job_title")).trim().isEmpty()) return Domain.invalid("The job title field is required.");
        if (Domain.number(call.text("vacancy"), 0) < 1) return Domain.invalid("The vacancy must be at least 1.");
        int salaryType = Domain.number(call.text("salary_type"), 1);
        Long min = amount(call.text("min_salary")), max = amount(call.text("max_salary"));
        if (salaryType == 3 && (min == null || max == null)) return Domain.invalid("Enter the minimum and maximum salary.");
        if (salaryType == 3 && min > max) return Domain.invalid("The maximum salary must be at least the minimum salary.");
        int wanted = Domain.number(call.text("status"), DRAFT) == ONLINE ? ONLINE : DRAFT;
        Integer questionLimit = (Integer) ((Map<?, ?>) BillingRoutes.abilities(s, employer).get("job_post")).get("question");
        List<String> questions = list(call, "additional_questions[]");
        if (questions.size() > (questionLimit == null ? 0 : questionLimit)) return Domain.invalid("Your package allows " + (questionLimit == null ? 0 : questionLimit) + " additional questions.");
        boolean publish = wanted == ONLINE && (job == null || status(job) != ONLINE);
        if (publish && !BillingRoutes.spend(s, employer, "job_post")) return Domain.invalid(NO_BALANCE);

        boolean created = job == null;
        if (created) job = new LinkedHashMap<>();
        job.put("job_title", call.text("job_title").trim());
        job.put("vacancy", String.valueOf(Domain.number(call.text("vacancy"), 1)));
        job.put("salary_type", salaryType);
        job.put("min_salary", salaryType == 3 ? min : null);
        job.put("max_salary", salaryType == 3 ? max : null);
        job.put("is_negotiable", salaryType == 1 ? "1" : null);
        job.put("job_description", text(call.text("job_description")));
        job.put("job_specification", text(call.text("job_specification")));
        job.put("address", text(call.text("address")));
        job.put("gender", Domain.number(call.text("gender"), 3));
        job.put("notify_type", Domain.number(call.text("notify_type"), 1));
        job.put("notify_mail", text(call.text("notify_mail")));
        job.put("company_uuid", company.get("uuid"));
        job.put("country", lookup(s, "countries", call.text("country_id")));
        job.put("region", lookup(s, "regions", call.text("region_id")));
        job.put("township", lookup(s, "townships", call.text("township_id")));
        job.put("experience_length", lookup(s, "experience_lengths", call.text("experience_length_id")));
        job.put("currency", lookup(s, "currencies", call.text("currency_id")));
        job.put("industry", lookup(s, "industries", call.text("industry_id")));
        job.put("job_type", lookup(s, "job_types", call.text("job_type_id")));
        Map<String, Object> category = lookup(s, "job_categories", call.text("job_category_id"));
        job.put("job_category", category);
        job.put("job_category_id", category == null ? null : category.get("id"));
        job.put("job_role", lookup(s, "job_roles", call.text("job_role_id")));
        if (created) {
            for (Object[] d : new Object[][] {{"hide_company_profile", 0}, {"is_urgent", 0}, {"is_highlight", 0}, {"is_top", 0}, {"reads", 0},
                    {"status", DRAFT}, {"created_at", java.time.LocalDateTime.now().toString()}}) {
                job.put((String) d[0], d[1]);
            }
            s.insert("job_posts", job);
        }
        job.put("qualifications", links(s, job, list(call, "qualifications[]"), "qualifications", "qualification_id", "qualification"));
        job.put("job_post_offers", links(s, job, list(call, "offers[]"), "offers", "offer_id", "offer"));
        List<Map<String, Object>> asked = new ArrayList<>();
        for (String q : questions) {
            if (!q.trim().isEmpty()) asked.add(map("id", asked.size() + 1, "uuid", job.get("uuid") + "-q" + (asked.size() + 1), "job_post_id", job.get("id"), "question", q.trim()));
        }
        job.put("job_post_additional_questions", asked);
        job.put("sharable_link", "https://jobspace.example/jobs/" + job.get("uuid"));
        if (publish) publish(job);
        else if (wanted == DRAFT) job.put("status", DRAFT);
        return Backend.ok(map("success", 1, "data", map("uuid", job.get("uuid")), "message", created ? "Successfully created." : "Successfully updated."));
    }

    static void publish(Map<String, Object> job) {
        LocalDate today = LocalDate.now();
        job.put("status", ONLINE);
        job.put("published_date", today.toString());
        job.put("posted_date", today.toString());
        job.put("time", today.toString());
        job.put("expired_at", today.plusDays(ONLINE_DAYS).toString());
    }

    /** The posted-jobs status button: 7 reposts an expired job, 5 marks an online job expired, 1 publishes a draft. */
    static Backend.Reply changeStatus(Store s, Map<String, Object> employer, Map<String, Object> job, int wanted) {
        int now = status(job);
        if (wanted == 5 && now == ONLINE) {
            job.put("status", EXPIRED);
            job.put("expired_at", LocalDate.now().toString());
        } else if (wanted == 7 && now == EXPIRED || wanted == 1 && now == DRAFT) {
            if (!BillingRoutes.spend(s, employer, "job_post")) return Domain.invalid(NO_BALANCE);
            publish(job);
        } else {
            return Domain.invalid("This job is " + statusText(now) + ": that status change is not possible.");
        }
        return Domain.done("Successfully status updated.");
    }

    /** Sets the urgent / highlight / top flags; each newly set one spends one promotion of its kind. */
    static Backend.Reply promote(Store s, Map<String, Object> employer, Backend.Call call) {
        Map<String, Object> job = own(s, employer, call.param(0));
        if (job == null) return Backend.error(404, "Job post not found.");
        if (status(job) != ONLINE) return Domain.invalid("Only an online job can be promoted.");
        String[][] flags = {{"is_urgent", "is_urgent", "urgent"}, {"is_highlight", "is_highlight", "highlight"}, {"is_topJob", "is_top", "top"}};
        Map<String, Object> abilities = (Map<String, Object>) BillingRoutes.abilities(s, employer).get("job_post");
        for (String[] f : flags) {
            boolean newly = Domain.number(call.text(f[0]), 0) == 1 && Domain.number(text(job.get(f[1])), 0) != 1;
            if (newly && Domain.number(text(abilities.get(f[2])), 0) < 1) return Domain.invalid("You have no " + f[2] + " promotion left in your package.");
        }
        for (String[] f : flags) {
            int flag = Domain.number(call.text(f[0]), 0) == 1 ? 1 : 0;
            if (flag == 1 && Domain.number(text(job.get(f[1])), 0) != 1) BillingRoutes.spend(s, employer, f[2]);
            job.put(f[1], flag);
        }
        return Backend.ok(map("success", 1, "data", map("uuid", job.get("uuid")), "message", "Successfully promoted."));
    }

    /** A posted-jobs row (EmployerPostedJobDataVO): lookups as titles, with the applicant counts by stage. */
    static Map<String, Object> postedView(Store s, Map<String, Object> job) {
        Map<String, Object> v = map("id", job.get("id"), "uuid", job.get("uuid"), "job_title", job.get("job_title"),
                "is_urgent", job.get("is_urgent"), "is_highlight", job.get("is_highlight"), "is_top", job.get("is_top"), "reads", job.get("reads"),
                "published_date", job.get("published_date"), "posted_date", job.get("posted_date"), "expired_at", job.get("expired_at"),
                "company", company(s, job, true).get("company_name"), "country", title(job.get("country")), "region", title(job.get("region")),
                "township", title(job.get("township")), "experience_length", title(job.get("experience_length")), "currency", name(job.get("currency")),
                "qualifications", job.get("qualifications"), "industry", title(job.get("industry")), "job_type", title(job.get("job_type")),
                "job_post_offers", job.get("job_post_offers"), "status", status(job), "status_dec", statusText(status(job)));
        v.putAll(stages(s, job));
        v.put("hired", String.valueOf(v.get("hired")));
        return v;
    }

    /** The applied count and the count at each stage. */
    static Map<String, Object> stages(Store s, Map<String, Object> job) {
        int[] n = new int[8];
        List<Map<String, Object>> apps = applications(s, job);
        for (Map<String, Object> a : apps) n[type(a)]++;
        return map("applied", apps.size(), "prescreens", n[1], "interviews", n[2], "shortlists", n[3], "hired", n[4],
                "not_suitable", n[5], "considering", n[6], "candidate", n[7]);
    }

    /** The job overview (EmpPostedJobDataVO): details as text, applications per day and by stage. */
    static Map<String, Object> overview(Store s, Map<String, Object> job) {
        Map<String, Integer> perDay = new java.util.TreeMap<>();
        for (Map<String, Object> a : applications(s, job)) {
            String day = text(a.get("applied_at"));
            perDay.merge(day.length() >= 10 ? day.substring(0, 10) : day, 1, Integer::sum);
        }
        List<Map<String, Object>> chart = new ArrayList<>();
        perDay.forEach((day, n) -> chart.add(map("name", day, "applied", n)));
        Map<String, Object> analysis = stages(s, job);
        analysis.put("status", status(job));
        analysis.put("status_dec", statusText(status(job)));
        return map("id", job.get("id"), "uuid", job.get("uuid"), "time", ago(job.get("posted_date")), "address", job.get("address"),
                "view_count", job.get("reads"), "region", title(job.get("region")), "posted_date", job.get("posted_date"),
                "township", title(job.get("township")), "job_title", job.get("job_title"), "job_description", job.get("job_description"),
                "employment_type", title(job.get("job_type")), "job_specification", job.get("job_specification"),
                "jobPostOffers", titles((List<?>) job.get("job_post_offers"), "offer"), "qualifications", titles((List<?>) job.get("qualifications"), "qualification"),
                "expired_date", job.get("expired_at"), "chart", chart, "analysis", analysis);
    }

    /** How long ago a yyyy-MM-dd date was, as the overview shows it beside the date. */
    static String ago(Object date) {
        if (date == null) return "not posted";
        long days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(text(date)), LocalDate.now());
        return days <= 0 ? "today" : days == 1 ? "1 day ago" : days + " days ago";
    }

    static List<Map<String, Object>> applications(Store s, Map<String, Object> job) {
        return s.where("applications", a -> String.valueOf(job.get("uuid")).equals(String.valueOf(a.get("job_post_uuid"))));
    }

    /** The application of seeker userId to one of the employer's jobs. */
    static Map<String, Object> application(Store s, Map<String, Object> employer, String jobUuid, String userId) {
        Map<String, Object> job = own(s, employer, jobUuid);
        if (job == null || userId == null) return null;
        for (Map<String, Object> a : applications(s, job)) if (userId.equals(String.valueOf(a.get("seeker_uuid")))) return a;
        return null;
    }

    /** The seekers who applied to any of the employer's jobs, latest application first. */
    static List<String> applicantUuids(Store s, Map<String, Object> employer) {
        List<Map<String, Object>> apps = new ArrayList<>();
        for (Map<String, Object> job : jobs(s, employer)) apps.addAll(applications(s, job));
        apps.sort(Comparator.comparing((Map<String, Object> a) -> text(a.get("applied_at"))).thenComparing(a -> Domain.number(text(a.get("id")), 0)));
        Collections.reverse(apps);
        List<String> out = new ArrayList<>();
        for (Map<String, Object> a : apps) if (!out.contains(String.valueOf(a.get("seeker_uuid")))) out.add(String.valueOf(a.get("seeker_uuid")));
        return out;
    }

    static int type(Map<String, Object> app) {
        int t = Domain.number(text(app.get("type")), 7);
        return t >= 1 && t <= 7 ? t : 7;
    }

    /** The job's additional questions with this applicant's answers (1 yes, 0 no), as the application keeps them. */
    static List<?> answers(Map<String, Object> job, Map<String, Object> app) {
        Object given = app.get("additional_questions");
        return given instanceof List ? (List<?>) given : (List<?>) job.getOrDefault("job_post_additional_questions", new ArrayList<>());
    }

    /** A row of the applicant lists (ApplicantDataVO). */
    static Map<String, Object> applicant(Store s, Map<String, Object> seeker) {
        Map<String, Object> p = SeekerView.profile(s, seeker);
        Map<?, ?> exp = (Map<?, ?>) p.get("experience");
        List<?> edu = (List<?>) p.get("education_histories");
        String dob = text(((Map<?, ?>) p.get("personal_detail")).get("dob"));
        String age = "";
        try {
            if (dob.length() >= 10) age = String.valueOf(java.time.Period.between(LocalDate.parse(dob.substring(0, 10)), LocalDate.now()).getYears());
        } catch (RuntimeException ignored) {
            // a date of birth in another form shows no age
        }
        return map("user_id", seeker.get("uuid"), "name", p.get("name"), "profile_img", p.get("profile_img"),
                "job_title", exp.get("job_title"), "experiences", exp.get("experiences"), "age", age,
                "education", edu.isEmpty() ? null : ((Map<?, ?>) edu.get(0)).get("qualification"));
    }

    /** Rows of a lookup table for the ids the form sent, linked to the job (qualifications, offers). */
    static List<Map<String, Object>> links(Store s, Map<String, Object> job, List<String> ids, String table, String idKey, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> row = lookup(s, table, id);
            if (row != null) out.add(map("id", out.size() + 1, "uuid", job.get("uuid") + "-" + key + (out.size() + 1), "job_post_id", job.get("id"), idKey, row.get("id"), key, row));
        }
        return out;
    }

    static Map<String, Object> lookup(Store s, String table, String uuid) {
        if (uuid == null || uuid.isEmpty()) return null;
        Map<String, Object> row = s.find(table, "uuid", uuid);
        return row != null ? row : s.find(table, "id", uuid);
    }

    /** A list field sent as repeated name[] fields (one value arrives as text). */
    static List<String> list(Backend.Call call, String name) {
        Object v = call.body.get(name);
        List<String> out = new ArrayList<>();
        if (v instanceof List) for (Object o : (List<?>) v) out.add(String.valueOf(o));
        else if (v != null && !String.valueOf(v).isEmpty()) out.add(String.valueOf(v));
        return out;
    }

    static Long amount(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String text(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static String title(Object lookup) {
        return lookup instanceof Map ? (String) ((Map<?, ?>) lookup).get("title") : null;
    }

    static String name(Object lookup) {
        return lookup instanceof Map ? (String) ((Map<?, ?>) lookup).get("name") : null;
    }

    static String titles(List<?> links, String key) {
        List<String> out = new ArrayList<>();
        if (links != null) for (Object l : links) out.add(title(((Map<?, ?>) l).get(key)));
        return String.join(", ", out);
    }

    /**
     * A seeker's profile as an employer reads it (ApplicantProfileDataVO), from the seeker's row as
     * ProfileRoutes keeps it (SeekerMeDataVO's keys: job_seeker, job_seeker_experiences, ...).
     */
    static final class SeekerView {
        static Backend backend;

        static Map<String, Object> profile(Store s, Map<String, Object> seeker) {
            Map<?, ?> person = seeker.get("job_seeker") instanceof Map ? (Map<?, ?>) seeker.get("job_seeker") : new LinkedHashMap<>();
            List<?> experiences = rows(seeker, "job_seeker_experiences");
            Map<?, ?> latest = experiences.isEmpty() ? new LinkedHashMap<>() : (Map<?, ?>) experiences.get(0);
            for (Object e : experiences) if (Domain.number(text(((Map<?, ?>) e).get("is_present")), 0) == 1) latest = (Map<?, ?>) e;
            Object img = person.get("profile_img");
            Map<String, Object> p = map("id", seeker.get("id"), "uuid", seeker.get("uuid"),
                    "profile_img", img == null ? null : backend.url() + "web/storage/profiles/" + img,
                    "name", person.get("full_name") != null ? person.get("full_name") : seeker.get("full_name"));
            p.put("experience", map("company_name", latest.get("company_name"), "job_title", latest.get("job_title"),
                    "experiences", seeker.get("total_experiences"), "notice", title(latest.get("notice_period"))));
            String address = String.join(", ", nonEmpty(text(person.get("street")), title(person.get("township")), title(person.get("region"))));
            int gender = Domain.number(text(person.get("gender")), 0), marital = Domain.number(text(person.get("marital")), 0);
            p.put("personal_detail", map("nrc", person.get("nrc"), "dob", person.get("dob"), "email", seeker.get("email"),
                    "short_bio", person.get("short_bio"), "address", address, "nationality", title(person.get("nationality")),
                    "gender", gender == 1 ? "Male" : gender == 2 ? "Female" : null, "marital", marital == 1 ? "Single" : marital == 2 ? "Married" : null,
                    "phone_no", seeker.get("phone_no")));
            List<Map<String, Object>> history = new ArrayList<>();
            for (Object o : experiences) {
                Map<?, ?> e = (Map<?, ?>) o;
                String end = Domain.number(text(e.get("is_present")), 0) == 1 ? "Present" : text(e.get("end_date"));
                boolean hidden = Domain.number(text(e.get("hide_salary")), 0) == 1;
                history.add(map("id", e.get("id"), "uuid", e.get("uuid"), "date", text(e.get("start_date")) + " - " + end, "job_title", e.get("job_title"),
                        "company", e.get("company_name"), "industry", title(e.get("industry")), "job_role", title(e.get("job_role")),
                        "salary", hidden || e.get("salary") == null ? null : e.get("salary") + (e.get("currency") instanceof Map ? " " + name(e.get("currency")) : ""),
                        "description", e.get("description"), "reference", e.get("reference")));
            }
            p.put("experience_histories", history);
            List<Map<String, Object>> educations = new ArrayList<>();
            for (Object o : rows(seeker, "job_seeker_educations")) {
                Map<?, ?> e = (Map<?, ?>) o;
                educations.add(map("id", e.get("id"), "uuid", e.get("uuid"), "date", e.get("graduation_date"),
                        "qualification", title(e.get("qualification")), "school_name", e.get("school_name")));
            }
            p.put("education_histories", educations);
            List<Map<String, Object>> languages = new ArrayList<>();
            for (Object o : rows(seeker, "job_seeker_language_skills")) {
                Map<?, ?> l = (Map<?, ?>) o;
                languages.add(map("id", l.get("id"), "uuid", l.get("uuid"), "proficiency", title(l.get("proficiency")), "language", title(l.get("job_language")),
                        "read", yes(l.get("is_read")), "write", yes(l.get("is_write")), "speak", yes(l.get("is_speak")), "primary", l.get("is_primary")));
            }
            p.put("language_skills", languages);
            List<Map<String, Object>> skills = new ArrayList<>();
            for (Object o : rows(seeker, "job_seeker_skills")) {
                Map<?, ?> k = (Map<?, ?>) o;
                skills.add(map("id", k.get("id"), "uuid", k.get("uuid"), "title", title(k.get("skill")), "proficiency", title(k.get("proficiency"))));
            }
            p.put("skills", skills);
            return p;
        }

        /** The seeker's uploaded CV (served under /resumes/): its file name and type, or null. */
        static Map<String, Object> resume(Store s, Map<String, Object> seeker) {
            if (!(seeker.get("seeker_resume") instanceof Map)) return null;
            Map<?, ?> cv = (Map<?, ?>) seeker.get("seeker_resume");
            return map("path", cv.get("file_name"), "user_id", seeker.get("uuid"), "file_type", cv.get("file_type"));
        }

        static List<?> rows(Map<String, Object> seeker, String key) {
            return seeker.get(key) instanceof List ? (List<?>) seeker.get(key) : new ArrayList<>();
        }

        static String yes(Object flag) {
            return Domain.number(text(flag), 0) == 1 ? "Yes" : "No";
        }

        static List<String> nonEmpty(String... parts) {
            List<String> out = new ArrayList<>();
            for (String part : parts) if (part != null && !part.isEmpty()) out.add(part);
            return out;
        }
    }
}
