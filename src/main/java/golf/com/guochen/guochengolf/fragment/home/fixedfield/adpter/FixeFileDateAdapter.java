/*
 * Lays out one month of calendar cells in a RecyclerView, where null entries are blank padding and
 * each date cell reports taps through ItemCliclLisener. Weekend days get their own text color.
 * When the month is the current one, today's cell is highlighted and earlier days are muted and
 * disabled. Today comes from the device clock when the adapter is built, and the caller must
 * notify the adapter after setCells.
 */
package golf.com.guochen.guochengolf.fragment.home.fixedfield.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import golf.com.guochen.guochengolf.R;

import java.util.ArrayList;
import java.util.Date;

public class FixeFileDateAdapter extends RecyclerView.Adapter<FixeFileDateAdapter.ViewHolder> {
    ArrayList<Date> cells=new ArrayList<>();
    Context context;
    /**
     * Set once in the constructor and only its day of month is compared, so the adapter keeps the
     * day on which it was created.
     */
    Date dateFromServer;
    /**
     * True when cells belong to the month containing dateFromServer; the today and past-day rules
     * apply only then.
     */
    boolean isFirstMonth;
    ItemCliclLisener itemCliclLisener;

    public FixeFileDateAdapter(Context context, ItemCliclLisener itemCliclLisener) {
        this.context=context;
        dateFromServer=new Date();
        this.itemCliclLisener=itemCliclLisener;
    }
   /**
    * Keeps the caller's list itself rather than a copy and does not refresh the view.
    */
   public void setCells(ArrayList<Date> cells,boolean isFirstMonth){
        this.cells=cells;
        this.isFirstMonth=isFirstMonth;
   }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.list_item_fixefile_date,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            final Date date= cells.get(position);
            // Restores the background read at inflation, since a recycled holder may still carry
            // today's highlight.
            holder.tvTime.setBackgroundDrawable(holder.defaultBackground);
            if(date!=null) {
                // Date.getDay counts 0 as Sunday and 6 as Saturday.
                if(date.getDay()==6){//周六
                    holder.tvTime.setTextColor(context.getResources().getColor( R.color.color_text3));
                }else if(date.getDay()==0){//周日
                    holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_text3));
                }else {
                    holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_text2));
                }
                holder.tvTime.setText("" + cells.get(position).getDate());
                // Example: built on the 15th with isFirstMonth true, the cell for 15 turns green
                // with white text; this runs after the weekday color, so it wins.
                if(date.getDate()==dateFromServer.getDate()&&isFirstMonth){
                    holder.tvTime.setBackgroundResource(R.drawable.bg_c_green_s_4);
                    holder.tvTime.setTextColor(context.getResources().getColor(R.color.white));
                }
                // In that example cells 1 to 14 get the muted color and are disabled, so a tap
                // does not reach the click listener; in other months every cell stays enabled.
                if(isFirstMonth&&date.getDate()<dateFromServer.getDate()) {
                    holder.tvTime.setTextColor(context.getResources().getColor(R.color.color_tex1));
                    holder.rlItem.setEnabled(false);
                }else {
                    holder.rlItem.setEnabled(true);
                }
                holder.rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCliclLisener.itemClick(date);
                    }
                });
            }else {
                // Padding cells clear the recycled text and listener, so they show nothing and
                // ignore taps.
                holder.tvTime.setText("");
                holder.rlItem.setOnClickListener(null);
            }

    }

    @Override
    public int getItemCount() {
        return cells.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTime;
        RelativeLayout rlItem;
        Drawable defaultBackground;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTime= itemView.findViewById(R.id.tv_time);
            // Saved before any bind changes it, so onBindViewHolder can put back the layout's own
            // background.
            defaultBackground=tvTime.getBackground();
            rlItem= itemView.findViewById(R.id.rl_item);
        }
    }
    public interface ItemCliclLisener{
        void itemClick(Date date);
    }
}
