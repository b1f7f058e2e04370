// Plain stand-in for the MoByData device SDK (com.android.device.configuration): an on/off value
// (read as an int, non-zero is on).
package com.android.device.configuration;

public class BooleanProperty extends Property {
    private boolean value;

    public BooleanProperty(int id) {
        super(id);
    }

    public boolean get() {
        return value;
    }

    @Override
    protected void load(PropertyGetter getter) {
        value = getter.getPropertyInt(id) != 0;
    }
}
