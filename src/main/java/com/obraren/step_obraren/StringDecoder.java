package com.obraren.step_obraren;

/**
 * Hidden strings: the texts are not part of this source, so nothing is decoded; every call returns its argument.
 */
public final class StringDecoder {
    public static String decode(String value) {
        return value;
    }
}
