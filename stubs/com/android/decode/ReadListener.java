// Plain stand-in for the MoByData scanner SDK (com.android.decode.ReadListener): receives each read.
package com.android.decode;

public interface ReadListener {
    void onRead(DecodeResult result);
}
