package golf.com.guochen.data.beans;

import org.litepal.crud.LitePalSupport;

/**
 * A team schedule: an element of the team replies (Gson) and a row cached locally through
 * LitePal (TeamScheduleDao), whose where clauses use the field names as columns. Times are
 * "yyyy-MM-dd HH:mm" and are compared as strings; startDate and endDate are "yyyy-MM-dd". The
 * bean also travels between screens as Gson JSON, the row id included.
 */
public class GetTeamScheduleInfoBean extends LitePalSupport {

	private String schedule_id;
	private String team_id;
	private String user_id;
	private String activities_name;
	private String activities_time;
	private String end_time;
	private String description_of_activity;
	private String startDate;
	private String endDate;

	public GetTeamScheduleInfoBean() {
	}

	public GetTeamScheduleInfoBean(String activities_time, String activities_name, String startDate,
			String endDate, String user_id, String end_time, String description_of_activity,
			String team_id) {
		this.activities_time = activities_time;
		this.activities_name = activities_name;
		this.startDate = startDate;
		this.endDate = endDate;
		this.user_id = user_id;
		this.end_time = end_time;
		this.description_of_activity = description_of_activity;
		this.team_id = team_id;
	}

	/**
	 * The LitePal row id (not schedule_id); 0 until the row is saved or read back.
	 */
	public long getId() {
		return id;
	}

	public String getSchedule_id() {
		return schedule_id;
	}

	public String getTeam_id() {
		return team_id;
	}

	public String getActivities_name() {
		return activities_name;
	}

	public void setActivities_name(String activities_name) {
		this.activities_name = activities_name;
	}

	public String getActivities_time() {
		return activities_time;
	}

	public void setActivities_time(String activities_time) {
		this.activities_time = activities_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getDescription_of_activity() {
		return description_of_activity;
	}

	public void setDescription_of_activity(String description_of_activity) {
		this.description_of_activity = description_of_activity;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
