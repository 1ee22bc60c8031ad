// Stand-in for the wallet server: a transaction, from its "info" step (pending, transId handed to the app)
// through its confirm step (done: money moved, history rows for both sides).
package stubserver;

import java.math.BigDecimal;
import java.util.Map;

public final class Txn {
    public static final String PENDING = "PENDING", DONE = "DONE", CANCELLED = "CANCELLED";

    public final String transId;
    /** The app's transType / service code, e.g. TRANSFER_EMONEY, TRANSFER_NON_EMONEY. */
    public final String type;
    public final String from;
    public String to;
    public String toName;
    public final BigDecimal amount;
    public BigDecimal fee = BigDecimal.ZERO;
    /** What a voucher pays of the amount (the payer pays the rest). */
    public BigDecimal voucher = BigDecimal.ZERO;
    public final int currency;
    public String content = "";
    public String status = PENDING;
    public boolean requireOtp;
    public String privateCode;
    public long created = System.currentTimeMillis();
    public long done;
    /** History category (State.categories): 1 transfer, 2 payment, 3 top-up, 4 cash. */
    public int groupId = 1;
    public String groupCode = "TRANSFER";
    /** Extra fields an area wants to keep with its transaction. */
    public final Map<String, Object> extra = Json.map();

    Txn(String transId, String type, String from, BigDecimal amount, int currency) {
        this.transId = transId;
        this.type = type;
        this.from = from;
        this.amount = amount;
        this.currency = currency;
    }

    public BigDecimal total() {
        return amount.add(fee).subtract(voucher);
    }
}
