/*
 * Declares the Retrofit calls the app makes. Each is a POST that emits an RxJava Observable,
 * either of a Gson JsonObject or, for postData, of a Retrofit Response wrapping one so that status
 * and headers stay readable.
 */
package com.obreren.logistics.data.network;

import com.google.gson.JsonObject;
import com.obreren.logistics.data.network.models.BookOrderRequest;
import com.obreren.logistics.data.network.models.SaveAppLogRequest;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiClient {

    @POST
    Observable<JsonObject> bookOrderRequest(@Url String url, @Body BookOrderRequest body);

    @FormUrlEncoded
    @POST
    Observable<JsonObject> postDataApi(@Url String url,
                                    @FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST
    Observable<Response<JsonObject>> postData(@Url String url, @FieldMap Map<String, String> body);

    /**
     * Overload that also sends the partner token in the FN-Token header.
     */
    @FormUrlEncoded
    @POST
    Observable<Response<JsonObject>> postData(@Url String url,
                                              @Header("FN-Token") String partnerToken,
                           @FieldMap Map<String, String> body);

    @POST
    Observable<JsonObject> saveAppLog(@Url String url, @Body SaveAppLogRequest log);

    /**
     * The only call whose path is fixed in its annotation; it sends multipart text and file parts.
     */
    @Multipart
    @POST("user/addVoiceNote")
    Observable<JsonObject> uploadVoiceNoteSignature(@Part("customer_id") RequestBody customerId,
                                                    @Part MultipartBody.Part voiceNote);

}
