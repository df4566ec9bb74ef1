/*
 * Animates one image that falls from above a view of a given size and sways sideways as it falls.
 * A Builder turns a Drawable into a bitmap and holds the speed, scale and swing settings. The
 * public constructor copies those settings, picks a random start point above the view, and rolls
 * this item's speed, size and angle. Each draw call advances the image by one step, respawns it at
 * the top once it leaves the area, then paints it.
 */
package com.ixbetia.walk.sixwalk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.Random;

public class DriftingBitmap {
    private Bitmap bitmap;
    public Builder config;
    private float bitmapWidth, bitmapHeight;
    private int width, height;
    private int startX, startY;
    public float x, y;
    private float angle;
    private Random random;
    public float speed;
    public int baseSpeed;
    public int swing;
    private boolean randomSpeed;
    private boolean randomScale;
    private boolean randomAngle;
    private boolean randomSwing;

    private DriftingBitmap(Builder config) {
        this.config = config;
        baseSpeed = config.baseSpeed;
        this.bitmap = config.bitmap;
        this.randomSpeed = config.randomSpeed;
        this.randomScale = config.randomScale;
        this.randomAngle = config.randomAngle;
        this.randomSwing = config.randomSwing;
    }

    public DriftingBitmap(Builder config, int width, int height) {
        this.random = new Random();


        this.width = width;
        this.height = height;

        this.startX = random.nextInt(width);
        // random.nextInt(height) - height gives a y in [-height, -1], so items start hidden above
        // the view and enter at staggered times; width and height must be positive or nextInt
        // throws.
        this.startY = random.nextInt(height) - height; // 初始位置随机分布在屏幕上方
        this.x = startX;
        this.y = startY;

        this.config = config;
        randomSpeed = config.randomSpeed;
        randomScale = config.randomScale;
        randomAngle = config.randomAngle;
        randomSwing = config.randomSwing;
        this.swing = config.swing;

        this.baseSpeed = config.baseSpeed;
        updateSpeed(); // speed变量在这里更新
        updateBitmap();
        updateAngle(); // 更新需要移动动画的角度
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // 获取这个图片的宽和高
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();

        // 计算宽高缩放率
        float scaleWidth = ((float) width) / w;
        float scaleHeight = ((float) height) / h;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 取drawable的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        // 建立对应bitmap
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void update() {
        moveHorizontally();
        moveDown();

        // Respawn once the image has fallen past the bottom, or has drifted more than its own
        // width beyond either side edge.
        if (y > height || x < -bitmap.getWidth() || x > width + bitmap.getWidth()) {
            respawn();
        }
    }

    /**
     * The sideways step is 10 * sin(angle) pixels per frame, so it stays within ±10; for example,
     * angle 0.2 moves about 2 pixels.
     */
    private void moveHorizontally() {
        // 这是用来做飘动的动画。
        x += Math.sin(angle) * 10;

        if (randomSwing) {
            // With randomSwing the angle wanders by up to ±0.0025 rad each frame, so the sideways
            // path bends slowly over time.
            angle += (random.nextBoolean() ? -1 : 1) * Math.random() * 0.0025;
        }
    }

    private void moveDown() {
        // 向下移动
        y += speed;
    }

    private void respawn() {
        // 回到顶部，重新开始
        x = startX;
        // The image reappears at its original random column, just above the top edge by its own
        // height, with a fresh speed and angle but the same scaled size.
        y = -bitmapHeight;

        updateSpeed();
        updateAngle();
    }

    private void updateSpeed() {
        if (randomSpeed) {
            // Random speed is baseSpeed times 1.1, 1.2 or 1.3, so a base of 10 gives 11, 12 or 13
            // pixels per frame.
            speed = baseSpeed * (float) (1 + (1 + random.nextInt(3)) * 0.1);
        } else {
            speed = baseSpeed;
        }
    }

    private void updateBitmap() {
        if (randomScale) {
            // Scale is one of 0.1 to 1.0 in steps of 0.1 and is always applied to config.bitmap,
            // so it never compounds; for example, a 200-pixel width at 0.3 becomes 60.
            float scale = (1 + random.nextInt(10)) * 0.1f;
            bitmap = scaleBitmap(config.bitmap, (int) (config.bitmap.getWidth() * scale),
                    (int) (config.bitmap.getHeight() * scale));
        } else {
            bitmap = config.bitmap;
        }

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }

    private void updateAngle() {
        if (randomAngle) {
            // The random angle has a magnitude in [0, swing/50) and a random sign, so a swing of
            // 25 gives up to ±0.5 rad; without randomAngle the angle is exactly swing/50.
            angle = (float) ((random.nextBoolean() ? -1 : 1) * Math.random() * swing / 50.0);
        } else {
            angle = swing / 50f;
        }

        if (angle > (float)(Math.PI/2) || angle < -(float)(Math.PI/2)) {
            angle = angle > 0 ? (float)(Math.PI/2) : -(float)(Math.PI/2);
        }
    }

    /**
     * Each call moves the image one frame and then paints it, so speed is measured per call and
     * the host must call this once per frame.
     */
    public void draw(Canvas canvas) {
        update();
        canvas.drawBitmap(bitmap, x, y, null);
    }

    public static final class Builder {
        private Bitmap bitmap;
        private int baseSpeed, swing;
        private boolean randomSpeed, randomScale, randomAngle, randomSwing;

        public Builder(Drawable drawable) {
            this.bitmap = drawableToBitmap(drawable);

            // 配置默认值
            this.baseSpeed = 10;
            this.randomSpeed = false;
            this.randomScale = false;
            this.swing = 0;
            this.randomAngle = false;
            this.randomSwing = false;
        }

        public Builder scale(int width, int height, boolean randomScale) {
            // Rescales the builder's current bitmap, so calling this twice compounds; any random
            // per-item scale is then applied on top of this size.
            this.bitmap = scaleBitmap(this.bitmap, width, height);
            this.randomScale = randomScale;
            return this;
        }

        public Builder setSpeed(int baseSpeed, boolean randomSpeed) {
            this.baseSpeed = baseSpeed;
            this.randomSpeed = randomSpeed;
            return this;
        }

        public Builder setSwing(int swing, boolean randomAngle, boolean randomSwing) {
            this.swing = swing;
            this.randomAngle = randomAngle;
            this.randomSwing = randomSwing;
            return this;
        }

        public DriftingBitmap build() {
            return new DriftingBitmap(this);
        }
    }
}
