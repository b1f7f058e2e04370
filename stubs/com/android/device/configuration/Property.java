// Plain stand-in for the MoByData device SDK (com.android.device.configuration): one configuration
// value with its id, loaded through a PropertyGetter.
package com.android.device.configuration;

public abstract class Property {
    protected final int id;

    protected Property(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    protected abstract void load(PropertyGetter getter);
}
