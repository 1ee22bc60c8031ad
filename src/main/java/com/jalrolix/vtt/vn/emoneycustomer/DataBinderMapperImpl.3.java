package com.jalrolix.vtt.vn.emoneycustomer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BsDialogSelectDateBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChooseBankBottomSheetBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChoosePurposeBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmSaveAvatarDialogBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationFragmentBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DateFilterOptionsTransactionHistoryBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DateRangeDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogCellCardBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogChooseServiceForVoucherBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogConfirmAutoRenewExchangeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogConfirmRedeemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogConfirmRedeemBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogErrorExchangePackageBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogErrorExchangePackageBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogInterestTypeBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogNotMetfoneNumberBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogNotyBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogOptionNormalBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogPackageFtthBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogPromotionFTTHBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogRedeemPassAppBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogTopUpScanCardFailedBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogTwoButtonsBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedBackLogItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedbackItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HappyComboDialogBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InputOtpDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InsuranceProviderDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InviteFriendDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.KhorsKomnobDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PassAppResultBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PayBankOptionDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PinCodeConfirmationBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.QrAddVoucherFailDialogBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.QrAddVoucherSuccessDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RedeemSortBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RedeemSortPromotionFragmentBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RegisterBakongBottomSheetBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RequestDetailBsDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SeeAllVoucherBottomBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SelectDateRangeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SurveyDialogFragmentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.UnlinkBankAccountDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.UpgradeAccountBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VerifyBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VietnamTransferActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.WebViewBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.WebviewGameBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.YourInsuranceBinding;

