package golf.com.guochen.data.beans;

/**
 * Reply of v2/uploadImg.
 */
public class UploadImageBean extends BaseRespBean {

	/**
	 * The uploaded URL; several files give the URLs joined with ",".
	 */
	private String result;

	public String getResult() {
		return result;
	}
}
