// Plain stand-in for the MoByData scanner SDK: when frames are captured.
package com.android.decode.configuration;

public enum FrameCaptureMode { SINGLE, CONTINUOUS }
