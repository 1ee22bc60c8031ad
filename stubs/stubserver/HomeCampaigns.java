// Stand-in for the wallet server: the campaigns the home offers (HomeHandlers.homeInfo), per server: the
// promotions its register-promotion dialog offers. None by default; a test names the promotion codes.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class HomeCampaigns {

    private static final Map<State, HomeCampaigns> ALL = new WeakHashMap<>();

    /** The home campaigns of one server (made on first use). */
    public static HomeCampaigns of(State st) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(st, k -> new HomeCampaigns());
        }
    }

    /**
     * Codes of live promotions (ExtrasState.promos, redeemable through ExtrasState.promotionCodes) the home asks
     * the wallet to register for; a wallet is offered those it has not redeemed yet.
     */
    public final List<String> registerPromotions = new ArrayList<>();
}
