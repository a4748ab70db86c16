/*
 * Builds and shows the app's dialogs: time and date pickers, confirmations, share panels and
 * payment prompts. Each show method creates a Dialog with the transdialog style and inflates a
 * layout with no parent. It wires click listeners that call a small per-dialog callback and
 * usually dismiss, then sets the content view, shows the dialog and adjusts the window's gravity,
 * width and animation. Every method stores its new dialog in the single instance field, and the
 * listeners and dissmissDialog read that field when they run. So one instance drives one visible
 * dialog at a time. Callers get an instance through getInstance and receive choices only through
 * the callback they pass in.
 */
package golf.com.guochen.guochengolf.Utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import golf.com.guochen.data.beans.CheckOrderBean;
import golf.com.guochen.data.beans.GetMyBankListBean;
import golf.com.guochen.data.beans.UserBalanceBean;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.activity.balance.card.adapter.BanckNumberAdapter;
import golf.com.guochen.guochengolf.activity.oder.check.CheckOrderAdapte;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.fragment.home.fixedfield.adpter.FixeFileDateAdapter;
import golf.com.guochen.guochengolf.fragment.home.fixedfield.adpter.FixeFileTimeAdapter;
import golf.com.guochen.guochengolf.weight.DefineCodeView;
import golf.com.guochen.guochengolf.weight.MyGridView;
import golf.com.guochen.guochengolf.weight.MyTabViewSchedule;
import golf.com.guochen.guochengolf.weight.PayPassWordCodeView;
import golf.com.guochen.guochengolf.weight.RoundImageView;
import golf.com.guochen.guochengolf.weight.wheelview.DateUtils;
import golf.com.guochen.guochengolf.weight.wheelview.JudgeDate;
import golf.com.guochen.guochengolf.weight.wheelview.WeekUserMain;
import golf.com.guochen.guochengolf.weight.wheelview.WheelWeekMain;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds no static state besides the fixed time labels; everything else lives in the instance's
 * dialog field.
 */
public class DialogUtils {

    // 下标 14..17 是"下午"分隔占位，不可选
    private static final String[] time = {"6:00", "6:30", "7:00", "7:30", "8:00", "8:30", "9:00",
            "9:30", "10:00", "10:30", "11:00", "11:30", "12:00", "12:30", " ", "下午", "", "",
             "13:00", "13:30", "14:00", "14:30", "15:00", "15:30",
            "16:00", "16:30", "17:00",};

    /**
     * Returns a fresh object on every call rather than a shared one, so dissmissDialog can close a
     * dialog only through the same instance that showed it.
     */
    public static DialogUtils getInstance() {
        return new DialogUtils();
    }

    /**
     * Set by each show method before it inflates its layout. The anonymous listeners read this
     * field at click time rather than capturing a local, so a later show call on the same instance
     * changes which dialog every earlier listener will dismiss.
     */
    Dialog dialog;

