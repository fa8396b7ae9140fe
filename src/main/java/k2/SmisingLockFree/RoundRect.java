/*
 * Custom view that draws a white rounded-rectangle ring. DrawRoundRect stores the corner
 * coordinates and sets up the paint, then invalidates the view so that onDraw redraws the ring at
 * those bounds.
 */
package k2.SmisingLockFree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

class RoundRect extends View{
    Paint RectPaint;
    int X;
    int Y;
    int X2;
    int Y2;
   
    public void DrawRoundRect(int x, int y, int x2, int y2, int TColor){
    	
    	RectPaint.setStyle(Paint.Style.FILL);
        RectPaint.setColor(TColor);
        RectPaint.setStrokeWidth(5f);
        RectPaint.setPathEffect(new DashPathEffect(new float[] {10,10}, 3));
        X = x;
        Y = y;
        X2 = x2;
        Y2 = y2;
        
        // Schedules onDraw, which reads X, Y, X2 and Y2. Before the first call these are zero, so
        // the bounds are empty.
        this.invalidate();
    }
    public RoundRect(Context context){
        super(context);
        RectPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        
        int R = 10;
        int Thickness = 10;
        
        float outerR[] = new float[] {R, R, R, R, R, R, R, R};
        // The ring is inset 10 px on every side and uses radius 10 on each corner. For bounds
        // 0,0,100,50 the hole is 10,10,90,40.
        RectF  inset = new RectF(Thickness, Thickness, Thickness, Thickness);
        float innerR[] = new float[] {R, R, R, R, R, R, R, R};

        ShapeDrawable SDraw = new ShapeDrawable(new RoundRectShape( outerR, inset, innerR));
        SDraw.getPaint().setColor(Color.WHITE);
        SDraw.setBounds(X, Y, X2, Y2); // x1, y1, x2, y2
        SDraw.draw(canvas);
    }


}
