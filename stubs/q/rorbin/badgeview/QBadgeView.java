// Stand-in for BadgeView (q.rorbin.badgeview), not served on Maven Central: draws a red badge with
// the number at the top-right corner of the bound view, through that view's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Never placed in a layout itself: it draws through the bound view's overlay, whereas the
 * library's QBadgeView wraps the target in a container inside the target's parent and adds itself
 * there.
 */
public class QBadgeView extends View implements Badge {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };
    private View target;
    private int badgeNumber;
    private float offsetX;
    private float offsetY;
    private float textSize;

    public QBadgeView(Context context) {
        super(context);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @NonNull
    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) {
            target.getOverlay().remove(badge);
        }
        target = targetView;
        target.getOverlay().add(badge);
        target.invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @NonNull
    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        refresh();
        return this;
    }

    @NonNull
    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        return setGravityOffset(offset, offset, isDpValue);
    }

    @NonNull
    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        refresh();
        return this;
    }

    /** The badge is drawn flat, so there is no shadow to switch. */
    @NonNull
    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }

    @NonNull
    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textSize = isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size;
        refresh();
        return this;
    }

    /**
     * The animate flag is ignored and the badge is simply cleared, whereas the library's
     * hide(true) plays an explosion animation before hiding.
     */
    @Override
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    private void refresh() {
        if (target != null) {
            target.invalidate();
        }
    }

    private void drawBadge(Canvas canvas) {
        if (target == null || badgeNumber == 0) {
            return;
        }
        String text = badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        paint.setTextSize(textSize);
        float height = badgeNumber < 0 ? textSize / 2 : textSize * 1.4f;
        float width = Math.max(height, paint.measureText(text) + textSize * 0.8f);
        float right = target.getWidth() - offsetX;
        float top = offsetY;
        // The colors are fixed here, while the library lets callers set the background and text
        // colors.
        paint.setColor(Color.RED);
        canvas.drawRoundRect(right - width, top, right, top + height, height / 2, height / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, right - width / 2, top + height / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
