/*
 * Part of the backend stand-in (see Backend.java): the Profile endpoints, i.e. what a signed-in
 * seeker keeps about themselves: personal details (with a photo), educations, experiences,
 * languages, skills, the job preference, the uploaded CV, the CV generated as a PDF from all of
 * these, and deleting the account. Everything lives on the seeker's own row of `seekers` (the
 * table sign-up fills), under the keys of the app's SeekerMeDataVO, so that job-seeker/me
 * (SeekerRoutes) and any other endpoint that shows a seeker return the row as it stands;
 * `progress` on the row is recomputed from what it holds on every change made here.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

final class ProfileRoutes {
    /** The reference tables an id the app sends may name (it sends uuids). */
    private static final String[] REFERENCE = {"qualifications", "academic_fields", "countries", "regions", "townships",
        "nationalities", "job_categories", "job_roles", "positions", "industries", "notice_periods", "currencies",
        "job_types", "job_languages", "proficiencies", "skills", "skill_proficiencies"};

    static void register(Backend b) {
        Store s = b.store;
        b.on("GET", "job-seeker/profile", call -> as(b, call, (me, c) -> Backend.ok(Store.map("success", 1, "data",
                Store.map("uuid", me.get("uuid"), "delete_status", Boolean.TRUE.equals(me.get("delete_status")))))));
        b.on("DELETE", "job-seeker/account/{uuid}", call -> as(b, call, (me, c) -> {
            if (!c.param(0).equals(me.get("uuid"))) return Backend.error(403, "You can only delete your own account.");
            s.delete("seekers", "uuid", me.get("uuid"));
            s.delete("applications", "seeker_uuid", me.get("uuid"));
            return Domain.done("Your account has been deleted.");
        }));

        // Personal details: the form posts every field (multipart) and a photo when one was picked.
        b.on("GET", "job-seeker/personal-info", call -> as(b, call, (me, c) -> {
            Map<String, Object> info = new LinkedHashMap<>(person(me));
            info.put("email", me.get("email"));
            info.put("phone_no", me.get("phone_no"));
            info.put("full_name", me.get("full_name"));
            if (info.get("profile_img") != null) info.put("profile_img", b.url() + "web/storage/profiles/" + info.get("profile_img"));
            return Backend.ok(Store.map("success", 1, "data", info));
        }));
        b.on("POST", "job-seeker/personal-info", call -> as(b, call, (me, c) -> {
            for (String field : new String[] {"full_name", "email", "phone_no", "short_bio"})
                if (blank(c.text(field))) return Domain.invalid("The " + field.replace('_', ' ') + " field is required.");
            Map<String, Object> other = s.find("seekers", "email", c.text("email"));
            if (other != null && other != me) return Domain.invalid("The email has already been taken.");
            Map<String, Object> info = person(me);
            String dob = date(c.text("dob"));
            if (c.text("dob") != null && !c.text("dob").isEmpty() && dob == null) return Domain.invalid("The dob is not a valid date.");
            for (String[] f : new String[][] {{"country_id", "country", "countries"}, {"region_id", "region", "regions"},
                    {"township_id", "township", "townships"}, {"nationality_id", "nationality", "nationalities"}}) {
                Map<String, Object> ref = ref(s, c.text(f[0]), f[2]);
                if (ref == null) return Domain.invalid("The selected " + f[1] + " is invalid.");
                info.put(f[1], ref);
            }
            for (String field : new String[] {"full_name", "email", "phone_no"}) me.put(field, c.text(field));
            for (String field : new String[] {"full_name", "nrc", "street", "short_bio"}) info.put(field, c.text(field));
            info.put("dob", dob);
            info.put("gender", Domain.number(c.text("gender"), 1));
            info.put("marital", Domain.number(c.text("marital_status"), 1));
            byte[] photo = c.files.get("profile_img");
            if (photo != null) {
                String name = me.get("uuid") + "-" + System.currentTimeMillis() + ".jpg";
                s.putFile("/web/storage/profiles/" + name, photo);
                info.put("profile_img", name);
            }
            return changed(me, Store.map("success", 1));
        }));

        // Educations and experiences: added as a list, edited and deleted one by one (the app adds
        // a trailing slash to experiences/).
        entries(b, "educations", "Education", (in, row) -> education(s, in, row), "school_name", "graduation_date", "qualification", "academic_field");
        entries(b, "experiences", "Experience", (in, row) -> experience(s, in, row), "job_title", "company_name", "start_date", "job_category");

        // Languages and skills: the add screens post their new entries as a list; an entry for a
        // language (skill) the seeker already has replaces it.
        b.on("GET", "job-seeker/language-skills", call -> as(b, call, (me, c) -> LookupRoutes.list(list(me, "job_seeker_language_skills"))));
        b.on("POST", "job-seeker/language-skills", call -> as(b, call, (me, c) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> in : items(c.body.get("languages"))) {
                Map<String, Object> language = ref(s, text(in.get("job_language_id")), "job_languages");
                Map<String, Object> proficiency = ref(s, text(in.get("proficiency_id")), "proficiencies");
                if (language == null) return Domain.invalid("The selected language is invalid.");
                if (proficiency == null) return Domain.invalid("The selected proficiency is invalid.");
                rows.add(Store.map("is_speak", flag(in.get("is_speak")), "is_write", flag(in.get("is_write")), "is_read", flag(in.get("is_read")),
                        "is_primary", flag(in.get("is_primary")), "job_language", language, "proficiency", proficiency));
            }
            return put(me, "job_seeker_language_skills", "job_language", rows, "languages");
        }));
        b.on("DELETE", "job-seeker/language-skills/{uuid}", call -> as(b, call, (me, c) -> remove(me, "job_seeker_language_skills", c.param(0), "Language")));
        b.on("GET", "job-seeker/skills", call -> as(b, call, (me, c) -> LookupRoutes.list(list(me, "job_seeker_skills"))));
        b.on("POST", "job-seeker/skills", call -> as(b, call, (me, c) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> in : items(c.body.get("skills"))) {
                Map<String, Object> skill = ref(s, text(in.get("skill_id")), "skills");
                Map<String, Object> proficiency = ref(s, text(in.get("proficiency_id")), "skill_proficiencies");
                if (skill == null) return Domain.invalid("The selected skill is invalid.");
                if (proficiency == null) return Domain.invalid("The selected proficiency is invalid.");
                rows.add(Store.map("skill", skill, "proficiency", proficiency));
            }
            return put(me, "job_seeker_skills", "skill", rows, "skills");
        }));
        b.on("DELETE", "job-seeker/skills/{uuid}", call -> as(b, call, (me, c) -> remove(me, "job_seeker_skills", c.param(0), "Skill")));

        // Job preference (a form with repeated industry_ids[] / category_ids[]).
        b.on("GET", "job-seeker/job-preference", call -> as(b, call, (me, c) -> Backend.ok(Store.map("success", 1, "data", me.get("seeker_job_preference")))));
        b.on("POST", "job-seeker/job-preference", call -> as(b, call, (me, c) -> {
            if (blank(c.text("job_title"))) return Domain.invalid("The job title field is required.");
            List<Map<String, Object>> industries = refs(s, c.body.get("industry_ids[]"), "industries");
            List<Map<String, Object>> categories = refs(s, c.body.get("category_ids[]"), "job_categories");
            if (industries == null || industries.isEmpty()) return Domain.invalid("The industry ids field is required.");
            if (categories == null || categories.isEmpty()) return Domain.invalid("The category ids field is required.");
            if (categories.size() > 5) return Domain.invalid("The category ids may not have more than 5 items.");
            Map<String, Object> old = me.get("seeker_job_preference") instanceof Map ? cast(me.get("seeker_job_preference")) : null;
            Map<String, Object> pref = Store.map("id", old != null ? old.get("id") : me.get("id"), "uuid", old != null ? old.get("uuid") : Backend.uuid(),
                    "job_title", c.text("job_title"), "salary", amount(c.text("salary")),
                    "is_preference", Domain.number(c.text("is_preference"), 0), "preferred_industries", industries,
                    "preferred_job_categories", categories, "job_type", ref(s, c.text("job_type_id"), "job_types"),
                    "currency", ref(s, c.text("currency_id"), "currencies"));
            me.put("seeker_job_preference", pref);
            return changed(me, Store.map("success", 1));
        }));

        // The uploaded CV, kept under /resumes/ and named back as the seeker's resume.
        b.on("POST", "job-seeker/resume", call -> as(b, call, (me, c) -> {
            byte[] file = c.files.get("resume");
            if (file == null || file.length == 0) return Domain.invalid("The resume field is required.");
            String uploaded = filename(c, "resume");
            String type = uploaded.contains(".") ? uploaded.substring(uploaded.lastIndexOf('.') + 1).toLowerCase() : sniff(file);
            if (!type.equals("pdf") && !type.equals("doc") && !type.equals("docx")) return Domain.invalid("The resume must be a file of type: pdf, doc, docx.");
            if (!uploaded.contains(".")) uploaded = uploaded + "." + type;
            String stored = me.get("uuid") + "-" + System.currentTimeMillis() + "." + type;
            s.putFile("/resumes/" + stored, file);
            Map<String, Object> resume = Store.map("id", me.get("id"), "uuid", Backend.uuid(), "file_name", stored, "uploaded_file_name", uploaded, "file_type", type);
            me.put("seeker_resume", resume);
            return changed(me, Store.map("success", 1, "data", resume));
        }));

        // The CV as a PDF, laid out by template type from what the seeker's row holds.
        b.on("GET", "job-seeker/generate-cv/{type}/{uuid}", call -> {
            Map<String, Object> seeker = s.find("seekers", "uuid", call.param(1));
            if (seeker == null) return Backend.error(404, "Job seeker not found.");
            if (!call.param(0).equals("1") && !call.param(0).equals("2")) return Backend.error(404, "CV template not found.");
            return Backend.bytes(Pdf.write(cv(seeker, call.param(0)), call.param(0).equals("1") ? "Helvetica" : "Times-Roman"), "application/pdf");
        });
    }

    /**
     * The seeker's entries of one kind (educations, experiences) under job-seeker/{path}: listed,
     * added as a list, edited and deleted one by one. check fills a row from a form and names what
     * is wrong, or gives null.
     */
    private static void entries(Backend b, String path, String noun, BiFunction<Map<String, Object>, Map<String, Object>, String> check, String... sameKeys) {
        String key = "job_seeker_" + path;
        b.on("GET", "job-seeker/" + path, call -> as(b, call, (me, c) -> LookupRoutes.list(list(me, key))));
        b.on("POST", "job-seeker/" + path, call -> as(b, call, (me, c) -> {
            List<Map<String, Object>> added = new ArrayList<>();
            for (Map<String, Object> in : items(c.body.get(path))) {
                Map<String, Object> row = Store.map("id", nextId(me, key, added), "uuid", Backend.uuid(), "user_id", me.get("id"));
                String error = check.apply(in, row);
                if (error != null) return Domain.invalid(error);
                if (!same(list(me, key), row, sameKeys)) added.add(row);
            }
            if (items(c.body.get(path)).isEmpty()) return Domain.invalid("The " + path + " field is required.");
            list(me, key).addAll(added);
            return changed(me, Store.map("success", 1));
        }));
        b.on("PUT", "job-seeker/" + path + "/{uuid}", call -> as(b, call, (me, c) -> {
            Map<String, Object> row = item(me, key, c.param(0));
            if (row == null) return Backend.error(404, noun + " not found.");
            Map<String, Object> edited = new LinkedHashMap<>(row);
            String error = check.apply(c.body, edited);
            if (error != null) return Domain.invalid(error);
            row.putAll(edited);
            return changed(me, Store.map("success", 1));
        }));
        b.on("DELETE", "job-seeker/" + path + "/{uuid}", call -> as(b, call, (me, c) -> remove(me, key, c.param(0), noun)));
    }

    /** Runs a route for the signed-in seeker, or answers Unauthenticated. */
    private static Backend.Reply as(Backend b, Backend.Call call, BiFunction<Map<String, Object>, Backend.Call, Backend.Reply> route) {
        Map<String, Object> me = Domain.seeker(b, call);
        if (me == null) return Domain.unauthenticated();
        synchronized (me) {
            return route.apply(me, call);
        }
    }

    /**
     * How complete the profile is, in percent: personal details 20, education 15, experience 15,
     * languages 10, skills 10, job preference 10, an uploaded CV 20. (The app asks for 20 before a
     * CV upload and 80 before generating a CV.)
     */
    static int progress(Map<String, Object> me) {
        int p = me.get("job_seeker") instanceof Map && cast(me.get("job_seeker")).get("nationality") != null ? 20 : 0;
        p += list(me, "job_seeker_educations").isEmpty() ? 0 : 15;
        p += list(me, "job_seeker_experiences").isEmpty() ? 0 : 15;
        p += list(me, "job_seeker_language_skills").isEmpty() ? 0 : 10;
        p += list(me, "job_seeker_skills").isEmpty() ? 0 : 10;
        p += me.get("seeker_job_preference") != null ? 10 : 0;
        p += me.get("seeker_resume") != null ? 20 : 0;
        return p;
    }

    private static Backend.Reply changed(Map<String, Object> me, Map<String, Object> reply) {
        me.put("progress", progress(me));
        return Backend.ok(reply);
    }

    /** The personal-details object of the row (job_seeker), created at registration with its name. */
    static Map<String, Object> person(Map<String, Object> me) {
        if (!(me.get("job_seeker") instanceof Map)) me.put("job_seeker", Store.map("id", me.get("id"), "uuid", me.get("uuid"), "user_id", me.get("id"), "full_name", me.get("full_name")));
        return cast(me.get("job_seeker"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    /** A list kept on the row (created empty on first use). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> me, String key) {
        if (!(me.get(key) instanceof List)) me.put(key, new ArrayList<>());
        return (List<Map<String, Object>>) me.get(key);
    }

    private static Map<String, Object> item(Map<String, Object> me, String key, String uuid) {
        for (Map<String, Object> row : list(me, key)) if (uuid.equals(row.get("uuid"))) return row;
        return null;
    }

    private static long nextId(Map<String, Object> me, String key, List<Map<String, Object>> added) {
        long max = 0;
        for (Map<String, Object> row : list(me, key)) max = Math.max(max, row.get("id") instanceof Number ? ((Number) row.get("id")).longValue() : 0);
        return max + added.size() + 1;
    }

    /**
     * Whether the list already holds an entry equal to row in the given keys. The add screens send
     * every entry added since they opened, so one sent again is not added twice.
     */
    private static boolean same(List<Map<String, Object>> list, Map<String, Object> row, String... keys) {
        for (Map<String, Object> old : list) {
            boolean equal = true;
            for (String k : keys) equal &= String.valueOf(old.get(k)).equals(String.valueOf(row.get(k)));
            if (equal) return true;
        }
        return false;
    }

    private static Backend.Reply remove(Map<String, Object> me, String key, String uuid, String what) {
        if (!list(me, key).removeIf(row -> uuid.equals(row.get("uuid")))) return Backend.error(404, what + " not found.");
        me.put("progress", progress(me));
        return Backend.ok(Store.map("success", 1, "message", what + " deleted successfully."));
    }

    /** Adds entries to a list of the row; one for the same thing (by its key's uuid) replaces it. */
    private static Backend.Reply put(Map<String, Object> me, String key, String thing, List<Map<String, Object>> rows, String field) {
        if (rows.isEmpty()) return Domain.invalid("The " + field + " field is required.");
        List<Map<String, Object>> list = list(me, key);
        for (Map<String, Object> row : rows) {
            Object which = cast(row.get(thing)).get("uuid");
            Map<String, Object> old = null;
            for (Map<String, Object> r : list) if (which.equals(cast(r.get(thing)).get("uuid"))) old = r;
            if (old != null) {
                old.putAll(row);
            } else {
                row.put("id", nextId(me, key, new ArrayList<>()));
                row.put("uuid", Backend.uuid());
                list.add(row);
            }
        }
        return changed(me, Store.map("success", 1));
    }

    private static String education(Store s, Map<String, Object> in, Map<String, Object> row) {
        if (blank(text(in.get("school_name")))) return "The school name field is required.";
        Map<String, Object> qualification = ref(s, text(in.get("qualification_id")), "qualifications");
        Map<String, Object> field = ref(s, text(in.get("academic_field_id")), "academic_fields");
        Map<String, Object> place = ref(s, text(in.get("country_id")), "countries", "regions");
        if (qualification == null) return "The selected qualification is invalid.";
        if (field == null) return "The selected academic field is invalid.";
        if (place == null) return "The selected country is invalid.";
        if (blank(text(in.get("graduation_date")))) return "The graduation date field is required.";
        row.put("school_name", text(in.get("school_name")));
        row.put("graduation_date", text(in.get("graduation_date")));
        row.put("additional_info", text(in.get("additional_info")));
        row.put("qualification", qualification);
        row.put("academic_field", field);
        row.put(s.find("countries", "uuid", place.get("uuid")) != null ? "country" : "region", place);
        return null;
    }

    private static String experience(Store s, Map<String, Object> in, Map<String, Object> row) {
        if (blank(text(in.get("job_title")))) return "The job title field is required.";
        if (blank(text(in.get("company_name")))) return "The company name field is required.";
        if (blank(text(in.get("start_date")))) return "The start date field is required.";
        boolean present = flag(in.get("is_present")) == 1;
        if (!present && blank(text(in.get("end_date")))) return "The end date field is required unless is present is true.";
        String[][] refs = {{"job_category_id", "job_category", "job_categories"}, {"job_role_id", "job_role", "job_roles"},
            {"position_id", "position", "positions"}, {"industry_id", "industry", "industries"},
            {"notice_period_id", "notice_period", "notice_periods"}, {"currency_id", "currency", "currencies"}};
        for (String[] f : refs) {
            String id = text(in.get(f[0]));
            Map<String, Object> ref = ref(s, id, f[2]);
            if (!blank(id) && ref == null) return "The selected " + f[1].replace('_', ' ') + " is invalid.";
            row.put(f[1], ref);
        }
        if (row.get("job_category") == null) return "The job category id field is required.";
        String salary = text(in.get("salary"));
        row.put("job_title", text(in.get("job_title")));
        row.put("company_name", text(in.get("company_name")));
        row.put("start_date", text(in.get("start_date")));
        row.put("end_date", present ? null : text(in.get("end_date")));
        row.put("is_present", present ? 1 : 0);
        row.put("hide_salary", flag(in.get("hide_salary")));
        row.put("salary", amount(salary));
        row.put("description", text(in.get("description")));
        row.put("reference", text(in.get("reference")));
        return null;
    }

    /** A reference row named by uuid (or id) in one of the given tables (any, if none given). */
    static Map<String, Object> ref(Store s, String id, String... tables) {
        if (blank(id)) return null;
        for (String t : tables.length > 0 ? tables : REFERENCE) {
            Map<String, Object> row = s.find(t, "uuid", id);
            if (row == null) row = s.find(t, "id", id);
            if (row != null) return new LinkedHashMap<>(row);
        }
        return null;
    }

    private static List<Map<String, Object>> refs(Store s, Object ids, String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<?> all = ids instanceof List ? (List<?>) ids : ids == null ? List.of() : List.of(ids);
        for (Object id : all) {
            Map<String, Object> row = ref(s, text(id), table);
            if (row == null) return null;
            out.add(row);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (value instanceof List) for (Object o : (List<Object>) value) if (o instanceof Map) out.add((Map<String, Object>) o);
        return out;
    }

    private static String text(Object v) {
        if (v == null) return null;
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    private static int flag(Object v) {
        return Boolean.TRUE.equals(v) || "1".equals(text(v)) || "true".equals(text(v)) ? 1 : 0;
    }

    /** A money amount as a whole number ("1,500,000" is 1500000), or null. */
    private static Long amount(String v) {
        String digits = v == null ? "" : v.replaceAll("\\..*$", "").replaceAll("[^0-9]", "");
        return digits.isEmpty() ? null : Long.parseLong(digits);
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty() || v.equals("null");
    }

    /** The form's date (dd-MM-yyyy, or already yyyy-MM-dd) as the API gives it back: yyyy-MM-dd. */
    private static String date(String v) {
        if (blank(v)) return null;
        for (String pattern : new String[] {"dd-MM-yyyy", "yyyy-MM-dd"}) {
            SimpleDateFormat in = new SimpleDateFormat(pattern);
            in.setLenient(false);
            try {
                if (v.matches(pattern.replaceAll("[a-zA-Z]", "\\\\d"))) return new SimpleDateFormat("yyyy-MM-dd").format(in.parse(v));
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /** The name an uploaded part came with (the part's name if it came without one). */
    private static String filename(Backend.Call call, String part) {
        String name = call.filenames.get(part);
        return name == null || name.isEmpty() ? part : name;
    }

    /** The kind of a document from its first bytes. */
    private static String sniff(byte[] file) {
        String head = new String(file, 0, Math.min(4, file.length), StandardCharsets.ISO_8859_1);
        if (head.startsWith("%PDF")) return "pdf";
        if (head.startsWith("PK")) return "docx";
        if (head.startsWith("\u00d0\u00cf\u0011\u00e0")) return "doc";
        return "unknown";
    }

    /** The lines of the CV: template 1 lists the sections plainly, template 2 leads with the title. */
    static List<String> cv(Map<String, Object> me, String type) {
        List<String> lines = new ArrayList<>();
        Map<String, Object> info = me.get("job_seeker") instanceof Map ? cast(me.get("job_seeker")) : Map.of();
        if (type.equals("2")) lines.add("CURRICULUM VITAE");
        lines.add(String.valueOf(me.get("full_name")));
        lines.add(me.get("email") + "  |  " + me.get("phone_no"));
        if (info.get("township") != null || info.get("region") != null)
            lines.add(title(info.get("township")) + ", " + title(info.get("region")) + ", " + title(info.get("country")));
        if (info.get("dob") != null) lines.add("Date of birth: " + info.get("dob") + "   Nationality: " + title(info.get("nationality")));
        if (info.get("short_bio") != null) lines.add(String.valueOf(info.get("short_bio")));
        if (me.get("seeker_job_preference") instanceof Map) {
            Map<String, Object> pref = cast(me.get("seeker_job_preference"));
            lines.add("");
            lines.add("JOB PREFERENCE");
            lines.add(pref.get("job_title") + (pref.get("job_type") != null ? " (" + title(pref.get("job_type")) + ")" : ""));
        }
        lines.add("");
        lines.add("EXPERIENCE");
        for (Map<String, Object> e : list(me, "job_seeker_experiences"))
            lines.add(e.get("job_title") + " at " + e.get("company_name") + ", " + e.get("start_date") + " - " + (e.get("end_date") == null ? "Present" : e.get("end_date")));
        lines.add("");
        lines.add("EDUCATION");
        for (Map<String, Object> e : list(me, "job_seeker_educations"))
            lines.add(e.get("school_name") + ", " + title(e.get("qualification")) + " in " + title(e.get("academic_field")) + " (" + e.get("graduation_date") + ")");
        lines.add("");
        lines.add("LANGUAGES");
        for (Map<String, Object> l : list(me, "job_seeker_language_skills")) lines.add(title(l.get("job_language")) + ": " + title(l.get("proficiency")));
        lines.add("");
        lines.add("SKILLS");
        for (Map<String, Object> k : list(me, "job_seeker_skills")) lines.add(title(k.get("skill")) + ": " + title(k.get("proficiency")));
        return lines;
    }

    private static String title(Object ref) {
        return ref instanceof Map ? String.valueOf(cast(ref).get("title")) : "-";
    }

    /** A plain PDF 1.4 writer: text lines on A4 pages in one of the standard fonts. */
    static final class Pdf {
        private static final int LINES_PER_PAGE = 50;

        /**
         * Text is written as ISO-8859-1 bytes, so any character outside Latin-1 comes out as '?'.
         * The standard Type1 font is named but not embedded, and lines are never wrapped.
         */
        static byte[] write(List<String> lines, String font) {
            List<String> objects = new ArrayList<>();
            int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
            StringBuilder kids = new StringBuilder();
            for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
            objects.add("<< /Type /Catalog /Pages 2 0 R >>");
            objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
            objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /" + font + " /Encoding /WinAnsiEncoding >>");
            for (int p = 0; p < pages; p++) {
                StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 790 Td\n");
                for (String line : lines.subList(p * LINES_PER_PAGE, Math.min(lines.size(), (p + 1) * LINES_PER_PAGE)))
                    text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
                text.append("ET");
                objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>");
                objects.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            emit(out, "%PDF-1.4\n");
            for (int i = 0; i < objects.size(); i++) {
                offsets.add(out.size());
                emit(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
            }
            int xref = out.size();
            StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
            emit(out, table + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            return out.toByteArray();
        }

        private static void emit(ByteArrayOutputStream out, String text) {
            out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
