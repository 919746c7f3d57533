/*
 * Stand-in for com.allen.library.shape.ShapeTextView of the ShapeView / SuperTextView library, which no
 * registry here serves: a TextView whose background shape (corner radius, solid colour) is set through its
 * ShapeBuilder. Only the members the app calls.
 */
package com.allen.library.shape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ShapeTextView extends TextView {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        // The attributes go only to TextView here, while the library's ShapeTextView also reads
        // its shape attributes from them; a layout's shape settings therefore have no effect with
        // this class.
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }

    /** Keeps the shape's values between calls, so a later colour change keeps the corners. */
    public static class ShapeBuilder {
        private int cornersRadius;
        private int solidColor;

        public ShapeBuilder setCornersRadius(int radius) {
            cornersRadius = radius;
            return this;
        }

        public ShapeBuilder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public void applyTo(View view) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(cornersRadius);
            shape.setColor(solidColor);
            view.setBackground(shape);
        }
    }
}
