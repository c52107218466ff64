// Stand-in (outside code) for a rating dialog library: stars, and below the threshold a feedback field whose text goes to the listener.
package e.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class g extends AlertDialog {
    public interface Listener {
        void a(String feedback);
    }

    public final RatingBar stars;
    public final EditText feedback;

    g(c builder) {
        super(builder.context);
        Context context = builder.context;

        TextView prompt = new TextView(context);
        prompt.setText(builder.prompt);
        stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        TextView formTitle = new TextView(context);
        formTitle.setText(builder.formTitle);
        feedback = new EditText(context);
        feedback.setHint(builder.formHint);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(prompt);
        layout.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(formTitle);
        layout.addView(feedback);
        setView(layout);
        setTitle(builder.title);

        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            int form = rating > 0 && rating < builder.threshold ? View.VISIBLE : View.GONE;
            formTitle.setVisibility(form);
            feedback.setVisibility(form);
        });
        formTitle.setVisibility(View.GONE);
        feedback.setVisibility(View.GONE);

        setButton(BUTTON_POSITIVE, builder.submit, (dialog, which) -> {
            if (feedback.getVisibility() == View.VISIBLE && builder.listener != null) {
                builder.listener.a(feedback.getText().toString());
            }
        });
        setButton(BUTTON_NEGATIVE, builder.cancel, (dialog, which) -> dismiss());
    }

    public static class c {
        private final Context context;
        private String title, formTitle, formHint, cancel, submit, prompt;
        private float threshold;
        private Listener listener;

        public c(Context context) {
            this.context = context;
        }

        public c I(String title) {
            this.title = title;
            return this;
        }

        public c D(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public c B(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public c A(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public c C(String submit) {
            this.submit = submit;
            return this;
        }

        public c G(String prompt) {
            this.prompt = prompt;
            return this;
        }

        public c H(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public c F(Listener listener) {
            this.listener = listener;
            return this;
        }

        public g z() {
            return new g(this);
        }
    }
}
