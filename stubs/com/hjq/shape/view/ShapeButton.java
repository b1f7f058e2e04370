// Stand-in for the ShapeView library (com.hjq.shape.view): the layouts' ShapeButton as a plain Button.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Shape attributes in the layout are ignored here, unlike ShapeView, which draws the button's
 * background from them.
 */
public class ShapeButton extends Button {

    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
