package com.jalrolix.vtt.vn.emoneycustomer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AmountInputBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CardInfoBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmPaymentPassBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EditTextNameBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExtraBillPaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiStatusBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiTourBannerBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiTourBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiTourBinding5;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftItemBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemExtraMetfoneBillPaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutGamiLuckyBoxBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutGamiLunarNewYearBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutGamiTabCollectionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutGamiTabYourBoxBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutGemProcessLuckyBoxBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutGenderBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryBuyLuckyDragonBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryExchangeTurnBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryGameFishHunterBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryLuckyAmountBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryPayoutLuckyDragonBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryRefundTransactionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryTelLinkKhqrInBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryTelLinkKhqrOutBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutIdnumberBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutImageviewSliderBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutImageviewSliderExchangeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutItemInsuranceRequestBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutLuckyDragonSuccessBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutMetfoneBillExchangeTurnGameConfirmationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutMetfoneBillInvoicePaymentConfirmationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutMetfoneBillPaymentConfirmationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutMetfonebillpaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutMetfonebillpaymentV2Binding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutMyProfileSpinnerBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MagicWheelBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.OtpInputBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.OtpInputBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TitleIconBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TopUpAmountBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionBinding9;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionConfirmBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding15;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding16;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding17;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding19;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionHistoryBinding15;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionHistoryBinding16;

