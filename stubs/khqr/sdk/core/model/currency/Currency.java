// Stand-in for the Bakong KHQR SDK (not served by any registry): the currencies a KHQR code
// carries, by their ISO 4217 numeric codes, as the app compares them.
package khqr.sdk.core.model.currency;

public enum Currency {
    USD("840"),
    KHR("116");

    public final String code;

    Currency(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
