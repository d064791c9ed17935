/*
 * Draws a circular brush preview centred in this view, sized from the static
 * TouchImageView.brushSize scaled by shapeRadiusRatio. Each draw recomputes the circle, enlarges
 * the view's layout when the circle would outgrow it, then fills the path and optionally outlines
 * it.
 */
package com.ElteVel.CameraApp.effect.color_splash_tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import shapes.BrushShape;

public class BrushView extends View {
    boolean hideBorder = true;
    BrushShape brushShape;
    float shapeOpacity;
    float shapeRadiusRatio;

    public BrushView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init();
    }

    public void init() {
        this.brushShape = new BrushShape();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Nothing is drawn until layout has given the view a nonzero size.
        if (!(width == 0 || height == 0)) {
            float centerX = width / 2.0f;
            float centerY = height / 2.0f;
            float radius;
            if (width > height) {
                radius = this.shapeRadiusRatio * TouchImageView.brushSize / 2.0f;
            } else {
                radius = this.shapeRadiusRatio * TouchImageView.brushSize / 2.0f;
            }
            // Example: a ratio of 1.0 and a brushSize of 200 give a radius of 100, so halfSize is
            // 100. That makes a 200 diameter, which exceeds 150, so the layout grows to 240 by
            // 240.
            int halfSize = (int) radius;
            // Grow the view so the brush outline fits inside it.
            if (halfSize * 2 > 150) {
                // The cast requires the parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                layoutParams.width = (int) (2.0f * radius) + 40;
                layoutParams.height = (int) (2.0f * radius) + 40;
                layoutParams.alignWithParent = true;
                setLayoutParams(layoutParams);
            }
            this.brushShape.setCircle(centerX, centerY, radius, Path.Direction.CCW);
            canvas.drawPath(this.brushShape.getPath(), this.brushShape.getShapePaint());
            // hideBorder starts true, so only the fill is drawn unless it is changed.
            if (!this.hideBorder) {
                canvas.drawPath(this.brushShape.getPath(), this.brushShape.getBorderPaint());
            }
        }
    }

    public void setShapeOpacity(float shapeOpacity) {
        this.shapeOpacity = shapeOpacity;
    }

    /**
     * No redraw is requested here, so the new ratio applies on the next onDraw.
     */
    public void setShapeRadiusRatio(float shapeRadiusRatio) {
        this.shapeRadiusRatio = shapeRadiusRatio;
    }
}
