/*
 * Binds one order to its list row. It picks which action bar is visible from the order status,
 * sets the status label, field image, name, tee time and party size, and forwards taps to an
 * OderItemCallBack. OderHolder_ViewBinding fills in the bound view fields, and the callback comes
 * from OderAdapter, which gives the same one to every row. refreshView runs each time a row is
 * reused, so views and listeners are set again from the new item.
 */
package golf.com.guochen.guochengolf.activity.oder.fragment.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import golf.com.guochen.data.beans.OrderListBean;
import golf.com.guochen.data.constants.NetConstants;
import golf.com.guochen.guochengolf.R;
import golf.com.guochen.guochengolf.Utils.StringUtils;
import golf.com.guochen.guochengolf.base.SimpleRecyclerAdapter;
import golf.com.guochen.guochengolf.base.SimpleViewHolder;
import golf.com.guochen.guochengolf.weight.RoundImageView;

public class OderHolder extends SimpleViewHolder<OrderListBean.ResultBean> {
    @BindView(R.id.img_field)
    RoundImageView imgField;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_evalucation)
    TextView tvEvalucation;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.rl_evalucation)
    LinearLayout rlEvalucation;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.rl_refund)
    RelativeLayout rlRefund;
    /**
     * Receives every tap on this row. It is set once in the constructor and never replaced.
     */
    OderItemCallBack oderItemCallBack;

    public OderHolder(View itemView, @Nullable SimpleRecyclerAdapter<OrderListBean.ResultBean> adapter,OderItemCallBack oderItemCallBack) {
        super(itemView, adapter);
        this.oderItemCallBack = oderItemCallBack;
    }

    /**
     * Calls the base refreshView first, then shows or hides the pay, refund and evaluation bars.
     * The first status test that matches decides the layout.
     */
    @Override
    protected void refreshView(final OrderListBean.ResultBean data) {
        super.refreshView(data);
        // Statuses 3, 4, 0, 5, 7 and unknown codes show the evaluation bar with its evaluate
        // button hidden. Status 1 shows the pay bar, 2 (paid) the refund bar, and 6 the evaluation
        // bar with both buttons shown.
        if (data.getStatus() == NetConstants.ORDER_REFUND || data.getStatus() == NetConstants.ORDER_CANCEL) {
            rlPay.setVisibility(View.GONE);
            rlRefund.setVisibility(View.GONE);
            rlEvalucation.setVisibility(View.VISIBLE);
            tvEvalucation.setVisibility(View.GONE);
        } else if (data.getStatus() == NetConstants.ORDER_FINISH || NetConstants.ORDER_CLOSE == data.getStatus() || data.getStatus() == NetConstants.ORDER_EVALUCATION_FINISH) {
            rlPay.setVisibility(View.GONE);
            rlRefund.setVisibility(View.GONE);
            rlEvalucation.setVisibility(View.VISIBLE);
            tvEvalucation.setVisibility(View.GONE);
        }else if(data.getStatus() == NetConstants.ORDER_PAY){  //待付款
            rlPay.setVisibility(View.VISIBLE);
            rlRefund.setVisibility(View.GONE);
            rlEvalucation.setVisibility(View.GONE);
        }else if(data.getStatus() == NetConstants.ORDER_EVALUCATION){
            rlPay.setVisibility(View.GONE);
            rlRefund.setVisibility(View.GONE);
            rlEvalucation.setVisibility(View.VISIBLE);
            tvAgain.setVisibility(View.VISIBLE);
            tvEvalucation.setVisibility(View.VISIBLE);
        } else if(data.getStatus() == NetConstants.ORDER_PAYFINISH){ //申请退款
            rlPay.setVisibility(View.GONE);
            rlRefund.setVisibility(View.VISIBLE);
            rlEvalucation.setVisibility(View.GONE);
        } else {
            rlPay.setVisibility(View.GONE);
            rlRefund.setVisibility(View.GONE);
            rlEvalucation.setVisibility(View.VISIBLE);
            tvEvalucation.setVisibility(View.GONE);
            tvStatus.setText("已完成");
        }
        // The label is taken from the status code through StringUtils.getOrderStatus, whichever
        // branch ran above.
        tvStatus.setText(StringUtils.getOrderStatus(data.getStatus()));
        // Only the first URL of the comma-separated list is loaded. With a null field a null model
        // is loaded so the row shows the error colour instead of an earlier image.
        if (data.getSpace_imag_url() != null) {
            // For "a.jpg,b.jpg", img[0] is "a.jpg". A single URL without commas is used as it is.
            String[] img = data.getSpace_imag_url().split(",");
            Glide.with(getContext()).load(img[0]).error(R.color.color_normal).centerCrop().into(imgField);
        } else {
            Glide.with(getContext()).load((String) null).error(R.color.color_normal).centerCrop().into(imgField);
        }
        tvName.setText(data.getSpace_name());
        // Fixed labels are put before each value, and string concatenation prints a null tee time
        // as "null".
        tvTime.setText("开球时间：" + data.getTee_time());
        tvCount.setText("人数：" + data.getPeople_num());
        // Each bind replaces the listeners from the previous bind. Each listener captures the
        // final data, so a tap reports the item shown now, not one bound earlier.
        imgField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oderItemCallBack.fiedlClick(data);
            }
        });
        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oderItemCallBack.againToField(data);
            }
        });
        tvEvalucation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oderItemCallBack.evelcationClick(data);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oderItemCallBack.cancelOder(data);
            }
        });
        tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oderItemCallBack.applayRefund(data);
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oderItemCallBack.payOder(data);
            }
        });
    }

    /**
     * Each method receives the tapped row's order. Taps on the image, again, evaluate, cancel,
     * refund and pay views call fiedlClick, againToField, evelcationClick, cancelOder,
     * applayRefund and payOder.
     */
    public interface OderItemCallBack{
         void cancelOder(OrderListBean.ResultBean spaceInfoBean);
         void fiedlClick(OrderListBean.ResultBean spaceInfoBean);
         void evelcationClick(OrderListBean.ResultBean spaceInfoBean);
         void payOder(OrderListBean.ResultBean bean);
         void applayRefund(OrderListBean.ResultBean bean);
         void againToField(OrderListBean.ResultBean spaceInfoBean);
    }
}
