/*
 * Part of the backend stand-in (see Backend.java): the job endpoints a seeker calls. Searching and
 * filtering the job posts, a job's detail, saving jobs (whitelists), applying (with the answers to
 * a job's additional questions), the applied jobs and the seeker's dashboard.
 *
 * Rows of the shared tables, as this file reads and writes them (F2 posts jobs and reads
 * applicants in the same shape). Keys are those the app's response classes read.
 *
 *   job_posts: the keys of data/vo/JobDataVO, each in its JSON type there, except the three that
 *     are worked out per request (company, is_whitelisted, is_applied):
 *       id, uuid, job_title, vacancy (text), salary_type (2 = confidential), min_salary,
 *       max_salary, is_negotiable (text, or null for a salary range), currency {id, uuid, name},
 *       job_description, job_specification (HTML text), address, gender (1 male, 2 female, else
 *       both), notify_type, notify_mail, hide_company_profile, is_urgent, is_highlight, is_top
 *       (0/1), reads, published_date, posted_date (yyyy-MM-dd), time, expired_at (yyyy-MM-dd or
 *       null), sharable_link, country {id, uuid, title}, region {id, uuid, title}, township
 *       {id, uuid, title}, industry {id, uuid, title}, job_category {id, uuid, title}, job_role
 *       {uuid, title}, job_type {id, uuid, title}, experience_length {uuid, title},
 *       qualifications [{id, uuid, qualification_id, qualification {id, uuid, title}}],
 *       job_post_offers [{id, uuid, offer_id, offer {id, uuid, title}}],
 *       job_post_additional_questions [{id, uuid, job_post_id, question}] (yes/no questions),
 *     plus
 *       company_uuid: the uuid of its row in companies (CompanyDataVO's keys),
 *       status: 1 public; 0 draft, 2 pending, 3 offline. Seekers see public, unexpired jobs only.
 *   applications: id, uuid, job_post_uuid, seeker_uuid, applied_at (yyyy-MM-dd),
 *       type (the employer's stage for the applicant: 1 prescreen, 2 interview, 3 shortlisted,
 *       4 hired, 5 not suitable, 6 considering, 7 candidate, which a new application is), status (the text the seeker
 *       sees as the application's state, "Applied" on applying), rating, view_cnt (times the
 *       employer opened the applicant's profile), additional_questions (the job's questions, each
 *       with the seeker's "answer": 1 yes, 0 no).
 *   whitelists (this file's own): id, uuid, seeker_uuid, job_post_uuid, created_at.
 */
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class JobRoutes {
    private static final Pattern ANSWER = Pattern.compile("additional_answers\\[(\\d+)]\\[answer]");

    static void register(Backend b) {
        b.on("GET", "job-posts", call -> search(b, call));
        b.on("GET", "job-posts/{uuid}", call -> {
            Map<String, Object> row = b.store.find("job_posts", "uuid", call.param(0));
            if (row == null || !isOpen(row)) return Backend.error(404, "The job post is not found.");
            row.put("reads", number(row.get("reads")) + 1);
            return Backend.ok(Store.map("success", 1, "data", jobView(b, row, Domain.seeker(b, call))));
        });
        b.on("POST", "job-seeker/whitelists", call -> saveJob(b, call));
        b.on("GET", "job-seeker/whitelists", call -> {
            Map<String, Object> seeker = Domain.seeker(b, call);
            if (seeker == null) return Domain.unauthenticated();
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> saved = b.store.where("whitelists", w -> seeker.get("uuid").equals(w.get("seeker_uuid")));
            for (int i = saved.size() - 1; i >= 0; i--) {
                Map<String, Object> job = b.store.find("job_posts", "uuid", saved.get(i).get("job_post_uuid"));
                if (job != null && isOpen(job)) rows.add(savedView(b, job, seeker));
            }
            return Domain.page(call, rows, 10);
        });
        b.on("POST", "job-seeker/apply-jobs", call -> apply(b, call));
        b.on("GET", "job-seeker/apply-jobs", call -> {
            Map<String, Object> seeker = Domain.seeker(b, call);
            if (seeker == null) return Domain.unauthenticated();
            List<Map<String, Object>> all = applicationsOf(b, seeker);
            List<Map<String, Object>> active = new ArrayList<>();
            for (Map<String, Object> a : all) if (isOpen(b.store.find("job_posts", "uuid", a.get("job_post_uuid")))) active.add(a);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : "2".equals(call.q("is_active")) ? active : all) rows.add(appliedView(b, a, seeker));
            return Backend.ok(Store.map("success", 1, "data", rows, "counts", Store.map("all", all.size(), "active", active.size())));
        });
        b.on("GET", "job-seeker/dashboard", call -> {
            Map<String, Object> seeker = Domain.seeker(b, call);
            if (seeker == null) return Domain.unauthenticated();
            return Backend.ok(Store.map("success", 1, "data", Store.map("view_cnt", number(seeker.get("view_count")),
                    "applied_jobs_cnt", applicationsOf(b, seeker).size(), "notification_cnt", CompanyRoutes.unread(b, seeker))));
        });
    }

    /** job-posts: the open jobs matching the keyword and filters (uuids or ids), newest first, a page of 10. */
    private static Backend.Reply search(Backend b, Backend.Call call) {
        String keyword = call.q("search") == null ? "" : call.q("search").trim().toLowerCase();
        String sort = call.q("sort_by");
        int type = Domain.number(call.q("type"), 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : openJobs(b)) {
            Map<String, Object> company = b.store.find("companies", "uuid", row.get("company_uuid"));
            String text = row.get("job_title") + " " + (company == null ? "" : company.get("company_name"));
            if (!keyword.isEmpty() && !text.toLowerCase().contains(keyword)) continue;
            if (!matches(row.get("industry"), call.q("industry_id")) || !matches(row.get("job_category"), call.q("category_id"))
                    || !matches(row.get("region"), call.q("location_id"))) continue;
            if (type != 0 && !matches(row.get("job_type"), String.valueOf(type))) continue;
            rows.add(row);
        }
        Comparator<Map<String, Object>> order = Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("posted_date")))
                .thenComparing(r -> number(r.get("id"))).reversed();
        if ("urgent".equals(sort)) order = Comparator.comparing((Map<String, Object> r) -> -number(r.get("is_urgent"))).thenComparing(order);
        if ("highlight".equals(sort)) order = Comparator.comparing((Map<String, Object> r) -> -number(r.get("is_highlight"))).thenComparing(order);
        rows.sort(order);
        Map<String, Object> seeker = Domain.seeker(b, call);
        List<Map<String, Object>> views = new ArrayList<>();
        for (Map<String, Object> row : rows) views.add(jobView(b, row, seeker));
        return Domain.page(call, views, 10);
    }

    /** job-seeker/whitelists: type 1 saves the job for the seeker, 0 removes it. */
    private static Backend.Reply saveJob(Backend b, Backend.Call call) {
        Map<String, Object> seeker = Domain.seeker(b, call);
        if (seeker == null) return Domain.unauthenticated();
        Map<String, Object> job = b.store.find("job_posts", "uuid", call.text("job_post_id"));
        if (job == null) return Domain.invalid("The job post is not found.");
        boolean saved = isSaved(b, job, seeker);
        if ("1".equals(call.text("type"))) {
            if (!saved) b.store.insert("whitelists", Store.map("seeker_uuid", seeker.get("uuid"), "job_post_uuid", job.get("uuid"), "created_at", LocalDate.now().toString()));
            return Domain.done("The job is added to your wishlist.");
        }
        b.store.table("whitelists").removeIf(w -> seeker.get("uuid").equals(w.get("seeker_uuid")) && job.get("uuid").equals(w.get("job_post_uuid")));
        return Domain.done("The job is removed from your wishlist.");
    }

    /** job-seeker/apply-jobs: one application a job, with an answer to each additional question. */
    private static Backend.Reply apply(Backend b, Backend.Call call) {
        Map<String, Object> seeker = Domain.seeker(b, call);
        if (seeker == null) return Domain.unauthenticated();
        Map<String, Object> job = b.store.find("job_posts", "uuid", call.text("job_post_id"));
        if (job == null || !isOpen(job)) return Domain.invalid("The job post is not found.");
        if (seeker.get("job_seeker") == null) return Domain.invalid("You need to update your profile before applying.");
        if (applied(b, job, seeker)) return Domain.invalid("You have already applied for this job.");
        Map<Long, Long> answers = new LinkedHashMap<>();
        for (String key : call.body.keySet()) {
            Matcher m = ANSWER.matcher(key);
            if (m.matches()) answers.put(Long.parseLong(m.group(1)), (long) number(call.text(key)));
        }
        List<Map<String, Object>> questions = new ArrayList<>();
        for (Map<String, Object> q : list(job.get("job_post_additional_questions"))) {
            Long answer = answers.get((long) number(q.get("id")));
            if (answer == null) return Domain.invalid("Please answer every question of this job.");
            Map<String, Object> answered = new LinkedHashMap<>(q);
            answered.put("answer", answer);
            questions.add(answered);
        }
        b.store.insert("applications", Store.map("job_post_uuid", job.get("uuid"), "seeker_uuid", seeker.get("uuid"),
                "applied_at", LocalDate.now().toString(), "type", 7, "status", "Applied", "rating", 0, "view_cnt", 0,
                "additional_questions", questions));
        return Domain.done("You successfully applied for this job.");
    }

    /** The public, unexpired job posts, for every list a seeker sees. */
    static List<Map<String, Object>> openJobs(Backend b) {
        return b.store.where("job_posts", JobRoutes::isOpen);
    }

    static boolean isOpen(Map<String, Object> job) {
        Object expiry = job == null ? null : job.get("expired_at");
        return job != null && number(job.getOrDefault("status", 1L)) == 1
                && (expiry == null || String.valueOf(expiry).compareTo(LocalDate.now().toString()) >= 0);
    }

    /** A job row as JobDataVO reads it: its company, and whether this seeker (or nobody) saved or applied. */
    static Map<String, Object> jobView(Backend b, Map<String, Object> row, Map<String, Object> seeker) {
        Map<String, Object> view = new LinkedHashMap<>(row);
        view.remove("company_uuid");
        view.remove("status");
        view.put("company", b.store.find("companies", "uuid", row.get("company_uuid")));
        view.put("is_whitelisted", seeker != null && isSaved(b, row, seeker));
        view.put("is_applied", seeker != null && applied(b, row, seeker));
        return view;
    }

    /** A saved job as WishListDataVO reads it (uuid is the job's). */
    private static Map<String, Object> savedView(Backend b, Map<String, Object> job, Map<String, Object> seeker) {
        Map<String, Object> company = company(b, job);
        return Store.map("id", job.get("id"), "uuid", job.get("uuid"), "job_title", job.get("job_title"),
                "job_type", title(job.get("job_type")), "posted_at", job.get("posted_date"), "company_id", company.get("uuid"),
                "company_name", company.get("company_name"), "company_logo", company.get("logo"), "is_applied", applied(b, job, seeker),
                "address", job.get("address"), "job_post_additional_questions", list(job.get("job_post_additional_questions")));
    }

    /** An application as AppliedJobDataVO reads it, with how this seeker compares with the job's other applicants. */
    private static Map<String, Object> appliedView(Backend b, Map<String, Object> a, Map<String, Object> seeker) {
        Map<String, Object> job = b.store.find("job_posts", "uuid", a.get("job_post_uuid"));
        Map<String, Object> company = company(b, job);
        List<Map<String, Object>> others = b.store.where("applications", o -> o.get("job_post_uuid").equals(a.get("job_post_uuid")));
        int[] salaries = new int[3];
        int[] experiences = new int[3];
        Long salary = salary(seeker);
        for (Map<String, Object> o : others) {
            Map<String, Object> other = b.store.find("seekers", "uuid", o.get("seeker_uuid"));
            if (other == null || other == seeker) continue;
            experiences[1 + Integer.signum(Integer.compare(list(other.get("job_seeker_experiences")).size(), list(seeker.get("job_seeker_experiences")).size()))]++;
            if (salary != null && salary(other) != null) salaries[1 + Long.signum(Long.compare(salary(other), salary))]++;
        }
        return Store.map("uuid", a.get("uuid"), "type", a.get("type"), "view_cnt", number(a.get("view_cnt")),
                "job_post_id", a.get("job_post_uuid"), "job_title", job == null ? null : job.get("job_title"),
                "company_name", company.get("company_name"), "company_logo", company.get("logo"), "company_id", company.get("uuid"),
                "applied_at", a.get("applied_at"), "apply_cnt", others.size(), "state", a.get("status"),
                "comparisons", Store.map("salary", salary != null,
                        "salaries", Store.map("lower", salaries[0], "same", salaries[1], "higher", salaries[2]),
                        "experiences", Store.map("lower", experiences[0], "same", experiences[1], "higher", experiences[2])));
    }

    private static List<Map<String, Object>> applicationsOf(Backend b, Map<String, Object> seeker) {
        List<Map<String, Object>> rows = b.store.where("applications", a -> seeker.get("uuid").equals(a.get("seeker_uuid")));
        java.util.Collections.reverse(rows);
        return rows;
    }

    private static boolean applied(Backend b, Map<String, Object> job, Map<String, Object> seeker) {
        return !b.store.where("applications", a -> job.get("uuid").equals(a.get("job_post_uuid")) && seeker.get("uuid").equals(a.get("seeker_uuid"))).isEmpty();
    }

    private static boolean isSaved(Backend b, Map<String, Object> job, Map<String, Object> seeker) {
        return !b.store.where("whitelists", w -> job.get("uuid").equals(w.get("job_post_uuid")) && seeker.get("uuid").equals(w.get("seeker_uuid"))).isEmpty();
    }

    private static Map<String, Object> company(Backend b, Map<String, Object> job) {
        Map<String, Object> company = job == null ? null : b.store.find("companies", "uuid", job.get("company_uuid"));
        return company == null ? new LinkedHashMap<>() : company;
    }

    /** The expected salary of the seeker's job preference, if any. */
    @SuppressWarnings("unchecked")
    private static Long salary(Map<String, Object> seeker) {
        Object pref = seeker.get("seeker_job_preference");
        Object salary = pref instanceof Map ? ((Map<String, Object>) pref).get("salary") : null;
        return salary instanceof Number ? ((Number) salary).longValue() : null;
    }

    /** Whether a reference object ({id, uuid, title}) is the one a filter names by uuid or id; no filter matches all. */
    @SuppressWarnings("unchecked")
    private static boolean matches(Object ref, String filter) {
        if (filter == null || filter.isEmpty()) return true;
        if (!(ref instanceof Map)) return false;
        Map<String, Object> m = (Map<String, Object>) ref;
        return filter.equals(String.valueOf(m.get("uuid"))) || filter.equals(String.valueOf(m.get("id")));
    }

    @SuppressWarnings("unchecked")
    private static Object title(Object ref) {
        return ref instanceof Map ? ((Map<String, Object>) ref).get("title") : null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Domain.number(value == null ? null : String.valueOf(value), 0);
    }
}