    /**
     * 显示时间
     */
    public void showdialogTime(Context context, timeSelectCallBack callBack) {
        // Copies the 27 fixed labels into a list so the adapter and the click handler index the
        // same sequence; a grid position equals its array index.
        List<String> timeList = new ArrayList<>();
        for (int i = 0; i < time.length; i++) {
            timeList.add(time[i]);
        }

        dialog = new Dialog(context, R.style.transdialog);
        // The layout is inflated with a null parent because the dialog has no root view until
        // setContentView attaches it.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_time, null);
        MyGridView gradView = view.findViewById(R.id.gridView);
        ImageView imgCancel = view.findViewById(R.id.img_cancel);
        final FixeFileTimeAdapter adapter = new FixeFileTimeAdapter(context, timeList);
        gradView.setAdapter(adapter);
        gradView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions 14 through 17 are the blank and heading cells, so taps there do
                // nothing and the dialog stays open. For example, a tap at position 18 passes the
                // label "13:00", and position 13 passes "12:30".
                if (position < 14 || position > 17) {
                    // changeState runs before the callback and the dismiss, so the adapter records
                    // the chosen cell. The callback receives the label text itself, not the index.
                    adapter.changeState(position);
                    callBack.selectTime(timeList.get(position));
                    dialog.dismiss();
                }
            }
        });

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        // A tap outside closes the sheet without calling selectTime, so callers get no notice of
        // that kind of cancel.
        dialog.setCanceledOnTouchOutside(true);
        // Window attributes are changed after show so they apply to the window the dialog has just
        // created. BOTTOM gravity with MATCH_PARENT width makes a full-width sheet along the
        // bottom edge, and PickerAnim supplies its enter and exit animation.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 显示日期
     *
     * @param mContext
     */
    public void showdialogDate(Context mContext, ArrayList<Date> dateOne, ArrayList<Date> dateTwo, ArrayList<Date> dateThree, final ItemClickCallback callback) {
        // Shows three month grids in one layout, each filled from its own date list. Tapping a day
        // in any grid closes the dialog and passes that Date on.
        dialog = new Dialog(mContext, R.style.transdialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_date, null);
        ImageView imgCance = view.findViewById(R.id.img_cancel);
        imgCance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView tvOne = view.findViewById(R.id.tv_one);
        TextView tvTwo = view.findViewById(R.id.tv_two);
        TextView tvThree = view.findViewById(R.id.tv_three);
        RecyclerView recyOne = view.findViewById(R.id.recyclerviewOne);
        RecyclerView recyTwo = view.findViewById(R.id.recyclerviewTwo);
        RecyclerView recyThree = view.findViewById(R.id.recyclerviewThree);
        TextView tvPageOne = view.findViewById(R.id.tv_pageOne);
        TextView tvPageTwo = view.findViewById(R.id.tv_pageTwo);
        TextView tvPageThree = view.findViewById(R.id.tv_pageThree);

        // Each list must hold at least 21 dates, because element 20 is read as the sample day that
        // names the month; a shorter or empty list throws IndexOutOfBoundsException here.
        // Date.getYear counts from 1900 and getMonth from zero, hence the +1900 and +1 offsets, so
        // a getMonth of 0 prints as 1.
        tvOne.setText((dateOne.get(20).getYear() + 1900) + "年" + (dateOne.get(20).getMonth() + 1) + "月");
        tvTwo.setText((dateTwo.get(20).getYear() + 1900) + "年" + (dateTwo.get(20).getMonth() + 1) + "月");
        tvThree.setText((dateThree.get(20).getYear() + 1900) + "年" + (dateThree.get(20).getMonth() + 1) + "月");
        // The page labels repeat only the 1-based month number of the same element 20 of each
        // list.
        tvPageOne.setText((dateOne.get(20).getMonth() + 1) + "");
        tvPageTwo.setText((dateTwo.get(20).getMonth() + 1) + "");
        tvPageThree.setText((dateThree.get(20).getMonth() + 1) + "");
        // The three listeners are identical: each closes the dialog first and then hands the
        // tapped Date to callback.itemClick.
        FixeFileDateAdapter adapterOne = new FixeFileDateAdapter(mContext, new FixeFileDateAdapter.ItemCliclLisener() {
            @Override
            public void itemClick(Date date) {
                dialog.dismiss();
                callback.itemClick(date);
            }
        });
        FixeFileDateAdapter adapterTwo = new FixeFileDateAdapter(mContext, new FixeFileDateAdapter.ItemCliclLisener() {
            @Override
            public void itemClick(Date date) {
                dialog.dismiss();
                callback.itemClick(date);
            }
        });
        FixeFileDateAdapter adapterThree = new FixeFileDateAdapter(mContext, new FixeFileDateAdapter.ItemCliclLisener() {
            @Override
            public void itemClick(Date date) {
                dialog.dismiss();
                callback.itemClick(date);
            }
        });

        // setCells hands each adapter its own list; only the first grid receives true, and the
        // other two receive false.
        adapterOne.setCells(dateOne, true);
        adapterTwo.setCells(dateTwo, false);
        adapterThree.setCells(dateThree, false);

        // Each RecyclerView gets its own GridLayoutManager because a layout manager can be
        // attached to only one RecyclerView. All three use seven columns per row, and auto-measure
        // lets each grid size itself to its rows inside the dialog.
        GridLayoutManager manager = new GridLayoutManager(mContext, 7);
        manager.setAutoMeasureEnabled(true);
        recyOne.setLayoutManager(manager);
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 7);
        manager1.setAutoMeasureEnabled(true);
        // manager1 goes to the third grid and manager2 to the second; since all three managers are
        // configured the same, the pairing has no effect.
        recyThree.setLayoutManager(manager1);
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 7);
        manager2.setAutoMeasureEnabled(true);
        recyTwo.setLayoutManager(manager2);
        // Adapters are attached after their cells and layout managers are in place, so each grid
        // lays out its dates on the first measure.
        recyOne.setAdapter(adapterOne);
        recyTwo.setAdapter(adapterTwo);
        recyThree.setAdapter(adapterThree);

        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // Same bottom-sheet window setup as the time picker: applied after show, full width,
        // anchored to the bottom and animated with PickerAnim.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 文章保存
     */
    @SuppressLint("InflateParams")
    public void showdialogSaveArticle(Context context, ArticleSaveCallBack callBack) {
        // Offers three choices, each reported through ArticleSaveCallBack before the sheet closes.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_article_save, null);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvUnsave = view.findViewById(R.id.tv_unSave);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On all three buttons the callback fires before dismiss. A tap outside closes the
                // sheet without calling save, unSave or cancel, so cancel is not reported in every
                // way the sheet can close.
                callBack.save();
                dialog.dismiss();
            }
        });
        tvUnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.unSave();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.cancel();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 分享
     */

    @SuppressLint("InflateParams")
    public void showdialogShare(Context context, showShareCallBack showShareCallBack) {
        // Share sheet: five channel rows each call shareClick with a fixed label string, while the
        // report, long-picture and copy rows call their own callbacks.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        LinearLayout llSina = view.findViewById(R.id.ll_buttom);
        LinearLayout llQQ = view.findViewById(R.id.ll_qq);
        LinearLayout llWeixin = view.findViewById(R.id.ll_wexin);
        LinearLayout llWeixinPalte = view.findViewById(R.id.ll_weixinPlate);
        LinearLayout llqqPalte = view.findViewById(R.id.ll_qqPalte);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        LinearLayout llReport = view.findViewById(R.id.ll_report);
        LinearLayout llPicture = view.findViewById(R.id.ll_picture);
        LinearLayout llCopy = view.findViewById(R.id.ll_copy);

        // The report, picture and copy rows do not dismiss, so the sheet stays open after those
        // callbacks unless the caller calls dissmissDialog.
        llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.reportClick();
            }
        });
        llPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.drowLongPicture();
            }
        });
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.copyClick();
            }
        });
        // Only this cancel text and an outside tap close the sheet; the five share rows also leave
        // it open.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        llSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label string is the only way shareClick tells channels apart, so callers
                // must compare against exactly these literals. showdialogSharePicture uses the
                // same five literals.
                showShareCallBack.shareClick("新浪");
            }
        });
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.shareClick("QQ");
            }
        });
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.shareClick("微信");
            }
        });
        llWeixinPalte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.shareClick("朋友圈");
            }
        });
        llqqPalte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.shareClick("QQ空间");
            }
        });
        dialog.setContentView(view);
        // Here the outside-touch flag is set before show rather than after; it takes effect either
        // way.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 图片分享
     */
    @SuppressLint("InflateParams")
    public void showdialogSharePicture(Context context, final Bitmap picture, showPictureShareCallBack showShareCallBack) {
        // Has the same five share rows as showdialogShare, plus a preview of the given bitmap and
        // a save row. The bitmap shown is the same object later passed to savePicture.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_picture, null);
        LinearLayout llSina = view.findViewById(R.id.ll_buttom);
        LinearLayout llQQ = view.findViewById(R.id.ll_qq);
        LinearLayout llWeixin = view.findViewById(R.id.ll_wexin);
        LinearLayout llWeixinPalte = view.findViewById(R.id.ll_weixinPlate);
        LinearLayout llqqPalte = view.findViewById(R.id.ll_qqPalte);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        LinearLayout llPicture = view.findViewById(R.id.ll_picture);
        RoundImageView imageView = view.findViewById(R.id.img_content);
        imageView.setImageBitmap(picture);

        llPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the exact Bitmap given to the method, and the dialog stays open.
                showShareCallBack.savePicture(picture);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        llSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.shareClick("新浪");
            }
        });
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.shareClick("QQ");
            }
        });
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.shareClick("微信");
            }
        });
        llWeixinPalte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.shareClick("朋友圈");
            }
        });
        llqqPalte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareCallBack.shareClick("QQ空间");
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the other sheets, height is also MATCH_PARENT, so this dialog covers the whole
        // screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 支付方式
     *
     * @param context
     */

    @SuppressLint("InflateParams")
    public void showdialogPayWay(Context context, String select, UserBalanceBean bean, String nowPrice, showPayWayCallBack callBack) {
        // Builds the payment-method sheet. It marks the preselected method, enables or disables
        // the balance row by comparing the price with the wallet amount, and reports the tapped
        // row as a numeric code.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_way, null);
        ImageView imgCancel = view.findViewById(R.id.img_cancel);
        ImageButton imgWei = view.findViewById(R.id.img_selectWei);
        ImageButton imgAlipa = view.findViewById(R.id.img_selectAlipa);
        ImageButton imgBalance = view.findViewById(R.id.img_selectBanlance);
        ImageView imgIconBalance = view.findViewById(R.id.img_balance);
        RelativeLayout rlAlipa = view.findViewById(R.id.rl_alipa);

        RelativeLayout rlwei = view.findViewById(R.id.rl_wei);
        RelativeLayout rlBalance = view.findViewById(R.id.rl_balance);

        TextView tvBalance = view.findViewById(R.id.tv_balance);
        TextView tvStatus = view.findViewById(R.id.tv_status);


        // select must not be null, since equals is called on it. The first two literals each
        // select one button, and any other value, including an empty string, marks the balance
        // button as selected.
        if (select.equals("支付宝")) {
            imgAlipa.setSelected(true);
            imgWei.setSelected(false);
            imgBalance.setSelected(false);

        } else if (select.equals("微信")) {
            imgAlipa.setSelected(false);
            imgWei.setSelected(true);
            imgBalance.setSelected(false);

        } else {
            imgWei.setSelected(false);
            imgAlipa.setSelected(false);
            imgBalance.setSelected(true);
        }

        if (bean != null) {
            tvStatus.setText("（剩余￥" + bean.getMyWallet() + "）");

        }
        // With no wallet loaded yet the balance counts as insufficient.
        if (bean != null && bean.getMyWallet() != null && Float.valueOf(nowPrice) <= Float.valueOf(bean.getMyWallet())) {
            // Reached only when bean and its wallet string are non-null and nowPrice, parsed as a
            // float, is at most the wallet value. The && chain parses nowPrice only after both
            // null checks pass, and either string failing to parse throws NumberFormatException.
            // For example, nowPrice "100" with wallet "120.5" enables the row, and an equal amount
            // also counts as enough.
            tvStatus.setText("（剩余￥" + bean.getMyWallet() + "）");
            rlBalance.setEnabled(true);
            tvBalance.setTextColor(context.getResources().getColor(R.color.color_text2));
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_text2));
            imgIconBalance.setBackgroundResource(R.mipmap.icon_balance);

        } else {

            // A disabled rlBalance ignores taps, so selectWay(3) cannot be sent from it. Price
            // "100" against wallet "80" lands here, and grey color_text9 text and the disabled
            // icon mark the row.
            tvStatus.setText(bean == null ? "余额不足" : "余额不足(剩余￥" + bean.getMyWallet() + "）");
            rlBalance.setEnabled(false);
            tvBalance.setTextColor(context.getResources().getColor(R.color.color_text9));
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_text9));
            imgIconBalance.setBackgroundResource(R.mipmap.icon_balance_dis);
        }
        rlAlipa.setEnabled(false);

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        rlAlipa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes passed to selectWay are 1 for rlAlipa, 2 for rlwei and 3 for rlBalance;
                // each row reports its code and then closes the sheet.
                callBack.selectWay(1);
                dialog.dismiss();
            }
        });
        rlBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectWay(3);
                dialog.dismiss();
            }
        });
        rlwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectWay(2);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 评论
     *
     * @param context
     */
    @SuppressLint("InflateParams")
    public void showdialogComment(final Context context, showCommentCallBack callBack) {
        // Single-field comment box: sending checks only that the text is non-empty before handing
        // it to the callback.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.view_article_comment, null);
        final EditText etComment = view.findViewById(R.id.et_comment);
        TextView tvSend = view.findViewById(R.id.tv_send);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty string is rejected, so input made only of spaces is passed
                // on. On rejection a long toast appears and the dialog stays open for another try.
                if (etComment.getText().toString().equals("")) {
                    Toast.makeText(context, "评论不能为空", Toast.LENGTH_LONG).show();
                } else {
                    callBack.comment(etComment.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        // Each call inflates a new view, so text typed before an outside tap closed the box is
        // gone the next time it opens.
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 日程
     *
     * @param context
     */
    @SuppressLint("InflateParams")
    public void showdialogScheduleData(Context context, String startDate, String endDate, sheduleTimeCallBack callBack) {
        // Start and end date picker with a tab control that switches which end the wheels edit;
        // confirming returns both strings from the wheel helper.
        dialog = new Dialog(context, R.style.transdialog);
        View timepickerview = LayoutInflater.from(context).inflate(R.layout.dialog_shedule_date, null);
        final WheelWeekMain wheelWeekMainDate = new WheelWeekMain(timepickerview, true);
        // The wheel helper receives the screen height before initDateTimePicker is called.
        wheelWeekMainDate.screenheight = ViewUtils.getScreenHight(context);
        // The wheels are seeded from the text form of DateUtils.currentMonth().
        String time = DateUtils.currentMonth().toString();


        Calendar calendar = Calendar.getInstance();
        // The text is parsed with the Date(String) constructor only when JudgeDate accepts it
        // under that pattern. If the check fails or parsing throws, calendar keeps the current
        // moment from getInstance.
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }


        int year = calendar.get(Calendar.YEAR);
        // The month is made 1-based here before initDateTimePicker, whereas showdialogUserData
        // passes Calendar's zero-based month to its picker, so the two helpers are fed different
        // month bases.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        wheelWeekMainDate.initDateTimePicker(year, month, day, hours, minute);


        TextView tv_cancle = timepickerview.findViewById(R.id.tv_cancle);
        TextView tv_ensure = timepickerview.findViewById(R.id.tv_ensure);
        MyTabViewSchedule myTabViewSchedule = timepickerview.findViewById(R.id.tabView);
        // The tab index is forwarded unchanged to selectStartOrEnd; onRemind does nothing.
        myTabViewSchedule.setOnTabItemClickListener(new MyTabViewSchedule.OnTabItemClickListener() {
            @Override
            public void onSelected(int index) {

                wheelWeekMainDate.selectStartOrEnd(index);
            }

            @Override
            public void onRemind(boolean action) {
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismisses before calling back, and reads both times from the wheels at the
                // moment of the tap.
                dialog.dismiss();
                callBack.selectTime(wheelWeekMainDate.getTime(), wheelWeekMainDate.getEndTime());

            }
        });
        // The inflated picker view itself becomes the content; the wheel helper was built around
        // the same view, so both work on the same widgets.
        dialog.setContentView(timepickerview);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 用户选择时间
     *
     * @param context
     */
    @SuppressLint("InflateParams")
    public void showdialogUserData(Context context, String time, sheduleUserTimeCallBack callBack) {
        // Single-date picker seeded from the caller's yyyy-MM-dd string; confirming returns the
        // wheel helper's time string.
        dialog = new Dialog(context, R.style.transdialog);
        View timepickerview = LayoutInflater.from(context).inflate(R.layout.dialog_user_birthday, null);
        final WeekUserMain wheelWeekMainDate = new WeekUserMain(timepickerview, true);
        wheelWeekMainDate.screenheight = ViewUtils.getScreenHight(context);


        Calendar calendar = Calendar.getInstance();

        // A null or unparsable time lands in the catch, is logged, and leaves calendar at the
        // current moment, so the wheels open on today. SimpleDateFormat is lenient by default, so
        // a day of 32 rolls into the next month rather than failing.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = dateFormat.parse(time);
            calendar.setTime(date);
        } catch (Exception e1) {
            Log.d("出错了", e1.toString());

        }


        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed unchanged, so a month part of "05" arrives as
        // 4.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        // Only year, month and day are passed; no hour or minute is supplied to this picker.
        wheelWeekMainDate.initDateTimePicker(year, month, day);


        TextView tv_cancle = timepickerview.findViewById(R.id.tv_cancle);
        TextView tv_ensure = timepickerview.findViewById(R.id.tv_ensure);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                callBack.selectTime(wheelWeekMainDate.getTime());

            }
        });
        dialog.setContentView(timepickerview);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 查单记录
     *
     * @param context
     */
    public void showdialogCheckOrder(Context context, CheckOrderBean checkOrderBean) {
        // checkOrderBean must be non-null. Its result list is shown in a vertical list, and the
        // sheet offers only a close button.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_check, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        CheckOrderAdapte adapte = new CheckOrderAdapte();
        // getResult is handed straight to the adapter, so whatever it returns is what the list
        // shows.
        adapte.setListData(checkOrderBean.getResult());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapte);
        ImageView imgCancel = view.findViewById(R.id.img_cancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);

    }

    /**
     * 提示确认银行卡预留手机号
     *
     * @param context
     * @param phone
     */
    @SuppressLint("SetTextI18n")
    public void showdialogPhoneTips(Context context, String phone, String card) {
        // Centered notice that inserts the phone and card strings into a fixed message; the
        // confirm text only closes it.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_card_phone_tips, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        // The message is built by concatenation, so a null phone or card appears as the text null.
        tvContent.setText("请确" + phone + "是否是" + card + "尾号银行卡的预留手机 号码");
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is the screen width minus twice ViewUtils.dp2px(38), leaving that margin on each
        // side. If dp2px(38) returned 114, a 1080-pixel screen would give 1080 - 228 = 852 pixels.
        params.width = ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(38) * 2;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);

    }


    /**
     * 银行卡列表
     *
     * @param context
     */
    public void showdialogBankNumber(Context context, List<GetMyBankListBean> listBeans, sheduleBankCallBack callBack) {
        // Centered list of the caller's bank entries with an add row; either choice reports
        // through sheduleBankCallBack and then closes the dialog.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bank_number, null);
        ImageView imgCancel = view.findViewById(R.id.iv_btn);
        LinearLayout llAdd = view.findViewById(R.id.ll_add);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BanckNumberAdapter adapter = new BanckNumberAdapter();
        adapter.setListData(listBeans);
        recyclerView.setAdapter(adapter);
        // The item and its position in listBeans are passed as given; the callback runs before
        // dismiss.
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<GetMyBankListBean>() {
            @Override
            public void onItemClick(GetMyBankListBean item, int index) {
                callBack.slectBank(item, index);
                dialog.dismiss();
            }
        });


        // The add row reports addBanck and closes, so the list is gone by the time the caller
        // reacts.
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.addBanck();
                dialog.dismiss();
            }
        });


        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(38) * 2;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);

    }


    /**
     * 保存球队成员要求
     */
    @SuppressLint("InflateParams")
    public void showdialogSaveTeamRequire(Context context, TeamRequireSaveCallBack callBack) {
        // Two-button centered prompt with no cancel view, so an outside tap is the only way to
        // close it without save or unSave.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_team_require, null);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvUnsave = view.findViewById(R.id.tv_unSave);

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.save();
                dialog.dismiss();
            }
        });
        tvUnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.unSave();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(38) * 2;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 删除球队成员
     *
     * @param context
     * @param name
     * @param callBack
     */
    @SuppressLint("SetTextI18n")
    public void showdialogDeleteTeamMember(Context context, String name, TeamRequireSaveCallBack callBack) {
        // Reuses TeamRequireSaveCallBack: tv_save calls save() and tv_unSave calls unSave().
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_team_member, null);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvUnsave = view.findViewById(R.id.tv_unSave);
        TextView tvName = view.findViewById(R.id.tv_name);
        // The name is spliced into a fixed question; SetTextI18n is suppressed because the text is
        // concatenated rather than taken from a resource.
        tvName.setText("您确定要删除成员" + name + "？");

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.save();
                dialog.dismiss();
            }
        });
        tvUnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.unSave();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(38) * 2;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 选择头像来源（拍照 / 本地）
     */
    @SuppressLint("InflateParams")
    public void showdialogUserPhoto(Context context, SelectSexDialogCallBack callBack) {
        // Reuses SelectSexDialogCallBack for the photo source: tv_camara sends 1 and tv_local
        // sends 2. The caller must know which dialog it opened to read the index, and cancel or an
        // outside tap sends nothing.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_photo_select, null);
        TextView tvBoy = view.findViewById(R.id.tv_camara);
        TextView tvGirl = view.findViewById(R.id.tv_local);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tvBoy and tvGirl hold the tv_camara and tv_local views here; only the numbers
                // distinguish the choices.
                callBack.selectSex(1);
                dialog.dismiss();
            }
        });
        tvGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectSex(2);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }


    /**
     * 选择性别
     */
    @SuppressLint("InflateParams")
    public void showdialogUserSex(Context context, SelectSexDialogCallBack callBack) {
        // Sends 1, 2 or 3 through selectSex for the three choices and closes after each; cancel
        // sends nothing.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_sex, null);
        TextView tvBoy = view.findViewById(R.id.tv_boy);
        TextView tvGirl = view.findViewById(R.id.tv_girl);
        TextView tvSecret = view.findViewById(R.id.tv_secret);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectSex(1);
                dialog.dismiss();
            }
        });
        tvGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectSex(2);
                dialog.dismiss();
            }
        });
        tvSecret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectSex(3);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 解绑银行卡
     * @param context
     *
     */
    @SuppressLint("InflateParams")
    public void showdialogUnbindBank(Context context, BankUnbindCallBack callBack) {
        // Confirmation sheet with one action: tv_unSave calls unSave and closes, and tv_cancel
        // only closes.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bank_unbind, null);
        TextView tvUnsave = view.findViewById(R.id.tv_unSave);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        tvUnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.unSave();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 支付密码
     * @param context
     * @param name
     * @param money
     * @param callBack
     */
    public void showdialogPayPassword(Context context, String name, String money, PayPasswordCallBack callBack) {
        // Centered payment prompt. It shows the name with a fixed suffix and the amount, takes a
        // six-character code from PayPassWordCodeView, and hands an encoded form of it to the
        // callback.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_password, null);
        ImageView imgCancel = view.findViewById(R.id.img_cancel);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvForget = view.findViewById(R.id.tv_forget);
        RelativeLayout rlWay = view.findViewById(R.id.rl_way);
        PayPassWordCodeView passWordCodeView= view.findViewById(R.id.defineCode);

        // The amount string is shown exactly as passed, with no formatting.
        tvName.setText(name + "（球场）支付");
        tvMoney.setText(money);
        // Tapping the method row calls selectWay without closing, so the prompt stays open after
        // that callback.
        rlWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.selectWay();
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        passWordCodeView.setCallBack(new DefineCodeView.ResultCallBack() {
            @Override
            public void backResult(String result) {
                // Only a non-null result of exactly six characters goes further, so shorter input
                // is ignored and the dialog stays up. For example, "12345" does nothing, while six
                // characters are passed to Des3Util.encode.
                if(result!=null&&result.length() ==6){
                    try {
                        // commitClick receives the string from Des3Util.encode, never the raw
                        // digits. If encode throws, the trace is printed, commitClick is not
                        // called, and the dialog remains open.
                        String cryptoPass = Des3Util.encode(result);
                        // commitClick runs before dismiss, so the caller gets the encoded code
                        // while the prompt is still showing.
                        callBack.commitClick(cryptoPass);
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // forgetClick runs first, then the prompt closes.
               callBack.forgetClick();
               dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(38) * 2;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 设置密码
     */
    public void showDialogSetPassword(Context context, PayPasswordSetCallBack callBack){
        // Centered prompt with two actions, tv_set and tv_way; each calls its callback and then
        // closes.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_password_set, null);
        ImageView imgCancel = view.findViewById(R.id.img_cancel);
        TextView tvSet = view.findViewById(R.id.tv_set);
        TextView tvWay = view.findViewById(R.id.tv_way);

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 callBack.setClick();
                 dialog.dismiss();
            }
        });
        tvWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               callBack.changeWayClick();
               dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(38) * 2;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 自定义入场的我知道了
     * @param context
     * @param title
     * @param content
     * @param callBack
     */

    public void showDialogCustomKnow( Context context,String title,String content,CustomKnowCallBack callBack){
        // Centered notice with a caller-supplied title and content. Only tv_sure calls sure(); an
        // outside tap closes it without any callback.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_know, null);
        TextView tvTitle=view.findViewById(R.id.tv_tiltle);
        TextView tvContent=view.findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(content);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.sure();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(38) * 2;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);

    }

    /**
     * 自定义选择或消除
     * @param context
     * @param title
     * @param right
     * @param callBack
     */
    public void showdialogCustomSelect(Context context,String title,String left,String right,
                                       Integer leftColor,Integer rightColor,TeamRequireSaveCallBack callBack) {
        // Centered two-button prompt: the left text and color go on tv_unSave and the right ones
        // on tv_save. Those buttons call unSave and save respectively.
        dialog = new Dialog(context, R.style.transdialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_select, null);
        TextView tvTitle = view.findViewById(R.id.tv_name);
        Button tvSave = view.findViewById(R.id.tv_save);
        Button tvUnsave = view.findViewById(R.id.tv_unSave);
        tvTitle.setText(title);
        tvUnsave.setText(left);
        tvSave.setText(right);
        // leftColor and rightColor are color resource ids, not color values. They are unboxed from
        // Integer, so a null throws NullPointerException, and an id that names no color throws
        // Resources.NotFoundException.
        tvUnsave.setTextColor(context.getResources().getColor(leftColor));
        tvSave.setTextColor(context.getResources().getColor(rightColor));
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.save();
                dialog.dismiss();
            }
        });
        tvUnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.unSave();
                dialog.dismiss();
            }
        });

        // Same centered window as the other prompts, narrowed by the doubled dp2px(38) margin.
        dialog.setContentView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(38) * 2;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
    }

    /**
     * 我知道了回调
     */
    public interface CustomKnowCallBack{

        /**
         * Called only by the confirm text of showDialogCustomKnow, before the dialog closes.
         */
        void sure();
    }

    /**
     * 设置密码回调
     */
    public interface PayPasswordSetCallBack{
        /**
         * setClick follows a tap on tv_set and changeWayClick a tap on tv_way; both run before
         * dismiss.
         */
        void setClick();
        void changeWayClick();
    }

    /**
     * 密码回调
     */
    public interface PayPasswordCallBack{
        /**
         * selectWay leaves the password dialog open, commitClick receives the encoded
         * six-character code, and forgetClick runs before dismiss.
         */
        void selectWay();
        void commitClick(String password);
        void forgetClick();
    }

    /**
     * 团队成员
     */
    public interface TeamRequireSaveCallBack {
        /**
         * Shared by showdialogSaveTeamRequire, showdialogDeleteTeamMember and
         * showdialogCustomSelect; in all three, save is bound to tv_save and unSave to tv_unSave.
         */
        void save();

        void unSave();
    }

    /**
     * 解绑银行卡
     */
    public interface BankUnbindCallBack{
        /**
         * Called only from tv_unSave in showdialogUnbindBank.
         */
        void unSave();
    }

    /**
     * 性别选择
     */
    public interface SelectSexDialogCallBack {
        /**
         * Receives 1, 2 or 3 from showdialogUserSex and 1 or 2 from showdialogUserPhoto, where the
         * same numbers stand for different choices.
         */
        void selectSex(int index);
    }


    /**
     * 银行卡列表
     */
    public interface sheduleBankCallBack {
        /**
         * index is the adapter position of the tapped bean; addBanck comes from the add row.
         */
        void slectBank(GetMyBankListBean bean, int index);
        void addBanck();
    }


    /**
     * 选择时间
     */
    public interface sheduleTimeCallBack {
        /**
         * Both strings come from the wheel helper's getTime and getEndTime at the moment of
         * confirmation.
         */
        void selectTime(String time, String endTime);
    }


    /**
     * 用户选择时间
     */
    public interface sheduleUserTimeCallBack {
        /**
         * The string is whatever WeekUserMain.getTime returns when the confirm text is tapped.
         */
        void selectTime(String time);
    }

    /**
     * 评论
     */
    public interface showCommentCallBack {
        /**
         * content is never an empty string, since the send button rejects that first.
         */
        void comment(String content);
    }

    /**
     * 支付方式
     */
    public interface showPayWayCallBack {
        /**
         * way is 1, 2 or 3 as set in showdialogPayWay; 3 arrives only when the balance row was
         * enabled.
         */
        void selectWay(int way);
    }

    /**
     * 分享
     */
    public interface showShareCallBack {
        /**
         * name is one of the five fixed literal labels, shared with showPictureShareCallBack.
         */
        void shareClick(String name);

        /**
         * reportClick, drowLongPicture and copyClick fire without closing the sheet.
         */
        void reportClick();

        void drowLongPicture();

        void copyClick();
    }


    /**
     * 图片分享
     */
    public interface showPictureShareCallBack {
        void shareClick(String name);

        /**
         * Gets the same Bitmap that was passed to showdialogSharePicture.
         */
        void savePicture(Bitmap picture);
    }

    /**
     * 保存文章
     */
    public interface ArticleSaveCallBack {
        /**
         * A tap outside the sheet closes it without calling any of these three.
         */
        void save();

        void unSave();

        void cancel();
    }

    /**
     * 日期
     */
    public interface ItemClickCallback{
        /**
         * Receives the tapped Date after the dialog has already been dismissed.
         */
        void itemClick(Date date);
    }

    /**
     * Does nothing when this instance has not shown a dialog yet or its last dialog is already
     * closed. Only the most recently shown dialog of this instance can be reached here.
     */
    public void dissmissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 选择时间
     */
    public interface timeSelectCallBack {
        /**
         * Receives the exact label from the time array, never one of the placeholders at indices
         * 14 to 17.
         */
        void selectTime(String time);
    }
}
