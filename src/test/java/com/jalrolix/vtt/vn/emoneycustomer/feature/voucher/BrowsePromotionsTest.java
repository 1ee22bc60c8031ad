package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.AppRun;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion.DetailPromotionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J65: the promotion tab of home lists the server's promotions; a tap opens the promotion's detail. */
@RunWith(RobolectricTestRunner.class)
public class BrowsePromotionsTest {

    @Test
    public void promotionTabListsPromotionsAndOpensDetail() {
        AppRun.signIn("85512345678", "123456", 100, 400000);
        playServicesVersion();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.pass(1_100);
        main.findViewById(R.id.llPromotion).performClick();
        RecyclerView list = main.findViewById(R.id.rclPromtion);
        AppRun.pass(1_000);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppRun.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            AppRun.pass(100);
            return find(list, "Top up and get 10% bonus") != null;
        });
        RecyclerView firstGroup = list.getChildAt(0).findViewById(R.id.rcvPromotion);
        View item = firstGroup.getChildAt(0).findViewById(R.id.cv_promotion);
        AppRun.pass(1_100);
        item.performClick();
        DetailPromotionActivity detail = AppRun.next(DetailPromotionActivity.class);
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("Top up and get 10% bonus"));
    }

    /**
     * The manifest's com.google.android.gms.version meta-data is a reference (@integer/google_play_services_version);
     * Android hands the app the integer it names, Robolectric's manifest reading leaves it out.
     */
    static void playServicesVersion() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.ApplicationInfo info = org.robolectric.Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) info.metaData = new android.os.Bundle();
        info.metaData.putInt("com.google.android.gms.version", app.getResources().getInteger(R.integer.google_play_services_version));
    }

    private static View find(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), s);
                if (f != null) return f;
            }
        }
        return null;
    }
}
