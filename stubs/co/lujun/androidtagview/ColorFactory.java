// Stand-in for AndroidTagView (co.lujun.androidtagview), not served on Maven Central: theme ids.
package co.lujun.androidtagview;

public class ColorFactory {
    /** No preset theme: the colors set on the container are used. */
    public static final int NONE = -1;
}
