/*
 * Response bean for a space search: besides the shared code and msg fields, it carries a list of
 * ResultBean rows, each a flat record of one space with its location, prices, hours, scores and
 * timestamps. The nested class only stores values; nothing here sorts, filters or computes them.
 * Field and accessor names keep their snake_case spellings, so anything that binds by those names
 * must use them exactly as written.
 */
package golf.com.guochen.data.beans;

import java.util.List;

public class SearchSpaceListBean extends BaseRespBean {

		/**
		 * Null until setResult runs. The setter keeps the given list itself, not a copy, so later
		 * changes to that list show through getResult.
		 */
		private List<ResultBean> result;

		public List<ResultBean> getResult() {
				return result;
		}

		/**
		 * Accepts null, which getResult then returns, so callers must check before iterating.
		 */
		public void setResult(List<ResultBean> result) {
				this.result = result;
		}

		/**
		 * A static nested class, so rows can be created without an outer SearchSpaceListBean.
		 * Unset numbers read 0 or 0.0 and unset strings read null, so a zero score or distance
		 * cannot be told apart from a missing one.
		 */
		public static class ResultBean {
				/**
				 * Kept as an int, while opening_hours and closeing_hours below are strings, so the
				 * two kinds of hour data need conversion before they can be compared.
				 */
				private int business_hours;
				private String ball_park_telephone;
				private String other;
				/**
				 * Stored as given; this class does no distance calculation of its own.
				 */
				private double distance;
				private String city;
				private int winding_up_of_business;
				/**
				 * hole_count and winding_up_of_business are ints with no range check, so negative
				 * values are kept as given.
				 */
				private int hole_count;
				/**
				 * tea_price is a double while price below is an int, so a fractional amount such
				 * as 12.5 fits here but not there.
				 */
				private double tea_price;
				/**
				 * The five score fields in this class are doubles, so an averaged value such as
				 * 4.5 fits, whereas SaveGradeBean holds its scores as ints.
				 */
				private double space_score;
				/**
				 * update_time and create_time are plain strings; no date parsing or format is
				 * applied here.
				 */
				private String update_time;
				/**
				 * A numeric id, unlike space_id, which is a String.
				 */
				private int ongitude_and_latitude_id;
				private int price;
				private String open_the_door;
				private String set_meal;
				private double coach_score;
				private String ball_image_url;
				private String ball_park_type;
				private String create_time;
				private double facilities_score;
				private double ball_park_score;
				private String space_name;
				private double service_score;
				private String district;
				private String opening_hours;
				/**
				 * A double, so fractional sizes are kept.
				 */
				private double dimension_of_the_court;
				/**
				 * The space identifier is a String here, the same type as spaceId in
				 * SaveGradeBean.
				 */
				private String space_id;
				private String closeing_hours;
				private String keyword;

				public int getBusiness_hours() {
						return business_hours;
				}

				public void setBusiness_hours(int business_hours) {
						this.business_hours = business_hours;
				}

				public String getBall_park_telephone() {
						return ball_park_telephone;
				}

				public void setBall_park_telephone(String ball_park_telephone) {
						this.ball_park_telephone = ball_park_telephone;
				}

				public String getOther() {
						return other;
				}

				public void setOther(String other) {
						this.other = other;
				}

				public double getDistance() {
						return distance;
				}

				public void setDistance(double distance) {
						this.distance = distance;
				}

				public String getCity() {
						return city;
				}

				public void setCity(String city) {
						this.city = city;
				}

				public int getWinding_up_of_business() {
						return winding_up_of_business;
				}

				public void setWinding_up_of_business(int winding_up_of_business) {
						this.winding_up_of_business = winding_up_of_business;
				}

				public int getHole_count() {
						return hole_count;
				}

				public void setHole_count(int hole_count) {
						this.hole_count = hole_count;
				}

				public double getTea_price() {
						return tea_price;
				}

				public void setTea_price(double tea_price) {
						this.tea_price = tea_price;
				}

				public double getSpace_score() {
						return space_score;
				}

				public void setSpace_score(double space_score) {
						this.space_score = space_score;
				}

				public String getUpdate_time() {
						return update_time;
				}

				public void setUpdate_time(String update_time) {
						this.update_time = update_time;
				}

				public int getOngitude_and_latitude_id() {
						return ongitude_and_latitude_id;
				}

				public void setOngitude_and_latitude_id(int ongitude_and_latitude_id) {
						this.ongitude_and_latitude_id = ongitude_and_latitude_id;
				}

				public int getPrice() {
						return price;
				}

				public void setPrice(int price) {
						this.price = price;
				}

				public String getOpen_the_door() {
						return open_the_door;
				}

				public void setOpen_the_door(String open_the_door) {
						this.open_the_door = open_the_door;
				}

				public String getSet_meal() {
						return set_meal;
				}

				public void setSet_meal(String set_meal) {
						this.set_meal = set_meal;
				}

				public double getCoach_score() {
						return coach_score;
				}

				public void setCoach_score(double coach_score) {
						this.coach_score = coach_score;
				}

				public String getBall_image_url() {
						return ball_image_url;
				}

				public void setBall_image_url(String ball_image_url) {
						this.ball_image_url = ball_image_url;
				}

				public String getBall_park_type() {
						return ball_park_type;
				}

				public void setBall_park_type(String ball_park_type) {
						this.ball_park_type = ball_park_type;
				}

				public String getCreate_time() {
						return create_time;
				}

				public void setCreate_time(String create_time) {
						this.create_time = create_time;
				}

				public double getFacilities_score() {
						return facilities_score;
				}

				public void setFacilities_score(double facilities_score) {
						this.facilities_score = facilities_score;
				}

				public double getBall_park_score() {
						return ball_park_score;
				}

				public void setBall_park_score(double ball_park_score) {
						this.ball_park_score = ball_park_score;
				}

				public String getSpace_name() {
						return space_name;
				}

				public void setSpace_name(String space_name) {
						this.space_name = space_name;
				}

				public double getService_score() {
						return service_score;
				}

				public void setService_score(double service_score) {
						this.service_score = service_score;
				}

				public String getDistrict() {
						return district;
				}

				public void setDistrict(String district) {
						this.district = district;
				}

				public String getOpening_hours() {
						return opening_hours;
				}

				public void setOpening_hours(String opening_hours) {
						this.opening_hours = opening_hours;
				}

				public double getDimension_of_the_court() {
						return dimension_of_the_court;
				}

				public void setDimension_of_the_court(double dimension_of_the_court) {
						this.dimension_of_the_court = dimension_of_the_court;
				}

				public String getSpace_id() {
						return space_id;
				}

				public void setSpace_id(String space_id) {
						this.space_id = space_id;
				}

				public String getCloseing_hours() {
						return closeing_hours;
				}

				public void setCloseing_hours(String closeing_hours) {
						this.closeing_hours = closeing_hours;
				}

				public String getKeyword() {
						return keyword;
				}

				public void setKeyword(String keyword) {
						this.keyword = keyword;
				}
		}
}
