package golf.com.guochen.data.beans;

/**
 * Reply of cash/getCapitalFlow, which nothing calls; no member beyond the BaseRespBean ones is
 * read.
 */
public class EncryptBean extends BaseRespBean {
}
