/*
 * Draws a BrushView onto a Canvas that records the paint of every drawPath call instead of
 * drawing. draw places the view in a RelativeLayout with 100 by 100 params, lays it out if asked,
 * sets the static brush size and a radius ratio of 1.5, clears the record and calls onDraw once.
 * The tests then read the recorded paints, the shape's path bounds and the layout params that the
 * draw leaves behind.
 */
package com.ElteVel.CameraApp.effect.color_splash_tool;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrushViewTest {
    /**
     * Cleared at each draw(), so a direct onDraw call afterwards appends to what draw recorded.
     */
    final List<Paint> drawn = new ArrayList<>();
    final Canvas canvas = new Canvas() {
        @Override
        public void drawPath(Path path, Paint paint) {
            drawn.add(paint);
        }
    };

    BrushView draw(float brushSize, boolean laidOut) {
        RelativeLayout parent = new RelativeLayout(RuntimeEnvironment.getApplication());
        BrushView view = new BrushView(parent.getContext(), null);
        parent.addView(view, new RelativeLayout.LayoutParams(100, 100));
        if (laidOut) {
            view.layout(0, 0, 100, 100);
        }
        // The size is static, so it must be set before every onDraw, and each test's value stays
        // for later ones.
        TouchImageView.brushSize = brushSize;
        view.setShapeRadiusRatio(1.5f);
        drawn.clear();
        view.onDraw(canvas);
        return view;
    }

    @Test
    public void drawsACentredCircleWithTheBorderOnlyWhenShown() {
        BrushView view = draw(40f, true);
        RectF bounds = new RectF();
        view.brushShape.getPath().computeBounds(bounds, true);
        // Brush size 40 at ratio 1.5 gives a circle of radius 30 centred in the 100 by 100 view.
        assertEquals(new RectF(20f, 20f, 80f, 80f), bounds);
        assertEquals(List.of(view.brushShape.getShapePaint()), drawn);
        view.hideBorder = false;
        view.onDraw(canvas);
        // The first onDraw recorded only the fill, at index 0; the second adds the fill at 1 and
        // the border at 2.
        assertEquals(view.brushShape.getBorderPaint(), drawn.get(2));
    }

    @Test
    public void growsOnlyWhenTwiceTheTruncatedRadiusPasses150AndOnlyAfterLayout() {
        // The sizes 107.4667 and 101.2 lie just either side of the size at which the view grows;
        // growing gives 201 by 201, aligned with its parent.
        RelativeLayout.LayoutParams grown = (RelativeLayout.LayoutParams) draw(107.4667f, true).getLayoutParams();
        assertEquals(201, grown.width);
        assertEquals(201, grown.height);
        assertTrue(grown.alignWithParent);
        assertEquals(100, draw(101.2f, true).getLayoutParams().width);
        // Without layout, even a large brush leaves the params at 100.
        assertEquals(100, draw(400f, false).getLayoutParams().width);
        // draw clears the record on each call, so only this last draw, with no layout, is checked,
        // and it drew nothing.
        assertTrue(drawn.isEmpty());
    }
}
