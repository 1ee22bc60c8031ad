package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer for the repositories' Single calls. A response whose status is not 0 is a refusal by
 * the server and goes to error() as a BaseException carrying its status, code and message; any
 * other failure is mapped by toBaseException(). Screens override error() and, when they use the
 * value, success().
 */
public abstract class ResponseObserver<T> extends DisposableSingleObserver<T> {

    public void success(T value) {
    }

    public abstract void error(BaseException error);

    @Override
    public void onSuccess(T t) {
        if (t instanceof BaseResponse && ((BaseResponse) t).getStatus() != 0) {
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
