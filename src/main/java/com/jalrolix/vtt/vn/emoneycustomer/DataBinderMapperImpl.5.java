package com.jalrolix.vtt.vn.emoneycustomer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AboutEMoneyItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BottomSheetBasicKhqrBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CardItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CashInAcledaCardBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CashOutBankItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChargeHistoryItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChargeHistoryItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DetailAutoPaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EmoneyTransferBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EshopItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeAcledaWebviewBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeMoneyBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeServiceBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedbackFtthBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentSignUpBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentSuccessTransactionBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HotServiceItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerVisibilityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InternetWifiBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemChooseBankBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemCashinAmountBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemPromotionCategoryBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding18;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkCashinBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkCashinBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkCashinItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillInvoiceItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfonePromotionAccountBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NumberAmountItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ProviderTransactionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.QrScannerBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RedeemFragmentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountConfirmationFragmentBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountSuccessBinding6;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ScanBarCodeFragmentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ScanScratchCardBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SearchLocationBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ServiceConfirmBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ServicePaymentConfirmBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ShareSuccessBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TextWithDividerBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionHistoryFilterBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VietnamTransactionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VietnamTransferMenuFragmentBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewAllPackageBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VisibilityRootBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.WebViewLuckyWheelBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.WebviewPromotionBinding;