/**
 * Maps a layout id to the binding class for that layout, so a view inflated from a known layout
 * gets its matching typed binding. Each mapping ties together three things that must change
 * together: the numeric id, the expected root tag string, and the binding class constructed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for internal layout ids 401-450 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,  int layoutId, Object tag) {
        // Case order has no effect on dispatch. Every id from 401 through 450 has exactly one
        // case, and each case ends in a return or a throw, so nothing falls through into the next
        // case. The view itself is never inspected here. Whether construction goes ahead rests
        // only on tag, so tag has to belong to the same view that is passed in.
        switch (layoutId) {
                // The binding class name need not follow the layout name: layout_gamo_serial_pin
                // maps to CardInfoBinding. When renaming either side, change the tag literal, the
                // error text and the constructor in this case together.
                case  409: {
                    // The literal is the receiver of equals, so a null tag does not throw
                    // NullPointerException here. It fails the check and reaches the
                    // IllegalArgumentException below, whose message then ends in "Received: null".
                    // Matching is exact and case-sensitive, so any extra or missing character in
                    // the tag counts as a mismatch.
                    if ("layout/layout_gamo_serial_pin_0".equals(tag)) {
                            return new CardInfoBinding(component, view);
                    }
                    // A known id with a wrong or missing tag always throws rather than returning
                    // null. A view that does not fit its id is therefore reported, instead of
                    // being mistaken for an id outside this group. The message names the layout
                    // without the "layout/" prefix and "_0" suffix that the tag carries.
                    throw new IllegalArgumentException("The tag for layout_gamo_serial_pin is invalid. Received: " + tag);
                }
                case  445: {
                    if ("layout/layout_name_0".equals(tag)) {
                            return new EditTextNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_name is invalid. Received: " + tag);
                }
                case  443: {
                    if ("layout/layout_money_amount_0".equals(tag)) {
                            return new TopUpAmountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_money_amount is invalid. Received: " + tag);
                }
                // 447 and 448 are two separate OTP layouts with separate binding classes. Swapping
                // their ids or tags would build OtpInputBinding2 over a view meant for
                // OtpInputBinding4, or the reverse.
                case  447: {
                    if ("layout/layout_otp_confirmation_0".equals(tag)) {
                            return new OtpInputBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_otp_confirmation is invalid. Received: " + tag);
                }
                case  450: {
                    if ("layout/layout_payment_info_pass_app_0".equals(tag)) {
                            return new ConfirmPaymentPassBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_payment_info_pass_app is invalid. Received: " + tag);
                }
                // The numeric suffixes on the TransactionDetailBinding classes bear no relation to
                // the layout id. 426, 435, 437 and 438 each map to a differently numbered class,
                // so the id cannot be worked out from the class name or the other way round.
                case  426: {
                    if ("layout/layout_insurance_payment_confirm_0".equals(tag)) {
                            return new TransactionDetailBinding19(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_insurance_payment_confirm is invalid. Received: " + tag);
                }
                // Several gami layouts map to classes whose names share a stem but not the layout
                // name. Here 405 builds GamiTourBannerBinding, while 401 and 406 build
                // GamiTourBinding5 and GamiTourBinding3. Check the tag literal, not the class
                // name, when locating a layout.
                case  405: {
                    if ("layout/layout_gami_om_touk_0".equals(tag)) {
                            return new GamiTourBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_om_touk is invalid. Received: " + tag);
                }
                case  429: {
                    if ("layout/layout_item_insurance_request_0".equals(tag)) {
                            // This case constructs the Impl class directly, but the same tag check
                            // gates it as in every other case.
                            return new LayoutItemInsuranceRequestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_insurance_request is invalid. Received: " + tag);
                }
                // 449 and 414 both build transaction-history bindings, but from different classes
                // (TransactionHistoryBinding15 and TransactionHistoryBinding16). Only the id and
                // tag pair decides which one is used.
                case  449: {
                    if ("layout/layout_pass_app_transaction_history_0".equals(tag)) {
                            return new TransactionHistoryBinding15(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pass_app_transaction_history is invalid. Received: " + tag);
                }
                case  404: {
                    if ("layout/layout_gami_magic_wheel_0".equals(tag)) {
                            return new MagicWheelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_magic_wheel is invalid. Received: " + tag);
                }
                case  413: {
                    if ("layout/layout_header_gami_0".equals(tag)) {
                            return new GamiStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header_gami is invalid. Received: " + tag);
                }
                case  401: {
                    if ("layout/layout_gami_khmer_new_year_0".equals(tag)) {
                            return new GamiTourBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_khmer_new_year is invalid. Received: " + tag);
                }
                case  412: {
                    if ("layout/layout_gift_item_0".equals(tag)) {
                            return new GiftItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gift_item is invalid. Received: " + tag);
                }
                case  437: {
                    if ("layout/layout_metfone_bill_payment_success_0".equals(tag)) {
                            return new TransactionDetailBinding16(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfone_bill_payment_success is invalid. Received: " + tag);
                }
                case  406: {
                    if ("layout/layout_gami_pchum_ben_0".equals(tag)) {
                            return new GamiTourBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_pchum_ben is invalid. Received: " + tag);
                }
                case  414: {
                    if ("layout/layout_history_bus_ticket_0".equals(tag)) {
                            return new TransactionHistoryBinding16(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_history_bus_ticket is invalid. Received: " + tag);
                }
                case  431: {
                    if ("layout/layout_lucky_amount_confirmation_0".equals(tag)) {
                            return new TransactionBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_lucky_amount_confirmation is invalid. Received: " + tag);
                }
                case  438: {
                    if ("layout/layout_metfone_lucky_dragon_confirmation_0".equals(tag)) {
                            return new TransactionDetailBinding17(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfone_lucky_dragon_confirmation is invalid. Received: " + tag);
                }
                // 440 and 441, like 439 and 442 below, are a base layout and its v2 variant. Each
                // has its own tag and binding class. Because matching is exact, a v2 tag never
                // satisfies the base case, and a base tag never satisfies the v2 case.
                case  440: {
                    if ("layout/layout_metfonebillpayment_extra_0".equals(tag)) {
                            return new ItemExtraMetfoneBillPaymentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfonebillpayment_extra is invalid. Received: " + tag);
                }
                case  441: {
                    if ("layout/layout_metfonebillpayment_extra_v2_0".equals(tag)) {
                            return new ExtraBillPaymentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfonebillpayment_extra_v2 is invalid. Received: " + tag);
                }
                case  448: {
                    if ("layout/layout_otp_confirmation_v2_0".equals(tag)) {
                            return new OtpInputBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_otp_confirmation_v2 is invalid. Received: " + tag);
                }
                case  435: {
                    if ("layout/layout_metfone_bill_invoice_payment_success_0".equals(tag)) {
                            return new TransactionDetailBinding15(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfone_bill_invoice_payment_success is invalid. Received: " + tag);
                }
                // layout_new_money_amount (446) and layout_money_amount (443) are distinct
                // layouts. They build AmountInputBinding and TopUpAmountBinding respectively, and
                // the tags differ only by the "new_" part.
                case  446: {
                    if ("layout/layout_new_money_amount_0".equals(tag)) {
                            return new AmountInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_new_money_amount is invalid. Received: " + tag);
                }
                case  430: {
                    if ("layout/layout_link_bank_cashin_confirm_0".equals(tag)) {
                            return new TransactionConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_link_bank_cashin_confirm is invalid. Received: " + tag);
                }
                case  427: {
                    if ("layout/layout_insurance_payment_success_0".equals(tag)) {
                            return new TransactionBinding9(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_insurance_payment_success is invalid. Received: " + tag);
                }
                case  428: {
                    if ("layout/layout_item_home_gami_0".equals(tag)) {
                            return new TitleIconBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_home_gami is invalid. Received: " + tag);
                }
                case  402: {
                    if ("layout/layout_gami_lucky_box_0".equals(tag)) {
                            return new LayoutGamiLuckyBoxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_lucky_box is invalid. Received: " + tag);
                }
                case  403: {
                    if ("layout/layout_gami_lunar_new_year_0".equals(tag)) {
                            return new LayoutGamiLunarNewYearBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_lunar_new_year is invalid. Received: " + tag);
                }
                case  407: {
                    if ("layout/layout_gami_tab_collection_0".equals(tag)) {
                            return new LayoutGamiTabCollectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_tab_collection is invalid. Received: " + tag);
                }
                case  408: {
                    if ("layout/layout_gami_tab_your_box_0".equals(tag)) {
                            return new LayoutGamiTabYourBoxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_tab_your_box is invalid. Received: " + tag);
                }
                case  410: {
                    if ("layout/layout_gem_process_lucky_box_0".equals(tag)) {
                            return new LayoutGemProcessLuckyBoxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gem_process_lucky_box is invalid. Received: " + tag);
                }
                case  411: {
                    if ("layout/layout_gender_0".equals(tag)) {
                            return new LayoutGenderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gender is invalid. Received: " + tag);
                }
                case  415: {
                    if ("layout/layout_history_buy_lucky_dragon_0".equals(tag)) {
                            return new LayoutHistoryBuyLuckyDragonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_history_buy_lucky_dragon is invalid. Received: " + tag);
                }
                case  416: {
                    if ("layout/layout_history_exchange_turn_0".equals(tag)) {
                            return new LayoutHistoryExchangeTurnBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_history_exchange_turn is invalid. Received: " + tag);
                }
                case  417: {
                    if ("layout/layout_history_game_fish_hunter_0".equals(tag)) {
                            return new LayoutHistoryGameFishHunterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_history_game_fish_hunter is invalid. Received: " + tag);
                }
                case  418: {
                    if ("layout/layout_history_lucky_amount_0".equals(tag)) {
                            return new LayoutHistoryLuckyAmountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_history_lucky_amount is invalid. Received: " + tag);
                }
                case  419: {
                    if ("layout/layout_history_payout_lucky_dragon_0".equals(tag)) {
                            return new LayoutHistoryPayoutLuckyDragonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_history_payout_lucky_dragon is invalid. Received: " + tag);
                }
                case  420: {
                    if ("layout/layout_history_refund_transaction_0".equals(tag)) {
                            return new LayoutHistoryRefundTransactionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_history_refund_transaction is invalid. Received: " + tag);
                }
                case  421: {
                    if ("layout/layout_history_tel_link_khqr_in_0".equals(tag)) {
                            return new LayoutHistoryTelLinkKhqrInBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_history_tel_link_khqr_in is invalid. Received: " + tag);
                }
                case  422: {
                    if ("layout/layout_history_tel_link_khqr_out_0".equals(tag)) {
                            return new LayoutHistoryTelLinkKhqrOutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_history_tel_link_khqr_out is invalid. Received: " + tag);
                }
                case  423: {
                    if ("layout/layout_idnumber_0".equals(tag)) {
                            return new LayoutIdnumberBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_idnumber is invalid. Received: " + tag);
                }
                case  424: {
                    if ("layout/layout_imageview_slider_0".equals(tag)) {
                            return new LayoutImageviewSliderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_imageview_slider is invalid. Received: " + tag);
                }
                case  425: {
                    if ("layout/layout_imageview_slider_exchange_0".equals(tag)) {
                            return new LayoutImageviewSliderExchangeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_imageview_slider_exchange is invalid. Received: " + tag);
                }
                case  432: {
                    if ("layout/layout_lucky_dragon_success_0".equals(tag)) {
                            return new LayoutLuckyDragonSuccessBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_lucky_dragon_success is invalid. Received: " + tag);
                }
                case  433: {
                    if ("layout/layout_metfone_bill_exchange_turn_game_confirmation_0".equals(tag)) {
                            return new LayoutMetfoneBillExchangeTurnGameConfirmationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfone_bill_exchange_turn_game_confirmation is invalid. Received: " + tag);
                }
                case  434: {
                    if ("layout/layout_metfone_bill_invoice_payment_confirmation_0".equals(tag)) {
                            return new LayoutMetfoneBillInvoicePaymentConfirmationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfone_bill_invoice_payment_confirmation is invalid. Received: " + tag);
                }
                case  436: {
                    if ("layout/layout_metfone_bill_payment_confirmation_0".equals(tag)) {
                            return new LayoutMetfoneBillPaymentConfirmationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfone_bill_payment_confirmation is invalid. Received: " + tag);
                }
                case  439: {
                    if ("layout/layout_metfonebillpayment_0".equals(tag)) {
                            return new LayoutMetfonebillpaymentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfonebillpayment is invalid. Received: " + tag);
                }
                case  442: {
                    if ("layout/layout_metfonebillpayment_v2_0".equals(tag)) {
                            return new LayoutMetfonebillpaymentV2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfonebillpayment_v2 is invalid. Received: " + tag);
                }
                case  444: {
                    if ("layout/layout_my_profile_spinner_0".equals(tag)) {
                            return new LayoutMyProfileSpinnerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_my_profile_spinner is invalid. Received: " + tag);
                }
        }
        // Reached only when layoutId is outside 401 through 450, since every id in that range
        // either returns or throws above. In that case tag is not examined at all, and null means
        // only that this method does not handle the id. It does not mean a tag was checked and
        // rejected.
        return null;
    }

}
