package k2.SmisingLockFree;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One cell of Sphinx's keypad: RoundRect's shape, filled whole.
 */
class CanvasFrame extends RoundRect {
	
	public CanvasFrame(Context context) {
		super(context);
	}
	
	public void DrawRect(int x, int y, int x2, int y2, int TColor) {
		DrawRoundRect(x, y, x2, y2, TColor);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(X, Y, X2, Y2, RectPaint);
	}
}
