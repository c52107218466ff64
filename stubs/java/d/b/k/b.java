// Stand-in (outside code) for the support library's alert dialog and its builder, on the framework's AlertDialog.
package d.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a framework AlertDialog, so it takes the framework dialog theme and holds only a title,
 * message, icon, cancelable flag and up to three buttons, fewer options than the support builder.
 */
public class b extends AlertDialog {
    protected b(Context context) {
        super(context);
    }

    public static class a {
        private static final int[] WHICH = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};

        private final Context context;
        private CharSequence title, message;
        private int icon;
        private boolean cancelable = true;
        private final CharSequence[] texts = new CharSequence[3];
        private final DialogInterface.OnClickListener[] listeners = new DialogInterface.OnClickListener[3];

        public a(Context context) {
            this.context = context;
        }

        public a setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public a setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public a setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public a setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public a setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(0, text, listener);
        }

        public a setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(1, text, listener);
        }

        public a setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(2, text, listener);
        }

        private a setButton(int index, CharSequence text, DialogInterface.OnClickListener listener) {
            texts[index] = text;
            listeners[index] = listener;
            return this;
        }

        public b create() {
            b dialog = new b(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            if (icon != 0) {
                dialog.setIcon(icon);
            }
            dialog.setCancelable(cancelable);
            for (int i = 0; i < texts.length; i++) {
                if (texts[i] != null) {
                    dialog.setButton(WHICH[i], texts[i], listeners[i]);
                }
            }
            return dialog;
        }

        public b show() {
            b dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
