package com.jalrolix.vtt.vn.emoneycustomer;

/**
 * Maps a layout id, plus the tag read from the root of the inflated view, to the binding object
 * for that layout. Adding or renumbering a layout means the id in the case label, the expected tag
 * string and the binding class must all change together. A mismatch between any two of them shows
 * up only at run time, as an exception or a null.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 once the view's tag matches the expected layout.
  private final androidx.databinding.ViewDataBinding internalGetViewDataBinding1(androidx.databinding.DataBindingComponent component, android.view.View view,
        int internalId, Object tag) {
    // Each case handles exactly one id and either returns or throws, so no case falls through into
    // the next one. Worked example: id 160 with tag "layout/fragment_crossborder_transaction_0"
    // returns a CrossborderTransactionBinding3. Id 160 with any other tag, null included, throws.
    // Id 201 matches no case and returns null.
    switch(internalId) {
      // 151 is the lowest id handled here and 200 the highest. The cases run in ascending id
      // order, and the layout names happen to run alphabetically in the same order.
      case  151: {
        // The constant is the receiver of equals, so a null tag does not throw
        // NullPointerException. It simply fails to match and reaches the throw below with
        // "Received: null". Only this exact string matches. A tag with a different folder prefix
        // or a different trailing number is rejected the same way.
        if ("layout/fragment_acleda_cashin_amount_0".equals(tag)) {
          // Each call builds a new binding from the component and view. Nothing is cached in this
          // method, so two calls for the same view yield two separate binding objects.
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.AcledaCashInAmountBinding2(component, view);
        }
        // A mismatched tag throws rather than returning null, so null keeps one meaning: the id is
        // outside 151 to 200. A failure here means the view came from a different layout than the
        // id claims, and the message names the layout that was expected and the tag actually
        // found.
        throw new IllegalArgumentException("The tag for fragment_acleda_cashin_amount is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_acleda_exchange_data_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.AcledaExchangeDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acleda_exchange_data is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_automatic_payment_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.AutomaticPaymentFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_automatic_payment is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_choose_card_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.ChooseCardFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_card is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_choose_type_card_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkBankChooseCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_type_card is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_common_confirmation_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.OtpConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_confirmation is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_common_confirmation_v2_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.CommonConfirmationFragmentV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_confirmation_v2 is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_common_success_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.CommonSuccessFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_success is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_confirmation_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_crossborder_transaction_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.CrossborderTransactionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crossborder_transaction is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_esaving_recent_transactions_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountRecentTransactionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esaving_recent_transactions is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_eshop_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.EShopFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eshop is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.ExploreFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_feedback_internet_wifi_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedbackInternetWifiBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_internet_wifi is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_feedback_mobile_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedbackMobileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_mobile is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_gami_history_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHistoryFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gami_history is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_gami_khmer_tour_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiKhmerTourFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gami_khmer_tour is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_gami_lucky_box_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiLuckyBoxBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gami_lucky_box is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_gami_lunar_tour_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiTourBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gami_lunar_tour is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_gami_om_touk_tour_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentGamiOmToukTourBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gami_om_touk_tour is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_gami_pchum_tour_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiPchumTourFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gami_pchum_tour is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_gami_rank_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiRankFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gami_rank is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_gami_share_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiShareBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gami_share is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_gift_detail_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_detail is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_guide_line_gami_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_line_gami is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // The five tour and game layouts from here through 175 each have their own id and tag. None
      // shares a case, so each id accepts only the single tag written in its own branch.
      case  177: {
        if ("layout/fragment_home_promotion_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.HomePromotionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_promotion is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_input_cash_in_amount_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.InputCashInAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_cash_in_amount is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_internet_wifi_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.InternetWifiFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_wifi is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_khqr_transaction_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.KhqrTransferActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_khqr_transaction is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_link_qr_success_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkQRSuccessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_qr_success is invalid. Received: " + tag);
      }
      case  182: {
        // This case and 176 handle separate layouts with separate tags and binding classes. A view
        // inflated for one of them is rejected by the other's case, even though the names are
        // alike.
        if ("layout/fragment_local_bank_transaction_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankTransactionBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_bank_transaction is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_metfone_bill_search_by_phone_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentMetfoneBillSearchPhoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_bill_search_by_phone is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_metfone_bill_search_invoice_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillSearchInvoiceFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_bill_search_invoice is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_metfone_gift_box_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftBoxFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_gift_box is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_metfone_gift_box_page_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftBoxPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_gift_box_page is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_metfone_gift_history_page_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftHistoryPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_gift_history_page is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_metfone_gift_home_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneGiftHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_gift_home is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_metfone_gift_only_for_metfone_user_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentMetfoneGiftOnlyForMetfoneUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_gift_only_for_metfone_user is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_metfone_gift_redeem_succeed_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftRedeemSucceedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_gift_redeem_succeed is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_metfone_gift_require_topup_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneGiftRequireTopUpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_gift_require_topup is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_metfone_gift_scan_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneGiftScanFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_gift_scan is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_metfone_gift_term_condition_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneGiftTermConditionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_metfone_gift_term_condition is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_mobile_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.MobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_new_exchange_list_package_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeListPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_exchange_list_package is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_new_explore_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentNewExploreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_explore is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentNewHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_new_my_account_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentNewProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_my_account is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_pay_by_scratch_card_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.PayByScratchCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_by_scratch_card is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_payment_service_0".equals(tag)) {
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.ServicePaymentBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_service is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of the ids 151 to 200. For those ids a binding is
    // always returned or an exception is thrown, so null here can only mean the id is outside this
    // method's range. Callers must treat null as "not handled here", not as a tag failure.
    return null;
  }

}
