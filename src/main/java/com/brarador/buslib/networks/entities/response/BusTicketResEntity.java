package com.brarador.buslib.networks.entities.response;

import com.google.gson.v.c;

/**
 * The three string fields are public, and each annotation value equals its field name.
 */
public class BusTicketResEntity {
    @c("e")
    public String e;
    @c("k")
    public String k;
    @c("s")
    public String s;
}
