package com.obreren.logistics.utils;

import java.util.Random;

/**
 * Random strings of letters and digits, of a fixed length, drawn from the given Random.
 */
public class RandomString {

    private static final char[] SYMBOLS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    private final Random random;
    private final char[] buffer;

    public RandomString(int length, Random random) {
        if (length < 1) {
            throw new IllegalArgumentException("length < 1: " + length);
        }
        this.random = random;
        this.buffer = new char[length];
    }

    public String nextString() {
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = SYMBOLS[random.nextInt(SYMBOLS.length)];
        }
        return new String(buffer);
    }
}
