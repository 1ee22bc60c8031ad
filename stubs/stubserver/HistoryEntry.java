// Stand-in for the wallet server: one row of an account's transaction history (the app's TransactionHistory).
package stubserver;

import java.util.Map;

public final class HistoryEntry {
    public final String owner;
    public final Txn txn;
    /** "out" for the payer, "in" for the receiver. */
    public final String direction;
    public final String typeName;
    public final String serviceCode;
    public final String directionScreen;

    public HistoryEntry(String owner, Txn txn, String direction, String typeName, String serviceCode,
                        String directionScreen) {
        this.owner = owner;
        this.txn = txn;
        this.direction = direction;
        this.typeName = typeName;
        this.serviceCode = serviceCode;
        this.directionScreen = directionScreen;
    }

    public Map<String, Object> toJson(State state) {
        Account sender = state.accounts.get(txn.from);
        boolean out = "out".equals(direction);
        return Json.map(
                "transId", txn.transId,
                "transDate", txn.done != 0 ? txn.done : txn.created,
                "transTypeName", Json.localized(typeName),
                "currency", txn.currency,
                "currencyCode", txn.currency == Account.KHR ? "KHR" : "USD",
                "currencyName", txn.currency == Account.KHR ? "Riel" : "US Dollar",
                "amount", txn.amount.doubleValue(),
                "fee", out ? txn.fee.doubleValue() : 0.0,
                "transMsisdn", txn.from,
                "transCustName", sender == null ? null : sender.name,
                "benMsisdn", txn.to,
                "benCustName", txn.toName,
                "fullContent", typeName + ": " + txn.content,
                "transDirection", direction,
                "shortContent", txn.content, // the detail shows it under its own "Content" label
                "transDirectionScreen", directionScreen,
                "groupCode", txn.groupCode,
                "serviceCode", serviceCode,
                "refNo", txn.transId,
                "pinCode", "",
                "serial", "",
                "discount", 0.0);
    }
}
