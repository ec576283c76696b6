/*
 * Part of the backend stand-in (see Backend.java): the site-wide endpoints (app version, site
 * texts, FAQ, testimonials, contact, ads).
 */
package backend;

final class SiteRoutes {
    static void register(Backend b) {
        b.on("GET", "app_version", call -> Backend.ok(b.store.object("app_version")));
    }
}
