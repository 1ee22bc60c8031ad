// Part of the stand-in wallet server (stubs/stubserver): the app's side of bus tickets: getBusTickets (what the
// app hands the bus library: the wallet's bank token and e-mail, and a licence), getBusTicketInfo (the order the
// library booked, paid from the wallet: PIN, amount, OTP by the account's OTP mode) and confirmBusTicketPayment
// (OTP, balance charged, history row, notification).
//
// Licence: this stand-in is no licence server and issues no licence. getBusTickets sends `license` as random
// bytes (Base64, not a whole number of AES blocks) and a random `licenseKey`: they never decrypt, so the bus
// library's setupLicense refuses them ("License does not decrypt with the license key"). A test that drives the
// library sets BusAppData.licenseEntity itself (see BusRoutes).
package stubserver;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

final class BusTicketHandlers {
    private BusTicketHandlers() {}

    static final String BUS_TICKET = "BUS_TICKET";

    static void install(StubServer s) {
        s.register("getBusTickets", BusTicketHandlers::getBusTickets);
        s.register("getBusTicketInfo", BusTicketHandlers::getBusTicketInfo);
        s.register("confirmBusTicketPayment", BusTicketHandlers::confirmBusTicketPayment);
    }

    /** An order is paid once: refused when a bus-ticket payment of it is done. */
    static void checkUnpaid(State st, String order) {
        for (Txn old : st.txns.values()) {
            if (BUS_TICKET.equals(old.type) && order.equals(old.to) && Txn.DONE.equals(old.status)) {
                throw new ApiError(41, "ERR_ORDER_ALREADY_PAID", "This bus ticket is already paid");
            }
        }
    }

    static String nz(String s) {
        return s == null ? "" : s.trim();
    }

    // getBusTickets() -> BusTicketResponse{token, email, license, licenseKey, success, ...}
    static Object getBusTickets(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        String token = ms.busTokens.computeIfAbsent(a.msisdn, m -> st.hex(16));
        byte[] noLicence = new byte[16 + 21 + st.randomInt(8)];
        new SecureRandom().nextBytes(noLicence);
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("transTime", System.currentTimeMillis());
        r.put("token", token);
        r.put("email", a.email == null ? "" : a.email);
        r.put("license", Base64.getEncoder().encodeToString(noLicence));
        r.put("licenseKey", st.hex(16));
        r.put("success", true);
        return r;
    }

    // getBusTicketInfo(BusTicketInfoRequest{total, subTotal, payementId, operatorName, originName,
    // destinationName, deparureDate, startTime, endTime, seats, numberOfSeat, contact..., currency, pin})
    // -> BusTicketInfoResponse: a pending payment of the order's total (no fee); one payment per order.
    static Object getBusTicketInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        st.checkPin(a, c.str("pin"));
        String order = c.need("payementId");
        checkUnpaid(st, order);
        int cur = MoneyState.currency(c.str("currency"));
        BigDecimal total = MoneyState.amount(c.need("total"), cur);
        BigDecimal discount = BigDecimal.ZERO;
        if (MoneyState.positive(c.str("subTotal"))) {
            discount = MoneyState.amount(c.str("subTotal"), cur).subtract(total).max(BigDecimal.ZERO);
        }
        String typeName = "Bus ticket";
        Txn t = MoneyState.open(st, a, BUS_TICKET, total, cur, BigDecimal.ZERO, MoneyState.GROUP_PAYMENT,
                typeName, null);
        t.to = order;
        t.toName = c.str("operatorName");
        t.content = (nz(c.str("originName")) + " - " + nz(c.str("destinationName")) + " " + nz(c.str("deparureDate")))
                .trim();
        for (String k : new String[]{"operatorName", "originName", "destinationName", "deparureDate", "startTime",
                "endTime", "seats", "numberOfSeat", "contactName", "contactEmail"}) {
            t.extra.put(k, c.str(k));
        }
        t.extra.put("discount", discount);
        t.extra.put("serviceCode", BUS_TICKET);

        Map<String, Object> r = Json.ok(MoneyState.message(t));
        r.put("transId", t.transId);
        r.put("requireOtp", t.requireOtp ? 1 : 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", t.currency);
        r.put("balance", Account.money(a.balance(cur), cur));
        r.put("transTime", t.created);
        r.put("name", t.extra.get("contactName"));
        r.put("email", t.extra.get("contactEmail"));
        r.put("msisdn", a.msisdn);
        r.put("originName", t.extra.get("originName"));
        r.put("desinationName", t.extra.get("destinationName"));
        r.put("departureDate", t.extra.get("deparureDate"));
        r.put("startTime", t.extra.get("startTime"));
        r.put("endTime", t.extra.get("endTime"));
        r.put("numberPassenger", t.extra.get("numberOfSeat"));
        r.put("operators", t.toName);
        r.put("paymentId", order);
        r.put("price", Account.money(t.amount, cur));
        r.put("seats", t.extra.get("seats"));
        r.put("discount", Account.money(discount, cur));
        r.put("fee", Account.money(t.fee, cur));
        r.put("serviceCode", BUS_TICKET);
        r.put("totalAmount", Account.money(t.total(), cur));
        r.put("success", "true");
        return r;
    }

    // confirmBusTicketPayment(BusTicketInfoRequest{transId, otp, pin, ...}) -> BusTicketConfirmPaymentResponse:
    // the order's total leaves the wallet.
    static Object confirmBusTicketPayment(Call c) {
        State st = c.state;
        Account a = c.account();
        Txn pending = MoneyState.pending(st, a, c.need("transId"), BUS_TICKET);
        if (c.has("payementId") && !c.str("payementId").trim().equals(pending.to)) {
            throw new ApiError(1, "ERR_TRANSACTION_NOT_FOUND", "The transaction was not found, please try again");
        }
        checkUnpaid(st, pending.to);
        Txn t = MoneyState.confirm(c, a, pending.transId, c.str("pin"), c.str("otp"), BUS_TICKET);
        Map<String, Object> r = Json.ok(MoneyState.message(t));
        r.put("transId", t.transId);
        r.put("operators", t.toName);
        r.put("originName", t.extra.get("originName"));
        r.put("departureDate", t.extra.get("deparureDate"));
        r.put("desinationName", t.extra.get("destinationName"));
        r.put("discount", Account.money((BigDecimal) t.extra.get("discount"), t.currency));
        r.put("price", Account.money(t.amount, t.currency));
        // ConfirmationPresenter reads this one with String.toInt(): a whole number (bus tickets carry no fee).
        r.put("fee", t.fee.stripTrailingZeros().toPlainString());
        r.put("transTime", t.done);
        return r;
    }
}
