// Plain stand-in for the MoByData device SDK (com.android.device.configuration): reads a
// configuration value by its property id.
package com.android.device.configuration;

public interface PropertyGetter {
    int getPropertyInt(int id);

    String getPropertyString(int id);
}
