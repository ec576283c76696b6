/*
 * Part of the backend stand-in (see Backend.java): the reference lists the app's pickers and
 * filters read (industries, categories and roles, regions and townships, levels, types, ...),
 * from the tables of data.json.
 */
package backend;

import java.util.List;
import java.util.Map;

final class LookupRoutes {
    static void register(Backend b) {
        String[][] lists = {
            {"industries", "industries"}, {"job-categories", "job_categories"}, {"skills", "skills"},
            {"qualifications", "qualifications"}, {"academic-fields", "academic_fields"},
            {"proficiencies", "proficiencies"}, {"skill-proficiencies", "skill_proficiencies"},
            {"experience-lengths", "experience_lengths"}, {"currencies", "currencies"},
            {"notice-periods", "notice_periods"}, {"employee-counts", "employee_counts"},
            {"job-types", "job_types"}, {"nationalities", "nationalities"}, {"countries", "countries"},
            {"regions", "regions"}, {"townships", "townships"}, {"positions", "positions"},
            {"offers", "offers"}, {"job-seeker/job-languages", "job_languages"},
        };
        for (String[] l : lists) b.on("GET", l[0], call -> list(b.store.table(l[1])));
        b.on("GET", "job-categories/{uuid}/job-roles", call -> list(b.store.where("job_roles", r -> call.param(0).equals(r.get("category_uuid")))));
        b.on("GET", "countries/{uuid}/regions", call -> list(b.store.where("regions", r -> call.param(0).equals(r.get("country_uuid")))));
        b.on("GET", "regions/{uuid}/townships", call -> list(b.store.where("townships", r -> call.param(0).equals(r.get("region_uuid")))));
    }

    /** The app's list shape: {"success": 1, "data": [...]}. */
    static Backend.Reply list(List<Map<String, Object>> rows) {
        return Backend.ok(Store.map("success", 1, "data", rows, "metadata", Store.map("status", 200, "method", "GET", "info", Store.map("total", rows.size()))));
    }
}
