/*
 * Part of the backend stand-in (see Backend.java): the job endpoints.
 */
package backend;

final class JobRoutes {
    static void register(Backend b) {
    }
}
