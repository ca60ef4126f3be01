/*
 * Base for every presenter: it keeps the screen as mView between attachView and detachView and
 * sends the server requests. api builds the request interface from the stored base URL, and
 * tokenId supplies the login header. request queues the call and sends the reply body to an
 * OnResult callback, or to the view's internetError when the call fails or the reply has no body.
 * requestSuccess adds the code check on top of request. A reply that arrives after detachView is
 * dropped, so screens must detach before they go away.
 */
package com.cj.bm.library.base;

import com.cj.bm.library.R;
import com.cj.bm.library.mvp.model.bean.ResponseResult;
import com.cj.bm.library.mvp.model.http.ApiService;
import com.cj.bm.library.utils.SharedPreferenceTools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the attached view and sends the server requests. Replies arrive on the main thread; a
 * failed call or a reply without a body goes to the view's internetError.
 */
public class BasePresenter<V extends BaseView> {
    /**
     * Null before attachView and after detachView; the callbacks test it before they touch the
     * view.
     */
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    /**
     * The base URL is read from the "base_url" preference on every call, so it can be changed
     * while the app runs.
     */
    protected ApiService api() {
        JApplication app = JApplication.getApplication();
        String baseUrl = SharedPreferenceTools.getString(app, "base_url", app.getString(R.string.base_url));
        // A new Retrofit instance and ApiService proxy are built on every call, so a changed URL
        // takes effect on the next request.
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    /**
     * Passes null as the fallback, so a user who has not logged in sends a request without a
     * usable token.
     */
    protected String tokenId() {
        return SharedPreferenceTools.getString(JApplication.getApplication(), "tokenId", null);
    }

    protected <T> void request(Call<ResponseResult<T>> call, final OnResult<T> onResult) {
        call.enqueue(new Callback<ResponseResult<T>>() {
            @Override
            public void onResponse(Call<ResponseResult<T>> call, Response<ResponseResult<T>> response) {
                // The screen has been detached, for example by being destroyed, so the reply is
                // ignored and no callback runs.
                if (mView == null) {
                    return;
                }
                // Retrofit leaves the body null for non-2xx replies, so the HTTP status message is
                // shown instead.
                if (response.body() == null) {
                    mView.internetError(response.message());
                } else {
                    onResult.onResult(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseResult<T>> call, Throwable t) {
                if (mView != null) {
                    mView.internetError(t.getMessage());
                }
            }
        });
    }

    /**
     * Like request, but only a code-0 reply reaches onSuccess; any other code shows the server's
     * message.
     */
    protected <T> void requestSuccess(Call<ResponseResult<T>> call, final OnResult<T> onSuccess) {
        request(call, new OnResult<T>() {
            @Override
            public void onResult(ResponseResult<T> result) {
                if (result.code == 0) {
                    onSuccess.onResult(result);
                } else {
                    // mView cannot be null here, because request only calls this callback after
                    // checking it.
                    mView.showMessage(result.message);
                }
            }
        });
    }

    protected interface OnResult<T> {
        void onResult(ResponseResult<T> result);
    }
}
