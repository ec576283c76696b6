/*
 * Part of the backend stand-in (see Backend.java): the site-wide endpoints (app version, site
 * texts, articles, FAQ, testimonials, contact), from the reference tables of data.json: `articles`
 * (type 1 career resources, under a `category_uuid`; 2 news and events; 3 partner networks),
 * `career_resource_categories`, `site_contents` (type 1 about us, 3 terms and conditions),
 * `faqs`, `testimonials`. Messages sent through the contact form are kept in
 * `contact_messages`. A signed-in seeker or employer changes their own account (email, phone,
 * names and password) on their `seekers` / `employers` row.
 */
package backend;

import java.util.Map;

/**
 * Answers from the reference tables loaded into the in-memory store, so site texts, articles, FAQs
 * and testimonials are whatever the data files hold. Contact messages and account edits change
 * only those in-memory rows.
 */
final class SiteRoutes {
    static void register(Backend b) {
        Store s = b.store;
        b.on("GET", "app_version", call -> Backend.ok(b.store.object("app_version")));

        b.on("GET", "articles", call -> {
            String type = call.q("type"), category = call.q("category_id");
            return Domain.page(call, s.where("articles", a -> !"0".equals(String.valueOf(a.get("is_published")))
                    && (type == null || type.equals(String.valueOf(a.get("type"))))
                    && (category == null || category.equals(a.get("category_uuid")))), 10);
        });
        b.on("GET", "career-resource-categories", call -> LookupRoutes.list(s.table("career_resource_categories")));
        b.on("GET", "site-contents", call -> {
            Map<String, Object> content = s.find("site_contents", "type", call.q("type"));
            if (content == null) return Backend.error(404, "The content was not found.");
            return Backend.ok(Store.map("success", 1, "data", content));
        });
        b.on("GET", "faqs", call -> LookupRoutes.list(s.table("faqs")));
        b.on("GET", "testimonials", call -> {
            if (Domain.seeker(b, call) == null && Domain.employer(b, call) == null) return Domain.unauthenticated();
            return LookupRoutes.list(s.table("testimonials"));
        });

        b.on("POST", "contact-us", call -> {
            for (String field : new String[] {"name", "email", "phone", "description"})
                if (blank(call.text(field))) return Domain.invalid("The " + field + " field is required.");
            if (!call.text("email").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Domain.invalid("The email must be a valid email address.");
            s.insert("contact_messages", Store.map("name", call.text("name").trim(), "email", call.text("email").trim(),
                    "phone", call.text("phone").trim(), "description", call.text("description").trim()));
            return Domain.done("Thank you for contacting us. We will get back to you soon.");
        });

        b.on("PUT", "job-seeker/me", call -> {
            Map<String, Object> me = Domain.seeker(b, call);
            if (me == null) return Domain.unauthenticated();
            return updateAccount(b, call, me, "seekers", "phone_no");
        });
        b.on("PUT", "employer/me", call -> {
            Map<String, Object> me = Domain.employer(b, call);
            if (me == null) return Domain.unauthenticated();
            for (String field : new String[] {"full_name", "business_name"})
                if (blank(call.text(field))) return Domain.invalid("The " + field.replace('_', ' ') + " field is required.");
            Backend.Reply reply = updateAccount(b, call, me, "employers", "mobile_no");
            if (reply.status == 200) {
                me.put("full_name", call.text("full_name").trim());
                me.put("business_name", call.text("business_name").trim());
            }
            return reply;
        });
    }

    /** Email, phone and (when change_password is 1) the password of a seeker's or employer's row. */
    private static Backend.Reply updateAccount(Backend b, Backend.Call call, Map<String, Object> me, String table, String phoneField) {
        String email = call.text("email"), phone = call.text(phoneField);
        if (blank(email)) return Domain.invalid("The email field is required.");
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Domain.invalid("The email must be a valid email address.");
        Map<String, Object> other = b.store.find(table, "email", email.trim());
        if (other != null && other != me) return Domain.invalid("The email has already been taken.");
        if (blank(phone)) return Domain.invalid("The phone field is required.");
        boolean change = Domain.number(call.text("change_password"), 0) == 1;
        if (change) {
            String current = call.text("current_password"), password = call.text("password");
            if (blank(current) || !current.equals(me.get("password"))) return Domain.invalid("The current password is incorrect.");
            if (blank(password) || password.length() < 8) return Domain.invalid("The password must be at least 8 characters.");
            if (!password.equals(call.text("password_confirmation"))) return Domain.invalid("The password confirmation does not match.");
            me.put("password", password);
        }
        me.put("email", email.trim());
        me.put(phoneField, phone.trim());
        return Domain.done(change ? "Your account and password are updated." : "Your account is updated.");
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
