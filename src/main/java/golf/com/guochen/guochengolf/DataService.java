/*
 * Background worker that measures the first image of each article or talk item and hands the
 * enriched list to the UI over EventBus. Callers use startService or startDetailService, which
 * turn the list into JSON and pass it with a from tag. onHandleIntent parses it back on the
 * service's worker thread and picks the detail or list handler from the tag. Each handler posts an
 * ArticleImgListEvent carrying that tag, or the string "finish" for an empty list.
 */
package golf.com.guochen.guochengolf;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import golf.com.guochen.data.beans.ArticleDetailBean;
import golf.com.guochen.data.beans.ArticleListBean;
import golf.com.guochen.data.events.ArticleImgListEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataService extends IntentService {
    /**
     * Tags passed as the from extra and echoed back in the posted event; they are public and not
     * final.
     */
    public static String FROME_HOME = "home";
    public static String FRROE_DETAIL = "detail";
    public static String FROME_CARFULLY = "carfully";


    public DataService() {
        // IntentService needs a name for its worker thread; an empty one is given here.
        super("");
    }

    public static void startService(Context context, List<ArticleListBean.ResultBean> datas, String from) {
        // The list travels as a JSON string in the intent, so the handler later works on fresh
        // Gson-built copies, not on the caller's objects.
        String data = new Gson().toJson(datas);
        Intent intent = new Intent(context, DataService.class);
        intent.putExtra("data", data);
        intent.putExtra("from", from);
        context.startService(intent);
    }
    public static void startDetailService(Context context, List<ArticleDetailBean.ResultBean.GetTalkAboutListBean>  datas, String from) {
        // Same packing as startService; only the from tag decides which type the service parses
        // the data back into.
        String data = new Gson().toJson(datas);
        Intent intent = new Intent(context, DataService.class);
        intent.putExtra("data", data);
        intent.putExtra("from", from);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String data = intent.getStringExtra("data");
            String subtype = intent.getStringExtra("from");
            // Only FRROE_DETAIL (followed by the article's id) selects the detail type; every other
            // value, including FROME_HOME and FROME_CARFULLY, is parsed as an article list.
            if (subtype.startsWith(FRROE_DETAIL)){
                List<ArticleDetailBean.ResultBean.GetTalkAboutListBean> datas = new Gson().fromJson(data, new TypeToken<List<ArticleDetailBean.ResultBean.GetTalkAboutListBean>>() {}.getType());
                Log.d("所有图片0",""+datas.size());
                handleDetailItemData(datas,subtype);
            }else{
                List<ArticleListBean.ResultBean> datas = new Gson().fromJson(data, new TypeToken<List<ArticleListBean.ResultBean>>() {}.getType());
                Log.d("所有图片0",""+datas.size());
                handleGirlItemData(datas, subtype);
            }

        }
    }

    // 加载每条数据的第一张图片，记录其宽高后发出事件
    private void handleGirlItemData(List<ArticleListBean.ResultBean>  datas, String from) {
        // An empty list posts the bare string "finish" instead of an event, so a subscriber needs
        // a String handler to learn that nothing came.
        Log.d("所有图片1",""+datas.size());
        if (datas.size() == 0) {
            EventBus.getDefault().post("finish");
        } else {
            for (ArticleListBean.ResultBean data : datas) {
                if (data.getImgs()!=null){
                    // Only the text before the first comma is loaded. A null bitmap leaves width
                    // and height as parsed from the JSON.
                    Bitmap bitmap = ImageLoader.load(this, data.getImgs().split(",")[0]);
                    if (bitmap != null) {
                        data.setWidth(bitmap.getWidth());
                        data.setHeight(bitmap.getHeight());
                    }
                }

            }
            // A new event is built per batch; only datas is set, so detailBean stays the empty
            // list from the constructor.
            ArticleImgListEvent event = new ArticleImgListEvent(from);
            event.setDatas(datas);
            EventBus.getDefault().post(event);

        }
        }

    private void handleDetailItemData(List<ArticleDetailBean.ResultBean.GetTalkAboutListBean>  datas, String from) {
        Log.d("所有图片1",""+datas.size());
        if (datas.size() == 0) {
            EventBus.getDefault().post("finish");
        } else {
            for (ArticleDetailBean.ResultBean.GetTalkAboutListBean data : datas) {
                if (data.getImgs()!=null){
                    Bitmap bitmap = ImageLoader.load(this, data.getImgs().split(",")[0]);
                    if (bitmap != null) {
                        data.setWidth(bitmap.getWidth());
                        data.setHeight(bitmap.getHeight());
                    }
                }

            }
            ArticleImgListEvent event = new ArticleImgListEvent(from);
            // Mirror of the list path: detailBean is filled and datas stays empty.
            event.setDetailBean(datas);
            EventBus.getDefault().post(event);
            Log.d("所有图片2",""+datas.size());

        }
    }
    }
