package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer for the repositories' Single calls. A response whose status is not 0 is a refusal by
 * the server and goes to error() as a BaseException carrying its status, code and message, unless
 * its code is one that callers read in success() themselves (PASSED_ON); any other failure is mapped
 * by toBaseException(). Screens override error() and, when they use the value, success().
 */
public abstract class ResponseObserver<T> extends DisposableSingleObserver<T> {

    /**
     * Refusal codes whose callers handle them in success(): change PIN's OTP step (status 4,
     * SettingProfileActivity/ProfileFragment.changePinSuccess1), an upgrade already waiting (status 5,
     * UpgradeAccountActivity.upgradeSuccess) and the PassApp voucher codes RedeemPresenter ignores.
     */
    private static final java.util.Set<String> PASSED_ON = new java.util.HashSet<>(java.util.Arrays.asList(
            "MSG_REQUIRE_OTP", "ERR_ACCOUNT_WAITING_FOR_UPGRADE",
            "ERR_ACCOUNT_HAS_BEEN_REGISTER_MORE_THAN_3_MONTH", "ERR_WHITELIST_NOT_CONTAIN_MSISDN"));

    public void success(T value) {
    }

    public abstract void error(BaseException error);

    @Override
    public void onSuccess(T t) {
        if (t instanceof BaseResponse && ((BaseResponse) t).getStatus() != 0
                && !PASSED_ON.contains(((BaseResponse) t).getCode())) {
            error(ToBaseExceptionKt.toBaseException((BaseResponse) t));
        } else {
            success(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        error(ToBaseExceptionKt.toBaseException(e));
    }
}
