package com.jalrolix.vtt.vn.emoneycustomer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionInfoBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TotalAmountMetfoneBillBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionItemBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentSuccessTransactionBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.QrPaymentReceiptBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionItemBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneExchangeServiceInfoBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutSuccessTransactionQrPaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionHistoryDetailBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionItemBinding6;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionDetailBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionBinding5;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransferBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding8;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountSuccessBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionBindingImpl2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.UploadIdImageBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ReferenceNumberBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutSuccessSavingAccountAddMoneyBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionInfoBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransferInformationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountSuccessBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutTargetInformationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionBinding7;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionBinding8;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ReceiverMsisdnTopUpBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PincodeBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BigPromotionInfoBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding18;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TelecomDetailBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionInfoBinding5;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BusTicketTransactionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionBinding11;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutCurrencyAmountBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutPincodeNetworkBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamoPaymentDetailBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutSuccessTransactionEmoneyTransferBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentTopUpBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessFragmentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionAccountInfoBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionBinding14;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionInfoBinding6;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutReceiverMsisdnTopUpBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentSuccessTransactionWalletBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentSuccessTransactionQrBindingImpl;

/**
 * Maps a layout id, together with the tag on that layout's root view, to the binding class
 * generated for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the data binding for each layout id in the 451 to 500 range; returns null for other ids.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Only the layout id picks the case, and the tag just confirms it. A view whose tag names some
    // other layout does not move to that layout's case. It fails inside the case its id selected.
    switch (layoutId) {
      // Every case has the same shape: one id, one tag literal, one binding class and one
      // exception that names the layout. Adding a layout means adding all four together. Two cases
      // can never share an id, because Java rejects duplicate case labels.
      case  451: {
        // The literal is the receiver of equals, so a null tag counts as a plain mismatch and
        // reaches the throw below instead of a NullPointerException. The tag must match exactly,
        // including the "layout/" prefix and the "_0" suffix.
        if ("layout/layout_pincode_0".equals(tag)) {
          // A new binding is built on every matching call, and nothing is cached here.
          return new PincodeBinding2(bindingComponent, view);
        }
        // A known id with a wrong or missing tag is an error, not a null result. The message
        // carries the tag that was received, which prints as "null" when no tag was set.
        throw new IllegalArgumentException("The tag for layout_pincode is invalid. Received: " + tag);
      }
      case  452: {
        if ("layout/layout_pincode_confirmation_0".equals(tag)) {
          // The binding class name does not follow the layout name here. The pairing of id and tag
          // alone decides which class is built, so renaming either the layout or the class means
          // editing this case by hand.
          return new TransactionInfoBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pincode_confirmation is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/layout_pincode_network_0".equals(tag)) {
          return new LayoutPincodeNetworkBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pincode_network is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/layout_pincode_success_0".equals(tag)) {
          return new SuccessFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pincode_success is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/layout_receiver_pincode_0".equals(tag)) {
          return new LayoutReceiverMsisdnTopUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_receiver_pincode is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/layout_recent_transaction_0".equals(tag)) {
          // Cases 456 to 460 each build a different recent-transaction binding class. They cannot
          // be merged, because each class is tied to its own layout.
          return new RecentTransactionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_transaction is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/layout_recent_transaction_exchange_money_0".equals(tag)) {
          return new RecentTransactionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_transaction_exchange_money is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/layout_recent_transaction_pincode_0".equals(tag)) {
          return new RecentTransactionItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_transaction_pincode is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/layout_recent_transaction_service_payment_0".equals(tag)) {
          return new RecentTransactionItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_transaction_service_payment is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/layout_recent_transaction_topup_0".equals(tag)) {
          return new ItemRecentTransactionBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_recent_transaction_topup is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/layout_reference_number_0".equals(tag)) {
          return new ReferenceNumberBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reference_number is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/layout_service_payment_transfer_0".equals(tag)) {
          return new TransferInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_payment_transfer is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/layout_success_auto_payment_0".equals(tag)) {
          return new SuccessTransactionBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_auto_payment is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/layout_success_big_promotion_0".equals(tag)) {
          return new BigPromotionInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_big_promotion is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/layout_success_bus_ticket_0".equals(tag)) {
          return new BusTicketTransactionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_bus_ticket is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/layout_success_buy_gamo_0".equals(tag)) {
          return new GamoPaymentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_buy_gamo is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/layout_success_buy_promotion_account_0".equals(tag)) {
          return new PromotionAccountInfoBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_buy_promotion_account is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/layout_success_cashin_acleda_bank_0".equals(tag)) {
          // The class built here is named after a different screen than the layout. Matching still
          // goes only by id and tag.
          return new FragmentSuccessTransactionWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_cashin_acleda_bank is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/layout_success_gami_0".equals(tag)) {
          return new TransactionDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_gami is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/layout_success_insurance_0".equals(tag)) {
          return new SuccessTransactionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_insurance is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/layout_success_metfone_exchange_data_0".equals(tag)) {
          return new MetfoneExchangeServiceInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_metfone_exchange_data is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/layout_success_online_payment_0".equals(tag)) {
          return new SuccessTransactionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_online_payment is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/layout_success_open_saving_account_0".equals(tag)) {
          return new SavingAccountSuccessBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_open_saving_account is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/layout_success_saving_account_add_money_0".equals(tag)) {
          return new LayoutSuccessSavingAccountAddMoneyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_saving_account_add_money is invalid. Received: " + tag);
      }
      case  475: {
        if ("layout/layout_success_saving_account_finalize_0".equals(tag)) {
          return new SavingAccountSuccessBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_saving_account_finalize is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/layout_success_service_payment_transfer_0".equals(tag)) {
          return new SuccessTransactionBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_service_payment_transfer is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/layout_success_transaction_cash_in_bank_0".equals(tag)) {
          return new TransactionDetailBinding18(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_cash_in_bank is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/layout_success_transaction_cash_out_0".equals(tag)) {
          return new SuccessTransactionBinding11(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_cash_out is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/layout_success_transaction_emoney_transfer_0".equals(tag)) {
          return new LayoutSuccessTransactionEmoneyTransferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_emoney_transfer is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/layout_success_transaction_gami_0".equals(tag)) {
          return new SuccessTransactionBinding14(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_gami is invalid. Received: " + tag);
      }
      case  481: {
        // The tag repeats the layout name letter for letter. Changing the literal here without
        // changing the layout, or the other way round, would make every inflation of that layout
        // throw.
        if ("layout/layout_success_transaction_khqr_paymnet_0".equals(tag)) {
          return new FragmentSuccessTransactionQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_khqr_paymnet is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/layout_success_transaction_local_bank_transfer_0".equals(tag)) {
          return new TransactionInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_local_bank_transfer is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/layout_success_transaction_lucky_amount_0".equals(tag)) {
          return new SuccessTransactionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_lucky_amount is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/layout_success_transaction_qr_crossborder_transfer_0".equals(tag)) {
          // As in the other cases, the id, the tag literal and the class must stay in step. Any
          // one of them changing alone breaks inflation of this layout.
          return new FragmentSuccessTransactionBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_qr_crossborder_transfer is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/layout_success_transaction_qr_payment_0".equals(tag)) {
          return new LayoutSuccessTransactionQrPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_qr_payment is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/layout_success_transaction_vn_bank_transfer_0".equals(tag)) {
          return new SuccessTransactionBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transaction_vn_bank_transfer is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/layout_success_transfer_pass_app_0".equals(tag)) {
          return new SuccessTransactionBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transfer_pass_app is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/layout_success_transfer_to_provider_0".equals(tag)) {
          return new TransactionInfoBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_transfer_to_provider is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/layout_target_information_0".equals(tag)) {
          return new LayoutTargetInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_target_information is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/layout_target_topup_information_0".equals(tag)) {
          return new ReceiverMsisdnTopUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_target_topup_information is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/layout_telecom_list_value_0".equals(tag)) {
          return new TelecomDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_telecom_list_value is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/layout_tip_0".equals(tag)) {
          // The tag names layout_tip, yet a currency-amount binding is built. Code that casts the
          // result must cast to this class, not to one named after the layout.
          return new LayoutCurrencyAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tip is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/layout_topup_0".equals(tag)) {
          return new FragmentTopUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_topup is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/layout_topup_confirmation_0".equals(tag)) {
          return new TransactionInfoBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_topup_confirmation is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/layout_topup_success_0".equals(tag)) {
          return new TransactionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_topup_success is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/layout_total_amount_metfone_bill_0".equals(tag)) {
          return new TotalAmountMetfoneBillBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_amount_metfone_bill is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/layout_transaction_detail_old_0".equals(tag)) {
          // The tag here also differs from the class name. The class built for
          // layout_transaction_detail_old is the one callers receive, whatever its name suggests.
          return new QrPaymentReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_detail_old is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/layout_transaction_to_emoney_0".equals(tag)) {
          return new TransactionHistoryDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_transaction_to_emoney is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/layout_transfer_0".equals(tag)) {
          return new TransferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer is invalid. Received: " + tag);
      }
      case  500: {
        // Case 500 is the top of this method's range. An id of 501 or more skips every case and
        // returns null below.
        if ("layout/layout_uploadimage_0".equals(tag)) {
          return new UploadIdImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_uploadimage is invalid. Received: " + tag);
      }
    }
    // Ids outside 451 to 500 reach this line. Null means this method has no binding for the id,
    // unlike the exception thrown when a known id arrives with a bad tag.
    return null;
  }

}