/**
 * Maps a layout index plus the root view's tag to the concrete ViewDataBinding for that layout.
 * Each branch builds one binding from the component and view it is given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indexes 101 to 150 after checking the view's tag.
  private final ViewDataBinding createBinding101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is a small index local to this mapper, not an R.layout resource id. The
    // cases run contiguously from 101 to 150 in alphabetical order of layout name: activity_*,
    // then bs_dialog_*, dialog_*, emoney_services, and feed_back_*. Each case must keep the index
    // its layout has where the index is assigned. Adding or removing a layout that sorts earlier
    // shifts every later index.
    switch(localizedLayoutId) {
      case 101: {
        // The tag must equal this exact string. A null tag or a tag from another layout makes
        // equals false, so a view that doesn't match its index throws here instead of being bound
        // with the wrong class. A null tag shows up in the message as "Received: null".
        if ("layout/activity_verify_0".equals(tag)) {
          return new VerifyBinding2(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, and
        // appends the tag actually found so a mismatch can be traced to the view.
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_vietnam_transfer_0".equals(tag)) {
          return new VietnamTransferActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vietnam_transfer is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_webview_game_0".equals(tag)) {
          return new WebviewGameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_game is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_your_insurance_0".equals(tag)) {
          return new YourInsuranceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_insurance is invalid. Received: " + tag);
      }
      // bs_dialog_* layouts sort after every activity_* name and before every dialog_* name. That
      // ordering places request_detail and select_date at 106 and 107.
      case 106: {
        if ("layout/bs_dialog_request_detail_0".equals(tag)) {
          return new RequestDetailBsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_dialog_request_detail is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/bs_dialog_select_date_0".equals(tag)) {
          return new BsDialogSelectDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_dialog_select_date is invalid. Received: " + tag);
      }
      // dialog_auto_renew is bound by DialogConfirmAutoRenewExchangeBinding. It sorts here because
      // "dialog_a" precedes the other dialog_* names.
      case 108: {
        if ("layout/dialog_auto_renew_0".equals(tag)) {
          return new DialogConfirmAutoRenewExchangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_renew is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_cell_card_0".equals(tag)) {
          return new DialogCellCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cell_card is invalid. Received: " + tag);
      }
      // dialog_check_metfone_number_autorenew is bound by DialogNotMetfoneNumberBinding. Keep this
      // pairing even though the names diverge.
      case 110: {
        if ("layout/dialog_check_metfone_number_autorenew_0".equals(tag)) {
          return new DialogNotMetfoneNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_metfone_number_autorenew is invalid. Received: " + tag);
      }
      // dialog_choose_acleda_option is bound by PayBankOptionDialogBinding. The class name does
      // not mention the layout's option source.
      case 111: {
        if ("layout/dialog_choose_acleda_option_0".equals(tag)) {
          return new PayBankOptionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_acleda_option is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_choose_bank_0".equals(tag)) {
          return new ChooseBankBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_bank is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_choose_purpose_0".equals(tag)) {
          return new ChoosePurposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_purpose is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_choose_service_for_voucher_0".equals(tag)) {
          return new DialogChooseServiceForVoucherBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_service_for_voucher is invalid. Received: " + tag);
      }
      // dialog_confirm_redeem maps to the class with suffix 3, not to the unsuffixed
      // DialogConfirmRedeemBinding used by case 120.
      case 115: {
        if ("layout/dialog_confirm_redeem_0".equals(tag)) {
          return new DialogConfirmRedeemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_redeem is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_confirm_save_avatar_0".equals(tag)) {
          return new ConfirmSaveAvatarDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_save_avatar is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_date_filter_options_transaction_history_0".equals(tag)) {
          return new DateFilterOptionsTransactionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_filter_options_transaction_history is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_date_range_picker_0".equals(tag)) {
          return new DateRangeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_range_picker is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_error_exchange_package_0".equals(tag)) {
          return new DialogErrorExchangePackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error_exchange_package is invalid. Received: " + tag);
      }
      // The binding class name does not follow the layout name.
      // dialog_failed_auto_dismis_after_two_milis builds DialogConfirmRedeemBinding, while
      // dialog_confirm_redeem (case 115) builds DialogConfirmRedeemBinding3. When editing a case,
      // pair the class by the layout tag, not by a similar-looking class name.
      case 120: {
        if ("layout/dialog_failed_auto_dismis_after_two_milis_0".equals(tag)) {
          return new DialogConfirmRedeemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_failed_auto_dismis_after_two_milis is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_fragment_pin_code_confirmation_0".equals(tag)) {
          return new PinCodeConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pin_code_confirmation is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_fragment_survey_0".equals(tag)) {
          return new SurveyDialogFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_survey is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_happy_combo_0".equals(tag)) {
          return new HappyComboDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_happy_combo is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_input_otp_0".equals(tag)) {
          return new InputOtpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_otp is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_insurance_provider_0".equals(tag)) {
          return new InsuranceProviderDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insurance_provider is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_interest_type_0".equals(tag)) {
          return new DialogInterestTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_interest_type is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_invite_friend_0".equals(tag)) {
          return new InviteFriendDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_friend is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_khors_komnob_0".equals(tag)) {
          return new KhorsKomnobDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_khors_komnob is invalid. Received: " + tag);
      }
      // dialog_noti_update_app is bound by DialogErrorExchangePackageBinding2, while
      // dialog_error_exchange_package in case 119 uses DialogErrorExchangePackageBinding. The two
      // classes are distinct and not interchangeable between these cases.
      case 129: {
        if ("layout/dialog_noti_update_app_0".equals(tag)) {
          return new DialogErrorExchangePackageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_noti_update_app is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_noty_0".equals(tag)) {
          return new DialogNotyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_noty is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_option_normal_0".equals(tag)) {
          return new DialogOptionNormalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_normal is invalid. Received: " + tag);
      }
      // The _v2 layout is bound by DialogTwoButtonsBinding, a class unrelated by name to the
      // DialogOptionNormalBinding2 used for dialog_option_normal in case 131.
      case 132: {
        if ("layout/dialog_option_normal_v2_0".equals(tag)) {
          return new DialogTwoButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_normal_v2 is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_package_ftth_0".equals(tag)) {
          return new DialogPackageFtthBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_package_ftth is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_pass_app_result_0".equals(tag)) {
          return new PassAppResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pass_app_result is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_promotion_ftth_0".equals(tag)) {
          return new DialogPromotionFTTHBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion_ftth is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_qr_add_voucher_fail_0".equals(tag)) {
          return new QrAddVoucherFailDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_add_voucher_fail is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/dialog_qr_add_voucher_success_0".equals(tag)) {
          return new QrAddVoucherSuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_add_voucher_success is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/dialog_redeem_filter_0".equals(tag)) {
          return new RedeemSortBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_filter is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/dialog_redeem_pass_app_0".equals(tag)) {
          return new DialogRedeemPassAppBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_pass_app is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/dialog_redeem_promotion_filter_0".equals(tag)) {
          return new RedeemSortPromotionFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_promotion_filter is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/dialog_register_bakong_0".equals(tag)) {
          return new RegisterBakongBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_bakong is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/dialog_see_all_voucher_0".equals(tag)) {
          return new SeeAllVoucherBottomBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_see_all_voucher is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_select_date_range_0".equals(tag)) {
          return new SelectDateRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_date_range is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_success_0".equals(tag)) {
          return new SuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_top_up_scan_card_failed_0".equals(tag)) {
          return new DialogTopUpScanCardFailedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_up_scan_card_failed is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dialog_unlink_bank_account_0".equals(tag)) {
          return new UnlinkBankAccountDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlink_bank_account is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dialog_upgrade_account_in_my_profile_0".equals(tag)) {
          return new UpgradeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade_account_in_my_profile is invalid. Received: " + tag);
      }
      // emoney_services is bound by ConfirmationFragmentBinding3. Because the layout and class
      // names differ here, a search by either name alone misses this case.
      case 148: {
        if ("layout/emoney_services_0".equals(tag)) {
          return new ConfirmationFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for emoney_services is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/feed_back_item_0".equals(tag)) {
          return new FeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_item is invalid. Received: " + tag);
      }
      // This is the last index handled in this range. A layout sorting after feed_back_sent_item
      // gets an index above 150 and is not created by this method.
      case 150: {
        if ("layout/feed_back_sent_item_0".equals(tag)) {
          return new FeedBackLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_sent_item is invalid. Received: " + tag);
      }
    }
    // An index outside 101 to 150 falls through to null rather than throwing. A null result means
    // this range does not cover the layout, not that the tag failed, because tag failures always
    // throw.
    return null;
  }

}
