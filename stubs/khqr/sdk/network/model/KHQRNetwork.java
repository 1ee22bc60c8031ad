// Stand-in for the Bakong KHQR SDK (not served by any registry): KHQRNetwork.KHQRCurrency, the
// currencies of a KHQR code by their ISO 4217 numeric codes.
package khqr.sdk.network.model;

public final class KHQRNetwork {
    private KHQRNetwork() {
    }

    public enum KHQRCurrency {
        USD("840"),
        KHR("116");

        public final String code;

        KHQRCurrency(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
