/*
 * Part of the backend stand-in (see Backend.java): the EmployerJob endpoints.
 */
package backend;

final class EmployerJobRoutes {
    static void register(Backend b) {
    }
}
