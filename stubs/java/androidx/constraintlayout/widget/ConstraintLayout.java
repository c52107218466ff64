// Stand-in (outside code) for the constraint layout: a horizontal row of its children.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * This lays the children out as a vertically centered horizontal row and ignores constraints,
 * unlike the library's ConstraintLayout, which places them by their constraints.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
