package com.jalrolix.vtt.vn.emoneycustomer;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AccountListPopupBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityLinkBankAccountBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityNotificationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityRegisterLinkAccBakongBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityShareSuccessScreenBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityTransactionHistoryDetailBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AddMoneyLayoutBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CashoutAgentActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CrossborderTransactionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EShopFragmentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExploreKeywordBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.IconTextItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InsuranceBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InsuranceDetailBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InsurancePaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding10;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding12;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding14;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding17;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding6;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.KhqrEditTransferBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.KhqrTransferBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LanguageBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkQrBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ListGameNewBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankTransactionBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankTransactionBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankTransferBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LuckyDragonActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillSearchInvoiceBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillSearchPhoneBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneExchangeDataBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneServicesBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MyProfileBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MyQrCodeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NearbyAgentsBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NewDetailActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NewInsuranceRequestBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NotificationDetailBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.OpenSavingAccountLayoutBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PinCodeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ProviderDetailActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ProviderTransactionBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ProviderTransferBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionAccountActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionAccountHistoryBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionDetailBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.QrPaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.QrPaymentInformationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionItemBinding9;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RegisterFtthActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RegisterInsuranceBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RulesLuckyAmountBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountInformationBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SaveTemplateBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SearchLocationActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ServicesPaymentBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SettingProfileBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessFragmentBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionBinding13;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessfullyRegisterBakongBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TermOfUseBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TopUpAmountBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TopUpBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionGamiActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionHistoryBinding7;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionLuckyAmountBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransferMenuBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TurnGameExchangeBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.UpgradeAccountBindingImpl2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.UpgradeGoldActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VietnamTransactionBindingImpl;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout.
 * Activity layouts use ids 51 to 100 and the other layouts use 501 to 524. Each range has its own
 * factory method, so an id and its case must sit in the matching method, or the lookup returns
 * null.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Ids in this range follow the character-code order of the layout file names, not of the
   * constant names. activity_insurance is 51, and each following name in that order gets the next
   * number, up to 100.
   */
  private static final int LAYOUT_ACTIVITYINSURANCE = 51;

  private static final int LAYOUT_ACTIVITYINSURANCEDETAIL = 52;

  private static final int LAYOUT_ACTIVITYINSURANCEPAYMENT = 53;

  private static final int LAYOUT_ACTIVITYKHQRTRANSFER = 54;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 55;

  private static final int LAYOUT_ACTIVITYLINKBANKACCOUNT = 56;

  private static final int LAYOUT_ACTIVITYLINKQR = 57;

  private static final int LAYOUT_ACTIVITYLISTGAMENEW = 58;

  private static final int LAYOUT_ACTIVITYLOCALBANKTRANSFER = 59;

  private static final int LAYOUT_ACTIVITYLUCKYDRAGON = 60;

  private static final int LAYOUT_ACTIVITYMETFONEEXCHANGEDATA = 61;

  private static final int LAYOUT_ACTIVITYMETFONESERVICES = 62;

  /**
   * activity_metfonebillpayment gets 63, after activity_metfone_services at 62, because '_' (code
   * 95) sorts before 'b' (code 98) in the layout names.
   */
  private static final int LAYOUT_ACTIVITYMETFONEBILLPAYMENT = 63;

  private static final int LAYOUT_ACTIVITYMYPROFILEFUNCTION = 64;

  private static final int LAYOUT_ACTIVITYMYQR = 65;

  private static final int LAYOUT_ACTIVITYNEARBYAGENTS = 66;

  private static final int LAYOUT_ACTIVITYNEWDETAIL = 67;

  private static final int LAYOUT_ACTIVITYNEWINSURANCEREQUEST = 68;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 69;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 70;

  private static final int LAYOUT_ACTIVITYOPENSAVINGACCOUNT = 71;

  private static final int LAYOUT_ACTIVITYPINCODE = 72;

  private static final int LAYOUT_ACTIVITYPROMOTIONACCOUNT = 73;

  private static final int LAYOUT_ACTIVITYPROMOTIONACCOUNTHISTORY = 74;

  private static final int LAYOUT_ACTIVITYPROMOTIONDETAIL = 75;

  private static final int LAYOUT_ACTIVITYPROVIDERDETAILWEBVIEW = 76;

  private static final int LAYOUT_ACTIVITYPROVIDERTRANSFER = 77;

  private static final int LAYOUT_ACTIVITYQRPAYMENT = 78;

  private static final int LAYOUT_ACTIVITYQRPAYMENTINFORMATION = 79;

  private static final int LAYOUT_ACTIVITYREGISTERFTTH = 80;

  private static final int LAYOUT_ACTIVITYREGISTERINSURANCE = 81;

  private static final int LAYOUT_ACTIVITYREGISTERLINKACCBAKONG = 82;

  private static final int LAYOUT_ACTIVITYRULESLUCKYAMOUNT = 83;

  private static final int LAYOUT_ACTIVITYSAVINGACCOUNTADDMONEY = 84;

  private static final int LAYOUT_ACTIVITYSAVINGACCOUNTINFORMATION = 85;

  private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 86;

  private static final int LAYOUT_ACTIVITYSERVICESPAYMENT = 87;

  private static final int LAYOUT_ACTIVITYSETTINGPROFILE = 88;

  private static final int LAYOUT_ACTIVITYSHARESUCCESSSCREEN = 89;

  private static final int LAYOUT_ACTIVITYSUCCESSFULLYREGISTERLINKACCBAKONG = 90;

  private static final int LAYOUT_ACTIVITYTERMOFUSE = 91;

  private static final int LAYOUT_ACTIVITYTOPUP = 92;

  private static final int LAYOUT_ACTIVITYTRANSACTIONGAMI = 93;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 94;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORYDETAIL = 95;

  private static final int LAYOUT_ACTIVITYTRANSACTIONLUCKYAMOUNT = 96;

  private static final int LAYOUT_ACTIVITYTRANSFERMENU = 97;

  private static final int LAYOUT_ACTIVITYTURNGAMEEXCHANGE = 98;

  private static final int LAYOUT_ACTIVITYUPGRADEGOLD = 99;

  /**
   * Same ordering rule: activity_upgrade_gold (99) comes before activity_upgradeaccount (100)
   * because '_' sorts before 'a'. This is the top of the range handled by createActivityBinding.
   */
  private static final int LAYOUT_ACTIVITYUPGRADEACCOUNT = 100;

  /**
   * View layout ids start a separate range at 501 that does not overlap 51 to 100, so each id
   * belongs to exactly one factory method. Names are again ordered by character code;
   * tooltip_extra_view (502) comes before topup_amount (503) because 'o' sorts before 'p'.
   */
  private static final int LAYOUT_NEWTOPLAYOUT = 501;

  private static final int LAYOUT_TOOLTIPEXTRAVIEW = 502;

  private static final int LAYOUT_TOPUPAMOUNT = 503;

  private static final int LAYOUT_VIEWCARDTYPESELECTION = 504;

  private static final int LAYOUT_VIEWCASHOUTHEADER = 505;

  private static final int LAYOUT_VIEWCASHOUTRECENTTRANSACTION = 506;

  private static final int LAYOUT_VIEWCROSSBORDERRECENTTRANSACTION = 507;

  private static final int LAYOUT_VIEWCROSSBORDERTRANSACTIONHEADER = 508;

  private static final int LAYOUT_VIEWKHQRTRANSACTIONHEADER = 509;

  private static final int LAYOUT_VIEWLOCALBANKHEADER = 510;

  private static final int LAYOUT_VIEWLOCALBANKRECENTTRANSACTION = 511;

  private static final int LAYOUT_VIEWMENUTRANSFERITEM = 512;

  private static final int LAYOUT_VIEWMETFONEHEADER = 513;

  private static final int LAYOUT_VIEWMETFONEINVOICEHEADER = 514;

  private static final int LAYOUT_VIEWMETFONERECENTTRANSACTION = 515;

  private static final int LAYOUT_VIEWPROVIDERHEADER = 516;

  private static final int LAYOUT_VIEWRECENTTRANSACTIONDELETE = 517;

  private static final int LAYOUT_VIEWRECENTTRANSACTIONFAVORITE = 518;

  /**
   * view_save_as_template (519) comes before view_save_as_template_topup (520) because a name
   * sorts before any longer name that it is a prefix of.
   */
  private static final int LAYOUT_VIEWSAVEASTEMPLATE = 519;

  private static final int LAYOUT_VIEWSAVEASTEMPLATETOPUP = 520;

  /**
   * view_save_template (521) follows both view_save_as_template entries because 't' sorts after
   * 'a' at the first differing character.
   */
  private static final int LAYOUT_VIEWSAVETEMPLATE = 521;

  private static final int LAYOUT_VIEWSEARCHESHOP = 522;

  private static final int LAYOUT_VIEWVIETNAMRECENTTRANSACTION = 523;

  /**
   * Highest view id; createViewBinding handles 501 through 524.
   */
  private static final int LAYOUT_VIEWVIETNAMTRANSACTIONHEADER = 524;

  /**
   * Builds the binding for an activity layout id (51 to 100). The root view's tag must equal the
   * one expected string for that id. Any other tag, including null, raises
   * IllegalArgumentException, and an id with no case below falls through and returns null. The
   * component is passed to the binding constructor unchanged.
   */
  private final ViewDataBinding createActivityBinding(androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    // Only exact case values match. An id from the view range, 501 up, skips every case here.
    switch(internalId) {
      case LAYOUT_ACTIVITYINSURANCE: {
        // The literal sits on the left of equals, so a null tag gives false and reaches the throw
        // instead of a NullPointerException. The match is exact and case-sensitive. Only the plain
        // "layout/" folder with the "_0" ending is accepted, so a tag naming any other resource
        // folder also fails.
        if ("layout/activity_insurance_0".equals(tag)) {
          return new InsuranceBinding2(component, view);
        }
        // The message appends the received tag, so a missing tag shows as "Received: null".
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINSURANCEDETAIL: {
        if ("layout/activity_insurance_detail_0".equals(tag)) {
          return new InsuranceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINSURANCEPAYMENT: {
        if ("layout/activity_insurance_payment_0".equals(tag)) {
          return new InsurancePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYKHQRTRANSFER: {
        // The tag names activity_khqr_transfer while the binding class is KhqrEditTransferBinding.
        // This case is the only link between the two, so renaming either side means changing this
        // string and constructor together.
        if ("layout/activity_khqr_transfer_0".equals(tag)) {
          return new KhqrEditTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_khqr_transfer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new LanguageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLINKBANKACCOUNT: {
        if ("layout/activity_link_bank_account_0".equals(tag)) {
          return new ActivityLinkBankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_bank_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLINKQR: {
        if ("layout/activity_link_qr_0".equals(tag)) {
          return new LinkQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_qr is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLISTGAMENEW: {
        if ("layout/activity_list_game_new_0".equals(tag)) {
          return new ListGameNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_game_new is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOCALBANKTRANSFER: {
        if ("layout/activity_local_bank_transfer_0".equals(tag)) {
          return new LocalBankTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_bank_transfer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLUCKYDRAGON: {
        if ("layout/activity_lucky_dragon_0".equals(tag)) {
          return new LuckyDragonActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_dragon is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMETFONEEXCHANGEDATA: {
        if ("layout/activity_metfone_exchange_data_0".equals(tag)) {
          return new MetfoneExchangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metfone_exchange_data is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMETFONESERVICES: {
        if ("layout/activity_metfone_services_0".equals(tag)) {
          return new MetfoneServicesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metfone_services is invalid. Received: " + tag);
      }
      // The constant and the tag spell this layout with no underscores between metfone, bill and
      // payment. The tag string must match the layout file name exactly as written here.
      case LAYOUT_ACTIVITYMETFONEBILLPAYMENT: {
        if ("layout/activity_metfonebillpayment_0".equals(tag)) {
          return new MetfoneBillActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metfonebillpayment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYPROFILEFUNCTION: {
        if ("layout/activity_my_profile_function_0".equals(tag)) {
          return new MyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile_function is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYQR: {
        if ("layout/activity_my_qr_0".equals(tag)) {
          return new MyQrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEARBYAGENTS: {
        if ("layout/activity_nearby_agents_0".equals(tag)) {
          return new NearbyAgentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_agents is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWDETAIL: {
        if ("layout/activity_new_detail_0".equals(tag)) {
          return new NewDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWINSURANCEREQUEST: {
        if ("layout/activity_new_insurance_request_0".equals(tag)) {
          return new NewInsuranceRequestBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_insurance_request is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new NotificationDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOPENSAVINGACCOUNT: {
        if ("layout/activity_open_saving_account_0".equals(tag)) {
          return new OpenSavingAccountLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_saving_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPINCODE: {
        if ("layout/activity_pincode_0".equals(tag)) {
          return new PinCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pincode is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROMOTIONACCOUNT: {
        if ("layout/activity_promotion_account_0".equals(tag)) {
          return new PromotionAccountActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROMOTIONACCOUNTHISTORY: {
        if ("layout/activity_promotion_account_history_0".equals(tag)) {
          return new PromotionAccountHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_account_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROMOTIONDETAIL: {
        if ("layout/activity_promotion_detail_0".equals(tag)) {
          return new PromotionDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROVIDERDETAILWEBVIEW: {
        if ("layout/activity_provider_detail_web_view_0".equals(tag)) {
          return new ProviderDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_detail_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROVIDERTRANSFER: {
        if ("layout/activity_provider_transfer_0".equals(tag)) {
          return new ProviderTransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_transfer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQRPAYMENT: {
        if ("layout/activity_qr_payment_0".equals(tag)) {
          return new QrPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQRPAYMENTINFORMATION: {
        if ("layout/activity_qr_payment_information_0".equals(tag)) {
          return new QrPaymentInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_payment_information is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERFTTH: {
        if ("layout/activity_register_ftth_0".equals(tag)) {
          return new RegisterFtthActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_ftth is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERINSURANCE: {
        if ("layout/activity_register_insurance_0".equals(tag)) {
          return new RegisterInsuranceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_insurance is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERLINKACCBAKONG: {
        if ("layout/activity_register_link_acc_bakong_0".equals(tag)) {
          return new ActivityRegisterLinkAccBakongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_link_acc_bakong is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRULESLUCKYAMOUNT: {
        if ("layout/activity_rules_lucky_amount_0".equals(tag)) {
          return new RulesLuckyAmountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rules_lucky_amount is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVINGACCOUNTADDMONEY: {
        if ("layout/activity_saving_account_add_money_0".equals(tag)) {
          // activity_saving_account_add_money is bound by AddMoneyLayoutBinding2, whose name does
          // not follow the layout name; the pairing exists only in this case.
          return new AddMoneyLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saving_account_add_money is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVINGACCOUNTINFORMATION: {
        if ("layout/activity_saving_account_information_0".equals(tag)) {
          return new SavingAccountInformationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saving_account_information is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHLOCATION: {
        if ("layout/activity_search_location_0".equals(tag)) {
          return new SearchLocationActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICESPAYMENT: {
        if ("layout/activity_services_payment_0".equals(tag)) {
          return new ServicesPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_services_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTINGPROFILE: {
        if ("layout/activity_setting_profile_0".equals(tag)) {
          return new SettingProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHARESUCCESSSCREEN: {
        if ("layout/activity_share_success_screen_0".equals(tag)) {
          return new ActivityShareSuccessScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_success_screen is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSUCCESSFULLYREGISTERLINKACCBAKONG: {
        // The tag carries the full activity_successfully_register_link_acc_bakong name, while the
        // binding class is the shorter SuccessfullyRegisterBakongBinding.
        if ("layout/activity_successfully_register_link_acc_bakong_0".equals(tag)) {
          return new SuccessfullyRegisterBakongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_successfully_register_link_acc_bakong is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTERMOFUSE: {
        if ("layout/activity_term_of_use_0".equals(tag)) {
          return new TermOfUseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_of_use is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTOPUP: {
        if ("layout/activity_topup_0".equals(tag)) {
          return new TopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topup is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSACTIONGAMI: {
        if ("layout/activity_transaction_gami_0".equals(tag)) {
          return new TransactionGamiActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_gami is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new TransactionHistoryBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSACTIONHISTORYDETAIL: {
        if ("layout/activity_transaction_history_detail_0".equals(tag)) {
          return new ActivityTransactionHistoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSACTIONLUCKYAMOUNT: {
        if ("layout/activity_transaction_lucky_amount_0".equals(tag)) {
          return new TransactionLuckyAmountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_lucky_amount is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRANSFERMENU: {
        if ("layout/activity_transfer_menu_0".equals(tag)) {
          return new TransferMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTURNGAMEEXCHANGE: {
        if ("layout/activity_turn_game_exchange_0".equals(tag)) {
          return new TurnGameExchangeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_turn_game_exchange is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPGRADEGOLD: {
        if ("layout/activity_upgrade_gold_0".equals(tag)) {
          return new UpgradeGoldActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEACCOUNT: {
        // This tag has no underscore inside upgradeaccount, unlike activity_upgrade_gold above.
        // Each string must keep its own layout file name exactly.
        if ("layout/activity_upgradeaccount_0".equals(tag)) {
          return new UpgradeAccountBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgradeaccount is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, such as any view-range id. The caller gets null
    // rather than an exception and must check for it.
    return null;
  }

  /**
   * Builds the binding for a non-activity layout id (501 to 524). The contract matches
   * createActivityBinding: an exact tag match gives a new binding, any other tag throws
   * IllegalArgumentException, and an id without a case returns null.
   */
  private final ViewDataBinding createViewBinding(androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_NEWTOPLAYOUT: {
        // As in the activity factory, the literal-first equals keeps a null tag from throwing
        // NullPointerException. The IllegalArgumentException below reports it instead.
        if ("layout/new_top_layout_0".equals(tag)) {
          // new_top_layout is bound by ExploreKeywordBinding. The class name gives no hint of the
          // layout, so this case is where the pairing is defined.
          return new ExploreKeywordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLTIPEXTRAVIEW: {
        if ("layout/tooltip_extra_view_0".equals(tag)) {
          // tooltip_extra_view is bound by AccountListPopupBinding. Only this case ties the two
          // together.
          return new AccountListPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_extra_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPUPAMOUNT: {
        if ("layout/topup_amount_0".equals(tag)) {
          return new TopUpAmountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for topup_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDTYPESELECTION: {
        if ("layout/view_card_type_selection_0".equals(tag)) {
          // view_card_type_selection and view_local_bank_header (below) use
          // LocalBankTransactionBinding3 and LocalBankTransactionBinding2 respectively. Swapping
          // the numbered classes between the two cases would pair a tag with the other layout's
          // binding.
          return new LocalBankTransactionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCASHOUTHEADER: {
        if ("layout/view_cashout_header_0".equals(tag)) {
          // view_cashout_header is bound by CashoutAgentActivityBindingImpl yet sits in the view
          // range. The range follows the layout name, not the binding class name: every activity_
          // layout is in 51 to 100.
          return new CashoutAgentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCASHOUTRECENTTRANSACTION: {
        if ("layout/view_cashout_recent_transaction_0".equals(tag)) {
          // The recent-transaction rows for cashout, crossborder, local bank, metfone and vietnam,
          // plus the delete and favorite variants, each use a differently numbered binding class.
          // Each tag is paired with exactly one of those classes here.
          return new ItemRecentTransactionBinding17(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashout_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCROSSBORDERRECENTTRANSACTION: {
        if ("layout/view_crossborder_recent_transaction_0".equals(tag)) {
          return new RecentTransactionItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for view_crossborder_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCROSSBORDERTRANSACTIONHEADER: {
        if ("layout/view_crossborder_transaction_header_0".equals(tag)) {
          return new CrossborderTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_crossborder_transaction_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKHQRTRANSACTIONHEADER: {
        if ("layout/view_khqr_transaction_header_0".equals(tag)) {
          return new KhqrTransferBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_khqr_transaction_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCALBANKHEADER: {
        if ("layout/view_local_bank_header_0".equals(tag)) {
          return new LocalBankTransactionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_local_bank_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCALBANKRECENTTRANSACTION: {
        if ("layout/view_local_bank_recent_transaction_0".equals(tag)) {
          return new ItemRecentTransactionBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_local_bank_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMENUTRANSFERITEM: {
        if ("layout/view_menu_transfer_item_0".equals(tag)) {
          return new IconTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_menu_transfer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMETFONEHEADER: {
        if ("layout/view_metfone_header_0".equals(tag)) {
          return new MetfoneBillSearchPhoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_metfone_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMETFONEINVOICEHEADER: {
        if ("layout/view_metfone_invoice_header_0".equals(tag)) {
          return new MetfoneBillSearchInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_metfone_invoice_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMETFONERECENTTRANSACTION: {
        if ("layout/view_metfone_recent_transaction_0".equals(tag)) {
          return new ItemRecentTransactionBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for view_metfone_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROVIDERHEADER: {
        if ("layout/view_provider_header_0".equals(tag)) {
          return new ProviderTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_provider_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECENTTRANSACTIONDELETE: {
        if ("layout/view_recent_transaction_delete_0".equals(tag)) {
          return new ItemRecentTransactionBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_transaction_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECENTTRANSACTIONFAVORITE: {
        if ("layout/view_recent_transaction_favorite_0".equals(tag)) {
          return new ItemRecentTransactionBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_transaction_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSAVEASTEMPLATE: {
        if ("layout/view_save_as_template_0".equals(tag)) {
          // view_save_as_template and view_save_as_template_topup map to different classes,
          // SuccessTransactionBinding13 and SuccessFragmentBinding3. Because the check is a
          // full-string match, the shorter tag never satisfies the topup case, and the reverse
          // also holds.
          return new SuccessTransactionBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for view_save_as_template is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSAVEASTEMPLATETOPUP: {
        if ("layout/view_save_as_template_topup_0".equals(tag)) {
          return new SuccessFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_save_as_template_topup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSAVETEMPLATE: {
        if ("layout/view_save_template_0".equals(tag)) {
          return new SaveTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_save_template is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHESHOP: {
        if ("layout/view_search_eshop_0".equals(tag)) {
          return new EShopFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_eshop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIETNAMRECENTTRANSACTION: {
        if ("layout/view_vietnam_recent_transaction_0".equals(tag)) {
          return new ItemRecentTransactionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vietnam_recent_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIETNAMTRANSACTIONHEADER: {
        if ("layout/view_vietnam_transaction_header_0".equals(tag)) {
          return new VietnamTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vietnam_transaction_header is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside the cases above, including the activity ids 51 to 100. It returns
    // null instead of throwing.
    return null;
  }

}
