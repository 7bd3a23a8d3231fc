/*
 * Feeds JsonResponseBodyConverter bodies built the way the server sends them, as JSON encrypted by
 * CryptoUtil and carried as text. It checks the ApiResponse<LoginBean> that comes out, including
 * the cases of a mistyped data field and an empty body.
 */
package com.zensara.stalls.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.TypeReference;
import com.zensara.stalls.bean.LoginBean;
import com.zensara.stalls.network.result.ApiResponse;
import com.zensara.stalls.util.CryptoUtil;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

public class JsonResponseBodyConverterTest {

    /**
     * The anonymous TypeReference subclass keeps the full generic type, so the data field is bound
     * to LoginBean fields.
     */
    private final Type type = new TypeReference<ApiResponse<LoginBean>>() {
    }.getType();

    private ApiResponse<LoginBean> convert(String json) throws Exception {
        String body = new String(CryptoUtil.encrypt(json.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        return new JsonResponseBodyConverter<ApiResponse<LoginBean>>(type)
                .convert(ResponseBody.create(MediaType.parse("text/plain"), body));
    }

    @Test
    public void decryptsEnvelopeIntoTypedData() throws Exception {
        ApiResponse<LoginBean> response = convert("{\"error\":200,\"msg\":\"ok\",\"data\":{\"user_id\":7,\"nickname\":\"Ann\"}}");
        assertEquals(200, response.getError());
        assertEquals("ok", response.getMsg());
        assertEquals(7, response.getData().getUser_id());
        assertEquals("Ann", response.getData().getNickname());
    }

    @Test
    public void stringDataBecomesNull() throws Exception {
        // A string where an object is expected gives null data instead of failing, and the error
        // code is still read.
        ApiResponse<LoginBean> response = convert("{\"error\":50070,\"msg\":\"down\",\"data\":\"text\"}");
        assertEquals(50070, response.getError());
        assertNull(response.getData());
    }

    @Test
    public void emptyBodyGivesNull() throws Exception {
        // An empty body converts to null rather than throwing.
        assertNull(new JsonResponseBodyConverter<ApiResponse<LoginBean>>(type)
                .convert(ResponseBody.create(MediaType.parse("text/plain"), "")));
    }
}
