package com.jalrolix.vtt.vn.emoneycustomer;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemNotificationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InternetWifiBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PackagePaymentItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AutoPaymentItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PincodeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionItemBinding7;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemTextButtonBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionAccountItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionAccountHistoryItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VoucherItemBinding6;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BankItemBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemGamiRankBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionItemBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangePackageItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ServiceItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BankItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InternetWifiFragmentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionCategoryItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GroupVoucherItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AutoRenewExchangeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RedeemPromotionItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VoucherItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RollOverItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ServiceVoucherItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VoucherItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PassAppVoucherItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountRecentTransactionBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChargeHistoryItemBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VoucherItemBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MobileItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PincodeNetworkBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VoucherItemBinding5;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MobileItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FaceMoneyItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankAccountInfoBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HotServiceItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TopUpLayoutBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AccountListBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ServiceBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentServicePaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SliderPromotionItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionItemBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BankTitleBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PurposeItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemSubChargeHistoryMoreBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VoucherServiceItemBindingImpl;

/**
 * Maps the layout ids 301-350 to their binding classes. Each id is paired with exactly one tag
 * string and one binding class. Moving a case number, a tag or a class breaks that pairing for
 * every view inflated from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids 301-350: checks the root view's tag and creates the matching binding.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
                                                     int layoutId, Object tag) {
    // The cases run contiguously from 301 to 350, and the layout names they check are in
    // alphabetical order. For example, item_sort_promotion (330) comes before
    // item_sort_promotion_line (331) and item_sort_voucher (332). A new case has to keep both the
    // number and the tag string it belongs to.
    switch(layoutId) {
      // Each case follows the same shape. It accepts only the exact string "layout/<name>_0" as
      // the root view's tag, and throws for anything else. A tag with any suffix other than _0 is
      // rejected.
      case 301: {
        // The literal's equals is called with the tag as the argument, so a null tag does not
        // throw NullPointerException here. It compares false, and the next line throws with
        // "Received: null".
        if ("layout/item_notification_0".equals(tag)) {
          // Every call builds a new binding around the given view, and nothing is cached. Calling
          // this twice for the same view gives two separate binding objects.
          return new ItemNotificationBinding(component, view);
        }
        // Throwing here stops a binding class from being attached to a view hierarchy whose tag
        // names a different layout. The message carries both the expected layout name and the tag
        // actually received.
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_package_internet_wifi_0".equals(tag)) {
          return new InternetWifiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_internet_wifi is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_package_payment_0".equals(tag)) {
          return new PackagePaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_payment is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_payment_list_0".equals(tag)) {
          return new AutoPaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_list is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_pincode_header_0".equals(tag)) {
          return new PincodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pincode_header is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_pincode_recent_transaction_0".equals(tag)) {
          return new RecentTransactionItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pincode_recent_transaction is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_profile_spinner_0".equals(tag)) {
          return new ItemTextButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_spinner is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_promotion_0".equals(tag)) {
          return new PromotionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_promotion_account_0".equals(tag)) {
          return new PromotionAccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_account is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_promotion_account_history_0".equals(tag)) {
          return new PromotionAccountHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_account_history is invalid. Received: " + tag);
      }
      // The binding class cannot be worked out from the layout name. Here
      // item_promotion_emoney_home maps to VoucherItemBinding6, and on the next case item_provider
      // maps to BankItemBinding3. Renaming a layout or a binding class means editing the tag
      // string, the message and the constructor call together.
      case 311: {
        if ("layout/item_promotion_emoney_home_0".equals(tag)) {
          return new VoucherItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_emoney_home is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_provider_0".equals(tag)) {
          return new BankItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_provider_header_0".equals(tag)) {
          return new LocalBankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_header is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_rank_gami_0".equals(tag)) {
          return new ItemGamiRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_gami is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_recent_transaction_0".equals(tag)) {
          return new RecentTransactionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_transaction is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_red_metfone_exchange_data_0".equals(tag)) {
          return new ExchangePackageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_metfone_exchange_data is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_register_internet_wifi_0".equals(tag)) {
          return new InternetWifiFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_internet_wifi is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_renew_exchange_0".equals(tag)) {
          return new AutoRenewExchangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_renew_exchange is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_roll_over_type_0".equals(tag)) {
          return new RollOverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roll_over_type is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_saving_account_0".equals(tag)) {
          return new SavingAccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saving_account is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_saving_account_recent_transactions_0".equals(tag)) {
          return new SavingAccountRecentTransactionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saving_account_recent_transactions is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_selfcare_mobile_0".equals(tag)) {
          return new MobileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selfcare_mobile is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_selfcare_mobile_child_0".equals(tag)) {
          return new MobileItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selfcare_mobile_child is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_service_all_service_0".equals(tag)) {
          return new HotServiceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_all_service is invalid. Received: " + tag);
      }
      // This case and case 338 construct classes whose names end in Impl, unlike the other cases.
      // They are still called with the same (component, view) pair as every other case.
      case 325: {
        if ("layout/item_service_of_dialog_0".equals(tag)) {
          return new VoucherServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_of_dialog is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_service_payment_header_0".equals(tag)) {
          return new ServiceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_payment_header is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_service_payment_recent_transaction_0".equals(tag)) {
          return new FragmentServicePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_payment_recent_transaction is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_services_payment_item_0".equals(tag)) {
          return new ServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_payment_item is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_single_text_0".equals(tag)) {
          return new PurposeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_text is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_sort_promotion_0".equals(tag)) {
          return new PromotionCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_promotion is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_sort_promotion_line_0".equals(tag)) {
          return new RedeemPromotionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_promotion_line is invalid. Received: " + tag);
      }
      // Case 330 creates PromotionCategoryItemBinding, case 331 creates
      // RedeemPromotionItemBinding, and this case creates ServiceVoucherItemBinding. Even
      // neighbouring layouts with related names map to unrelated class names, so each case must be
      // checked on its own.
      case 332: {
        if ("layout/item_sort_voucher_0".equals(tag)) {
          return new ServiceVoucherItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_voucher is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_sub_charge_history_more_0".equals(tag)) {
          return new ItemSubChargeHistoryMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_charge_history_more is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_sub_charge_history_single_0".equals(tag)) {
          return new ChargeHistoryItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_charge_history_single is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_telecom_0".equals(tag)) {
          return new PincodeNetworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telecom is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_telecom_value_0".equals(tag)) {
          return new FaceMoneyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_telecom_value is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_topup_header_0".equals(tag)) {
          return new TopUpLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topup_header is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_topup_recent_transaction_0".equals(tag)) {
          return new RecentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topup_recent_transaction is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new TransactionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_up_grate_home_0".equals(tag)) {
          return new SliderPromotionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_grate_home is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_vietnam_bank_0".equals(tag)) {
          return new BankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vietnam_bank is invalid. Received: " + tag);
      }
      // The header layout (342) and the item layout (341) for the same list map to different
      // classes. The same holds for 312/313, 322/323 and the paired header and recent_transaction
      // layouts. Swapping either tag would bind the wrong class to the row.
      case 342: {
        if ("layout/item_vietnam_bank_header_0".equals(tag)) {
          return new BankTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vietnam_bank_header is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_voucher_bottom_sheet_0".equals(tag)) {
          return new GroupVoucherItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_bottom_sheet is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_voucher_data_0".equals(tag)) {
          return new VoucherItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_data is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_voucher_in_payment_0".equals(tag)) {
          return new VoucherItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_in_payment is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_voucher_pass_app_0".equals(tag)) {
          return new PassAppVoucherItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_pass_app is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_voucher_promotion_0".equals(tag)) {
          return new VoucherItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_promotion is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_voucher_topup_0".equals(tag)) {
          return new VoucherItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_topup is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/layout_account_info_type_0".equals(tag)) {
          return new LocalBankAccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_info_type is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/layout_account_list_view_0".equals(tag)) {
          return new AccountListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_list_view is invalid. Received: " + tag);
      }
    }
    // A layoutId outside 301-350 matches no case and returns null, not an exception. Callers must
    // treat null as "not handled in this range". A non-null result always means the tag matched.
    return null;
  }
}
