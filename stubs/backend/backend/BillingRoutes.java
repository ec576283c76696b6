/*
 * Part of the backend stand-in (see Backend.java): the Billing endpoints. An employer picks
 * packages (data.json "packages"), may apply a coupon ("coupons"), orders them with a payment
 * method ("payment_methods") and starts a transaction with KBZ Pay or MPU. Orders and transactions
 * stay unpaid: no route marks one paid. Only the payment gateway's notice (paid(), with the secret
 * the transaction was given) does, and only a test plays the gateway, by calling paid() directly.
 * A paid order becomes the employer's company packages, whose features make the balance that
 * abilities reports and that job posts and promotions spend.
 *
 * company_packages rows: employer_uuid, company_uuid, order_uuid, name, pricing, start_date, end_date,
 * package_currency, is_expired, company_package_features [{feature, feature_name, value,
 * used_value, remaining_value, ...}]. Feature keys: job_post, urgent, highlight, top, question
 * (additional questions a job may ask; not spent), photo, video, product, promotion.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.map;

public final class BillingRoutes {
    static void register(Backend b) {
        Store s = b.store;
        for (Map<String, Object> m : s.table("payment_methods")) {
            String path = "/images/payment-methods/" + String.valueOf(m.get("name")).toLowerCase() + ".png";
            try {
                s.putFile(path, logo(String.valueOf(m.get("name"))));
                m.put("image", b.url() + path.substring(1));
            } catch (Throwable noFonts) {
                // without fonts to draw with, the app shows its own placeholder logo
            }
        }
        b.on("GET", "employer/packages", call -> EmployerJobRoutes.as(b, call, e ->
                LookupRoutes.list(s.where("packages", p -> Domain.number(String.valueOf(p.get("is_publish")), 0) == 1))));
        b.on("GET", "employer/payment-methods", call -> EmployerJobRoutes.as(b, call, e ->
                LookupRoutes.list(s.where("payment_methods", m -> Domain.number(String.valueOf(m.get("is_published")), 0) == 1))));
        b.on("GET", "employer/coupons/{coupon}", call -> EmployerJobRoutes.as(b, call, e -> {
            Map<String, Object> coupon = s.find("coupons", "code", call.param(0).trim());
            String problem = couponProblem(coupon, e);
            return problem != null ? Backend.error(404, problem) : Backend.ok(map("success", 1, "data", couponView(coupon)));
        }));
        b.on("POST", "employer/orders", call -> EmployerJobRoutes.as(b, call, e -> order(s, e, call)));
        b.on("POST", "employer/transactions", call -> EmployerJobRoutes.as(b, call, e -> transaction(s, e, call)));
        b.on("GET", "employer/histories", call -> EmployerJobRoutes.as(b, call, e -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> orders = s.where("orders", o -> e.get("uuid").equals(o.get("employer_uuid")) && "paid".equals(o.get("status")));
            for (int i = orders.size() - 1; i >= 0; i--) rows.add(billing(s, orders.get(i)));
            return Domain.page(call, rows, 10);
        }));
        b.on("GET", "employer/company-packages", call -> EmployerJobRoutes.as(b, call, e -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : packagesOf(s, e)) rows.add(0, p);
            return LookupRoutes.list(rows);
        }));
    }

    /** Why a coupon can't be used by this employer, or null when it can. */
    static String couponProblem(Map<String, Object> coupon, Map<String, Object> employer) {
        if (coupon == null || Domain.number(String.valueOf(coupon.get("is_active")), 1) != 1) return "Invalid coupon code.";
        if (coupon.get("expired_at") != null && LocalDate.parse(String.valueOf(coupon.get("expired_at"))).isBefore(LocalDate.now())) return "This coupon has expired.";
        if (coupon.get("used_by") instanceof List && ((List<?>) coupon.get("used_by")).contains(employer.get("uuid"))) return "You have already used this coupon.";
        return null;
    }

    static Map<String, Object> couponView(Map<String, Object> coupon) {
        return map("id", coupon.get("id"), "uuid", coupon.get("uuid"), "code", coupon.get("code"), "amount", coupon.get("amount"), "package_currency", coupon.get("package_currency"));
    }

    /** An unpaid order of the chosen packages, less the coupon's amount. */
    static Backend.Reply order(Store s, Map<String, Object> employer, Backend.Call call) {
        Map<String, Object> method = s.find("payment_methods", "uuid", call.text("method_id"));
        if (method == null) return Domain.invalid("Please select payment method");
        List<String> ids = EmployerJobRoutes.list(call, "package_ids[]");
        List<Map<String, Object>> packages = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> p = s.find("packages", "uuid", id);
            if (p == null || Domain.number(String.valueOf(p.get("is_publish")), 0) != 1) return Domain.invalid("The selected package is not available.");
            packages.add(p);
        }
        if (packages.isEmpty()) return Domain.invalid("Please select packages");
        Map<String, Object> coupon = null;
        String couponId = EmployerJobRoutes.text(call.text("coupon_id"));
        if (!couponId.isEmpty()) {
            coupon = s.find("coupons", "uuid", couponId);
            String problem = couponProblem(coupon, employer);
            if (problem != null) return Domain.invalid(problem);
        }
        long total = 0;
        for (Map<String, Object> p : packages) total += Domain.number(String.valueOf(p.get("pricing")), 0);
        if (coupon != null) total = Math.max(0, total - Domain.number(String.valueOf(coupon.get("amount")), 0));
        List<String> uuids = new ArrayList<>();
        for (Map<String, Object> p : packages) uuids.add((String) p.get("uuid"));
        Map<String, Object> order = s.insert("orders", map("employer_uuid", employer.get("uuid"), "method_uuid", method.get("uuid"), "method", method.get("name"),
                "package_uuids", uuids, "coupon_uuid", coupon == null ? null : coupon.get("uuid"), "total", total,
                "currency", packages.get(0).get("package_currency"), "order_date", LocalDate.now().toString(), "status", "unpaid"));
        return Backend.ok(map("success", 1, "data", map("id", order.get("uuid"), "message", "Order created.")));
    }

    /** Starts paying an unpaid order: KPay gets the signed order info for the KBZPay app, MPU the card page's keys. */
    static Backend.Reply transaction(Store s, Map<String, Object> employer, Backend.Call call) {
        Map<String, Object> order = s.find("orders", "uuid", call.text("transaction_id"));
        if (order == null || !employer.get("uuid").equals(order.get("employer_uuid"))) return Backend.error(404, "Order not found.");
        if (!"unpaid".equals(order.get("status"))) return Domain.invalid("This order is already paid.");
        Map<String, Object> method = s.find("payment_methods", "uuid", call.text("method_id"));
        if (method == null) return Domain.invalid("Please select payment method");
        String secret = Backend.uuid().replace("-", "");
        Map<String, Object> trx = s.insert("transactions", map("order_uuid", order.get("uuid"), "method", method.get("name"), "secret", secret,
                "amount", order.get("total"), "status", "unpaid", "created_at", java.time.LocalDateTime.now().toString()));
        long time = System.currentTimeMillis() / 1000;
        if ("KPay".equals(method.get("name"))) {
            String info = "appid=jobspace&merch_code=jobspace&merch_order_id=" + order.get("uuid") + "&nonce_str=" + trx.get("uuid")
                    + "&prepay_id=" + trx.get("uuid") + "&timestamp=" + time + "&total_amount=" + order.get("total");
            return Backend.ok(map("success", 1, "data", map("type", "SHA256", "sign", sha256(info + "&key=" + secret), "order_info", info)));
        }
        return Backend.ok(map("success", 1, "data", map("time", time, "trx_id", trx.get("uuid"), "secret", secret, "url", null)));
    }

    /**
     * The payment gateway's notice that a transaction was paid (its id, secret and amount): the
     * order becomes paid and its packages the employer's. No route and nothing in the app calls this.
     */
    public static Backend.Reply paid(Store s, String trxId, String secret, String amount) {
        Map<String, Object> trx = s.find("transactions", "uuid", trxId);
        if (trx == null || !String.valueOf(trx.get("secret")).equals(secret)) return Backend.error(403, "Unknown transaction.");
        if (!String.valueOf(trx.get("amount")).equals(amount)) return Domain.invalid("The paid amount does not match.");
        Map<String, Object> order = s.find("orders", "uuid", trx.get("order_uuid"));
        if (!"unpaid".equals(order.get("status"))) return Domain.invalid("This order is already paid.");
        trx.put("status", "paid");
        order.put("status", "paid");
        order.put("trx_uuid", trx.get("uuid"));
        Map<String, Object> coupon = s.find("coupons", "uuid", order.get("coupon_uuid"));
        if (coupon != null) {
            List<Object> used = coupon.get("used_by") instanceof List ? (List<Object>) coupon.get("used_by") : new ArrayList<>();
            used.add(order.get("employer_uuid"));
            coupon.put("used_by", used);
        }
        for (Object id : (List<?>) order.get("package_uuids")) grant(s, order, s.find("packages", "uuid", id));
        return Domain.done("Paid.");
    }

    /** A bought package as the employer's company package, its features at full value. */
    static void grant(Store s, Map<String, Object> order, Map<String, Object> pkg) {
        LocalDate start = LocalDate.now();
        Map<String, Object> company = EmployerJobRoutes.company(s, s.find("employers", "uuid", order.get("employer_uuid")));
        Map<String, Object> cp = s.insert("company_packages", map("employer_uuid", order.get("employer_uuid"), "company_uuid", company == null ? null : company.get("uuid"), "order_uuid", order.get("uuid"),
                "package_uuid", pkg.get("uuid"), "name", pkg.get("name"), "pricing", pkg.get("pricing"), "start_date", start.toString(),
                "end_date", start.plusDays(Domain.number(String.valueOf(pkg.get("duration_days")), 30)).toString(),
                "package_currency", pkg.get("package_currency"), "is_expired", 0));
        List<Map<String, Object>> features = new ArrayList<>();
        for (Object o : (List<?>) pkg.get("package_features")) {
            Map<?, ?> f = (Map<?, ?>) o;
            int value = Domain.number(String.valueOf(f.get("value")), 0);
            features.add(map("id", features.size() + 1, "uuid", cp.get("uuid") + "-f" + (features.size() + 1), "company_package_id", cp.get("id"),
                    "feature", f.get("feature"), "feature_name", f.get("description"), "value", value, "used_value", 0, "expired_value", value,
                    "remaining_value", value, "is_remain", value > 0 ? 1 : 0, "is_show", f.get("is_show")));
        }
        cp.put("company_package_features", features);
    }

    /** The employer's company packages, oldest first, each marked expired once its end date has passed. */
    static List<Map<String, Object>> packagesOf(Store s, Map<String, Object> employer) {
        List<Map<String, Object>> list = s.where("company_packages", p -> String.valueOf(employer.get("uuid")).equals(p.get("employer_uuid")));
        for (Map<String, Object> p : list) {
            boolean expired = p.get("end_date") != null && LocalDate.parse(String.valueOf(p.get("end_date"))).isBefore(LocalDate.now());
            p.put("is_expired", expired ? 1 : 0);
            for (Object f : (List<?>) p.getOrDefault("company_package_features", new ArrayList<>())) {
                Map<String, Object> feature = (Map<String, Object>) f;
                int left = Domain.number(String.valueOf(feature.get("remaining_value")), 0);
                // What is left unused expires with the package (the app shows it as what remains).
                feature.put("expired_value", left);
                feature.put("is_remain", !expired && left > 0 ? 1 : 0);
            }
        }
        return list;
    }

    /** What the employer's unexpired packages have left, by feature (AbilityDataVO). */
    static Map<String, Object> abilities(Store s, Map<String, Object> employer) {
        Map<String, Integer> left = new LinkedHashMap<>();
        int questions = 0;
        for (Map<String, Object> p : packagesOf(s, employer)) {
            if (Domain.number(String.valueOf(p.get("is_expired")), 0) == 1) continue;
            for (Object f : (List<?>) p.get("company_package_features")) {
                Map<?, ?> feature = (Map<?, ?>) f;
                String key = String.valueOf(feature.get("feature"));
                if (key.equals("question")) questions = Math.max(questions, Domain.number(String.valueOf(feature.get("value")), 0));
                else left.merge(key, Domain.number(String.valueOf(feature.get("remaining_value")), 0), Integer::sum);
            }
        }
        int posts = left.getOrDefault("job_post", 0);
        return map("photo", map("photo", left.getOrDefault("photo", 0)), "video", map("photo", left.getOrDefault("video", 0)),
                "promotion", map("product_cnt", left.getOrDefault("product", 0), "promotion_cnt", left.getOrDefault("promotion", 0)),
                "job_post", map("top", left.getOrDefault("top", 0), "question", questions, "count", posts,
                        "urgent", left.getOrDefault("urgent", 0), "highlight", left.getOrDefault("highlight", 0)),
                "remain_cnt", posts);
    }

    /** Spends one unit of a feature from the unexpired package that ends first; false when none is left. */
    static boolean spend(Store s, Map<String, Object> employer, String key) {
        Map<String, Object> best = null;
        Map<String, Object> bestEnd = null;
        for (Map<String, Object> p : packagesOf(s, employer)) {
            if (Domain.number(String.valueOf(p.get("is_expired")), 0) == 1) continue;
            for (Object f : (List<?>) p.get("company_package_features")) {
                Map<String, Object> feature = (Map<String, Object>) f;
                if (key.equals(feature.get("feature")) && Domain.number(String.valueOf(feature.get("remaining_value")), 0) > 0
                        && (bestEnd == null || String.valueOf(p.get("end_date")).compareTo(String.valueOf(bestEnd.get("end_date"))) < 0)) {
                    best = feature;
                    bestEnd = p;
                }
            }
        }
        if (best == null) return false;
        int left = Domain.number(String.valueOf(best.get("remaining_value")), 0) - 1;
        best.put("remaining_value", left);
        best.put("used_value", Domain.number(String.valueOf(best.get("used_value")), 0) + 1);
        best.put("expired_value", left);
        best.put("is_remain", left > 0 ? 1 : 0);
        return true;
    }

    /** A paid order as a billing history row (BillingDataVO). */
    static Map<String, Object> billing(Store s, Map<String, Object> order) {
        List<String> names = new ArrayList<>();
        List<Map<String, Object>> features = new ArrayList<>();
        for (Object id : (List<?>) order.get("package_uuids")) {
            Map<String, Object> p = s.find("packages", "uuid", id);
            names.add(String.valueOf(p.get("name")));
            for (Object f : (List<?>) p.get("package_features")) {
                features.add(map("id", String.valueOf(features.size() + 1), "description", ((Map<?, ?>) f).get("description") + ": " + ((Map<?, ?>) f).get("value")));
            }
        }
        Map<String, Object> coupon = s.find("coupons", "uuid", order.get("coupon_uuid"));
        Object currency = order.get("currency") instanceof Map ? ((Map<?, ?>) order.get("currency")).get("name") : null;
        return map("id", order.get("id"), "uuid", order.get("uuid"), "currency", currency, "order_date", order.get("order_date"),
                "pkg_names", String.join(", ", names), "total", order.get("total"), "coupon", coupon == null ? null : coupon.get("code"), "features", features);
    }

    /** A payment method's logo: its name on a card, as a PNG. */
    static byte[] logo(String name) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(name.equals("KPay") ? new java.awt.Color(0x0B4EA2) : new java.awt.Color(0x1B7F3B));
        g.fillRect(0, 0, 120, 48);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 22));
        g.drawString(name, 60 - g.getFontMetrics().stringWidth(name) / 2, 32);
        g.dispose();
        return Store.png(image);
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
