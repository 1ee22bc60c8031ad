/*
 * Holds one wallet transaction as a flat set of mostly string fields. It is filled by reflection
 * from a server request and reply, read by screens through plain getters and formatting helpers,
 * and passed between Android components as a Parcelable. buildDefaultTransaction creates an empty
 * instance and runs copyFields over the request and then the reply. copyFields walks each source
 * class up to Object and hands every non-null instance field to set, which finds a same-named,
 * renamed or is-prefixed target field and converts the value to that field's type. writeToParcel
 * serialises the object with Gson and appends the transient uri, and CREATOR reads both back in
 * that same order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.TransferScreenType;
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter;
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.FormatKt;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * One money transaction as it moves through a flow: the info/check answer of the server fills it
 * ({@link #buildDefaultTransaction}), the confirmation and success screens read it, the bindings show
 * its formatted amounts. The first columns are the ones of the local "Transaction" table
 * (TransactionsDatabase). Amounts are strings as the server sends them; currency 1 is riel (KHR),
 * anything else US dollars.
 */
public class Transaction implements Parcelable {
    /**
     * String fields start as "" so the display helpers and their TextUtils.isEmpty checks see an
     * empty value instead of null. set() never writes a null source value, so a default survives
     * any source field that is null.
     */
    private String transId = "";
    private String transType = "";
    private String transDate = "";
    /**
     * A value of 0 (the default) or below makes creatDateText fall back to the transDate string.
     */
    private long createTime;
    private long updateTime;
    private String bankCode = "";
    private String bankName = "";
    private String paymentCode = "";
    /**
     * An int flag exposed as getIsFavorited/setIsFavorited. A source field named isFavorited
     * reaches it through the is-prefix fallback in set(), because no field isFavorited exists
     * here.
     */
    private int favorited;
    private String category = "";
    private String currencyCode = "";
    private String message = "";
    private String code = "";
    private String paidAmount = "";
    private String crossCurrencyCode = "";
    private String sessionId = "";
    private String paymentTokenId = "";
    private String invoiceId = "";
    private String bankAccountNumber = "";
    private long orderDate;
    private String msisdn = "";
    private String senderMsisdn = "";
    private String senderName = "";
    private String receiverMsisdn = "";
    private String receiverName = "";
    /**
     * Besides a source field of this exact name, set() also writes here any source field named
     * amount or amountCashin through RENAMED. Whichever of them is copied last wins.
     */
    private String transAmount = "";
    /**
     * Also filled from source fields fee and feeCashin through RENAMED. getTransfee reads this
     * before falling back to fee.
     */
    private String transFee = "";
    /**
     * Only shown when transFee is empty; getTransfee falls back to it.
     */
    private String fee = "";
    /**
     * An int flag exposed through getIsPin/setIsPin rather than a getter named after the field.
     */
    private int pinned;
    private int status;
    private String servicePaymentId = "";
    private String vnBankId = "";
    /**
     * Also receives a source field named content through RENAMED.
     */
    private String transContent = "";
    private String serviceCode = "";
    /**
     * isKhr compares this to 1 exactly. The default 0 and every other value format as dollars and
     * label the amount "USD".
     */
    private int currency;
    private int receiverCurrency;
    /**
     * A boxed value that stays null until set() gives it a Number (cut to an int by intValue) or a
     * String that Integer.parseInt accepts.
     */
    private Integer currentConfirm;
    private String exchangeRate = "";
    private String exchangeRateCopy = "";
    private int exchangeCurrency;
    private String exchangeAmount = "";
    private String balance = "";
    private String totalAmount = "";
    private String commission = "";
    private String discount = "";
    private String voucherAmount = "";
    private int expiredOtp;
    private int requireOtp;
    private String pincode = "";
    private String privateCode = "";
    private String serial = "";
    private String partnerCode = "";
    private String partnerName = "";
    private String phonePartner = "";
    private String accountPartnerId = "";
    private String customerName = "";
    /**
     * Drives isShowExtra and getAmountExtra; its presence alone decides whether the extra block is
     * shown.
     */
    private Extra extra;
    private String extraId = "";
    private LocalBank localBank;
    private Bank bank;
    private String bankId = "";
    private String bankCard = "";
    private String cardId = "";
    private String cardType = "";
    private String paymentMethod = "";
    private String token = "";
    private String domainResponse = "";
    private String formHtml = "";
    /**
     * Like the other object-typed fields, this is only filled when the source value is already an
     * instance of this type.
     */
    private VoucherRequest voucherRequest;
    private QrCodeDataResponse.MerchantInfo qrPaymentMerchantInfo;
    /**
     * A source field tipAmount is written both here and, through RENAMED, into tipAmounts.
     */
    private String tipAmount = "";
    private String tipAmounts = "";
    /**
     * A String even though its accessors read like a flag. A Boolean source
     * isCrossTransaction=true reaches it through the is-prefix fallback and is stored as "true" by
     * String.valueOf.
     */
    private String crossTransaction = "";
    private String crossAmount = "";
    /**
     * A boxed value left null unless set() receives a number or a parseable string for it.
     */
    private Integer crossCurrency;
    /**
     * Filled only from a Boolean value, for example from a source field isAgent through the
     * is-prefix fallback.
     */
    private boolean agent;
    private String warningMessage = "";
    private String transTime = "";
    private String titleToolbar = "";
    /**
     * Taken only when the source holds a value of this same enum type; set() has no conversion for
     * it.
     */
    private TransferScreenType transferScreenType;
    private String currencyLabel = "";
    private String typeGami = "";
    /**
     * set() has no Double branch, so this takes a value only when the source value already is a
     * Double. An Integer price from the source is dropped.
     */
    private Double priceGami;
    private Integer amountGami;
    private String benMsisdn = "";
    private String contactPhoneNumber = "";
    private String contactName = "";
    private String contactEmail = "";
    private String operatorName = "";
    private String originName = "";
    private String desinationName = "";
    private String startTime = "";
    private String endTime = "";
    private String durationTime = "";
    private String durationTimeDisplay = "";
    private String deparureDate = "";
    private String numberOfSeat = "";
    private String seats = "";
    private String total = "";
    private String subTotal = "";
    private String payementId = "";
    private String urlQrCode = "";
    private String accountNo = "";
    private String contractName = "";
    private String tktCode = "";
    private String staffName = "";
    private String accounts = "";
    private String icon = "";
    private String purpose = "";
    private String serviceName = "";
    private Insurances insurance;
    /**
     * Filled from any Number through longValue, so a fractional value is truncated.
     */
    private Long tranSuccess;
    /**
     * A source field named amount lands both here and in transAmount; the display helpers read
     * transAmount, not this.
     */
    private String amount = "";
    private String othersData = "";
    private String othersDataValue = "";
    private String phoneAccountNumber = "";
    private String transToVnInfo = "";
    /**
     * A source amountCashin is kept here and also copied into transAmount through RENAMED.
     */
    private String amountCashin = "";
    private String feeCashin = "";
    /**
     * Not consulted by getTransfee, which reads only transFee and fee.
     */
    private String feeTransaction = "";
    private boolean singleBill;
    private boolean recentTransactionsHeaderItem;
    private int type;
    /** The deep link or partner address the flow came with (kept out of the JSON form). */
    private transient Uri uri;