/**
 * This part of the mapper handles only layout ids 201 to 250. Any other id gets null from
 * getBindingForLayout rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
    private final ViewDataBinding getBindingForLayout(DataBindingComponent e, View view, int i, Object tag) {
        // The cases run in alphabetical order of layout name, from fragment_provider_transaction
        // at 201 to item_feedback at 250. Each number is tied to its layout only by this table.
        // Renumbering a case, or putting a layout between two others, means the number, the tag
        // string and the binding class have to move together. Otherwise a view is checked against
        // the wrong layout.
        switch(i) {
            // Every case has the same shape: compare the tag, then either build the binding or
            // throw. So no id in the range falls through to the null return. The constant is the
            // receiver of equals, so a null tag is a plain mismatch rather than a
            // NullPointerException, and the message then ends in "Received: null".
            case 201: {
                // Only the tag with the _0 suffix is accepted. A root view tagged with this layout
                // name but any other suffix fails the check like any other mismatch.
                if ("layout/fragment_provider_transaction_0".equals(tag)) {
                    // The DataBindingComponent is handed to the binding as it was received; this
                    // method does not look at it or replace it.
                    return new ProviderTransactionBinding(e, view);
                }
                // Throwing here, instead of returning null, stops a view inflated from some other
                // layout from being wrapped by a binding built for this one. The message names the
                // layout without the "layout/" prefix and the "_0" suffix. For example, the
                // expected tag "layout/fragment_provider_transaction_0" is reported as
                // fragment_provider_transaction.
                throw new IllegalArgumentException("The tag for fragment_provider_transaction is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/fragment_qr_scanner_0".equals(tag)) {
                    return new QrScannerBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/fragment_saving_account_confirmation_0".equals(tag)) {
                    // This case and 216 construct an Impl class, while most cases construct a
                    // class without that suffix. The constructor call still takes the same
                    // component and view pair.
                    return new SavingAccountConfirmationFragmentBindingImpl(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_saving_account_confirmation is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/fragment_saving_account_successfully_0".equals(tag)) {
                    return new SavingAccountSuccessBinding6(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_saving_account_successfully is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/fragment_scan_bar_code_0".equals(tag)) {
                    return new ScanBarCodeFragmentBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_bar_code is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/fragment_scan_scratch_card_0".equals(tag)) {
                    return new ScanScratchCardBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_scratch_card is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/fragment_service_payment_confirmation_0".equals(tag)) {
                    return new ServicePaymentConfirmBinding4(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_payment_confirmation is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/fragment_share_image_0".equals(tag)) {
                    return new ShareSuccessBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_image is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/fragment_signup_0".equals(tag)) {
                    return new FragmentSignUpBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/fragment_success_transaction_0".equals(tag)) {
                    return new FragmentSuccessTransactionBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_success_transaction is invalid. Received: " + tag);
            }
            // The binding class is fixed by the case, not derived from the layout name.
            // fragment_topup_confirm creates ServiceConfirmBinding, and fragment_topup_success
            // below creates SuccessBinding2. Trace a layout by its tag string, not by guessing the
            // class from its name.
            case 211: {
                if ("layout/fragment_topup_confirm_0".equals(tag)) {
                    return new ServiceConfirmBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_topup_confirm is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/fragment_topup_success_0".equals(tag)) {
                    return new SuccessBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_topup_success is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/fragment_transaction_history_0".equals(tag)) {
                    return new TransactionHistoryFilterBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
            }
            // The layout fragment_upgrade_account_khqr creates BottomSheetBasicKhqrBinding. A
            // search for the layout name will not find the class name.
            case 214: {
                if ("layout/fragment_upgrade_account_khqr_0".equals(tag)) {
                    return new BottomSheetBasicKhqrBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upgrade_account_khqr is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/fragment_vietnam_transaction_0".equals(tag)) {
                    return new VietnamTransactionBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vietnam_transaction is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/fragment_vietnam_transfer_menu_0".equals(tag)) {
                    return new VietnamTransferMenuFragmentBindingImpl(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vietnam_transfer_menu is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/fragment_view_all_package_0".equals(tag)) {
                    return new ViewAllPackageBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_view_all_package is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/fragment_voucher_redeem_0".equals(tag)) {
                    return new RedeemFragmentBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_voucher_redeem is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/fragment_web_view_lucky_wheel_0".equals(tag)) {
                    return new WebViewLuckyWheelBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_view_lucky_wheel is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/fragment_webview_exchange_data_acleda_0".equals(tag)) {
                    return new ExchangeAcledaWebviewBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_webview_exchange_data_acleda is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/fragment_webview_my_promotion_0".equals(tag)) {
                    return new WebviewPromotionBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for fragment_webview_my_promotion is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/group_hot_promotion_0".equals(tag)) {
                    return new ItemPromotionCategoryBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for group_hot_promotion is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/group_hot_service_home_0".equals(tag)) {
                    return new HotServiceItemBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for group_hot_service_home is invalid. Received: " + tag);
            }
            case 224: {
                if ("layout/group_item_metfone_exchange_data_0".equals(tag)) {
                    return new ExchangeServiceBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for group_item_metfone_exchange_data is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/group_item_promotion_account_0".equals(tag)) {
                    return new MetfonePromotionAccountBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for group_item_promotion_account is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/item_about_emoney_0".equals(tag)) {
                    return new AboutEMoneyItemBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_about_emoney is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/item_account_internet_wifi_0".equals(tag)) {
                    return new InternetWifiBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for item_account_internet_wifi is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/item_account_single_text_0".equals(tag)) {
                    return new TextWithDividerBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_account_single_text is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/item_acleda_exchange_0".equals(tag)) {
                    return new ItemChooseBankBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_acleda_exchange is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/item_address_google_map_0".equals(tag)) {
                    return new SearchLocationBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for item_address_google_map is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/item_amount_0".equals(tag)) {
                    return new NumberAmountItemBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_amount is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/item_amount_link_bank_0".equals(tag)) {
                    return new LinkCashinItemBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_amount_link_bank is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/item_banking_0".equals(tag)) {
                    return new CashOutBankItemBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_banking is invalid. Received: " + tag);
            }
            // item_big_divider_line creates VisibilityRootBinding, while item_divider_line at 244
            // creates IntegerVisibilityBinding. The two divider layouts do not share a binding
            // class here, so a change to one pairing leaves the other case as it is.
            case 234: {
                if ("layout/item_big_divider_line_0".equals(tag)) {
                    return new VisibilityRootBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_big_divider_line is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/item_bill_extras_0".equals(tag)) {
                    return new MetfoneBillInvoiceItemBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_extras is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/item_card_link_directly_0".equals(tag)) {
                    return new CardItemBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_card_link_directly is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/item_cash_in_acleda_0".equals(tag)) {
                    return new CashInAcledaCardBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_cash_in_acleda is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/item_charge_history_mobile_0".equals(tag)) {
                    return new ChargeHistoryItemBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_charge_history_mobile is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/item_charge_history_more_0".equals(tag)) {
                    return new ChargeHistoryItemBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for item_charge_history_more is invalid. Received: " + tag);
            }
            // item_condition_account and item_condition_rank_account_profile at 241 create
            // LinkCashinBinding and LinkCashinBinding2, two separate classes.
            // item_condition_voucher at 242 creates ItemCashinAmountBinding. A shared stem in a
            // class name does not mean the layouts or their cases are interchangeable.
            case 240: {
                if ("layout/item_condition_account_0".equals(tag)) {
                    return new LinkCashinBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_condition_account is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/item_condition_rank_account_profile_0".equals(tag)) {
                    return new LinkCashinBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for item_condition_rank_account_profile is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/item_condition_voucher_0".equals(tag)) {
                    return new ItemCashinAmountBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_condition_voucher is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/item_detail_payment_0".equals(tag)) {
                    return new DetailAutoPaymentBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_payment is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/item_divider_line_0".equals(tag)) {
                    return new IntegerVisibilityBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_divider_line is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/item_emoney_transfer_header_0".equals(tag)) {
                    return new EmoneyTransferBinding3(e, view);
                }
                throw new IllegalArgumentException("The tag for item_emoney_transfer_header is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/item_emoney_transfer_recent_transaction_0".equals(tag)) {
                    return new ItemRecentTransactionBinding18(e, view);
                }
                throw new IllegalArgumentException("The tag for item_emoney_transfer_recent_transaction is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/item_eshop_0".equals(tag)) {
                    return new EshopItemBinding2(e, view);
                }
                throw new IllegalArgumentException("The tag for item_eshop is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/item_exchange_money_header_0".equals(tag)) {
                    return new ExchangeMoneyBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_exchange_money_header is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/item_exchange_money_recent_transaction_0".equals(tag)) {
                    return new RecentTransactionBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_exchange_money_recent_transaction is invalid. Received: " + tag);
            }
            case 250: {
                if ("layout/item_feedback_0".equals(tag)) {
                    return new FeedbackFtthBinding(e, view);
                }
                throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 201 to 250, since every case in the range either returns a
        // binding or throws. The caller has to handle null here as an unhandled id, not as a
        // failed tag check.
        return null;
    }
}
