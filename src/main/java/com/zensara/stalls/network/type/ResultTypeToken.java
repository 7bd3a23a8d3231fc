/*
 * Reads T from the generic superclass of a subclass, so it works only when the subclass fixes T;
 * with a raw subclass the ParameterizedType cast fails.
 */
package com.zensara.stalls.network.type;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures T through an anonymous subclass: new ResultTypeToken&lt;T&gt;(){}.getType().
 */
public abstract class ResultTypeToken<T> {

    private final Type type;

    protected ResultTypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
