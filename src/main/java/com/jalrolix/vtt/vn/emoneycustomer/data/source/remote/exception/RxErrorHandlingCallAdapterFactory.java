/*
 * Wraps RxJava2's Retrofit call adapter so that service calls returning Single fail with a
 * BaseException instead of the raw error. get() asks the stock RxJava2 factory for an adapter and
 * wraps it in ErrorMappingCallAdapter. adapt() lets that delegate build the Single and attaches
 * onErrorResumeNext, which sends each error through toBaseException. toBaseException picks a
 * message and an error level by exception type.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception;

import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication;
import com.jalrolix.vtt.vn.emoneycustomer.R;

import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.UnknownHostException;

import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Built once in the constructor and reused on every get() call; it does the actual
     * Call-to-Single conversion that this class decorates.
     */
    private final RxJava2CallAdapterFactory rxAdapterFactory;

    private RxErrorHandlingCallAdapterFactory () {
        rxAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType,
                                 Annotation[] annotations,
                                 Retrofit retrofit) {


        // Every adapter the delegate returns is wrapped, so all service methods handled by this
        // factory get error mapping on top of the standard RxJava2 behaviour.
        return new ErrorMappingCallAdapter<> (
                rxAdapterFactory
                        .get(returnType, annotations, retrofit));
    }

    public static class ErrorMappingCallAdapter<R> implements CallAdapter<R, Single> {

        private final CallAdapter<R, ?> delegateCallAdapter;

        private ErrorMappingCallAdapter(CallAdapter<R, ?>
                                                delegateCallAdapter) {

            this.delegateCallAdapter = delegateCallAdapter;
        }

        @Override
        public Type responseType() {
            return delegateCallAdapter.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Single adapt(retrofit2.Call<R> call) {
            // The cast requires every service method handled here to return the type Single; any other
            // return type fails with ClassCastException when the call is adapted.
            return ((Single) delegateCallAdapter.adapt(call)).onErrorResumeNext(throwable -> {
                return mapError(throwable);
            });
        }

        /**
         * Replaces the failure with a Single that fails with the mapped BaseException.
         */
        private Single mapError(Object throwable) {
            return Single.error(toBaseException((Throwable) throwable));
        }

        /**
         * Chooses by type: an HttpException with code 401 becomes level 2, an UnknownHostException
         * becomes level 3, and anything else, including other HTTP codes such as 404 or 500,
         * becomes level 1.
         */
        public static BaseException toBaseException(Throwable throwable) {
            if (throwable instanceof HttpException) {
                if(((HttpException) throwable).code()==401){
                    return unauthorizedError(throwable);
                }
            }
            if (throwable instanceof UnknownHostException) {
                return networkError(throwable);
            }

            return serverError(throwable);
        }

        private static BaseException networkError(Throwable throwable) {
            String message;
            // The throwable's own message is dropped here; the localized string is used when the
            // application context exists, otherwise a fixed English text.
            if(EmoneyApplication.instance.getContext()!=null){
                message = EmoneyApplication.instance.getContext().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.please_check_your_internet_connection_and_try_again);
            }else{
                message = "Connect network fail, please try again later !";
            }
            BaseException exception = new BaseException (message);
            exception.setErrorLevel(3);
            return exception;
        }

        private static BaseException unauthorizedError(Throwable throwable) {
            BaseException exception = new BaseException(throwable.getMessage());
            exception.setErrorLevel(2);
            return exception;
        }

        private static BaseException serverError(Throwable throwable) {
            // Falls back to toString() when getMessage() is null, so a throwable without a message
            // still yields readable text such as its class name.
            BaseException exception = new BaseException(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
            exception.setErrorLevel(1);
            return exception;
        }
    }



}
