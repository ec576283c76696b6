/*
 * Part of the backend stand-in (see Backend.java): the Profile endpoints.
 */
package backend;

final class ProfileRoutes {
    static void register(Backend b) {
    }
}
