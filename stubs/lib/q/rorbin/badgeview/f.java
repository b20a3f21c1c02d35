// Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A red badge placed in the target's parent right after the target; GONE while hidden. */
public class f extends TextView {
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mGravity = Gravity.CENTER;

    public f(Context context) {
        super(context);
        mBackground.setShape(GradientDrawable.OVAL);
        mBackground.setColor(Color.RED);
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public f a(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        parent.addView(this, parent.indexOfChild(target) + 1,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return d(mGravity);
    }

    public f b(int color) {
        mBackground.setColor(color);
        return this;
    }

    public f d(int gravity) {
        mGravity = gravity;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) lp).gravity = gravity;
        if (lp instanceof FrameLayout.LayoutParams) ((FrameLayout.LayoutParams) lp).gravity = gravity;
        if (lp != null) setLayoutParams(lp);
        return this;
    }

    public f b(boolean shadow) {
        setElevation(shadow ? 2 * getResources().getDisplayMetrics().density : 0);
        return this;
    }

    /** Shows the badge: a dot for a negative number, else the number. */
    public void a(int number) {
        // Zero shows "0" and large numbers show in full here, unlike the library, which hides the
        // badge at 0 and shows 99+ above 99 unless set to exact.
        boolean dot = number < 0;
        setText(dot ? "" : String.valueOf(number));
        int size = (int) ((dot ? 8 : 16) * getResources().getDisplayMetrics().density);
        setMinWidth(size);
        setMinHeight(size);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = lp.height = dot ? size : ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(lp);
        }
        setVisibility(VISIBLE);
    }

    public void g(boolean animate) {
        // animate is ignored; the library plays a dismiss animation when it is true.
        setVisibility(GONE);
    }
}
