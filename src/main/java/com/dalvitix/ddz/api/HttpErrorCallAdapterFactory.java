/*
 * A Retrofit call-adapter factory that wraps whichever adapter comes after it, so each Call it
 * yields is an HttpErrorCall. get asks Retrofit for the next adapter, keeps that adapter's
 * response type and wraps the Call it makes. HttpErrorCall then sits between enqueue and the
 * caller's callback.
 */
package com.dalvitix.ddz.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Call;
import retrofit.CallAdapter;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * A reply with an HTTP error status carries no body; its callback gets onFailure, as for a failed
 * connection, instead of onResponse with a null body.
 */
class HttpErrorCallAdapterFactory implements CallAdapter.Factory {

    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Passing this as the skip point makes Retrofit search only the factories after this one,
        // so the factory never wraps its own output.
        final CallAdapter<?> next = retrofit.nextCallAdapter(this, returnType, annotations);
        return new CallAdapter<Call<?>>() {
            @Override
            public Type responseType() {
                return next.responseType();
            }

            @Override
            @SuppressWarnings("unchecked")
            public <R> Call<?> adapt(Call<R> call) {
                // The cast assumes the next adapter returns a Call, as Retrofit's default adapter
                // does.
                return new HttpErrorCall<>((Call<R>) next.adapt(call));
            }
        };
    }

    static class HttpErrorCall<T> implements Call<T> {
        final Call<T> call;

        HttpErrorCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public Response<T> execute() throws IOException {
            return call.execute();
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Response<T> response, Retrofit retrofit) {
                    // Any null body goes to onFailure, whatever the status. For example, a 404
                    // with message "Not Found" arrives as an IOException reading "404 Not Found".
                    if (response.body() == null) {
                        callback.onFailure(new IOException(response.code() + " " + response.message()));
                    } else {
                        callback.onResponse(response, retrofit);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    callback.onFailure(t);
                }
            });
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public Call<T> clone() {
            return new HttpErrorCall<>(call.clone());
        }
    }
}
