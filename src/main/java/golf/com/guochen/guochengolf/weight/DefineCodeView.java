package golf.com.guochen.guochengolf.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six-digit code entry drawn as six boxes. Tapping it opens the number keyboard; every change of
 * the typed text is reported to the ResultCallBack, so callers act once it reaches six digits.
 */
public class DefineCodeView extends EditText {
    private static final int COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint codePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * true draws each typed digit as a dot (the password views).
     */
    protected boolean mask;
    private ResultCallBack callBack;

    public DefineCodeView(Context context) {
        this(context, null);
    }

    public DefineCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DefineCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        codePaint.setColor(Color.parseColor("#333333"));
        codePaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callBack != null) {
                    callBack.backResult(s.toString());
                }
            }
        });
    }

    public void setCallBack(ResultCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Without a fixed height the boxes are square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() / COUNT);
        }
    }

    /**
     * The caret always stays after the last digit, so digits are only added or deleted at the end.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The EditText's own text is not drawn; the boxes show it instead.
        String code = getText().toString();
        float size = (float) getWidth() / COUNT;
        float height = getHeight();
        float inset = size / 10;
        codePaint.setTextSize(height / 2);
        for (int i = 0; i < COUNT; i++) {
            float left = i * size;
            canvas.drawRect(left + inset, inset, left + size - inset, height - inset, boxPaint);
            if (i < code.length()) {
                float cx = left + size / 2;
                if (mask) {
                    canvas.drawCircle(cx, height / 2, height / 8, codePaint);
                } else {
                    float baseline = height / 2 - (codePaint.descent() + codePaint.ascent()) / 2;
                    canvas.drawText(code.substring(i, i + 1), cx, baseline, codePaint);
                }
            }
        }
    }

    public interface ResultCallBack {
        void backResult(String result);
    }
}
