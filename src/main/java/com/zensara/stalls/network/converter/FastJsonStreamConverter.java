/*
 * Implements the rxcache Converter with fastjson: load reads an object of the requested Type from
 * an input stream, and writer serialises an object to JSON bytes on an output stream. Each method
 * closes the stream it was given in its finally block, whether parsing or writing succeeds or
 * fails.
 */
package com.zensara.stalls.network.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.talriren.rxcache.converter.Converter;
import com.talriren.rxcache.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

public class FastJsonStreamConverter implements Converter {

    @Override
    public <T> T load(InputStream source, Type type) {
        try {
            // An IOException while parsing is printed, the stream is still closed, and load
            // returns null.
            return JSON.parseObject(source, type, new Feature[0]);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(source);
        }
        return null;
    }

    @Override
    public boolean writer(OutputStream sink, Object data) {
        try {
            // getBytes() uses the platform default charset; if writing or flushing throws
            // IOException, the method returns false after closing the sink.
            byte[] bytes = JSON.toJSONString(data).getBytes();
            sink.write(bytes, 0, bytes.length);
            sink.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(sink);
        }
        return false;
    }
}
