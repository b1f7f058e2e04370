/*
 * Groups four decoder formatting settings: label prefix, label suffix, a regex enable switch and
 * the regex text. Each is keyed by a numeric property id. The constructor registers them in the
 * inherited _list and then loads their values through the getter.
 */
package com.android.decode.configuration;

import com.android.device.configuration.BooleanProperty;
import com.android.device.configuration.PropertyGetter;
import com.android.device.configuration.PropertyGroup;
import com.android.device.configuration.TextProperty;

public class Formatting extends PropertyGroup {

	public TextProperty	labelPrefix	= new TextProperty(38);
	public TextProperty	labelSuffix	= new TextProperty(39);
	public BooleanProperty regexpEnable = new BooleanProperty(52);
	public TextProperty regexpEdit = new TextProperty(53);

	public Formatting(PropertyGetter getter) {
		_list.add(labelPrefix);
		_list.add(labelSuffix);
		_list.add(regexpEnable);
		_list.add(regexpEdit);

		load(getter);
	}

}
