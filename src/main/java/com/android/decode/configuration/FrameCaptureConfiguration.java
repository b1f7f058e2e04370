/*
 * Holds five frame-capture settings: an enable flag, a file path, a capture format, a capture mode
 * and a storage flag. Each is built with a numeric property id, and the two enum properties also
 * take their enum class. The constructor adds all five to the inherited _list before loading
 * values through the getter.
 */
package com.android.decode.configuration;

import com.android.device.configuration.BooleanProperty;
import com.android.device.configuration.EnumProperty;
import com.android.device.configuration.PropertyGetter;
import com.android.device.configuration.PropertyGroup;
import com.android.device.configuration.TextProperty;

public class FrameCaptureConfiguration extends PropertyGroup {

	public BooleanProperty enable = new BooleanProperty(327680);

	public TextProperty filePath = new TextProperty(327681);

	public EnumProperty<FrameCaptureFormat> format = new EnumProperty<>(327682, FrameCaptureFormat.class);

	public EnumProperty<FrameCaptureMode> mode = new EnumProperty<>(327683, FrameCaptureMode.class);

	public BooleanProperty storage = new BooleanProperty(327684);

	public FrameCaptureConfiguration(PropertyGetter getter) {
		_list.add(enable);
		_list.add(filePath);
		_list.add(format);
		_list.add(mode);
		_list.add(storage);

		// load is called only after all five properties have been added to _list.
		load(getter);
	}

}
