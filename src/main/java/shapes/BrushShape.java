/*
 * Holds one circle path with a half-transparent blue fill paint and an anti-aliased dark gray
 * stroke paint. A caller sets the circle, then draws the path with either paint.
 */
package shapes;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** A brush preview's circle, its translucent fill and its dark border. */
public class BrushShape {
    private final Path path = new Path();
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushShape() {
        // Alpha 128 of 255 makes the fill about half transparent.
        shapePaint.setColor(Color.argb(128, 33, 150, 243));
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCircle(float centerX, float centerY, float radius, Path.Direction direction) {
        // Without the reset each call would add another circle to the same path.
        path.reset();
        path.addCircle(centerX, centerY, radius, direction);
    }

    public Path getPath() {
        return path;
    }

    public Paint getShapePaint() {
        return shapePaint;
    }

    public Paint getBorderPaint() {
        return borderPaint;
    }
}
