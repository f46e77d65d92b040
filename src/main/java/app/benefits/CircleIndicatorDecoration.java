/*
 * Draws page-indicator dots under a horizontally scrolling RecyclerView and paints one dot in the
 * active color for the first visible item, sliding it toward the next dot as that item scrolls
 * out. getItemOffsets reserves bottomMargin pixels under every item so the dots have a strip to
 * sit in. onDrawOver paints the dots after the children, so they stay on top. All sizes are dp
 * values multiplied by the system display density.
 */
package app.benefits;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CircleIndicatorDecoration extends RecyclerView.ItemDecoration
{
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    public final int bottomMargin;
    public final int activeColor;
    public final int inactiveColor;
    public final Paint paint;
    public final AccelerateDecelerateInterpolator interpolator;
    public final float dotSize;
    public final float dotSpacing;

    public CircleIndicatorDecoration()
    {
        this.bottomMargin = (int) (16.0f * DENSITY);
        this.dotSize = 4.0f * DENSITY;
        this.dotSpacing = 12.0f * DENSITY;
        this.activeColor = 0xDE1850C4;
        this.inactiveColor = 0x33000000;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        // With STROKE style and a stroke width equal to dotSize, a circle of radius dotSize/2
        // covers radius 0 to dotSize, so each dot shows as a filled disc of radius dotSize.
        this.paint.setStrokeWidth(this.dotSize);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state)
    {
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.bottom = this.bottomMargin;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView)
    {
        int dotCount = recyclerView.getAdapter().getItemCount();
        // Centers the row: at density 1, width 300 and 3 items, total = 2*12 + 3*4 = 36, so the
        // first dot center is at (300-36)/2 = 132, then 148 and 164.
        float dotStartX = (recyclerView.getWidth()
                - ((Math.max(0, dotCount - 1) * this.dotSpacing)
                + (dotCount * this.dotSize)))
                / 2.0f;
        // Puts the dots a quarter of the reserved strip above the view's bottom edge, e.g. 4 px up
        // at density 1.
        float dotY = recyclerView.getHeight() - (this.bottomMargin / 4.0f);
        float currentDotX = dotStartX;
        this.paint.setColor(this.inactiveColor);

        for (int i = 0; i < dotCount; i++) {
            canvas.drawCircle(currentDotX, dotY, this.dotSize / 2.0F, this.paint);
            currentDotX += (this.dotSize + this.dotSpacing);
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visiblePosition = layoutManager.findFirstVisibleItemPosition();
        // NO_POSITION (-1) means nothing is laid out, so only the inactive dots are drawn.
        if (visiblePosition == -1) {
            return;
        } else {
            View view = layoutManager.findViewByPosition(visiblePosition);
            // Fraction of the first visible item scrolled off to the left, eased by the
            // interpolator: left -150 of width 300 gives 0.5, which the curve maps to 0.5, moving
            // the active dot 0.5*16 = 8 px toward the next dot.
            float percent = this.interpolator.getInterpolation((-1 * view.getLeft()) / (float) view.getWidth());
            this.paint.setColor(this.activeColor);
            if (percent == 0.0f) {
                currentDotX = dotStartX + (this.dotSize + this.dotSpacing) * (float) visiblePosition;
                canvas.drawCircle(currentDotX, dotY, this.dotSize / 2.0F, this.paint);
            } else {
                currentDotX = dotStartX + (this.dotSize + this.dotSpacing) * (float) visiblePosition;
                canvas.drawCircle(this.dotSpacing * percent + this.dotSize * percent + currentDotX, dotY, this.dotSize / 2.0F, this.paint);
                return;
            }
        }
    }
}
