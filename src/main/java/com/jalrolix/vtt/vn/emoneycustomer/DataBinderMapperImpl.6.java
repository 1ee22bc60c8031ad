package com.jalrolix.vtt.vn.emoneycustomer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentInsuranceTransactionItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ProviderItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AccountItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HotServiceBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionHistoryItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemInsuranceBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemExchangePackageBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HistoryDetailBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InterestRateBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftBoxItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.OtherItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHistoryItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.KeyWordSearchBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftHistoryItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiBoxBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHistoryItemBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ClickableCountItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillPaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemAmountBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AllServiceBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkBankItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillSearchBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiContactBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HotBannerBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BankItemCashInBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemGamiHistoryBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemNewsBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemLinkedCardBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemProfileInfoBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GemMissionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HomeServiceItemBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InsuranceItemBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ProfileItemBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiBoxPrizeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HomeBannerBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NewItemBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHistoryItemBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemInfoRowBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CardItemBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemGamiPrizeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionAmountBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EshopItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BannerPromotionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamoPackageItemBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ValueTextBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VisibilityContainerBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkedCardItemBinding;

/**
 * Maps layout ids in the 251–300 range to the binding class built for that layout. Each case
 * checks the root view's tag before constructing, so a view inflated from a different layout is
 * rejected and never wrapped in the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding for internalId 251 to 300, throws IllegalArgumentException when the id
     * is in range but the tag does not match, and returns null for any id outside the range. The
     * component and view are handed to the constructor unchanged. Example: 253 with tag
     * "layout/item_gami_collection_0" yields an ItemAmountBinding. 253 with
     * "layout/item_gami_contact_0" throws, even though that tag is valid for 254.
     */
    private final ViewDataBinding createBindingForLayout2(final DataBindingComponent component, final View view, final int internalId, final Object tag) {
        // The ids run without gaps from 251 to 300, with layout names in alphabetical order. Every
        // case ends in either return or throw, so none falls through. A new case without one of
        // these would run on into the next case's tag check.
        switch (internalId) {
            // The tag comparison is an exact String.equals against "layout/<name>_0". A null tag,
            // a different prefix or a different suffix all fail and reach the throw below.
            case 251:
                if ("layout/item_for_other_function_0".equals(tag)) {
                    return new OtherItemBinding(component, view);
                }
                // The message names the expected layout and echoes the tag received, printing
                // "null" when the view had no tag. This is the only failure signal; the method
                // never returns null for an id in this range.
                throw new IllegalArgumentException("The tag for item_for_other_function is invalid. Received: " + tag);
            case 252:
                if ("layout/item_gami_box_shop_0".equals(tag)) {
                    return new GamiBoxBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gami_box_shop is invalid. Received: " + tag);
            case 253:
                // The binding class here is fixed by this case, not derived from the layout name.
                // item_gami_collection produces ItemAmountBinding, so renaming either side means
                // editing this pair together.
                if ("layout/item_gami_collection_0".equals(tag)) {
                    return new ItemAmountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gami_collection is invalid. Received: " + tag);
            case 254:
                if ("layout/item_gami_contact_0".equals(tag)) {
                    return new GamiContactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gami_contact is invalid. Received: " + tag);
            case 255:
                if ("layout/item_gami_exchange_0".equals(tag)) {
                    return new ItemGamiHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gami_exchange is invalid. Received: " + tag);
            case 256:
                if ("layout/item_gami_mission_0".equals(tag)) {
                    return new GemMissionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gami_mission is invalid. Received: " + tag);
            case 257:
                if ("layout/item_gami_prize_open_box_0".equals(tag)) {
                    return new GamiBoxPrizeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gami_prize_open_box is invalid. Received: " + tag);
            case 258:
                if ("layout/item_gami_your_box_0".equals(tag)) {
                    return new GamiHistoryItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gami_your_box is invalid. Received: " + tag);
            case 259:
                if ("layout/item_gami_your_prize_0".equals(tag)) {
                    return new ItemGamiPrizeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gami_your_prize is invalid. Received: " + tag);
            case 260:
                if ("layout/item_gamo_card_0".equals(tag)) {
                    return new GamoPackageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gamo_card is invalid. Received: " + tag);
            case 261:
                if ("layout/item_gc_insurance_recent_transaction_0".equals(tag)) {
                    return new RecentInsuranceTransactionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gc_insurance_recent_transaction is invalid. Received: " + tag);
            case 262:
                if ("layout/item_header_date_history_promotion_account_0".equals(tag)) {
                    return new PromotionHistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_header_date_history_promotion_account is invalid. Received: " + tag);
            case 263:
                if ("layout/item_history_detail_0".equals(tag)) {
                    return new HistoryDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_history_detail is invalid. Received: " + tag);
            case 264:
                if ("layout/item_history_gami_0".equals(tag)) {
                    return new GamiHistoryItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_history_gami is invalid. Received: " + tag);
            case 265:
                if ("layout/item_history_gem_0".equals(tag)) {
                    return new GamiHistoryItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_history_gem is invalid. Received: " + tag);
            case 266:
                if ("layout/item_hm_group_all_service_0".equals(tag)) {
                    return new AllServiceBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hm_group_all_service is invalid. Received: " + tag);
            case 267:
                // item_hot_promotion and item_hot_promotions differ by one letter and map to
                // different classes, HotBannerBinding and ItemNewsBinding. Because equals is
                // exact, each tag matches only its own case.
                if ("layout/item_hot_promotion_0".equals(tag)) {
                    return new HotBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_promotion is invalid. Received: " + tag);
            case 268:
                if ("layout/item_hot_promotions_0".equals(tag)) {
                    return new ItemNewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_promotions is invalid. Received: " + tag);
            case 269:
                if ("layout/item_hot_service_0".equals(tag)) {
                    return new HomeServiceItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_service is invalid. Received: " + tag);
            case 270:
                if ("layout/item_hotdeal_new_0".equals(tag)) {
                    return new HomeBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hotdeal_new is invalid. Received: " + tag);
            case 271:
                // The three item_info_line layouts (271–273) each produce a different binding
                // class. A view from one of them passed with another's id throws rather than being
                // bound with the wrong fields.
                if ("layout/item_info_line_0".equals(tag)) {
                    return new ItemInfoRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_info_line is invalid. Received: " + tag);
            case 272:
                if ("layout/item_info_line_history_0".equals(tag)) {
                    return new TransactionAmountBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_info_line_history is invalid. Received: " + tag);
            case 273:
                if ("layout/item_info_line_right_color_0".equals(tag)) {
                    return new ValueTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_info_line_right_color is invalid. Received: " + tag);
            case 274:
                if ("layout/item_information_provider_0".equals(tag)) {
                    return new ProviderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_information_provider is invalid. Received: " + tag);
            case 275:
                if ("layout/item_insurance_0".equals(tag)) {
                    return new ItemInsuranceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_insurance is invalid. Received: " + tag);
            case 276:
                if ("layout/item_interest_rate_0".equals(tag)) {
                    return new InterestRateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_interest_rate is invalid. Received: " + tag);
            case 277:
                if ("layout/item_key_word_0".equals(tag)) {
                    return new KeyWordSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_key_word is invalid. Received: " + tag);
            case 278:
                if ("layout/item_keypad_0".equals(tag)) {
                    return new ClickableCountItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_keypad is invalid. Received: " + tag);
            case 279:
                if ("layout/item_link_new_bank_0".equals(tag)) {
                    return new LinkBankItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_link_new_bank is invalid. Received: " + tag);
            case 280:
                if ("layout/item_linkable_bank_0".equals(tag)) {
                    return new BankItemCashInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_linkable_bank is invalid. Received: " + tag);
            case 281:
                if ("layout/item_linked_card_0".equals(tag)) {
                    return new ItemLinkedCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_linked_card is invalid. Received: " + tag);
            case 282:
                if ("layout/item_list_insurances_0".equals(tag)) {
                    return new InsuranceItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_insurances is invalid. Received: " + tag);
            case 283:
                if ("layout/item_local_bank_0".equals(tag)) {
                    return new LocalBankItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_local_bank is invalid. Received: " + tag);
            case 284:
                // The header layout for local banks has its own class, LocalBankItemBinding2,
                // separate from case 283's LocalBankItemBinding. The two are not interchangeable
                // even though their names share a stem.
                if ("layout/item_local_bank_header_0".equals(tag)) {
                    return new LocalBankItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_local_bank_header is invalid. Received: " + tag);
            case 285:
                if ("layout/item_location_address_0".equals(tag)) {
                    return new EshopItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_location_address is invalid. Received: " + tag);
            case 286:
                if ("layout/item_medium_divider_line_0".equals(tag)) {
                    return new VisibilityContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_medium_divider_line is invalid. Received: " + tag);
            case 287:
                if ("layout/item_metfone_bill_invoice_detail_0".equals(tag)) {
                    return new AccountItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_metfone_bill_invoice_detail is invalid. Received: " + tag);
            case 288:
                if ("layout/item_metfone_exchange_data_0".equals(tag)) {
                    return new ItemExchangePackageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_metfone_exchange_data is invalid. Received: " + tag);
            case 289:
                if ("layout/item_metfone_gift_box_0".equals(tag)) {
                    return new GiftBoxItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_metfone_gift_box is invalid. Received: " + tag);
            case 290:
                if ("layout/item_metfone_history_gift_0".equals(tag)) {
                    return new GiftHistoryItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_metfone_history_gift is invalid. Received: " + tag);
            case 291:
                // The tag must match character for character as written. It is spelled
                // "metfonebillpayment", unlike case 292's "metfontbillpayment", and each string is
                // only accepted under its own id.
                if ("layout/item_metfonebillpayment_extras_0".equals(tag)) {
                    return new MetfoneBillPaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_metfonebillpayment_extras is invalid. Received: " + tag);
            case 292:
                // The tag must match "item_metfontbillpayment_footer" exactly as spelled here. A
                // tag built from the case 291 spelling fails this check and throws.
                if ("layout/item_metfontbillpayment_footer_0".equals(tag)) {
                    return new MetfoneBillSearchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_metfontbillpayment_footer is invalid. Received: " + tag);
            case 293:
                if ("layout/item_my_gift_0".equals(tag)) {
                    return new GiftItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
            case 294:
                if ("layout/item_my_profile_user_0".equals(tag)) {
                    return new ItemProfileInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_profile_user is invalid. Received: " + tag);
            case 295:
                // item_location_address maps to EshopItemBinding. As elsewhere, the pairing lives
                // only in this switch, so a search by class name will not find the layout.
                if ("layout/item_new_0".equals(tag)) {
                    return new NewItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new is invalid. Received: " + tag);
            case 296:
                // item_new_account maps to ProfileItemBindingImpl, while item_my_profile_user
                // (294) maps to ItemProfileInfoBinding. Keep the two apart when moving either
                // layout.
                if ("layout/item_new_account_0".equals(tag)) {
                    return new ProfileItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_account is invalid. Received: " + tag);
            case 297:
                if ("layout/item_new_cash_in_acleda_0".equals(tag)) {
                    return new CardItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_cash_in_acleda is invalid. Received: " + tag);
            case 298:
                if ("layout/item_new_hot_promotion_0".equals(tag)) {
                    return new BannerPromotionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_hot_promotion is invalid. Received: " + tag);
            case 299:
                if ("layout/item_new_linked_card_0".equals(tag)) {
                    return new LinkedCardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_linked_card is invalid. Received: " + tag);
            case 300:
                if ("layout/item_new_service_home_0".equals(tag)) {
                    return new HotServiceBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_service_home is invalid. Received: " + tag);
        }
        // Reached only when internalId falls outside 251–300. The caller receives null instead of
        // an exception, so an unknown id is distinguishable from a known id whose tag is wrong.
        return null;
    }
}
