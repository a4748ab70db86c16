package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of browse history or liked items (myapply/getBrowseList).
 */
public class UserRecordListBean extends BaseRespBean {

	private List<ResultBean> result = new ArrayList<>();

	public List<ResultBean> getResult() {
		return result;
	}

	public static class ResultBean {

		/**
		 * "1" is a field (stadium) row; anything else is an article row.
		 */
		private String status_type;
		/**
		 * Stadium id for field rows, article id otherwise.
		 */
		private String space_id;
		private String space_name;
		private double space_score;
		/**
		 * Numeric text indexing NetConstants.field.
		 */
		private String ball_park_type;
		private int hole_count;
		/**
		 * Starts with "yyyy-MM-dd"; rows are grouped by its first ten characters.
		 */
		private String create_time;
		private String title;
		private String content;

		public String getStatus_type() {
			return status_type;
		}

		public String getSpace_id() {
			return space_id;
		}

		public String getSpace_name() {
			return space_name;
		}

		public double getSpace_score() {
			return space_score;
		}

		public String getBall_park_type() {
			return ball_park_type;
		}

		public int getHole_count() {
			return hole_count;
		}

		public String getCreate_time() {
			return create_time;
		}

		public String getTitle() {
			return title;
		}

		public String getContent() {
			return content;
		}
	}
}
