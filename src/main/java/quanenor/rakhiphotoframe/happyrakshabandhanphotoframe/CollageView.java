/*
 * Image view that draws a rectangle over its full bounds after the image. The stroke is a
 * transparent hairline, so the image shows unchanged. The one- and two-argument constructors also
 * reset padding to zero so the image fills the view, while the three-argument constructor keeps
 * whatever padding the style set.
 */
package quanenor.rakhiphotoframe.happyrakshabandhanphotoframe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CollageView extends ImageView {

    private Paint paint;

    public CollageView(Context context) {
        this(context, null);
    }

    public CollageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.setPadding(0, 0, 0, 0);
    }

    public CollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(0);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        canvas.drawRect(0, 0, getWidth() + 0, getHeight() + 0, paint);


    }


}
