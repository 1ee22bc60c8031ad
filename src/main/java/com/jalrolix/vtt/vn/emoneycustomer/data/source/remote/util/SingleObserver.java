package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util;

/**
 * The name some screens use for ResponseObserver on their Single chains: the same success/error
 * contract, refused responses and failures both reaching error().
 */
public abstract class SingleObserver<T> extends ResponseObserver<T> {
}
