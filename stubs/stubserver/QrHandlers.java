// Part of the stand-in wallet server (stubs/stubserver): QR codes. The server reads EMV / KHQR style
// strings (tag-length-value; 29/30 = account "<id>@<bank>", 52 MCC, 53 currency 840/116, 54 amount, 58 country,
// 59 name, 60 city, 62 = additional data: 01 bill number, 02 mobile, 63 = CRC16-CCITT) that tests make with
// QrHandlers.makeQr(...) or get from generateMyQr / getQrImage. "<msisdn>@emoney" = a wallet (KHQR_AGENT_EU),
// "<merchantId>@emoney" = a merchant of MoneyState.merchants (its qrModel), "<sticker>@emoney" = a QR sticker
// (the wallet it is linked to), "<account>@<bankCode>" = a local bank (KHQR_LOCAL_BANKS), country != KH = a
// cross-border payee (CROSS_BORDER). Endpoints: fetchQrInfo, fetchQrCodeData, fetchQrPaymentInfo,
// fetchTransferPaymentInfo, getQrPaymentInfoV2, confirmQrPaymentV2, getKhqrPaymentInfo, confirmKhqrPayment,
// getCrossborderTransferInfo, transferQrCrossborder, getCrossPaymentInfo, setCrossPaymentInfo, generateMyQr,
// getQrImage, linkQr.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class QrHandlers {
    private QrHandlers() {}

    static void install(StubServer s) {
        s.register("fetchQrInfo", QrHandlers::fetchQrInfo);
        s.register("fetchQrCodeData", QrHandlers::fetchQrCodeData);
        s.register("fetchQrPaymentInfo", QrHandlers::fetchQrPaymentInfo);
        s.register("fetchTransferPaymentInfo", QrHandlers::fetchTransferPaymentInfo);
        s.register("getQrPaymentInfoV2", QrHandlers::getQrPaymentInfoV2);
        s.register("confirmQrPaymentV2", QrHandlers::confirmQrPaymentV2);
        s.register("getKhqrPaymentInfo", QrHandlers::getKhqrPaymentInfo);
        s.register("confirmKhqrPayment", QrHandlers::confirmKhqrPayment);
        s.register("getCrossborderTransferInfo", QrHandlers::getCrossborderTransferInfo);
        s.register("transferQrCrossborder", QrHandlers::transferQrCrossborder);
        s.register("getCrossPaymentInfo", QrHandlers::getCrossPaymentInfo);
        s.register("setCrossPaymentInfo", QrHandlers::setCrossPaymentInfo);
        s.register("generateMyQr", QrHandlers::generateMyQr);
        s.register("getQrImage", QrHandlers::getQrImage);
        s.register("linkQr", QrHandlers::linkQr);
    }

    // ---- codec -----------------------------------------------------------------------------------------

    private static String tlv(String tag, String value) {
        // Every length is written as at least two digits, so a value of 100 characters or more
        // gets a three-digit length field here. The EMV QR format limits each value to 99
        // characters, and this stub does not enforce that limit.
        return tag + String.format("%02d", value.length()) + value;
    }

    /**
     * An EMV / KHQR string: account "<id>@<bank>" (merchant: tag 30, else 29), name, city, country, currency
     * (Account.USD / KHR), amount (null = static QR), bill number (or null).
     */
    public static String makeQr(String account, boolean merchant, String name, String city, String country,
                                int currency, String amount, String billNumber) {
        StringBuilder s = new StringBuilder();
        s.append(tlv("00", "01"));
        s.append(tlv("01", amount == null ? "11" : "12"));
        s.append(tlv(merchant ? "30" : "29", tlv("00", account)));
        s.append(tlv("52", "5999"));
        s.append(tlv("53", currency == Account.KHR ? "116" : "840"));
        if (amount != null) s.append(tlv("54", amount));
        s.append(tlv("58", country));
        s.append(tlv("59", name));
        s.append(tlv("60", city));
        if (billNumber != null) s.append(tlv("62", tlv("01", billNumber)));
        s.append("6304");
        s.append(crc(s.toString()));
        return s.toString();
    }

    /** The QR string of a wallet (what generateMyQr issues), with an amount or none. */
    public static String walletQr(Account a, int currency, String amount) {
        return makeQr(a.msisdn + "@emoney", false, a.name, "Phnom Penh", "KH", currency, amount, null);
    }

    /** The QR string of a merchant of MoneyState.merchants. */
    public static String merchantQr(MoneyState.Merchant m, int currency, String amount, String billNumber) {
        return makeQr(m.id + "@emoney", true, m.name, m.city, "KH", currency, amount, billNumber);
    }

    static String crc(String data) {
        int crc = 0xFFFF;
        for (byte b : data.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        return String.format("%04X", crc);
    }

    static Map<String, String> parseTlv(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        int i = 0;
        while (i + 4 <= s.length()) {
            String tag = s.substring(i, i + 2);
            int len;
            try {
                len = Integer.parseInt(s.substring(i + 2, i + 4));
            } catch (NumberFormatException e) {
                throw invalid();
            }
            if (i + 4 + len > s.length()) throw invalid();
            out.put(tag, s.substring(i + 4, i + 4 + len));
            i += 4 + len;
        }
        if (i != s.length()) throw invalid();
        return out;
    }

    static ApiError invalid() {
        return new ApiError(30, "ERR_QR_INVALID", "This QR code is not supported");
    }

    /** A QR string read: its fields and what it points at. */
    static final class Qr {
        String raw, account = "", accountId = "", bankCode = "", country = "KH", name = "", city = "", mcc = "",
                amount, billNumber, mobile, crc = "", poi = "11", model;
        int currency = Account.USD;
        boolean merchantTag;
        Account wallet;
        MoneyState.Merchant merchant;
        MoneyState.Bank bank;
        MoneyState.ForeignPayee foreign;
        String sticker;
    }

    static Qr read(State st, String raw) {
        if (raw == null || raw.trim().isEmpty()) throw ApiError.missing("qrCode");
        MoneyState ms = MoneyState.of(st);
        Qr q = new Qr();
        q.raw = raw.trim();
        if (!q.raw.startsWith("00")) {
            // a bare sticker code
            if (ms.stickers.containsKey(q.raw)) {
                q.sticker = q.raw;
                q.account = q.raw + "@emoney";
            } else {
                throw invalid();
            }
        } else {
            Map<String, String> f = parseTlv(q.raw);
            String crcField = f.get("63");
            // The CRC is checked only when tag 63 is present, so a TLV string without tag 63 is
            // accepted here. The EMV QR format requires tag 63 in every code.
            if (crcField != null) {
                String body = q.raw.substring(0, q.raw.length() - 4);
                if (!crc(body).equalsIgnoreCase(crcField)) throw invalid();
                q.crc = crcField;
            }
            String acc = f.containsKey("30") ? f.get("30") : f.get("29");
            q.merchantTag = f.containsKey("30");
            if (acc == null) throw invalid();
            q.account = parseTlv(acc).getOrDefault("00", "");
            q.mcc = f.getOrDefault("52", "");
            q.currency = "116".equals(f.get("53")) ? Account.KHR : Account.USD;
            q.amount = f.get("54");
            q.country = f.getOrDefault("58", "KH");
            q.name = f.getOrDefault("59", "");
            q.city = f.getOrDefault("60", "");
            q.poi = f.getOrDefault("01", "11");
            if (f.containsKey("62")) {
                Map<String, String> add = parseTlv(f.get("62"));
                q.billNumber = add.get("01");
                q.mobile = add.get("02");
            }
        }
        int at = q.account.lastIndexOf('@');
        q.accountId = at < 0 ? q.account : q.account.substring(0, at);
        q.bankCode = at < 0 ? "" : q.account.substring(at + 1);
        if (!"KH".equalsIgnoreCase(q.country)) {
            for (MoneyState.ForeignPayee p : ms.foreignPayees) {
                if (p.country.equalsIgnoreCase(q.country) && p.account.equals(q.accountId)) q.foreign = p;
            }
            if (q.foreign == null) throw new ApiError(31, "ERR_QR_PAYEE_NOT_FOUND", "The payee of this QR code was not found");
            q.model = "CROSS_BORDER";
        } else if ("emoney".equalsIgnoreCase(q.bankCode)) {
            q.merchant = ms.merchant(q.accountId);
            if (q.merchant != null) {
                q.model = q.merchant.qrModel;
            } else if (ms.stickers.containsKey(q.accountId)) {
                q.sticker = q.accountId;
                String owner = ms.stickers.get(q.accountId);
                if (owner == null || owner.isEmpty()) {
                    throw new ApiError(32, "ERR_QR_NOT_LINKED", "This QR sticker is not linked to a wallet yet");
                }
                q.wallet = st.accounts.get(owner);
                q.model = "KHQR_AGENT_EU";
            } else {
                q.wallet = st.findAccount(q.accountId);
                if (q.wallet == null) throw new ApiError(10, "ERR_RECEIVER_NOT_FOUND", "The receiver has no E-money wallet");
                q.model = "KHQR_AGENT_EU";
            }
        } else {
            q.bank = ms.bank(q.bankCode);
            if (q.bank == null) throw invalid();
            q.model = "KHQR_LOCAL_BANKS";
        }
        return q;
    }

    // ---- lookups ---------------------------------------------------------------------------------------

    // fetchQrInfo(QrCodeDataRequest{qrCode}) -> QrInfoResponse: what a scanned QR string is.
    static Object fetchQrInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        Qr q = read(st, c.str("qrCode"));
        String name = q.wallet != null ? q.wallet.name : q.merchant != null ? q.merchant.name
                : q.foreign != null ? q.foreign.name : q.name;
        String account = q.wallet != null ? q.wallet.msisdn : q.accountId;
        Map<String, Object> r = Json.ok();
        r.put("qrModel", q.model);
        r.put("qrType", "KHQR");
        r.put("qrTagId", q.merchantTag ? "30" : "29");
        r.put("payloadFormatIndicator", "01");
        r.put("pointOfInitiationMethod", q.poi);
        r.put("merchantName", name);
        r.put("merchantIdentifier", q.merchant != null ? q.merchant.id : account);
        r.put("merchantCity", q.city);
        r.put("merchantCategoryCode", q.mcc);
        r.put("countryCode", q.country);
        r.put("transactionAmount", q.amount);
        r.put("transactionCurrencyCode", q.currency == Account.KHR ? "116" : "840");
        r.put("currency", q.currency);
        r.put("crc", q.crc);
        r.put("billerId", q.merchant != null ? q.merchant.billerCode : null);
        r.put("reference1", q.billNumber);
        r.put("bankCode", q.bank != null ? q.bank.code : q.wallet != null ? "EMONEY" : null);
        r.put("account", account);
        r.put("payerProxyType", q.wallet != null ? "MSISDN" : null);
        r.put("transferTo", q.wallet != null ? q.wallet.msisdn : null);
        r.put("qrCode", q.raw);
        r.put("qrCodeOnlinePayment", "QR_E_BPT".equals(q.model) ? q.raw : "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("balance", Account.money(a.balance(q.currency), q.currency));
        r.put("transTime", System.currentTimeMillis());
        r.put("dataKHQR", Json.map(
                "accountInformation", q.account,
                "acquiringBank", q.bank != null ? q.bank.name : "E-money",
                "bakongAccountID", q.account,
                "billNumber", q.billNumber == null ? "" : q.billNumber,
                "countryCode", q.country,
                "crc", q.crc,
                "merchantCategoryCode", q.mcc,
                "merchantCity", q.city,
                "merchantId", q.merchant != null ? q.merchant.id : account,
                "merchantName", name,
                "merchantType", q.merchantTag ? "MERCHANT" : "INDIVIDUAL",
                "mobileNumber", q.wallet != null ? q.wallet.msisdn : q.mobile,
                "payloadFormatIndicator", "01",
                "pointOfInitiationMethod", q.poi,
                "storeLabel", name,
                "terminalLabel", "",
                "timestamp", String.valueOf(System.currentTimeMillis()),
                "transactionAmount", q.amount,
                "transactionCurrency", q.currency == Account.KHR ? "116" : "840"));
        return r;
    }

    static long merchantCode(MoneyState.Merchant m) {
        String digits = m.id.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? Math.abs(m.id.hashCode()) : Long.parseLong(digits);
    }

    static MoneyState.Merchant needMerchant(Qr q) {
        if (q.merchant == null) throw new ApiError(30, "ERR_QR_INVALID", "This QR code is not a merchant's");
        return q.merchant;
    }

    // fetchQrCodeData(QrCodeDataRequest{qrCode}) -> QrCodeDataResponse: the merchant of a payment QR and, for a
    // QR with an amount, the receipt.
    static Object fetchQrCodeData(Call c) {
        State st = c.state;
        Account a = c.account();
        Qr q = read(st, c.str("qrCode"));
        MoneyState.Merchant m = needMerchant(q);
        MoneyState ms = MoneyState.of(st);
        Map<String, Object> r = Json.ok();
        r.put("transId", null);
        r.put("requireOtp", 0);
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("currency", q.currency);
        r.put("balance", Account.money(a.balance(q.currency), q.currency));
        r.put("qrPaymentType", q.amount != null ? 1 : 2); // the app: 1 shows the receipt of a QR with an amount, 2 asks for one
        r.put("merchantInfo", Json.map("code", merchantCode(m), "name", m.name, "description", m.city));
        r.put("promotionInfo", null);
        if (q.amount != null) {
            BigDecimal amt = MoneyState.amount(q.amount, q.currency);
            r.put("receiptInfo", Json.map(
                    "paymentContent", "Payment to " + m.name,
                    "currency", q.currency,
                    "amount", Account.money(amt, q.currency),
                    "discount", "0",
                    "exchangeRate", ms.khrPerUsd.toPlainString(),
                    "totalPaymentAmountUsd", Account.money(ms.convert(amt, q.currency, Account.USD), Account.USD),
                    "totalPaymentAmountKhr", Account.money(ms.convert(amt, q.currency, Account.KHR), Account.KHR)));
        } else {
            r.put("receiptInfo", null);
        }
        return r;
    }

    /** The payment to a merchant (or wallet) credits its wallet, when it has one. */
    static MoneyState.Effect creditWallet(String msisdn) {
        return (st, ms, a, t) -> {
            Account to = msisdn == null ? null : st.accounts.get(msisdn);
            if (to == null) return;
            to.setBalance(t.currency, to.balance(t.currency).add(t.amount));
            st.history.add(new HistoryEntry(to.msisdn, t, "in", "Receive payment", t.type, "qr-payment"));
            st.notify(to.msisdn, "Receive payment", "You received " + Account.money(t.amount, t.currency) + " "
                    + MoneyState.code(t.currency) + " from " + a.name, 1).transId = t.transId;
        };
    }

    /** The amount to pay: the QR's own one (a dynamic QR), else the request's. */
    static BigDecimal payAmount(Qr q, String requested, int cur) {
        if (q.amount != null) {
            BigDecimal fixed = MoneyState.amount(q.amount, q.currency);
            if (requested != null && !requested.isEmpty() && cur == q.currency
                    && MoneyState.amount(requested, cur).compareTo(fixed) != 0) {
                throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount of this QR code is " + q.amount);
            }
            return fixed;
        }
        if (requested == null || requested.isEmpty()) throw new ApiError(1, "ERR_AMOUNT_INVALID", "Enter the amount");
        return MoneyState.amount(requested, cur);
    }

    static Map<String, Object> qrPaymentReply(State st, Account a, Txn t) {
        Map<String, Object> r = MoneyState.txnReply(st, a, t, MoneyState.message(t));
        BigDecimal tip = (BigDecimal) t.extra.getOrDefault("tip", BigDecimal.ZERO);
        r.put("amount", Account.money(t.amount.subtract(tip), t.currency)); // the amount without the tip
        r.put("tipAmount", Account.money(tip, t.currency));
        return r;
    }

    // fetchQrPaymentInfo(QrPaymentInfoRequest{qrCode, currency, amount, tipAmount, pin}) -> QrPaymentInfoResponse:
    // a pending QR_PAYMENT (amount + tip) to the merchant.
    static Object fetchQrPaymentInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        Qr q = read(st, c.str("qrCode"));
        MoneyState.Merchant m = needMerchant(q);
        st.checkPin(a, c.str("pin"));
        int cur = q.amount != null ? q.currency : MoneyState.currency(c.str("currency"));
        BigDecimal amount = payAmount(q, c.str("amount"), cur);
        BigDecimal tip = MoneyState.positive(c.str("tipAmount"))
                ? MoneyState.amount(c.str("tipAmount"), cur) : BigDecimal.ZERO;
        Txn t = MoneyState.open(st, a, "QR_PAYMENT", amount.add(tip), cur, BigDecimal.ZERO, MoneyState.GROUP_PAYMENT,
                "QR payment", creditWallet(m.wallet));
        t.extra.put("tip", tip);
        t.to = m.id;
        t.toName = m.name;
        t.content = "Payment to " + m.name;
        return qrPaymentReply(st, a, t);
    }

    // fetchTransferPaymentInfo(TransferRequest{transId, otp, pin}) -> QrPaymentInfoResponse: settles it.
    static Object fetchTransferPaymentInfo(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), "QR_PAYMENT");
        return qrPaymentReply(c.state, a, t);
    }

    static Map<String, Object> v2Reply(State st, Account a, Txn t) {
        Map<String, Object> r = MoneyState.txnReply(st, a, t, MoneyState.message(t));
        r.put("transAmount", Account.money(t.amount, t.currency));
        r.put("senderMsisdn", a.msisdn);
        r.put("receiverMsisdn", t.to);
        r.put("receiverName", t.toName);
        r.put("content", t.content);
        r.put("bank", "E-money");
        return r;
    }

    // getQrPaymentInfoV2(QrPaymentInfoV2Request{amount, currency, content, pin, qrCode}) -> QrPaymentInfoV2Response:
    // an online-payment QR (QR_E_BPT) or a wallet QR; pending QR_PAYMENT_V2.
    static Object getQrPaymentInfoV2(Call c) {
        State st = c.state;
        Account a = c.account();
        Qr q = read(st, c.str("qrCode"));
        st.checkPin(a, c.str("pin"));
        int cur = q.amount != null ? q.currency : MoneyState.currency(c.str("currency"));
        BigDecimal amount = payAmount(q, c.str("amount"), cur);
        String toMsisdn = q.wallet != null ? q.wallet.msisdn : q.merchant != null ? q.merchant.wallet : null;
        if (q.wallet == a) throw new ApiError(11, "ERR_TRANSFER_TO_YOURSELF", "You cannot pay your own wallet");
        Txn t = MoneyState.open(st, a, "QR_PAYMENT_V2", amount, cur, BigDecimal.ZERO, MoneyState.GROUP_PAYMENT,
                "QR payment", creditWallet(toMsisdn));
        t.to = q.wallet != null ? q.wallet.msisdn : q.merchant != null ? q.merchant.id : q.accountId;
        t.toName = q.wallet != null ? q.wallet.name : q.merchant != null ? q.merchant.name : q.name;
        t.content = c.str("content") == null ? "" : c.str("content");
        return v2Reply(st, a, t);
    }

    // confirmQrPaymentV2(QrPaymentConfirmV2Request{transId, pin, otp}) -> QrPaymentConfirmV2Response
    static Object confirmQrPaymentV2(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), c.str("pin"), c.str("otp"), "QR_PAYMENT_V2");
        return v2Reply(c.state, a, t);
    }

    static Map<String, Object> khqrReply(State st, Account a, Txn t) {
        Map<String, Object> r = MoneyState.txnReply(st, a, t, MoneyState.message(t));
        MoneyState.Bank b = MoneyState.of(st).bank(String.valueOf(t.extra.get("bankCode")));
        r.put("tktCode", t.transId);
        r.put("phoneAccountNumber", t.to);
        r.put("content", t.content);
        r.put("serviceName", "KHQR " + b.shortName);
        r.put("accountName", t.toName);
        r.put("bankShortName", b.shortName);
        r.put("bankName", b.name);
        r.put("success", Txn.DONE.equals(t.status));
        r.put("localBankInfo", BankHandlers.localBank(b, false));
        r.put("paymentCode", t.to);
        r.put("senderMsisdn", a.msisdn);
        r.put("customerName", t.toName);
        r.put("serviceCode", "KHQR_LOCAL_BANK");
        r.put("allowChangeAmount", 0);
        return r;
    }

    // getKhqrPaymentInfo(KHQRPaymentInfoRequest{pin, currency, qrCode, amount, content}) -> KHQRPaymentInfoResponse:
    // a pending payment to another bank's KHQR account (fee of the bank).
    static Object getKhqrPaymentInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        Qr q = read(st, c.str("qrCode"));
        if (q.bank == null) throw new ApiError(30, "ERR_QR_INVALID", "This QR code is not a bank account's");
        st.checkPin(a, c.str("pin"));
        String holder = q.bank.accounts.get(q.account);
        if (holder == null) holder = BankHandlers.holder(q.bank, q.accountId);
        int cur = q.amount != null ? q.currency : MoneyState.currency(c.str("currency"));
        BigDecimal amount = payAmount(q, c.str("amount"), cur);
        Txn t = MoneyState.open(st, a, "KHQR_LOCAL_BANK", amount, cur, q.bank.fee(cur), MoneyState.GROUP_TRANSFER,
                "KHQR to " + q.bank.shortName, null);
        t.to = q.accountId;
        t.toName = holder;
        t.content = c.str("content") == null ? "" : c.str("content");
        t.extra.put("bankCode", q.bank.code);
        return khqrReply(st, a, t);
    }

    // confirmKhqrPayment(KHQRPaymentConfirmRequest{otp, transId}) -> KHQRPaymentConfirmResponse
    static Object confirmKhqrPayment(Call c) {
        Account a = c.account();
        Txn t = MoneyState.confirm(c, a, c.str("transId"), null, c.str("otp"), "KHQR_LOCAL_BANK");
        Map<String, Object> r = khqrReply(c.state, a, t);
        r.put("services", null);
        r.put("servicePaymentInfo", null);
        return r;
    }

    // getCrossborderTransferInfo(CrossboderTransferInfoRequest{qrCode, receivedAmount, currencyTransfer, content})
    // -> CrossborderTransferInfoResponse: the payee receives receivedAmount of its currency; the wallet pays
    // the equivalent in currencyTransfer plus a fee. Refused when the wallet's cross-border setting is off.
    static Object getCrossborderTransferInfo(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        Qr q = read(st, c.str("qrCode"));
        if (q.foreign == null) throw new ApiError(30, "ERR_QR_INVALID", "This QR code is not a cross-border one");
        if ("0".equals(ms.crossPayment.getOrDefault(a.msisdn, "1"))) {
            throw new ApiError(33, "ERR_CROSS_PAYMENT_DISABLED", "Cross-border payments are off for your wallet");
        }
        int cur = MoneyState.currency(c.str("currencyTransfer"));
        String recv = c.has("receivedAmount") ? c.str("receivedAmount") : q.amount;
        BigDecimal received;
        try {
            received = new BigDecimal(recv.trim());
        } catch (RuntimeException e) {
            throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount is not valid");
        }
        if (received.signum() <= 0) throw new ApiError(1, "ERR_AMOUNT_INVALID", "The amount is not valid");
        BigDecimal usd = received.divide(q.foreign.perUsd, 2, RoundingMode.UP);
        BigDecimal amount = ms.convert(usd, Account.USD, cur);
        if (amount.signum() <= 0) amount = cur == Account.KHR ? BigDecimal.valueOf(100) : new BigDecimal("0.01");
        BigDecimal fee = cur == Account.KHR ? BigDecimal.valueOf(2000) : new BigDecimal("0.50");
        Txn t = MoneyState.open(st, a, "TRANSFER_CROSS_BORDER", amount, cur, fee, MoneyState.GROUP_TRANSFER,
                "Cross-border payment", null);
        t.to = q.foreign.account;
        t.toName = q.foreign.name;
        t.content = c.str("content") == null ? "" : c.str("content");
        t.extra.put("received", received.stripTrailingZeros().toPlainString());
        t.extra.put("receiveCurrency", q.foreign.currencyCode);
        t.extra.put("rate", cur == Account.USD ? q.foreign.perUsd.toPlainString()
                : q.foreign.perUsd.divide(ms.khrPerUsd, 6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        t.extra.put("refId", "REF" + t.transId);
        Map<String, Object> r = Json.ok(MoneyState.message(t));
        r.put("accountNumberTransfer", a.msisdn);
        r.put("balance", Account.money(a.balance(cur), cur));
        r.put("content", t.content);
        r.put("currency", cur);
        r.put("currencyReceive", 2);
        r.put("currencyTransfer", cur);
        r.put("customerRefId", t.extra.get("refId"));
        r.put("exchangeRate", t.extra.get("rate"));
        r.put("expiredOtp", st.otpLifetimeSeconds);
        r.put("fee", Account.money(fee, cur));
        r.put("receiveAmount", t.extra.get("received"));
        r.put("receiverAccountNumber", t.to);
        r.put("receiverName", t.toName);
        r.put("requireOtp", t.requireOtp ? 1 : 0);
        r.put("tokenizerId", "TK" + t.transId);
        r.put("totalAmount", Account.money(t.total(), cur));
        r.put("transAmount", Account.money(amount, cur));
        r.put("transId", t.transId);
        r.put("transTime", t.created);
        r.put("transactionDateTime", MoneyState.dateTime(t.created));
        return r;
    }

    // transferQrCrossborder(TransferQrCrossborderRequest{transId, currencyTransfer, otp, pin}) -> TransferQrCrossborderResponse
    static Object transferQrCrossborder(Call c) {
        State st = c.state;
        Account a = c.account();
        Txn pend = MoneyState.pending(st, a, c.str("transId"), "TRANSFER_CROSS_BORDER");
        st.checkPin(a, c.str("pin"));
        Txn t = MoneyState.confirm(c, a, pend.transId, null, c.str("otp"), "TRANSFER_CROSS_BORDER");
        int cur = t.currency;
        Map<String, Object> r = Json.ok("Transaction successful");
        r.put("availBalanceAmount", Account.money(a.balance(cur), cur));
        r.put("availBalanceCurrency", MoneyState.code(cur));
        r.put("balance", Account.money(a.balance(cur), cur));
        r.put("content", t.content);
        r.put("currency", cur);
        r.put("currencyFee", MoneyState.code(cur));
        r.put("currencyReceive", String.valueOf(t.extra.get("receiveCurrency")));
        r.put("currencyTransfer", MoneyState.code(cur));
        r.put("customerRefId", String.valueOf(t.extra.get("refId")));
        r.put("exchangeRate", String.valueOf(t.extra.get("rate")));
        r.put("expiredOtp", 0);
        r.put("fee", Account.money(t.fee, cur));
        r.put("receivedAmount", String.valueOf(t.extra.get("received")));
        r.put("receiverAccountNumber", t.to);
        r.put("receiverName", t.toName);
        r.put("requireOtp", 0);
        r.put("tokenizerId", "TK" + t.transId);
        r.put("totalTransactionAmount", Account.money(t.total(), cur));
        r.put("transAmount", Account.money(t.amount, cur));
        r.put("transId", t.transId);
        r.put("transTime", t.done);
        r.put("transactionDateTime", MoneyState.dateTime(t.done));
        return r;
    }

    /** The msisdn parameter, which must be the caller's own. */
    static Account own(Call c) {
        Account a = c.account();
        if (c.has("msisdn") && c.state.findAccount(c.str("msisdn")) != a) {
            throw new ApiError(1, "ERR_PERMISSION_DENIED", "This is not your account");
        }
        return a;
    }

    // getCrossPaymentInfo(CustomerGetCrossPaymentInfoRequest{msisdn}) -> {crossPayment "1"/"0"}
    static Object getCrossPaymentInfo(Call c) {
        Account a = own(c);
        Map<String, Object> r = Json.ok();
        r.put("crossPayment", MoneyState.of(c.state).crossPayment.getOrDefault(a.msisdn, "1"));
        return r;
    }

    // setCrossPaymentInfo(CustomerSetCrossPaymentInfoRequest{msisdn, crossPayment}) -> BaseResponse
    static Object setCrossPaymentInfo(Call c) {
        Account a = own(c);
        String v = c.need("crossPayment");
        if (!"0".equals(v) && !"1".equals(v)) throw ApiError.missing("crossPayment");
        MoneyState.of(c.state).crossPayment.put(a.msisdn, v);
        return Json.ok("Your setting was saved");
    }

    /**
     * A PNG standing for the QR image (a pattern drawn from the string's bytes, not a scannable code: the
     * string itself comes back as qrCode).
     */
    static String png(String text) {
        try {
            int n = 29, scale = 8;
            BufferedImage img = new BufferedImage(n * scale, n * scale, BufferedImage.TYPE_INT_RGB);
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            for (int y = 0; y < n; y++) {
                for (int x = 0; x < n; x++) {
                    int i = y * n + x;
                    boolean on = ((bytes[i % bytes.length] >> (i % 8)) & 1) == 1;
                    boolean finder = (x < 7 && y < 7) || (x >= n - 7 && y < 7) || (x < 7 && y >= n - 7);
                    if (finder) on = x % 6 == 0 || y % 6 == 0 || ((x % (n - 7)) >= 2 && (x % (n - 7)) <= 4
                            && (y % (n - 7)) >= 2 && (y % (n - 7)) <= 4);
                    int rgb = on ? Color.BLACK.getRGB() : Color.WHITE.getRGB();
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) img.setRGB(x * scale + dx, y * scale + dy, rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // generateMyQr(GenMyQRRequest{qrCode, name, msisdn}) -> MyQrImageResponse{qrBase64, qrCode}: the caller's
    // wallet QR (static).
    static Object generateMyQr(Call c) {
        Account a = c.account();
        String qr = walletQr(a, Account.USD, null);
        Map<String, Object> r = Json.ok();
        r.put("qrBase64", png(qr));
        r.put("qrCode", qr);
        return r;
    }

    // getQrImage(GetQRImageRequest{qrCode, name, msisdn, amount, currency}) -> GetQrImageResponse{qrBase64}: the
    // caller's wallet QR with an amount (none for "0" / empty).
    static Object getQrImage(Call c) {
        Account a = c.account();
        int cur = MoneyState.currency(c.str("currency"));
        String amount = c.str("amount");
        boolean none = !MoneyState.positive(amount);
        String qr = walletQr(a, cur, none ? null : Account.money(MoneyState.amount(amount, cur), cur));
        Map<String, Object> r = Json.ok();
        r.put("qrBase64", png(qr));
        r.put("qrCode", qr);
        return r;
    }

    // linkQr(LinkQRRequest{qrCode}) -> BaseResponse: links an unlinked QR sticker to the caller's wallet.
    static Object linkQr(Call c) {
        State st = c.state;
        Account a = c.account();
        MoneyState ms = MoneyState.of(st);
        String raw = c.need("qrCode");
        String code = raw;
        if (raw.startsWith("00")) {
            Map<String, String> f = parseTlv(raw);
            String acc = f.containsKey("30") ? f.get("30") : f.get("29");
            if (acc == null) throw invalid();
            code = parseTlv(acc).getOrDefault("00", "");
            if (code.contains("@")) code = code.substring(0, code.lastIndexOf('@'));
        }
        if (!ms.stickers.containsKey(code)) throw new ApiError(30, "ERR_QR_INVALID", "This is not an E-money QR sticker");
        String owner = ms.stickers.get(code);
        if (owner != null && !owner.isEmpty()) {
            throw new ApiError(34, "ERR_QR_ALREADY_LINKED", owner.equals(a.msisdn)
                    ? "This QR sticker is already linked to your wallet" : "This QR sticker is linked to another wallet");
        }
        ms.stickers.put(code, a.msisdn);
        st.notify(a.msisdn, "Link QR", "QR sticker " + code + " is linked to your wallet", 1);
        return Json.ok("Your QR sticker is linked");
    }
}
