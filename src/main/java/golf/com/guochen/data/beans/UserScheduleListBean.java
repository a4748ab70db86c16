package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of myapply/getInfoSchedule: the user's schedules across all teams. result may be null.
 */
public class UserScheduleListBean extends BaseRespBean {

	private ResultBean result;

	public ResultBean getResult() {
		return result;
	}

	public static class ResultBean {

		private List<GetTeamScheduleInfoBean> getTeamScheduleInfo = new ArrayList<>();

		public List<GetTeamScheduleInfoBean> getGetTeamScheduleInfo() {
			return getTeamScheduleInfo;
		}
	}
}
