/*
 * Part of the backend stand-in (see Backend.java): the Billing endpoints.
 */
package backend;

final class BillingRoutes {
    static void register(Backend b) {
    }
}
