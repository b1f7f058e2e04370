// Plain stand-in for the MoByData scanner SDK: the file format of a captured frame.
package com.android.decode.configuration;

public enum FrameCaptureFormat { JPEG, BMP }
