/*
 * Holds two good-read feedback switches, green spot and vibration, and registers them in _list
 * before loading from the getter.
 */
package com.android.decode.configuration;

import com.android.device.configuration.BooleanProperty;
import com.android.device.configuration.PropertyGetter;
import com.android.device.configuration.PropertyGroup;

public class GoodRead extends PropertyGroup {

	public BooleanProperty goodReadVibrateEnable = new BooleanProperty(18);

	public BooleanProperty greenSpotEnable = new BooleanProperty(17);

	public GoodRead(PropertyGetter getter) {
		// The green spot is added first, in the opposite order to the field declarations.
		_list.add(greenSpotEnable);
		_list.add(goodReadVibrateEnable);

		load(getter);
	}

}
