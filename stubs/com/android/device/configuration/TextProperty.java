// Plain stand-in for the MoByData device SDK (com.android.device.configuration): a text value.
package com.android.device.configuration;

public class TextProperty extends Property {
    private String value;

    public TextProperty(int id) {
        super(id);
    }

    public String get() {
        return value;
    }

    @Override
    protected void load(PropertyGetter getter) {
        value = getter.getPropertyString(id);
    }
}
