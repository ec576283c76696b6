/*
 * Part of the backend stand-in (see Backend.java): the seeker endpoints.
 */
package backend;

final class SeekerRoutes {
    static void register(Backend b) {
    }
}
