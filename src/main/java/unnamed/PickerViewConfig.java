/*
 * Holds wheel-picker settings as public mutable fields with no validation. The constructor sets
 * display defaults and uses its argument only to choose the layout resource. All other fields keep
 * Java defaults until a caller assigns them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerViewConfig {
    public Context context;
    public View.OnClickListener onClickListener;
    public OptionsPickListener optionsPickListener;
    public TimePickListener timePickListener;

    public int gravity;
    public String cancelText;
    public String submitText;
    public String titleText;
    public int itemTextSize;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar selectedDate;
    public boolean cyclic;
    public boolean showTitle;

    public String labelYear, labelMonth, labelDay, labelHour, labelMinute;
    public String labelOption1, labelOption2, labelOption3;

    public int startYear, endYear;
    public int topPadding;
    public int startMinute, endMinute;
    public int startHour, endHour;
    public int itemsVisible;
    public String labelSeconds;
    public ViewGroup decorView;
    public boolean isEnabled;
    public int layoutRes;
    public boolean isDialog;
    public boolean showLabel;
    public int submitColor;
    public int centerColor;
    public int titleBgColor;
    public int textColorOut;
    public int dividerColor;
    public int startMonth, endMonth;
    public int startDay, endDay;
    public int backgroundColor;
    /**
     * Read by position; the default turns on the first three of the six flags and leaves the last
     * three off.
     */
    public boolean[] displayFlags;
    public int titleGravity;
    public int textSize;
    public int lineSpacing;
    public int bgColorCenter;
    public int textColorCenter;
    public int lineColor;
    public int textColorEmpty;
    public boolean isCenterLabel;
    public boolean isTranslucent;
    public float lineSpacingMultiplier;
    public boolean wrapContent;
    public boolean isDrawCenter;
    public Typeface typeface;
    public WheelView.DividerType dividerType;
    public int itemsVisibleCount;
    public boolean isAlphaGradient;

    /**
     * Fields not assigned here stay zero, false or null, such as context, topPadding, the start
     * and end dates and ranges, and itemsVisible. That means itemsVisible is 0 while
     * itemsVisibleCount is set to 9 below.
     */
    public PickerViewConfig(int i) {
        cyclic = false;
        showTitle = false;
        showLabel = false;
        isDialog = false;
        displayFlags = new boolean[]{true, true, true, false, false, false};
        isCenterLabel = false;
        isTranslucent = false;

        gravity = Gravity.CENTER;

        // Colors are packed ARGB ints; the 0xFF top byte makes each one fully opaque.
        submitColor = 0xFF057DFF;
        centerColor = 0xFF057DFF;
        titleBgColor = Color.BLACK;
        textColorOut = Color.WHITE;
        dividerColor = 0xFFF5F5F5;

        titleGravity = Gravity.CENTER;
        // textSize and lineSpacing both default to 18, while itemTextSize is left at 0.
        textSize = 18;
        lineSpacing = 18;

        bgColorCenter = 0xFFA8A8A8;
        textColorCenter = 0xFF2A2A2A;
        lineColor = 0xFFD5D5D5;
        textColorEmpty = Color.WHITE;
        lineSpacingMultiplier = 1.6f;
        wrapContent = true;

        isDrawCenter = false;
        typeface = Typeface.MONOSPACE;
        dividerType = WheelView.DividerType.FILL;
        itemsVisibleCount = 9;
        isAlphaGradient = false;
        // 1 selects the options layout, anything else the time layout
        if (i == 1) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }


}
