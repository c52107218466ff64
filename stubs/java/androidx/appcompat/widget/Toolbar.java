// Stand-in (outside code) for the support library's toolbar, on the framework's Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Only the two-argument constructor exists and the parent is the framework Toolbar, unlike the
 * AndroidX Toolbar, which extends ViewGroup and has three constructors.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
