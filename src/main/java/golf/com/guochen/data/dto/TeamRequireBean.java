package golf.com.guochen.data.dto;

/**
 * A draft recruiting notice of one team, kept in SP as Gson JSON of a
 * {@code Map<teamId, TeamRequireBean>}.
 */
public class TeamRequireBean {

	private String teamId;
	private String content;

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
