/*
 * Decrypts each response body with CryptoUtil.decrypt, parses the plaintext as JSON and maps it
 * onto the Type Retrofit asked for.
 */
package com.zensara.stalls.network.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zensara.stalls.util.CryptoUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Only a body that reports length exactly 0 returns null early; an unknown length of -1
        // still goes through decryption.
        if (value.contentLength() == 0) {
            return null;
        }
        JSONObject jsonObject = null;
        String decodeData = null;
        try {
            // Any failure in reading or decrypting is rethrown as IOException, so Retrofit reports
            // it as an I/O error.
            decodeData = new String(CryptoUtil.decrypt(value.string()));
        } catch (Exception e) {
            throw new IOException(e);
        }
        jsonObject = JSON.parseObject(decodeData);
        // A string value under data is replaced by null before mapping, so that string is never
        // mapped onto the target's data field.
        if (jsonObject.get("data") instanceof String) {
            jsonObject.put("data", null);
        }
        return jsonObject.toJavaObject(type);
    }
}
