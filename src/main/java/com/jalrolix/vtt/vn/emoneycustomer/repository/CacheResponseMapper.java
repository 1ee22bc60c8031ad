/*
 * RxJava mapping function that forwards each BaseResponse to AppRepository.passThroughToken under
 * a fixed cache key and emits that key.
 */
package com.jalrolix.vtt.vn.emoneycustomer.repository;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse;

import io.reactivex.functions.Function;

public final class CacheResponseMapper implements Function<BaseResponse, String> {

    /**
     * Set once in the constructor and reused for every response this mapper handles.
     */
    public final String cacheKey;

    public CacheResponseMapper(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    // Hands the response to the repository, then emits the key itself.
    @Override
    public String apply(BaseResponse response) {
        String key = this.cacheKey;
        AppRepository.passThroughToken(key, response);
        return key;
    }
}
