/*
 * Holds one value of type T in a public, mutable field.
 */
package com.zensara.stalls.network.result;

public class ValueWrapper<T> {
    public T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
