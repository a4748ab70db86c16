/*
 * Declares an interface with no members, so it holds no constants.
 */
package golf.com.guochen.appdomain.constants;

public interface Constants {
}
