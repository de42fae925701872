/*
 * Measures the text with a 14sp anti-aliased paint and swaps its width and height, so the view's
 * size fits the turned label. setText asks for a new layout and a redraw, because a different
 * string changes the measured size.
 */
package selvavio.cwc19_worldcup.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A label whose text runs upwards, turned by 90 degrees
 */
public class VerticalLabelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private String text = "";

    public VerticalLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        // Null becomes an empty string, so onMeasure and onDraw never pass null to the paint.
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The axes swap: text bounds 80px wide and 20px tall give a view 20px wide and 80px tall,
        // plus padding.
        int width = bounds.height() + getPaddingLeft() + getPaddingRight();
        int height = bounds.width() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.rotate(-90);
        // The ascent is negative, so with ascent -13 and descent 4 the baseline sits 4.5px below
        // the axis. This centres the glyphs vertically on the rotated line, and the centre
        // alignment centres them along it.
        canvas.drawText(text, 0, -(paint.ascent() + paint.descent()) / 2, paint);
        canvas.restore();
    }
}
