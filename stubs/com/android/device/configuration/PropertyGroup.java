// Plain stand-in for the MoByData device SDK (com.android.device.configuration): a group of
// properties registered in _list and loaded together.
package com.android.device.configuration;

import java.util.ArrayList;
import java.util.List;

public class PropertyGroup {
    protected final List<Property> _list = new ArrayList<>();

    public void load(PropertyGetter getter) {
        for (Property property : _list) {
            property.load(getter);
        }
    }
}
