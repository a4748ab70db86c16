package golf.com.guochen.data.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's collections (myapply/getCollectList); each row is a field or a note.
 */
public class CollectionListBean extends BaseRespBean {

	/**
	 * Total number of rows over all pages.
	 */
	private int count;
	private List<ResultBean> result = new ArrayList<>();

	public int getCount() {
		return count;
	}

	public List<ResultBean> getResult() {
		return result;
	}

	public static class ResultBean {

		/**
		 * "2" is a note (article); anything else is a field.
		 */
		private String statusType;
		/**
		 * Article id for notes, stadium id for fields.
		 */
		private String articleId;
		private String spaceName;
		/**
		 * Comma-separated URLs, may be null.
		 */
		private String ballImageUrl;
		private double spaceScore;
		private int price;
		private String address;
		/**
		 * Numeric text indexing NetConstants.field.
		 */
		private String ballParkType;
		private int holeCount;
		private String title;
		private String content;
		/**
		 * Comma-separated URLs, may be null.
		 */
		private String imgs;
		private int likeCount;
		private int collectCount;

		public String getStatusType() {
			return statusType;
		}

		public String getArticleId() {
			return articleId;
		}

		public String getSpaceName() {
			return spaceName;
		}

		public String getBallImageUrl() {
			return ballImageUrl;
		}

		public double getSpaceScore() {
			return spaceScore;
		}

		public int getPrice() {
			return price;
		}

		public String getAddress() {
			return address;
		}

		public String getBallParkType() {
			return ballParkType;
		}

		public int getHoleCount() {
			return holeCount;
		}

		public String getTitle() {
			return title;
		}

		public String getContent() {
			return content;
		}

		public String getImgs() {
			return imgs;
		}

		public int getLikeCount() {
			return likeCount;
		}

		public int getCollectCount() {
			return collectCount;
		}
	}
}
