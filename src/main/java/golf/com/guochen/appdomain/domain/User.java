/*
 * Declares one accessor through which an implementer hands its UserBean to callers.
 */
package golf.com.guochen.appdomain.domain;

import golf.com.guochen.data.beans.UserBean;

public interface User {
    UserBean getUserBean();
}
