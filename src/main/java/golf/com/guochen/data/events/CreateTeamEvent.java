/*
 * Marker class with no fields; its type is the whole message.
 */
package golf.com.guochen.data.events;

public class CreateTeamEvent {
}
