package com.jalrolix.vtt.vn.emoneycustomer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.databinding.AboutUsBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityAcledaWebviewBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityAutoRenewExchangeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityCashInBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityChangeDeviceBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityConfirmPaymentPassAppBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityESavingBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityEmoneyTransferBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityEshopDetailBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AddFeedbackActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AllServiceBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AngkorMilkPromotionCampaignBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AutoPaymentActivityBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BigPromotionBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BusTicketInfoPaymentBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BusTicketPinCodeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CashOutBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CashoutAgentBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChargeHistoryBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CreateFeedBackBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CrossborderTransferBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DetailPaymentListBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DetailPromotionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ESavingIntroBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EsavingInformationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EsavingTermOfUseBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeDataDetailBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeLinkAcledaBankBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeMoneyBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedBackBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedBackSentBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedbackFtthBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FishHunterBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FrequentlyAskedQuestionActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameGreatBunnyBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameListBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameWebViewBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHomeBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamoActivityBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftStoreBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GuidelineBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HistoryDetailBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HotShopDetailBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InformationProviderBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemforInSuranceAndGameActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkPassAppActivityBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.OtherFunctionActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecyclerLayoutBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ScanBarCodeBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VoucherDetailBinding;

/**
 * Maps a numeric layout id to the binding class for that layout. The only state is the static
 * layoutIds table, so all instances behave the same and hold no per-instance data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Shared by every instance and filled once in the static block below. 524 is only the starting
   * capacity; SparseIntArray grows when more keys are put, so this number sets no upper limit on
   * how many layouts can be registered.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(524);

  static {
    // Runs once when the class loads, before any instance can read layoutIds. Both calls write
    // into the same array, and a put on a key that already exists replaces its value, so if both
    // calls used the same key the second one's value would win.
    initLayoutIds();
    initLayoutIds2();
  }

  // Creates the binding for layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Cases 1 to 50 run in the alphabetical order of the layout names, from activity_about_us to
    // activity_insurace_and_game. Any id outside that range, including zero or a negative value,
    // skips every case and gets null back rather than an exception.
    switch(layoutId) {
        case  1: {
          // The check is written as constant.equals(tag), so a null tag is simply unequal and
          // reaches the throw below instead of raising a NullPointerException. The "_0" suffix is
          // part of the expected tag and must match exactly; a tag with any other suffix is
          // rejected for this id.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutUsBinding(bindingComponent, view);
          }
          // A mismatched tag means the view was not inflated from the layout this id names, so its
          // child views would not line up with the fields of the binding; failing here stops that
          // binding from being built at all. The message carries the tag actually received, so a
          // null tag shows up as "Received: null". Every case ends in a return or a throw, so
          // control never falls into the next case.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_acleda_webview_0".equals(tag)) {
            return new ActivityAcledaWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_acleda_webview is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_add_feedback_0".equals(tag)) {
            return new AddFeedbackActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_feedback is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_all_hot_service_0".equals(tag)) {
            return new AllServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_hot_service is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_angkor_milk_promotion_campaign_0".equals(tag)) {
            return new AngkorMilkPromotionCampaignBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_angkor_milk_promotion_campaign is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_auto_payment_0".equals(tag)) {
            // Several classes carry a numeric suffix, such as AutoPaymentActivityBinding2 or
            // BigPromotionBinding3; use the name exactly as imported, since a name without the
            // suffix is a different type.
            return new AutoPaymentActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_payment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_auto_renew_0".equals(tag)) {
            return new ActivityAutoRenewExchangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_renew is invalid. Received: " + tag);
        }
        case  8: {
          // Binding class names don't always follow the layout name: activity_bar_code builds
          // ScanBarCodeBinding2. The tag string, not the class name, decides which class a view
          // gets, so match on the tag when searching for a layout's case.
          if ("layout/activity_bar_code_0".equals(tag)) {
            return new ScanBarCodeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_code is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_big_promotion_0".equals(tag)) {
            return new BigPromotionBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_promotion is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_bus_ticket_info_payment_0".equals(tag)) {
            return new BusTicketInfoPaymentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_ticket_info_payment is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_bus_ticket_pin_code_0".equals(tag)) {
            return new BusTicketPinCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_ticket_pin_code is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_cash_in_0".equals(tag)) {
            return new ActivityCashInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_in is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_cash_out_0".equals(tag)) {
            return new CashOutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_cash_out_agent_0".equals(tag)) {
            return new CashoutAgentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out_agent is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_change_device_0".equals(tag)) {
            return new ActivityChangeDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_device is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_charge_history_0".equals(tag)) {
            return new ChargeHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_history is invalid. Received: " + tag);
        }
        case  17: {
          // activity_confirm_pass_app_condition builds LinkPassAppActivityBinding2, while the next
          // case builds ActivityConfirmPaymentPassAppBinding; the two layouts have similar names,
          // so check the tag before changing either class.
          if ("layout/activity_confirm_pass_app_condition_0".equals(tag)) {
            return new LinkPassAppActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_pass_app_condition is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_confirm_payment_pass_app_0".equals(tag)) {
            return new ActivityConfirmPaymentPassAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_payment_pass_app is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_create_feed_back_0".equals(tag)) {
            return new CreateFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_feed_back is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_crossborder_transfer_0".equals(tag)) {
            return new CrossborderTransferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crossborder_transfer is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_detail_payment_list_0".equals(tag)) {
            return new DetailPaymentListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_payment_list is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_detail_promotion_0".equals(tag)) {
            return new DetailPromotionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_promotion is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_detail_voucher_0".equals(tag)) {
            return new VoucherDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_voucher is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_emoney_transfer_0".equals(tag)) {
            return new ActivityEmoneyTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoney_transfer is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_esaving_0".equals(tag)) {
            return new ActivityESavingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_esaving is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_esaving_information_0".equals(tag)) {
            return new EsavingInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_esaving_information is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_esaving_intro_0".equals(tag)) {
            return new ESavingIntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_esaving_intro is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_esaving_term_of_use_0".equals(tag)) {
            return new EsavingTermOfUseBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_esaving_term_of_use is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_eshop_detail_0".equals(tag)) {
            return new ActivityEshopDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_eshop_detail is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_exchange_data_detail_0".equals(tag)) {
            return new ExchangeDataDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_data_detail is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_exchange_link_acleda_0".equals(tag)) {
            return new ExchangeLinkAcledaBankBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_link_acleda is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_exchange_money_0".equals(tag)) {
            return new ExchangeMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_money is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new FeedBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_feed_back_sent_0".equals(tag)) {
            return new FeedBackSentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_sent is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_feedback_ftth_0".equals(tag)) {
            return new FeedbackFtthBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_ftth is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_fish_hunter_0".equals(tag)) {
            return new FishHunterBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fish_hunter is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_frequently_0".equals(tag)) {
            return new FrequentlyAskedQuestionActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_frequently is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_game_great_bunny_0".equals(tag)) {
            return new GameGreatBunnyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_great_bunny is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_game_list_0".equals(tag)) {
            return new GameListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
        }
        case  40: {
          // activity_game_rework builds RecyclerLayoutBinding; renaming the layout means editing
          // both the tag string and the layout name in the error text, and renaming the class
          // means editing only the constructor call.
          if ("layout/activity_game_rework_0".equals(tag)) {
            return new RecyclerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_rework is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_game_web_view_0".equals(tag)) {
            return new GameWebViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_web_view is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_gami_home_0".equals(tag)) {
            return new GamiHomeBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gami_home is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_gamo_0".equals(tag)) {
            return new GamoActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gamo is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_gift_store_0".equals(tag)) {
            return new GiftStoreBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_store is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_guideline_0".equals(tag)) {
            return new GuidelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guideline is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_history_detail_0".equals(tag)) {
            return new HistoryDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_home_other_function_0".equals(tag)) {
            return new OtherFunctionActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_other_function is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_hot_shop_detail_0".equals(tag)) {
            return new HotShopDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_shop_detail is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_information_provider_0".equals(tag)) {
            return new InformationProviderBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_provider is invalid. Received: " + tag);
        }
        case  50: {
          // The tag must match the layout name letter for letter as activity_insurace_and_game;
          // changing the spelling here alone would make every view of this layout fail the check
          // and throw.
          if ("layout/activity_insurace_and_game_0".equals(tag)) {
            return new ItemforInSuranceAndGameActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurace_and_game is invalid. Received: " + tag);
        }
    }
    // Null, not an exception, is the answer for an id this method does not handle; callers must
    // check for it before using the result.
    return null;
  }


}
