/*
 * Plain Gson data holder for license and connection settings, mapped from JSON by field name and
 * read back through getters. Every value stays a raw string, so any key material is turned into
 * bytes by whoever reads it. There is no validation, and a key missing from the JSON leaves its
 * field null.
 */
package com.brarador.buslib.data;

import com.google.gson.annotations.SerializedName;

public class TicketLicenseEntity {
    /**
     * userName and password have getters but no setters, so apart from reflection, such as Gson
     * deserialization, they can only be filled from JSON.
     */
    @SerializedName("userName")
    private String userName;
    @SerializedName("password")
    private String password;
    @SerializedName("licenseId")
    private String licenseId;
    /**
     * The MAC and AES keys are kept as text. Callers must convert them to bytes with the charset
     * the other side expects, because AES accepts only a 16, 24 or 32 byte key.
     */
    @SerializedName("macKey")
    private String macKey;
    @SerializedName("aesKey")
    private String aesKey;
    @SerializedName("keyId")
    private String keyId;
    @SerializedName("hostName")
    private String hostName;
    @SerializedName("urlRoot")
    private String urlRoot;
    @SerializedName("pinning1")
    private String pinning1;
    @SerializedName("pinning2")
    private String pinning2;
    @SerializedName("pinning3")
    private String pinning3;
    @SerializedName("bankCode")
    private String bankCode;
    /**
     * bankName is mapped from JSON but has no getter or setter.
     */
    @SerializedName("bankName")
    private String bankName;
    public String getAesKey() {
        return aesKey;
    }
    public String getBankCode() {
        return bankCode;
    }
    public String getHostName() {
        return hostName;
    }
    public String getKeyId() {
        return keyId;
    }
    public String getLicenseId() {
        return licenseId;
    }
    public String getMacKey() {
        return macKey;
    }
    public String getPassword() {
        return password;
    }
    public String getPinning1() {
        return pinning1;
    }
    public String getPinning2() {
        return pinning2;
    }
    public String getPinning3() {
        return pinning3;
    }
    public String getUrlRoot() {
        return urlRoot;
    }
    public String getUserName() {
        return userName;
    }
    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }
    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }
    public void setMacKey(String macKey) {
        this.macKey = macKey;
    }
    public void setPinning1(String pinning1) {
        this.pinning1 = pinning1;
    }
    public void setPinning2(String pinning2) {
        this.pinning2 = pinning2;
    }
    public void setPinning3(String pinning3) {
        this.pinning3 = pinning3;
    }
    public void setUrlRoot(String urlRoot) {
        this.urlRoot = urlRoot;
    }
}
