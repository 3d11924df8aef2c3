/*
 * Shows a sixteen-key grid keypad and keeps the typed amount as a string, evaluating a pending
 * addition or subtraction before another operator is added. Only the two-argument constructor,
 * which needs an Activity context, inflates the grid. Each key press goes through the click
 * listener bound in getView. That listener edits existedText, using appendDigit and
 * keepTwoDecimals for digits, getResult for evaluation and updateView to relabel the last key,
 * then reports the text to OnCalClickListener. isCounted marks that the text is a result, so the
 * next digit or dot starts a new number. onMeasure caps the height at 243 dp.
 */
package com.seldevia.roadside.core.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldevia.roadside.R;
import com.seldevia.roadside.core.utils.DeviceUtils;
import com.seldevia.roadside.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CalculatorView extends RelativeLayout {
    private Activity mContext;
    private View mCalculatorLayout;
    private GridView mGridView;
    /**
     * Key values in grid order. Position 3 holds a drawable id for the delete key. The values 10
     * to 14 at positions 7, 11, 12, 14 and 15 only fill slots whose labels getView replaces with
     * symbols.
     */
    private List<Integer> listNumber;
    private OnCalClickListener mCalClickListener;
    /**
     * The five flags below are rewritten by getCondition right before each read, so they carry
     * nothing between key presses. Any one being true means the text holds an operator beyond a
     * leading sign.
     */
    private boolean startWithOperator = false;//以负号开头，且存在正号
    private boolean startWithSubtract = false;//以负号开头，且存在两个以上负号
    private boolean noStartWithOperator = false;//不以正号或负号开头，且存在+或者-
    private boolean startPlusWithOperator = false;//以+号开头，且存在-
    private boolean startPlusWithAdd = false;//以+号开头，且存在两个以上+
    /**
     * Set by the "=" key. While it is set, appendDigit replaces the text with the pressed digit
     * and the dot key gives "0."; the digit and dot keys clear it again.
     */
    private boolean isCounted = false;//是否已经计算过，未计算为false,默认为false

    public CalculatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCalClickListener(OnCalClickListener mCalClickListener) {
        this.mCalClickListener = mCalClickListener;
    }

    public CalculatorView(Context context) {
        super(context);
    }

    public CalculatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast means this view must be inflated with an Activity context. Only this
        // constructor builds the keypad; the other two leave the layout empty.
        this.mContext = (Activity) context;
        initView();
        addView(mCalculatorLayout);
    }

    private void initView() {
        mCalculatorLayout = LayoutInflater.from(mContext).inflate(R.layout.view_calculator_layout, null);
        mGridView = mCalculatorLayout.findViewById(R.id.gv_calculator);
        listNumber = new ArrayList<>();
        listNumber.add(7);
        listNumber.add(8);
        listNumber.add(9);
        listNumber.add(R.mipmap.ic_pay_del);
        listNumber.add(4);
        listNumber.add(5);
        listNumber.add(6);
        listNumber.add(10);
        listNumber.add(1);
        listNumber.add(2);
        listNumber.add(3);
        listNumber.add(11);
        listNumber.add(12);
        listNumber.add(0);
        listNumber.add(13);
        listNumber.add(14);
        mGridView.setAdapter(adapter);
    }

    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return listNumber.size();
        }

        @Override
        public Object getItem(int position) {
            return listNumber.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.view_calculator_gridview_item, null);
                holder = new ViewHolder();
                holder.btnNumber = convertView.findViewById(R.id.btNumber);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Recycled cells may still carry the orange "完成" colour, so every bind resets the text
            // colour to white first.
            holder.btnNumber.setTextColor(mContext.getResources().getColor(R.color.white));
            if (position==3){
                holder.btnNumber.setBackgroundResource(listNumber.get(position));
            }else {
                // Digits show their value. Positions 7, 11, 12 and 14 get this too and are
                // overwritten just below.
                holder.btnNumber.setText(listNumber.get(position) + "");
            }
            if (position==7){
                holder.btnNumber.setText("+");
            }
            if (position ==11){
                // The key shows a dash glyph but inserts an ASCII "-" into the text.
                holder.btnNumber.setText("—");
            }
            if (position ==12){
                // The ¥ key only shows a label. Its click branch is empty, though the listener
                // still receives the unchanged text.
                holder.btnNumber.setText("¥");
            }
            if (position ==14){
                holder.btnNumber.setText(".");
            }
            if (position == 15) {
                // The last key reads "=" while the text holds an operator and "完成" otherwise. A
                // result in exponent form such as "1.000000e+09" contains "+", so it also shows
                // "=".
                if (existedText.contains("+") || existedText.contains("-")  ){
                    holder.btnNumber.setText("=");
                    holder.btnNumber.setTextColor(mContext.getResources().getColor(R.color.white));
                }else {
                    holder.btnNumber.setText("完成");
                    holder.btnNumber.setTextColor(mContext.getResources().getColor(R.color.c_FB7E50));
                }
            }

            // A new listener is set on each bind and captures this position, so a recycled cell
            // acts as the key now in its slot.
            holder.btnNumber.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Digit keys only. Their values are appended through appendDigit, which
                    // enforces the length and decimal limits.
                    if(position<15&&position!=3&&position!=7&&position!= 11&&position != 12&& position != 14 &&position !=15){
                        existedText = appendDigit(existedText, listNumber.get(position) + "");
                    }else {
                        // Delete drops the last character and empty text stays empty. isCounted is
                        // left as it was, so a shown result can be trimmed.
                        if (position == 3) {
                            if (!StringUtils.isEmpty(existedText)) {
                                if (existedText.length() == 1) {
                                    existedText = "";
                                } else {
                                    existedText = existedText.substring(0, existedText.length() - 1);
                                }
                            }
                        } else if (position == 7) {
                            // updateView runs before the text changes, so the label it sets
                            // reflects the text as it was before this press.
                            updateView();
                            // A result in exponent form is not extended; the text resets to "0"
                            // instead, since its "e+" or "e-" would be read as an operator.
                            if (!existedText.contains("e")) {
                                // A complete expression is evaluated first, so pressing + on "7+3"
                                // gives "10+".
                                if (judgeExpression()) {
                                    existedText = getResult();
                                    if (!existedText.equals("error")) {
                                        existedText += "+";
                                    }
                                } else {
                                    if (isCounted) {
                                        isCounted = false;
                                    }
                                    if (StringUtils.isEmpty(existedText))
                                        existedText = "+";
                                    else {
                                        // A trailing minus is swapped for plus and a trailing plus
                                        // is kept, so "7-" becomes "7+" and operators never double
                                        // up.
                                        if (existedText.substring(existedText.length() - 1).equals("-"))
                                            existedText = existedText.substring(0, existedText.length() - 1) + "+";
                                        else if (!existedText.substring(existedText.length() - 1).equals("+"))
                                            existedText += "+";
                                    }
                                }
                            }else {
                                existedText = "0";
                            }
                        } else if (position == 11) {
                            updateView();
                            if (!existedText.contains("e")) {
                                // Same as the plus key with the roles swapped: "7+" becomes "7-",
                                // and "7+3" becomes "10-".
                                if (judgeExpression()) {
                                    existedText = getResult();
                                    if (!existedText.equals("error")) {
                                        existedText += "-";
                                    }
                                } else {
                                    if (isCounted) {
                                        isCounted = false;
                                    }
                                    if (StringUtils.isEmpty(existedText))
                                        existedText = "-";
                                    else {
                                        if (existedText.substring(existedText.length() - 1).equals("+"))
                                            existedText = existedText.substring(0, existedText.length() - 1) + "-";
                                        else if (!existedText.substring(existedText.length() - 1).equals("-"))
                                            existedText += "-";
                                    }
                                }
                            }else {
                                existedText = "0";
                            }
                        } else if (position == 12) {
                        } else if (position == 14) {
                            // Examples: empty text gives "0.", "12" gives "12.", "7+" gives
                            // "7+0.", and a second dot in the same number is refused.
                            if (!isCounted) {
                                if (!existedText.contains("+") && !existedText.contains("-")) {
                                    boolean checkDot = existedText.contains(".");
                                    // No dot is added once the number already has 9 characters.
                                    if (existedText.length() < 9) {
                                        if (checkDot) {
                                            return;
                                        } else if (StringUtils.isEmpty(existedText))
                                            existedText = "0.";
                                        else
                                            existedText += ".";
                                    }
                                } else {
                                    String tempText = null;
                                    if (existedText.contains("+")) {
                                        if (existedText.startsWith("+")) {
                                            if (existedText.contains("-")) {
                                                // When the text starts with "+", the right operand
                                                // keeps its minus sign. So "+5-" yields "-" here,
                                                // and the check below appends "0.".
                                                tempText = existedText.substring(existedText.lastIndexOf("-"));
                                            } else {
                                                tempText = existedText.substring(existedText.lastIndexOf("+") + 1);
                                            }
                                        } else {
                                            tempText = existedText.substring(existedText.indexOf("+") + 1);
                                        }
                                    } else if (existedText.contains("-")) {
                                        tempText = existedText.substring(existedText.lastIndexOf("-") + 1);
                                    }
                                    boolean checkDot = tempText.contains(".");
                                    if (tempText.length() < 9) {
                                        if (checkDot) {
                                            // Returning here skips onCalResult, so a refused dot
                                            // reports nothing to the listener.
                                            return;
                                        }else if(tempText.equals("") || tempText.equals("-")){
                                            existedText += "0.";
                                        } else {
                                            existedText += ".";
                                        }
                                    }
                                }
                                isCounted = false;
                            } else {
                                // After "=", a dot starts a new number rather than extending the
                                // result.
                                existedText = "0.";
                                isCounted = false;
                            }
                        } else if (position == 15) {
                            existedText = getResult();
                            holder.btnNumber.setText("完成");
                            holder.btnNumber.setTextColor(mContext.getResources().getColor(R.color.c_FB7E50));
                            // Marking the text as counted makes the next digit replace this
                            // result. The listener is called without a null check, so
                            // setCalClickListener must be called before the first key press.
                            isCounted = true;
                            // onCalFinish and then onCalResult both receive the same result text.
                            mCalClickListener.onCalFinish(existedText);
                        }
                    }
                    // Every press that does not return early reports the current text, including
                    // the delete and ¥ keys.
                    mCalClickListener.onCalResult(existedText);
                }
            });

            return convertView;
        }
    };

    private String existedText = "";

    public void updateView() {
        // getChildAt counts only laid-out children, so this relies on all sixteen keys being on
        // screen, with child 15 the last key. The rebind requested below runs getView, which sets
        // that label again from existedText.
        View child = mGridView.getChildAt(15);
        ViewHolder holder = (ViewHolder) child.getTag();
        if (existedText.contains("+") || existedText.contains("-")  ){
            holder.btnNumber.setText("=");
            holder.btnNumber.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.btnNumber.setText("完成");
            holder.btnNumber.setTextColor(mContext.getResources().getColor(R.color.c_FB7E50));
        }
        adapter.notifyDataSetChanged();
    }

    private String appendDigit(String existedText, String currText) {
        String temp = existedText;
        if (!isCounted) {
            // A result in exponent form is discarded. Together with the next check, it becomes
            // empty before the digit is added.
            if (temp.contains("e")) {
                temp = "0";
            }
            // A lone "0" is replaced, so pressing 5 on "0" gives "5", not "05".
            if (temp.equals("0")){
                temp = "";
            }
            if ((!temp.contains("+") &&(!temp.contains("-")))) {
                // The dot counts toward the length, so a number holds at most nine digits either
                // way: "12345678." has 9 characters and still takes one more.
                if (temp.contains(".")) {//之前存在点的情况
                    if (temp.length() < 10) {
                        temp += currText;
                    }
                } else {
                    if (temp.length() < 9) {
                        temp += currText;
                    }
                }
            } else {//之前存在+-情况
                // tempText is the last operand. For texts starting with "+" that contain "-", it
                // keeps the minus sign, which then counts toward its length.
                String tempText = null;//最后一个运算数
                if (temp.contains("+")) {
                    if (temp.startsWith("+")) {//以加号开头
                        if (existedText.contains("-")) {
                            tempText = temp.substring(temp.lastIndexOf("-"));
                        } else {
                            tempText = temp.substring(temp.lastIndexOf("+") + 1);
                        }
                    } else {
                        tempText = temp.substring(temp.indexOf("+") + 1);
                    }
                } else if (temp.contains("-")) {//存在减号
                    tempText = temp.substring(temp.lastIndexOf("-") + 1);
                }
                // Right after an operator the digit is always appended, since the empty operand
                // cannot be too long.
                if (temp.substring(temp.length() - 1).equals("+") || temp.substring(temp.length() - 1).equals("-")) {
                    temp = temp + currText;
                } else {
                    if (tempText.contains(".")) {//该数存在浮点
                        if (tempText.length() < 10) {
                            temp += currText;
                        }
                    } else {
                        if (tempText.length() < 9) {
                            temp += currText;
                        }
                    }
                }
            }
            currText = temp;
            isCounted = false;
        } else {
            isCounted = false;
        }
        // keepTwoDecimals drops any third decimal digit, so "1.23" followed by 4 stays "1.23".
        return keepTwoDecimals(currText);
    }

    public String keepTwoDecimals(String existedText) {
        String operate = null;
        String tempText = null;
        // Splits off the last operand together with its sign, as getResult splits, and trims only
        // that part. "3+1.567" becomes "3" and "+1.567", giving "3+1.56". Digits are cut, not
        // rounded.
        if (existedText.contains("+")) {
            if (existedText.startsWith("+")) {
                if (existedText.contains("-")) {
                    operate = existedText.substring(0, existedText.lastIndexOf("-"));
                    tempText = existedText.substring(existedText.lastIndexOf("-"));
                } else {
                    operate = existedText.substring(0, existedText.lastIndexOf("+"));
                    tempText = existedText.substring(existedText.lastIndexOf("+"));
                }
            } else {
                operate = existedText.substring(0, existedText.indexOf("+"));
                tempText = existedText.substring(existedText.indexOf("+"));
            }
            if (!StringUtils.isEmpty(tempText)){
                if(tempText.contains(".")){
                    existedText = operate + filtersDot(tempText);
                }
            }
        } else if (existedText.contains("-")) {
            // With only minus signs the split is at the last one, so "-1.567" gives an empty
            // prefix and "-1.56".
            operate = existedText.substring(0, existedText.lastIndexOf("-"));
            tempText = existedText.substring(existedText.lastIndexOf("-"));
            if (!StringUtils.isEmpty(tempText)){
                if(tempText.contains(".")){
                    existedText = operate + filtersDot(tempText);
                }
            }
        }else {
            existedText = filtersDot(existedText);
        }
        return existedText;
    }

    /**
     * Keeps at most two characters after the last dot, cutting rather than rounding. In "12.345"
     * the dot is at 2 and the cut at 5, giving "12.34"; shorter text is returned unchanged.
     */
    public String filtersDot(String text) {
        String currText = text;
        if (currText.contains(".")) {
            int dot = currText.lastIndexOf(".");
            int dot2 = dot + 3;
            if (dot2 < currText.length()){
                currText = currText.substring(0, dot2);
            }
        }
        return currText;
    }

    /**
     * True only when the text holds an operator beyond a leading sign and the operand after it is
     * non-empty. "7+3" and "-5-3" give true; "7+" and "-5" give false.
     */
    private boolean judgeExpression() {
        String tempText = "0";
        getCondition();
        if (startWithOperator | startWithSubtract | startPlusWithOperator | startPlusWithAdd | noStartWithOperator) {
            if (existedText.contains("+")) {//存在加号
                tempText = existedText.startsWith("+") ?
                        existedText.substring(existedText.lastIndexOf("+") + 1) :
                        existedText.substring(existedText.indexOf("+") + 1);
            } else if (existedText.contains("-")) {//存在减号
                tempText = existedText.substring(existedText.lastIndexOf("-") + 1);
            }
            return !tempText.equals("");
        }
        return false;
    }

    /**
     * Example: "-5-3" sets only startWithSubtract, "+5-3" sets only startPlusWithOperator, and
     * "-5" or "+5" sets none.
     */
    private void getCondition() {
        //以负号开头，且存在正号
        startWithOperator = existedText.startsWith("-") && existedText.contains("+");
        //以负号开头，且存在两个以上负号
        startWithSubtract = existedText.startsWith("-") && !(existedText.lastIndexOf("-") == 0);
        //不以正号或负号开头，且存在+或者-
        noStartWithOperator = !existedText.startsWith("-") && !existedText.startsWith("+") &&
                (existedText.contains("+") || existedText.contains("-"));
        //以+号开头，且存在-
        startPlusWithOperator = existedText.startsWith("+") && existedText.contains("-");
        //以+号开头，且存在两个以上+
        startPlusWithAdd = existedText.startsWith("+") && !(existedText.lastIndexOf("+") == 0);
    }

    /**
     * Splits at the first "+", or at the last "-" when there is no "+". If the text starts with
     * "+" and has a "-", the right part keeps its "-", so "+5-3" gives 5 + (-3) = 2. With no
     * operator, or for a result in exponent form, the text is returned unchanged; a lone sign gives
     * "".
     */
    private String getResult() {
        String result;
        getCondition();
        // The "e" check keeps a result such as "1.000000e+09" from being split at the "+" of its
        // exponent.
        if (!existedText.contains("e") && (startWithOperator | startWithSubtract | startPlusWithOperator | startPlusWithAdd | noStartWithOperator)) {
            String operate = null;
            String tempText = "0";
            if (existedText.contains("+")) {//存在加号
                if (existedText.startsWith("+")) {//以+号开头
                    if (existedText.contains("-")) {//以+号开头，且存在-
                        operate = existedText.substring(0, existedText.lastIndexOf("-"));
                        tempText = existedText.substring(existedText.lastIndexOf("-"));
                    } else {
                        operate = existedText.substring(0, existedText.lastIndexOf("+"));
                        tempText = existedText.substring(existedText.lastIndexOf("+") + 1);
                    }
                } else {
                    operate = existedText.substring(0, existedText.indexOf("+"));
                    tempText = existedText.substring(existedText.indexOf("+") + 1);
                }
                // A trailing operator with no right operand is dropped from existedText as well as
                // the result: "7+" becomes "7", and "+5-" becomes "+5".
                if (tempText.equals("") || tempText.equals("-")) {
                    existedText = existedText.substring(0, existedText.length() - 1);
                    result = existedText;
                } else {
                    // %f with Locale.US gives six decimals and a dot separator, so 7+3.5 gives
                    // "10.500000", which subZeroAndDot turns into "10.5".
                    result = String.format(Locale.US, "%f", Double.parseDouble(operate) + Double.parseDouble(tempText));
                    result = subZeroAndDot(result);
                }
            } else if (existedText.contains("-")) {//存在减号
                // With only minus signs, splitting at the last one leaves a leading sign with the
                // left operand, so "-5-3" computes -5 - 3 = -8.
                operate = existedText.substring(0, existedText.lastIndexOf("-"));
                tempText = existedText.substring(existedText.lastIndexOf("-") + 1);
                if (!tempText.equals("")) {
                    result = String.format(Locale.US, "%f", Double.parseDouble(operate) - Double.parseDouble(tempText));
                    result = subZeroAndDot(result);
                }else {
                    existedText = existedText.substring(0, existedText.length() - 1);
                    result = existedText;
                }
            }else {
                result = null;
            }
            // Ten or more chars switch to %e: 999999999+1 gives "1000000000", then "1.000000e+09".
            if (result.length() >= 10) {
                result = String.format(Locale.US, "%e", Double.parseDouble(result));
            } else if (result.contains(".")) {
                int index = result.indexOf(".");
                if (result.substring(0, index).length() >= 10) {
                    result = String.format(Locale.US, "%e", Double.parseDouble(result));
                }
            }
        } else {
            result = existedText.equals("+") || existedText.equals("-") ? "" : existedText;
        }
        return result;
    }

    public static String subZeroAndDot(String s) {
        // Only a dot after the first character triggers trimming, so integers such as "100" keep
        // their zeros. "8.000000" loses all trailing zeros and then the dot, giving "8".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    static class ViewHolder {
        public TextView btnNumber;
    }

    public interface OnCalClickListener {
        void onCalResult(String s);
        void onCalFinish(String s);
    }
    private int mMaxHeight;//最大高度

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 243 dp is converted to pixels on each measure. The AT_MOST spec replaces whatever the
        // parent passed, even an exact height, with an upper bound of that size.
        mMaxHeight = DeviceUtils.dp2px(mContext, 243);
        heightMeasureSpec = mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
