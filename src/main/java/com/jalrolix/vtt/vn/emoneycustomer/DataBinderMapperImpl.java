package com.jalrolix.vtt.vn.emoneycustomer;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AboutUsBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityAcledaWebviewBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityAutoRenewExchangeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityCashInBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityChangeDeviceBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityConfirmPaymentPassAppBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityESavingBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityEmoneyTransferBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityEshopDetailBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AddFeedbackActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AllServiceBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AngkorMilkPromotionCampaignBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AutoPaymentActivityBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BigPromotionBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BusTicketInfoPaymentBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BusTicketPinCodeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CashOutBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CashoutAgentBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChargeHistoryBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CreateFeedBackBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CrossborderTransferBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DetailPaymentListBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DetailPromotionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ESavingIntroBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EsavingInformationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EsavingTermOfUseBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeDataDetailBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeLinkAcledaBankBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeMoneyBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedBackBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedBackSentBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedbackFtthBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FishHunterBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FrequentlyAskedQuestionActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameGreatBunnyBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameListBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameWebViewBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHomeBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamoActivityBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftStoreBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GuidelineBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HistoryDetailBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HotShopDetailBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InformationProviderBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemforInSuranceAndGameActivityBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkPassAppActivityBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.OtherFunctionActivityBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecyclerLayoutBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ScanBarCodeBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VoucherDetailBinding;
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
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SelectDateDialogBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChooseBankBottomSheetBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChoosePurposeBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmSaveAvatarDialogBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationFragmentBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FilterLayoutBinding;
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
import com.jalrolix.vtt.vn.emoneycustomer.databinding.KeywordSearchBinding2;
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
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChargeHistoryItemBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RecentTransactionBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.VoucherServiceItemBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AccountViewBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AddressInputBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BigPromotionBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmSavingAccountAddMoneyBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmSavingAccountFinalizeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationQrPaymentBindingImpl;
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
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChestOpenBinding;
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
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiBotBinding;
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
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding12;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding13;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding14;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding7;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding9;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionFeeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AmountInputBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CardInfoBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmPaymentPassBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EditTextNameBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExtraMetfoneBillPaymentBinding2Impl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiStatusBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiTourBannerBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiTourBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiTourBinding5;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftItemBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemExtraMetfoneBillPaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutGamiLuckyBoxBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutGamiLunarNewYearBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TradeCollectionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiBoxBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChestProgressBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GenderSelectionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryBuyLuckyDragonBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryExchangeTurnBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryGameFishHunterBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryLuckyAmountBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryPayoutLuckyDragonBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryRefundTransactionBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryTelLinkKhqrInBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutHistoryTelLinkKhqrOutBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutIdNameBinding2;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutImageviewSliderBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutImageviewSliderExchangeBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ImageSliderBinding3;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutItemInsuranceRequestBindingImpl;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutLuckyDragonSuccessBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutMetfoneBillExchangeTurnGameConfirmationBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionInfoBinding4;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutMetfonebillpaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutMetfoneBillPaymentBinding;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MyProfileSpinnerBindingImpl;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a numeric layout id to the binding class for that layout. The only state is the static
 * layoutIds table, so all instances behave the same and hold no per-instance data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Shared by every instance and filled once in the static block below. 524 is only the starting
   * capacity; SparseIntArray grows when more keys are put, so this number sets no upper limit on
   * how many layouts can be registered.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(524);

  static {
    // Runs once when the class loads, before any instance can read layoutIds. Both calls write
    // into the same array, and a put on a key that already exists replaces its value, so if both
    // calls used the same key the second one's value would win.
    initLayoutIds();
    initLayoutIds2();
  }

  // Creates the binding for layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Cases 1 to 50 run in the alphabetical order of the layout names, from activity_about_us to
    // activity_insurace_and_game. Any id outside that range, including zero or a negative value,
    // skips every case and gets null back rather than an exception.
    switch(layoutId) {
        case  1: {
          // The check is written as constant.equals(tag), so a null tag is simply unequal and
          // reaches the throw below instead of raising a NullPointerException. The "_0" suffix is
          // part of the expected tag and must match exactly; a tag with any other suffix is
          // rejected for this id.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutUsBinding(bindingComponent, view);
          }
          // A mismatched tag means the view was not inflated from the layout this id names, so its
          // child views would not line up with the fields of the binding; failing here stops that
          // binding from being built at all. The message carries the tag actually received, so a
          // null tag shows up as "Received: null". Every case ends in a return or a throw, so
          // control never falls into the next case.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_acleda_webview_0".equals(tag)) {
            return new ActivityAcledaWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_acleda_webview is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_add_feedback_0".equals(tag)) {
            return new AddFeedbackActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_feedback is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_all_hot_service_0".equals(tag)) {
            return new AllServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_hot_service is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_angkor_milk_promotion_campaign_0".equals(tag)) {
            return new AngkorMilkPromotionCampaignBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_angkor_milk_promotion_campaign is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_auto_payment_0".equals(tag)) {
            // Several classes carry a numeric suffix, such as AutoPaymentActivityBinding2 or
            // BigPromotionBinding3; use the name exactly as imported, since a name without the
            // suffix is a different type.
            return new AutoPaymentActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_payment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_auto_renew_0".equals(tag)) {
            return new ActivityAutoRenewExchangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_renew is invalid. Received: " + tag);
        }
        case  8: {
          // Binding class names don't always follow the layout name: activity_bar_code builds
          // ScanBarCodeBinding2. The tag string, not the class name, decides which class a view
          // gets, so match on the tag when searching for a layout's case.
          if ("layout/activity_bar_code_0".equals(tag)) {
            return new ScanBarCodeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_code is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_big_promotion_0".equals(tag)) {
            return new BigPromotionBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_promotion is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_bus_ticket_info_payment_0".equals(tag)) {
            return new BusTicketInfoPaymentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_ticket_info_payment is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_bus_ticket_pin_code_0".equals(tag)) {
            return new BusTicketPinCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_ticket_pin_code is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_cash_in_0".equals(tag)) {
            return new ActivityCashInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_in is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_cash_out_0".equals(tag)) {
            return new CashOutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_cash_out_agent_0".equals(tag)) {
            return new CashoutAgentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out_agent is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_change_device_0".equals(tag)) {
            return new ActivityChangeDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_device is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_charge_history_0".equals(tag)) {
            return new ChargeHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_history is invalid. Received: " + tag);
        }
        case  17: {
          // activity_confirm_pass_app_condition builds LinkPassAppActivityBinding2, while the next
          // case builds ActivityConfirmPaymentPassAppBinding; the two layouts have similar names,
          // so check the tag before changing either class.
          if ("layout/activity_confirm_pass_app_condition_0".equals(tag)) {
            return new LinkPassAppActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_pass_app_condition is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_confirm_payment_pass_app_0".equals(tag)) {
            return new ActivityConfirmPaymentPassAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_payment_pass_app is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_create_feed_back_0".equals(tag)) {
            return new CreateFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_feed_back is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_crossborder_transfer_0".equals(tag)) {
            return new CrossborderTransferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_crossborder_transfer is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_detail_payment_list_0".equals(tag)) {
            return new DetailPaymentListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_payment_list is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_detail_promotion_0".equals(tag)) {
            return new DetailPromotionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_promotion is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_detail_voucher_0".equals(tag)) {
            return new VoucherDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_voucher is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_emoney_transfer_0".equals(tag)) {
            return new ActivityEmoneyTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoney_transfer is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_esaving_0".equals(tag)) {
            return new ActivityESavingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_esaving is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_esaving_information_0".equals(tag)) {
            return new EsavingInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_esaving_information is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_esaving_intro_0".equals(tag)) {
            return new ESavingIntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_esaving_intro is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_esaving_term_of_use_0".equals(tag)) {
            return new EsavingTermOfUseBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_esaving_term_of_use is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_eshop_detail_0".equals(tag)) {
            return new ActivityEshopDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_eshop_detail is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_exchange_data_detail_0".equals(tag)) {
            return new ExchangeDataDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_data_detail is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_exchange_link_acleda_0".equals(tag)) {
            return new ExchangeLinkAcledaBankBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_link_acleda is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_exchange_money_0".equals(tag)) {
            return new ExchangeMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_money is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new FeedBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_feed_back_sent_0".equals(tag)) {
            return new FeedBackSentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_sent is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_feedback_ftth_0".equals(tag)) {
            return new FeedbackFtthBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_ftth is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_fish_hunter_0".equals(tag)) {
            return new FishHunterBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fish_hunter is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_frequently_0".equals(tag)) {
            return new FrequentlyAskedQuestionActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_frequently is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_game_great_bunny_0".equals(tag)) {
            return new GameGreatBunnyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_great_bunny is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_game_list_0".equals(tag)) {
            return new GameListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
        }
        case  40: {
          // activity_game_rework builds RecyclerLayoutBinding; renaming the layout means editing
          // both the tag string and the layout name in the error text, and renaming the class
          // means editing only the constructor call.
          if ("layout/activity_game_rework_0".equals(tag)) {
            return new RecyclerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_rework is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_game_web_view_0".equals(tag)) {
            return new GameWebViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_web_view is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_gami_home_0".equals(tag)) {
            return new GamiHomeBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gami_home is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_gamo_0".equals(tag)) {
            return new GamoActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gamo is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_gift_store_0".equals(tag)) {
            return new GiftStoreBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_store is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_guideline_0".equals(tag)) {
            return new GuidelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guideline is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_history_detail_0".equals(tag)) {
            return new HistoryDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_home_other_function_0".equals(tag)) {
            return new OtherFunctionActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_other_function is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_hot_shop_detail_0".equals(tag)) {
            return new HotShopDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_shop_detail is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_information_provider_0".equals(tag)) {
            return new InformationProviderBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_provider is invalid. Received: " + tag);
        }
        case  50: {
          // The tag must match the layout name letter for letter as activity_insurace_and_game;
          // changing the spelling here alone would make every view of this layout fail the check
          // and throw.
          if ("layout/activity_insurace_and_game_0".equals(tag)) {
            return new ItemforInSuranceAndGameActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurace_and_game is invalid. Received: " + tag);
        }
    }
    // Null, not an exception, is the answer for an id this method does not handle; callers must
    // check for it before using the result.
    return null;
  }

  /**
   * Maps a layout id and the root view's tag to the generated binding class for that layout.
   * Activity layouts use ids 51 to 100 and the other layouts use 501 to 524. Each range has its own
   * factory method, so an id and its case must sit in the matching method, or the lookup returns
   * null.
   */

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

  /**
   * Maps a layout index plus the root view's tag to the concrete ViewDataBinding for that layout.
   * Each branch builds one binding from the component and view it is given.
   */

  // Creates the binding for layout indexes 101 to 150 after checking the view's tag.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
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
          return new SelectDateDialogBinding(component, view);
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
          return new FilterLayoutBinding(component, view);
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

  /**
   * Maps a layout id, plus the tag read from the root of the inflated view, to the binding object
   * for that layout. Adding or renumbering a layout means the id in the case label, the expected tag
   * string and the binding class must all change together. A mismatch between any two of them shows
   * up only at run time, as an exception or a null.
   */

  // Creates the binding for layout ids 151 to 200 once the view's tag matches the expected layout.
  private final androidx.databinding.ViewDataBinding createDataBinding(androidx.databinding.DataBindingComponent component, android.view.View view,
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
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentGamiOmToukTourBinding2(component, view);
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
          return new com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneGiftBinding(component, view);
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

  /**
   * This part of the mapper handles only layout ids 201 to 250. Any other id gets null from
   * getBindingForLayout rather than an exception.
   */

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

  /**
   * Maps layout ids in the 251–300 range to the binding class built for that layout. Each case
   * checks the root view's tag before constructing, so a view inflated from a different layout is
   * rejected and never wrapped in the wrong binding.
   */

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
                    return new KeywordSearchBinding2(component, view);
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

  /**
   * Maps the layout ids 301-350 to their binding classes. Each id is paired with exactly one tag
   * string and one binding class. Moving a case number, a tag or a class breaks that pairing for
   * every view inflated from that layout.
   */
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
          return new ChargeHistoryItemBinding3(component, view);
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

  /**
   * Maps a layout id and its root view tag to the generated ViewDataBinding class for that layout.
   * Each supported layout has exactly one id, one tag string and one binding class. Keep all three
   * in step.
   */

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
                    return new ConfirmationQrPaymentBindingImpl(component, view);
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
                    return new com.jalrolix.vtt.vn.emoneycustomer.databinding.MaterialEditTextBindingImpl(component, view);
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
                    return new ChestOpenBinding(component, view);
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

  /**
   * Maps a layout id to the binding class for that layout, so a view inflated from a known layout
   * gets its matching typed binding. Each mapping ties together three things that must change
   * together: the numeric id, the expected root tag string, and the binding class constructed.
   */
    // Creates the binding for internal layout ids 401-450 after checking the root view's tag.
    private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,  int layoutId, Object tag) {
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
                // GamiTourBindingImpl and GamiTourBinding3. Check the tag literal, not the class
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
                            return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiTourBindingImpl(component, view);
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
                            return new ExtraMetfoneBillPaymentBinding2Impl(component, view);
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
                            return new com.jalrolix.vtt.vn.emoneycustomer.databinding.TitleIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_home_gami is invalid. Received: " + tag);
                }
                case  402: {
                    if ("layout/layout_gami_lucky_box_0".equals(tag)) {
                            return new com.jalrolix.vtt.vn.emoneycustomer.databinding.RelativeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_lucky_box is invalid. Received: " + tag);
                }
                case  403: {
                    if ("layout/layout_gami_lunar_new_year_0".equals(tag)) {
                            return new com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiTourBannerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_lunar_new_year is invalid. Received: " + tag);
                }
                case  407: {
                    if ("layout/layout_gami_tab_collection_0".equals(tag)) {
                            return new TradeCollectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_tab_collection is invalid. Received: " + tag);
                }
                case  408: {
                    if ("layout/layout_gami_tab_your_box_0".equals(tag)) {
                            return new GamiBoxBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gami_tab_your_box is invalid. Received: " + tag);
                }
                case  410: {
                    if ("layout/layout_gem_process_lucky_box_0".equals(tag)) {
                            return new ChestProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gem_process_lucky_box is invalid. Received: " + tag);
                }
                case  411: {
                    if ("layout/layout_gender_0".equals(tag)) {
                            return new GenderSelectionBinding(component, view);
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
                            return new LayoutIdNameBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_idnumber is invalid. Received: " + tag);
                }
                case  424: {
                    if ("layout/layout_imageview_slider_0".equals(tag)) {
                            return new com.jalrolix.vtt.vn.emoneycustomer.databinding.ImageSliderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_imageview_slider is invalid. Received: " + tag);
                }
                case  425: {
                    if ("layout/layout_imageview_slider_exchange_0".equals(tag)) {
                            return new ImageSliderBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_imageview_slider_exchange is invalid. Received: " + tag);
                }
                case  432: {
                    if ("layout/layout_lucky_dragon_success_0".equals(tag)) {
                            return new com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionDetailBinding8(component, view);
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
                            return new TransactionDetailBinding12(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfone_bill_invoice_payment_confirmation is invalid. Received: " + tag);
                }
                case  436: {
                    if ("layout/layout_metfone_bill_payment_confirmation_0".equals(tag)) {
                            return new TransactionInfoBinding4(component, view);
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
                            return new LayoutMetfoneBillPaymentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_metfonebillpayment_v2 is invalid. Received: " + tag);
                }
                case  444: {
                    if ("layout/layout_my_profile_spinner_0".equals(tag)) {
                            return new MyProfileSpinnerBindingImpl(component, view);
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

  /**
   * Maps a layout id, together with the tag on that layout's root view, to the binding class
   * generated for that layout.
   */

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

  /**
   * Fills internal ids 1 to 500 (initLayoutIds2 the rest), in the order of the cases above.
   */
  private static void initLayoutIds() {
    layoutIds.put(R.layout.activity_about_us, 1);
    layoutIds.put(R.layout.activity_acleda_webview, 2);
    layoutIds.put(R.layout.activity_add_feedback, 3);
    layoutIds.put(R.layout.activity_all_hot_service, 4);
    layoutIds.put(R.layout.activity_angkor_milk_promotion_campaign, 5);
    layoutIds.put(R.layout.activity_auto_payment, 6);
    layoutIds.put(R.layout.activity_auto_renew, 7);
    layoutIds.put(R.layout.activity_bar_code, 8);
    layoutIds.put(R.layout.activity_big_promotion, 9);
    layoutIds.put(R.layout.activity_bus_ticket_info_payment, 10);
    layoutIds.put(R.layout.activity_bus_ticket_pin_code, 11);
    layoutIds.put(R.layout.activity_cash_in, 12);
    layoutIds.put(R.layout.activity_cash_out, 13);
    layoutIds.put(R.layout.activity_cash_out_agent, 14);
    layoutIds.put(R.layout.activity_change_device, 15);
    layoutIds.put(R.layout.activity_charge_history, 16);
    layoutIds.put(R.layout.activity_confirm_pass_app_condition, 17);
    layoutIds.put(R.layout.activity_confirm_payment_pass_app, 18);
    layoutIds.put(R.layout.activity_create_feed_back, 19);
    layoutIds.put(R.layout.activity_crossborder_transfer, 20);
    layoutIds.put(R.layout.activity_detail_payment_list, 21);
    layoutIds.put(R.layout.activity_detail_promotion, 22);
    layoutIds.put(R.layout.activity_detail_voucher, 23);
    layoutIds.put(R.layout.activity_emoney_transfer, 24);
    layoutIds.put(R.layout.activity_esaving, 25);
    layoutIds.put(R.layout.activity_esaving_information, 26);
    layoutIds.put(R.layout.activity_esaving_intro, 27);
    layoutIds.put(R.layout.activity_esaving_term_of_use, 28);
    layoutIds.put(R.layout.activity_eshop_detail, 29);
    layoutIds.put(R.layout.activity_exchange_data_detail, 30);
    layoutIds.put(R.layout.activity_exchange_link_acleda, 31);
    layoutIds.put(R.layout.activity_exchange_money, 32);
    layoutIds.put(R.layout.activity_feed_back, 33);
    layoutIds.put(R.layout.activity_feed_back_sent, 34);
    layoutIds.put(R.layout.activity_feedback_ftth, 35);
    layoutIds.put(R.layout.activity_fish_hunter, 36);
    layoutIds.put(R.layout.activity_frequently, 37);
    layoutIds.put(R.layout.activity_game_great_bunny, 38);
    layoutIds.put(R.layout.activity_game_list, 39);
    layoutIds.put(R.layout.activity_game_rework, 40);
    layoutIds.put(R.layout.activity_game_web_view, 41);
    layoutIds.put(R.layout.activity_gami_home, 42);
    layoutIds.put(R.layout.activity_gamo, 43);
    layoutIds.put(R.layout.activity_gift_store, 44);
    layoutIds.put(R.layout.activity_guideline, 45);
    layoutIds.put(R.layout.activity_history_detail, 46);
    layoutIds.put(R.layout.activity_home_other_function, 47);
    layoutIds.put(R.layout.activity_hot_shop_detail, 48);
    layoutIds.put(R.layout.activity_information_provider, 49);
    layoutIds.put(R.layout.activity_insurace_and_game, 50);
    layoutIds.put(R.layout.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
    layoutIds.put(R.layout.activity_insurance_detail, LAYOUT_ACTIVITYINSURANCEDETAIL);
    layoutIds.put(R.layout.activity_insurance_payment, LAYOUT_ACTIVITYINSURANCEPAYMENT);
    layoutIds.put(R.layout.activity_khqr_transfer, LAYOUT_ACTIVITYKHQRTRANSFER);
    layoutIds.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    layoutIds.put(R.layout.activity_link_bank_account, LAYOUT_ACTIVITYLINKBANKACCOUNT);
    layoutIds.put(R.layout.activity_link_qr, LAYOUT_ACTIVITYLINKQR);
    layoutIds.put(R.layout.activity_list_game_new, LAYOUT_ACTIVITYLISTGAMENEW);
    layoutIds.put(R.layout.activity_local_bank_transfer, LAYOUT_ACTIVITYLOCALBANKTRANSFER);
    layoutIds.put(R.layout.activity_lucky_dragon, LAYOUT_ACTIVITYLUCKYDRAGON);
    layoutIds.put(R.layout.activity_metfone_exchange_data, LAYOUT_ACTIVITYMETFONEEXCHANGEDATA);
    layoutIds.put(R.layout.activity_metfone_services, LAYOUT_ACTIVITYMETFONESERVICES);
    layoutIds.put(R.layout.activity_metfonebillpayment, LAYOUT_ACTIVITYMETFONEBILLPAYMENT);
    layoutIds.put(R.layout.activity_my_profile_function, LAYOUT_ACTIVITYMYPROFILEFUNCTION);
    layoutIds.put(R.layout.activity_my_qr, LAYOUT_ACTIVITYMYQR);
    layoutIds.put(R.layout.activity_nearby_agents, LAYOUT_ACTIVITYNEARBYAGENTS);
    layoutIds.put(R.layout.activity_new_detail, LAYOUT_ACTIVITYNEWDETAIL);
    layoutIds.put(R.layout.activity_new_insurance_request, LAYOUT_ACTIVITYNEWINSURANCEREQUEST);
    layoutIds.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIds.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    layoutIds.put(R.layout.activity_open_saving_account, LAYOUT_ACTIVITYOPENSAVINGACCOUNT);
    layoutIds.put(R.layout.activity_pincode, LAYOUT_ACTIVITYPINCODE);
    layoutIds.put(R.layout.activity_promotion_account, LAYOUT_ACTIVITYPROMOTIONACCOUNT);
    layoutIds.put(R.layout.activity_promotion_account_history, LAYOUT_ACTIVITYPROMOTIONACCOUNTHISTORY);
    layoutIds.put(R.layout.activity_promotion_detail, LAYOUT_ACTIVITYPROMOTIONDETAIL);
    layoutIds.put(R.layout.activity_provider_detail_web_view, LAYOUT_ACTIVITYPROVIDERDETAILWEBVIEW);
    layoutIds.put(R.layout.activity_provider_transfer, LAYOUT_ACTIVITYPROVIDERTRANSFER);
    layoutIds.put(R.layout.activity_qr_payment, LAYOUT_ACTIVITYQRPAYMENT);
    layoutIds.put(R.layout.activity_qr_payment_information, LAYOUT_ACTIVITYQRPAYMENTINFORMATION);
    layoutIds.put(R.layout.activity_register_ftth, LAYOUT_ACTIVITYREGISTERFTTH);
    layoutIds.put(R.layout.activity_register_insurance, LAYOUT_ACTIVITYREGISTERINSURANCE);
    layoutIds.put(R.layout.activity_register_link_acc_bakong, LAYOUT_ACTIVITYREGISTERLINKACCBAKONG);
    layoutIds.put(R.layout.activity_rules_lucky_amount, LAYOUT_ACTIVITYRULESLUCKYAMOUNT);
    layoutIds.put(R.layout.activity_saving_account_add_money, LAYOUT_ACTIVITYSAVINGACCOUNTADDMONEY);
    layoutIds.put(R.layout.activity_saving_account_information, LAYOUT_ACTIVITYSAVINGACCOUNTINFORMATION);
    layoutIds.put(R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
    layoutIds.put(R.layout.activity_services_payment, LAYOUT_ACTIVITYSERVICESPAYMENT);
    layoutIds.put(R.layout.activity_setting_profile, LAYOUT_ACTIVITYSETTINGPROFILE);
    layoutIds.put(R.layout.activity_share_success_screen, LAYOUT_ACTIVITYSHARESUCCESSSCREEN);
    layoutIds.put(R.layout.activity_successfully_register_link_acc_bakong, LAYOUT_ACTIVITYSUCCESSFULLYREGISTERLINKACCBAKONG);
    layoutIds.put(R.layout.activity_term_of_use, LAYOUT_ACTIVITYTERMOFUSE);
    layoutIds.put(R.layout.activity_topup, LAYOUT_ACTIVITYTOPUP);
    layoutIds.put(R.layout.activity_transaction_gami, LAYOUT_ACTIVITYTRANSACTIONGAMI);
    layoutIds.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    layoutIds.put(R.layout.activity_transaction_history_detail, LAYOUT_ACTIVITYTRANSACTIONHISTORYDETAIL);
    layoutIds.put(R.layout.activity_transaction_lucky_amount, LAYOUT_ACTIVITYTRANSACTIONLUCKYAMOUNT);
    layoutIds.put(R.layout.activity_transfer_menu, LAYOUT_ACTIVITYTRANSFERMENU);
    layoutIds.put(R.layout.activity_turn_game_exchange, LAYOUT_ACTIVITYTURNGAMEEXCHANGE);
    layoutIds.put(R.layout.activity_upgrade_gold, LAYOUT_ACTIVITYUPGRADEGOLD);
    layoutIds.put(R.layout.activity_upgradeaccount, LAYOUT_ACTIVITYUPGRADEACCOUNT);
    layoutIds.put(R.layout.activity_verify, 101);
    layoutIds.put(R.layout.activity_vietnam_transfer, 102);
    layoutIds.put(R.layout.activity_web_view, 103);
    layoutIds.put(R.layout.activity_webview_game, 104);
    layoutIds.put(R.layout.activity_your_insurance, 105);
    layoutIds.put(R.layout.bs_dialog_request_detail, 106);
    layoutIds.put(R.layout.bs_dialog_select_date, 107);
    layoutIds.put(R.layout.dialog_auto_renew, 108);
    layoutIds.put(R.layout.dialog_cell_card, 109);
    layoutIds.put(R.layout.dialog_check_metfone_number_autorenew, 110);
    layoutIds.put(R.layout.dialog_choose_acleda_option, 111);
    layoutIds.put(R.layout.dialog_choose_bank, 112);
    layoutIds.put(R.layout.dialog_choose_purpose, 113);
    layoutIds.put(R.layout.dialog_choose_service_for_voucher, 114);
    layoutIds.put(R.layout.dialog_confirm_redeem, 115);
    layoutIds.put(R.layout.dialog_confirm_save_avatar, 116);
    layoutIds.put(R.layout.dialog_date_filter_options_transaction_history, 117);
    layoutIds.put(R.layout.dialog_date_range_picker, 118);
    layoutIds.put(R.layout.dialog_error_exchange_package, 119);
    layoutIds.put(R.layout.dialog_failed_auto_dismis_after_two_milis, 120);
    layoutIds.put(R.layout.dialog_fragment_pin_code_confirmation, 121);
    layoutIds.put(R.layout.dialog_fragment_survey, 122);
    layoutIds.put(R.layout.dialog_happy_combo, 123);
    layoutIds.put(R.layout.dialog_input_otp, 124);
    layoutIds.put(R.layout.dialog_insurance_provider, 125);
    layoutIds.put(R.layout.dialog_interest_type, 126);
    layoutIds.put(R.layout.dialog_invite_friend, 127);
    layoutIds.put(R.layout.dialog_khors_komnob, 128);
    layoutIds.put(R.layout.dialog_noti_update_app, 129);
    layoutIds.put(R.layout.dialog_noty, 130);
    layoutIds.put(R.layout.dialog_option_normal, 131);
    layoutIds.put(R.layout.dialog_option_normal_v2, 132);
    layoutIds.put(R.layout.dialog_package_ftth, 133);
    layoutIds.put(R.layout.dialog_pass_app_result, 134);
    layoutIds.put(R.layout.dialog_promotion_ftth, 135);
    layoutIds.put(R.layout.dialog_qr_add_voucher_fail, 136);
    layoutIds.put(R.layout.dialog_qr_add_voucher_success, 137);
    layoutIds.put(R.layout.dialog_redeem_filter, 138);
    layoutIds.put(R.layout.dialog_redeem_pass_app, 139);
    layoutIds.put(R.layout.dialog_redeem_promotion_filter, 140);
    layoutIds.put(R.layout.dialog_register_bakong, 141);
    layoutIds.put(R.layout.dialog_see_all_voucher, 142);
    layoutIds.put(R.layout.dialog_select_date_range, 143);
    layoutIds.put(R.layout.dialog_success, 144);
    layoutIds.put(R.layout.dialog_top_up_scan_card_failed, 145);
    layoutIds.put(R.layout.dialog_unlink_bank_account, 146);
    layoutIds.put(R.layout.dialog_upgrade_account_in_my_profile, 147);
    layoutIds.put(R.layout.emoney_services, 148);
    layoutIds.put(R.layout.feed_back_item, 149);
    layoutIds.put(R.layout.feed_back_sent_item, 150);
    layoutIds.put(R.layout.fragment_acleda_cashin_amount, 151);
    layoutIds.put(R.layout.fragment_acleda_exchange_data, 152);
    layoutIds.put(R.layout.fragment_automatic_payment, 153);
    layoutIds.put(R.layout.fragment_choose_card, 154);
    layoutIds.put(R.layout.fragment_choose_type_card, 155);
    layoutIds.put(R.layout.fragment_common_confirmation, 156);
    layoutIds.put(R.layout.fragment_common_confirmation_v2, 157);
    layoutIds.put(R.layout.fragment_common_success, 158);
    layoutIds.put(R.layout.fragment_confirmation, 159);
    layoutIds.put(R.layout.fragment_crossborder_transaction, 160);
    layoutIds.put(R.layout.fragment_esaving_recent_transactions, 161);
    layoutIds.put(R.layout.fragment_eshop, 162);
    layoutIds.put(R.layout.fragment_explore, 163);
    layoutIds.put(R.layout.fragment_feedback_internet_wifi, 164);
    layoutIds.put(R.layout.fragment_feedback_mobile, 165);
    layoutIds.put(R.layout.fragment_gami_history, 166);
    layoutIds.put(R.layout.fragment_gami_khmer_tour, 167);
    layoutIds.put(R.layout.fragment_gami_lucky_box, 168);
    layoutIds.put(R.layout.fragment_gami_lunar_tour, 169);
    layoutIds.put(R.layout.fragment_gami_om_touk_tour, 170);
    layoutIds.put(R.layout.fragment_gami_pchum_tour, 171);
    layoutIds.put(R.layout.fragment_gami_rank, 172);
    layoutIds.put(R.layout.fragment_gami_share, 173);
    layoutIds.put(R.layout.fragment_gift_detail, 174);
    layoutIds.put(R.layout.fragment_guide_line_gami, 175);
    layoutIds.put(R.layout.fragment_home, 176);
    layoutIds.put(R.layout.fragment_home_promotion, 177);
    layoutIds.put(R.layout.fragment_input_cash_in_amount, 178);
    layoutIds.put(R.layout.fragment_internet_wifi, 179);
    layoutIds.put(R.layout.fragment_khqr_transaction, 180);
    layoutIds.put(R.layout.fragment_link_qr_success, 181);
    layoutIds.put(R.layout.fragment_local_bank_transaction, 182);
    layoutIds.put(R.layout.fragment_metfone_bill_search_by_phone, 183);
    layoutIds.put(R.layout.fragment_metfone_bill_search_invoice, 184);
    layoutIds.put(R.layout.fragment_metfone_gift_box, 185);
    layoutIds.put(R.layout.fragment_metfone_gift_box_page, 186);
    layoutIds.put(R.layout.fragment_metfone_gift_history_page, 187);
    layoutIds.put(R.layout.fragment_metfone_gift_home, 188);
    layoutIds.put(R.layout.fragment_metfone_gift_only_for_metfone_user, 189);
    layoutIds.put(R.layout.fragment_metfone_gift_redeem_succeed, 190);
    layoutIds.put(R.layout.fragment_metfone_gift_require_topup, 191);
    layoutIds.put(R.layout.fragment_metfone_gift_scan, 192);
    layoutIds.put(R.layout.fragment_metfone_gift_term_condition, 193);
    layoutIds.put(R.layout.fragment_mobile, 194);
    layoutIds.put(R.layout.fragment_new_exchange_list_package, 195);
    layoutIds.put(R.layout.fragment_new_explore, 196);
    layoutIds.put(R.layout.fragment_new_home, 197);
    layoutIds.put(R.layout.fragment_new_my_account, 198);
    layoutIds.put(R.layout.fragment_pay_by_scratch_card, 199);
    layoutIds.put(R.layout.fragment_payment_service, 200);
    layoutIds.put(R.layout.fragment_provider_transaction, 201);
    layoutIds.put(R.layout.fragment_qr_scanner, 202);
    layoutIds.put(R.layout.fragment_saving_account_confirmation, 203);
    layoutIds.put(R.layout.fragment_saving_account_successfully, 204);
    layoutIds.put(R.layout.fragment_scan_bar_code, 205);
    layoutIds.put(R.layout.fragment_scan_scratch_card, 206);
    layoutIds.put(R.layout.fragment_service_payment_confirmation, 207);
    layoutIds.put(R.layout.fragment_share_image, 208);
    layoutIds.put(R.layout.fragment_signup, 209);
    layoutIds.put(R.layout.fragment_success_transaction, 210);
    layoutIds.put(R.layout.fragment_topup_confirm, 211);
    layoutIds.put(R.layout.fragment_topup_success, 212);
    layoutIds.put(R.layout.fragment_transaction_history, 213);
    layoutIds.put(R.layout.fragment_upgrade_account_khqr, 214);
    layoutIds.put(R.layout.fragment_vietnam_transaction, 215);
    layoutIds.put(R.layout.fragment_vietnam_transfer_menu, 216);
    layoutIds.put(R.layout.fragment_view_all_package, 217);
    layoutIds.put(R.layout.fragment_voucher_redeem, 218);
    layoutIds.put(R.layout.fragment_web_view_lucky_wheel, 219);
    layoutIds.put(R.layout.fragment_webview_exchange_data_acleda, 220);
    layoutIds.put(R.layout.fragment_webview_my_promotion, 221);
    layoutIds.put(R.layout.group_hot_promotion, 222);
    layoutIds.put(R.layout.group_hot_service_home, 223);
    layoutIds.put(R.layout.group_item_metfone_exchange_data, 224);
    layoutIds.put(R.layout.group_item_promotion_account, 225);
    layoutIds.put(R.layout.item_about_emoney, 226);
    layoutIds.put(R.layout.item_account_internet_wifi, 227);
    layoutIds.put(R.layout.item_account_single_text, 228);
    layoutIds.put(R.layout.item_acleda_exchange, 229);
    layoutIds.put(R.layout.item_address_google_map, 230);
    layoutIds.put(R.layout.item_amount, 231);
    layoutIds.put(R.layout.item_amount_link_bank, 232);
    layoutIds.put(R.layout.item_banking, 233);
    layoutIds.put(R.layout.item_big_divider_line, 234);
    layoutIds.put(R.layout.item_bill_extras, 235);
    layoutIds.put(R.layout.item_card_link_directly, 236);
    layoutIds.put(R.layout.item_cash_in_acleda, 237);
    layoutIds.put(R.layout.item_charge_history_mobile, 238);
    layoutIds.put(R.layout.item_charge_history_more, 239);
    layoutIds.put(R.layout.item_condition_account, 240);
    layoutIds.put(R.layout.item_condition_rank_account_profile, 241);
    layoutIds.put(R.layout.item_condition_voucher, 242);
    layoutIds.put(R.layout.item_detail_payment, 243);
    layoutIds.put(R.layout.item_divider_line, 244);
    layoutIds.put(R.layout.item_emoney_transfer_header, 245);
    layoutIds.put(R.layout.item_emoney_transfer_recent_transaction, 246);
    layoutIds.put(R.layout.item_eshop, 247);
    layoutIds.put(R.layout.item_exchange_money_header, 248);
    layoutIds.put(R.layout.item_exchange_money_recent_transaction, 249);
    layoutIds.put(R.layout.item_feedback, 250);
    layoutIds.put(R.layout.item_for_other_function, 251);
    layoutIds.put(R.layout.item_gami_box_shop, 252);
    layoutIds.put(R.layout.item_gami_collection, 253);
    layoutIds.put(R.layout.item_gami_contact, 254);
    layoutIds.put(R.layout.item_gami_exchange, 255);
    layoutIds.put(R.layout.item_gami_mission, 256);
    layoutIds.put(R.layout.item_gami_prize_open_box, 257);
    layoutIds.put(R.layout.item_gami_your_box, 258);
    layoutIds.put(R.layout.item_gami_your_prize, 259);
    layoutIds.put(R.layout.item_gamo_card, 260);
    layoutIds.put(R.layout.item_gc_insurance_recent_transaction, 261);
    layoutIds.put(R.layout.item_header_date_history_promotion_account, 262);
    layoutIds.put(R.layout.item_history_detail, 263);
    layoutIds.put(R.layout.item_history_gami, 264);
    layoutIds.put(R.layout.item_history_gem, 265);
    layoutIds.put(R.layout.item_hm_group_all_service, 266);
    layoutIds.put(R.layout.item_hot_promotion, 267);
    layoutIds.put(R.layout.item_hot_promotions, 268);
    layoutIds.put(R.layout.item_hot_service, 269);
    layoutIds.put(R.layout.item_hotdeal_new, 270);
    layoutIds.put(R.layout.item_info_line, 271);
    layoutIds.put(R.layout.item_info_line_history, 272);
    layoutIds.put(R.layout.item_info_line_right_color, 273);
    layoutIds.put(R.layout.item_information_provider, 274);
    layoutIds.put(R.layout.item_insurance, 275);
    layoutIds.put(R.layout.item_interest_rate, 276);
    layoutIds.put(R.layout.item_key_word, 277);
    layoutIds.put(R.layout.item_keypad, 278);
    layoutIds.put(R.layout.item_link_new_bank, 279);
    layoutIds.put(R.layout.item_linkable_bank, 280);
    layoutIds.put(R.layout.item_linked_card, 281);
    layoutIds.put(R.layout.item_list_insurances, 282);
    layoutIds.put(R.layout.item_local_bank, 283);
    layoutIds.put(R.layout.item_local_bank_header, 284);
    layoutIds.put(R.layout.item_location_address, 285);
    layoutIds.put(R.layout.item_medium_divider_line, 286);
    layoutIds.put(R.layout.item_metfone_bill_invoice_detail, 287);
    layoutIds.put(R.layout.item_metfone_exchange_data, 288);
    layoutIds.put(R.layout.item_metfone_gift_box, 289);
    layoutIds.put(R.layout.item_metfone_history_gift, 290);
    layoutIds.put(R.layout.item_metfonebillpayment_extras, 291);
    layoutIds.put(R.layout.item_metfontbillpayment_footer, 292);
    layoutIds.put(R.layout.item_my_gift, 293);
    layoutIds.put(R.layout.item_my_profile_user, 294);
    layoutIds.put(R.layout.item_new, 295);
    layoutIds.put(R.layout.item_new_account, 296);
    layoutIds.put(R.layout.item_new_cash_in_acleda, 297);
    layoutIds.put(R.layout.item_new_hot_promotion, 298);
    layoutIds.put(R.layout.item_new_linked_card, 299);
    layoutIds.put(R.layout.item_new_service_home, 300);
    layoutIds.put(R.layout.item_notification, 301);
    layoutIds.put(R.layout.item_package_internet_wifi, 302);
    layoutIds.put(R.layout.item_package_payment, 303);
    layoutIds.put(R.layout.item_payment_list, 304);
    layoutIds.put(R.layout.item_pincode_header, 305);
    layoutIds.put(R.layout.item_pincode_recent_transaction, 306);
    layoutIds.put(R.layout.item_profile_spinner, 307);
    layoutIds.put(R.layout.item_promotion, 308);
    layoutIds.put(R.layout.item_promotion_account, 309);
    layoutIds.put(R.layout.item_promotion_account_history, 310);
    layoutIds.put(R.layout.item_promotion_emoney_home, 311);
    layoutIds.put(R.layout.item_provider, 312);
    layoutIds.put(R.layout.item_provider_header, 313);
    layoutIds.put(R.layout.item_rank_gami, 314);
    layoutIds.put(R.layout.item_recent_transaction, 315);
    layoutIds.put(R.layout.item_red_metfone_exchange_data, 316);
    layoutIds.put(R.layout.item_register_internet_wifi, 317);
    layoutIds.put(R.layout.item_renew_exchange, 318);
    layoutIds.put(R.layout.item_roll_over_type, 319);
    layoutIds.put(R.layout.item_saving_account, 320);
    layoutIds.put(R.layout.item_saving_account_recent_transactions, 321);
    layoutIds.put(R.layout.item_selfcare_mobile, 322);
    layoutIds.put(R.layout.item_selfcare_mobile_child, 323);
    layoutIds.put(R.layout.item_service_all_service, 324);
    layoutIds.put(R.layout.item_service_of_dialog, 325);
    layoutIds.put(R.layout.item_service_payment_header, 326);
    layoutIds.put(R.layout.item_service_payment_recent_transaction, 327);
    layoutIds.put(R.layout.item_services_payment_item, 328);
    layoutIds.put(R.layout.item_single_text, 329);
    layoutIds.put(R.layout.item_sort_promotion, 330);
    layoutIds.put(R.layout.item_sort_promotion_line, 331);
    layoutIds.put(R.layout.item_sort_voucher, 332);
    layoutIds.put(R.layout.item_sub_charge_history_more, 333);
    layoutIds.put(R.layout.item_sub_charge_history_single, 334);
    layoutIds.put(R.layout.item_telecom, 335);
    layoutIds.put(R.layout.item_telecom_value, 336);
    layoutIds.put(R.layout.item_topup_header, 337);
    layoutIds.put(R.layout.item_topup_recent_transaction, 338);
    layoutIds.put(R.layout.item_transaction_history, 339);
    layoutIds.put(R.layout.item_up_grate_home, 340);
    layoutIds.put(R.layout.item_vietnam_bank, 341);
    layoutIds.put(R.layout.item_vietnam_bank_header, 342);
    layoutIds.put(R.layout.item_voucher_bottom_sheet, 343);
    layoutIds.put(R.layout.item_voucher_data, 344);
    layoutIds.put(R.layout.item_voucher_in_payment, 345);
    layoutIds.put(R.layout.item_voucher_pass_app, 346);
    layoutIds.put(R.layout.item_voucher_promotion, 347);
    layoutIds.put(R.layout.item_voucher_topup, 348);
    layoutIds.put(R.layout.layout_account_info_type, 349);
    layoutIds.put(R.layout.layout_account_list_view, 350);
    layoutIds.put(R.layout.layout_account_view, 351);
    layoutIds.put(R.layout.layout_address, 352);
    layoutIds.put(R.layout.layout_agents_nearby_info, 353);
    layoutIds.put(R.layout.layout_amount_link_bank, 354);
    layoutIds.put(R.layout.layout_automatic_payment, 355);
    layoutIds.put(R.layout.layout_bakong_toolbar, 356);
    layoutIds.put(R.layout.layout_base_profile_spinner, 357);
    layoutIds.put(R.layout.layout_base_tooltip, 358);
    layoutIds.put(R.layout.layout_bottom_input_amount, 359);
    layoutIds.put(R.layout.layout_cash_in, 360);
    layoutIds.put(R.layout.layout_common_service_toolbar, 361);
    layoutIds.put(R.layout.layout_common_service_toolbar_new, 362);
    layoutIds.put(R.layout.layout_confirm_big_money_pass_app, 363);
    layoutIds.put(R.layout.layout_confirm_link_pass_app, 364);
    layoutIds.put(R.layout.layout_confirm_open_saving_account, 365);
    layoutIds.put(R.layout.layout_confirm_payment_pass_app, 366);
    layoutIds.put(R.layout.layout_confirm_saving_account_add_money, 367);
    layoutIds.put(R.layout.layout_confirm_saving_account_finalize, 368);
    layoutIds.put(R.layout.layout_confirmation_bigpromotion, 369);
    layoutIds.put(R.layout.layout_confirmation_bus_ticket_payment, 370);
    layoutIds.put(R.layout.layout_confirmation_buy_gamo, 371);
    layoutIds.put(R.layout.layout_confirmation_buy_promotion_account, 372);
    layoutIds.put(R.layout.layout_confirmation_cashin_acleda, 373);
    layoutIds.put(R.layout.layout_confirmation_insurance, 374);
    layoutIds.put(R.layout.layout_confirmation_khqr_transaction_detail, 375);
    layoutIds.put(R.layout.layout_confirmation_metfone_exchange_data, 376);
    layoutIds.put(R.layout.layout_confirmation_online_payment, 377);
    layoutIds.put(R.layout.layout_confirmation_service_payment_detail, 378);
    layoutIds.put(R.layout.layout_confirmation_service_payment_detail_transfer, 379);
    layoutIds.put(R.layout.layout_confirmation_transaction_detail_cash_in_bank, 380);
    layoutIds.put(R.layout.layout_confirmation_transaction_detail_cash_out, 381);
    layoutIds.put(R.layout.layout_confirmation_transaction_detail_emoney_transfer, 382);
    layoutIds.put(R.layout.layout_confirmation_transaction_detail_local_bank_transfer, 383);
    layoutIds.put(R.layout.layout_confirmation_transaction_detail_qr_crossborder_payment, 384);
    layoutIds.put(R.layout.layout_confirmation_transaction_detail_qr_payment, 385);
    layoutIds.put(R.layout.layout_confirmation_transaction_detail_vn_bank_transfer, 386);
    layoutIds.put(R.layout.layout_confirmation_transaction_gift, 387);
    layoutIds.put(R.layout.layout_confirmation_transfer_to_provider, 388);
    layoutIds.put(R.layout.layout_content, 389);
    layoutIds.put(R.layout.layout_dob, 390);
    layoutIds.put(R.layout.layout_exchange_money, 391);
    layoutIds.put(R.layout.layout_exchange_money_confirmation, 392);
    layoutIds.put(R.layout.layout_exchange_money_success, 393);
    layoutIds.put(R.layout.layout_exchange_turn_success, 394);
    layoutIds.put(R.layout.layout_face_value_money, 395);
    layoutIds.put(R.layout.layout_footer_gami_tour, 396);
    layoutIds.put(R.layout.layout_fullname, 397);
    layoutIds.put(R.layout.layout_game_item, 398);
    layoutIds.put(R.layout.layout_gami_bot, 399);
    layoutIds.put(R.layout.layout_gami_confirmation, 400);
    layoutIds.put(R.layout.layout_gami_khmer_new_year, 401);
    layoutIds.put(R.layout.layout_gami_lucky_box, 402);
    layoutIds.put(R.layout.layout_gami_lunar_new_year, 403);
    layoutIds.put(R.layout.layout_gami_magic_wheel, 404);
    layoutIds.put(R.layout.layout_gami_om_touk, 405);
    layoutIds.put(R.layout.layout_gami_pchum_ben, 406);
    layoutIds.put(R.layout.layout_gami_tab_collection, 407);
    layoutIds.put(R.layout.layout_gami_tab_your_box, 408);
    layoutIds.put(R.layout.layout_gamo_serial_pin, 409);
    layoutIds.put(R.layout.layout_gem_process_lucky_box, 410);
    layoutIds.put(R.layout.layout_gender, 411);
    layoutIds.put(R.layout.layout_gift_item, 412);
    layoutIds.put(R.layout.layout_header_gami, 413);
    layoutIds.put(R.layout.layout_history_bus_ticket, 414);
    layoutIds.put(R.layout.layout_history_buy_lucky_dragon, 415);
    layoutIds.put(R.layout.layout_history_exchange_turn, 416);
    layoutIds.put(R.layout.layout_history_game_fish_hunter, 417);
    layoutIds.put(R.layout.layout_history_lucky_amount, 418);
    layoutIds.put(R.layout.layout_history_payout_lucky_dragon, 419);
    layoutIds.put(R.layout.layout_history_refund_transaction, 420);
    layoutIds.put(R.layout.layout_history_tel_link_khqr_in, 421);
    layoutIds.put(R.layout.layout_history_tel_link_khqr_out, 422);
    layoutIds.put(R.layout.layout_idnumber, 423);
    layoutIds.put(R.layout.layout_imageview_slider, 424);
    layoutIds.put(R.layout.layout_imageview_slider_exchange, 425);
    layoutIds.put(R.layout.layout_insurance_payment_confirm, 426);
    layoutIds.put(R.layout.layout_insurance_payment_success, 427);
    layoutIds.put(R.layout.layout_item_home_gami, 428);
    layoutIds.put(R.layout.layout_item_insurance_request, 429);
    layoutIds.put(R.layout.layout_link_bank_cashin_confirm, 430);
    layoutIds.put(R.layout.layout_lucky_amount_confirmation, 431);
    layoutIds.put(R.layout.layout_lucky_dragon_success, 432);
    layoutIds.put(R.layout.layout_metfone_bill_exchange_turn_game_confirmation, 433);
    layoutIds.put(R.layout.layout_metfone_bill_invoice_payment_confirmation, 434);
    layoutIds.put(R.layout.layout_metfone_bill_invoice_payment_success, 435);
    layoutIds.put(R.layout.layout_metfone_bill_payment_confirmation, 436);
    layoutIds.put(R.layout.layout_metfone_bill_payment_success, 437);
    layoutIds.put(R.layout.layout_metfone_lucky_dragon_confirmation, 438);
    layoutIds.put(R.layout.layout_metfonebillpayment, 439);
    layoutIds.put(R.layout.layout_metfonebillpayment_extra, 440);
    layoutIds.put(R.layout.layout_metfonebillpayment_extra_v2, 441);
    layoutIds.put(R.layout.layout_metfonebillpayment_v2, 442);
    layoutIds.put(R.layout.layout_money_amount, 443);
    layoutIds.put(R.layout.layout_my_profile_spinner, 444);
    layoutIds.put(R.layout.layout_name, 445);
    layoutIds.put(R.layout.layout_new_money_amount, 446);
    layoutIds.put(R.layout.layout_otp_confirmation, 447);
    layoutIds.put(R.layout.layout_otp_confirmation_v2, 448);
    layoutIds.put(R.layout.layout_pass_app_transaction_history, 449);
    layoutIds.put(R.layout.layout_payment_info_pass_app, 450);
    layoutIds.put(R.layout.layout_pincode, 451);
    layoutIds.put(R.layout.layout_pincode_confirmation, 452);
    layoutIds.put(R.layout.layout_pincode_network, 453);
    layoutIds.put(R.layout.layout_pincode_success, 454);
    layoutIds.put(R.layout.layout_receiver_pincode, 455);
    layoutIds.put(R.layout.layout_recent_transaction, 456);
    layoutIds.put(R.layout.layout_recent_transaction_exchange_money, 457);
    layoutIds.put(R.layout.layout_recent_transaction_pincode, 458);
    layoutIds.put(R.layout.layout_recent_transaction_service_payment, 459);
    layoutIds.put(R.layout.layout_recent_transaction_topup, 460);
    layoutIds.put(R.layout.layout_reference_number, 461);
    layoutIds.put(R.layout.layout_service_payment_transfer, 462);
    layoutIds.put(R.layout.layout_success_auto_payment, 463);
    layoutIds.put(R.layout.layout_success_big_promotion, 464);
    layoutIds.put(R.layout.layout_success_bus_ticket, 465);
    layoutIds.put(R.layout.layout_success_buy_gamo, 466);
    layoutIds.put(R.layout.layout_success_buy_promotion_account, 467);
    layoutIds.put(R.layout.layout_success_cashin_acleda_bank, 468);
    layoutIds.put(R.layout.layout_success_gami, 469);
    layoutIds.put(R.layout.layout_success_insurance, 470);
    layoutIds.put(R.layout.layout_success_metfone_exchange_data, 471);
    layoutIds.put(R.layout.layout_success_online_payment, 472);
    layoutIds.put(R.layout.layout_success_open_saving_account, 473);
    layoutIds.put(R.layout.layout_success_saving_account_add_money, 474);
    layoutIds.put(R.layout.layout_success_saving_account_finalize, 475);
    layoutIds.put(R.layout.layout_success_service_payment_transfer, 476);
    layoutIds.put(R.layout.layout_success_transaction_cash_in_bank, 477);
    layoutIds.put(R.layout.layout_success_transaction_cash_out, 478);
    layoutIds.put(R.layout.layout_success_transaction_emoney_transfer, 479);
    layoutIds.put(R.layout.layout_success_transaction_gami, 480);
    layoutIds.put(R.layout.layout_success_transaction_khqr_paymnet, 481);
    layoutIds.put(R.layout.layout_success_transaction_local_bank_transfer, 482);
    layoutIds.put(R.layout.layout_success_transaction_lucky_amount, 483);
    layoutIds.put(R.layout.layout_success_transaction_qr_crossborder_transfer, 484);
    layoutIds.put(R.layout.layout_success_transaction_qr_payment, 485);
    layoutIds.put(R.layout.layout_success_transaction_vn_bank_transfer, 486);
    layoutIds.put(R.layout.layout_success_transfer_pass_app, 487);
    layoutIds.put(R.layout.layout_success_transfer_to_provider, 488);
    layoutIds.put(R.layout.layout_target_information, 489);
    layoutIds.put(R.layout.layout_target_topup_information, 490);
    layoutIds.put(R.layout.layout_telecom_list_value, 491);
    layoutIds.put(R.layout.layout_tip, 492);
    layoutIds.put(R.layout.layout_topup, 493);
    layoutIds.put(R.layout.layout_topup_confirmation, 494);
    layoutIds.put(R.layout.layout_topup_success, 495);
    layoutIds.put(R.layout.layout_total_amount_metfone_bill, 496);
    layoutIds.put(R.layout.layout_transaction_detail_old, 497);
    layoutIds.put(R.layout.layout_transaction_to_emoney, 498);
    layoutIds.put(R.layout.layout_transfer, 499);
    layoutIds.put(R.layout.layout_uploadimage, 500);
  }

  /**
   * Fills internal ids 501 to 524. Any id added here must stay at or below 550, or the dispatch
   * switch falls to its default and returns null.
   */
  private static void initLayoutIds2() {
    layoutIds.put(R.layout.new_top_layout, LAYOUT_NEWTOPLAYOUT);
    layoutIds.put(R.layout.tooltip_extra_view, LAYOUT_TOOLTIPEXTRAVIEW);
    layoutIds.put(R.layout.topup_amount, LAYOUT_TOPUPAMOUNT);
    layoutIds.put(R.layout.view_card_type_selection, LAYOUT_VIEWCARDTYPESELECTION);
    layoutIds.put(R.layout.view_cashout_header, LAYOUT_VIEWCASHOUTHEADER);
    layoutIds.put(R.layout.view_cashout_recent_transaction, LAYOUT_VIEWCASHOUTRECENTTRANSACTION);
    layoutIds.put(R.layout.view_crossborder_recent_transaction, LAYOUT_VIEWCROSSBORDERRECENTTRANSACTION);
    layoutIds.put(R.layout.view_crossborder_transaction_header, LAYOUT_VIEWCROSSBORDERTRANSACTIONHEADER);
    layoutIds.put(R.layout.view_khqr_transaction_header, LAYOUT_VIEWKHQRTRANSACTIONHEADER);
    layoutIds.put(R.layout.view_local_bank_header, LAYOUT_VIEWLOCALBANKHEADER);
    layoutIds.put(R.layout.view_local_bank_recent_transaction, LAYOUT_VIEWLOCALBANKRECENTTRANSACTION);
    layoutIds.put(R.layout.view_menu_transfer_item, LAYOUT_VIEWMENUTRANSFERITEM);
    layoutIds.put(R.layout.view_metfone_header, LAYOUT_VIEWMETFONEHEADER);
    layoutIds.put(R.layout.view_metfone_invoice_header, LAYOUT_VIEWMETFONEINVOICEHEADER);
    layoutIds.put(R.layout.view_metfone_recent_transaction, LAYOUT_VIEWMETFONERECENTTRANSACTION);
    layoutIds.put(R.layout.view_provider_header, LAYOUT_VIEWPROVIDERHEADER);
    layoutIds.put(R.layout.view_recent_transaction_delete, LAYOUT_VIEWRECENTTRANSACTIONDELETE);
    layoutIds.put(R.layout.view_recent_transaction_favorite, LAYOUT_VIEWRECENTTRANSACTIONFAVORITE);
    layoutIds.put(R.layout.view_save_as_template, LAYOUT_VIEWSAVEASTEMPLATE);
    layoutIds.put(R.layout.view_save_as_template_topup, LAYOUT_VIEWSAVEASTEMPLATETOPUP);
    layoutIds.put(R.layout.view_save_template, LAYOUT_VIEWSAVETEMPLATE);
    layoutIds.put(R.layout.view_search_eshop, LAYOUT_VIEWSEARCHESHOP);
    layoutIds.put(R.layout.view_vietnam_recent_transaction, LAYOUT_VIEWVIETNAMRECENTTRANSACTION);
    layoutIds.put(R.layout.view_vietnam_transaction_header, LAYOUT_VIEWVIETNAMTRANSACTIONHEADER);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layout yields 0 and skips straight to returning null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return createActivityBinding(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return createDataBinding(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return getBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return createLayoutBinding4(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return createLayoutBinding5(bindingComponent, view, localizedLayoutId, tag);
        case 10:
          return createViewBinding(bindingComponent, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, null is returned for every layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same "unknown" value as a missing name.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * DataBinderMapper subclass for this app's package. Its nested LayoutIdLookup holds the table from
   * data binding layout tags to the matching R.layout ids. A layout that is absent from the table
   * simply has no entry, so a lookup by its tag finds nothing.
   */
  /**
   * Kept in a nested class so the name map is filled only when getLayoutId first touches it.
   */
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

    static {
      fillLayoutIds();
      fillMoreLayoutIds();
    }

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
