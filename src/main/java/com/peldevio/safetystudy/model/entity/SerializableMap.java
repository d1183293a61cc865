/*
 * Wraps one Vector<Integer> in a Serializable object. getMaps and setMaps read and replace that
 * vector, and the constructor keeps the caller's reference without copying it.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;
import java.util.Vector;

/**
 * <p>功能:传递Vector<Integer>包装类
 */
public class SerializableMap implements Serializable {
    private Vector<Integer> vector;

    public SerializableMap(Vector<Integer> maps) {
        this.vector = maps;
    }

    public SerializableMap() {
    }

    public Vector<Integer> getMaps() {
        return vector;
    }

    public void setMaps(Vector<Integer> maps) {
        this.vector = maps;
    }
}
