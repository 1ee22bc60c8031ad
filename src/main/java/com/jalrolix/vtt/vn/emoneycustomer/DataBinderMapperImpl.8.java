package com.jalrolix.vtt.vn.emoneycustomer;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AccountViewBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AddressInputBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BigPromotionBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmSavingAccountAddMoneyBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmSavingAccountFinalizeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationBinding5;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationBinding7;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationBindingImpl2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationFragmentBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationInfoBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationTransactionDetailCashInBankBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationTransactionDetailCashOutBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DobInputBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeMoneyAmountBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeMoneyBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeAmountBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeServiceInfoBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiBotBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamoPaymentInfoBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftTransactionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HeaderTitleBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InputAmountBottomSheetBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InsuranceTransactionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutAmountLinkBankBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutFaceMoneyBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutFullNameBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankTransferBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LottieGamiBotBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NearbyAgentsInfoLayoutBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionAccountInfoBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ServicePaymentConfirmBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingConfirmationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SpinnerPopupBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TextInputBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TitleRowBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TitleSubtitleBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TooltipWindowBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionAmountBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionBinding5;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionConfirmationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding11;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding13;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding14;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding7;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding9;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionFeeBinding;

/**
 * Maps a layout id and its root view tag to the generated ViewDataBinding class for that layout.
 * Each supported layout has exactly one id, one tag string and one binding class. Keep all three
 * in step.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Builds the binding for layout ids 351 through 400, one consecutive case per id. It returns a
     * new binding built from component and view when both the id and the tag match. It throws
     * IllegalArgumentException when the id matches but the tag does not, and returns null for any
     * id outside this range. Every call constructs a fresh binding object; nothing is cached or
     * reused between calls.
     */
    private final ViewDataBinding createLayoutBinding3(androidx.databinding.DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case either returns or throws, so no case falls through into the next one. A new
        // case must keep that shape. Otherwise a mismatched tag would drop into a neighbouring
        // layout's check and report the wrong layout name.
        switch (layoutId) {
            // The braces give each case its own scope. The cases declare no locals, but the block
            // shape keeps any added local from clashing across cases.
            case 351: {
                // The tag must match this exact string, including the "layout/" prefix and the
                // "_0" suffix. Any other variant of the same layout throws, even though the id
                // matched. The literal is on the left, so a null tag compares false instead of
                // throwing NullPointerException. It then reaches the IllegalArgumentException
                // below with "Received: null".
                if ("layout/layout_account_view_0".equals(tag)) {
                    // Construction needs both the component and the view passed in unchanged. The
                    // tag has already served its purpose and is not handed to the binding.
                    return new AccountViewBindingImpl(component, view);
                }
                // The id and the tag must agree. A matching id with a different tag means the view
                // does not carry the tag expected for this layout, and building a binding from it
                // is refused rather than guessed. The message repeats the received tag so the
                // mismatch can be read from the exception alone.
                throw new IllegalArgumentException("The tag for layout_account_view is invalid. Received: " + tag);
            }
            case 352: {
                if ("layout/layout_address_0".equals(tag)) {
                    return new AddressInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_address is invalid. Received: " + tag);
            }
            case 353: {
                if ("layout/layout_agents_nearby_info_0".equals(tag)) {
                    return new NearbyAgentsInfoLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_agents_nearby_info is invalid. Received: " + tag);
            }
            case 354: {
                if ("layout/layout_amount_link_bank_0".equals(tag)) {
                    return new LayoutAmountLinkBankBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_amount_link_bank is invalid. Received: " + tag);
            }
            case 355: {
                if ("layout/layout_automatic_payment_0".equals(tag)) {
                    // The binding class for each case is fixed by the id, not by the layout name.
                    // Here layout_automatic_payment yields TransactionDetailBinding9. Several
                    // other cases likewise pair a layout with a class whose name shares no words
                    // with it. When adding or moving a layout, change the id, the tag string and
                    // the constructed class together. Changing one alone gives a binding of the
                    // wrong type or an exception.
                    return new TransactionDetailBinding9(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_automatic_payment is invalid. Received: " + tag);
            }
            case 356: {
                if ("layout/layout_bakong_toolbar_0".equals(tag)) {
                    return new TitleRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bakong_toolbar is invalid. Received: " + tag);
            }
            case 357: {
                if ("layout/layout_base_profile_spinner_0".equals(tag)) {
                    return new SpinnerPopupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_base_profile_spinner is invalid. Received: " + tag);
            }
            case 358: {
                if ("layout/layout_base_tooltip_0".equals(tag)) {
                    return new TooltipWindowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_base_tooltip is invalid. Received: " + tag);
            }
            case 359: {
                if ("layout/layout_bottom_input_amount_0".equals(tag)) {
                    return new InputAmountBottomSheetBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_input_amount is invalid. Received: " + tag);
            }
            case 360: {
                if ("layout/layout_cash_in_0".equals(tag)) {
                    return new ExchangeMoneyAmountBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_cash_in is invalid. Received: " + tag);
            }
            case 361: {
                if ("layout/layout_common_service_toolbar_0".equals(tag)) {
                    return new HeaderTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_service_toolbar is invalid. Received: " + tag);
            }
            case 362: {
                // This tag differs from the one in case 361 only by the "_new" part. Because the
                // match is exact equality and not a prefix test, each toolbar layout gets its own
                // binding class: HeaderTitleBinding for one, TitleSubtitleBinding for this one.
                if ("layout/layout_common_service_toolbar_new_0".equals(tag)) {
                    return new TitleSubtitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_service_toolbar_new is invalid. Received: " + tag);
            }
            case 363: {
                if ("layout/layout_confirm_big_money_pass_app_0".equals(tag)) {
                    return new ConfirmationBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirm_big_money_pass_app is invalid. Received: " + tag);
            }
            case 364: {
                if ("layout/layout_confirm_link_pass_app_0".equals(tag)) {
                    return new ConfirmationBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirm_link_pass_app is invalid. Received: " + tag);
            }
            case 365: {
                if ("layout/layout_confirm_open_saving_account_0".equals(tag)) {
                    return new SavingConfirmationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirm_open_saving_account is invalid. Received: " + tag);
            }
            case 366: {
                if ("layout/layout_confirm_payment_pass_app_0".equals(tag)) {
                    return new ConfirmationFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirm_payment_pass_app is invalid. Received: " + tag);
            }
            case 367: {
                if ("layout/layout_confirm_saving_account_add_money_0".equals(tag)) {
                    return new ConfirmSavingAccountAddMoneyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirm_saving_account_add_money is invalid. Received: " + tag);
            }
            case 368: {
                if ("layout/layout_confirm_saving_account_finalize_0".equals(tag)) {
                    return new ConfirmSavingAccountFinalizeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirm_saving_account_finalize is invalid. Received: " + tag);
            }
            case 369: {
                if ("layout/layout_confirmation_bigpromotion_0".equals(tag)) {
                    return new BigPromotionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_bigpromotion is invalid. Received: " + tag);
            }
            case 370: {
                if ("layout/layout_confirmation_bus_ticket_payment_0".equals(tag)) {
                    return new TransactionDetailBinding13(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_bus_ticket_payment is invalid. Received: " + tag);
            }
            case 371: {
                if ("layout/layout_confirmation_buy_gamo_0".equals(tag)) {
                    return new GamoPaymentInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_buy_gamo is invalid. Received: " + tag);
            }
            case 372: {
                if ("layout/layout_confirmation_buy_promotion_account_0".equals(tag)) {
                    return new PromotionAccountInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_buy_promotion_account is invalid. Received: " + tag);
            }
            case 373: {
                if ("layout/layout_confirmation_cashin_acleda_0".equals(tag)) {
                    return new ConfirmationInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_cashin_acleda is invalid. Received: " + tag);
            }
            case 374: {
                if ("layout/layout_confirmation_insurance_0".equals(tag)) {
                    return new InsuranceTransactionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_insurance is invalid. Received: " + tag);
            }
            case 375: {
                if ("layout/layout_confirmation_khqr_transaction_detail_0".equals(tag)) {
                    return new TransactionFeeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_khqr_transaction_detail is invalid. Received: " + tag);
            }
            case 376: {
                if ("layout/layout_confirmation_metfone_exchange_data_0".equals(tag)) {
                    return new ExchangeServiceInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_metfone_exchange_data is invalid. Received: " + tag);
            }
            case 377: {
                if ("layout/layout_confirmation_online_payment_0".equals(tag)) {
                    return new TransactionDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_online_payment is invalid. Received: " + tag);
            }
            case 378: {
                if ("layout/layout_confirmation_service_payment_detail_0".equals(tag)) {
                    return new TransactionDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_service_payment_detail is invalid. Received: " + tag);
            }
            case 379: {
                // This tag starts with the full tag name of case 378. Only exact equality keeps
                // the two apart, so a tag meant for one can never build the other's binding.
                if ("layout/layout_confirmation_service_payment_detail_transfer_0".equals(tag)) {
                    return new ServicePaymentConfirmBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_service_payment_detail_transfer is invalid. Received: " + tag);
            }
            case 380: {
                if ("layout/layout_confirmation_transaction_detail_cash_in_bank_0".equals(tag)) {
                    return new ConfirmationTransactionDetailCashInBankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_cash_in_bank is invalid. Received: " + tag);
            }
            case 381: {
                if ("layout/layout_confirmation_transaction_detail_cash_out_0".equals(tag)) {
                    return new ConfirmationTransactionDetailCashOutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_cash_out is invalid. Received: " + tag);
            }
            case 382: {
                if ("layout/layout_confirmation_transaction_detail_emoney_transfer_0".equals(tag)) {
                    return new TransactionDetailBinding11(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_emoney_transfer is invalid. Received: " + tag);
            }
            case 383: {
                if ("layout/layout_confirmation_transaction_detail_local_bank_transfer_0".equals(tag)) {
                    return new TransactionDetailBinding14(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_local_bank_transfer is invalid. Received: " + tag);
            }
            case 384: {
                if ("layout/layout_confirmation_transaction_detail_qr_crossborder_payment_0".equals(tag)) {
                    return new TransactionConfirmationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_qr_crossborder_payment is invalid. Received: " + tag);
            }
            case 385: {
                if ("layout/layout_confirmation_transaction_detail_qr_payment_0".equals(tag)) {
                    return new ConfirmationBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_qr_payment is invalid. Received: " + tag);
            }
            case 386: {
                if ("layout/layout_confirmation_transaction_detail_vn_bank_transfer_0".equals(tag)) {
                    return new ConfirmationBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_transaction_detail_vn_bank_transfer is invalid. Received: " + tag);
            }
            case 387: {
                if ("layout/layout_confirmation_transaction_gift_0".equals(tag)) {
                    return new GiftTransactionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_transaction_gift is invalid. Received: " + tag);
            }
            case 388: {
                if ("layout/layout_confirmation_transfer_to_provider_0".equals(tag)) {
                    return new LocalBankTransferBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_confirmation_transfer_to_provider is invalid. Received: " + tag);
            }
            case 389: {
                if ("layout/layout_content_0".equals(tag)) {
                    return new TextInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_content is invalid. Received: " + tag);
            }
            case 390: {
                if ("layout/layout_dob_0".equals(tag)) {
                    return new DobInputBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dob is invalid. Received: " + tag);
            }
            case 391: {
                if ("layout/layout_exchange_money_0".equals(tag)) {
                    return new ExchangeAmountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_exchange_money is invalid. Received: " + tag);
            }
            case 392: {
                // Cases 391 to 393 share the layout_exchange_money stem but build three unrelated
                // classes: ExchangeAmountBinding, ExchangeMoneyBinding2 and
                // TransactionDetailBinding7. The class names must not be used to infer which
                // layout a case serves.
                if ("layout/layout_exchange_money_confirmation_0".equals(tag)) {
                    return new ExchangeMoneyBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_exchange_money_confirmation is invalid. Received: " + tag);
            }
            case 393: {
                if ("layout/layout_exchange_money_success_0".equals(tag)) {
                    return new TransactionDetailBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_exchange_money_success is invalid. Received: " + tag);
            }
            case 394: {
                if ("layout/layout_exchange_turn_success_0".equals(tag)) {
                    return new TransactionBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_exchange_turn_success is invalid. Received: " + tag);
            }
            case 395: {
                if ("layout/layout_face_value_money_0".equals(tag)) {
                    return new LayoutFaceMoneyBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_face_value_money is invalid. Received: " + tag);
            }
            case 396: {
                if ("layout/layout_footer_gami_tour_0".equals(tag)) {
                    return new LottieGamiBotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_footer_gami_tour is invalid. Received: " + tag);
            }
            case 397: {
                if ("layout/layout_fullname_0".equals(tag)) {
                    return new LayoutFullNameBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_fullname is invalid. Received: " + tag);
            }
            case 398: {
                if ("layout/layout_game_item_0".equals(tag)) {
                    return new GameItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_game_item is invalid. Received: " + tag);
            }
            case 399: {
                if ("layout/layout_gami_bot_0".equals(tag)) {
                    return new GamiBotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_gami_bot is invalid. Received: " + tag);
            }
            case 400: {
                // Case 400 is the last id this method serves. An id just past it falls out of the
                // switch and gets null, not an exception.
                if ("layout/layout_gami_confirmation_0".equals(tag)) {
                    return new TransactionAmountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_gami_confirmation is invalid. Received: " + tag);
            }
        }
        // Reaching here means layoutId lies outside the ids this method handles, so it returns
        // null instead of throwing. Only an id it handles paired with the wrong tag throws.
        // Callers must read null as "not handled here", not as a binding that failed to build.
        return null;
    }

}
