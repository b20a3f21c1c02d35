// Stand-in for ExpandableTextView (jaydenxiao.com.expandabletextview), which no registry serves.
package jaydenxiao.com.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A text of a few lines and a toggle (展开/收起) that shows all of it or a few lines again. */
public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;
    private final TextView mText, mToggle;
    private boolean mExpanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mText = new TextView(context);
        mText.setMaxLines(COLLAPSED_LINES);
        addView(mText);
        mToggle = new TextView(context);
        mToggle.setText("展开");
        mToggle.setOnClickListener(v -> {
            mExpanded = !mExpanded;
            mText.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            mToggle.setText(mExpanded ? "收起" : "展开");
        });
        // The toggle always shows, even for short text, unlike the library, which hides it when
        // the text fits.
        addView(mToggle);
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public CharSequence getText() {
        return mText.getText();
    }
}
