package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeMoneyInfoRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ExchangeMoneyRequest;
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity;
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ExtrasState;
import stubserver.MoneyState;
import stubserver.Txn;

/**
 * The history the app opens from my Metfone's Internet tab (a followed home-internet account's History):
 * an earlier exchange listed under its day; a category without it shows no transactions, its own shows it again;
 * the dates chosen on the calendar; the row's detail, marked as a favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
    private static final String PHONE = "85588765447";

    @Test
    public void historyFiltersAndOpensADetail() {
        TransactionHistoryActivity history = history();
        View shown = history.getWindow().getDecorView();
        RecyclerView list = history.findViewById(R.id.transactionRecyclerView);
        AppRun.waitFor(() -> AppRun.shownText(list, "Exchange money") != null);
        Txn exchange = AppRun.server().state().txns.values().iterator().next();
        assertNotNull(AppRun.texts(list), AppRun.shownText(list, "TID: " + exchange.transId));
        assertNotNull(AppRun.texts(list), AppRun.shownText(list, "-5.00 US Dollar"));

        // a category the exchange is not in, then its own
        TabLayout tabs = history.findViewById(R.id.categoriesTabLayout);
        TabLayout.Tab other = null, own = null;
        for (int i = 1; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getTag().equals(exchange.groupId)) own = tabs.getTabAt(i);
            else if (other == null) other = tabs.getTabAt(i);
        }
        AppRun.pass(1_100);
        AppRun.tap(other.view);
        AppRun.waitFor(() -> AppRun.shownText(shown, "No transactions on these dates") != null);
        AppRun.pass(1_100);
        AppRun.tap(own.view);
        AppRun.waitFor(() -> AppRun.shownText(list, "Exchange money") != null);

        // the dates chosen on the calendar: yesterday to today
        AppRun.pass(1_100);
        AppRun.tap(history.findViewById(R.id.dateFilterLayout)); // the bar's dates control
        AppRun.tap(AppRun.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose dates"));
        AppRun.pass(100);
        View calendar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Calendar today = Calendar.getInstance(), yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        boolean monthBefore = yesterday.get(Calendar.MONTH) != today.get(Calendar.MONTH);
        if (monthBefore) AppRun.tap(arrow(calendar, "Previous month"));
        AppRun.tap(AppRun.row(calendar.findViewById(R.id.calendar_view), String.valueOf(yesterday.get(Calendar.DATE))));
        if (monthBefore) AppRun.tap(arrow(calendar, "Next month"));
        AppRun.tap(AppRun.row(calendar.findViewById(R.id.calendar_view), String.valueOf(today.get(Calendar.DATE))));
        String range = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(yesterday.getTime()) + " - "
                + new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(today.getTime());
        assertNotNull(AppRun.texts(calendar), AppRun.shownText(calendar, range));
        AppRun.tap(AppRun.shownText(calendar, "OK"));
        AppRun.waitFor(() -> AppRun.shownText(shown, "Choose dates") != null && AppRun.shownText(shown, range) != null
                && AppRun.shownText(list, "Exchange money") != null);

        // the row's detail; Favourite
        AppRun.pass(1_100);
        AppRun.tap(AppRun.row(list, "Exchange money"));
        TransactionHistoryDetailActivity detail = AppRun.next(TransactionHistoryDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.shownText(page, exchange.transId) != null);
        assertNotNull(AppRun.texts(page), AppRun.shownText(page, "Exchange money"));
        assertNotNull(AppRun.texts(page), AppRun.shownText(page, "-5 USD"));
        assertEquals("USD -> KHR", AppRun.value(page, detail.getString(R.string.content)));
        AppRun.pass(1_100);
        AppRun.tap(AppRun.shownText(page, "Favourite"));
        AppRun.waitFor(() -> "Successfully".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Set<String> favourites = MoneyState.of(AppRun.server().state()).favourites.get(PHONE);
        assertTrue(String.valueOf(favourites), favourites != null && favourites.contains(exchange.transId));
    }

    /** The phone turned with the calendar open: the history is made again and lists the exchange. */
    @Test
    public void aTurnWithTheCalendarOpenKeepsTheScreen() {
        TransactionHistoryActivity history = history();
        AppRun.waitFor(() -> AppRun.shownText(history.findViewById(R.id.transactionRecyclerView), "Exchange money") != null);
        AppRun.pass(1_100);
        AppRun.tap(history.findViewById(R.id.dateFilterLayout));
        AppRun.tap(AppRun.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose dates"));
        AppRun.pass(100);
        Activity made = AppRun.recreate(history); // as a turn of the phone does
        AppRun.waitFor(() -> AppRun.shownText(made.findViewById(R.id.transactionRecyclerView), "Exchange money") != null);
    }

    /**
     * Scrolled to its end, the list brings the next page; after another category and back to all, the end
     * brings page 2 again (not page 3): the 11th newest of 21 exchanges shows under the first page.
     */
    @Test
    public void pagingStartsAgainAfterACategoryChange() {
        TransactionHistoryActivity history = history(21, "1");
        View shown = history.getWindow().getDecorView();
        RecyclerView list = history.findViewById(R.id.transactionRecyclerView);
        AppRun.waitFor(() -> AppRun.shownText(list, "Exchange money") != null);
        Txn[] txns = AppRun.server().state().txns.values().toArray(new Txn[0]);
        String eleventhNewest = "TID: " + txns[txns.length - 11].transId;
        AppRun.pass(1_100);
        list.scrollBy(0, 200); // the user scrolls down to the end of the first page
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            list.scrollToPosition(1);
            return AppRun.shownText(list, eleventhNewest) != null;
        });

        // a category the exchanges are not in, then all again
        TabLayout tabs = history.findViewById(R.id.categoriesTabLayout);
        TabLayout.Tab other = null;
        for (int i = 1; i < tabs.getTabCount() && other == null; i++) {
            if (!tabs.getTabAt(i).getTag().equals(txns[0].groupId)) other = tabs.getTabAt(i);
        }
        AppRun.pass(1_100);
        AppRun.tap(other.view);
        AppRun.waitFor(() -> AppRun.shownText(shown, "No transactions on these dates") != null);
        AppRun.pass(1_100);
        AppRun.tap(tabs.getTabAt(0).view);
        AppRun.waitFor(() -> AppRun.shownText(list, "Exchange money") != null);
        assertTrue(AppRun.texts(list), AppRun.shownText(list, eleventhNewest) == null);
        AppRun.pass(1_100);
        list.scrollBy(0, 200);
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            list.scrollToPosition(1);
            return AppRun.shownText(list, eleventhNewest) != null;
        });
    }

    /** The calendar's arrow that says this. */
    private static View arrow(View calendar, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        calendar.findViewsWithText(found, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /**
     * A Metfone wallet that exchanged 5 USD earlier (as in ExchangeMoneyTest, through the app's own calls) and follows a home-internet
     * account (as in InternetWifiTest): home's Self-care tile, the Internet tab, the account's History.
     */
    private static TransactionHistoryActivity history() {
        return history(1, "5");
    }

    /** The same, with this many exchanges of this many US dollars. */
    private static TransactionHistoryActivity history(int exchanges, String usd) {
        AppRun.signIn(PHONE, "123456", 100, 400_000);
        MainActivity home = AppRun.home();
        ApiRepository api = RepositoryHolder.INSTANCE.provideApiRepository();
        for (int i = 0; i < exchanges; i++) {
            String transId = api.getExchangeMoneyInfo(new ExchangeMoneyInfoRequest("0", usd, "123456"))
                    .blockingGet().getTransId();
            api.exchangeMoney(new ExchangeMoneyRequest(transId, "123456", "")).blockingGet();
        }
        ExtrasState.of(AppRun.server().state()).player(AppRun.server().state().accounts.get(PHONE))
                .followedFtthAccounts.add("FTTH0002");
        AppRun.tapTile(home, "Self-care");
        MetfoneServicesActivity selfCare = AppRun.next(MetfoneServicesActivity.class);
        AppRun.pass(100);
        AppRun.tap(AppRun.row(selfCare.getWindow().getDecorView(), "Internet"));
        AppRun.settle(selfCare.findViewById(R.id.viewPager));
        RecyclerView accounts = selfCare.findViewById(R.id.accountRecycler);
        AppRun.waitFor(() -> {
            AppRun.pass(20);
            return AppRun.shownText(accounts, "Chan Sophea") != null;
        });
        AppRun.pass(1_100);
        AppRun.tap(accounts.getChildAt(0).findViewById(R.id.ivDropdown));
        AppRun.pass(1_100);
        AppRun.tap(accounts.getChildAt(0).findViewById(R.id.llHistory));
        return AppRun.next(TransactionHistoryActivity.class);
    }
}
