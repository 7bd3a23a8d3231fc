/*
 * Defines a codec that reads a typed object from a cache stream and writes one back to another
 * stream.
 */
package com.talriren.rxcache.converter;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

public interface Converter {

    /**
     * 从缓存文件读取对象
     */
    <T> T load(InputStream source, Type type);

    /**
     * 将数据写入缓存文件
     */
    boolean writer(OutputStream sink, Object data);
}
