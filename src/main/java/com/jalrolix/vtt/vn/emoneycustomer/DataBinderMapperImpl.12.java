package com.jalrolix.vtt.vn.emoneycustomer;

import java.util.HashMap;

/**
 * DataBinderMapper subclass for this app's package. Its nested LayoutIdLookup holds the table from
 * data binding layout tags to the matching R.layout ids. A layout that is absent from the table
 * simply has no entry, so a lookup by its tag finds nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  // Maps layout tags to layout resource ids.
  private static class LayoutIdLookup {

    /**
     * The capacity of 524 equals the number of put calls in the two fill methods: 500 plus 24.
     * java.util.HashMap rounds the capacity up to a power of two, which is 1024 buckets, and
     * resizes once the size passes 0.75 of that, which is 768. So all 524 entries go in without a
     * rehash. Up to 244 more layouts could be added before the first resize to 2048 buckets. That
     * resize would only cost time, not correctness, but raising the capacity along with the entry
     * count keeps the number meaningful. Only the reference is final; the map itself stays
     * mutable, and every entry is added by the fill methods below. HashMap has no synchronization,
     * so both fill methods must finish before any other thread reads from the map. A get for a tag
     * that was never put returns null, so a caller that unboxes the Integer to an int must check
     * for null first.
     */
    static final HashMap<String, Integer> ids = new HashMap<>(524);

    /**
     * Puts the first 500 tag-to-id pairs, in alphabetical order of key. HashMap ignores insertion
     * order, so the sorting only helps a reader find an entry. A new layout can go anywhere in
     * either method. Every key must be unique. A second put with the same key silently replaces
     * the earlier id, which leaves the map smaller than 524 and drops one layout's mapping.
     * Running this method twice is harmless, because each put stores the same id again under the
     * same key.
     */
    private static void fillLayoutIds() {
      // Every key follows one pattern: "layout/", then the layout resource name, then "_0". The
      // value is the R.layout field with that same name. For example, "layout/activity_about_us_0"
      // maps to R.layout.activity_about_us. Lookups match the whole string exactly, so a key that
      // differs by a single character from the tag being looked up finds nothing.
      ids.put("layout/activity_about_us_0", R.layout.activity_about_us);
      ids.put("layout/activity_acleda_webview_0", R.layout.activity_acleda_webview);
      ids.put("layout/activity_add_feedback_0", R.layout.activity_add_feedback);
      ids.put("layout/activity_all_hot_service_0", R.layout.activity_all_hot_service);
      ids.put("layout/activity_angkor_milk_promotion_campaign_0", R.layout.activity_angkor_milk_promotion_campaign);
      ids.put("layout/activity_auto_payment_0", R.layout.activity_auto_payment);
      ids.put("layout/activity_auto_renew_0", R.layout.activity_auto_renew);
      ids.put("layout/activity_bar_code_0", R.layout.activity_bar_code);
      ids.put("layout/activity_big_promotion_0", R.layout.activity_big_promotion);
      ids.put("layout/activity_bus_ticket_info_payment_0", R.layout.activity_bus_ticket_info_payment);
      ids.put("layout/activity_bus_ticket_pin_code_0", R.layout.activity_bus_ticket_pin_code);
      ids.put("layout/activity_cash_in_0", R.layout.activity_cash_in);
      ids.put("layout/activity_cash_out_0", R.layout.activity_cash_out);
      ids.put("layout/activity_cash_out_agent_0", R.layout.activity_cash_out_agent);
      ids.put("layout/activity_change_device_0", R.layout.activity_change_device);
      ids.put("layout/activity_charge_history_0", R.layout.activity_charge_history);
      ids.put("layout/activity_confirm_pass_app_condition_0", R.layout.activity_confirm_pass_app_condition);
      ids.put("layout/activity_confirm_payment_pass_app_0", R.layout.activity_confirm_payment_pass_app);
      ids.put("layout/activity_create_feed_back_0", R.layout.activity_create_feed_back);
      ids.put("layout/activity_crossborder_transfer_0", R.layout.activity_crossborder_transfer);
      ids.put("layout/activity_detail_payment_list_0", R.layout.activity_detail_payment_list);
      ids.put("layout/activity_detail_promotion_0", R.layout.activity_detail_promotion);
      ids.put("layout/activity_detail_voucher_0", R.layout.activity_detail_voucher);
      ids.put("layout/activity_emoney_transfer_0", R.layout.activity_emoney_transfer);
      ids.put("layout/activity_esaving_0", R.layout.activity_esaving);
      ids.put("layout/activity_esaving_information_0", R.layout.activity_esaving_information);
      ids.put("layout/activity_esaving_intro_0", R.layout.activity_esaving_intro);
      ids.put("layout/activity_esaving_term_of_use_0", R.layout.activity_esaving_term_of_use);
      ids.put("layout/activity_eshop_detail_0", R.layout.activity_eshop_detail);
      ids.put("layout/activity_exchange_data_detail_0", R.layout.activity_exchange_data_detail);
      ids.put("layout/activity_exchange_link_acleda_0", R.layout.activity_exchange_link_acleda);
      ids.put("layout/activity_exchange_money_0", R.layout.activity_exchange_money);
      ids.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      ids.put("layout/activity_feed_back_sent_0", R.layout.activity_feed_back_sent);
      ids.put("layout/activity_feedback_ftth_0", R.layout.activity_feedback_ftth);
      ids.put("layout/activity_fish_hunter_0", R.layout.activity_fish_hunter);
      ids.put("layout/activity_frequently_0", R.layout.activity_frequently);
      ids.put("layout/activity_game_great_bunny_0", R.layout.activity_game_great_bunny);
      ids.put("layout/activity_game_list_0", R.layout.activity_game_list);
      ids.put("layout/activity_game_rework_0", R.layout.activity_game_rework);
      ids.put("layout/activity_game_web_view_0", R.layout.activity_game_web_view);
      ids.put("layout/activity_gami_home_0", R.layout.activity_gami_home);
      ids.put("layout/activity_gamo_0", R.layout.activity_gamo);
      ids.put("layout/activity_gift_store_0", R.layout.activity_gift_store);
      ids.put("layout/activity_guideline_0", R.layout.activity_guideline);
      ids.put("layout/activity_history_detail_0", R.layout.activity_history_detail);
      ids.put("layout/activity_home_other_function_0", R.layout.activity_home_other_function);
      ids.put("layout/activity_hot_shop_detail_0", R.layout.activity_hot_shop_detail);
      ids.put("layout/activity_information_provider_0", R.layout.activity_information_provider);
      ids.put("layout/activity_insurace_and_game_0", R.layout.activity_insurace_and_game);
      ids.put("layout/activity_insurance_0", R.layout.activity_insurance);
      ids.put("layout/activity_insurance_detail_0", R.layout.activity_insurance_detail);
      ids.put("layout/activity_insurance_payment_0", R.layout.activity_insurance_payment);
      ids.put("layout/activity_khqr_transfer_0", R.layout.activity_khqr_transfer);
      ids.put("layout/activity_language_0", R.layout.activity_language);
      ids.put("layout/activity_link_bank_account_0", R.layout.activity_link_bank_account);
      ids.put("layout/activity_link_qr_0", R.layout.activity_link_qr);
      ids.put("layout/activity_list_game_new_0", R.layout.activity_list_game_new);
      ids.put("layout/activity_local_bank_transfer_0", R.layout.activity_local_bank_transfer);
      ids.put("layout/activity_lucky_dragon_0", R.layout.activity_lucky_dragon);
      ids.put("layout/activity_metfone_exchange_data_0", R.layout.activity_metfone_exchange_data);
      ids.put("layout/activity_metfone_services_0", R.layout.activity_metfone_services);
      ids.put("layout/activity_metfonebillpayment_0", R.layout.activity_metfonebillpayment);
      ids.put("layout/activity_my_profile_function_0", R.layout.activity_my_profile_function);
      ids.put("layout/activity_my_qr_0", R.layout.activity_my_qr);
      ids.put("layout/activity_nearby_agents_0", R.layout.activity_nearby_agents);
      ids.put("layout/activity_new_detail_0", R.layout.activity_new_detail);
      ids.put("layout/activity_new_insurance_request_0", R.layout.activity_new_insurance_request);
      ids.put("layout/activity_notification_0", R.layout.activity_notification);
      ids.put("layout/activity_notification_detail_0", R.layout.activity_notification_detail);
      ids.put("layout/activity_open_saving_account_0", R.layout.activity_open_saving_account);
      ids.put("layout/activity_pincode_0", R.layout.activity_pincode);
      ids.put("layout/activity_promotion_account_0", R.layout.activity_promotion_account);
      ids.put("layout/activity_promotion_account_history_0", R.layout.activity_promotion_account_history);
      ids.put("layout/activity_promotion_detail_0", R.layout.activity_promotion_detail);
      ids.put("layout/activity_provider_detail_web_view_0", R.layout.activity_provider_detail_web_view);
      ids.put("layout/activity_provider_transfer_0", R.layout.activity_provider_transfer);
      ids.put("layout/activity_qr_payment_0", R.layout.activity_qr_payment);
      ids.put("layout/activity_qr_payment_information_0", R.layout.activity_qr_payment_information);
      ids.put("layout/activity_register_ftth_0", R.layout.activity_register_ftth);
      ids.put("layout/activity_register_insurance_0", R.layout.activity_register_insurance);
      ids.put("layout/activity_register_link_acc_bakong_0", R.layout.activity_register_link_acc_bakong);
      ids.put("layout/activity_rules_lucky_amount_0", R.layout.activity_rules_lucky_amount);
      ids.put("layout/activity_saving_account_add_money_0", R.layout.activity_saving_account_add_money);
      ids.put("layout/activity_saving_account_information_0", R.layout.activity_saving_account_information);
      ids.put("layout/activity_search_location_0", R.layout.activity_search_location);
      ids.put("layout/activity_services_payment_0", R.layout.activity_services_payment);
      ids.put("layout/activity_setting_profile_0", R.layout.activity_setting_profile);
      ids.put("layout/activity_share_success_screen_0", R.layout.activity_share_success_screen);
      ids.put("layout/activity_successfully_register_link_acc_bakong_0", R.layout.activity_successfully_register_link_acc_bakong);
      ids.put("layout/activity_term_of_use_0", R.layout.activity_term_of_use);
      ids.put("layout/activity_topup_0", R.layout.activity_topup);
      ids.put("layout/activity_transaction_gami_0", R.layout.activity_transaction_gami);
      ids.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      ids.put("layout/activity_transaction_history_detail_0", R.layout.activity_transaction_history_detail);
      ids.put("layout/activity_transaction_lucky_amount_0", R.layout.activity_transaction_lucky_amount);
      ids.put("layout/activity_transfer_menu_0", R.layout.activity_transfer_menu);
      ids.put("layout/activity_turn_game_exchange_0", R.layout.activity_turn_game_exchange);
      ids.put("layout/activity_upgrade_gold_0", R.layout.activity_upgrade_gold);
      ids.put("layout/activity_upgradeaccount_0", R.layout.activity_upgradeaccount);
      ids.put("layout/activity_verify_0", R.layout.activity_verify);
      ids.put("layout/activity_vietnam_transfer_0", R.layout.activity_vietnam_transfer);
      ids.put("layout/activity_web_view_0", R.layout.activity_web_view);
      ids.put("layout/activity_webview_game_0", R.layout.activity_webview_game);
      ids.put("layout/activity_your_insurance_0", R.layout.activity_your_insurance);
      // Keys with the "bs_" prefix follow the same pattern. The prefix is part of the resource
      // name and stays inside the key.
      ids.put("layout/bs_dialog_request_detail_0", R.layout.bs_dialog_request_detail);
      ids.put("layout/bs_dialog_select_date_0", R.layout.bs_dialog_select_date);
      ids.put("layout/dialog_auto_renew_0", R.layout.dialog_auto_renew);
      ids.put("layout/dialog_cell_card_0", R.layout.dialog_cell_card);
      ids.put("layout/dialog_check_metfone_number_autorenew_0", R.layout.dialog_check_metfone_number_autorenew);
      ids.put("layout/dialog_choose_acleda_option_0", R.layout.dialog_choose_acleda_option);
      ids.put("layout/dialog_choose_bank_0", R.layout.dialog_choose_bank);
      ids.put("layout/dialog_choose_purpose_0", R.layout.dialog_choose_purpose);
      ids.put("layout/dialog_choose_service_for_voucher_0", R.layout.dialog_choose_service_for_voucher);
      ids.put("layout/dialog_confirm_redeem_0", R.layout.dialog_confirm_redeem);
      ids.put("layout/dialog_confirm_save_avatar_0", R.layout.dialog_confirm_save_avatar);
      ids.put("layout/dialog_date_filter_options_transaction_history_0", R.layout.dialog_date_filter_options_transaction_history);
      ids.put("layout/dialog_date_range_picker_0", R.layout.dialog_date_range_picker);
      ids.put("layout/dialog_error_exchange_package_0", R.layout.dialog_error_exchange_package);
      // The key repeats the resource name exactly as it is spelled. Renaming this layout file
      // means changing both the string and the R.layout reference, or the key and the id no longer
      // describe the same layout.
      ids.put("layout/dialog_failed_auto_dismis_after_two_milis_0", R.layout.dialog_failed_auto_dismis_after_two_milis);
      ids.put("layout/dialog_fragment_pin_code_confirmation_0", R.layout.dialog_fragment_pin_code_confirmation);
      ids.put("layout/dialog_fragment_survey_0", R.layout.dialog_fragment_survey);
      ids.put("layout/dialog_happy_combo_0", R.layout.dialog_happy_combo);
      ids.put("layout/dialog_input_otp_0", R.layout.dialog_input_otp);
      ids.put("layout/dialog_insurance_provider_0", R.layout.dialog_insurance_provider);
      ids.put("layout/dialog_interest_type_0", R.layout.dialog_interest_type);
      ids.put("layout/dialog_invite_friend_0", R.layout.dialog_invite_friend);
      ids.put("layout/dialog_khors_komnob_0", R.layout.dialog_khors_komnob);
      ids.put("layout/dialog_noti_update_app_0", R.layout.dialog_noti_update_app);
      ids.put("layout/dialog_noty_0", R.layout.dialog_noty);
      // This key and the "_v2" key on the next line are separate entries with separate ids. One
      // must not overwrite the other.
      ids.put("layout/dialog_option_normal_0", R.layout.dialog_option_normal);
      ids.put("layout/dialog_option_normal_v2_0", R.layout.dialog_option_normal_v2);
      ids.put("layout/dialog_package_ftth_0", R.layout.dialog_package_ftth);
      ids.put("layout/dialog_pass_app_result_0", R.layout.dialog_pass_app_result);
      ids.put("layout/dialog_promotion_ftth_0", R.layout.dialog_promotion_ftth);
      ids.put("layout/dialog_qr_add_voucher_fail_0", R.layout.dialog_qr_add_voucher_fail);
      ids.put("layout/dialog_qr_add_voucher_success_0", R.layout.dialog_qr_add_voucher_success);
      ids.put("layout/dialog_redeem_filter_0", R.layout.dialog_redeem_filter);
      ids.put("layout/dialog_redeem_pass_app_0", R.layout.dialog_redeem_pass_app);
      ids.put("layout/dialog_redeem_promotion_filter_0", R.layout.dialog_redeem_promotion_filter);
      ids.put("layout/dialog_register_bakong_0", R.layout.dialog_register_bakong);
      ids.put("layout/dialog_see_all_voucher_0", R.layout.dialog_see_all_voucher);
      ids.put("layout/dialog_select_date_range_0", R.layout.dialog_select_date_range);
      ids.put("layout/dialog_success_0", R.layout.dialog_success);
      ids.put("layout/dialog_top_up_scan_card_failed_0", R.layout.dialog_top_up_scan_card_failed);
      ids.put("layout/dialog_unlink_bank_account_0", R.layout.dialog_unlink_bank_account);
      ids.put("layout/dialog_upgrade_account_in_my_profile_0", R.layout.dialog_upgrade_account_in_my_profile);
      ids.put("layout/emoney_services_0", R.layout.emoney_services);
      ids.put("layout/feed_back_item_0", R.layout.feed_back_item);
      ids.put("layout/feed_back_sent_item_0", R.layout.feed_back_sent_item);
      ids.put("layout/fragment_acleda_cashin_amount_0", R.layout.fragment_acleda_cashin_amount);
      ids.put("layout/fragment_acleda_exchange_data_0", R.layout.fragment_acleda_exchange_data);
      ids.put("layout/fragment_automatic_payment_0", R.layout.fragment_automatic_payment);
      ids.put("layout/fragment_choose_card_0", R.layout.fragment_choose_card);
      ids.put("layout/fragment_choose_type_card_0", R.layout.fragment_choose_type_card);
      ids.put("layout/fragment_common_confirmation_0", R.layout.fragment_common_confirmation);
      ids.put("layout/fragment_common_confirmation_v2_0", R.layout.fragment_common_confirmation_v2);
      ids.put("layout/fragment_common_success_0", R.layout.fragment_common_success);
      ids.put("layout/fragment_confirmation_0", R.layout.fragment_confirmation);
      ids.put("layout/fragment_crossborder_transaction_0", R.layout.fragment_crossborder_transaction);
      ids.put("layout/fragment_esaving_recent_transactions_0", R.layout.fragment_esaving_recent_transactions);
      ids.put("layout/fragment_eshop_0", R.layout.fragment_eshop);
      ids.put("layout/fragment_explore_0", R.layout.fragment_explore);
      ids.put("layout/fragment_feedback_internet_wifi_0", R.layout.fragment_feedback_internet_wifi);
      ids.put("layout/fragment_feedback_mobile_0", R.layout.fragment_feedback_mobile);
      ids.put("layout/fragment_gami_history_0", R.layout.fragment_gami_history);
      ids.put("layout/fragment_gami_khmer_tour_0", R.layout.fragment_gami_khmer_tour);
      ids.put("layout/fragment_gami_lucky_box_0", R.layout.fragment_gami_lucky_box);
      ids.put("layout/fragment_gami_lunar_tour_0", R.layout.fragment_gami_lunar_tour);
      ids.put("layout/fragment_gami_om_touk_tour_0", R.layout.fragment_gami_om_touk_tour);
      ids.put("layout/fragment_gami_pchum_tour_0", R.layout.fragment_gami_pchum_tour);
      ids.put("layout/fragment_gami_rank_0", R.layout.fragment_gami_rank);
      ids.put("layout/fragment_gami_share_0", R.layout.fragment_gami_share);
      ids.put("layout/fragment_gift_detail_0", R.layout.fragment_gift_detail);
      ids.put("layout/fragment_guide_line_gami_0", R.layout.fragment_guide_line_gami);
      ids.put("layout/fragment_home_0", R.layout.fragment_home);
      ids.put("layout/fragment_home_promotion_0", R.layout.fragment_home_promotion);
      ids.put("layout/fragment_input_cash_in_amount_0", R.layout.fragment_input_cash_in_amount);
      ids.put("layout/fragment_internet_wifi_0", R.layout.fragment_internet_wifi);
      ids.put("layout/fragment_khqr_transaction_0", R.layout.fragment_khqr_transaction);
      ids.put("layout/fragment_link_qr_success_0", R.layout.fragment_link_qr_success);
      ids.put("layout/fragment_local_bank_transaction_0", R.layout.fragment_local_bank_transaction);
      ids.put("layout/fragment_metfone_bill_search_by_phone_0", R.layout.fragment_metfone_bill_search_by_phone);
      ids.put("layout/fragment_metfone_bill_search_invoice_0", R.layout.fragment_metfone_bill_search_invoice);
      ids.put("layout/fragment_metfone_gift_box_0", R.layout.fragment_metfone_gift_box);
      ids.put("layout/fragment_metfone_gift_box_page_0", R.layout.fragment_metfone_gift_box_page);
      ids.put("layout/fragment_metfone_gift_history_page_0", R.layout.fragment_metfone_gift_history_page);
      ids.put("layout/fragment_metfone_gift_home_0", R.layout.fragment_metfone_gift_home);
      ids.put("layout/fragment_metfone_gift_only_for_metfone_user_0", R.layout.fragment_metfone_gift_only_for_metfone_user);
      ids.put("layout/fragment_metfone_gift_redeem_succeed_0", R.layout.fragment_metfone_gift_redeem_succeed);
      ids.put("layout/fragment_metfone_gift_require_topup_0", R.layout.fragment_metfone_gift_require_topup);
      ids.put("layout/fragment_metfone_gift_scan_0", R.layout.fragment_metfone_gift_scan);
      ids.put("layout/fragment_metfone_gift_term_condition_0", R.layout.fragment_metfone_gift_term_condition);
      ids.put("layout/fragment_mobile_0", R.layout.fragment_mobile);
      ids.put("layout/fragment_new_exchange_list_package_0", R.layout.fragment_new_exchange_list_package);
      ids.put("layout/fragment_new_explore_0", R.layout.fragment_new_explore);
      ids.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      ids.put("layout/fragment_new_my_account_0", R.layout.fragment_new_my_account);
      ids.put("layout/fragment_pay_by_scratch_card_0", R.layout.fragment_pay_by_scratch_card);
      ids.put("layout/fragment_payment_service_0", R.layout.fragment_payment_service);
      ids.put("layout/fragment_provider_transaction_0", R.layout.fragment_provider_transaction);
      ids.put("layout/fragment_qr_scanner_0", R.layout.fragment_qr_scanner);
      ids.put("layout/fragment_saving_account_confirmation_0", R.layout.fragment_saving_account_confirmation);
      ids.put("layout/fragment_saving_account_successfully_0", R.layout.fragment_saving_account_successfully);
      ids.put("layout/fragment_scan_bar_code_0", R.layout.fragment_scan_bar_code);
      ids.put("layout/fragment_scan_scratch_card_0", R.layout.fragment_scan_scratch_card);
      ids.put("layout/fragment_service_payment_confirmation_0", R.layout.fragment_service_payment_confirmation);
      ids.put("layout/fragment_share_image_0", R.layout.fragment_share_image);
      ids.put("layout/fragment_signup_0", R.layout.fragment_signup);
      ids.put("layout/fragment_success_transaction_0", R.layout.fragment_success_transaction);
      ids.put("layout/fragment_topup_confirm_0", R.layout.fragment_topup_confirm);
      ids.put("layout/fragment_topup_success_0", R.layout.fragment_topup_success);
      ids.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      ids.put("layout/fragment_upgrade_account_khqr_0", R.layout.fragment_upgrade_account_khqr);
      ids.put("layout/fragment_vietnam_transaction_0", R.layout.fragment_vietnam_transaction);
      ids.put("layout/fragment_vietnam_transfer_menu_0", R.layout.fragment_vietnam_transfer_menu);
      ids.put("layout/fragment_view_all_package_0", R.layout.fragment_view_all_package);
      ids.put("layout/fragment_voucher_redeem_0", R.layout.fragment_voucher_redeem);
      ids.put("layout/fragment_web_view_lucky_wheel_0", R.layout.fragment_web_view_lucky_wheel);
      ids.put("layout/fragment_webview_exchange_data_acleda_0", R.layout.fragment_webview_exchange_data_acleda);
      ids.put("layout/fragment_webview_my_promotion_0", R.layout.fragment_webview_my_promotion);
      ids.put("layout/group_hot_promotion_0", R.layout.group_hot_promotion);
      ids.put("layout/group_hot_service_home_0", R.layout.group_hot_service_home);
      ids.put("layout/group_item_metfone_exchange_data_0", R.layout.group_item_metfone_exchange_data);
      ids.put("layout/group_item_promotion_account_0", R.layout.group_item_promotion_account);
      ids.put("layout/item_about_emoney_0", R.layout.item_about_emoney);
      ids.put("layout/item_account_internet_wifi_0", R.layout.item_account_internet_wifi);
      ids.put("layout/item_account_single_text_0", R.layout.item_account_single_text);
      ids.put("layout/item_acleda_exchange_0", R.layout.item_acleda_exchange);
      ids.put("layout/item_address_google_map_0", R.layout.item_address_google_map);
      ids.put("layout/item_amount_0", R.layout.item_amount);
      ids.put("layout/item_amount_link_bank_0", R.layout.item_amount_link_bank);
      ids.put("layout/item_banking_0", R.layout.item_banking);
      ids.put("layout/item_big_divider_line_0", R.layout.item_big_divider_line);
      ids.put("layout/item_bill_extras_0", R.layout.item_bill_extras);
      ids.put("layout/item_card_link_directly_0", R.layout.item_card_link_directly);
      ids.put("layout/item_cash_in_acleda_0", R.layout.item_cash_in_acleda);
      ids.put("layout/item_charge_history_mobile_0", R.layout.item_charge_history_mobile);
      ids.put("layout/item_charge_history_more_0", R.layout.item_charge_history_more);
      ids.put("layout/item_condition_account_0", R.layout.item_condition_account);
      ids.put("layout/item_condition_rank_account_profile_0", R.layout.item_condition_rank_account_profile);
      ids.put("layout/item_condition_voucher_0", R.layout.item_condition_voucher);
      ids.put("layout/item_detail_payment_0", R.layout.item_detail_payment);
      ids.put("layout/item_divider_line_0", R.layout.item_divider_line);
      ids.put("layout/item_emoney_transfer_header_0", R.layout.item_emoney_transfer_header);
      ids.put("layout/item_emoney_transfer_recent_transaction_0", R.layout.item_emoney_transfer_recent_transaction);
      ids.put("layout/item_eshop_0", R.layout.item_eshop);
      ids.put("layout/item_exchange_money_header_0", R.layout.item_exchange_money_header);
      ids.put("layout/item_exchange_money_recent_transaction_0", R.layout.item_exchange_money_recent_transaction);
      ids.put("layout/item_feedback_0", R.layout.item_feedback);
      ids.put("layout/item_for_other_function_0", R.layout.item_for_other_function);
      ids.put("layout/item_gami_box_shop_0", R.layout.item_gami_box_shop);
      ids.put("layout/item_gami_collection_0", R.layout.item_gami_collection);
      ids.put("layout/item_gami_contact_0", R.layout.item_gami_contact);
      ids.put("layout/item_gami_exchange_0", R.layout.item_gami_exchange);
      ids.put("layout/item_gami_mission_0", R.layout.item_gami_mission);
      ids.put("layout/item_gami_prize_open_box_0", R.layout.item_gami_prize_open_box);
      ids.put("layout/item_gami_your_box_0", R.layout.item_gami_your_box);
      ids.put("layout/item_gami_your_prize_0", R.layout.item_gami_your_prize);
      ids.put("layout/item_gamo_card_0", R.layout.item_gamo_card);
      ids.put("layout/item_gc_insurance_recent_transaction_0", R.layout.item_gc_insurance_recent_transaction);
      ids.put("layout/item_header_date_history_promotion_account_0", R.layout.item_header_date_history_promotion_account);
      ids.put("layout/item_history_detail_0", R.layout.item_history_detail);
      ids.put("layout/item_history_gami_0", R.layout.item_history_gami);
      ids.put("layout/item_history_gem_0", R.layout.item_history_gem);
      ids.put("layout/item_hm_group_all_service_0", R.layout.item_hm_group_all_service);
      // "item_hot_promotion" here and "item_hot_promotions" on the next line differ by one letter.
      // Both are needed as separate keys, because an exact-match lookup never treats one as the
      // other.
      ids.put("layout/item_hot_promotion_0", R.layout.item_hot_promotion);
      ids.put("layout/item_hot_promotions_0", R.layout.item_hot_promotions);
      ids.put("layout/item_hot_service_0", R.layout.item_hot_service);
      ids.put("layout/item_hotdeal_new_0", R.layout.item_hotdeal_new);
      ids.put("layout/item_info_line_0", R.layout.item_info_line);
      ids.put("layout/item_info_line_history_0", R.layout.item_info_line_history);
      ids.put("layout/item_info_line_right_color_0", R.layout.item_info_line_right_color);
      ids.put("layout/item_information_provider_0", R.layout.item_information_provider);
      ids.put("layout/item_insurance_0", R.layout.item_insurance);
      ids.put("layout/item_interest_rate_0", R.layout.item_interest_rate);
      ids.put("layout/item_key_word_0", R.layout.item_key_word);
      ids.put("layout/item_keypad_0", R.layout.item_keypad);
      ids.put("layout/item_link_new_bank_0", R.layout.item_link_new_bank);
      ids.put("layout/item_linkable_bank_0", R.layout.item_linkable_bank);
      ids.put("layout/item_linked_card_0", R.layout.item_linked_card);
      ids.put("layout/item_list_insurances_0", R.layout.item_list_insurances);
      ids.put("layout/item_local_bank_0", R.layout.item_local_bank);
      ids.put("layout/item_local_bank_header_0", R.layout.item_local_bank_header);
      ids.put("layout/item_location_address_0", R.layout.item_location_address);
      ids.put("layout/item_medium_divider_line_0", R.layout.item_medium_divider_line);
      ids.put("layout/item_metfone_bill_invoice_detail_0", R.layout.item_metfone_bill_invoice_detail);
      ids.put("layout/item_metfone_exchange_data_0", R.layout.item_metfone_exchange_data);
      ids.put("layout/item_metfone_gift_box_0", R.layout.item_metfone_gift_box);
      ids.put("layout/item_metfone_history_gift_0", R.layout.item_metfone_history_gift);
      ids.put("layout/item_metfonebillpayment_extras_0", R.layout.item_metfonebillpayment_extras);
      // This key spells the name the same way R.layout.item_metfontbillpayment_footer does. The
      // two must stay identical, so any change to the spelling has to be made in both places.
      ids.put("layout/item_metfontbillpayment_footer_0", R.layout.item_metfontbillpayment_footer);
      ids.put("layout/item_my_gift_0", R.layout.item_my_gift);
      ids.put("layout/item_my_profile_user_0", R.layout.item_my_profile_user);
      // "layout/item_new_0" is a full key of its own, not a prefix of "layout/item_new_account_0"
      // on the next line. A HashMap lookup never matches a partial key.
      ids.put("layout/item_new_0", R.layout.item_new);
      ids.put("layout/item_new_account_0", R.layout.item_new_account);
      ids.put("layout/item_new_cash_in_acleda_0", R.layout.item_new_cash_in_acleda);
      ids.put("layout/item_new_hot_promotion_0", R.layout.item_new_hot_promotion);
      ids.put("layout/item_new_linked_card_0", R.layout.item_new_linked_card);
      ids.put("layout/item_new_service_home_0", R.layout.item_new_service_home);
      ids.put("layout/item_notification_0", R.layout.item_notification);
      ids.put("layout/item_package_internet_wifi_0", R.layout.item_package_internet_wifi);
      ids.put("layout/item_package_payment_0", R.layout.item_package_payment);
      ids.put("layout/item_payment_list_0", R.layout.item_payment_list);
      ids.put("layout/item_pincode_header_0", R.layout.item_pincode_header);
      ids.put("layout/item_pincode_recent_transaction_0", R.layout.item_pincode_recent_transaction);
      ids.put("layout/item_profile_spinner_0", R.layout.item_profile_spinner);
      ids.put("layout/item_promotion_0", R.layout.item_promotion);
      ids.put("layout/item_promotion_account_0", R.layout.item_promotion_account);
      ids.put("layout/item_promotion_account_history_0", R.layout.item_promotion_account_history);
      ids.put("layout/item_promotion_emoney_home_0", R.layout.item_promotion_emoney_home);
      ids.put("layout/item_provider_0", R.layout.item_provider);
      ids.put("layout/item_provider_header_0", R.layout.item_provider_header);
      ids.put("layout/item_rank_gami_0", R.layout.item_rank_gami);
      ids.put("layout/item_recent_transaction_0", R.layout.item_recent_transaction);
      ids.put("layout/item_red_metfone_exchange_data_0", R.layout.item_red_metfone_exchange_data);
      ids.put("layout/item_register_internet_wifi_0", R.layout.item_register_internet_wifi);
      ids.put("layout/item_renew_exchange_0", R.layout.item_renew_exchange);
      ids.put("layout/item_roll_over_type_0", R.layout.item_roll_over_type);
      ids.put("layout/item_saving_account_0", R.layout.item_saving_account);
      ids.put("layout/item_saving_account_recent_transactions_0", R.layout.item_saving_account_recent_transactions);
      ids.put("layout/item_selfcare_mobile_0", R.layout.item_selfcare_mobile);
      ids.put("layout/item_selfcare_mobile_child_0", R.layout.item_selfcare_mobile_child);
      ids.put("layout/item_service_all_service_0", R.layout.item_service_all_service);
      ids.put("layout/item_service_of_dialog_0", R.layout.item_service_of_dialog);
      ids.put("layout/item_service_payment_header_0", R.layout.item_service_payment_header);
      ids.put("layout/item_service_payment_recent_transaction_0", R.layout.item_service_payment_recent_transaction);
      ids.put("layout/item_services_payment_item_0", R.layout.item_services_payment_item);
      ids.put("layout/item_single_text_0", R.layout.item_single_text);
      ids.put("layout/item_sort_promotion_0", R.layout.item_sort_promotion);
      ids.put("layout/item_sort_promotion_line_0", R.layout.item_sort_promotion_line);
      ids.put("layout/item_sort_voucher_0", R.layout.item_sort_voucher);
      ids.put("layout/item_sub_charge_history_more_0", R.layout.item_sub_charge_history_more);
      ids.put("layout/item_sub_charge_history_single_0", R.layout.item_sub_charge_history_single);
      ids.put("layout/item_telecom_0", R.layout.item_telecom);
      ids.put("layout/item_telecom_value_0", R.layout.item_telecom_value);
      ids.put("layout/item_topup_header_0", R.layout.item_topup_header);
      ids.put("layout/item_topup_recent_transaction_0", R.layout.item_topup_recent_transaction);
      ids.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      ids.put("layout/item_up_grate_home_0", R.layout.item_up_grate_home);
      ids.put("layout/item_vietnam_bank_0", R.layout.item_vietnam_bank);
      ids.put("layout/item_vietnam_bank_header_0", R.layout.item_vietnam_bank_header);
      ids.put("layout/item_voucher_bottom_sheet_0", R.layout.item_voucher_bottom_sheet);
      ids.put("layout/item_voucher_data_0", R.layout.item_voucher_data);
      ids.put("layout/item_voucher_in_payment_0", R.layout.item_voucher_in_payment);
      ids.put("layout/item_voucher_pass_app_0", R.layout.item_voucher_pass_app);
      ids.put("layout/item_voucher_promotion_0", R.layout.item_voucher_promotion);
      ids.put("layout/item_voucher_topup_0", R.layout.item_voucher_topup);
      // The word "layout" appears twice here. "layout/" is the fixed key prefix, and "layout_" is
      // the start of the resource name itself. Dropping either one breaks the match with
      // R.layout.layout_account_info_type.
      ids.put("layout/layout_account_info_type_0", R.layout.layout_account_info_type);
      ids.put("layout/layout_account_list_view_0", R.layout.layout_account_list_view);
      ids.put("layout/layout_account_view_0", R.layout.layout_account_view);
      ids.put("layout/layout_address_0", R.layout.layout_address);
      ids.put("layout/layout_agents_nearby_info_0", R.layout.layout_agents_nearby_info);
      ids.put("layout/layout_amount_link_bank_0", R.layout.layout_amount_link_bank);
      ids.put("layout/layout_automatic_payment_0", R.layout.layout_automatic_payment);
      ids.put("layout/layout_bakong_toolbar_0", R.layout.layout_bakong_toolbar);
      ids.put("layout/layout_base_profile_spinner_0", R.layout.layout_base_profile_spinner);
      ids.put("layout/layout_base_tooltip_0", R.layout.layout_base_tooltip);
      ids.put("layout/layout_bottom_input_amount_0", R.layout.layout_bottom_input_amount);
      ids.put("layout/layout_cash_in_0", R.layout.layout_cash_in);
      ids.put("layout/layout_common_service_toolbar_0", R.layout.layout_common_service_toolbar);
      // The "_new" variant is a separate layout with its own id. It does not replace the entry on
      // the line above.
      ids.put("layout/layout_common_service_toolbar_new_0", R.layout.layout_common_service_toolbar_new);
      ids.put("layout/layout_confirm_big_money_pass_app_0", R.layout.layout_confirm_big_money_pass_app);
      ids.put("layout/layout_confirm_link_pass_app_0", R.layout.layout_confirm_link_pass_app);
      ids.put("layout/layout_confirm_open_saving_account_0", R.layout.layout_confirm_open_saving_account);
      ids.put("layout/layout_confirm_payment_pass_app_0", R.layout.layout_confirm_payment_pass_app);
      ids.put("layout/layout_confirm_saving_account_add_money_0", R.layout.layout_confirm_saving_account_add_money);
      ids.put("layout/layout_confirm_saving_account_finalize_0", R.layout.layout_confirm_saving_account_finalize);
      ids.put("layout/layout_confirmation_bigpromotion_0", R.layout.layout_confirmation_bigpromotion);
      ids.put("layout/layout_confirmation_bus_ticket_payment_0", R.layout.layout_confirmation_bus_ticket_payment);
      ids.put("layout/layout_confirmation_buy_gamo_0", R.layout.layout_confirmation_buy_gamo);
      ids.put("layout/layout_confirmation_buy_promotion_account_0", R.layout.layout_confirmation_buy_promotion_account);
      ids.put("layout/layout_confirmation_cashin_acleda_0", R.layout.layout_confirmation_cashin_acleda);
      ids.put("layout/layout_confirmation_insurance_0", R.layout.layout_confirmation_insurance);
      ids.put("layout/layout_confirmation_khqr_transaction_detail_0", R.layout.layout_confirmation_khqr_transaction_detail);
      ids.put("layout/layout_confirmation_metfone_exchange_data_0", R.layout.layout_confirmation_metfone_exchange_data);
      ids.put("layout/layout_confirmation_online_payment_0", R.layout.layout_confirmation_online_payment);
      ids.put("layout/layout_confirmation_service_payment_detail_0", R.layout.layout_confirmation_service_payment_detail);
      ids.put("layout/layout_confirmation_service_payment_detail_transfer_0", R.layout.layout_confirmation_service_payment_detail_transfer);
      ids.put("layout/layout_confirmation_transaction_detail_cash_in_bank_0", R.layout.layout_confirmation_transaction_detail_cash_in_bank);
      ids.put("layout/layout_confirmation_transaction_detail_cash_out_0", R.layout.layout_confirmation_transaction_detail_cash_out);
      ids.put("layout/layout_confirmation_transaction_detail_emoney_transfer_0", R.layout.layout_confirmation_transaction_detail_emoney_transfer);
      ids.put("layout/layout_confirmation_transaction_detail_local_bank_transfer_0", R.layout.layout_confirmation_transaction_detail_local_bank_transfer);
      ids.put("layout/layout_confirmation_transaction_detail_qr_crossborder_payment_0", R.layout.layout_confirmation_transaction_detail_qr_crossborder_payment);
      ids.put("layout/layout_confirmation_transaction_detail_qr_payment_0", R.layout.layout_confirmation_transaction_detail_qr_payment);
      ids.put("layout/layout_confirmation_transaction_detail_vn_bank_transfer_0", R.layout.layout_confirmation_transaction_detail_vn_bank_transfer);
      ids.put("layout/layout_confirmation_transaction_gift_0", R.layout.layout_confirmation_transaction_gift);
      ids.put("layout/layout_confirmation_transfer_to_provider_0", R.layout.layout_confirmation_transfer_to_provider);
      ids.put("layout/layout_content_0", R.layout.layout_content);
      ids.put("layout/layout_dob_0", R.layout.layout_dob);
      ids.put("layout/layout_exchange_money_0", R.layout.layout_exchange_money);
      ids.put("layout/layout_exchange_money_confirmation_0", R.layout.layout_exchange_money_confirmation);
      ids.put("layout/layout_exchange_money_success_0", R.layout.layout_exchange_money_success);
      ids.put("layout/layout_exchange_turn_success_0", R.layout.layout_exchange_turn_success);
      ids.put("layout/layout_face_value_money_0", R.layout.layout_face_value_money);
      ids.put("layout/layout_footer_gami_tour_0", R.layout.layout_footer_gami_tour);
      ids.put("layout/layout_fullname_0", R.layout.layout_fullname);
      ids.put("layout/layout_game_item_0", R.layout.layout_game_item);
      ids.put("layout/layout_gami_bot_0", R.layout.layout_gami_bot);
      ids.put("layout/layout_gami_confirmation_0", R.layout.layout_gami_confirmation);
      ids.put("layout/layout_gami_khmer_new_year_0", R.layout.layout_gami_khmer_new_year);
      ids.put("layout/layout_gami_lucky_box_0", R.layout.layout_gami_lucky_box);
      ids.put("layout/layout_gami_lunar_new_year_0", R.layout.layout_gami_lunar_new_year);
      ids.put("layout/layout_gami_magic_wheel_0", R.layout.layout_gami_magic_wheel);
      ids.put("layout/layout_gami_om_touk_0", R.layout.layout_gami_om_touk);
      ids.put("layout/layout_gami_pchum_ben_0", R.layout.layout_gami_pchum_ben);
      ids.put("layout/layout_gami_tab_collection_0", R.layout.layout_gami_tab_collection);
      ids.put("layout/layout_gami_tab_your_box_0", R.layout.layout_gami_tab_your_box);
      ids.put("layout/layout_gamo_serial_pin_0", R.layout.layout_gamo_serial_pin);
      ids.put("layout/layout_gem_process_lucky_box_0", R.layout.layout_gem_process_lucky_box);
      ids.put("layout/layout_gender_0", R.layout.layout_gender);
      ids.put("layout/layout_gift_item_0", R.layout.layout_gift_item);
      ids.put("layout/layout_header_gami_0", R.layout.layout_header_gami);
      ids.put("layout/layout_history_bus_ticket_0", R.layout.layout_history_bus_ticket);
      ids.put("layout/layout_history_buy_lucky_dragon_0", R.layout.layout_history_buy_lucky_dragon);
      ids.put("layout/layout_history_exchange_turn_0", R.layout.layout_history_exchange_turn);
      ids.put("layout/layout_history_game_fish_hunter_0", R.layout.layout_history_game_fish_hunter);
      ids.put("layout/layout_history_lucky_amount_0", R.layout.layout_history_lucky_amount);
      ids.put("layout/layout_history_payout_lucky_dragon_0", R.layout.layout_history_payout_lucky_dragon);
      ids.put("layout/layout_history_refund_transaction_0", R.layout.layout_history_refund_transaction);
      ids.put("layout/layout_history_tel_link_khqr_in_0", R.layout.layout_history_tel_link_khqr_in);
      ids.put("layout/layout_history_tel_link_khqr_out_0", R.layout.layout_history_tel_link_khqr_out);
      ids.put("layout/layout_idnumber_0", R.layout.layout_idnumber);
      ids.put("layout/layout_imageview_slider_0", R.layout.layout_imageview_slider);
      ids.put("layout/layout_imageview_slider_exchange_0", R.layout.layout_imageview_slider_exchange);
      ids.put("layout/layout_insurance_payment_confirm_0", R.layout.layout_insurance_payment_confirm);
      ids.put("layout/layout_insurance_payment_success_0", R.layout.layout_insurance_payment_success);
      ids.put("layout/layout_item_home_gami_0", R.layout.layout_item_home_gami);
      ids.put("layout/layout_item_insurance_request_0", R.layout.layout_item_insurance_request);
      ids.put("layout/layout_link_bank_cashin_confirm_0", R.layout.layout_link_bank_cashin_confirm);
      ids.put("layout/layout_lucky_amount_confirmation_0", R.layout.layout_lucky_amount_confirmation);
      ids.put("layout/layout_lucky_dragon_success_0", R.layout.layout_lucky_dragon_success);
      ids.put("layout/layout_metfone_bill_exchange_turn_game_confirmation_0", R.layout.layout_metfone_bill_exchange_turn_game_confirmation);
      ids.put("layout/layout_metfone_bill_invoice_payment_confirmation_0", R.layout.layout_metfone_bill_invoice_payment_confirmation);
      ids.put("layout/layout_metfone_bill_invoice_payment_success_0", R.layout.layout_metfone_bill_invoice_payment_success);
      ids.put("layout/layout_metfone_bill_payment_confirmation_0", R.layout.layout_metfone_bill_payment_confirmation);
      ids.put("layout/layout_metfone_bill_payment_success_0", R.layout.layout_metfone_bill_payment_success);
      ids.put("layout/layout_metfone_lucky_dragon_confirmation_0", R.layout.layout_metfone_lucky_dragon_confirmation);
      ids.put("layout/layout_metfonebillpayment_0", R.layout.layout_metfonebillpayment);
      ids.put("layout/layout_metfonebillpayment_extra_0", R.layout.layout_metfonebillpayment_extra);
      ids.put("layout/layout_metfonebillpayment_extra_v2_0", R.layout.layout_metfonebillpayment_extra_v2);
      ids.put("layout/layout_metfonebillpayment_v2_0", R.layout.layout_metfonebillpayment_v2);
      ids.put("layout/layout_money_amount_0", R.layout.layout_money_amount);
      ids.put("layout/layout_my_profile_spinner_0", R.layout.layout_my_profile_spinner);
      ids.put("layout/layout_name_0", R.layout.layout_name);
      ids.put("layout/layout_new_money_amount_0", R.layout.layout_new_money_amount);
      ids.put("layout/layout_otp_confirmation_0", R.layout.layout_otp_confirmation);
      ids.put("layout/layout_otp_confirmation_v2_0", R.layout.layout_otp_confirmation_v2);
      ids.put("layout/layout_pass_app_transaction_history_0", R.layout.layout_pass_app_transaction_history);
      ids.put("layout/layout_payment_info_pass_app_0", R.layout.layout_payment_info_pass_app);
      ids.put("layout/layout_pincode_0", R.layout.layout_pincode);
      ids.put("layout/layout_pincode_confirmation_0", R.layout.layout_pincode_confirmation);
      ids.put("layout/layout_pincode_network_0", R.layout.layout_pincode_network);
      ids.put("layout/layout_pincode_success_0", R.layout.layout_pincode_success);
      ids.put("layout/layout_receiver_pincode_0", R.layout.layout_receiver_pincode);
      ids.put("layout/layout_recent_transaction_0", R.layout.layout_recent_transaction);
      ids.put("layout/layout_recent_transaction_exchange_money_0", R.layout.layout_recent_transaction_exchange_money);
      ids.put("layout/layout_recent_transaction_pincode_0", R.layout.layout_recent_transaction_pincode);
      ids.put("layout/layout_recent_transaction_service_payment_0", R.layout.layout_recent_transaction_service_payment);
      ids.put("layout/layout_recent_transaction_topup_0", R.layout.layout_recent_transaction_topup);
      ids.put("layout/layout_reference_number_0", R.layout.layout_reference_number);
      ids.put("layout/layout_service_payment_transfer_0", R.layout.layout_service_payment_transfer);
      ids.put("layout/layout_success_auto_payment_0", R.layout.layout_success_auto_payment);
      ids.put("layout/layout_success_big_promotion_0", R.layout.layout_success_big_promotion);
      ids.put("layout/layout_success_bus_ticket_0", R.layout.layout_success_bus_ticket);
      ids.put("layout/layout_success_buy_gamo_0", R.layout.layout_success_buy_gamo);
      ids.put("layout/layout_success_buy_promotion_account_0", R.layout.layout_success_buy_promotion_account);
      ids.put("layout/layout_success_cashin_acleda_bank_0", R.layout.layout_success_cashin_acleda_bank);
      ids.put("layout/layout_success_gami_0", R.layout.layout_success_gami);
      ids.put("layout/layout_success_insurance_0", R.layout.layout_success_insurance);
      ids.put("layout/layout_success_metfone_exchange_data_0", R.layout.layout_success_metfone_exchange_data);
      ids.put("layout/layout_success_online_payment_0", R.layout.layout_success_online_payment);
      ids.put("layout/layout_success_open_saving_account_0", R.layout.layout_success_open_saving_account);
      ids.put("layout/layout_success_saving_account_add_money_0", R.layout.layout_success_saving_account_add_money);
      ids.put("layout/layout_success_saving_account_finalize_0", R.layout.layout_success_saving_account_finalize);
      ids.put("layout/layout_success_service_payment_transfer_0", R.layout.layout_success_service_payment_transfer);
      ids.put("layout/layout_success_transaction_cash_in_bank_0", R.layout.layout_success_transaction_cash_in_bank);
      ids.put("layout/layout_success_transaction_cash_out_0", R.layout.layout_success_transaction_cash_out);
      ids.put("layout/layout_success_transaction_emoney_transfer_0", R.layout.layout_success_transaction_emoney_transfer);
      ids.put("layout/layout_success_transaction_gami_0", R.layout.layout_success_transaction_gami);
      // The key copies the resource name R.layout.layout_success_transaction_khqr_paymnet letter
      // for letter. The two change together or not at all.
      ids.put("layout/layout_success_transaction_khqr_paymnet_0", R.layout.layout_success_transaction_khqr_paymnet);
      ids.put("layout/layout_success_transaction_local_bank_transfer_0", R.layout.layout_success_transaction_local_bank_transfer);
      ids.put("layout/layout_success_transaction_lucky_amount_0", R.layout.layout_success_transaction_lucky_amount);
      ids.put("layout/layout_success_transaction_qr_crossborder_transfer_0", R.layout.layout_success_transaction_qr_crossborder_transfer);
      ids.put("layout/layout_success_transaction_qr_payment_0", R.layout.layout_success_transaction_qr_payment);
      ids.put("layout/layout_success_transaction_vn_bank_transfer_0", R.layout.layout_success_transaction_vn_bank_transfer);
      ids.put("layout/layout_success_transfer_pass_app_0", R.layout.layout_success_transfer_pass_app);
      ids.put("layout/layout_success_transfer_to_provider_0", R.layout.layout_success_transfer_to_provider);
      ids.put("layout/layout_target_information_0", R.layout.layout_target_information);
      ids.put("layout/layout_target_topup_information_0", R.layout.layout_target_topup_information);
      ids.put("layout/layout_telecom_list_value_0", R.layout.layout_telecom_list_value);
      ids.put("layout/layout_tip_0", R.layout.layout_tip);
      ids.put("layout/layout_topup_0", R.layout.layout_topup);
      ids.put("layout/layout_topup_confirmation_0", R.layout.layout_topup_confirmation);
      ids.put("layout/layout_topup_success_0", R.layout.layout_topup_success);
      ids.put("layout/layout_total_amount_metfone_bill_0", R.layout.layout_total_amount_metfone_bill);
      ids.put("layout/layout_transaction_detail_old_0", R.layout.layout_transaction_detail_old);
      ids.put("layout/layout_transaction_to_emoney_0", R.layout.layout_transaction_to_emoney);
      ids.put("layout/layout_transfer_0", R.layout.layout_transfer);
      // This is the 500th put in this method, and the last one before the table continues in
      // fillMoreLayoutIds.
      ids.put("layout/layout_uploadimage_0", R.layout.layout_uploadimage);
    }

    /**
     * Puts the remaining 24 pairs, continuing the alphabetical order after "layout_uploadimage".
     * Both methods write into the same static map. Together they bring it to 524 entries, which is
     * exactly the capacity passed to the constructor. The order in which the two methods run does
     * not change any lookup result, as long as no key appears in both of them.
     */
    private static void fillMoreLayoutIds() {
      // The same key rule applies here: "layout/" plus the resource name plus "_0", mapped to the
      // R.layout field of that name.
      ids.put("layout/new_top_layout_0", R.layout.new_top_layout);
      ids.put("layout/tooltip_extra_view_0", R.layout.tooltip_extra_view);
      ids.put("layout/topup_amount_0", R.layout.topup_amount);
      ids.put("layout/view_card_type_selection_0", R.layout.view_card_type_selection);
      ids.put("layout/view_cashout_header_0", R.layout.view_cashout_header);
      ids.put("layout/view_cashout_recent_transaction_0", R.layout.view_cashout_recent_transaction);
      ids.put("layout/view_crossborder_recent_transaction_0", R.layout.view_crossborder_recent_transaction);
      ids.put("layout/view_crossborder_transaction_header_0", R.layout.view_crossborder_transaction_header);
      ids.put("layout/view_khqr_transaction_header_0", R.layout.view_khqr_transaction_header);
      ids.put("layout/view_local_bank_header_0", R.layout.view_local_bank_header);
      ids.put("layout/view_local_bank_recent_transaction_0", R.layout.view_local_bank_recent_transaction);
      ids.put("layout/view_menu_transfer_item_0", R.layout.view_menu_transfer_item);
      ids.put("layout/view_metfone_header_0", R.layout.view_metfone_header);
      ids.put("layout/view_metfone_invoice_header_0", R.layout.view_metfone_invoice_header);
      ids.put("layout/view_metfone_recent_transaction_0", R.layout.view_metfone_recent_transaction);
      ids.put("layout/view_provider_header_0", R.layout.view_provider_header);
      ids.put("layout/view_recent_transaction_delete_0", R.layout.view_recent_transaction_delete);
      ids.put("layout/view_recent_transaction_favorite_0", R.layout.view_recent_transaction_favorite);
      ids.put("layout/view_save_as_template_0", R.layout.view_save_as_template);
      ids.put("layout/view_save_as_template_topup_0", R.layout.view_save_as_template_topup);
      ids.put("layout/view_save_template_0", R.layout.view_save_template);
      ids.put("layout/view_search_eshop_0", R.layout.view_search_eshop);
      ids.put("layout/view_vietnam_recent_transaction_0", R.layout.view_vietnam_recent_transaction);
      // This is the 24th and last entry. Anything added after it counts toward the 768-entry
      // resize threshold that comes from the capacity of 524.
      ids.put("layout/view_vietnam_transaction_header_0", R.layout.view_vietnam_transaction_header);
    }
  }
}
