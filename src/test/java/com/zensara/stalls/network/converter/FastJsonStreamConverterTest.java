/*
 * Round-trips a LoginBean through FastJsonStreamConverter: writer serializes it into an in-memory
 * stream, load parses those bytes back as the given class, and the nickname must survive.
 */
package com.zensara.stalls.network.converter;

import static org.junit.Assert.assertEquals;

import com.zensara.stalls.bean.LoginBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class FastJsonStreamConverterTest {

    @Test
    public void readsBackWhatItWrote() {
        LoginBean bean = new LoginBean();
        bean.setNickname("Ann");
        FastJsonStreamConverter converter = new FastJsonStreamConverter();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        converter.writer(out, bean);
        LoginBean read = converter.load(new ByteArrayInputStream(out.toByteArray()), LoginBean.class);
        assertEquals("Ann", read.getNickname());
    }
}
