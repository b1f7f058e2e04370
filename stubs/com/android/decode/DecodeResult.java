// Plain stand-in for the MoByData scanner SDK (com.android.decode.DecodeResult): one read's text.
package com.android.decode;

public class DecodeResult {
    private final String text;

    public DecodeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
