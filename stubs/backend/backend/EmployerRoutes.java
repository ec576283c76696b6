/*
 * Part of the backend stand-in (see Backend.java): the employer endpoints.
 */
package backend;

final class EmployerRoutes {
    static void register(Backend b) {
    }
}
