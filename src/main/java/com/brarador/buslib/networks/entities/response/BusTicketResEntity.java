/*
 * Gson response holder with three public string fields mapped from one-letter JSON keys.
 */
package com.brarador.buslib.networks.entities.response;

import com.google.gson.annotations.SerializedName;

public class BusTicketResEntity {
    @SerializedName("e")
    public String e;
    @SerializedName("k")
    public String k;
    @SerializedName("s")
    public String s;
}