    /**
     * Gson's fromJson in CREATOR and buildDefaultTransaction both use this no-argument
     * constructor, so the field defaults are in place before any values are applied.
     */
    public Transaction() {
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * The getter and setter use the is-prefixed name while the field is favorited.
     */
    public int getIsFavorited() {
        return favorited;
    }

    public void setIsFavorited(int favorited) {
        this.favorited = favorited;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** The response code (e.g. "MSG_SUCCESS") of the reply this transaction was built from. */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getCrossCurrencyCode() {
        return crossCurrencyCode;
    }

    public void setCrossCurrencyCode(String crossCurrencyCode) {
        this.crossCurrencyCode = crossCurrencyCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPaymentTokenId() {
        return paymentTokenId;
    }

    public void setPaymentTokenId(String paymentTokenId) {
        this.paymentTokenId = paymentTokenId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSenderMsisdn() {
        return senderMsisdn;
    }

    public void setSenderMsisdn(String senderMsisdn) {
        this.senderMsisdn = senderMsisdn;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverMsisdn() {
        return receiverMsisdn;
    }

    public void setReceiverMsisdn(String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * This is the amount that getAmountFormatNumber and getTransAmountText show.
     */
    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransFee() {
        return transFee;
    }

    public void setTransFee(String transFee) {
        this.transFee = transFee;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public int getIsPin() {
        return pinned;
    }

    public void setIsPin(int pinned) {
        this.pinned = pinned;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getServicePaymentId() {
        return servicePaymentId;
    }

    public void setServicePaymentId(String servicePaymentId) {
        this.servicePaymentId = servicePaymentId;
    }

    public String getVnBankId() {
        return vnBankId;
    }

    public void setVnBankId(String vnBankId) {
        this.vnBankId = vnBankId;
    }

    public String getTransContent() {
        return transContent;
    }

    public void setTransContent(String transContent) {
        this.transContent = transContent;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getReceiverCurrency() {
        return receiverCurrency;
    }

    public void setReceiverCurrency(int receiverCurrency) {
        this.receiverCurrency = receiverCurrency;
    }

    public Integer getCurrentConfirm() {
        return currentConfirm;
    }

    public void setCurrentConfirm(Integer currentConfirm) {
        this.currentConfirm = currentConfirm;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRateCopy() {
        return exchangeRateCopy;
    }

    public void setExchangeRateCopy(String exchangeRateCopy) {
        this.exchangeRateCopy = exchangeRateCopy;
    }

    public int getExchangeCurrency() {
        return exchangeCurrency;
    }

    public void setExchangeCurrency(int exchangeCurrency) {
        this.exchangeCurrency = exchangeCurrency;
    }

    public String getExchangeAmount() {
        return exchangeAmount;
    }

    public void setExchangeAmount(String exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getVoucherAmount() {
        return voucherAmount;
    }

    public void setVoucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public int getExpiredOtp() {
        return expiredOtp;
    }

    public void setExpiredOtp(int expiredOtp) {
        this.expiredOtp = expiredOtp;
    }

    public int getRequireOtp() {
        return requireOtp;
    }

    public void setRequireOtp(int requireOtp) {
        this.requireOtp = requireOtp;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPrivateCode() {
        return privateCode;
    }

    public void setPrivateCode(String privateCode) {
        this.privateCode = privateCode;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPhonePartner() {
        return phonePartner;
    }

    public void setPhonePartner(String phonePartner) {
        this.phonePartner = phonePartner;
    }

    public String getAccountPartnerId() {
        return accountPartnerId;
    }

    public void setAccountPartnerId(String accountPartnerId) {
        this.accountPartnerId = accountPartnerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public LocalBank getLocalBank() {
        return localBank;
    }

    public void setLocalBank(LocalBank localBank) {
        this.localBank = localBank;
    }

    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDomainResponse() {
        return domainResponse;
    }

    public void setDomainResponse(String domainResponse) {
        this.domainResponse = domainResponse;
    }

    public String getFormHtml() {
        return formHtml;
    }

    public void setFormHtml(String formHtml) {
        this.formHtml = formHtml;
    }

    public VoucherRequest getVoucherRequest() {
        return voucherRequest;
    }

    public void setVoucherRequest(VoucherRequest voucherRequest) {
        this.voucherRequest = voucherRequest;
    }

    public QrCodeDataResponse.MerchantInfo getQrPaymentMerchantInfo() {
        return qrPaymentMerchantInfo;
    }

    public void setQrPaymentMerchantInfo(QrCodeDataResponse.MerchantInfo qrPaymentMerchantInfo) {
        this.qrPaymentMerchantInfo = qrPaymentMerchantInfo;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public String getTipAmounts() {
        return tipAmounts;
    }

    public void setTipAmounts(String tipAmounts) {
        this.tipAmounts = tipAmounts;
    }

    /**
     * Returns a String such as "true" or "false" when the value came from a Boolean source, or the
     * raw string when the source held one.
     */
    public String getIsCrossTransaction() {
        return crossTransaction;
    }

    public void setIsCrossTransaction(String crossTransaction) {
        this.crossTransaction = crossTransaction;
    }

    public String getCrossAmount() {
        return crossAmount;
    }

    public void setCrossAmount(String crossAmount) {
        this.crossAmount = crossAmount;
    }

    public Integer getCrossCurrency() {
        return crossCurrency;
    }

    public void setCrossCurrency(Integer crossCurrency) {
        this.crossCurrency = crossCurrency;
    }

    public boolean isAgent() {
        return agent;
    }

    public void setAgent(boolean agent) {
        this.agent = agent;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTitleToolbar() {
        return titleToolbar;
    }

    public void setTitleToolbar(String titleToolbar) {
        this.titleToolbar = titleToolbar;
    }

    public TransferScreenType getTransferScreenType() {
        return transferScreenType;
    }

    public void setTransferScreenType(TransferScreenType transferScreenType) {
        this.transferScreenType = transferScreenType;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public String getTypeGami() {
        return typeGami;
    }

    public void setTypeGami(String typeGami) {
        this.typeGami = typeGami;
    }

    public Double getPriceGami() {
        return priceGami;
    }

    public void setPriceGami(Double priceGami) {
        this.priceGami = priceGami;
    }

    public Integer getAmountGami() {
        return amountGami;
    }

    public void setAmountGami(Integer amountGami) {
        this.amountGami = amountGami;
    }

    public String getBenMsisdn() {
        return benMsisdn;
    }

    public void setBenMsisdn(String benMsisdn) {
        this.benMsisdn = benMsisdn;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getDesinationName() {
        return desinationName;
    }

    public void setDesinationName(String desinationName) {
        this.desinationName = desinationName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public String getDurationTimeDisplay() {
        return durationTimeDisplay;
    }

    public void setDurationTimeDisplay(String durationTimeDisplay) {
        this.durationTimeDisplay = durationTimeDisplay;
    }

    public String getDeparureDate() {
        return deparureDate;
    }

    public void setDeparureDate(String deparureDate) {
        this.deparureDate = deparureDate;
    }

    public String getNumberOfSeat() {
        return numberOfSeat;
    }

    public void setNumberOfSeat(String numberOfSeat) {
        this.numberOfSeat = numberOfSeat;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getPayementId() {
        return payementId;
    }

    public void setPayementId(String payementId) {
        this.payementId = payementId;
    }

    public String getUrlQrCode() {
        return urlQrCode;
    }

    public void setUrlQrCode(String urlQrCode) {
        this.urlQrCode = urlQrCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getTktCode() {
        return tktCode;
    }

    public void setTktCode(String tktCode) {
        this.tktCode = tktCode;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Insurances getInsurance() {
        return insurance;
    }

    public void setInsurance(Insurances insurance) {
        this.insurance = insurance;
    }

    public Long getTranSuccess() {
        return tranSuccess;
    }

    public void setTranSuccess(Long tranSuccess) {
        this.tranSuccess = tranSuccess;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOthersData() {
        return othersData;
    }

    public void setOthersData(String othersData) {
        this.othersData = othersData;
    }

    public String getOthersDataValue() {
        return othersDataValue;
    }

    public void setOthersDataValue(String othersDataValue) {
        this.othersDataValue = othersDataValue;
    }

    public String getPhoneAccountNumber() {
        return phoneAccountNumber;
    }

    public void setPhoneAccountNumber(String phoneAccountNumber) {
        this.phoneAccountNumber = phoneAccountNumber;
    }

    public String getTransToVnInfo() {
        return transToVnInfo;
    }

    public void setTransToVnInfo(String transToVnInfo) {
        this.transToVnInfo = transToVnInfo;
    }

    public String getAmountCashin() {
        return amountCashin;
    }

    public void setAmountCashin(String amountCashin) {
        this.amountCashin = amountCashin;
    }

    public String getFeeCashin() {
        return feeCashin;
    }

    public void setFeeCashin(String feeCashin) {
        this.feeCashin = feeCashin;
    }

    public String getFeeTransaction() {
        return feeTransaction;
    }

    public void setFeeTransaction(String feeTransaction) {
        this.feeTransaction = feeTransaction;
    }

    public boolean isSingleBill() {
        return singleBill;
    }

    public void setSingleBill(boolean singleBill) {
        this.singleBill = singleBill;
    }

    public boolean isRecentTransactionsHeaderItem() {
        return recentTransactionsHeaderItem;
    }

    public void setRecentTransactionsHeaderItem(boolean recentTransactionsHeaderItem) {
        this.recentTransactionsHeaderItem = recentTransactionsHeaderItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The uri travels in the parcel beside the JSON, so it survives
     * writeToParcel/createFromParcel. Any plain Gson round trip leaves it null, because Gson skips
     * transient fields.
     */
    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    // ---- shown values (read by the bindings and screens)

    private boolean isKhr() {
        // An exact match on 1; nothing else here maps a currency code to riel.
        return currency == 1;
    }

    /** An amount of this transaction formatted for its currency: riel without, dollars with two decimals. */
    public String formatCurrency(String value) {
        // Only the second argument depends on this transaction: isKhr picks one of two codes for
        // NumberFormatter.formatAmount. The value string is passed on unchanged, and its parsing
        // and rounding belong to that helper.
        return NumberFormatter.formatAmount(value, isKhr() ? 116 : 840);
    }

    /** The same, for invoices. */
    public String formatCurrencyInvoice(String value) {
        // Delegates to formatCurrency, so invoices format exactly like other amounts.
        return formatCurrency(value);
    }

    /** A discount such as "1.00" shown without its trailing zeros ("1"). */
    public String deleteZeroInt(String value) {
        // Null or "" gives "0" rather than an empty label.
        if (TextUtils.isEmpty(value)) return "0";
        // Only strings with a dot are trimmed, so "100" keeps its zeros. Without this check "100"
        // would become "1".
        if (value.contains(".")) {
            // Strips trailing zeros: "1.50" becomes "1.5" and "1.00" becomes "1.".
            value = value.replaceAll("0*$", "");
            // Drops the dangling dot left by the previous step: "1." becomes "1" and "0.00"
            // becomes "0." and then "0".
            if (value.endsWith(".")) value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /** The fee, formatted ("--" when there is none). */
    public String getTransfee() {
        // Prefers transFee and falls back to fee. For example, transFee "" and fee "500" formats
        // "500".
        String value = !TextUtils.isEmpty(transFee) ? transFee : fee;
        // "--" only when both fee fields are empty.
        return TextUtils.isEmpty(value) ? "--" : NumberFormatter.formatNumber(value);
    }

    public String getDisCount() {
        // An empty discount gives "0" without going through NumberFormatter; any other value is
        // formatted.
        return TextUtils.isEmpty(discount) ? "0" : NumberFormatter.formatNumber(discount);
    }

    public String getFeeFormatNumber() {
        // The same result as getTransfee, under the name the bindings use.
        return getTransfee();
    }

    public String getAmountFormatNumber() {
        // Reads transAmount only; the separate amount field is never consulted here.
        return TextUtils.isEmpty(transAmount) ? "--" : NumberFormatter.formatNumber(transAmount);
    }

    public String getDiscountFormatNumber() {
        // The same result as getDisCount.
        return getDisCount();
    }

    /** The amount with its currency, as the recent-transaction rows show it. */
    public String getTransAmountText() {
        // The suffix depends on isKhr alone. For example, an empty transAmount with currency 2
        // gives "-- USD".
        return getAmountFormatNumber() + (isKhr() ? " KHR" : " USD");
    }

    /** The date of a recent transaction as the rows show it. */
    public String creatDateText() {
        // A positive createTime goes through FormatKt.formatDateTime; otherwise the raw transDate
        // string is returned as stored.
        if (createTime > 0) return FormatKt.formatDateTime(createTime);
        return transDate;
    }

    public boolean isShowVoucher() {
        // Any non-empty voucherAmount, even "0", shows the voucher.
        return !TextUtils.isEmpty(voucherAmount);
    }

    /** The partner phone line is hidden when there is no partner phone. */
    public boolean isGonePartnerPhone() {
        return TextUtils.isEmpty(phonePartner);
    }

    public boolean isShowExtra() {
        // True as soon as an Extra object is set, whatever its amount.
        return extra != null;
    }

    public String getAmountExtra() {
        // Returns "" rather than "--" when there is no Extra.
        return extra != null ? NumberFormatter.formatNumber(extra.getAmount()) : "";
    }

    /** The customer the payment is for. */
    public String customer() {
        return customerName;
    }

    public String getTransMsisdn() {
        // Prefers the receiver's number and falls back to msisdn when receiverMsisdn is empty.
        return !TextUtils.isEmpty(receiverMsisdn) ? receiverMsisdn : msisdn;
    }

    /** "IN" when this wallet received the money, "OUT" otherwise. */
    public String getTransDirection() {
        // Needs a non-empty msisdn equal to receiverMsisdn. For example, msisdn "A" with
        // receiverMsisdn "A" gives "IN", while an empty msisdn gives "OUT" even if both fields are
        // empty.
        return !TextUtils.isEmpty(msisdn) && msisdn.equals(receiverMsisdn) ? "IN" : "OUT";
    }

    public Bank getBankData() {
        // The same object as getBank, under another name.
        return bank;
    }

    public String getTransferToVNInfo() {
        // The same value as getTransToVnInfo.
        return transToVnInfo;
    }

    public String getExchangeAmountText() {
        // Passes exchangeAmount straight to NumberFormatter.formatNumber with no "--" fallback,
        // unlike getAmountFormatNumber.
        return NumberFormatter.formatNumber(exchangeAmount);
    }

    public String formatDepartureDate() {
        // Returns the stored string unchanged, with no parsing or reformatting.
        return deparureDate;
    }

    // ---- built from a server answer

    /**
     * A transaction filled from the info/check answer of a flow: each field of the answer (and of its
     * super classes) that has a field of the same name and a fitting type here is copied; the answer's
     * amount, fee and content go to transAmount, transFee and transContent.
     */
    public static Transaction buildDefaultTransaction(Object response) {
        // Starts from a fresh instance so every default is in place. A null response leaves the
        // transaction with only those defaults.
        Transaction transaction = new Transaction();
        copyFields(response, transaction);
        return transaction;
    }

    /** The same from a request and its answer; the answer's values win. */
    public static Transaction buildDefaultTransaction(Object request, Object response) {
        Transaction transaction = new Transaction();
        // The request is copied first and the response second, so the response overwrites. Null
        // response fields do not overwrite, but empty strings do. For example, request amount
        // "100" with response amount null keeps transAmount "100", while response amount "" sets
        // it to "".
        copyFields(request, transaction);
        copyFields(response, transaction);
        return transaction;
    }

    /**
     * Maps a source field name to a second target field. The same-named target is still written
     * first, so a mapped value can land in two fields, such as amount and transAmount.
     */
    private static final Map<String, String> RENAMED = new HashMap<>();

    static {
        RENAMED.put("amount", "transAmount");
        RENAMED.put("fee", "transFee");
        RENAMED.put("content", "transContent");
        RENAMED.put("amountCashin", "transAmount"); // the names a linked card's cash in gives its amount and fee
        RENAMED.put("feeCashin", "transFee");
        RENAMED.put("tipAmount", "tipAmounts"); // a QR payment's tip
    }

    private static void copyFields(Object from, Transaction to) {
        // A null source is ignored, so either argument of buildDefaultTransaction may be null.
        if (from == null) return;
        // Walks from the runtime class up through its superclasses and stops before Object.
        // Subclass fields are copied before superclass ones, so when both declare the same name
        // the superclass value, written last, wins.
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field source : c.getDeclaredFields()) {
                // Static members of the source, such as constants, are never copied.
                if (Modifier.isStatic(source.getModifiers())) continue;
                try {
                    // Opens private fields for reading. A RuntimeException thrown here or by set()
                    // is caught below and skips only this one field; the loop carries on.
                    source.setAccessible(true);
                    Object value = source.get(from);
                    // Skipping nulls keeps values copied earlier (for example from the request)
                    // and the "" defaults.
                    if (value == null) continue;
                    set(to, source.getName(), value);
                    // After the same-named copy, the RENAMED target gets the value too. For
                    // example, a source amount "100" sets both amount and transAmount to "100".
                    String other = RENAMED.get(source.getName());
                    if (other != null) set(to, other, value);
                } catch (IllegalAccessException | RuntimeException ignored) {
                    // a field that can't be read is left out
                }
            }
        }
    }

    private static void set(Transaction to, String name, Object value) throws IllegalAccessException {
        Field target;
        try {
            // Looks up the exact name first, so a field declared here always takes precedence over
            // the is-prefix fallback.
            target = Transaction.class.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            // the isX values are kept in fields named x
            if (!name.startsWith("is") || name.length() < 3 || !Character.isUpperCase(name.charAt(2))) return;
            try {
                // Turns isX into x. For example, isAgent becomes agent. A name like issuer never
                // gets here, because its third character is not upper case.
                target = Transaction.class.getDeclaredField(Character.toLowerCase(name.charAt(2)) + name.substring(3));
            } catch (NoSuchFieldException ignored) {
                // With no field under either name the value is dropped silently.
                return;
            }
        }
        // Keeps a source field that happens to be named GSON, RENAMED or CREATOR from overwriting
        // these static members.
        if (Modifier.isStatic(target.getModifiers())) return;
        // Target fields are private, so they must be opened before writing.
        target.setAccessible(true);
        Class<?> type = target.getType();
        if (type == String.class) {
            // A whole Double is written as plain digits: 1500.0 becomes "1500", while 12.5 stays
            // "12.5". Every other type goes through String.valueOf, so Integer 7 becomes "7" and
            // Boolean true becomes "true".
            if (value instanceof Double && ((Double) value) % 1 == 0) value = String.valueOf(((Double) value).longValue());
            target.set(to, String.valueOf(value));
        } else if ((type == int.class || type == Integer.class) && value instanceof Number) {
            // intValue truncates and wraps. For example, 2.9 becomes 2, and a Long of 3000000000
            // becomes -1294967296.
            target.set(to, ((Number) value).intValue());
        } else if ((type == int.class || type == Integer.class) && value instanceof String) {
            try {
                // "12" becomes 12, while "1.5" or " 12" throw NumberFormatException and leave the
                // field as it was.
                target.set(to, Integer.parseInt((String) value));
            } catch (NumberFormatException ignored) {
                // not a number: left as it is
            }
        } else if ((type == long.class || type == Long.class) && value instanceof Number) {
            // longValue truncates a fractional number, so 5.8 becomes 5.
            target.set(to, ((Number) value).longValue());
        } else if ((type == boolean.class || type == Boolean.class) && value instanceof Boolean) {
            // Only a real Boolean is accepted; a String "true" fails the isInstance check below
            // and is dropped.
            target.set(to, value);
        } else if (type.isInstance(value)) {
            // Covers object-typed fields such as Extra, Bank, enums, boxed Double and Uri. A value
            // of any other type is dropped silently.
            target.set(to, value);
        }
    }

    // ---- Parcelable: the fields travel as JSON, the uri beside them

    private static final Gson GSON = new Gson();

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every non-static, non-transient field, including nested objects such as Bank
        // or Extra. It omits null fields, so createFromParcel sees them as missing.
        dest.writeString(GSON.toJson(this));
        // The uri goes after the JSON string; createFromParcel must read the two in this same
        // order.
        dest.writeParcelable(uri, flags);
    }

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            // The JSON string is read first to match writeToParcel. Fields that were null when
            // written are absent from the JSON, so they keep the constructor's defaults.
            Transaction transaction = GSON.fromJson(in.readString(), Transaction.class);
            // The Uri class loader lets the parcel rebuild the Uri written beside the JSON.
            transaction.uri = in.readParcelable(Uri.class.getClassLoader());
            return transaction;
        }

        @Override
        public Transaction[] newArray(int size) {
            // Used by Parcel when reading arrays; the slots start as null.
            return new Transaction[size];
        }
    };
}
