// Stand-in for the wallet server: the list of endpoint files. Each area adds one line here, its endpoints in
// its own *Handlers.java (register(method, handler) calls).
package stubserver;

final class Areas {
    private Areas() {}

    static void installAll(StubServer server) {
        AccountHandlers.install(server);
        HomeHandlers.install(server);
        TransferHandlers.install(server);
        BankHandlers.install(server);
        QrHandlers.install(server);
        PaymentHandlers.install(server);
        TelecomHandlers.install(server);
        SavingHandlers.install(server);
        NotificationHandlers.install(server);
        PromoHandlers.install(server);
        VoucherHandlers.install(server);
        GameHandlers.install(server);
        GamiHandlers.install(server);
        SelfcareHandlers.install(server);
        BusTicketHandlers.install(server);
        UpgradeHandlers.install(server);
    }
}
