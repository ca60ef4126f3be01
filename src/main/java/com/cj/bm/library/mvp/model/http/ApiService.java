/*
 * Retrofit interface for the app server, built by BasePresenter.api against the stored base URL.
 * Requests that act for a user send the token in the tokenId header; getCode and register do
 * without it, since they come before any login. Every reply is wrapped in a ResponseResult whose
 * code the callers check.
 */
package com.cj.bm.library.mvp.model.http;

import com.cj.bm.library.mvp.model.bean.ClassDetail;
import com.cj.bm.library.mvp.model.bean.Homework;
import com.cj.bm.library.mvp.model.bean.ResponseResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's requests. tokenId names the logged-in user.
 */
public interface ApiService {
    @GET("test")
    Call<ResponseResult<Object>> testInter();

    @POST("user/logout")
    Call<ResponseResult<Object>> logout(@Header("tokenId") String tokenId);

    /**
     * Retrofit requires FormUrlEncoded for any method that uses Field parameters.
     */
    @FormUrlEncoded
    @POST("user/code")
    Call<ResponseResult<Object>> getCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/register")
    Call<ResponseResult<Object>> register(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * Returns one ClassDetail, the current child's state in the class.
     */
    @GET("class/status")
    Call<ResponseResult<ClassDetail>> getClassStatusChildHomework(@Header("tokenId") String tokenId, @Query("classId") String classId);

    /**
     * The type sent here is handed back by ClassDetailPresenter together with the list.
     */
    @GET("class/detail")
    Call<ResponseResult<List<ClassDetail>>> getClassDetail(@Header("tokenId") String tokenId, @Query("classId") String classId, @Query("type") String type);

    /**
     * period is "week" or "month": the star of the last week or month.
     */
    @GET("class/star")
    Call<ResponseResult<ClassDetail.BaseBackUp3Bean>> getStar(@Header("tokenId") String tokenId, @Query("classId") String classId, @Query("period") String period);

    /**
     * type is "0" for daily or "1" for weekly homework, as FragmentDailyHomeworkPresenter notes.
     */
    @GET("homework/list")
    Call<ResponseResult<List<Homework>>> getHomeworkList(@Header("tokenId") String tokenId, @Query("classId") String classId, @Query("type") String type);

    @FormUrlEncoded
    @POST("homework/submit")
    Call<ResponseResult<Object>> submitHomework(@Header("tokenId") String tokenId, @Field("homeworkId") String homeworkId);
}
