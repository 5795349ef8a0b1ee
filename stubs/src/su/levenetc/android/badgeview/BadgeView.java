// Stand-in for the BadgeView library (not served by any registry reachable here): a TextView that shows
// the count or text it is given, as the main screen's notification badge needs.
package su.levenetc.android.badgeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(int value) {
        setText(String.valueOf(value));
    }

    public void setValue(String value) {
        setText(value);
    }
}
