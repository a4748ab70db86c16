/*
 * Marker class with no fields, posted and matched purely by its type.
 */
package golf.com.guochen.data.events;

public class ChangeShceduleEvent {
    //新增/修改了预约信息，通知刷新界面
}
