// Stand-in for BadgeView (q.rorbin.badgeview), not served on Maven Central: a count badge bound to a view.
// Returns are marked non-null so that Kotlin callers keep a bound badge as non-null.
package q.rorbin.badgeview;

import android.view.View;

import androidx.annotation.NonNull;

public interface Badge {
    @NonNull
    Badge bindTarget(View targetView);

    int getBadgeNumber();

    /** 0 hides the badge, a negative number shows a dot, more than 99 shows "99+". */
    @NonNull
    Badge setBadgeNumber(int badgeNumber);

    @NonNull
    Badge setGravityOffset(float offset, boolean isDpValue);

    @NonNull
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    @NonNull
    Badge setShowShadow(boolean showShadow);

    @NonNull
    Badge setBadgeTextSize(float size, boolean isSpValue);

    void hide(boolean animate);
}
