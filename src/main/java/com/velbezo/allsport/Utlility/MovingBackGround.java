/*
 * Draws a vertical blue gradient with six faint white circles rising over it. Positions, radii and
 * speeds are kept as fractions of the view size, so step() moves them without knowing any pixels
 * and onDraw scales them each frame. A Runnable steps and redraws every 40 ms while the view is
 * attached: attaching starts that loop and detaching stops it.
 */
package com.velbezo.allsport.Utlility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/**
 * Animated background of the sign-up screens: a soft gradient with a few circles that drift
 * slowly upwards and come back in at the bottom. It only draws; it takes no touches.
 */
public class MovingBackGround extends View {

    /**
     * 40 ms between frames gives about 25 frames per second.
     */
    private static final long FRAME_DELAY = 40;
    private static final int CIRCLES = 6;

    private final Paint backPaint = new Paint();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] circleX = new float[CIRCLES];
    private final float[] circleY = new float[CIRCLES];
    private final float[] circleR = new float[CIRCLES];
    private final float[] circleSpeed = new float[CIRCLES];
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step();
            invalidate();
            if (running) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public MovingBackGround(Context context) {
        super(context);
        circlePaint.setColor(Color.argb(40, 255, 255, 255));
        // Spreads the circles out. For i = 1: x = 1.5/6 = 0.25, y = 37 % 100 / 100 = 0.37, r =
        // 0.08, speed = 0.003. For i = 4: x = 0.75, y = 148 % 100 / 100 = 0.48, r = 0.08, speed =
        // 0.002.
        for (int i = 0; i < CIRCLES; i++) {
            circleX[i] = (i + 0.5f) / CIRCLES;
            circleY[i] = ((i * 37) % 100) / 100f;
            circleR[i] = 0.05f + (i % 3) * 0.03f;
            // At 0.002 of the height per frame, a circle needs 500 frames, about 20 s, to cross
            // the view.
            circleSpeed[i] = 0.002f + (i % 4) * 0.001f;
        }
    }

    /** Moves every circle up by its speed; one that leaves the top comes back at the bottom. */
    private void step() {
        for (int i = 0; i < CIRCLES; i++) {
            circleY[i] -= circleSpeed[i];
            // A circle wraps only once y + r is below 0, and it restarts at 1 + r, below the
            // bottom edge, so it slides back in.
            if (circleY[i] + circleR[i] < 0) {
                circleY[i] = 1 + circleR[i];
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built here because it needs the height; until the first size change the
        // back paint has no shader.
        backPaint.setShader(new LinearGradient(0, 0, 0, h, Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0x0D, 0x47, 0xA1),
                Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, h, backPaint);
        for (int i = 0; i < CIRCLES; i++) {
            canvas.drawCircle(circleX[i] * w, circleY[i] * h, circleR[i] * Math.min(w, h), circlePaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        postDelayed(frame, FRAME_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is cleared first so that a frame running now won't post itself again, and
        // removeCallbacks drops any frame already queued.
        running = false;
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
