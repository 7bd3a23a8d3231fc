/*
 * Serialises a Retrofit request value with fastjson into a request body typed application/json;
 * charset=UTF-8.
 */
package com.zensara.stalls.network.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import com.zensara.stalls.network.util.VoConverter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        JSONObject jsonObject = null;
        // The check is a substring match on the class name, so classes in the vo package and any
        // subpackage are converted by VoConverter.vo2Json first; other values, or a null result
        // from vo2Json, are serialised as they are.
        if (value.getClass().getName().contains("com.zensara.stalls.rds.vo")) {
            jsonObject = VoConverter.vo2Json(value);
        }
        return RequestBody.create(JSON_MEDIA_TYPE, JSON.toJSONBytes(jsonObject == null ? value : jsonObject));
    }
}
