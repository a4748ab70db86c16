package golf.com.guochen.data.events;

/**
 * 球队变动（资料或成员修改，或解散/退出）
 */

public class ChangeTeamEvent {
    /**
     * True when the team was dissolved or left (team screens close), false when it only changed
     * (they reload).
     */
    boolean isDelete;

    public ChangeTeamEvent(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean isDelete() {
        return isDelete;
    }
}
