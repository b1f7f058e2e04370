// Plain stand-in for the MoByData device SDK (com.android.device.configuration): one of an enum's
// constants, read as its ordinal (out of range leaves it null).
package com.android.device.configuration;

public class EnumProperty<E extends Enum<E>> extends Property {
    private final Class<E> type;
    private E value;

    public EnumProperty(int id, Class<E> type) {
        super(id);
        this.type = type;
    }

    public E get() {
        return value;
    }

    @Override
    protected void load(PropertyGetter getter) {
        E[] constants = type.getEnumConstants();
        int ordinal = getter.getPropertyInt(id);
        value = ordinal >= 0 && ordinal < constants.length ? constants[ordinal] : null;
    }
}
