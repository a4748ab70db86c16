/*
 * Marker class with no fields; subscribers react to its type alone.
 */
package golf.com.guochen.data.events;

public class ChangeOrderEvent {
    //编辑了订单后，通知刷新
}
