package golf.com.guochen.guochengolf.activity.oder.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import golf.com.guochen.data.beans.CheckOrderBean;
import golf.com.guochen.guochengolf.Utils.DialogUtils;

/**
 * Detail of an order in any status but paid: the paid-order screen, plus the status bar that opens
 * the order's tracking steps.
 */
public class OrderDetailActivity extends OrderFixDetailActivity {

    /**
     * Same extras as OrderFixDetailActivity.lanchActivity, which initData reads.
     */
    public static void lanchActivity(Context context , String orderId , int status , String longitude , String latitude , String orderCode) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("status" , status);
        intent.putExtra("longitude" , longitude);
        intent.putExtra("latitude" , latitude);
        intent.putExtra("orderCode" , orderCode);
        context.startActivity(intent);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        llStatus.setVisibility(View.VISIBLE);
        llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.checkOrder(orderCode);
            }
        });
    }

    @Override
    public void checkOrderFinish(CheckOrderBean bean) {
        DialogUtils.getInstance().showdialogCheckOrder(this, bean);
    }
}
