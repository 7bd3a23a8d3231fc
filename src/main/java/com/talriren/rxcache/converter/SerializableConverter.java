/*
 * Stores cache entries with standard Java object serialization. load wraps the source in an
 * ObjectInputStream and casts what it reads, and writer wraps the sink in an ObjectOutputStream
 * and flushes it.
 */
package com.talriren.rxcache.converter;

import com.talriren.rxcache.utils.IOUtils;
import com.talriren.rxcache.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * <p>描述：序列化储存</p>
 */
public class SerializableConverter implements Converter {

    @Override
    public <T> T load(InputStream source, Type type) {
        ObjectInputStream oin = null;
        T value = null;
        try {
            oin = new ObjectInputStream(source);
            // The cast is unchecked and the type argument is never consulted, so a mismatched type
            // shows up only where the caller uses the value.
            value = (T) oin.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Read failures are logged, and null is returned instead of throwing.
            Logger.log(e);
        } finally {
            IOUtils.close(oin);
        }
        return value;
    }

    @Override
    public boolean writer(OutputStream sink, Object data) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(sink);
            out.writeObject(data);
            out.flush();
        } catch (IOException  e) {
            Logger.log(e);
            // Any write failure reports false; true means the object was written and flushed.
            return false;
        } finally {
            IOUtils.close(out);
        }
        return true;
    }
}
