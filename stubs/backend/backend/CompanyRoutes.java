/*
 * Part of the backend stand-in (see Backend.java): the Company endpoints.
 */
package backend;

final class CompanyRoutes {
    static void register(Backend b) {
    }
}
