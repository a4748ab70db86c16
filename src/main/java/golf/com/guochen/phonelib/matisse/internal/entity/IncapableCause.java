package golf.com.guochen.phonelib.matisse.internal.entity;

/**
 * Why an item cannot be picked; the picker shows the message as a toast.
 */
public class IncapableCause {

    private final String mMessage;

    public IncapableCause(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
